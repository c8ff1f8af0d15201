/*
 * Checks the me tab's 视频 and 课程 tiles: each opens its own screen, whose list must show the user's
 * long videos or courses. Mine.tile waits for the tile text, taps it and builds the screen it
 * starts, and Mine.until lays the screen out so the list makes its rows.
 */
package com.belmeto.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belmeto.Start;
import com.belmeto.mine.personal.MyLongVedioActivity;
import com.belmeto.mine.personal.MyLongVediosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My long videos and my courses. */
@RunWith(RobolectricTestRunner.class)
public class MyLongVideosTest {
    @Test
    public void myLongVideosShowTheirPlaysAndOpen() throws Exception {
        Mine.tab();
        assertTrue(Mine.tile("视频") instanceof MyLongVedioActivity);
        assertTrue(Mine.until("我的陈列课第一讲"));
        Start.show("my-long-videos");
        // The play count is shown with the 次播放 suffix, here 12 plays.
        assertTrue(Start.texts().contains("12次播放"));
        Mine.tap("我的陈列课第一讲");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the ending of the class name is compared, so the package of the detail screen does
        // not matter.
        assertTrue(open.getComponent().getClassName().endsWith("VedioDetailActivity"));
    }

    @Test
    public void myCoursesListTheirVideos() throws Exception {
        Mine.tab();
        assertTrue(Mine.tile("课程") instanceof MyLongVediosActivity);
        assertTrue(Mine.until("陈列进阶课程"));
        Start.show("my-courses");
        assertTrue(Start.texts().contains("我的陈列课第一讲"));
    }
}
