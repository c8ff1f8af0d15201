/*
 * Covers leaving the app. Signing out from settings must remove only this device's session token
 * from the server's session map, while another session for the same person survives. Pressing Back
 * twice on the sign-in screen must finish every activity that MyApp.activitys tracks for this
 * application. The session map is reached through SignIn.sessions and rebuilt under the server's
 * lock.
 */
package com.belmeto.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.login.LoginActivity;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Leaving the app with Back pressed twice, and signing out. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @Test
    public void signingOutEndsThisSessionOnly() throws Exception {
        Activity home = Start.home();
        String mine = new ShareUtils().getString(home, "token", "");
        Map<String, JsonObject> sessions = SignIn.sessions();
        JsonObject person = sessions.get(mine);
        // The same person on another device, with a session the server lists before all others.
        String other = "";
        // The map is rebuilt while holding the server's lock, so no request thread sees it half
        // filled.
        synchronized (Start.server) {
            Map<String, JsonObject> all = new HashMap<>(sessions);
            // Each pass clears the map, puts a fresh random token first and re-adds the saved
            // entries; it repeats until that token is the first key iterated, whatever ordering
            // the map keeps.
            while (!sessions.keySet().iterator().next().equals(other)) {
                other = UUID.randomUUID().toString().replace("-", "");
                sessions.clear();
                sessions.put(other, person);
                sessions.putAll(all);
            }
        }
        home.findViewById(R.id.ll_bottom4).performClick();
        Start.run(300);
        home.findViewById(R.id.llSetting).performClick();
        Start.next();
        Start.run(300);
        SignIn.click("退出登录");
        // Only the token stored on this device must disappear; the other session for the same
        // person must stay.
        assertTrue(Start.until(() -> !sessions.containsKey(mine)));
        assertTrue(sessions.containsKey(other));
        assertTrue(SignIn.next() instanceof LoginActivity);
    }

    @Test
    public void backTwiceFinishesEveryTrackedScreen() throws Exception {
        LoginActivity login = SignIn.screen();
        Start.run(3000);
        // The first press only shows the hint toast and leaves the screen open; the second press,
        // right after it, must finish every tracked screen.
        login.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        // The list is captured before the second press, so the loop checks the screens that were
        // tracked at that moment.
        java.util.List<Activity> tracked = SignIn.tracked();
        assertFalse(tracked.isEmpty());
        login.onBackPressed();
        for (Activity activity : tracked) {
            assertTrue(activity.getClass().getSimpleName(), activity.isFinishing());
        }
    }
}
