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

/** Collections: the me tab's collect opens the videos I collected. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    @Test
    public void collectedVideoIsListed() throws Exception {
        Activity me = Me.tab();
        JsonObject video = Me.tables().getAsJsonArray("videos").get(0).getAsJsonObject();
        JsonObject collect = new JsonObject();
        collect.addProperty("collectId", video.get("videoId").getAsString());
        collect.addProperty("collectType", "0");
        collect.addProperty("employeeCode", "E001");
        collect.addProperty("createTime", "2026-12-02 08:00:00");
        // Added before the collections screen opens, so its first load reads this row.
        Me.tables().getAsJsonArray("videoCollects").add(collect);
        Me.open(me, R.id.llCollect);
        String title = video.get("videoTitle").getAsString();
        assertTrue(Start.until(() -> Start.texts().contains(title)));
        // The collections page shares the search results screen, without its search box.
        assertTrue(!((EditText) Start.current.findViewById(R.id.et_search)).isShown() && !Start.texts().contains("取消"));
        Start.show("collections");
    }
}
