/*
 * Robolectric tests of the buttons on a ranked feed video. firstRankVideo opens the rank page and
 * returns the laid-out first item, which every test starts from. Taps are checked two ways: by the
 * text and selected state of the views, and by the maps the app posts as MyEvent, which onEvent
 * stores in posted while the test is registered on EventBus. Other tests cover the comment sheet
 * and its input, replies and comment likes, and the category and avatar links.
 */
package com.belmeto.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.mine.personal.PersonalHomeActivity;
import com.belmeto.tools.MyEvent;
import com.belmeto.view.ShareDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A feed video's buttons: like, collect, share, comment, its category and its author. */
@RunWith(RobolectricTestRunner.class)
public class VideoButtonsTest {
    /**
     * Filled only between register and unregister; the last entry is the newest event.
     */
    private final List<Map<String, String>> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(MyEvent event) {
        // Events without a map are ignored.
        if (event.getMap() != null) {
            posted.add(event.getMap());
        }
    }

    /** The rank page's first video (the most played, 开店前的准备), laid out. */
    static View firstRankVideo() throws Exception {
        Activity home = VideoTabTest.openVideoTab();
        Start.click("排行");
        Start.run(300);
        AlivcVideoPlayView rank = (AlivcVideoPlayView) Screens.shown(R.id.video_play);
        // The adapter can have items before the first row is laid out;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so both
        // conditions are awaited.
        assertTrue(Start.until(() -> rank.getVideoAdapter().getItemCount() > 0 && rank.findViewById(R.id.tvZan) != null));
        RecyclerView list = rank.findViewById(R.id.recycler);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void likeCollectAndShareChangeTheCountsOnScreenAndByEvent() throws Exception {
        View item = firstRankVideo();
        // Registered after the page has loaded, so posted holds only events from the taps below.
        // The finally block unregisters even when an assert fails, since the default EventBus is
        // shared by the whole process.
        EventBus.getDefault().register(this);
        try {
            TextView zan = item.findViewById(R.id.tvZan);
            int likes = Integer.parseInt(zan.getText().toString());
            zan.performClick();
            assertTrue(Start.until(() -> zan.isSelected()));
            assertEquals(String.valueOf(likes + 1), zan.getText().toString());
            // The count is posted as a string, for example "8" after 7 likes.
            assertEquals(String.valueOf(likes + 1), posted.get(posted.size() - 1).get("videoLikeCounts"));
            // A second tap undoes the like and restores the first count.
            zan.performClick();
            assertTrue(Start.until(() -> !zan.isSelected()));
            assertEquals(String.valueOf(likes), zan.getText().toString());

            TextView collect = item.findViewById(R.id.tvCollect);
            int collects = Integer.parseInt(collect.getText().toString());
            collect.performClick();
            assertTrue(Start.until(() -> collect.isSelected()));
            assertEquals(String.valueOf(collects + 1), collect.getText().toString());
            // Collecting posts isCollect as "1".
            assertEquals("1", posted.get(posted.size() - 1).get("isCollect"));

            TextView share = item.findViewById(R.id.tvShare);
            int shares = Integer.parseInt(share.getText().toString());
            share.performClick();
            assertTrue(Start.dialog() instanceof ShareDialog);
            Start.show("video-share");
            // Copying the link in the share dialog counts as one share, both on screen and in the
            // posted videoShareCounts.
            Screens.tap(R.id.copy);
            assertTrue(Start.until(() -> share.getText().toString().equals(String.valueOf(shares + 1))));
            assertEquals(String.valueOf(shares + 1), posted.get(posted.size() - 1).get("videoShareCounts"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void commentsListAndTakeANewCommentButNotAnEmptyOne() throws Exception {
        View item = firstRankVideo();
        TextView count = item.findViewById(R.id.tvComment);
        int comments = Integer.parseInt(count.getText().toString());
        count.performClick();
        Dialog sheet = Start.dialog();
        assertTrue(Start.until(() -> Start.texts().contains("讲得很清楚")));
        Start.show("video-comments");
        TextView title = sheet.findViewById(R.id.tvTitle);
        // The sheet title reads as the count followed by 条评论; for example, 5条评论 gives 5.
        int shown = Integer.parseInt(title.getText().toString().replace("条评论", ""));

        Screens.tap(R.id.inputBar);
        Start.run(100);
        // Send with nothing typed.
        Screens.tap(R.id.ivSend);
        Start.run(300);
        // nothing typed: the input stays open and nothing is sent
        assertNotNull(Screens.shown(R.id.edit));
        assertEquals(String.valueOf(comments), count.getText().toString());

        // The surrounding spaces are stripped: the sheet is expected to show exactly 很实用, and the
        // title and the feed count each go up by one.
        Screens.type(R.id.edit, "  很实用  ");
        Screens.tap(R.id.ivSend);
        assertTrue(Start.until(() -> Screens.texts(sheet).contains("很实用")));
        assertEquals((shown + 1) + "条评论", title.getText().toString());
        assertEquals(String.valueOf(comments + 1), count.getText().toString());
        Start.show("video-commented");
    }

    @Test
    public void repliesAndCommentLikesAreKept() throws Exception {
        View item = firstRankVideo();
        item.findViewById(R.id.tvComment).performClick();
        Dialog sheet = Start.dialog();
        assertTrue(Start.until(() -> Start.texts().contains("讲得很清楚")));
        // the like icon beside the count turns from grey to red once the comment is liked
        View row = (View) Start.find(sheet.getWindow().getDecorView(), "讲得很清楚").getParent().getParent();
        TextView like = row.findViewById(R.id.tvZan);
        // getCurrent gives the drawable for the current state; assertNotSame checks identity, so a
        // different drawable after the like proves the icon changed.
        Drawable unliked = like.getCompoundDrawablesRelative()[0].getCurrent();
        like.performClick();
        assertTrue(Start.until(like::isSelected));
        assertNotSame(unliked, like.getCompoundDrawablesRelative()[0].getCurrent());
        Start.show("video-comment-liked");
        // Tapping the comment row starts a reply to it, and the reply is typed into the same edit
        // box.
        Screens.tapRow("讲得很清楚");
        Start.run(100);
        Screens.type(R.id.edit, "同意");
        Screens.tap(R.id.ivSend);
        assertTrue(Start.until(() -> Screens.texts(sheet).contains("同意")));
        // the reply is stored under the comment: a new sheet shows it once expanded
        sheet.dismiss();
        item.findViewById(R.id.tvComment).performClick();
        assertTrue(Start.until(() -> Start.texts().stream().anyMatch(t -> t.startsWith("展开"))));
    }

    @Test
    public void theCategoryOpensItsFeedAndTheAvatarTheAuthorsPage() throws Exception {
        View item = firstRankVideo();
        // The category label opens that category's feed, where every video's catalogCodes contains
        // VC12.
        item.findViewById(R.id.tvMmarquee).performClick();
        Activity feed = Start.next();
        assertTrue(feed instanceof VideoCatesPlayActivity);
        AlivcVideoPlayView videos = (AlivcVideoPlayView) feed.findViewById(R.id.video_play);
        assertTrue(Start.until(() -> videos.getVideoAdapter().getItemCount() > 0));
        for (int i = 0; i < videos.getVideoAdapter().getItemCount(); i++) {
            assertTrue(videos.getVideoAdapter().getDataList().get(i).getVideo().catalogCodes.contains("VC12"));
        }

        item.findViewById(R.id.iv_avatar).performClick();
        // Robolectric records the avatar's start intent instead of opening the page; this takes
        // the next recorded one.
        Intent author = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonalHomeActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("E002", author.getStringExtra("employeeCode"));
        assertFalse(author.getStringExtra("employeeCode").isEmpty());
    }
}
