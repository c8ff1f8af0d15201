/*
 * Opens the sign-up screen directly while signed in and checks three things in order. Submitting
 * with nothing chosen is refused with a toast. An exam picked in the drawer is submitted and the
 * screen closes. A fresh open no longer offers that exam. The checkboxes in llItems are filled
 * after the screen opens, so each open waits for at least one before going on.
 */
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

/** Signing up for exams (nothing in the app opens the screen, so the test opens it signed in). */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    @Test
    public void anExamChosenInTheDrawerIsSignedUpForAndNoneChosenIsRefused() throws Exception {
        Start.home();
        Activity signUp = Start.open(new Intent(RuntimeEnvironment.getApplication(), SignExamActivity.class));
        android.widget.LinearLayout items = signUp.findViewById(R.id.llItems);
        assertTrue(Start.until(() -> items.getChildCount() > 0));
        // Nothing is chosen yet, so submitting shows the refusal toast and the screen stays open.
        Start.click("提交");
        assertEquals("请选择要报名的考试", ShadowToast.getTextOfLatestToast());

        Start.click("选择考试");
        Start.run(500);
        // Only the checkbox whose text matches is clicked; the others stay unchecked.
        for (int i = 0; i < items.getChildCount(); i++) {
            if ("2026年服务技能考试".contentEquals(((CheckBox) items.getChildAt(i)).getText())) {
                items.getChildAt(i).performClick();
            }
        }
        // btnOk confirms the pick, after which the chosen exam's name shows on the form.
        signUp.findViewById(R.id.btnOk).performClick();
        Start.run(500);
        assertTrue(Start.texts().contains("2026年服务技能考试"));
        Start.show("sign-up");
        Start.click("提交");
        assertTrue(Start.until(signUp::isFinishing));
        assertEquals("考试申请成功,请注意查看考试通知", ShadowToast.getTextOfLatestToast());

        // A second open reloads the list, and no checkbox may offer the exam just signed up for.
        android.widget.LinearLayout again = Start.open(new Intent(RuntimeEnvironment.getApplication(), SignExamActivity.class)).findViewById(R.id.llItems);
        assertTrue(Start.until(() -> again.getChildCount() > 0));
        for (int i = 0; i < again.getChildCount(); i++) {
            assertFalse("2026年服务技能考试".contentEquals(((CheckBox) again.getChildAt(i)).getText()));
        }
    }
}
