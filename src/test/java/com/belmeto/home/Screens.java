package com.belmeto.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmeto.Start;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import java.lang.reflect.Field;

/** Helpers for the home area's tests: taps on list rows, the next started screen, the server's tables. */
final class Screens {
    private Screens() {
    }

    /** Taps the row or item that shows this text: the nearest view around it that handles taps. */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("No view shows '" + text + "' in " + Start.texts());
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Whether a visible view on the screen (or the dialog on top) shows this text, spaces aside. */
    static boolean shows(String text) {
        for (String shown : Start.texts()) {
            if (shown.trim().equals(text)) {
                return true;
            }
        }
        return false;
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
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

    /** The screen the app started last, without building it. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The stand-in server's tables, as it keeps them while it runs. */
    static JsonObject tables() throws Exception {
        StandInServer server = StandInServer.start();
        Field data = StandInServer.class.getDeclaredField("data");
        data.setAccessible(true);
        return (JsonObject) data.get(server);
    }
}
