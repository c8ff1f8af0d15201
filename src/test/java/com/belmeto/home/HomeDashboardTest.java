/*
 * Checks the home tab against the server's data. The header, unread message, shortcuts and first
 * news show. Each tap opens its screen with the expected extras. A news tap raises that row's
 * click count. News loads in pages of 20 until the table is exhausted. news() finds one news row
 * by id in Screens.tables(), and bannerImage finds the banner's clickable image.
 */
package com.belmeto.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.WebCommonActivity;
import com.belmeto.mine.system.MyPraiseActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home tab: header, banner, unread messages, shortcuts, paged news. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
    @Test
    public void showsTheDashboardAndItsTapsOpenTheirScreens() throws Exception {
        View home = Start.home().getWindow().getDecorView();
        // Each text is waited for on its own, with the text as the failure message, so a missing
        // one is named.
        for (String text : new String[]{"张三", "示例科技", "新手", "李四赞了你的视频", "通知", "资料库", "个人能力分析", "公司新闻第1期"}) {
            assertTrue(text, Start.until(() -> Screens.shows(text)));
        }
        Start.show("home-dashboard");

        Screens.tap(home, "李四赞了你的视频");
        Intent praise = Screens.started();
        assertEquals(MyPraiseActivity.class.getName(), praise.getComponent().getClassName());
        // The default of -1 makes a missing messageType extra fail rather than pass as 0.
        assertEquals(1, praise.getIntExtra("messageType", -1));

        // bannerImage walks the banner's views for the image that handles taps.
        bannerImage(home.findViewById(R.id.homeBanner)).performClick();
        Intent banner = Screens.started();
        assertEquals(WebCommonActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("http://127.0.0.1/", banner.getStringExtra("url"));

        Screens.tap(home, "个人能力分析");
        Intent ability = Screens.started();
        assertEquals(WebCommonActivity.class.getName(), ability.getComponent().getClassName());
        assertEquals("个人能力分析", ability.getStringExtra("title"));
        assertTrue(ability.getStringExtra("url"), ability.getStringExtra("url").contains("capacityAnalysis.html#/capacity?token="));
    }

    @Test
    public void aNewsTapOpensItsPageAndCountsTheClick() throws Exception {
        View home = Start.home().getWindow().getDecorView();
        assertTrue(Start.until(() -> Screens.shows("公司新闻第2期")));
        // The count is read before the tap, so the check is relative: the tap must add exactly
        // one.
        int clicks = news("N2").get("clickNum").getAsInt();

        Screens.tap(home, "公司新闻第2期");
        Intent page = Screens.started();
        assertEquals(WebCommonActivity.class.getName(), page.getComponent().getClassName());
        // The page URL carries the row's newsCode NC2, not its id N2.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("indexNew.html#/newDetail?newsCode=NC2&token="));
        assertTrue(Start.until(() -> news("N2").get("clickNum").getAsInt() == clicks + 1));
    }

    @Test
    public void newsLoadPageByPageAndPastTheEndSayNoMore() throws Exception {
        View home = Start.home().getWindow().getDecorView();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = home.findViewById(R.id.smrRf);
        // The first page holds 20 items. all is the full size of the news table the list must
        // reach.
        assertTrue(Start.until(() -> list.getAdapter().getItemCount() == 20));
        int all = Screens.tables().getAsJsonArray("news").size();

        // Each load must add items before the next one starts, until the list holds every row.
        while (list.getAdapter().getItemCount() < all) {
            int before = list.getAdapter().getItemCount();
            refresh.autoLoadMore();
            assertTrue(Start.until(() -> list.getAdapter().getItemCount() > before));
        }
        // The first load past the end returns no data. Once it stops loading, a further load shows
        // the no-more-data toast, and the count stays at all.
        refresh.autoLoadMore(); // the page past the end answers no data
        assertTrue(Start.until(() -> refresh.getState() != RefreshState.Loading));
        refresh.autoLoadMore();
        Start.run(10);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(all, list.getAdapter().getItemCount());
    }

    /**
     * Any exception from reading the tables, and an id with no row, both end the test with an
     * AssertionError.
     */
    private static JsonObject news(String id) {
        try {
            for (JsonElement row : Screens.tables().getAsJsonArray("news")) {
                if (id.equals(row.getAsJsonObject().get("id").getAsString())) {
                    return row.getAsJsonObject();
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no news " + id);
    }

    /**
     * Depth-first, a view is checked before its children. The first ImageView with a click
     * listener is returned, or null if there is none.
     */
    private static View bannerImage(View view) {
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = bannerImage(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
