/*
 * Drives the profile screen reached from the Me tab under Robolectric. Each sub-editor (nickname,
 * job, sex) is opened from the profile activity, edited, confirmed and closed back to it. Only the
 * final save on the profile sends the changes, which are then read back from the server's employee
 * record. The avatar test walks the picker dialog and answers the gallery pick intent with a small
 * PNG written to the cache directory. It then checks that the server holds an uploaded thumbnail
 * URL.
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

/** My profile: the nickname, job and sex editors, then saving to the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Test
    public void editedNicknameAndJobAreSaved() throws Exception {
        Activity profile = Me.open(Me.tab(), R.id.ivUserImg);
        // Waits until the loaded profile shows a nickname, accepting either the original one or
        // the edited one, so the test passes whichever the server currently holds.
        assertTrue(Start.until(() -> Start.texts().contains("张三") || Start.texts().contains("新名字")));
        Start.show("profile");
        Activity nick = Me.open(profile, R.id.tvNickname);
        ((EditText) nick.findViewById(R.id.edNickName)).setText("新名字");
        Start.click("确定");
        Me.back(profile, nick);
        Activity job = Me.open(profile, R.id.rlJobs);
        ((EditText) job.findViewById(R.id.edJobName)).setText("店长");
        Start.click("确定");
        Me.back(profile, job);
        Activity sex = Me.open(profile, R.id.rl_personalData_sex);
        Me.tap("女");
        Start.show("sex");
        Start.click("确定");
        Me.back(profile, sex);
        // Start.current is set back to the profile before clicking save, because the sub-editors
        // opened on top of it were the last screens in use.
        Start.current = profile;
        Start.click("保存");
        assertTrue(Me.toasted("资料修改成功"));
        // Reads the saved employee back from the server; the three asserts confirm that all edits
        // reached it through the single save.
        JsonObject me = Me.employee("E001");
        assertEquals("新名字", me.get("nickName").getAsString());
        assertEquals("店长", me.get("post").getAsString());
        assertEquals("女", me.get("sex").getAsString());
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        Activity profile = Me.open(Me.tab(), R.id.ivUserImg);
        profile.findViewById(R.id.rl_personalData_icon).performClick();
        Start.show("avatar-picker");
        assertTrue(Start.texts().containsAll(java.util.Arrays.asList("拍照", "从相册选择", "取消")));
        // A measured width above zero shows that the dialog's left back image was laid out, not
        // only inflated.
        assertTrue(Start.dialog().findViewById(R.id.iv_leftBack).getMeasuredWidth() > 0);
        Start.dialog().findViewById(R.id.ll_gallery).performClick();
        Start.run(100);
        // The gallery row must have launched a pick intent for a result; the intent is kept so
        // that the result below is delivered to that same request.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        java.io.File picture = new java.io.File(profile.getCacheDir(), "avatar.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivering RESULT_OK with a file URI makes the profile upload the picture and save; the
        // stored thumbnail URL must then point under the server's common path.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        assertTrue(Me.toasted("资料修改成功"));
        assertTrue(Me.employee("E001").get("headPhotoThumbUrl").getAsString().contains("/common/"));
    }
}
