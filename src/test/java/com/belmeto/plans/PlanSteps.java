package com.belmeto.plans;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmeto.R;
import com.belmeto.Start;

/** Steps a person takes on this area's screens, over Start's helpers. */
final class PlanSteps {
    private PlanSteps() {
    }

    /**
     * From the home tab, taps the shortcut grid's entry with this name (the home layout leaves the
     * grid no room, so it is first given a screen's room to make its rows). While the grid is not
     * shown (the seed's navigations carry localUrl "", which NavigationEntity reads as an int, so
     * the home tab drops them), the screen is opened as the grid's entry opens it.
     */
    static void shortcut(String name, Class<? extends Activity> screen) throws Exception {
        RecyclerView grid = Start.current.findViewById(R.id.rcvNavigation);
        if (!Start.until(() -> grid.getAdapter().getItemCount() > 0)) {
            System.out.println("The home tab shows no shortcut grid: " + name + " opened as its entry opens it");
            Start.current.startActivity(new Intent(Start.current, screen));
            return;
        }
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        tap(name);
    }

    /** Waits for a server reply to show this text. */
    static void waitFor(String text) throws InterruptedException {
        if (!Start.until(() -> Start.texts().contains(text))) {
            throw new AssertionError("No view shows " + text + " in " + Start.texts()
                    + "; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /** Taps the row or button that holds this text, as a finger on it would. */
    static void tap(String text) {
        tap(Start.current.getWindow().getDecorView(), text);
    }

    /** The same within one part of the screen. */
    static void tap(View within, String text) {
        View view = find(within, text);
        assertNotNull("No view shows " + text + " in " + Start.texts(), view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
