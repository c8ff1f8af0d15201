/*
 * Robolectric tests of app start-up, driven through Start. A first launch must show
 * ProtocolDialog: agreeing leads through GuideActivity to LoginActivity, and refusing finishes the
 * splash. A launch with a saved account signs in and opens HomeActivityss.
 */
package com.belmeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.belmeto.login.GuideActivity;
import com.belmeto.login.LoginActivity;
import com.belmeto.view.ProtocolDialog;
import com.briteto.ktea.ktExtends.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start path: the first launch through the protocol dialog and the guide, and a later launch. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstLaunchAgreesAndGoesThroughTheGuideToSignIn() throws Exception {
        Start.launch();
        Start.run(100);
        Start.show("first-launch");
        assertTrue(Start.dialog() instanceof ProtocolDialog);

        Start.click("同意");
        // Moving the clock on lets any work posted after agreeing run before next() picks up the
        // activity it started.
        Start.run(800);
        Activity guide = Start.next();
        assertTrue(guide instanceof GuideActivity);
        Start.show("guide-first");
        // btn_start stays GONE on the first page and must be VISIBLE once page index 2 has settled
        // during the 1000 ms run.
        assertEquals(View.GONE, guide.findViewById(R.id.btn_start).getVisibility());
        ((ViewPager) guide.findViewById(R.id.mViewPager)).setCurrentItem(2);
        Start.run(1000);
        Start.show("guide-last");
        assertEquals(View.VISIBLE, guide.findViewById(R.id.btn_start).getVisibility());
        guide.findViewById(R.id.btn_start).performClick();
        assertTrue(Start.next() instanceof LoginActivity);
    }

    @Test
    public void firstLaunchDisagreeingLeavesTheApp() throws Exception {
        Activity splash = Start.launch();
        Start.run(100);
        Start.click("不同意");
        // The second launch shows the dialog again, so refusing must leave no stored agreement
        // behind.
        assertTrue(splash.isFinishing());
        Start.launch();
        Start.run(100);
        assertTrue(Start.dialog() instanceof ProtocolDialog);
    }

    @Test
    public void laterLaunchSignsInWithTheSavedAccountAndOpensHome() throws Exception {
        assertTrue(Start.home() instanceof HomeActivityss);
        // The sign-in reply's employee code is saved under employeecode; E001 must match what the
        // test server returns for the saved account.
        assertEquals("E001", new ShareUtils().getString(RuntimeEnvironment.getApplication(), "employeecode", ""));
        Start.show("home");
    }
}
