/*
 * Walks the search flow from the question-bank tab: the search screen, the results screen reached
 * through the keyboard's action key, and the detail screen opened from the first result row. The
 * second test writes a search history into shared preferences before the search screen opens, so
 * that screen lists it. It then deletes one entry, clears the rest, and searches a keyword with no
 * match.
 */
package com.belmeto.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.tiku.SearchSubjectActivity;
import com.belmeto.tiku.SearchSubjectDetailActivity;
import com.belmeto.tiku.SearchSubjectResultActivity;
import com.briteto.ktea.ktExtends.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Searching questions from the question-bank tab: keyword, results, the question with its answer. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void aKeywordFindsTheQuestionsThatHoldItAndOpensOneWithItsAnswer() throws Exception {
        Steps.tab();
        Steps.tap("搜索");
        assertTrue(Start.next() instanceof SearchSubjectActivity);
        EditText keyword = Start.current.findViewById(R.id.etSearch);
        // Fires the action the EditText declares in its IME options, masked to the action bits, as
        // pressing the keyboard's action key would; with the box still empty the app answers with
        // a toast instead of opening results.
        keyword.onEditorAction(keyword.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        assertEquals("请输入关键词", Steps.toast());

        keyword.setText("消防");
        keyword.onEditorAction(keyword.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        assertTrue(Start.next() instanceof SearchSubjectResultActivity);
        assertTrue(Steps.shows("消防通道可以临时堆放货物。"));
        assertTrue(Start.texts().contains("判断题"));
        Start.show("search-results");

        ListView results = Start.current.findViewById(R.id.listView);
        // Clicks the first row at position 0 through the ListView's own item-click path, as a tap
        // on that row would.
        results.performItemClick(results.getChildAt(0), 0, 0);
        assertTrue(Start.next() instanceof SearchSubjectDetailActivity);
        assertTrue(Steps.shows("题目编号：QB009"));
        assertTrue(Steps.shows("B"));
        assertTrue(Start.texts().contains("消防通道任何时候都不得堆放物品。"));
        Start.show("search-detail");
    }

    @Test
    public void clearedHistoryGoesAndAKeywordWithNoMatchSaysSo() throws Exception {
        Steps.tab();
        // Written before the search screen starts, so the screen finds these two keywords as its
        // history; the value is a JSON array of strings.
        new ShareUtils().putString(RuntimeEnvironment.getApplication(), "subject_search_history", "[\"收银\",\"食品\"]");
        Steps.tap("搜索");
        assertTrue(Start.next() instanceof SearchSubjectActivity);
        assertTrue(Steps.shows("收银"));
        Start.show("search-history");
        Steps.tap("删除");
        // The deleted entry is waited for rather than checked at once, while the other entry must
        // stay.
        assertTrue(Start.until(() -> !Start.texts().contains("收银")));
        assertTrue(Start.texts().contains("食品"));
        Steps.tap("清空");
        assertFalse(Start.texts().contains("食品"));

        EditText keyword = Start.current.findViewById(R.id.etSearch);
        keyword.setText("冷链");
        keyword.onEditorAction(keyword.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        assertTrue(Start.next() instanceof SearchSubjectResultActivity);
        assertTrue(Steps.shows("暂无搜索结果"));
        Start.show("search-no-match");
    }
}
