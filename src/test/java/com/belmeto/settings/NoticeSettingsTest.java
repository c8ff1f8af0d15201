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

/** Notice settings: each switch with its label and starting state, turning on and off. */
@RunWith(RobolectricTestRunner.class)
public class NoticeSettingsTest {
    @Test
    public void switchesShowTheirStateAndTurnOffAndOn() throws Exception {
        Me.tab();
        Me.open("设置");
        Activity screen = Me.open("通知设置");
        Start.show("notice-settings");
        assertTrue(Start.texts().containsAll(java.util.Arrays.asList("点赞通知", "评论通知", "关注通知", "关注的人动态")));
        // 点赞 starts off, the others on: ivGood's first tap turns it on, as ivComment shows.
        int on = pixel(screen, R.id.ivComment);
        assertEquals(on, pixel(screen, R.id.ivFollow));
        assertEquals(on, pixel(screen, R.id.ivFollowPerSon));
        assertTrue(on != pixel(screen, R.id.ivGood));
        screen.findViewById(R.id.ivGood).performClick();
        assertEquals(on, pixel(screen, R.id.ivGood));
        screen.findViewById(R.id.ivComment).performClick();
        assertTrue(on != pixel(screen, R.id.ivComment));
    }

    /** The middle colour of the switch's background. */
    private static int pixel(Activity screen, int id) {
        android.graphics.drawable.Drawable icon = screen.findViewById(id).getBackground();
        return ((android.graphics.drawable.BitmapDrawable) icon).getBitmap().getPixel(24, 24);
    }
}
