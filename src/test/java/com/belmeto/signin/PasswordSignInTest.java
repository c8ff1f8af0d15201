/*
 * Exercises LoginActivity's company, phone and password sign-in. A good sign-in must open
 * HomeActivityss and store the token, the employee code and the account in XJson's list. The eye
 * toggle must switch the password between masked and shown. Each missing or malformed input must
 * be refused with its own toast, and an unknown company with the server's refusal. A first sign-in
 * must go to ChangePassActivity instead, and the two links in the agreement text must open
 * WebCommonActivity with the matching page and title.
 */
package com.belmeto.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.belmeto.HomeActivityss;
import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.WebCommonActivity;
import com.belmeto.login.LoginActivity;
import com.belmeto.mine.entity.AccountEntity;
import com.belmeto.mine.set.ChangePassActivity;
import com.belmeto.tools.XJson;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signing in with company, phone and password, and the agreement links of the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class PasswordSignInTest {
    @Test
    public void signsInWithCompanyPhoneAndPasswordAndOpensHome() throws Exception {
        LoginActivity login = SignIn.screen();
        Start.show("signin-login");
        // The password field starts masked.
        assertTrue(((EditText) login.findViewById(R.id.edPassword)).getTransformationMethod() instanceof PasswordTransformationMethod);
        assertNotNull(login.findViewById(R.id.ivPassword).getBackground());
        SignIn.type(login, R.id.edCompany, "示例科技");
        SignIn.type(login, R.id.edPhone, "13800000001");
        SignIn.type(login, R.id.edPassword, "abc12345");
        // The first tap on rlPassword shows the text through HideReturnsTransformationMethod; the
        // second tap masks it again.
        SignIn.tap(login, R.id.rlPassword);
        assertTrue(((EditText) login.findViewById(R.id.edPassword)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        SignIn.tap(login, R.id.rlPassword);
        assertTrue(((EditText) login.findViewById(R.id.edPassword)).getTransformationMethod() instanceof PasswordTransformationMethod);
        // The agreement must be ticked; without it, 登录 only shows a toast.
        SignIn.tap(login, R.id.ivChoice);
        Start.show("signin-password");
        SignIn.click("登录");

        assertTrue(SignIn.next() instanceof HomeActivityss);
        ShareUtils prefs = new ShareUtils();
        // A non-empty token shows that the sign-in reply was stored.
        assertFalse(prefs.getString(login, "token", "").isEmpty());
        assertEquals("E001", prefs.getString(login, "employeecode", ""));
        // The first cached account for this phone must hold the company and password just used.
        AccountEntity cached = XJson.getAccountsList(login, "13800000001", AccountEntity.class).get(0);
        assertEquals("示例科技", cached.getCompanyName());
        assertEquals("abc12345", cached.getPassword());
    }

    @Test
    public void refusesEachMissingInputWithItsToastAndShowsTheServersRefusal() throws Exception {
        LoginActivity login = SignIn.screen();
        // Clicking 登录 before ticking the agreement trips the agreement check before any field is
        // read.
        SignIn.click("登录");
        assertTrue(SignIn.toast("请阅读并同意用户协议和隐私政策"));
        SignIn.tap(login, R.id.ivChoice);
        // Two spaces are refused as an empty company name, so blank input does not pass the check.
        SignIn.type(login, R.id.edCompany, "  ");
        SignIn.tap(login, R.id.tvLogin);
        assertTrue(SignIn.toast("公司名称不能为空"));
        // A company the server does not know passes every local check and is refused only by the
        // server at the end.
        SignIn.type(login, R.id.edCompany, "无此公司");
        SignIn.tap(login, R.id.tvLogin);
        assertTrue(SignIn.toast("手机号不能为空"));
        // Ten digits, so the length check refuses the number.
        SignIn.type(login, R.id.edPhone, "1380000000");
        SignIn.tap(login, R.id.tvLogin);
        assertTrue(SignIn.toast("手机号位数不对"));
        SignIn.type(login, R.id.edPhone, "13800000001");
        SignIn.tap(login, R.id.tvLogin);
        assertTrue(SignIn.toast("密码不能为空"));
        SignIn.type(login, R.id.edPassword, "abc12345");
        SignIn.tap(login, R.id.tvLogin);
        assertTrue(SignIn.toast("公司不存在"));
        // noScreenStarted drains every started intent and fails on any intent that has a
        // component, so no refusal may open a screen; permission requests without a component are
        // ignored.
        assertTrue(SignIn.noScreenStarted());
    }

    @Test
    public void firstSignInRecommendsANewPassword() throws Exception {
        LoginActivity login = SignIn.screen();
        // This company and phone sign in for the first time, so the app must route to
        // ChangePassActivity with type "login" instead of home.
        SignIn.type(login, R.id.edCompany, "新店培训");
        SignIn.type(login, R.id.edPhone, "13900000001");
        SignIn.type(login, R.id.edPassword, "123456");
        SignIn.tap(login, R.id.ivChoice);
        SignIn.tap(login, R.id.tvLogin);

        // started returns the intent without building the screen, so its extras can be checked
        // before Start.open builds it.
        Intent next = SignIn.started();
        assertEquals(ChangePassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("type"));
        assertEquals("首次登录，建议您重新设置密码", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The sign-in screen finishes as it hands over.
        assertTrue(login.isFinishing());

        ChangePassActivity change = (ChangePassActivity) Start.open(next);
        Start.show("signin-change-password");
        assertTrue(((EditText) change.findViewById(R.id.ed_new_pass)).getTransformationMethod() instanceof PasswordTransformationMethod);
        // Confirming with every field empty trips the first check, the one on the original
        // password.
        SignIn.click("确定");
        assertEquals("原始密码不能为空!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementLinksShowTheirPagesWithTitles() throws Exception {
        LoginActivity login = SignIn.screen();
        TextView init = login.findViewById(R.id.tvInit);
        // The links are taken in text order, and the asserts below require the first to open the
        // user agreement and the second the privacy policy.
        ClickableSpan[] links = ((Spanned) init.getText()).getSpans(0, init.getText().length(), ClickableSpan.class);

        links[0].onClick(init);
        WebCommonActivity page = (WebCommonActivity) SignIn.next();
        Start.show("signin-agreement");
        assertTrue(Start.texts().contains("用户协议"));
        WebView web = page.findViewById(R.id.webView);
        // The SDK WebView's getView is cast to the platform WebView so that its shadow can report
        // the last loaded URL.
        assertEquals("https://docs.example/license.html", shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
        // The title's back arrow must finish the page before the second link is tried.
        page.findViewById(R.id.common_title_back).performClick();
        assertTrue(page.isFinishing());

        links[1].onClick(init);
        page = (WebCommonActivity) SignIn.next();
        assertTrue(Start.texts().contains("隐私政策"));
        assertEquals("https://docs.example/privacy.html", shadowOf((android.webkit.WebView) ((WebView) page.findViewById(R.id.webView)).getView()).getLastLoadedUrl());
    }
}
