package com.belmeto.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.mine.personal.MyNewsFragment;
import com.belmeto.mine.personal.MyVideoFragment;
import com.belmeto.mine.personal.PersonalHomeActivity;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A person's page: the header, following and unfollowing, and the tabs of their items. */
@RunWith(RobolectricTestRunner.class)
public class PersonalHomeTest {
    @Test
    public void anotherPersonsPageFollowsAndUnfollowsAndShowsTheirVideos() throws Exception {
        Start.home();
        // The intent a contact's avatar starts (see WorkContactsTest).
        Start.open(new Intent(RuntimeEnvironment.getApplication(), PersonalHomeActivity.class).putExtra("employeeCode", "E002"));
        assertTrue(Mine.until("李四") && Mine.until("28岁"));
        assertTrue(Mine.until("获赞") && Mine.until("粉丝") && Mine.until("收藏"));
        // The 视频 tab: their short videos as a grid of covers.
        assertTrue(Start.until(() -> videos() > 0));
        Start.show("personal-home");
        // The tabs' list fills the page below the header, inside the pull-to-refresh layout: a
        // pull-up at its end has the 视频 page load its next page.
        SmartRefreshLayout refresh = Start.current.findViewById(R.id.refreshLayout);
        View pager = Start.current.findViewById(R.id.viewPager);
        assertTrue(pager.getHeight() > 1920 / 2);
        for (View v = pager; v != refresh; v = (View) v.getParent()) {
            assertTrue(v.getParent() instanceof View);
        }
        refresh.autoLoadMore();
        assertTrue(Start.until(() -> refresh.getState() == RefreshState.None));

        TextView label = Start.current.findViewById(R.id.tvFocus);
        String before = label.getText().toString();
        Mine.nextTap();
        Mine.tap(label.getText().toString());
        String after = "关注".equals(before) ? "已关注" : "关注";
        assertTrue(Start.until(() -> after.equals(label.getText().toString())));
        assertEquals("关注".equals(before) ? "关注成功" : "取消关注", ShadowToast.getTextOfLatestToast());
        Mine.nextTap();
        Mine.tap(label.getText().toString());
        assertTrue(Start.until(() -> before.equals(label.getText().toString())));
    }

    @Test
    public void anEmptyTabShowsItsPlaceholderAndAPullDownShowsWhatWasJustAdded() throws Exception {
        Start.home();
        Start.open(new Intent(RuntimeEnvironment.getApplication(), PersonalHomeActivity.class).putExtra("employeeCode", "E002"));
        assertTrue(Mine.until("李四"));
        // The tab, as a finger taps it (the tab takes the tap itself, with no listener).
        ((View) Mine.find(Start.current.getWindow().getDecorView(), "新闻").getParent()).performClick();
        // 李四 has no news: once the reply comes, the placeholder shows where the list was, within
        // the tab's page.
        assertTrue(Start.until(PersonalHomeTest::noNewsShown));
        Start.show("personal-home-no-news");

        // He publishes one; a pull-down on the tab loads its first page again and shows it.
        JsonObject news = Mine.row("news", "id", "MN1").deepCopy();
        news.addProperty("id", "MN9");
        news.addProperty("newsTitle", "李四的门店开业了");
        news.addProperty("employeeCode", "E002");
        synchronized (Start.server) {
            Mine.table("news").add(news);
        }
        SmartRefreshLayout refresh = Start.current.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        assertTrue(Mine.until("李四的门店开业了") && Mine.gone("新闻集还是空的"));
    }

    private static boolean noNewsShown() {
        for (Fragment page : ((FragmentActivity) Start.current).getSupportFragmentManager().getFragments()) {
            if (page instanceof MyNewsFragment && page.getView() != null) {
                Mine.laidOut();
                View none = page.getView().findViewById(R.id.llNone);
                Rect at = new Rect(0, 0, none.getWidth(), none.getHeight());
                ((ViewGroup) page.getView()).offsetDescendantRectToMyCoords(none, at);
                return none.isShown() && at.height() > 0 && at.bottom <= page.getView().getHeight();
            }
        }
        return false;
    }

    private static int videos() {
        for (Fragment page : ((FragmentActivity) Start.current).getSupportFragmentManager().getFragments()) {
            if (page instanceof MyVideoFragment && page.getView() != null) {
                RecyclerView.Adapter<?> adapter = ((RecyclerView) page.getView().findViewById(R.id.rvView)).getAdapter();
                return adapter == null ? 0 : adapter.getItemCount();
            }
        }
        return 0;
    }

    @Test
    public void aRotatedPageStillShowsThePersonsVideos() throws Exception {
        Start.home();
        Start.open(new Intent(RuntimeEnvironment.getApplication(), PersonalHomeActivity.class).putExtra("employeeCode", "E002"));
        // 李四's 12 short videos (the signed-in 张三 has 2)
        assertTrue(Start.until(() -> videos() == 12));
        // The system rebuilds the tabs' pages through their empty constructors.
        Start.recreate();
        assertTrue(Start.until(() -> videos() == 12));
    }
}
