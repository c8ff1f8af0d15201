package com.belmeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.belmeto.login.GuideActivity;
import com.belmeto.login.LoginActivity;
import com.belmeto.view.ProtocolDialog;
import com.briteto.ktea.ktExtends.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start path: the first launch through the protocol dialog and the guide, and a later launch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void firstLaunchAgreesAndGoesThroughTheGuideToSignIn() throws Exception {
        Start.launch();
        Start.run(100);
        Start.show("first-launch");
        assertTrue(Start.dialog() instanceof ProtocolDialog);

        Start.click("同意");
        Start.run(800);
        Activity guide = Start.next();
        assertTrue(guide instanceof GuideActivity);
        ((ViewPager) guide.findViewById(R.id.mViewPager)).setCurrentItem(2);
        Start.run(100);
        guide.findViewById(R.id.btn_start).performClick();
        assertTrue(Start.next() instanceof LoginActivity);
    }

    @Test
    public void laterLaunchSignsInWithTheSavedAccountAndOpensHome() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShareUtils prefs = new ShareUtils();
        prefs.putBoolean(RuntimeEnvironment.getApplication(), "first_in", false);
        prefs.putString(RuntimeEnvironment.getApplication(), "companyName", "示例科技");
        prefs.putString(RuntimeEnvironment.getApplication(), "UserName", "13800000001");
        prefs.putString(RuntimeEnvironment.getApplication(), "OriginalPass", "abc12345");

        Start.launch();
        assertTrue(Start.until(() -> !prefs.getString(RuntimeEnvironment.getApplication(), "token", "").isEmpty()));
        assertEquals("E001", prefs.getString(RuntimeEnvironment.getApplication(), "employeecode", ""));
        Start.run(2500);
        assertTrue(Start.next() instanceof HomeActivityss);
        Start.show("home");
    }
}
