// Stand-in for ToastUtils (com.hjq.toast): shows the text with android.widget.Toast on the main
// thread, placed by the style's gravity and offsets.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application application;
    private static IToastStyle style;

    public static void init(Application app) {
        application = app;
    }

    public static void initStyle(IToastStyle toastStyle) {
        style = toastStyle;
    }

    public static void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            if (style != null) {
                toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
            }
            toast.show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
        }
    }
}
