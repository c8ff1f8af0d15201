package com.belmeto.plans;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
     * From the home tab, taps the shortcut grid's entry with this name. The home layout leaves the
     * grid no room, so it is first given a screen's room to make its rows.
     */
    static void shortcut(String name) throws Exception {
        RecyclerView grid = Start.current.findViewById(R.id.rcvNavigation);
        assertTrue(Start.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0));
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        tap(name);
    }

    /** Taps the row or button that holds this text, as a finger on it would. */
    static void tap(String text) {
        View view = find(Start.current.getWindow().getDecorView(), text);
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
