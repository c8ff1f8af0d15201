package com.belmeto.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belmeto.Start;
import com.belmeto.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Leaving the app with Back pressed twice. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @Test
    public void backTwiceFinishesEveryTrackedScreen() throws Exception {
        LoginActivity login = SignIn.screen();
        Start.run(3000);
        login.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        java.util.List<Activity> tracked = SignIn.tracked();
        assertFalse(tracked.isEmpty());
        login.onBackPressed();
        for (Activity activity : tracked) {
            assertTrue(activity.getClass().getSimpleName(), activity.isFinishing());
        }
    }
}
