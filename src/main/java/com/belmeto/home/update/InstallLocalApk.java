/*
 * Opens an APK in the system installer through a view intent; the new-task flag lets a
 * non-activity context start it, and the form of the Uri depends on the API level.
 */
package com.belmeto.home.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded APK to the system installer, through the app's FileProvider on Android 7 and
 * up.
 */
public class InstallLocalApk {

    public static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 a plain file Uri may not be shared, so this authority must name a
            // declared FileProvider whose paths cover the file, or getUriForFile throws.
            uri = FileProvider.getUriForFile(context, "com.belmeto.fileProvider", apk);
            // Lets the installer read the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
