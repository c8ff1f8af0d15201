package com.belmeto.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belmeto.R;
import com.belmeto.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search: the recommendation tabs, a search kept in the history, the results, a refused empty search. */
@RunWith(RobolectricTestRunner.class)
public class VideoSearchTest {
    static Activity search() throws Exception {
        Activity home = VideoTabTest.openVideoTab();
        home.findViewById(R.id.rlRight).performClick();
        Activity search = Start.next();
        assertTrue(search instanceof VideoSearchActivity);
        return search;
    }

    static Activity results(String word) throws Exception {
        Activity search = search();
        EditText box = search.findViewById(R.id.et_search);
        box.setText(word);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Activity results = Start.next();
        assertTrue(results instanceof SearchVideoResultActivity);
        return results;
    }

    @Test
    public void searchShowsTheMatchesAndKeepsTheWordInTheHistory() throws Exception {
        Activity search = search();
        // the three recommendation tabs: collections and authors
        assertTrue(Start.until(() -> Start.texts().contains("门店入门")));
        Start.show("video-search");

        EditText box = search.findViewById(R.id.et_search);
        box.setText("陈列");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(search.isFinishing());
        Activity results = Start.next();
        assertTrue(results instanceof SearchVideoResultActivity);
        assertTrue(Start.texts().toString(), Start.until(() -> Start.texts().contains("商品陈列要点")));
        Start.show("video-search-results");

        Activity again = search();
        assertTrue(Start.until(() -> Start.texts().contains("陈列")));
        Start.click("取消");
        assertTrue(again.isFinishing());
    }

    @Test
    public void anEmptySearchIsRefused() throws Exception {
        Activity results = results("收银");
        assertTrue(Start.until(() -> Start.texts().contains("收银台操作")));
        EditText box = results.findViewById(R.id.et_search);
        box.setText("");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入视频关键词", ShadowToast.getTextOfLatestToast());
        assertTrue(Start.texts().contains("收银台操作"));
    }
}
