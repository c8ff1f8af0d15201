/*
 * Draws the activity's whole decor view into an ARGB bitmap and inserts it into the media store
 * under a timestamped title.
 */
package com.belmeto.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

/**
 * Saves what the activity shows to the system gallery.
 */
public class ScreenshotUtil {

    public static void saveScreenshotFromActivity(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // createBitmap throws if the view has not been laid out yet, since its width or height is
        // then 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                "screenshot_" + System.currentTimeMillis(), null);
    }
}
