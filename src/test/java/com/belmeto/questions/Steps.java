package com.belmeto.questions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belmeto.R;
import com.belmeto.Start;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Steps the question-bank tests share: the tab, taps on list rows, the screen started next. */
final class Steps {
    private Steps() {
    }

    /** Home, then the question-bank tab, with its counts loaded. */
    static Activity tab() throws Exception {
        Activity home = Start.home();
        home.findViewById(R.id.ll_bottom1).performClick();
        Start.until(() -> Start.texts().stream().anyMatch(t -> t.startsWith("收录") && t.endsWith("道")));
        return home;
    }

    /** The screen the app starts next, once the click's server reply has started it. */
    static Activity started() throws Exception {
        Start.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Start.next();
    }

    /** Waits until a view shows this text. */
    static boolean shows(String text) throws InterruptedException {
        return Start.until(() -> Start.texts().contains(text));
    }

    /**
     * Taps the row showing this text: the nearest view that handles clicks, as a finger would, after
     * the main looper has turned (ButterKnife drops a click that comes before it turns).
     */
    static void tap(String text) {
        Start.run(50);
        Start.tapRow(text);
    }

    /**
     * Taps a view the app guards against double taps, a second after the last guarded one (the
     * guard reads the wall clock, which the looper's clock does not move: see Start.freshClicks).
     */
    static void tapLater(String text) throws ReflectiveOperationException {
        Start.run(1100);
        Start.freshClicks();
        tap(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The server's rows of this table for the signed-in employee E001 and this subject. */
    static int rows(String table, String subjectCode) throws ReflectiveOperationException {
        java.lang.reflect.Field data = standin.StandInServer.class.getDeclaredField("data");
        data.setAccessible(true);
        int n = 0;
        synchronized (Start.server) {
            for (JsonElement e : ((JsonObject) data.get(Start.server)).getAsJsonArray(table)) {
                JsonObject row = e.getAsJsonObject();
                if ("E001".equals(row.get("employeeCode").getAsString()) && subjectCode.equals(row.get("subjectCode").getAsString())) {
                    n++;
                }
            }
        }
        return n;
    }
}
