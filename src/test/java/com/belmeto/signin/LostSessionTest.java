/*
 * Checks how the app reacts when its session is no longer valid. A posted TokenError event, or a
 * request the server refuses once the token is removed from its session map, must toast the expiry
 * message and start LoginActivity exactly once. The TokenError test also checks that the request
 * token is cleared. SignIn.settle runs first so that leftover screens from earlier tests are
 * destroyed and unregistered from the EventBus, and cannot add sign-in starts of their own. A
 * NoMoney event instead shows InitDialog, whose confirm button starts the sign-in screen.
 */
package com.belmeto.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.Urls;
import com.belmeto.login.LoginActivity;
import com.belmeto.tools.MyEvent;
import com.belmeto.view.InitDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.briteto.ktea.net.http.RequestData;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A lost session signs out and opens the sign-in screen once; no balance shows its dialog. */
@RunWith(RobolectricTestRunner.class)
public class LostSessionTest {
    @Test
    public void tokenErrorSignsOutAndOpensSignInOnce() throws Exception {
        Start.home();
        SignIn.settle();
        EventBus.getDefault().post(new MyEvent("TokenError"));
        // The event is posted twice to check that a second TokenError does not start a second
        // sign-in screen.
        EventBus.getDefault().post(new MyEvent("TokenError"));
        Start.run(100);

        // loginsStarted drains the queue of started intents and counts only LoginActivity intents,
        // so a count of one means the duplicate event was ignored.
        assertEquals(1, SignIn.loginsStarted());
        assertEquals("登陆信息已过期, 请重新登陆.", ShadowToast.getTextOfLatestToast());
        // RequestData's token must be emptied, so later requests no longer carry the lost session.
        assertEquals("", RequestData.INSTANCE.getToken());
    }
    @Test
    public void sessionLostOnTheServerOpensSignInOnceFromTheHomeTab() throws Exception {
        Activity home = Start.home();
        SignIn.settle();
        // Removing this device's token from the server's session map makes every later request
        // that carries it refused.
        SignIn.sessions().remove(new ShareUtils().getString(home, "token", ""));
        SmartRefreshLayout refresh = home.findViewById(R.id.smrRf);
        // The first page's refresh may still wait for its reply, and a refreshing list loads no more.
        assertTrue(Start.until(() -> refresh.getState() == RefreshState.None));
        refresh.autoLoadMore(); // the next news page, a typed request
        assertTrue(SignIn.toast("登陆信息已过期, 请重新登陆."));
        assertTrue(Start.until(() -> refresh.getState() == RefreshState.None));
        // After the refused load-more, the refresh sends several more requests with the lost
        // token; all of them fail, yet sign-in must still start only once.
        refresh.autoRefresh(); // four requests more, all refused
        // Forty rounds of a 25 ms sleep and 10 ms of main-looper time give the reply threads about
        // 1000 ms of real time and 400 ms of looper time to deliver each refusal.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            Start.run(10);
        }
        assertEquals(1, SignIn.loginsStarted());
    }

    @Test
    public void sessionLostOnTheServerOpensSignInFromTheQuestionBankTab() throws Exception {
        Activity home = Start.home();
        SignIn.settle();
        SignIn.sessions().remove(new ShareUtils().getString(home, "token", ""));
        // Tapping the first bottom tab makes the question-bank page send its requests, which the
        // server refuses.
        home.findViewById(R.id.ll_bottom1).performClick();

        assertTrue(SignIn.toast("登陆信息已过期, 请重新登陆."));
        assertEquals(1, SignIn.loginsStarted());
    }

    @Test
    public void noMoneyShowsItsDialogWhoseButtonOpensSignIn() throws Exception {
        Start.home();
        SignIn.settle();
        EventBus.getDefault().post(new MyEvent("NoMoney"));
        Start.run(10);

        assertTrue(Start.dialog() instanceof InitDialog);
        // A non-null background on the content's first child shows that the dialog's own layout
        // was inflated with its styling.
        assertNotNull(((android.view.ViewGroup) Start.dialog().findViewById(android.R.id.content)).getChildAt(0).getBackground());
        assertTrue(Start.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.no_money)));
        Start.show("signin-no-money");
        SignIn.click("确定");
        // The intent is read straight from the application's shadow rather than through
        // SignIn.next, which would also build the activity.
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
