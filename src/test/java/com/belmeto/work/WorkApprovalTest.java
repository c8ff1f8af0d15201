package com.belmeto.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.home.publish.EditVedioActivity;
import com.belmeto.home.workbench.WorkVideoActivity;
import com.belmeto.home.workbench.WorkWebActivity;
import com.belmeto.home.workbench.WorksActivity;
import com.belmeto.tiku.FeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Approving work: a batch approval, a rejection with its reason, and a video's edit. */
@RunWith(RobolectricTestRunner.class)
public class WorkApprovalTest {

    @Before
    public void tallScreen() {
        Steps.tallScreen();
    }

    @Test
    public void approvesInABatchAndRejectsWithAReason() throws Exception {
        Activity works = openWorks();
        assertTrue(Start.until(() -> Start.texts().contains("门店开业活动稿")));

        // The batch bar (select-all, 不通过, 通过) shows only in batch mode, and only on 待审核.
        assertEquals(0, shownBars(works.getWindow().getDecorView()));
        Steps.tap(R.id.llBatch);
        assertEquals(1, shownBars(works.getWindow().getDecorView()));
        Steps.tap(R.id.tvBottomPass);
        assertEquals("请先选择", Steps.toast());
        rowOf("门店开业活动稿").findViewById(R.id.rlStatus).performClick();
        Steps.tap(R.id.tvBottomPass);
        assertTrue(Steps.toastShows("审核成功"));
        assertTrue(Start.until(() -> !Start.texts().contains("门店开业活动稿")));
        // The approved rows leave the selection: the next batch starts empty.
        Steps.tap(R.id.llBatch);
        Steps.tap(R.id.tvBottomPass);
        assertEquals("请先选择", Steps.toast());
        Steps.tap(R.id.llAudited);
        assertTrue(Start.until(() -> Start.texts().contains("  门店开业活动稿")));

        // A news item opens on its page; 不通过 asks for a reason.
        Steps.tap(R.id.llAudit);
        Steps.tapRow("新品到店通知稿");
        Activity page = Start.next();
        assertTrue(page instanceof WorkWebActivity);
        Steps.tap(R.id.tvNoPass);
        Activity feedback = Start.next();
        assertTrue(feedback instanceof FeedbackActivity);
        Steps.tap(R.id.common_right_txt);
        assertEquals("请输入原因", Steps.toast());
        Steps.type(R.id.edContent, "图片不清楚");
        Steps.tap(R.id.common_right_txt);
        assertTrue(Steps.toastShows("提交成功"));
        Start.current = works;
        assertTrue(Start.until(() -> !Start.texts().contains("新品到店通知稿")));

        // The filter's 已审核 type shows its 通过/不通过 row, and 确定 brings the 已审核 tab.
        Steps.tap(R.id.llShaixuan);
        Activity choice = Start.next();
        assertFalse(choice.findViewById(R.id.llAudited).isShown());
        Steps.tap(R.id.tvAudited);
        assertTrue(choice.findViewById(R.id.llAudited).isShown());
        Steps.tap(R.id.rlSubmit);
        Steps.returnResult(works, choice);
        assertTrue(((android.view.ViewGroup) works.findViewById(R.id.llAudited)).getChildAt(0).isSelected());
    }

    @Test
    public void editsAPendingVideoAndSavesIt() throws Exception {
        Activity works = openWorks();
        assertTrue(Start.until(() -> Start.texts().contains("陈列技巧短视频")));
        Steps.tapRow("陈列技巧短视频");
        assertTrue(Start.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity video = Start.next();
        assertTrue(video instanceof WorkVideoActivity);
        assertTrue(Start.until(() -> video.findViewById(R.id.tvEdit) != null));
        Steps.tap(R.id.tvEdit);
        assertTrue(Start.next() instanceof EditVedioActivity);
        Steps.type(R.id.edTitle, "陈列技巧新版");
        // One tap: Urls.antiShake drops a second 提交 within 1 s of wall clock.
        Steps.tap(R.id.common_right_txt);
        assertTrue(Steps.toastShows("视频修改成功"));
        Start.current = works;
        assertTrue(Start.until(() -> Start.texts().contains("陈列技巧新版")));
    }

    /** Home → 查看 on the to-do card of pending work. */
    private static Activity openWorks() throws Exception {
        Start.home();
        assertTrue(Start.until(() -> Start.texts().contains("查看")));
        Steps.tap(R.id.tvJobLook);
        Activity works = Start.next();
        assertTrue(works instanceof WorksActivity);
        return works;
    }

    /** How many 通过 buttons of the batch bar a person sees (one per tab's list). */
    private static int shownBars(android.view.View view) {
        int n = view.getId() == R.id.tvBottomPass && view.isShown() ? 1 : 0;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            n += shownBars(((android.view.ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    private static android.view.View rowOf(String text) {
        androidx.recyclerview.widget.RecyclerView list = Start.current.findViewById(R.id.rvView);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (title != null && text.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row shows " + text);
    }
}
