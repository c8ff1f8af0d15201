package com.belmeto;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briteto.ktea.ktExtends.ShareUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Starts the app under Robolectric as Android would: the stand-in server, the manifest's
 * Application (Robolectric creates it), the MAIN/LAUNCHER activity, then the main looper run on.
 * Activities that the app starts are built in turn by {@link #next()}.
 */
public final class Start {
    public static StandInServer server;
    public static Activity current;
    private static ActivityController<? extends Activity> controller;

    private Start() {
    }

    /** The launcher activity, started and resumed. */
    public static Activity launch() throws Exception {
        server = StandInServer.start();
        freshClicks();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        return open(main);
    }

    /**
     * A later launch with a saved account (company 示例科技, phone 13800000001): storage granted, the
     * splash signs in against the server, and the home screen it opens. Returns HomeActivityss.
     */
    public static Activity home() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShareUtils prefs = new ShareUtils();
        prefs.putBoolean(RuntimeEnvironment.getApplication(), "first_in", false);
        prefs.putString(RuntimeEnvironment.getApplication(), "companyName", "示例科技");
        prefs.putString(RuntimeEnvironment.getApplication(), "UserName", "13800000001");
        prefs.putString(RuntimeEnvironment.getApplication(), "OriginalPass", "abc12345");
        // A token saved by an earlier sign-in would end the wait below before this one.
        prefs.putString(RuntimeEnvironment.getApplication(), "token", "");
        launch();
        if (!until(() -> !prefs.getString(RuntimeEnvironment.getApplication(), "token", "").isEmpty())) {
            throw new AssertionError("The saved account did not sign in");
        }
        run(2500);
        return next();
    }

    /**
     * Lets the next tap through as a person's would be, a moment later: ButterKnife turns taps off
     * after one and posts turning them on again (a test that ended before that post ran would leave
     * them off for the next), and the app's AntiShake drops a tap within a second of the last.
     */
    public static void freshClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field taps = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        taps.setAccessible(true);
        taps.setBoolean(null, true);
        com.belmeto.Urls.antiShake = new com.belmeto.tools.antiShake.AntiShake();
    }

    /** Builds the activity an intent names, as the system would on startActivity. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(type, intent).setup();
        current = controller.get();
        return current;
    }

    /** Rebuilds the activity opened last as Android does on a rotation: its state saved, then restored into a new one. */
    public static Activity recreate() {
        current = controller.recreate().get();
        return current;
    }

    /** The activity the app started last, or null. */
    public static Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    /** Runs the main looper, with the clock moving on, for this long. */
    public static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for up to 20 s (server replies arrive on other threads). */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            Thread.sleep(25);
            run(10);
        }
        return condition.getAsBoolean();
    }

    /** The dialog on top, if one shows. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts a person sees: the activity's, then the dialog's on top. */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        if (dialog() != null) {
            collect(dialog().getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** Taps the visible view showing this text, on the dialog on top or else on the screen. */
    public static void click(String text) {
        View view = dialog() != null ? find(dialog().getWindow().getDecorView(), text) : null;
        view = view != null ? view : find(current.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("No view shows '" + text + "' in " + texts());
        }
        view.performClick();
    }

    /** Taps the row (the nearest ancestor with a click listener) of the view showing this text on the screen. */
    public static void tapRow(String text) {
        View view = find(current.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("No view shows '" + text + "' in " + texts());
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The visible TextView showing exactly this text, in the view or below it (depth-first), or null. */
    public static View find(View view, String text) {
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

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Prints the screen's name and texts and saves its picture (the dialog drawn on top). */
    public static File show(String name) throws Exception {
        View decor = current.getWindow().getDecorView();
        int width = 1080, height = 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(decor, canvas, width, height);
        if (dialog() != null) {
            View top = dialog().getWindow().getDecorView();
            // A window as wide as the screen is measured so, as Android does; others at most 9/10 of it.
            boolean full = dialog().getWindow().getAttributes().width == android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            top.measure(full ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                            : View.MeasureSpec.makeMeasureSpec(width * 9 / 10, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
            canvas.save();
            canvas.translate((width - top.getMeasuredWidth()) / 2f, (height - top.getMeasuredHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + current.getClass().getName() + (dialog() != null ? " with " + dialog().getClass().getName() : ""));
        System.out.println("Texts: " + texts());
        System.out.println("Picture: " + file.getAbsolutePath());
        return file;
    }

    private static void draw(View view, Canvas canvas, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        view.draw(canvas);
    }
}
