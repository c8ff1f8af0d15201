/*
 * Walks the messages screen from the me tab, waits for the newest like to show, then opens each
 * list from it: points, likes, fans and comments. The comment list's reply dialog answers a
 * comment. A second test opens the follows list from the me tab.
 */
package com.belmeto.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belmeto.R;
import com.belmeto.Start;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Messages: the newest of each kind, then points and likes lists. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Test
    public void noticesShowEachKindAndOpenItsList() throws Exception {
        Me.tab();
        Activity notices = Me.open("消息");
        assertTrue(Start.until(() -> Start.texts().contains("李四赞了你的视频")));
        Start.show("notices");
        Me.open(notices, R.id.llIntegral);
        assertTrue(Start.until(() -> Start.texts().contains("每日登录")));
        // The empty-list placeholder must be absent, so the points list has loaded real rows.
        assertTrue(!Start.texts().contains("暂无积分变更"));
        Start.show("points");
        // Points Start.current back at the notices screen before the next list is opened from it.
        Start.current = notices;
        Me.open(notices, R.id.llPraise);
        assertTrue(Start.until(() -> Start.texts().contains("李四赞了你的视频")));
        Start.show("praise");
        // A fan I follow back shows as such.
        Start.current = notices;
        Me.open(notices, R.id.llFans);
        assertTrue(Start.until(() -> Start.texts().contains("互相关注")));
        // A comment message is answered under its comment.
        Start.current = notices;
        Me.open(notices, R.id.llComments);
        assertTrue(Start.until(() -> Start.texts().contains("李四评论了你的视频：拍得好")));
        // Clears the click guard so the tap on the comment is not dropped as a double tap.
        Start.freshClicks();
        Me.tap("李四评论了你的视频：拍得好");
        Start.run(100);
        ((EditText) Start.dialog().findViewById(R.id.edit)).setText("谢谢");
        Start.dialog().findViewById(R.id.ivSend).performClick();
        assertTrue(Me.toasted("回复成功"));
    }

    @Test
    public void followsListThePeopleIFollow() throws Exception {
        Activity me = Me.tab();
        Me.open(me, R.id.llMyFocus);
        assertTrue(Start.until(() -> Start.texts().contains("李四")));
        Start.show("follows");
    }
}
