package com.belmeto.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.mine.personal.MyVedioActivity;
import com.belmeto.mine.system.MyPraiseActivity;
import com.belmeto.view.InitDialog;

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
}
