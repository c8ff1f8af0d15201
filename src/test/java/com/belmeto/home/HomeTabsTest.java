/*
 * Taps each entry of the home screen's bottom bar and checks which page fragment shows. The middle
 * entry instead opens the publish dialog: 取消 closes it, and 写日志 closes it while starting the log
 * screen. shown() reads the fragment manager and fails if more than one page fragment is added and
 * not hidden.
 */
package com.belmeto.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belmeto.HomeActivityss;
import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.home.publish.PublishLogsActivity;
import com.belmeto.mine.MineFragment;
import com.belmeto.tiku.TikuFragments;
import com.belmeto.video.VideoMainFragments;
import com.belmeto.view.HomeBottomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The bottom bar of the home screen: four pages and the publish button. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    @Test
    public void tabsSwitchPagesAndTheMiddleButtonOpensThePublishDialog() throws Exception {
        HomeActivityss home = (HomeActivityss) Start.home();
        Start.freshClicks();
        // Before any tap, the home page fragment shows.
        assertEquals(HomeFragmentss.class, shown(home));

        // The Start.run after each tap gives the page switch time to take effect before shown()
        // reads the fragments.
        home.findViewById(R.id.ll_bottom1).performClick();
        Start.run(100);
        assertEquals(TikuFragments.class, shown(home));
        home.findViewById(R.id.ll_bottom3).performClick();
        Start.run(100);
        assertEquals(VideoMainFragments.class, shown(home));
        home.findViewById(R.id.ll_bottom4).performClick();
        Start.run(100);
        assertEquals(MineFragment.class, shown(home));
        home.findViewById(R.id.ll_bottom0).performClick();
        Start.run(100);
        assertEquals(HomeFragmentss.class, shown(home));
        // Going back to the first entry also marks its bar item selected.
        assertTrue(home.findViewById(R.id.ll_bottom0).isSelected());

        home.findViewById(R.id.ll_bottom2).performClick();
        assertTrue(Start.dialog() instanceof HomeBottomDialog);
        Start.show("home-publish");
        assertTrue(Start.texts().containsAll(List.of("发视频", "发新闻", "写日志", "取消")));
        // A height above zero shows the dialog was laid out, not only created.
        assertTrue(Start.dialog().findViewById(R.id.llLog).getHeight() > 0);
        Start.click("取消");
        assertEquals(null, Start.dialog());
        Start.run(10);

        home.findViewById(R.id.ll_bottom2).performClick();
        // Tapping 写日志 both closes the dialog and starts the log screen.
        Screens.tap(Start.dialog().getWindow().getDecorView(), "写日志");
        assertEquals(null, Start.dialog());
        assertEquals(PublishLogsActivity.class.getName(), Screens.started().getComponent().getClassName());
    }

    /** The one page fragment of the screen that shows. */
    private static Class<?> shown(FragmentActivity activity) {
        // Every fragment is scanned, and only the four page types count. It returns null if none
        // shows; a second visible page fails at once.
        Class<?> shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            boolean page = fragment instanceof HomeFragmentss || fragment instanceof TikuFragments
                    || fragment instanceof VideoMainFragments || fragment instanceof MineFragment;
            if (page && fragment.isAdded() && !fragment.isHidden()) {
                assertEquals("only one page shows", null, shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }
}
