/*
 * Checks the settings screen opened from the Me tab: the about and update rows answer with toasts,
 * and signing out finishes settings, opens the sign-in screen and empties the stored company name.
 * A second test raises the server's version record so that the screen marks a newer version and
 * offers an update dialog, and it restores the record afterwards.
 */
package com.belmeto.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.login.LoginActivity;
import com.belmeto.mine.set.SettingActivity;
import com.google.gson.JsonObject;
import com.belmeto.view.UpdateDialog;
import android.view.View;
import com.briteto.ktea.ktExtends.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings: the update check, about, and signing out to the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    @Test
    public void settingsChecksForUpdatesAndSignsOut() throws Exception {
        Me.tab();
        Activity settings = Me.open("设置");
        assertTrue(settings instanceof SettingActivity);
        Start.show("settings");
        Me.tap("关于我们");
        assertTrue(Me.toasted("1.0"));
        Start.run(50);
        Me.tap("检查更新");
        assertTrue(Me.toasted("已经是最新版本了"));
        Start.run(50);

        Start.click("退出登录");
        assertTrue(Start.until(() -> settings.isFinishing()));
        assertTrue(Start.next() instanceof LoginActivity);
        // Sign-out must leave the stored company name empty; because the default passed in is
        // non-empty, a missing key also fails this check.
        assertEquals("", new ShareUtils().getString(RuntimeEnvironment.getApplication(), "companyName", "x"));
    }

    @Test
    public void newerVersionIsMarkedAndOffered() throws Exception {
        Activity me = Me.tab();
        JsonObject version = Me.tables().getAsJsonObject("version");
        // A deep copy is kept because the properties below change the shared version object in
        // place; the finally block puts the copy back so that later tests see the original
        // version.
        JsonObject kept = version.deepCopy();
        version.addProperty("versionCode", "2");
        version.addProperty("versionName", "2.0");
        version.addProperty("versionDesc", "修复问题");
        version.addProperty("downloadAddress", "http://127.0.0.1:18810/app/belmeto-2.0.apk");
        try {
            Activity settings = Me.open(me, R.id.llSetting);
            // The tvNew badge appears only once the screen's version reply arrives, so the test
            // waits for it rather than checking at once.
            assertTrue(Start.until(() -> settings.findViewById(R.id.tvNew).getVisibility() == View.VISIBLE));
            Me.tap("检查更新");
            Start.run(100);
            assertTrue(Start.dialog() instanceof UpdateDialog);
            Start.show("settings-update");
        } finally {
            Me.tables().add("version", kept);
        }
    }
}
