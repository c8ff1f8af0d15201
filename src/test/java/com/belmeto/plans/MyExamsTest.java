/*
 * Robolectric tests of the my-exams list and its exam screens, run over seeded exams in three
 * states: open, missed and not yet due. openBrief opens the list from the home shortcut, checks
 * the status text on one exam's row and taps it, then returns whichever screen that tap started.
 * Some tests change the server's tables through PlanSteps.tables and put them back in finally
 * blocks, so later tests see the seed again. The rotation test holds the server's lock so the
 * replies are answered only after the screen has turned.
 */
package com.belmeto.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.home.myTest.MyTestsActivity;
import com.belmeto.home.myTest.MyTestsDetailActivity;
import com.belmeto.tiku.AnswerExamActivity;
import com.belmeto.tiku.ExamResultActivitys;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My exams from the home grid, an exam's brief, its start, and an exam whose time has not come. */
@RunWith(RobolectricTestRunner.class)
public class MyExamsTest {
    /** Opens my exams and taps the status of the exam with this name; returns the screen it opens. */
    private static android.app.Activity openBrief(String exam, String status) throws Exception {
        Start.home();
        PlanSteps.shortcut("我的考试", MyTestsActivity.class);
        assertTrue(Start.next() instanceof MyTestsActivity);
        Start.show("my-exams");
        PlanSteps.waitFor(exam);
        // The parent of the exam's name is taken as its row, so the tvStatus found inside it
        // belongs to that same exam.
        View row = (View) Start.find(Start.current.getWindow().getDecorView(), exam).getParent();
        TextView tvStatus = row.findViewById(R.id.tvStatus);
        assertEquals(status, tvStatus.getText().toString());
        // What the status text says decides what the tap leads to: the brief, the paper, or a
        // refusal.
        tvStatus.performClick();
        android.app.Activity brief = Start.next();
        assertTrue(Start.until(() -> Start.texts().contains(exam)));
        return brief;
    }

    @Test
    public void anOpenExamShowsItsBriefAndStartsTheAnswerScreen() throws Exception {
        assertTrue(openBrief("2026年度服务考试", "进入考场") instanceof MyTestsDetailActivity);
        Start.show("my-exam-brief");
        // Each section line gives a question type's count and points per question, for example one
        // single-choice question at 20 points.
        assertTrue(Start.texts().contains("单项选择题共1题，每题20分，每题的备选项中只有一个最符合题意。"));
        assertTrue(Start.texts().contains("判断题共1题，每题5分，每题的备选项中只有一个最符合题意。"));
        Start.click("开始考试");
        assertTrue(Start.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnswerExamActivity.class.getName(), answer.getComponent().getClassName());
        // Only the intent is checked: the answer screen starts with answerType "1" and is never
        // run.
        assertEquals("1", answer.getStringExtra("answerType"));
    }

    @Test
    public void aMissedExamShowsItsPaperUnanswered() throws Exception {
        android.app.Activity result = openBrief("2025年度岗位考试", "查看试卷");
        assertTrue(result instanceof ExamResultActivitys);
        // The paper shows 0 against 2 single-choice questions, which matches the score of 0
        // checked below.
        assertTrue(Start.until(() -> Start.texts().contains("单选题(0/2)")));
        Start.show("missed-exam");
        assertEquals("0", ((TextView) result.findViewById(R.id.tvScore)).getText().toString());
        Start.click("查看解析");
        Start.next();
        assertTrue(Start.until(() -> Start.texts().contains("发现火情时首先应当做什么？")));
    }

