package com.belmeto.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.home.update.UpdateService;
import com.belmeto.view.UpdateDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The update check on opening home: a newer version is offered, downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Test
    public void aNewerVersionIsDownloadedAndInstalled() throws Exception {
        JsonObject tables = Screens.tables();
        JsonObject current = tables.getAsJsonObject("version");
        JsonObject newer = current.deepCopy();
        newer.addProperty("versionCode", "2");
        newer.addProperty("versionName", "2.0");
        newer.addProperty("versionDesc", "修复已知问题");
        newer.addProperty("updateFlag", "0");
        newer.addProperty("downloadAddress", System.getProperty("belmeto.baseUrl", "http://127.0.0.1:18765/kmer/") + "apk/belmeto-2.0.apk");
        tables.add("version", newer);
        try {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
            Start.home();
            assertTrue(Start.until(() -> Start.dialog() instanceof UpdateDialog));
            Start.show("update");
            assertTrue(Start.texts().contains("2.0版本全新上线"));

            Start.dialog().findViewById(R.id.tvSure).performClick();
            Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
            Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);

            assertTrue(Start.until(() -> {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return next != null && Intent.ACTION_VIEW.equals(next.getAction());
            }));
            Intent install = Screens.started();
            assertEquals("application/vnd.android.package-archive", install.getType());
            File apk = new File(Start.current.getExternalFilesDir("apk"), "belmeto-2.0.apk");
            assertTrue(apk.getPath(), apk.isFile() && apk.length() > 0);
        } finally {
            tables.add("version", current);
        }
    }
}
