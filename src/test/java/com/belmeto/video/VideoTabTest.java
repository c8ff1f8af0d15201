package com.belmeto.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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
        assertTrue(Start.texts().toString(), Start.until(() -> Start.texts().contains("门店管理概论")));
        Start.show("video-tab-recommended");

        EventBus.getDefault().post(new MyEvent("HomeVedio1"));
        Start.run(300);
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        // the rank: the most played short video first
        AlivcVideoPlayView rank = (AlivcVideoPlayView) home.findViewById(R.id.video_play);
        assertTrue(Start.until(() -> rank.getVideoAdapter().getItemCount() == 10));
        assertEquals("开店前的准备", rank.getVideoAdapter().getDataList().get(0).getVideo().videoTitle);
        Start.show("video-tab-rank");
    }

    @Test
    public void followFeedShowsAPageOfFollowedAuthorsVideosAndATapPausesIt() throws Exception {
        Activity home = openVideoTab();
        Start.click("关注");
        Start.run(300);
        AlivcVideoPlayFansView fans = (AlivcVideoPlayFansView) home.findViewById(R.id.video_fans_play);
        // E001 follows E002, who has 12 approved short videos: the first page holds 10
        assertTrue(Start.until(() -> fans.getVideoAdapter().getItemCount() == 10));
        for (int i = 0; i < 10; i++) {
            assertEquals("E002", fans.getVideoAdapter().getDataList().get(i).getVideo().employeeCode);
        }
        // the first video gets its play auth and plays
        assertTrue(Start.until(() -> home.findViewById(R.id.video_textureview) != null));
        Start.run(1500);
        Start.show("video-tab-follow");
        View player = (View) home.findViewById(R.id.video_textureview).getParent();
        View playIcon = ((View) player.getParent()).findViewById(R.id.iv_play_icon);
        assertEquals(View.GONE, playIcon.getVisibility());
        tap(player);
        assertEquals(View.VISIBLE, playIcon.getVisibility());
        tap(player);
        assertEquals(View.GONE, playIcon.getVisibility());
    }

    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        Start.run(500);
    }
}
