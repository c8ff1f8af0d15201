/*
 * Tests search from the home tab. The search bar opens the history screen, which refuses an empty
 * keyword and searches and stores a typed one in the all_search_history preference. One history
 * tag can be deleted, then the whole history. The type picker chooses which search screen the bar
 * starts. Each test calls Start.freshClicks before its first tap.
 */
package com.belmeto.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.home.document.DocumentSearchActivity;
import com.belmeto.home.search.MySearchActivity;
import com.belmeto.home.search.SearchRecordActivity;
import com.belmeto.tiku.SearchSubjectActivity;
import com.briteto.ktea.ktExtends.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search from the home tab: the type picker, the history screen and its results. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {
    @Test
    public void theSearchBarOpensHistoryWhichSearchesAndKeepsTheKeyword() throws Exception {
        Activity home = Start.home();
        Start.freshClicks();
        home.findViewById(R.id.llSearch2).performClick();
        Activity search = Start.next();
        assertTrue(search instanceof SearchRecordActivity);
        EditText box = search.findViewById(R.id.etSearch);

        // With the box empty, the search action only shows the toast and starts nothing.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());

        box.setText("安全培训");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = Screens.started();
        assertEquals(MySearchActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("安全培训", results.getStringExtra("key"));
        // The keyword is kept in the all_search_history preference read through ShareUtils.
        assertTrue(new ShareUtils().getString(search, "all_search_history", "").contains("安全培训"));
        Start.open(results);
        assertTrue(Start.texts().contains("我的考试"));
    }

    @Test
    public void aHistoryTagAndThenTheWholeHistoryAreDeleted() throws Exception {
        Activity home = Start.home();
        ShareUtils prefs = new ShareUtils();
        // The history is seeded as a JSON array of two keywords, so tag 0 is 安全培训.
        prefs.putString(home, "all_search_history", "[\"安全培训\",\"消防\"]");
        Start.freshClicks();
        home.findViewById(R.id.llSearch2).performClick();
        Activity search = Start.next();
        Start.show("home-search-history");
        ViewGroup tags = search.findViewById(R.id.flowLayout);
        ImageView remove = tags.getChildAt(0).findViewById(R.id.ivDelete);
        assertNotNull(remove.getDrawable());
        remove.performClick();
        // Deleting tag 0 leaves the stored array holding only 消防.
        assertEquals("[\"消防\"]", prefs.getString(search, "all_search_history", ""));

        View clear = search.findViewById(R.id.llvDelele);
        // A height above zero shows the clear-all control was laid out, not only created.
        assertTrue(clear.getHeight() > 0);
        // Clearing hides the tag layout and stores an empty string, not an empty array.
        clear.performClick();
        assertEquals(View.GONE, tags.getVisibility());
        assertEquals("", prefs.getString(search, "all_search_history", ""));
    }

    @Test
    public void thePickedTypeChoosesTheSearchScreen() throws Exception {
        Activity home = Start.home();
        View picker = home.findViewById(R.id.rlType);
        Start.freshClicks();
        home.findViewById(R.id.llTitle2).performClick();
        assertEquals(View.VISIBLE, picker.getVisibility());
        Start.show("home-search-types");

        // Picking 题目 starts the question search at once, hides the picker and puts the type in the
        // bar's title.
        Screens.tap(picker, "题目");
        assertEquals(SearchSubjectActivity.class.getName(), Screens.started().getComponent().getClassName());
        assertEquals(View.GONE, picker.getVisibility());
        assertEquals("题目", ((android.widget.TextView) home.findViewById(R.id.tvTitle2)).getText().toString());

        Start.run(10);
        // The bar keeps the picked type, so it also opens the question search.
        home.findViewById(R.id.llSearch2).performClick();
        assertEquals(SearchSubjectActivity.class.getName(), Screens.started().getComponent().getClassName());

        Start.run(10);
        home.findViewById(R.id.llTitle2).performClick();
        Start.run(10);
        // Picking 資料 switches the target to the document search.
        Screens.tap(picker, "资料");
        assertEquals(DocumentSearchActivity.class.getName(), Screens.started().getComponent().getClassName());
        Start.run(10);
    }
}
