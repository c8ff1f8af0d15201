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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Writing, editing, reading, filtering and deleting work logs and reports. */
@RunWith(RobolectricTestRunner.class)
public class WorkLogsTest {

    /** 发布 → 写日志: title and content with a picture, uploaded, then saved. */
    @Test
    public void writesALogWithAPictureFromTheHomePublishDialog() throws Exception {
        Activity home = Start.home();
        Steps.grantCameraAndStorage();
        home.findViewById(R.id.ll_bottom2).performClick();
        Steps.showing(com.belmeto.view.HomeBottomDialog.class).findViewById(R.id.llLog).performClick();
        Activity publish = Start.next();
        assertTrue(publish instanceof PublishLogsActivity);
        assertTrue(Start.texts().contains("写日志"));

        Start.click("提交日志");
        assertEquals("请输入标题", Steps.toast());

        Steps.type(R.id.ed1, "门店巡检");
        Steps.type(R.id.ed2, "检查了货架和收银台");
        Steps.tap(R.id.llPic);
        Steps.pick(publish, Steps.picture("log1.png"));
        Start.click("提交日志");
        assertTrue(Steps.toastShows("发布成功"));
        assertTrue(publish.isFinishing());
    }

    /** A title of only spaces is refused for each field in turn; a daily report needs its four fields. */
    @Test
    public void aDailyReportRefusesEmptyFieldsAndSavesWhenFilled() throws Exception {
        Activity look = openLogs();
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

    /** 看日志: the filter's date checks, then a filtered list, a log's page, and editing and deleting my own. */
    @Test
    public void readsFiltersEditsAndDeletesLogs() throws Exception {
        Activity look = openLogs();
        assertTrue(Start.until(() -> Start.texts().contains("盘点日志")));

        look.findViewById(R.id.common_right_iv_ll).performClick();
        Activity choice = Start.next();
        assertTrue(choice instanceof LogChoiceActivity);
        choice.findViewById(R.id.llStartTime).performClick();
        DatePickerDialog start = (DatePickerDialog) Start.dialog();
        start.updateDate(2026, 0, 6);
        start.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Steps.tap(R.id.tvConfirm);
        assertEquals("请选择结束时间", Steps.toast());
        choice.findViewById(R.id.llEndTime).performClick();
        DatePickerDialog end = (DatePickerDialog) Start.dialog();
        end.updateDate(2026, 0, 5);
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("结束时间不能小于起始时间", Steps.toast());
        choice.findViewById(R.id.llEndTime).performClick();
        end = (DatePickerDialog) Start.dialog();
        end.updateDate(2026, 0, 6);
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Steps.tap(R.id.tvLogChoiceDaily);
        Steps.tap(R.id.tvConfirm);
        Steps.returnResult(look, choice);
        assertTrue(Start.until(() -> Start.texts().contains("接待顾客二十位") && !Start.texts().contains("盘点日志")));

        Start.click("接待顾客二十位");
        Activity detail = Start.next();
        assertTrue(detail instanceof LogDetailActivity);
        assertTrue(Start.texts().contains("陈列调整"));

        // My own log, written here, edited and then deleted from the 'mine' tab.
        Start.current = look;
        look.findViewById(R.id.rlDayLog).performClick();
        Start.next();
        Steps.type(R.id.ed1, "待删除的日志");
        Steps.type(R.id.ed2, "内容");
        Steps.tap(R.id.tv_publish);
        assertTrue(Steps.toastShows("发布成功"));
        Start.current = look;
        look.findViewById(R.id.llMyLogs).performClick();
        assertTrue(Start.until(() -> Start.texts().contains("待删除的日志")));

        moreOf("待删除的日志");
        Start.click("修改");
        Activity edit = Start.next();
        assertTrue(edit instanceof PublishLogsActivity);
        assertEquals("待删除的日志", ((android.widget.EditText) edit.findViewById(R.id.ed1)).getText().toString());
        Steps.type(R.id.ed2, "改过的内容");
        Steps.tap(R.id.tv_publish);
        assertTrue(Steps.toastShows("修改成功"));
        Start.current = look;
        assertTrue(Start.until(() -> Start.texts().contains("改过的内容")));

        moreOf("待删除的日志");
        Start.click("删除");
        ((AlertDialog) Start.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Steps.toastShows("删除成功"));
        assertFalse(Start.texts().contains("待删除的日志"));
    }

    /** Home → 工作日志 in the shortcut grid. */
    private static Activity openLogs() throws Exception {
        Start.home();
        Steps.grantCameraAndStorage();
        Start.run(1000);
        Steps.tapText("工作日志");
        Activity look = Start.next();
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
