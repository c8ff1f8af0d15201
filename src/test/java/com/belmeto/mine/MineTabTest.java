package com.belmeto.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.mine.personal.MyVedioActivity;
import com.belmeto.mine.personal.PersonalHomeActivity;
import com.belmeto.mine.system.MyPraiseActivity;
import com.belmeto.view.InitDialog;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The me tab: the user's header and counts, its grids, and where its taps lead. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Test
    public void showsTheUserAndGridsAndItsTapsLeadOn() throws Exception {
        android.app.Activity home = Mine.tab();
        Start.show("mine-tab");
        assertTrue(Mine.until("示例科技"));
        // Counted from the follows table: 张三 follows 李四.
        assertEquals("1", ((android.widget.TextView) home.findViewById(R.id.tvFocusOnNum)).getText().toString());
        assertTrue(Mine.until("小视频") && Mine.until("课程") && Mine.until("日志") && Mine.until("错题本"));

        home.findViewById(R.id.llPraise).performClick();
        Intent praise = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyPraiseActivity.class.getName(), praise.getComponent().getClassName());
        assertEquals(2, praise.getIntExtra("messageType", 0));
        Mine.nextTap();
        home.findViewById(R.id.llLearnDay).performClick();
        assertTrue(Start.dialog() instanceof InitDialog);
        Start.dialog().dismiss();

        Mine.nextTap();
        Mine.until("小视频");
        Mine.tap("小视频");
        Intent tile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyVedioActivity.class.getName(), tile.getComponent().getClassName());
        assertEquals("E001", tile.getStringExtra("employeeCode"));
    }

    @Test
    public void recommendedCardsDismissOneAndTheBlockHidesWhenNoneIsLeft() throws Exception {
        android.app.Activity home = Mine.tab();
        Start.freshClicks();
        home.findViewById(R.id.llPraise).performClick();
        Start.next();
        // 点赞 recommends three of the colleagues' videos above 换一换.
        RecyclerView recommended = Start.current.findViewById(R.id.rvReommend);
        assertTrue(Start.until(() -> recommended.getAdapter().getItemCount() == 3) && Mine.until("换一换"));
        Start.show("my-praise");
        String first = name(recommended.getChildAt(0));
        // The card's ×, a sized image whose group takes the tap: the next one takes its place.
        View x = ((ViewGroup) recommended.getChildAt(0).findViewById(R.id.rlDelete)).getChildAt(0);
        assertTrue(x.getWidth() > 0);
        ((View) x.getParent()).performClick();
        assertTrue(Mine.until("换一换"));
        assertEquals(3, recommended.getAdapter().getItemCount());
        assertNotEquals(first, name(recommended.getChildAt(0)));
        // 换一换 goes through the rest of the pool, without the dismissed card, and the block goes
        // once none is left.
        for (int i = 0; i < 10 && Start.texts().contains("换一换"); i++) {
            Start.freshClicks();
            Start.click("换一换");
            Thread.sleep(300);
            Start.run(10);
            Mine.laidOut();
            for (int c = 0; c < recommended.getChildCount(); c++) {
                assertNotEquals(first, name(recommended.getChildAt(c)));
            }
        }
        assertTrue(Mine.gone("换一换"));
    }

    @Test
    public void fansAndTheirCountsFollowTheFollowsTable() throws Exception {
        // 张三 and 李四 follow each other: his 粉丝 count and page agree, 互相关注.
        android.app.Activity home = Mine.tab();
        fans(home, "1");
        assertTrue(Mine.until("李四") && Mine.until("互相关注"));
        // He unfollows 李四 there: the reopened page recommends 李四, who follows him, with 关注了你,
        // the time of that follow and 关注. 关注 follows him again.
        Mine.nextTap();
        Mine.tap("互相关注");
        assertTrue(Mine.gone("互相关注"));
        RecyclerView recommended = fans(home, "1");
        assertTrue(Start.until(() -> recommended.getAdapter().getItemCount() == 1));
        View card = recommended.getChildAt(0);
        assertEquals("李四", name(card));
        assertTrue(card.findViewById(R.id.tvContent).isShown());
        assertEquals("关注了你", text(card, R.id.tvContent));
        assertFalse(text(card, R.id.tvTime).isEmpty());
        assertEquals("关注", text(card, R.id.tvFocus));
        Start.show("my-fans");
        card.findViewById(R.id.tvFocus).performClick();
        assertTrue(Mine.until("互相关注"));

        // 李四's 消息, count and page name 张三, whose follow was made in the app.
        home = Mine.tabBySms(home, "13800000002");
        Mine.nextTap();
        Mine.tap("消息");
        Start.next();
        assertTrue(Mine.until("张三关注了你"));
        fans(home, "1");
        assertTrue(Mine.until("张三") && Mine.until("互相关注"));
        Start.show("my-fans-lisi");
        // Once he unfollows 张三 and 张三 unfollows him on his page, 张三's card has no such line.
        Mine.nextTap();
        Mine.tap("互相关注");
        assertTrue(Mine.gone("互相关注"));
        home = Mine.tab();
        fans(home, "0");
        assertTrue(Mine.until("暂无粉丝"));
        Start.open(new Intent(RuntimeEnvironment.getApplication(), PersonalHomeActivity.class).putExtra("employeeCode", "E002"));
        android.widget.TextView follow = Start.current.findViewById(R.id.tvFocus);
        assertTrue(Start.until(() -> "已关注".equals(follow.getText().toString())));
        Mine.nextTap();
        Mine.tap("已关注");
        assertTrue(Start.until(() -> "关注".equals(follow.getText().toString())));
        RecyclerView again = fans(home, "0");
        assertTrue(Start.until(() -> again.getAdapter().getItemCount() == 1) && Mine.until("换一换"));
        assertFalse(again.getChildAt(0).findViewById(R.id.tvContent).isShown());
        Start.show("my-fans-none");
        // 关注 follows him again; his × leaves no card, and the block goes, 换一换 with it.
        again.getChildAt(0).findViewById(R.id.tvFocus).performClick();
        assertTrue(Mine.until("已关注"));
        again.getChildAt(0).findViewById(R.id.rlDelete).performClick();
        assertTrue(Mine.gone("换一换"));
    }

    /** Checks the me tab's 粉丝 count, then opens the 粉丝 page: its recommended cards, once its list has come. */
    private static RecyclerView fans(android.app.Activity home, String count) throws Exception {
        assertTrue(Start.until(() -> count.equals(text(home.getWindow().getDecorView(), R.id.tvFansNumb))));
        Start.freshClicks();
        home.findViewById(R.id.llFans).performClick();
        Start.next();
        RecyclerView list = Start.current.findViewById(R.id.recyclerView);
        assertTrue(Start.until(() -> list.getAdapter().getItemCount() > 0));
        return Start.current.findViewById(R.id.rvReommend);
    }

    private static String text(View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    private static String name(View card) {
        return ((android.widget.TextView) card.findViewById(R.id.tvName)).getText().toString();
    }
}
