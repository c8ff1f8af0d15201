package com.belmeto.exams;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belmeto.R;
import com.belmeto.Start;

import org.robolectric.RuntimeEnvironment;

/** Steps the exam tests share: waiting for a started screen, a simulation, the server's rows. */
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
        // Both lists loaded, as a person sees them: a later common list would replace the picked one.
        Start.until(() -> Start.texts().contains("门店服务") && Start.texts().contains("安全生产模拟卷一"));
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

    /**
     * A simulation with its first question answered wrong (B) left to run out and handed in: a
     * record with no right answer. Returns its result intent.
     */
    static Intent handInASimulationAtTimeOver() throws Exception {
        openSimulation();
        Start.tapRow("B  视而不见");
        Start.run(20 * 60 * 1000 + 1000);
        Start.click("交卷");
        return started();
    }

    /** The server's rows of this table for the signed-in employee E001 and this question. */
    static int rows(String table, String subjectCode) throws ReflectiveOperationException {
        java.lang.reflect.Field data = standin.StandInServer.class.getDeclaredField("data");
        data.setAccessible(true);
        int n = 0;
        synchronized (Start.server) {
            for (com.google.gson.JsonElement e : ((com.google.gson.JsonObject) data.get(Start.server)).getAsJsonArray(table)) {
                com.google.gson.JsonObject row = e.getAsJsonObject();
                n += "E001".equals(row.get("employeeCode").getAsString()) && subjectCode.equals(row.get("subjectCode").getAsString()) ? 1 : 0;
            }
        }
        return n;
    }
}
