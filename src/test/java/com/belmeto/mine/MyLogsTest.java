/*
 * Opens the me tab's 日志 tile and takes one log through open, edit and delete. Mine's helpers lay
 * out the screen, tap rows and pick dialog items. The delete is checked by its toast and by
 * counting the rows with report code MRC1 left in the server's reports table.
 */
package com.belmeto.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.mine.personal.MyLogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My logs: the list, open, edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class MyLogsTest {
    @Test
    public void myLogsOpenEditAndDelete() throws Exception {
        Mine.tab();
        assertTrue(Mine.until("日志"));
        assertTrue(Mine.tile("日志") instanceof MyLogActivity);
        assertTrue(Mine.until("巡店日志"));
        Start.show("my-logs");

        // Only the started intent is read, so the detail screen is never built and the log list
        // stays current for the next taps.
        Mine.tap("巡店日志");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(open.getComponent().getClassName().endsWith("LogDetailActivity"));

        // Waits out the one-second tap throttle before each 更多 menu, since that tap follows the
        // previous one too quickly otherwise.
        Mine.nextTap();
        Mine.tap("更多");
        Mine.pick("修改");
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(edit.getComponent().getClassName().endsWith("PublishLogsActivity"));

        Mine.nextTap();
        Mine.tap("更多");
        Mine.pick("删除");
        // The delete request answers asynchronously, so the test waits for the toast before it
        // counts the rows.
        assertTrue(Start.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, Mine.count("reports", "reportCode", "MRC1"));
    }
}
