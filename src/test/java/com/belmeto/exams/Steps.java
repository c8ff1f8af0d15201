package com.belmeto.exams;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belmeto.R;
import com.belmeto.Start;

import org.robolectric.RuntimeEnvironment;

/** Steps the exam tests share: tapping list rows, waiting for a started screen, a simulation. */
final class Steps {
    private Steps() {
    }

    /** Waits until the app starts another screen and returns its intent, leaving it to be built. */
    static Intent started() throws InterruptedException {
        if (!Start.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null)) {
            throw new AssertionError("No screen was started from " + Start.current + " showing " + Start.texts());
        }
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** From the start, the home screen's question-bank tab. */
    static Activity questionBankTab() throws Exception {
        Activity home = Start.home();
        home.findViewById(R.id.ll_bottom1).performClick();
        if (!Start.until(() -> home.findViewById(R.id.llSimulate) != null)) {
            throw new AssertionError("The question-bank tab did not show: " + Start.texts());
        }
        return home;
    }

    /** From the home screen: the question-bank tab, the simulation catalogue, a paper, its brief, the simulation. */
    static Activity openSimulation() throws Exception {
        questionBankTab().findViewById(R.id.llSimulate).performClick();
        Start.next();
        Start.until(() -> Start.texts().contains("门店服务"));
        Start.tapRow("门店服务");
        Start.until(() -> Start.texts().contains("门店服务模拟卷"));
        Start.tapRow("门店服务模拟卷");
        started();
        Start.next();
        Start.until(() -> Start.texts().contains("开始考试"));
        Start.click("开始考试");
        started();
        Activity simulation = Start.next();
        Start.until(() -> Start.texts().contains("顾客进店时应当怎样做？"));
        return simulation;
    }

    /** A simulation left to run out and handed in: a record with no right answer. Returns its result intent. */
    static Intent handInASimulationAtTimeOver() throws Exception {
        openSimulation();
        Start.run(20 * 60 * 1000 + 1000);
        Start.click("交卷");
        return started();
    }
}
