/*
 * Robolectric tests of the category picker reached from the video tab's left button. Which list it
 * shows depends on the page open when it was tapped: short-video categories from the rank page and
 * long-video categories from the recommended page. Submitting without a pick is refused with a
 * toast. A picked short-video category opens a feed of only its videos, and a picked long-video
 * category opens a grid of its courses' videos.
 */
package com.belmeto.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.video.recommend.LongVediosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The category picker: short videos by category, long videos (courses) by category. */
@RunWith(RobolectricTestRunner.class)
public class VideoCatesTest {
    @Test
    public void noCategoryPickedIsRefusedAndAPickedOneOpensItsShortVideos() throws Exception {
        Activity home = VideoTabTest.openVideoTab();
        // Switching to the rank page first makes the left button open the short-video categories.
        Start.click("排行");
        Start.run(300);
        home.findViewById(R.id.rlLeft).performClick();
        Activity cates = Start.next();
        assertTrue(cates instanceof VideoCatesActivity);
        assertTrue(Start.until(() -> Start.texts().contains("开店")));
        // each category counts its videos, their plays and likes: 开店 6 (335 plays, 1 like), 收银 4 (245, 4)
        assertTrue(Start.texts().toString(), Start.texts().containsAll(Arrays.asList("6个视频", "播放", "335", "点赞", "1", "4个视频", "245", "4")));
        Start.show("video-cates");

        cates.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请选择视频分类", ShadowToast.getTextOfLatestToast());
        // No activity is started after the refusal; Start.next() is null.
        assertEquals(null, Start.next());

        Screens.tapRow("收银");
        Start.run(100);
        // the picked category is marked: its texts sit on the tinted ll_item_bg
        View list = ((View) Start.find(cates.getWindow().getDecorView(), "收银").getParent()).findViewById(R.id.lv);
        View picked = (View) Start.find(list, "收银").getParent();
        assertEquals(R.id.ll_item_bg, picked.getId());
        // The picked row is the one whose ll_item_bg is filled with the video_cate color.
        assertEquals(cates.getColor(R.color.video_cate), ((ColorDrawable) picked.getBackground()).getColor());
        Start.show("video-cates-picked");
        cates.findViewById(R.id.tvSubmit).performClick();
        Activity feed = Start.next();
        assertTrue(feed instanceof VideoCatesPlayActivity);
        AlivcVideoPlayView videos = (AlivcVideoPlayView) feed.findViewById(R.id.video_play);
        assertTrue(Start.until(() -> videos.getVideoAdapter().getItemCount() > 0));
        for (int i = 0; i < videos.getVideoAdapter().getItemCount(); i++) {
            // Every video in this feed has exactly VC12 as its catalogCodes.
            assertEquals("VC12", videos.getVideoAdapter().getDataList().get(i).getVideo().catalogCodes);
        }
        Start.show("video-cates-feed");
    }

    @Test
    public void aLongVideoCategoryOpensItsCoursesVideosInAGrid() throws Exception {
        // No switch to the rank page here, so the left button opens the long-video categories.
        Activity home = VideoTabTest.openVideoTab();
        assertTrue(Start.until(() -> Start.texts().contains("业绩分析")));
        home.findViewById(R.id.rlLeft).performClick();
        Activity cates = Start.next();
        assertTrue(Start.until(() -> Start.texts().contains("管理课")));
        Screens.tapRow("管理课");
        cates.findViewById(R.id.tvSubmit).performClick();
        Activity grid = Start.next();
        assertTrue(grid instanceof LongVediosActivity);
        assertTrue(Start.until(() -> Start.texts().contains("排班与人效")));
        // 管理课 holds three videos in all.
        assertEquals(3, ((RecyclerView) grid.findViewById(R.id.rvView)).getAdapter().getItemCount());
        Start.show("video-long-by-category");
    }
}
