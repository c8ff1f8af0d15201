package com.belmeto.settings;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import standin.StandInServer;

import com.belmeto.R;
import com.belmeto.Start;

import org.robolectric.shadows.ShadowToast;

/** Helpers for the settings area's tests: the me tab and the screens it opens. */
final class Me {
    private Me() {
    }

    /** Starts the app with the saved account and shows the me tab. */
    static Activity tab() throws Exception {
        Activity home = Start.home();
        home.findViewById(R.id.ll_bottom4).performClick();
        Start.run(300);
        return home;
    }

    /** Taps a view of the current screen by id and builds the screen it opens, once it has loaded. */
    static Activity open(Activity on, int id) throws Exception {
        on.findViewById(id).performClick();
        Activity next = Start.next();
        Start.run(300);
        return next;
    }

    /** Taps the entry showing this word on the current screen and builds the screen it opens, once it has loaded. */
    static Activity open(String word) throws Exception {
        tap(word);
        Activity next = Start.next();
        Start.run(300);
        return next;
    }

    /** Hands the result a finished editor set back to the screen that opened it. */
    static void back(Activity to, Activity from) {
        org.robolectric.shadows.ShadowActivity editor = org.robolectric.Shadows.shadowOf(from);
        assertTrue(from.isFinishing());
        Intent asked = org.robolectric.Shadows.shadowOf(to).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(to).receiveResult(asked, editor.getResultCode(), editor.getResultIntent());
        Start.current = to;
    }

    /** The stand-in server's tables, as it keeps them while it runs. */
    static JsonObject tables() throws Exception {
        Field data = StandInServer.class.getDeclaredField("data");
        data.setAccessible(true);
        return (JsonObject) data.get(StandInServer.start());
    }

    static JsonObject employee(String code) throws Exception {
        for (JsonElement e : tables().getAsJsonArray("employees")) {
            if (code.equals(e.getAsJsonObject().get("employeeCode").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(code);
    }

    /** Taps the row or item that shows this text: the nearest view around it that handles taps. */
    static void tap(String text) {
        android.view.View view = find(Start.current.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
    }

    private static android.view.View find(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Waits until the latest toast shows this text. */
    static boolean toasted(String text) throws InterruptedException {
        return Start.until(() -> text.equals(toast()));
    }
}
