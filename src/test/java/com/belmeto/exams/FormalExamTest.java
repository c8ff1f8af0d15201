/*
 * Drives a formal exam through the app's screens: the brief opened from a row's intent, some
 * questions answered, the answer card, handing in with questions left, the hand-in screen and the
 * scored result. Each screen change goes through Steps.started, which waits for the started intent
 * without taking it off the queue. Start.next then builds that screen, so the checks after it run
 * on the new activity. The expected counts come from the exam's paper: two single-choice, one
 * multiple-choice, one true/false and one fill-in question, five in all.
 */
package com.belmeto.exams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.home.myTest.MyTestsDetailActivity;
import com.belmeto.home.myTest.MyTestsDetailResultActivity;
import com.belmeto.tiku.entity.MyExam;
import com.belmeto.tiku.AnswerCardActivity;
import com.belmeto.tiku.AnswerExamActivity;
import com.belmeto.tiku.ExamResultActivitys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A formal exam from my exams, answered in part, the answer card, the unanswered dialog,
 * the paper scored by the server, the hand-in screen and the score shown from its reply.
 */
@RunWith(RobolectricTestRunner.class)
public class FormalExamTest {
    @Test
    public void anExamAnsweredInPartIsHandedInAndScoredFromTheRightAnswers() throws Exception {
        // The exam's brief as a row of my exams opens it (my exams and the brief are tested in
        // MyExamsTest; this starts from the row's intent).
        Start.home();
        // The row is built by hand, so its code, status and record type "4" reach the brief as
        // extras, as a tapped row would send them.
        MyExam row = new MyExam();
        row.examCode = "EX001";
        row.examName = "2026年度安全考试";
        row.examTimeLength = "60";
        row.examStatus = "102";
        Start.open(new Intent(Start.current, MyTestsDetailActivity.class).putExtra("examCode", row.examCode)
                .putExtra("examStatus", row.examStatus).putExtra("recordType", "4").putExtra("exam", row));
        Start.until(() -> Start.texts().contains("开始考试"));
        Start.click("开始考试");
        Steps.started();
        Activity exam = Start.next();
        assertTrue(exam instanceof AnswerExamActivity);
        assertTrue(Start.until(() -> Start.texts().contains("A  立即报警")));
        // The countdown may already have ticked, so either the full 60:00 or any reading in minute
        // 59 passes, matching the row's 60-minute length.
        assertTrue(Start.texts().toString(), Start.texts().stream().anyMatch(t -> t.startsWith("剩余时间: 59:") || t.equals("剩余时间: 60:00")));
        Start.show("exam-answer");
        android.widget.ImageView back = exam.findViewById(R.id.ivLeft);
        assertTrue(back.getWidth() > 0 && back.getDrawable() != null);
        // The back arrow asks before leaving, because the clock keeps running. Cancelling keeps
        // the exam open for the answers below.
        back.performClick();
        assertTrue(Start.texts().contains("确定退出当前考试吗？退出后考试时间仍在计算，记得尽快回来继续答题哦"));
        Start.click("取消");

        // Each answer is followed by a short Start.run, so the tap has taken effect before the
        // next step.
        Start.tapRow("A  立即报警");
        Start.run(10);
        Start.click("下一题");
        Start.until(() -> Start.texts().contains("A  安全帽"));
        // Two options are chosen on the multiple-choice question, which the card then counts as
        // answered (1/1).
        Start.tapRow("A  安全帽");
        Start.run(10);
        Start.tapRow("B  防护手套");
        Start.run(10);

        Start.click("答题卡");
        // The card's intent is kept because the card's result is fed back to the exam under that
        // intent.
        Intent cardIntent = Steps.started();
        Activity card = Start.next();
        assertTrue(card instanceof AnswerCardActivity);
        Start.show("exam-card");
        assertTrue(Start.texts().toString(), Start.texts().containsAll(java.util.Arrays.asList("单选题(1/2)", "多选题(1/1)", "判断题(0/1)", "填空题(0/1)")));
        Start.click("交卷");
        // The card's hand-in is played back as result code 2 to the exam. Start.current is then
        // set back, so the texts checked next are the exam's.
        shadowOf(exam).receiveResult(cardIntent, 2, new Intent());
        Start.current = exam;
        // The true/false and fill-in questions are still 0/1, so the exam asks before handing in.
        assertTrue(Start.texts().contains("还有题目没有作答,是否交卷"));
        Start.click("交卷");

        Intent done = Steps.started();
        assertEquals(MyTestsDetailResultActivity.class.getName(), done.getComponent().getClassName());
        // Record type "4" passed in from the row comes back on the hand-in intent.
        assertEquals("4", done.getStringExtra("recordType"));
        Start.next();
        // At first the screen shows hand-in in progress with no details link. The link appears
        // only after the server replies, which the until waits for.
        assertTrue(Start.texts().contains("交卷中"));
        assertFalse(Start.texts().contains("查看详情"));
        assertTrue(Start.until(() -> Start.texts().contains("查看详情")));
        assertTrue(Start.texts().contains("考试已提交，请等待成绩公布"));
        Start.show("exam-hand-in");
        Start.click("查看详情");
        Activity result = Start.next();
        assertTrue(result instanceof ExamResultActivitys);
        assertTrue(Start.until(() -> Start.texts().contains("单选题(1/2)")));
        Start.show("exam-result");
        assertEquals("50", ((android.widget.TextView) result.findViewById(R.id.tvScore)).getText().toString());
        // The 2 right answers are the one right single-choice and the one multiple-choice shown in
        // the type lines, out of the paper's five questions.
        assertEquals("2", ((android.widget.TextView) result.findViewById(R.id.tvPractice)).getText().toString());
        assertEquals("/5道", ((android.widget.TextView) result.findViewById(R.id.tvPracticeNum)).getText().toString());
        assertTrue(Start.texts().containsAll(java.util.Arrays.asList("多选题(1/1)", "判断题(0/1)", "填空题(0/1)")));
    }
}
