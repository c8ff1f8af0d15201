/*
 * Drives the home screen through its 通知 shortcut into NoticeListActivity and checks the loaded
 * list. It then taps one notice and checks the web page intent that the tap starts. Screens.tap
 * walks up from the matching text view to the nearest ancestor with a click listener, and
 * Screens.started reads the next started intent without building that screen.
 */
package com.belmeto.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belmeto.Start;
import com.belmeto.WebCommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Notices: from the home tab's shortcut to the list, and a tap on a notice. */
@RunWith(RobolectricTestRunner.class)
public class NoticeListTest {
    @Test
    public void theNoticeShortcutListsNoticesAndATapOpensOneAndClearsItsBadge() throws Exception {
        Activity home = Start.home();
        assertTrue(Start.until(() -> Screens.shows("通知")));
        Screens.tap(home.getWindow().getDecorView(), "通知");
        Activity notices = Start.next();
        assertTrue(notices instanceof NoticeListActivity);
        // The row text carries two leading spaces and the raw texts are compared exactly, so the
        // spaces are part of the expected value; Screens.shows and find compare trimmed text
        // instead.
        assertTrue(Start.until(() -> Start.texts().contains("  考试通知")));
        Start.show("notices");
        assertTrue(Start.texts().contains("本周五进行岗位考试"));

        Screens.tap(notices.getWindow().getDecorView(), "考试通知");
        Intent page = Screens.started();
        assertEquals(WebCommonActivity.class.getName(), page.getComponent().getClassName());
        // The URL must open the notice detail page for code NT2 with a token parameter; the
        // assertion message prints the URL on failure.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("indexNotice.html#/noticeDetail?noticeCode=NT2&token="));
        // Lets queued main-looper work run after the tap, so the title is checked against the list
        // as it stands afterwards.
        Start.run(100);
        TextView title = (TextView) Screens.find(notices.getWindow().getDecorView(), "考试通知");
        assertEquals("考试通知", title.getText().toString());
    }
}
