/*
 * Robolectric tests that go from the video tab into a recommended long video's detail page and
 * drive it as a user would. Each step waits on Start.until for a text to appear before asserting,
 * because loading is asynchronous. The first test checks the course and its document, picks a
 * video on the second tab and likes it. The second recreates the activity and checks that the
 * rebuilt pages, the comments tab among them, still load.
 */
package com.belmeto.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.video.recommend.VedioDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A long video's page: the course, its documents, its videos (a picked one plays), likes and comments. */
@RunWith(RobolectricTestRunner.class)
public class LongVideoTest {
    @Test
    public void aRecommendedLongVideoOpensItsCourse() throws Exception {
        VideoTabTest.openVideoTab();
        assertTrue(Start.until(() -> Start.texts().contains("业绩分析")));
        // Screens.tapRow finds the row by its exact text, so 业绩分析 must be the whole text of a view
        // in the list.
        Screens.tapRow("业绩分析");
        Activity detail = Start.next();
        assertTrue(detail instanceof VedioDetailActivity);
        assertTrue(Start.until(() -> Start.texts().contains("门店管理课程")));
        assertTrue(Start.until(() -> Start.texts().contains("门店管理手册.pdf")));
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        Start.show("video-long-detail");

        // Tab index 1 lists the course's videos; a row's text starts with the title and goes on,
        // so only a prefix is matched.
        tabs.getTabAt(1).select();
        Start.run(300);
        assertTrue(Start.until(() -> Start.texts().stream().anyMatch(t -> t.startsWith("排班与人效"))));
        Screens.tapRow(Start.texts().stream().filter(t -> t.startsWith("排班与人效")).findFirst().get());
        Start.run(300);
        // Picking the row replaces the player's title with the picked video's, here 排班与人效.
        assertEquals("排班与人效", ((TextView) detail.findViewById(R.id.tvVideoTitle)).getText().toString());

        TextView zan = detail.findViewById(R.id.tvZan);
        // The like count is shown as a plain number; parseInt throws if the text holds anything
        // else. For example, 7 likes become 8 after the tap.
        int likes = Integer.parseInt(zan.getText().toString());
        zan.performClick();
        assertTrue(Start.until(() -> zan.isSelected()));
        assertEquals(String.valueOf(likes + 1), zan.getText().toString());
        Start.show("video-long-detail-second");
    }

    @Test
    public void aRotatedCoursePageStillShowsIt() throws Exception {
        VideoTabTest.openVideoTab();
        assertTrue(Start.until(() -> Start.texts().contains("业绩分析")));
        Screens.tapRow("业绩分析");
        Start.next();
        assertTrue(Start.until(() -> Start.texts().contains("门店管理课程")));
        // The system rebuilds the tabs' pages, the comments among them, through their empty constructors.
        Activity detail = Start.recreate();
        assertTrue(Start.until(() -> Start.texts().contains("门店管理课程")));
        assertTrue(Start.until(() -> Start.texts().contains("门店管理手册.pdf")));
        ((TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(2).select();
        assertTrue(Start.until(() -> Start.texts().contains("暂无评论")));
    }
}