    @Test
    public void anExamWhoseTimeHasNotComeIsNotStarted() throws Exception {
        openBrief("2030年度服务考试", "等待考试");
        Start.click("等待考试");
        assertEquals("考试时间未到", ShadowToast.getTextOfLatestToast());
        // A further second of run time passes with no screen started, so no delayed start follows
        // the refusal.
        Start.run(1000);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void aPaperThatFailsToLoadGivesTheStartButtonBack() throws Exception {
        openBrief("2026年度服务考试", "进入考场");
        JsonObject tables = PlanSteps.tables();
        JsonArray papers = tables.getAsJsonArray("examPapers");
        // An empty examPapers array makes the paper request fail; finally puts the original array
        // back even when the wait fails.
        tables.add("examPapers", new JsonArray());
        try {
            Start.click("开始考试");
            assertTrue(Start.until(() -> "服务器异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            tables.add("examPapers", papers);
        }
        // After the failure, the start button is visible again and the progress view is gone, so a
        // second tap can be made.
        assertEquals(View.VISIBLE, Start.current.findViewById(R.id.tvSure).getVisibility());
        assertEquals(View.GONE, Start.current.findViewById(R.id.llProgress).getVisibility());
        Start.freshClicks();
        Start.click("开始考试");
        assertTrue(Start.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(AnswerExamActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExamUnderWayStillBarsTheOthersAfterThePullForMore() throws Exception {
        JsonObject tables = PlanSteps.tables();
        JsonObject started = new JsonObject();
        started.addProperty("employeeCode", "E001");
        started.addProperty("examCode", "EX001");
        // A start time of now for E001 on EX001 marks that exam as under way; the pattern matches
        // the seed's date-time text.
        started.addProperty("startTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        tables.getAsJsonArray("examStarts").add(started);
        JsonArray exams = tables.getAsJsonArray("formalExams");
        // The copy keeps the seeded list for restoring, while the loop appends to the live array
        // that the server reads.
        JsonArray kept = exams.deepCopy();
        // 20 more open exams, so the list has a second page
        for (int i = 0; i < 20; i++) {
            // Each added exam copies the seed's second exam and gets a new code and name: 20 added
            // rows, enough for a second page.
            JsonObject more = exams.get(1).getAsJsonObject().deepCopy();
            more.addProperty("examCode", "EXM" + i);
            more.addProperty("examName", "补充考试" + i);
            exams.add(more);
        }
        try {
            Start.home();
            PlanSteps.shortcut("我的考试", MyTestsActivity.class);
            Start.next();
            PlanSteps.waitFor("2026年度服务考试");
            View list = Start.find(Start.current.getWindow().getDecorView(), "2026年度服务考试");
            // Climbs from the exam's text up to the enclosing SmartRefreshLayout; autoLoadMore
            // returns true only if it began a load.
            while (!(list instanceof SmartRefreshLayout)) {
                list = (View) list.getParent();
            }
            SmartRefreshLayout more = (SmartRefreshLayout) list;
            assertTrue(more.autoLoadMore());
            assertTrue(Start.until(() -> more.getState() == RefreshState.None));
            ((View) Start.find(more, "2026年度服务考试").getParent()).findViewById(R.id.tvStatus).performClick();
            // Even after the second page has loaded, tapping the open exam is refused while EX001
            // is under way, and no screen starts.
            assertEquals("请先完成正在进行的考试", ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        } finally {
            tables.add("formalExams", kept);
            // Removing the added start row and putting back the kept list leaves both tables as
            // they were seeded.
            tables.getAsJsonArray("examStarts").remove(started);
        }
    }

    @Test
    public void aRotationWhileTheListLoadsKeepsEachTabsListAndShowsNoError() throws Exception {
        Start.home();
        PlanSteps.shortcut("我的考试", MyTestsActivity.class);
        // The toast count before the screen opens; it must be the same at the end.
        int toasts = ShadowToast.shownToastCount();
        synchronized (Start.server) {
            // The tabs ask for their lists, and the replies wait at the server while the screen
            // turns, so the first screen's come after its views are gone.
            Start.next();
            Start.recreate();
        }
        PlanSteps.waitFor("2026年度服务考试");
        assertTrue(Start.texts().contains("2025年度岗位考试"));
        Start.run(1000);
        // After a further second, the count must be unchanged, so the late replies to the gone
        // screen raised no error toast.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
