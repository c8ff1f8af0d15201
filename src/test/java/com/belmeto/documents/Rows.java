package com.belmeto.documents;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmeto.Start;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.lang.reflect.Field;

import standin.StandInServer;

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
        View view = Start.find(root, text);
        if (view == null) {
            throw new AssertionError("No view shows '" + text + "' in " + Start.texts());
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps the row part with this id in the list row showing this text (e.g. a row's menu button). */
    static void tapIn(String text, int id) {
        View root = Start.current.getWindow().getDecorView();
        makeRoom(root);
        View view = Start.find(root, text);
        if (view == null) {
            throw new AssertionError("No view shows '" + text + "' in " + Start.texts());
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.findViewById(id).performClick();
    }

    /** A row of the stand-in server's documents table, as it keeps it while it runs. */
    static JsonObject document(String dataCode) throws Exception {
        Field data = StandInServer.class.getDeclaredField("data");
        data.setAccessible(true);
        for (JsonElement row : ((JsonObject) data.get(StandInServer.start())).getAsJsonArray("documents")) {
            if (row.getAsJsonObject().get("dataCode").getAsString().equals(dataCode)) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("No document " + dataCode);
    }

    /** Waits for server replies until a view shows this text (in a list given room as above). */
    static boolean shows(String text) throws InterruptedException {
        return Start.until(() -> {
            View root = Start.current.getWindow().getDecorView();
            makeRoom(root);
            return Start.find(root, text) != null;
        });
    }

    /**
     * Builds, creates and starts the service the app started last, as the system would, on a
     * device whose storage has room (the downloader checks the free space first).
     */
    @SuppressWarnings("unchecked")
    static Service startService() throws ClassNotFoundException {
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1 << 20, 1 << 19, 1 << 19);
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
}
