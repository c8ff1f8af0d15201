/*
 * Robolectric tests of video search and the helpers other tests use to reach it. search opens the
 * search page from the tab's right button, and results types a word and presses Enter to reach the
 * results page, which finishes the search page. The first test checks the recommendations, the
 * results and the history: history is filtered by what is typed, deleted one entry at a time, and
 * cleared with 清空历史. The second checks that an empty search is refused on the results page and
 * that a word without matches shows 暂无视频.
 */
package com.belmeto.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belmeto.R;
import com.belmeto.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Search: the recommendation tabs, the history, the results, a refused empty search, a search with no match. */
@RunWith(RobolectricTestRunner.class)
public class VideoSearchTest {
    /**
     * Opens the video tab and goes straight to its search page.
     */
    static Activity search() throws Exception {
        return search(VideoTabTest.openVideoTab());
    }

    /** Back on the video tab, its search button again. */
    static Activity search(Activity home) throws Exception {
        // Called before each tap on rlRight, because the same button is tapped again after coming
        // back to the tab.
        Start.freshClicks();
        home.findViewById(R.id.rlRight).performClick();
        Activity search = Start.next();
        assertTrue(search instanceof VideoSearchActivity);
        return search;
    }

    static Activity results(String word) throws Exception {
        Activity search = search();
        EditText box = search.findViewById(R.id.et_search);
        box.setText(word);
        // Only the ACTION_DOWN of Enter is sent, and it starts the search.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Activity results = Start.next();
        assertTrue(results instanceof SearchVideoResultActivity);
        return results;
    }

    @Test
    public void searchShowsTheMatchesAndKeepsTheWordInTheHistory() throws Exception {
        Activity home = VideoTabTest.openVideoTab();
        Activity search = search(home);
        // the three recommendation tabs: collections and authors
        assertTrue(Start.until(() -> Start.texts().contains("门店入门")));
        Start.show("video-search");

        EditText box = search.findViewById(R.id.et_search);
        box.setText("陈列");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Starting a search finishes the search page, so each later search needs search(home)
        // again.
        assertTrue(search.isFinishing());
        Activity results = Start.next();
        assertTrue(results instanceof SearchVideoResultActivity);
        assertTrue(Start.texts().toString(), Start.until(() -> Start.texts().contains("商品陈列要点")));
        Start.show("video-search-results");

        Activity again = search(home);
        assertTrue(Start.until(() -> Start.texts().contains("陈列")));
        // a second word, saved first; with 陈 typed only 陈列 shows, and its delete icon removes
        // that entry, not the first saved one; 清空历史 removes the rest
        Screens.type(R.id.et_search, "收银").dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Start.next();
        again = search(home);
        assertTrue(Start.until(() -> Start.texts().containsAll(Arrays.asList("收银", "陈列"))));
        Start.show("video-search-history");
        Screens.type(R.id.et_search, "陈");
        // Typing 陈 filters the history to entries that match it, which hides 收银.
        assertTrue(Start.until(() -> !Start.texts().contains("收银") && Start.texts().contains("陈列")));
        View delete = ((View) Start.find(again.getWindow().getDecorView(), "陈列").getParent()).findViewById(R.id.ivBowlerDel);
        // A delete icon with a positive height shows that it is laid out and can be tapped.
        assertTrue(delete.getHeight() > 0);
        delete.performClick();
        assertTrue(Start.until(() -> !Start.texts().contains("陈列")));
        // Clearing the box brings back the whole remaining history, which is now only 收银.
        Screens.type(R.id.et_search, "");
        assertTrue(Start.until(() -> Start.texts().contains("收银")));
        assertFalse(Start.texts().contains("陈列"));
        Start.tapRow("清空历史");
        assertTrue(Start.until(() -> !Start.texts().contains("收银")));
        Start.click("取消");
        assertTrue(again.isFinishing());
    }

    @Test
    public void anEmptySearchIsRefused() throws Exception {
        Activity results = results("收银");
        assertTrue(Start.until(() -> Start.texts().contains("收银台操作")));
        EditText box = results.findViewById(R.id.et_search);
        box.setText("");
        // An empty word gives the toast and keeps the current results on screen.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入视频关键词", ShadowToast.getTextOfLatestToast());
        assertTrue(Start.texts().contains("收银台操作"));
        // a word with no match, sent by the keyboard's search key, leaves a placeholder and a word
        assertEquals("请输入视频关键词", box.getHint().toString());
        box.setText("咖啡机");
        // Masking imeOptions gives the box's own action, the one its keyboard key would send.
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        // 咖啡机 matches nothing, so the earlier results are replaced by 暂无视频.
        assertTrue(Start.until(() -> Start.texts().contains("暂无视频")));
        assertFalse(Start.texts().contains("收银台操作"));
        Start.show("video-search-none");
        Start.click("取消");
        assertTrue(results.isFinishing());
    }
}
