package com.belmeto.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.tiku.SearchSubjectActivity;
import com.belmeto.tiku.SearchSubjectDetailActivity;
import com.belmeto.tiku.SearchSubjectResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching questions from the question-bank tab: keyword, results, the question with its answer. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void aKeywordFindsTheQuestionsThatHoldItAndOpensOneWithItsAnswer() throws Exception {
        Steps.tab();
        Steps.tap("搜索");
        assertTrue(Start.next() instanceof SearchSubjectActivity);
        EditText keyword = Start.current.findViewById(R.id.etSearch);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键词", Steps.toast());

        keyword.setText("消防");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Start.next() instanceof SearchSubjectResultActivity);
        assertTrue(Steps.shows("消防通道可以临时堆放货物。"));
        assertTrue(Start.texts().contains("判断题"));
        Start.show("search-results");

        ListView results = Start.current.findViewById(R.id.listView);
        results.performItemClick(results.getChildAt(0), 0, 0);
        assertTrue(Start.next() instanceof SearchSubjectDetailActivity);
        assertTrue(Steps.shows("题目编号：QB009"));
        assertTrue(Steps.shows("B"));
        assertTrue(Start.texts().contains("消防通道任何时候都不得堆放物品。"));
        Start.show("search-detail");
    }
}
