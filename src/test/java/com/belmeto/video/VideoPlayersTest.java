/*
 * Robolectric tests of two players reached from search. A collection from the search
 * recommendations opens a player with its three episodes, and the sheet on its info line lists
 * them; picking the third scrolls the feed to it and starts playback. A single search result opens
 * a player that holds only that video. A comment written there shows up in its comment sheet.
 */
package com.belmeto.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmeto.R;
import com.belmeto.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The collection player with its list of episodes, and the one-video player. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayersTest {
    @Test
    public void aCollectionPlaysItsEpisodesAndItsListPicksOne() throws Exception {
        VideoSearchTest.search();
        assertTrue(Start.until(() -> Start.texts().contains("门店入门")));
        Screens.tapRow("门店入门");
        Activity sets = Start.next();
        assertTrue(sets instanceof VideoSetsPlayActivity);
        AlivcVideoPlayView videos = (AlivcVideoPlayView) sets.findViewById(R.id.video_play);
        // The info line appears only after the episodes have loaded, so both conditions are
        // awaited.
        assertTrue(Start.until(() -> videos.getVideoAdapter().getItemCount() == 3 && sets.findViewById(R.id.tvSetsInfo) != null));
        assertEquals("开店前的准备", videos.getVideoAdapter().getDataList().get(0).getVideo().videoTitle);
        assertEquals("合集·门店入门第一集", ((TextView) sets.findViewById(R.id.tvSetsInfo)).getText().toString());

        sets.findViewById(R.id.tvSetsInfo).performClick();
        assertTrue(Start.texts().toString(), Start.texts().contains("门店入门·更新至第3集"));
        Start.show("video-sets-list");
        // the list: a dark sheet, its title above the episodes and a close image that closes it
        View content = Start.dialog().findViewById(R.id.llContent);
        // The title's container ends at or above the top of the episode list, so the title sits
        // above the episodes.
        assertTrue(((View) Start.dialog().findViewById(R.id.tvTitleBottom).getParent()).getBottom() <= content.getTop());
        assertNotNull(((View) content.getParent()).getBackground());
        ImageView close = Start.dialog().findViewById(R.id.ivClose);
        assertNotNull(close.getDrawable());
        close.performClick();
        assertNull(Start.dialog());
        // Start.freshClicks comes before the same view is tapped again, as search() also does
        // before it reuses its button.
        Start.freshClicks();
        sets.findViewById(R.id.tvSetsInfo).performClick();
        Start.run(100);
        Screens.tapRow("第3集 | 顾客接待话术");
        Start.run(500);
        RecyclerView list = sets.findViewById(R.id.recycler);
        // The third episode is adapter position 2, so being the first child means the feed
        // scrolled to it.
        assertEquals(2, list.getChildAdapterPosition(list.getChildAt(0)));
        // the picked episode plays: its cover gives way to the picture once rendering starts
        assertTrue(Start.until(() -> list.getChildAt(0).findViewById(R.id.img_thumb).getVisibility() == View.GONE));
        Start.show("video-sets-third");
    }

    @Test
    public void oneVideoPlaysAloneAndTakesAComment() throws Exception {
        Activity results = VideoSearchTest.results("陈列");
        assertTrue(Start.until(() -> Start.texts().contains("商品陈列要点")));
        Screens.tapRow("商品陈列要点");
        Activity one = Start.next();
        assertTrue(one instanceof VideoOnePlayActivity);
        AlivcVideoPlayView videos = (AlivcVideoPlayView) one.findViewById(R.id.video_play);
        assertTrue(Start.until(() -> one.findViewById(R.id.tvOnePlay) != null));
        // The one-video player holds exactly one item, and tvOnePlay is shown on it.
        assertEquals(1, videos.getVideoAdapter().getItemCount());
        assertEquals(View.VISIBLE, one.findViewById(R.id.tvOnePlay).getVisibility());
        Start.show("video-one-feed");
        Start.click("写评论...");
        Start.run(100);
        Screens.type(R.id.edit, "学到了");
        Start.show("video-one-input");
        Start.click("发送");
        // String.valueOf turns a missing toast into "null", so the poll stays false instead of
        // throwing until 评论成功 appears.
        assertTrue(Start.until(() -> "评论成功".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // the comment is kept: the video's comment sheet lists it
        one.findViewById(R.id.tvComment).performClick();
        assertTrue(Start.until(() -> Start.texts().contains("学到了")));
        Start.show("video-one");
    }
}
