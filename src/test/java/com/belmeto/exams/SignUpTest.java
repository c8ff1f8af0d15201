package com.belmeto.exams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.tiku.SignExamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 5: signing up for exams (nothing in the app opens the screen, so the test opens it signed in). */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    @Test
    public void anExamChosenInTheDrawerIsSignedUpForAndNoneChosenIsRefused() throws Exception {
        Start.home();
        Activity signUp = Start.open(new Intent(RuntimeEnvironment.getApplication(), SignExamActivity.class));
        assertTrue(Start.until(() -> Start.texts().contains("2026年服务技能考试")));
        Start.click("提交");
        assertEquals("请选择要报名的考试", ShadowToast.getTextOfLatestToast());

        Start.click("选择考试");
        ((CheckBox) Steps.find(signUp.getWindow().getDecorView(), "2026年服务技能考试")).performClick();
        Start.click("确定");
        assertTrue(Start.texts().contains("2026年服务技能考试"));
        Start.show("sign-up");
        Start.click("提交");
        assertTrue(Start.until(signUp::isFinishing));
        assertEquals("考试申请成功,请注意查看考试通知", ShadowToast.getTextOfLatestToast());

        Start.open(new Intent(RuntimeEnvironment.getApplication(), SignExamActivity.class));
        Start.run(500);
        Start.until(() -> Start.texts().contains("2026年第二季度安全考试"));
        assertFalse(Start.texts().contains("2026年服务技能考试"));
    }
}
