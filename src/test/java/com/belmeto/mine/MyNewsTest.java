/*
 * Checks the me tab's 新闻 list and that opening one item raises its clickNum in the server's news
 * table by one. The count is read before the tap, and the open is seen only through the started
 * intent, whose URL must carry news code MNC1.
 */
package com.belmeto.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belmeto.Start;
import com.belmeto.mine.personal.MyNewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My news: the list, and opening one counts a click. */
@RunWith(RobolectricTestRunner.class)
public class MyNewsTest {
    @Test
    public void myNewsListAndOpenOneCountingAClick() throws Exception {
        Mine.tab();
        assertTrue(Mine.tile("新闻") instanceof MyNewsActivity);
        assertTrue(Mine.until("我的门店开业了"));
        Start.show("my-news");
        assertTrue(Mine.until("待审的门店新闻"));
        // Read before the tap so the later value can be compared with it; the tapped row is the
        // one with id MN1.
        int clicks = Mine.row("news", "id", "MN1").get("clickNum").getAsInt();
        Mine.tap("我的门店开业了");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(open.getComponent().getClassName().endsWith("WebCommonActivity"));
        assertTrue(open.getStringExtra("url").contains("newsCode=MNC1"));
        // The click is counted by a separate request, so the test waits for the table to change;
        // the lambda cannot throw checked exceptions, so a failed read is rethrown as an
        // AssertionError.
        assertTrue(Start.until(() -> {
            try {
                return Mine.row("news", "id", "MN1").get("clickNum").getAsInt() == clicks + 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }
}
