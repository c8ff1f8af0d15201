package com.belmeto.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.tools.MyEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The video tab: its three pages, switched by the radio buttons and by events, and the feeds on them. */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {
    static Activity openVideoTab() throws Exception {
        Activity home = Start.home();
        home.findViewById(R.id.ll_bottom3).performClick();
        Start.run(500);
        return home;
    }

    @Test
    public void tabOpensOnRecommendedLongVideosAndAnEventSwitchesToTheRank() throws Exception {
        Activity home = openVideoTab();
        assertTrue(Start.texts().toString(), Start.until(() -> Start.texts().contains("业绩分析")));
        Start.show("video-tab-recommended");
        // A swipe moves the tabs with the pages, so 推荐 can be tapped again to come back.
        ViewPager pager = home.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        Start.run(300);
        home.findViewById(R.id.rbRrecommed).performClick();
        Start.run(300);
        assertEquals(2, pager.getCurrentItem());

        EventBus.getDefault().post(new MyEvent("HomeVedio1"));
        Start.run(300);
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        // the rank: the most played short video first
        AlivcVideoPlayView rank = (AlivcVideoPlayView) Screens.shown(R.id.video_play);
        assertTrue(Start.until(() -> rank.getVideoAdapter().getItemCount() == 10));
        assertEquals("开店前的准备", rank.getVideoAdapter().getDataList().get(0).getVideo().videoTitle);
        // one video a screen: the page fills the feed
        RecyclerView list = rank.findViewById(R.id.recycler);
        assertTrue(Start.until(() -> list.getChildCount() > 0));
        assertEquals(list.getHeight(), list.getChildAt(0).getHeight());
        Start.show("video-tab-rank");
    }

    @Test
    public void followFeedShowsAPageOfTheFollowedAuthorsVideos() throws Exception {
        Activity home = openVideoTab();
        Start.click("关注");
        Start.run(300);
        AlivcVideoPlayFansView fans = followFeed(home.getWindow().getDecorView());
        // E001 follows E002, who has 12 approved short videos: the first page holds 10
        assertTrue(Start.until(() -> fans.getVideoAdapter().getItemCount() == 10));
        for (int i = 0; i < 10; i++) {
            assertEquals("E002", fans.getVideoAdapter().getDataList().get(i).getVideo().employeeCode);
        }
        Start.show("video-tab-follow");
    }

    @Test
    public void anAccountRefreshBeforeTheRankPageIsFirstShownLeavesItToLoadThen() throws Exception {
        Activity home = openVideoTab();
        assertTrue(Start.until(() -> Start.texts().contains("业绩分析")));
        // as sign-in and the account switch post it
        EventBus.getDefault().post(new MyEvent("refreshAccount"));
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1);
        AlivcVideoPlayView rank = (AlivcVideoPlayView) Screens.shown(R.id.video_play);
        assertTrue(Start.until(() -> rank.getVideoAdapter().getItemCount() == 10));
        Start.run(1000);
    }

    /** The follow page's feed: the fans view of the page whose rank view is hidden. */
    static AlivcVideoPlayFansView followFeed(View view) {
        if (view instanceof AlivcVideoPlayFansView && ((View) view.getParent()).findViewById(R.id.video_play).getVisibility() == View.GONE) {
            return (AlivcVideoPlayFansView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            AlivcVideoPlayFansView found = followFeed(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
