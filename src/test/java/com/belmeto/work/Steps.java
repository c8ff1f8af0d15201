package com.belmeto.work;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.belmeto.Start;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Steps a person takes on this area's screens, over Start's helpers. */
final class Steps {
    private Steps() {
    }

    static void type(int id, String text) {
        ((EditText) Start.current.findViewById(id)).setText(text);
    }

    static void tap(int id) {
        Start.current.findViewById(id).performClick();
    }

    /**
     * Taps the view showing this text; a list that the screen's layout leaves without room (so it
     * made no rows) is first given a screen's room to make them.
     */
    static void tapText(String text) {
        if (!Start.texts().contains(text)) {
            layOutLists(Start.current.getWindow().getDecorView());
        }
        Start.click(text);
    }

    private static void layOutLists(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.getHeight() == 0) {
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                layOutLists(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The dialog of this kind that shows, the latest first. */
    static android.app.Dialog showing(Class<? extends android.app.Dialog> type) {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        throw new AssertionError("No " + type.getSimpleName() + " shows");
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until this toast shows (replies arrive on other threads). */
    static boolean toastShows(String text) throws InterruptedException {
        return Start.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void grantCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE);
    }

    /** A small picture file, as the system picker would hand one back. */
    static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the picker the activity opened for a result with these files. */
    static void pick(Activity activity, File... files) {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent data = new Intent();
        ClipData clip = ClipData.newRawUri("picked", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        data.setClipData(clip);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, data);
    }

    /** Runs the service the app started last, as the system would. */
    @SuppressWarnings("unchecked")
    static Service runStartedService() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
    }

    /** Hands the result the child screen set back to the screen that opened it for a result. */
    static void returnResult(Activity parent, Activity child) {
        ShadowActivity.IntentForResult opened = shadowOf(parent).getNextStartedActivityForResult();
        shadowOf(parent).receiveResult(opened.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        Start.current = parent;
    }
}
