package com.belmeto.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.tiku.MyCollectSubjectActivity;
import com.belmeto.tiku.MyErrorSubjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wrong-answer book and the collected questions, each filled through smart practice. */
@RunWith(RobolectricTestRunner.class)
public class WrongAnswersAndCollectionsTest {
    @Test
    public void theWrongAnswerBookShowsWrongAnswersDeletesTheLastAndPractisesThem() throws Exception {
        Steps.tab();
        Steps.tap("智能练习");
        Start.next();
        assertTrue(Steps.shows("顾客用现金付款时，收银员首先应当做什么？"));
        Steps.tap("C  先找零再收款");
        Steps.tap("提交");
        assertTrue(Steps.shows("回答错误"));
        // The next-question button is guarded against double taps, so it goes through tapLater, a
        // second after the submit.
        Steps.tapLater("下一题");
        assertTrue(Steps.shows("以下哪些属于收银交接班时必须核对的内容？"));
        Steps.tap("C  顾客会员数量");
        Steps.tap("提交");
        assertTrue(Steps.shows("回答错误"));

        Steps.tab();
        // The tab's count must equal the server's wrong-answer rows summed over all nine question
        // codes by countOf, as they stand after these two wrong answers.
        assertTrue(Steps.shows("共有" + countOf("errorSubjects") + "道错题"));
        Steps.tap("错题本");
        Activity book = Start.next();
        assertTrue(book instanceof MyErrorSubjectActivity);
        assertTrue(Steps.shows("顾客用现金付款时，收银员首先应当做什么？"));
        assertTrue(Steps.shows("回答错误"));
        Start.show("wrong-answer-book");
        Steps.tap("下一题");
        assertTrue(Steps.shows("以下哪些属于收银交接班时必须核对的内容？"));

        Steps.tapLater("删除");
        assertTrue(Start.until(() -> "已删除错题".equals(Steps.toast())));
        assertEquals(0, Steps.rows("errorSubjects", "QB002"));
        assertTrue(Steps.shows("顾客用现金付款时，收银员首先应当做什么？"));
        assertFalse(Start.texts().contains("以下哪些属于收银交接班时必须核对的内容？"));
        // After the delete the book falls back to the one question left, so the counter reads
        // position over total as one of one.
        assertEquals("1/1", ((TextView) book.findViewById(R.id.tvTopBarLeft)).getText().toString());

        Steps.tapLater("练习");
        Start.show("wrong-answer-practice-dialog");
        Start.click("确定");
        assertEquals("进入练习模式", Steps.toast());
        assertTrue(Start.texts().contains("错题练习"));
        assertFalse(Start.texts().contains("回答错误"));
    }

    @Test
    public void aCollectedQuestionIsListedAndCanBeUncollected() throws Exception {
        Steps.tab();
        Steps.tap("智能练习");
        Start.next();
        assertTrue(Steps.shows("顾客用现金付款时，收银员首先应当做什么？"));
        // A collect row may already exist on the server, so the collect button is tapped only when
        // none does; either way exactly one row must then be there.
        if (Steps.rows("subjectCollects", "QB001") == 0) {
            Steps.tapLater("收藏");
            assertTrue(Start.until(() -> "已收藏".equals(Steps.toast())));
        }
        assertEquals(1, Steps.rows("subjectCollects", "QB001"));

        Steps.tab();
        Steps.tap("我的收藏");
        assertTrue(Start.next() instanceof MyCollectSubjectActivity);
        assertTrue(Steps.shows("顾客用现金付款时，收银员首先应当做什么？"));
        assertTrue(Steps.shows("取消"));
        Start.show("collection");

        Steps.tapLater("取消");
        assertTrue(Start.until(() -> "已取消收藏".equals(Steps.toast())));
        assertEquals(0, Steps.rows("subjectCollects", "QB001"));
        assertTrue(Steps.shows("收藏是空的"));
        Start.show("collection-empty");
    }

    /**
     * Sums Steps.rows over QB001 to QB009; for example one row for each of two codes gives 2.
     */
    private static int countOf(String table) throws ReflectiveOperationException {
        int n = 0;
        for (String code : new String[]{"QB001", "QB002", "QB003", "QB004", "QB005", "QB006", "QB007", "QB008", "QB009"}) {
            n += Steps.rows(table, code);
        }
        return n;
    }
}
