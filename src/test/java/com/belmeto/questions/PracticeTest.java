/*
 * Robolectric tests of the question bank's practice: smart practice with choice answers, the
 * question-type filter, wrong answers, special practice by catalogue with a filled blank, recite
 * mode, and error reports. smartPractice opens the tab and the smart practice screen and waits for
 * its first question; today reads a daily count from the top bar. Effects on the server are
 * checked through Steps.rows, by counting rows for question QB001 before and after an action.
 */
package com.belmeto.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.tiku.ExamResultActivitys;
import com.belmeto.tiku.FeedbackActivity;
import com.belmeto.tiku.PracticeTestActivity;
import com.belmeto.tiku.SelectPracticeCatalog;

import org.junit.Test;

import java.util.Arrays;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Smart and special practice from the question-bank tab: answer, submit, statistics, recite, report an error. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    private static Activity smartPractice() throws Exception {
        Steps.tab();
        Steps.tap("智能练习");
        Activity practice = Start.next();
        assertTrue(practice instanceof PracticeTestActivity);
        assertTrue(Steps.shows("顾客用现金付款时，收银员首先应当做什么？"));
        return practice;
    }

    private static int today(Activity practice, String prefix) throws InterruptedException {
        TextView left = practice.findViewById(R.id.tvTopBarLeft);
        // The result of the wait is not checked: if the prefix never shows, the text is parsed
        // anyway.
        Start.until(() -> left.getText().toString().startsWith(prefix));
        // Every non-digit is removed, so "今日练习: 3" parses as 3.
        return Integer.parseInt(left.getText().toString().replaceAll("\\D", ""));
    }

    @Test
    public void smartPracticeJudgesTheChosenAnswerRecordsItAndShowsTheStatistics() throws Exception {
        Activity practice = smartPractice();
        int before = today(practice, "今日练习: ");
        int answers = Steps.rows("practiceAnswers", "QB001");
        Steps.tap("提交");
        // Submitting before any option is chosen is refused with a toast.
        assertEquals("请先答题，再提交", Steps.toast());

        Steps.tap("A  唱收顾客所付金额");
        View chosen = (View) Start.find(practice.getWindow().getDecorView(), "A  唱收顾客所付金额").getParent();
        View other = (View) Start.find(practice.getWindow().getDecorView(), "B  直接放入钱箱").getParent();
        assertTrue(chosen.isSelected());
        // The chosen row must be selected, and its fill colour must differ from that of an
        // unchosen row.
        assertNotEquals(colour(other), colour(chosen));
        Steps.tap("提交");
        assertTrue(Steps.shows("回答正确"));
        // The statistics line comes after the verdict, so it is awaited before all the explanation
        // texts are checked at once.
        Start.until(() -> Start.texts().stream().anyMatch(t -> t.startsWith("个人统计：")));
        assertTrue(Start.texts().containsAll(Arrays.asList("正确答案：", "全站正确率：", "易错项：", "答案解析", "收款时先唱收，避免找零纠纷。")));
        Start.show("practice-answered");
        // The rating bar must take less than half the width of the right-answer row.
        assertTrue(practice.findViewById(R.id.ratingBarSubject).getWidth() < practice.findViewById(R.id.llRightAnswer).getWidth() / 2);
        assertEquals(answers + 1, Steps.rows("practiceAnswers", "QB001"));
        // The prefix passed in holds the expected count, so the wait inside today lasts until the
        // bar shows before + 1.
        assertEquals(before + 1, today(practice, "今日练习: " + (before + 1)));

        Steps.tapLater("下一题");
        assertTrue(Steps.shows("以下哪些属于收银交接班时必须核对的内容？"));
        assertFalse(Start.texts().contains("回答正确"));
        assertFalse(Start.texts().contains("答案解析"));
        // 下一题 keeps the count at the server's total, which already holds the answer.
        assertEquals(before + 1, today(practice, "今日练习"));

        Start.freshClicks();
        // Tapping the top bar's own text opens today's results screen.
        Start.tapRow(((TextView) practice.findViewById(R.id.tvTopBarLeft)).getText().toString());
        assertTrue(Steps.started() instanceof ExamResultActivitys);
    }

    private static int colour(View row) {
        // getCurrent picks the drawable for the row's present state when the background is a state
        // list, and the test compares that drawable's fill colour.
        return ((GradientDrawable) row.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void theQuestionTypeFilterOpensItsListAndKeepsThatType() throws Exception {
        Activity practice = smartPractice();
        Steps.tap("上一题");
        // On the first question, going back is refused with a toast.
        assertEquals("已经是第一题了", Steps.toast());
        practice.findViewById(R.id.ivSubjectShaixuan).performClick();
        assertTrue(Steps.shows("判断题"));
        Start.show("practice-filter");
        Steps.tap("判断题");
        assertTrue(Steps.shows("收银员可以将个人现金放入收银钱箱。"));
        // Once 判断题 is picked, no single-choice question remains on screen.
        assertFalse(Start.texts().contains("单选题"));

        practice.findViewById(R.id.ivSubjectShaixuan).performClick();
        assertTrue(Steps.shows("单选题"));
        Start.show("practice-filter-on");
        assertNotEquals(mark(practice, "单选题"), mark(practice, "判断题"));
    }

    /** The colour of the mark before a filter option. */
    private static int mark(Activity practice, String option) {
        View row = (View) Start.find(practice.getWindow().getDecorView(), option).getParent();
        ImageView mark = row.findViewById(R.id.ivStatus);
        // The colour is sampled at pixel (24, 24) of the mark's current bitmap; getPixel throws if
        // the bitmap is smaller than 25 by 25.
        return ((BitmapDrawable) mark.getDrawable().getCurrent()).getBitmap().getPixel(24, 24);
    }

    @Test
    public void aWrongAnswerIsShownWrongAndFiledInTheWrongAnswerBook() throws Exception {
        smartPractice();
        Steps.tap("B  直接放入钱箱");
        Steps.tap("提交");
        assertTrue(Steps.shows("回答错误"));
        // The correct option A is shown next to the wrong answer.
        assertTrue(Start.texts().contains("A"));
        // Exactly one errorSubjects row for QB001 after a single wrong answer.
        assertEquals(1, Steps.rows("errorSubjects", "QB001"));
    }

    @Test
    public void specialPracticeOfAChosenCatalogueJudgesAFilledBlankOnTheServer() throws Exception {
        Steps.tab();
        Steps.tap("专项练习");
        assertTrue(Start.next() instanceof SelectPracticeCatalog);
        assertTrue(Steps.shows("收银规范"));
        Steps.tap("开始练习");
        assertEquals("请选择一项练习内容", Steps.toast());

        Steps.tap("安全知识");
        assertTrue(Steps.shows("食品安全"));
        Steps.tap("消防安全");
        Start.show("special-catalogue");
        View picked = (View) Start.find(Start.current.getWindow().getDecorView(), "消防安全").getParent();
        // The picked row's background must be a plain ColorDrawable with exactly this colour
        // value.
        assertEquals(0x10E12416, ((ColorDrawable) picked.getBackground()).getColor());
        Steps.tap("开始练习");
        assertTrue(Start.next() instanceof PracticeTestActivity);
        assertTrue(Steps.shows("灭火器的压力表指针应处于____色区域。"));
        Steps.tap("提交");
        assertEquals("请先答题，再提交", Steps.toast());
        ((EditText) Start.current.findViewById(R.id.edAnswer)).setText("绿");
        // With 绿 typed into the blank, the same submit now gives 回答正确.
        Steps.tap("提交");
        assertTrue(Steps.shows("回答正确"));
        Start.show("special-answered");
    }
    @Test
    public void reciteModeShowsTheAnswerAndCountsEachRecitedQuestion() throws Exception {
        Activity practice = smartPractice();
        Steps.tapLater("背题");
        // Switching to recite mode shows answer A and the right-answer panel at once, with no
        // submit.
        assertEquals("进入背题模式", Steps.toast());
        assertTrue(Steps.shows("A"));
        assertEquals(View.VISIBLE, practice.findViewById(R.id.llRightAnswer).getVisibility());
        int recited = today(practice, "今日已背题: ");

        Start.freshClicks();
        // Moving on in recite mode counts the question just left: the recited count rises from
        // recited to recited + 1.
        practice.findViewById(R.id.tvSubjectNext).performClick();
        assertTrue(Steps.shows("以下哪些属于收银交接班时必须核对的内容？"));
        assertEquals(recited + 1, today(practice, "今日已背题: " + (recited + 1)));
        Start.show("recite");

        Start.freshClicks();
        // A tap on the top bar opens the recite-mode results, which show one single-choice
        // question recited out of one.
        practice.findViewById(R.id.topBar).performClick();
        assertTrue(Steps.started() instanceof ExamResultActivitys);
        assertTrue(Steps.shows("今日成果-背题模式"));
        assertTrue(Steps.shows("单选题(1/1)"));
        Start.show("recite-result");
        // The header is fixed at 121dp in this mode: its last row, 用时 and 排名, shows whole.
        View used = Start.find(Start.current.getWindow().getDecorView(), "用时");
        Rect shown = new Rect();
        // getGlobalVisibleRect gives the part of 用时 that is on screen; equal heights mean none of
        // it is cut off.
        assertTrue(used.getGlobalVisibleRect(shown));
        assertEquals(used.getHeight(), shown.height());
    }

    @Test
    public void anErrorReportNeedsAReasonAndIsStored() throws Exception {
        smartPractice();
        Steps.tap("纠错");
        Activity feedback = Start.next();
        assertTrue(feedback instanceof FeedbackActivity);
        Steps.tap("提交");
        // A report with no reason is refused with 请输入原因, and the row count is taken only after
        // that refusal.
        assertEquals("请输入原因", Steps.toast());
        int reports = Steps.rows("errorCorrections", "QB001");
        ((EditText) feedback.findViewById(R.id.edContent)).setText("选项表述不清");
        Steps.tap("提交");
        // The report goes to the server, so the toast is awaited; afterwards the row count must be
        // one higher.
        assertTrue(Start.until(() -> "提交成功".equals(Steps.toast())));
        assertEquals(reports + 1, Steps.rows("errorCorrections", "QB001"));
    }
}
