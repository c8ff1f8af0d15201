/*
 * Tests the update prompt shown on opening home. offer swaps the server's version row for a newer
 * one, and each test's finally block puts the original back so that later tests see an unchanged
 * table. The first test builds UpdateService from the service intent the tap starts. The forced
 * test instead watches the dialog's progress text. Both then wait for an ACTION_VIEW activity
 * intent carrying the APK MIME type.
 */
package com.belmeto.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.belmeto.Start;
import com.belmeto.home.update.UpdateService;
import com.belmeto.view.UpdateDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;
import java.util.Map;

/** The update check on opening home: a newer version is offered, downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /** Offers version 2.0 with this update flag ("1": forced) until the returned original goes back. */
    private static JsonObject offer(JsonObject tables, String updateFlag) {
        JsonObject current = tables.getAsJsonObject("version");
        // The edits go to a copy, so the returned original stays untouched and can be restored as
        // it was.
        JsonObject newer = current.deepCopy();
        newer.addProperty("versionCode", "2");
        newer.addProperty("versionName", "2.0");
        newer.addProperty("versionDesc", "修复已知问题");
        newer.addProperty("updateFlag", updateFlag);
        // Uses the belmeto.baseUrl system property when it is set, else the local default, and
        // ends in the file name that the first test later looks for in the app's external apk
        // folder.
        newer.addProperty("downloadAddress", System.getProperty("belmeto.baseUrl", "http://127.0.0.1:18765/kmer/") + "apk/belmeto-2.0.apk");
        tables.add("version", newer);
        // Makes the shadow package manager report that this app may request package installs.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // FileProvider keeps the folders of the first test in this JVM (each test has its own) until cleared.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // The caller must add this object back under "version" when done, as both tests do in
        // finally.
        return current;
    }

    @Test
    public void aNewerVersionIsDownloadedAndInstalled() throws Exception {
        JsonObject tables = Screens.tables();
        JsonObject current = offer(tables, "0");
        try {
            Start.home();
            // The dialog comes up only after home has started and queried the server, so the test
            // waits for it rather than checking at once.
            assertTrue(Start.until(() -> Start.dialog() instanceof UpdateDialog));
            Start.show("update");
            assertTrue(Start.texts().containsAll(List.of("2.0版本全新上线", "取消", "立即更新")));

            Start.click("立即更新");
            // In the unforced flow the tap starts a service, not an activity; the test builds it
            // with that same intent and starts it itself, with no flags and start id 1.
            Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
            Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);

            assertTrue(Start.until(() -> {
                // peek leaves the intent queued, so the Screens.started call below still consumes
                // it.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return next != null && Intent.ACTION_VIEW.equals(next.getAction());
            }));
            Intent install = Screens.started();
            assertEquals("application/vnd.android.package-archive", install.getType());
            // Start.current is the screen the test last built; the download must land in its
            // external apk folder under the name from the download address.
            File apk = new File(Start.current.getExternalFilesDir("apk"), "belmeto-2.0.apk");
            assertTrue(apk.getPath(), apk.isFile() && apk.length() > 0);
        } finally {
            tables.add("version", current);
        }
    }

    @Test
    public void aForcedUpdateHasNoCancelAndShowsItsProgressInPlaceOfTheButtonsUntilItInstalls() throws Exception {
        JsonObject tables = Screens.tables();
        JsonObject current = offer(tables, "1");
        try {
            // Reports the data directory with 65536 total, free and available blocks for the
            // download that follows.
            ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 16, 1 << 16, 1 << 16);
            Start.home();
            assertTrue(Start.until(() -> Start.dialog() instanceof UpdateDialog));
            // With updateFlag "1" the dialog offers no 取消 button.
            assertFalse(Start.texts().contains("取消"));

            Start.click("立即更新");
            Start.show("update-forced");
            // After the tap, the button row gives way to a progress text that begins with 已下载 and
            // a space.
            assertFalse(Start.texts().contains("立即更新"));
            assertTrue(Start.texts().toString(), Start.texts().stream().anyMatch(text -> text.startsWith("已下载 ")));

            assertTrue(Start.until(() -> {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return next != null && Intent.ACTION_VIEW.equals(next.getAction());
            }));
            assertEquals("application/vnd.android.package-archive", Screens.started().getType());
        } finally {
            tables.add("version", current);
        }
    }
}
