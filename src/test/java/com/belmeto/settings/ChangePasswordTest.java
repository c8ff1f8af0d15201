/*
 * Opens change password through settings and account security, checking the phone shown on the
 * way, then types through type, which fills the three fields, taps confirm and runs the looper.
 * One test checks that a valid change reaches the server's employee record and the locally stored
 * password, then restores the old one. The other checks the toast for each refused input, each
 * case passing the checks before the one it breaks.
 */
package com.belmeto.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belmeto.R;
import com.belmeto.Start;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Account security and change password: the checks, then a change the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private static Activity changePass() throws Exception {
        Me.tab();
        Me.open("设置");
        Activity security = Me.open("账号与安全");
        assertEquals("13800000001", ((android.widget.TextView) security.findViewById(R.id.tvPhone)).getText().toString());
        Start.show("account-security");
        return Me.open("修改密码");
    }

    private static void type(Activity on, String old, String pass, String again) {
        ((EditText) on.findViewById(R.id.ed_original_pass)).setText(old);
        ((EditText) on.findViewById(R.id.ed_new_pass)).setText(pass);
        ((EditText) on.findViewById(R.id.ed_new_pass_confirm)).setText(again);
        on.findViewById(R.id.btn_new_pass_confirm).performClick();
        // Lets the click's work run so the toast is set before the caller reads it.
        Start.run(100);
    }

    @Test
    public void changingThePasswordStoresItOnTheServer() throws Exception {
        Activity screen = changePass();
        Start.show("change-pass");
        type(screen, "abc12345", "xyz67890", "xyz67890");
        assertTrue(Me.toasted("修改密码成功"));
        JsonObject me = Me.employee("E001");
        assertEquals("xyz67890", me.get("password").getAsString());
        assertEquals("xyz67890", new com.briteto.ktea.ktExtends.ShareUtils().getString(screen, "OriginalPass", ""));
        // Restores the old password on the server record, the one the other cases type as the
        // original.
        me.addProperty("password", "abc12345");
    }

    @Test
    public void refusedPasswordsShowWhy() throws Exception {
        Activity screen = changePass();
        type(screen, "", "x", "x");
        assertEquals("原始密码不能为空!", Me.toast());
        type(screen, "wrong1", "x", "x");
        assertEquals("原始密码不正确！", Me.toast());
        type(screen, "abc12345", "", "");
        assertEquals("新密码不能为空!", Me.toast());
        // Eight digits pass the emptiness checks but break the rule that a letter is needed.
        type(screen, "abc12345", "12345678", "12345678");
        assertEquals("密码不能为全数字,必须包含一个大写或小写字母", Me.toast());
        type(screen, "abc12345", "xyz67890", "");
        assertEquals("请再次输入新密码!", Me.toast());
        type(screen, "abc12345", "xyz67890", "xyz67891");
        assertEquals("两次密码不一致，请确认再试!", Me.toast());
    }
}
