package com.belmeto.documents;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmeto.Start;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Taps on list rows as a person would: a list that has had no room on the small test screen is
 * given a phone's room first (as scrolling to it would), and the tap lands on the row part that
 * handles it. Also starts the services the app starts, as the system would.
 */
final class Rows {
    private Rows() {
    }

    /** Taps the view showing this text: the nearest one of it and its parents that handles taps. */
    static void tap(String text) {
        View root = Start.dialog() != null ? Start.dialog().getWindow().getDecorView() : Start.current.getWindow().getDecorView();
        makeRoom(root);
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("No view shows '" + text + "' in " + Start.texts());
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Builds, creates and starts the service the app started last, as the system would. */
    @SuppressWarnings("unchecked")
    static Service startService() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (intent == null) {
            throw new AssertionError("No service was started");
        }
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
    }

    private static void makeRoom(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > ((RecyclerView) view).getChildCount()) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(view.getLeft(), view.getTop(), view.getLeft() + 1080, view.getTop() + 1920);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            makeRoom(((ViewGroup) view).getChildAt(i));
        }
    }

    private static View find(View view, String text) {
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
