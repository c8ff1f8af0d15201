/*
 * Walks the forgotten-password flow from the sign-in screen. RetrievePasswordActivity takes the
 * company and phone, AuthCodeAcquireActivity takes the SMS code, and SetNewPasswordActivity sets
 * the new password; signing in with that password must then open HomeActivityss. Each step is
 * reached through SignIn.next, which waits for the next started intent and builds its screen. One
 * test feeds each step the inputs it must refuse, in the order the step checks them, and another
 * leaves the code step through its top bar. codeBox and find locate the text box inside the custom
 * code view.
 */
package com.belmeto.signin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belmeto.HomeActivityss;
import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.login.AuthCodeAcquireActivity;
import com.belmeto.login.LoginActivity;
import com.belmeto.login.RetrievePasswordActivity;
import com.belmeto.login.SetNewPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A forgotten password: send a code, enter it, set the new password, sign in with it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {
    @Test
    public void resetsTheForgottenPasswordThenSignsInWithIt() throws Exception {
        LoginActivity login = SignIn.screen();
        SignIn.click("忘记密码");
        // The cast fails if the app started any screen other than the retrieve step.
        RetrievePasswordActivity retrieve = (RetrievePasswordActivity) SignIn.next();
        Start.show("signin-reset");
        SignIn.type(retrieve, R.id.edCompany, "示例科技");
        SignIn.type(retrieve, R.id.edPhone, "13800000002");
        SignIn.click("确定");
        assertTrue(SignIn.toast("成功"));
        AuthCodeAcquireActivity acquire = (AuthCodeAcquireActivity) SignIn.next();
        // The code is read from the server for this company and phone rather than typed as a
        // constant.
        codeBox(acquire).setText(Start.server.smsCode("示例科技", "13800000002", "02"));
        Start.show("signin-reset-code");
        SignIn.click("提交");
        SetNewPasswordActivity set = (SetNewPasswordActivity) SignIn.next();
        Start.show("signin-set-password");
        assertTrue(((EditText) set.findViewById(R.id.edPassword2)).getTransformationMethod() instanceof PasswordTransformationMethod);
        SignIn.type(set, R.id.edPassword, "abc12345");
        SignIn.type(set, R.id.edPassword2, "abc12345");
        SignIn.click("确定");
        // The set-password screen finishes on success, leaving the LoginActivity opened at the
        // start of the test underneath to sign in again.
        assertTrue(Start.until(set::isFinishing));
        assertTrue(SignIn.toast("成功"));

        SignIn.type(login, R.id.edCompany, "示例科技");
        SignIn.type(login, R.id.edPhone, "13800000002");
        SignIn.type(login, R.id.edPassword, "abc12345");
        // ivChoice ticks the agreement box; without it, sign-in is refused with a toast.
        SignIn.tap(login, R.id.ivChoice);
        SignIn.tap(login, R.id.tvLogin);
        assertTrue(SignIn.next() instanceof HomeActivityss);
    }

    @Test
    public void eachStepRefusesBadInput() throws Exception {
        SignIn.screen();
        SignIn.click("忘记密码");
        RetrievePasswordActivity retrieve = (RetrievePasswordActivity) SignIn.next();
        // Submitting with nothing typed trips the company check first.
        SignIn.click("确定");
        assertTrue(SignIn.toast("公司名称不能为空"));
        SignIn.type(retrieve, R.id.edCompany, "示例科技");
        // A ten-digit phone number is refused for its length.
        SignIn.type(retrieve, R.id.edPhone, "1380000000");
        SignIn.tap(retrieve, R.id.btn_login);
        assertTrue(SignIn.toast("手机号位数不对"));
        SignIn.type(retrieve, R.id.edPhone, "13800000002");
        SignIn.tap(retrieve, R.id.btn_login);
        assertTrue(SignIn.toast("成功"));

        AuthCodeAcquireActivity acquire = (AuthCodeAcquireActivity) SignIn.next();
        // Five digits is one short of the six boxes, so the submit is refused.
        codeBox(acquire).setText("12345");
        SignIn.tap(acquire, R.id.tvSubmit);
        assertTrue(SignIn.toast("请不全验证码"));
        // The code 000000 is not the one sent, yet the code step still moves on; the wrong code is
        // refused only at the last step.
        codeBox(acquire).setText("000000");
        SignIn.tap(acquire, R.id.tvSubmit);

        SetNewPasswordActivity set = (SetNewPasswordActivity) SignIn.next();
        // The set-password checks fire in order: empty first password, empty repeat, mismatch, and
        // then the server's verdict on the code.
        SignIn.tap(set, R.id.btn_login);
        assertTrue(SignIn.toast("新密码不能为空"));
        SignIn.type(set, R.id.edPassword, "abc12345");
        SignIn.tap(set, R.id.btn_login);
        assertTrue(SignIn.toast("再次输入密码确认"));
        // This differs from the first password by its last character, so the two entries mismatch.
        SignIn.type(set, R.id.edPassword2, "abc1234");
        SignIn.tap(set, R.id.btn_login);
        assertTrue(SignIn.toast("两次密码输入不一致"));
        SignIn.type(set, R.id.edPassword2, "abc12345");
        SignIn.tap(set, R.id.btn_login);
        assertTrue(SignIn.toast("验证码错误"));
        // A refused code must keep the screen open.
        assertFalse(set.isFinishing());
    }

    @Test
    public void theCodeStepGoesBackByItsBackImage() throws Exception {
        SignIn.screen();
        SignIn.click("忘记密码");
        RetrievePasswordActivity retrieve = (RetrievePasswordActivity) SignIn.next();
        SignIn.type(retrieve, R.id.edCompany, "示例科技");
        SignIn.type(retrieve, R.id.edPhone, "13800000002");
        SignIn.click("确定");
        AuthCodeAcquireActivity acquire = (AuthCodeAcquireActivity) SignIn.next();
        Start.show("signin-reset-code-back");
        // The first child of the top bar is the back image; it must be visible and laid out with a
        // height.
        View back = ((ViewGroup) acquire.findViewById(R.id.layoutTop)).getChildAt(0);
        assertTrue(back.isShown() && back.getHeight() > 0);
        // Tapping the bar itself is enough to finish the code step.
        SignIn.tap(acquire, R.id.layoutTop);
        assertTrue(acquire.isFinishing());
    }

    /** The text box the code is typed into, under the six boxes of the VerifyCodeView. */
    private static EditText codeBox(AuthCodeAcquireActivity acquire) {
        // Searches the verify_code_view subtree for its first EditText.
        return find(acquire.findViewById(R.id.verify_code_view));
    }

    /**
     * Depth-first search: it returns the view itself if it is an EditText, otherwise the first
     * EditText found among its children in order, or null when there is none.
     */
    private static EditText find(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The instanceof test in the loop condition ends the loop at once for a view that is not a
        // ViewGroup, so the cast is never reached for it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
