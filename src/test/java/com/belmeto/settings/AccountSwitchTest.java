/*
 * Exercises the switch-account screen reached from the me tab's settings. The first test checks
 * the cached account list filed under the user's phone, the toast for tapping the current company,
 * manage mode with its clear confirmation cancelled, and that adding a company starts sign-in with
 * isAdd set. The second appends another company to the cached list under the key held in
 * appAccount, reopens the screen so it lists it, and follows the first-login path to a password
 * change. It then puts the server's employee record back.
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
import com.briteto.ktea.ktExtends.ShareUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Switch company: the cached accounts, the current one, adding one through sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountSwitchTest {
    @Test
    public void accountsListTheCurrentCompanyAndAddOneThroughSignIn() throws Exception {
        Me.tab();
        Me.open("设置");
        Activity accounts = Me.open("切换账号");
        Start.show("accounts");
        assertTrue(Start.texts().contains("示例科技"));
        // Filed under the user's phone, which the own profile gives.
        assertEquals("示例科技", com.belmeto.tools.XJson.getAccountsList(accounts, "13800000001",
                com.belmeto.mine.entity.AccountEntity.class).get(0).getCompanyName());
        // Tapping the company already signed in only toasts; it does not switch.
        Me.tap("示例科技");
        assertEquals("当前账户已登录", Me.toast());
        Start.click("管理");
        Start.run(50);
        assertTrue(Start.texts().contains("清除公司登录记录"));
        Start.show("accounts-manage");
        // Resets the click guard so the clear tap, coming right after the manage tap, is not
        // dropped as a double tap.
        Start.freshClicks();
        Start.click("清除");
        assertTrue(Start.texts().contains("确认要清除示例科技账户信息么？"));
        // Two cancels in turn: the first answers the clear confirmation, the second is the cancel
        // shown while managing.
        Start.click("取消");
        Start.run(50);
        Start.click("取消");
        Start.run(50);
        Me.tap("添加公司");
        Intent add = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.belmeto.login.LoginActivity", add.getComponent().getClassName());
        assertTrue(add.getBooleanExtra("isAdd", false));
    }

    @Test
    public void tappingAnotherCachedCompanySignsIntoItAndAsksForANewPassword() throws Exception {
        Activity settings = Me.open(Me.tab(), R.id.llSetting);
        com.belmeto.mine.entity.AccountEntity other = new com.belmeto.mine.entity.AccountEntity();
        other.setCompanyName("新店培训");
        other.setCompanyCode("C002");
        other.setEmployeeCode("E101");
        other.setPhone("13800000101");
        other.setPassword("123456");
        other.setHeadPhotoThumbUrl("");
        other.setNickName("王五");
        Me.open(settings, R.id.rl_my_change);
        String key = new ShareUtils().getString(settings, "appAccount", "");
        java.util.List<com.belmeto.mine.entity.AccountEntity> cached =
                com.belmeto.tools.XJson.getAccountsList(settings, key, com.belmeto.mine.entity.AccountEntity.class);
        cached.add(other);
        com.belmeto.tools.XJson.setAccountsList(settings, key, cached);
        // Opened again after the list is written, so the new company is among the rows the screen
        // reads.
        Activity accounts = Me.open(settings, R.id.rl_my_change);
        Me.tap("新店培训");
        // A successful switch finishes the accounts screen, so this is what the test waits on.
        assertTrue(Start.until(() -> accounts.isFinishing()));
        // 新店培训's employee signs in for the first time: the app asks for a new password.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.belmeto.mine.set.ChangePassActivity", next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("type"));
        assertEquals("首次登录，建议您重新设置密码", Me.toast());
        assertEquals("新店培训", new ShareUtils().getString(settings, "companyName", ""));
        // A new password ends the first-login flag, so the next sign-in does not ask again.
        Activity change = Start.open(next);
        ((EditText) change.findViewById(R.id.ed_original_pass)).setText("123456");
        ((EditText) change.findViewById(R.id.ed_new_pass)).setText("xyz67890");
        ((EditText) change.findViewById(R.id.ed_new_pass_confirm)).setText("xyz67890");
        change.findViewById(R.id.btn_new_pass_confirm).performClick();
        assertTrue(Me.toasted("修改密码成功"));
        // The test then puts back the password and first-login flag it changed on the shared
        // server record.
        JsonObject employee = Me.employee("E101");
        assertEquals(false, employee.get("flag").getAsBoolean());
        employee.addProperty("password", "123456");
        employee.addProperty("flag", true);
    }
}
