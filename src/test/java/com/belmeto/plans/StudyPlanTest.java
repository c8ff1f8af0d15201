/*
 * Robolectric tests of study plans: opening the daily plan from the home shortcut, picking another
 * day in the plan's calendar, and going from a practice task to the question-bank tab, where one
 * answered question is then counted in the plan. dailyPlanFrom takes the home screen, walks to the
 * plan detail and returns that same home screen. That lets a test come back to home later and open
 * the plan again from it.
 */
package com.belmeto.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmeto.HomeActivityss;
import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.home.StudyPlanActivity;
import com.belmeto.home.StudyPlanDetailActivity;
import com.belmeto.view.StudyPlanDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Study plans from the home grid, a plan's tasks, another day picked in its calendar, '去完成', and a practice answer counted in the plan. */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanTest {
    private static android.app.Activity openDailyPlan() throws Exception {
        return dailyPlanFrom(Start.home());
    }

    private static android.app.Activity dailyPlanFrom(android.app.Activity home) throws Exception {
        PlanSteps.shortcut("学习计划", StudyPlanActivity.class);
        assertTrue(Start.next() instanceof StudyPlanActivity);
        assertTrue(Start.until(() -> Start.texts().contains("每日学习计划")));
        Start.show("study-plans");
        Start.tapRow("每日学习计划");
        assertTrue(Start.next() instanceof StudyPlanDetailActivity);
        PlanSteps.waitFor("观看视频");
        return home;
    }

    @Test
    public void aDayPickedInThePlansCalendarShowsWhatWasDoneThatDay() throws Exception {
        openDailyPlan();
        View tvDay = Start.current.findViewById(R.id.tvDay);
        // The calendar opens once every month's record has arrived.
        assertTrue(Start.until(() -> {
            // Each try taps the day field again, and the wait ends as soon as a tap has left a
            // StudyPlanDialog open.
            tvDay.performClick();
            return Start.dialog() instanceof StudyPlanDialog;
        }));
        Dialog calendar = Start.dialog();
        TextView month = calendar.findViewById(R.id.tvMonth);
        // Steps back at most 24 months until the header reads 10, pausing after each arrow tap so
        // the page can change. The assert after the loop fails if 10 was never reached.
        for (int i = 0; i < 24 && !"10".equals(month.getText().toString()); i++) {
            calendar.findViewById(R.id.arrow_left).performClick();
            Start.run(500);
        }
        assertEquals("10", month.getText().toString());
        Start.show("study-plan-calendar");
        ViewGroup pager = calendar.findViewById(R.id.vp);
        View october = null;
        // ViewPager.LayoutParams keeps each page's position in a non-public field, so it is read
        // by reflection to find the child at position 0.
        java.lang.reflect.Field position = androidx.viewpager.widget.ViewPager.LayoutParams.class.getDeclaredField("position");
        position.setAccessible(true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (position.getInt(pager.getChildAt(i).getLayoutParams()) == 0) {
                october = pager.getChildAt(i);
            }
        }
        // Tapping 08 on that page loads that day's record: the tasks show 已完成10/10 and 已完成2/2, and
        // the day field reads 2026-10-08.
        Start.find(october, "08").performClick();
        assertTrue(Start.until(() -> Start.texts().contains("已完成10/10")));
        assertEquals("2026-10-08", ((TextView) tvDay).getText().toString());
        assertTrue(Start.texts().contains("已完成2/2"));
        Start.show("study-plan-october-8");
    }

    @Test
    public void goingToDoAPracticeTaskOpensTheQuestionBankTab() throws Exception {
        android.app.Activity home = openDailyPlan();
        Start.show("study-plan-today");
        // The second task, 完成练习 (T004), is not done today.
        View practice = ((ViewGroup) Start.current.findViewById(R.id.rvView)).getChildAt(1);
        // Child 1 of the task list is its second row, so its name is checked before its 去完成 is
        // tapped.
        assertEquals("完成练习", ((TextView) practice.findViewById(R.id.tvStudyName)).getText().toString());
        assertEquals("去完成", ((TextView) practice.findViewById(R.id.tvStudySure)).getText().toString());
        practice.findViewById(R.id.tvStudySure).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivityss.class.getName(), started.getComponent().getClassName());
        // The detail screen finishes as it starts the home screen; after a short run, bottom tab 1
        // of the kept home screen is selected.
        assertTrue(Start.current.isFinishing());
        Start.run(100);
        assertTrue(home.findViewById(R.id.ll_bottom1).isSelected());

        // One question answered there counts towards today's 完成练习.
        Start.current = home;
        // From here the taps go to the kept home screen's question-bank tab, which was made
        // current again just above.
        PlanSteps.waitFor("智能练习");
        Start.tapRow("智能练习");
        Start.next();
        PlanSteps.waitFor("A  唱收顾客所付金额");
        Start.tapRow("A  唱收顾客所付金额");
        Start.run(50);
        Start.tapRow("提交");
        PlanSteps.waitFor("回答正确");
        // After the answer, home is made current again and its bottom tab 0 is tapped, so the plan
        // can be reopened from the same screen.
        Start.current = home;
        Start.freshClicks();
        home.findViewById(R.id.ll_bottom0).performClick();
        Start.run(100);
        dailyPlanFrom(home);
        // The reopened plan counts the single question answered in practice.
        assertTrue(Start.texts().contains("已完成1/10"));
    }

}
