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

        // 粉丝, once 张三 unfollows 李四 on his page: 李四 is the one colleague to recommend (王五
        // is of another company), with 关注 and, as he doesn't follow 张三, no 关注了你 line. 关注
        // follows him again; his × leaves no card, and the block goes, 换一换 with it.
        Start.open(new Intent(RuntimeEnvironment.getApplication(), PersonalHomeActivity.class).putExtra("employeeCode", "E002"));
        android.widget.TextView follow = Start.current.findViewById(R.id.tvFocus);
        assertTrue(Start.until(() -> "已关注".equals(follow.getText().toString())));
        Mine.nextTap();
        Mine.tap("已关注");
        assertTrue(Start.until(() -> "关注".equals(follow.getText().toString())));
        Start.freshClicks();
        home.findViewById(R.id.llFans).performClick();
        Start.next();
        RecyclerView fans = Start.current.findViewById(R.id.rvReommend);
        assertTrue(Start.until(() -> fans.getAdapter().getItemCount() == 1) && Mine.until("换一换"));
        View card = fans.getChildAt(0);
        assertEquals("李四", name(card));
        assertEquals("关注", ((android.widget.TextView) card.findViewById(R.id.tvFocus)).getText().toString());
        assertFalse(card.findViewById(R.id.tvContent).isShown());
        Start.show("my-fans");
        card.findViewById(R.id.tvFocus).performClick();
        assertTrue(Mine.until("已关注"));
        assertFalse(fans.getChildAt(0).findViewById(R.id.tvContent).isShown());
        fans.getChildAt(0).findViewById(R.id.rlDelete).performClick();
        assertTrue(Mine.gone("换一换"));
    }

    private static String name(View card) {
        return ((android.widget.TextView) card.findViewById(R.id.tvName)).getText().toString();
    }
}
