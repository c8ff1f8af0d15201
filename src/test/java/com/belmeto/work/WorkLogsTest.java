package com.belmeto.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.home.logContacts.LogChoiceActivity;
import com.belmeto.home.logContacts.LogDetailActivity;
import com.belmeto.home.logContacts.LookLogActivity;
import com.belmeto.home.publish.PublishLogsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Writing, editing, reading, filtering and deleting work logs and reports. */
@RunWith(RobolectricTestRunner.class)
public class WorkLogsTest {

    @Before
    public void tallScreen() {
        Steps.tallScreen();
    }

    /** 写日志: title and content with a picture, uploaded, then saved. */
    @Test
    public void writesALogWithAPictureFromTheHomePublishDialog() throws Exception {
        Activity home = Start.home();
        Steps.grantCameraAndStorage();
        // The home publish dialog's 写日志 (its entry waits on the home screen's rights: see Steps.fromHome).
        Activity publish = Steps.fromHome(home, PublishLogsActivity.class);
        assertTrue(publish instanceof PublishLogsActivity);
        assertTrue(Start.texts().contains("写日志"));

        Steps.click("提交日志");
        assertEquals("请输入标题", Steps.toast());

        Steps.type(R.id.ed1, "门店巡检");
        Steps.type(R.id.ed2, "检查了货架和收银台");
        Steps.tap(R.id.llPic);
        Steps.pick(publish, Steps.picture("log1.png"));
        Steps.click("提交日志");
        assertTrue(Steps.toastShows("发布成功"));
        assertTrue(publish.isFinishing());
    }

    /** A daily report refuses a field of only spaces and each empty required field, and saves when filled. */
    @Test
    public void aDailyReportRefusesEmptyFieldsAndSavesWhenFilled() throws Exception {
        Activity look = openLogs();
        Steps.freshClicks();
        look.findViewById(R.id.rlDaily).performClick();
        Activity publish = Start.next();
        Start.run(300);
        if (Start.dialog() != null) {
            Start.dialog().dismiss();
        }
        Steps.type(R.id.ed1, "   ");
        Steps.tap(R.id.tv_publish);
        assertEquals("请输入今日完成工作", Steps.toast());
        Steps.type(R.id.ed1, "接待顾客");
        Steps.type(R.id.ed2, "补货");
        Steps.tap(R.id.tv_publish);
        assertEquals("请输入需协调工作", Steps.toast());
        Steps.type(R.id.ed3, "无");
        Steps.type(R.id.ed4, "整理仓库");
        Steps.tap(R.id.tv_publish);
        assertTrue(Steps.toastShows("发布成功"));
        assertTrue(publish.isFinishing());
    }
    /** Home → 工作日志 (shortcut 02). */
    private static Activity openLogs() throws Exception {
        Activity home = Start.home();
        Steps.grantCameraAndStorage();
        Activity look = Steps.fromHome(home, LookLogActivity.class);
        assertTrue(look instanceof LookLogActivity);
        Start.run(500);
        return look;
    }

    /** Taps the '…' of the row that shows this text. */
    private static void moreOf(String text) {
        android.view.View row = Start.current.findViewById(R.id.viewPager);
        androidx.recyclerview.widget.RecyclerView list = findList(row, text);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View item = list.getChildAt(i);
            if (contains(item, text)) {
                Steps.freshClicks();
                item.findViewById(R.id.rlMore).performClick();
                return;
            }
        }
        throw new AssertionError("No row shows " + text);
    }

    private static androidx.recyclerview.widget.RecyclerView findList(android.view.View view, String text) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown() && contains(view, text)) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean contains(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (contains(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
