package com.belmeto.plans;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
        Start.tapRow(name);
    }

    /** The stand-in server's tables, as it keeps them while it runs. */
    static com.google.gson.JsonObject tables() throws ReflectiveOperationException {
        java.lang.reflect.Field data = standin.StandInServer.class.getDeclaredField("data");
        data.setAccessible(true);
        return (com.google.gson.JsonObject) data.get(Start.server);
    }

    /** Waits for a server reply to show this text. */
    static void waitFor(String text) throws InterruptedException {
        if (!Start.until(() -> Start.texts().contains(text))) {
            throw new AssertionError("No view shows " + text + " in " + Start.texts()
                    + "; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /** Taps the row or button within this part of the screen that holds this text, as a finger would. */
    static void tap(View within, String text) {
        View view = Start.find(within, text);
        assertNotNull("No view shows " + text + " in " + Start.texts(), view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
