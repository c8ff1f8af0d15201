/*
 * Robolectric tests that go from the mine tab into the short-videos and collections screens
 * through the Mine and Start helpers, checking shown texts, started intents, toasts and rows of
 * the server's videos table. The first test opens a video's player, shows that a choice left in a
 * cancelled dialog is dropped, then deletes a pending video. The second test lists a collection's
 * videos.
 */
package com.belmeto.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belmeto.Start;
import com.belmeto.mine.personal.MyVedioActivity;
import com.belmeto.mine.personal.MyVediosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My short videos (open, delete) and my collections. */
@RunWith(RobolectricTestRunner.class)
public class MyVideosTest {
    @Test
    public void myShortVideosOpenAndAHiddenOneIsDeleted() throws Exception {
        Mine.tab();
        assertTrue(Mine.tile("小视频") instanceof MyVedioActivity);
        assertTrue(Mine.until("待审核的试拍"));
        Start.show("my-videos");
        assertTrue(Start.texts().contains("我的门店日常"));

        Mine.tap("我的门店日常");
        // getNextStartedActivity hands back the intent the tap started and removes it from
        // Robolectric's queue, so the player is checked by class name and is never run.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(play.getComponent().getClassName().endsWith("VideoOnePlayActivity"));

        // A choice left in a dialog closed without 确定 is not carried to the next one.
        Mine.press("待审核的试拍");
        Mine.pick("删除视频");
        Start.dialog().cancel();
        Mine.press("待审核的试拍");
        Start.click("确定");
        // Confirming with no type chosen is refused with a toast and MV2 stays in the table, which
        // shows that the 删除视频 picked before the cancel was not kept.
        assertEquals("选择视频修改类型", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Mine.count("videos", "id", "MV2"));
        Mine.pick("删除视频");
        Start.click("确定");
        // The delete goes through the server, so the toast is awaited rather than read at once.
        assertTrue(Start.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, Mine.count("videos", "id", "MV2"));
        assertTrue(Mine.gone("待审核的试拍"));
    }

    @Test
    public void myCollectionsListTheirVideos() throws Exception {
        Mine.tab();
        assertTrue(Mine.tile("集合") instanceof MyVediosActivity);
        assertTrue(Mine.until("门店日常"));
        Start.show("my-collections");
        assertTrue(Start.texts().contains("我的门店日常"));
    }
}
