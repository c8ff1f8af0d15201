/*
 * Tests the answer records reached from the question-bank tab, a record's result screen and its
 * review. Each test starts from a simulation handed in at time over with its one answer wrong.
 * simulationRecords builds that record and opens the records list on the page where it appears;
 * both tests then tap its row to reach the result. The review test also checks that an error
 * report adds exactly one row for question ES005 to the server's errorCorrections table.
 */
package com.belmeto.exams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.tiku.AnswerCardActivity;
import com.belmeto.tiku.ExamRecordListActivity;
import com.belmeto.tiku.ExamRecordSubjectListActivity;
import com.belmeto.tiku.ExamResultActivitys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The answer records by type and month, a record's result, and its questions reviewed. */
@RunWith(RobolectricTestRunner.class)
public class RecordsAndResultsTest {
    /** Hands in a simulation, then opens the records from the question-bank tab on the simulation tab. */
    private static Activity simulationRecords() throws Exception {
        // This record has no right answer, which is why the list shows 0/2 and 0% and the result's
        // score is 0.
        Steps.handInASimulationAtTimeOver();
        Steps.questionBankTab().findViewById(R.id.rlRecord).performClick();
        Activity records = Start.next();
        assertTrue(records instanceof ExamRecordListActivity);
        ((ViewPager) records.findViewById(R.id.viewPager)).setCurrentItem(3);
        Start.run(100);
        Start.until(() -> Start.texts().contains("模拟卷-门店服务模拟卷"));
        return records;
    }

    @Test
    public void aRecordListedUnderItsTypeOpensItsResult() throws Exception {
        simulationRecords();
        Start.show("records");
        java.util.List<String> texts = Start.texts();
        // Each value is checked against the text just before it, its label, so a number shown
        // under the wrong label fails.
        assertEquals("答对题目：", texts.get(texts.indexOf("0/2道") - 1));
        assertEquals("正确率：", texts.get(texts.indexOf("0%") - 1));
        Start.tapRow("模拟卷-门店服务模拟卷");
        Activity result = Start.next();
        assertTrue(result instanceof ExamResultActivitys);
        // Single-choice is 0/1 because the only answer given, B, was wrong.
        assertTrue(Start.until(() -> Start.texts().contains("单选题(0/1)")));
        assertEquals("0", ((android.widget.TextView) result.findViewById(R.id.tvScore)).getText().toString());
        assertTrue(Start.texts().contains("门店服务模拟卷"));
    }

    /**
     * The review shows each question's statistics (the wrong option chosen most, as a letter, and
     * the memory level), takes an error report on it, filters by memory level, and has its card.
     */
    @Test
    public void aResultReviewsEveryQuestionWithItsCardAndItsBackButtonCloses() throws Exception {
        simulationRecords();
        Start.tapRow("模拟卷-门店服务模拟卷");
        Activity result = Start.next();
        Start.until(() -> Start.texts().contains("单选题(0/1)"));
        Start.click("查看解析");
        Activity review = Start.next();
        assertTrue(review instanceof ExamRecordSubjectListActivity);
        assertTrue(Start.until(() -> Start.texts().contains("顾客进店时应当怎样做？")));
        TextView easyWrong = review.findViewById(R.id.tvEasWrong);
        // The statistics fill in after the question, so the test waits for the letter. B is the
        // wrong option this simulation chose.
        assertTrue(Start.until(() -> "B".contentEquals(easyWrong.getText())));
        assertEquals("未记忆", ((TextView) review.findViewById(R.id.tvCurve)).getText().toString());
        Start.show("record-review");

        review.findViewById(R.id.tvError).performClick();
        Activity feedback = Start.next();
        // The count is taken before submitting, so the check after it is relative: rows already
        // held for E001 and ES005 don't matter.
        int reports = Steps.rows("errorCorrections", "ES005");
        ((EditText) feedback.findViewById(R.id.edContent)).setText("选项表述不清");
        Start.click("提交");
        // The feedback screen closes once submitted. After that the table must hold exactly one
        // more row.
        assertTrue(Start.until(feedback::isFinishing));
        assertEquals(reports + 1, Steps.rows("errorCorrections", "ES005"));

        // Start.current is pointed back at the review, so later Start calls read its screen and
        // not the closed feedback screen.
        Start.current = review;
        review.findViewById(R.id.tvDatika).performClick();
        Activity card = Start.next();
        assertTrue(card instanceof AnswerCardActivity);
        // On the record's card, single-choice shows its one answer and multiple-choice shows 0/1,
        // left unanswered.
        assertTrue(Start.texts().toString(), Start.texts().containsAll(java.util.Arrays.asList("单选题(1/1)", "多选题(0/1)")));
        Start.show("record-card");

        Start.current = review;
        review.findViewById(R.id.ivMemory).performClick();
        Start.show("record-memory-filter");
        Start.tapRow("开始记忆");
        // No question of the record is at the chosen memory level, so the empty text shows.
        assertTrue(Start.until(() -> Start.texts().contains("暂无数据")));

        Start.current = result;
        Start.click("返回");
        // The result screen's 返回 button finishes it.
        assertTrue(result.isFinishing());
    }
}
