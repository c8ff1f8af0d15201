/*
 * Covers the code sign-in path through AuthCodeActivity. Requesting a code must toast success and
 * start a countdown on its button, and signing in with the server's code must open HomeActivityss
 * as employee E002. The second test first fails a password sign-in, then checks that the phone
 * typed there is carried over to the code screen. It also checks that each bad input is refused
 * with its own toast and starts no screen.
 */
package com.belmeto.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.belmeto.HomeActivityss;
import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.login.AuthCodeActivity;
import com.belmeto.login.LoginActivity;
import com.briteto.ktea.ktExtends.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in with an SMS code: asking for the code, the countdown, and the checks. */
@RunWith(RobolectricTestRunner.class)
public class SmsSignInTest {
    @Test
    public void asksForACodeCountsDownAndSignsInWithIt() throws Exception {
        LoginActivity login = SignIn.screen();
        SignIn.click("验证码登录");
        AuthCodeActivity sms = (AuthCodeActivity) SignIn.next();
        Start.show("signin-sms-empty");
        SignIn.tap(sms, R.id.ivChoice);
        SignIn.type(sms, R.id.edCompany, "示例科技");
        SignIn.type(sms, R.id.edPhone, "13800000002");
        SignIn.click("获取验证码");
        assertTrue(SignIn.toast("成功"));
        // One second of main-looper time after the request brings the button to 59s, which fits a
        // 60-second countdown.
        Start.run(1000);
        assertEquals("59s后重试", ((TextView) sms.findViewById(R.id.tvAuthCode)).getText().toString());

        // The code is read from the server for this company and phone.
        SignIn.type(sms, R.id.edAuthCode, Start.server.smsCode("示例科技", "13800000002", "01"));
        // Ticking the agreement box does not sign in; only 登录 does.
        SignIn.tap(sms, R.id.ivChoice);
        SignIn.tap(sms, R.id.ivChoice);
        // A real sleep followed by a looper run gives any sign-in that the ticks might have set
        // off on reply threads time to start a screen before noScreenStarted checks.
        Thread.sleep(1500);
        Start.run(10);
        assertTrue(SignIn.noScreenStarted());
        Start.show("signin-sms");
        SignIn.tap(sms, R.id.tvLogin);
        assertTrue(SignIn.next() instanceof HomeActivityss);
        // The stored employee code must switch to the one of the account signed in by code.
        assertEquals("E002", new ShareUtils().getString(login, "employeecode", ""));
    }

    @Test
    public void keepsTheLastPhoneAndRefusesBadInputWithToasts() throws Exception {
        LoginActivity login = SignIn.screen();
        SignIn.tap(login, R.id.ivChoice);
        SignIn.type(login, R.id.edCompany, "无此公司");
        SignIn.type(login, R.id.edPhone, "13800000001");
        SignIn.type(login, R.id.edPassword, "abc12345");
        // The sign-in fails at the server, but the phone typed here must reach the code screen
        // opened next.
        SignIn.tap(login, R.id.tvLogin);
        assertTrue(SignIn.toast("公司不存在"));
        SignIn.tap(login, R.id.tvAuthCode);
        AuthCodeActivity sms = (AuthCodeActivity) SignIn.next();
        assertEquals("13800000001", ((EditText) sms.findViewById(R.id.edPhone)).getText().toString());

        // Asking for a code before ticking the agreement is refused first.
        SignIn.tap(sms, R.id.tvAuthCode);
        assertTrue(SignIn.toast("请阅读并同意用户协议和隐私政策"));
        SignIn.tap(sms, R.id.ivChoice);
        SignIn.type(sms, R.id.edCompany, "示例科技");
        SignIn.type(sms, R.id.edPhone, "1380000000");
        SignIn.tap(sms, R.id.tvAuthCode);
        assertTrue(SignIn.toast("手机号格式不正确"));
        // A refused request must not start the countdown, so the button keeps its label.
        assertEquals("获取验证码", ((TextView) sms.findViewById(R.id.tvAuthCode)).getText().toString());
        SignIn.type(sms, R.id.edPhone, "13800000001");
        SignIn.tap(sms, R.id.tvLogin);
        assertTrue(SignIn.toast("验证码不能为空"));
        // Five digits fails the six-digit minimum.
        SignIn.type(sms, R.id.edAuthCode, "12345");
        SignIn.tap(sms, R.id.tvLogin);
        assertTrue(SignIn.toast("验证码位数不能少于6位"));
        // Six digits pass the local checks and reach the server, which refuses them.
        SignIn.type(sms, R.id.edAuthCode, "000000");
        SignIn.tap(sms, R.id.tvLogin);
        assertTrue(SignIn.toast("验证码错误"));
        assertTrue(SignIn.noScreenStarted());
    }
}
