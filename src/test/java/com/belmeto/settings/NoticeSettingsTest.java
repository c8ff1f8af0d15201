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

/** Notice settings: the switches turn on and off. */
@RunWith(RobolectricTestRunner.class)
public class NoticeSettingsTest {
    @Test
    public void switchesTurnOffAndOn() throws Exception {
        Activity screen = Me.open(Me.open(Me.tab(), R.id.llSetting), R.id.rlNoticeSetting);
        Start.show("notice-settings");
        android.view.View good = screen.findViewById(R.id.ivGood);
        android.graphics.drawable.Drawable before = good.getBackground();
        good.performClick();
        assertTrue(before != good.getBackground());
    }
}
