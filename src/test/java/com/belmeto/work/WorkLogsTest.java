/*
 * Robolectric tests for the work logs and reports, driven through the Start and Steps helpers.
 * Each test opens the home screen, enters the logs list or the publish screen with the intent the
 * home entry sends, types and taps, then waits on toasts or list texts, since replies from
 * Start.server arrive on other threads. Some tests depend on an order of steps: the weekly test
 * submits a report and then re-enters so that the second entry brings up the edit dialog. The
 * paging test adds 20 reports to the server's data before the list first loads. The private
 * helpers find a row either by climbing from a text up to a RecyclerView child or by searching
 * down from the pager for a row whose '…' is visible.
 */
package com.belmeto.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
import com.belmeto.view.LogDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Writing, editing, reading, filtering and deleting work logs and reports. */
@RunWith(RobolectricTestRunner.class)
public class WorkLogsTest {

    /** Taller than Steps.tallScreen: the reports the other tests write push the seed's logs down the list. */
    @Before
    public void tallScreen() {
        // The qualifiers set in @Before give a 400dp by 2400dp screen, so every screen these tests
        // open is laid out at that size and more rows are bound for Start.texts and Start.find to
        // see.
        org.robolectric.RuntimeEnvironment.setQualifiers("w400dp-h2400dp");
    }

    /** 写日志: title and content with a picture, uploaded, then saved. */
    @Test
    public void writesALogWithAPictureFromTheHomePublishDialog() throws Exception {
        Activity home = Start.home();
        // Rights are granted on the shadow application before the publish screen opens, so the
        // picture taps below meet them already held.
        Steps.grantCameraAndStorage();
        // The home publish dialog's 写日志 (its entry waits on the home screen's rights: see Steps.fromHome).
        Activity publish = Steps.fromHome(home, PublishLogsActivity.class);
        assertTrue(publish instanceof PublishLogsActivity);
        // PublishLogsActivity serves both logs and reports; its heading text tells which one
        // opened, here 写日志 and in weekly() 我的周报.
        assertTrue(Start.texts().contains("写日志"));

        // Submitting with nothing typed shows the title message, so the title is checked before
        // the content.
        Steps.click("提交日志");
        assertEquals("请输入标题", Steps.toast());

        // 写日志 has only a title and a content: the report fields stay hidden.
        assertFalse(publish.findViewById(R.id.ed3).isShown());
        Steps.type(R.id.ed1, "门店巡检");
        Steps.type(R.id.ed2, "检查了货架和收银台");
        // A picked picture shows with its ×, which removes it.
        Steps.tap(R.id.llPic);
        // pick answers the request that the llPic tap just started, so the tap must come first;
        // without it the next started-for-result intent is null and pick fails.
        Steps.pick(publish, Steps.picture("log1.png"));
        androidx.recyclerview.widget.RecyclerView pictures = publish.findViewById(R.id.recyclerView);
        // The picked picture reaches the list after a load, so the test waits for exactly one row.
        assertTrue(Start.until(() -> pictures.getChildCount() == 1));
        android.view.ViewGroup remove = pictures.getChildAt(0).findViewById(R.id.llDelete);
        assertNotNull(((android.widget.ImageView) remove.getChildAt(0)).getDrawable());
        // A direct performClick skips Steps.tap, so freshClicks is called here to keep the
        // anti-shake from dropping the tap.
        Steps.freshClicks();
        remove.performClick();
        // Removing the only picture hides the whole picture list rather than leaving it empty.
        assertFalse(pictures.isShown());
        Steps.tap(R.id.llPic);
        // Steps.picture rewrites the same cache file under the same name, so the second pick gets
        // a fresh 8×8 PNG.
        Steps.pick(publish, Steps.picture("log1.png"));
        Steps.click("提交日志");
        // The success toast follows the server's reply on another thread, so the test waits for
        // it; the screen then finishes.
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
        // The screen gets 300 ms to settle; if a dialog has come up by then (the weekly entry
        // shows a LogDialog once a report exists), it is closed so that the typing reaches the
        // form.
        Start.run(300);
        if (Start.dialog() != null) {
            Start.dialog().dismiss();
        }
        // A field of only spaces counts as empty: ed1 holds "   " and the first required-field
        // message names 今日完成工作.
        Steps.type(R.id.ed1, "   ");
        Steps.tap(R.id.tv_publish);
        assertEquals("请输入今日完成工作", Steps.toast());
        Steps.type(R.id.ed1, "接待顾客");
        Steps.type(R.id.ed2, "补货");
        Steps.tap(R.id.tv_publish);
        // With ed1 and ed2 filled, the next message names 需协调工作, which shows that ed3 is that
        // field and that the fields are checked in order.
        assertEquals("请输入需协调工作", Steps.toast());
        Steps.type(R.id.ed3, "无");
        Steps.type(R.id.ed4, "整理仓库");
        Steps.tap(R.id.tv_publish);
        assertTrue(Steps.toastShows("发布成功"));
        assertTrue(publish.isFinishing());
    }

    /** 周报: submitted with 提交; the next one's dialog offers to edit it instead (修改). */
    @Test
    public void aWeeklyReportIsSubmittedAndThenEditedFromItsDialog() throws Exception {
        Activity look = openLogs();
        // The first entry meets no earlier report for the week, so the form opens empty.
        weekly(look);
        Steps.type(R.id.ed1, "新品上架");
        Steps.type(R.id.ed2, "销量上升");
        Steps.type(R.id.ed3, "促销活动");
        Steps.type(R.id.ed4, "无");
        Start.show("weekly-report");
        Steps.click("提交");
        assertTrue(Steps.toastShows("发布成功"));

        // Start.next moved Start.current to the publish screen, so it is set back to look before
        // reopening.
        Start.current = look;
        weekly(look);
        // The second entry finds the report just submitted and shows a LogDialog, which comes up
        // asynchronously.
        assertTrue(Start.until(() -> Start.dialog() instanceof LogDialog));
        Start.show("weekly-report-dialog");
        Steps.click("修改");
        // 修改 loads the earlier report into the form, so its ed1 text shows again.
        assertTrue(Start.texts().contains("新品上架"));
        Steps.type(R.id.ed2, "销量上升两成");
        Steps.click("提交");
        assertTrue(Steps.toastShows("修改成功"));
    }

    /**
     * Taps rlWeekly on look, makes the new PublishLogsActivity current through Start.next and
     * waits for its 我的周报 heading; the callers in this file ignore the returned screen.
     */
    private static Activity weekly(Activity look) throws Exception {
        Steps.freshClicks();
        look.findViewById(R.id.rlWeekly).performClick();
        Activity publish = Start.next();
        assertTrue(publish instanceof PublishLogsActivity);
        assertTrue(Start.until(() -> Start.texts().contains("我的周报")));
        return publish;
    }

    /** 看日志: everyone's logs, one opened, the filter's date check, and my own log deleted from 'mine'. */
    @Test
    public void readsAllLogsAndDeletesMyOwn() throws Exception {
        Activity look = openLogs();
        // Waits for two seed logs to load before any row is used.
        assertTrue(Start.until(() -> Start.texts().contains("接待顾客二十位") && Start.texts().contains("巡店日志")));
        // A plain log's row shows no report fields (需协调工作 …), only its title and content.
        assertFalse(rowWith("盘点日志").findViewById(R.id.tv3Init).isShown());

        Steps.tapRow("接待顾客二十位");
        assertTrue(Start.next() instanceof LogDetailActivity);
        assertTrue(Start.texts().contains("陈列调整"));

        Start.current = look;
        Steps.tap(R.id.common_right_iv_ll);
        Activity choice = Start.next();
        assertTrue(choice instanceof LogChoiceActivity);
        // Picking a start date with the dialog's positive button keeps its preset date; confirming
        // without an end date then gives the end-time message.
        Steps.tap(R.id.llStartTime);
        ((DatePickerDialog) Start.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.run(100);
        Steps.tap(R.id.tvConfirm);
        assertEquals("请选择结束时间", Steps.toast());
        // ivBack closes the filter screen without applying it.
        Steps.tap(R.id.ivBack);

        Start.current = look;
        Steps.tap(R.id.llMyLogs);
        // moreOf uses the 'mine' tab, whose rows show the '…'.
        moreOf("巡店日志");
        assertNotNull(((android.view.View) Start.dialog().findViewById(R.id.lvBottom).getParent()).getBackground());
        ((android.widget.ListView) Start.dialog().findViewById(R.id.lvBottom)).performItemClick(null, 1, 1); // 修改, 删除
        ((AlertDialog) Start.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Steps.toastShows("删除成功"));
        // The deleted log leaves the list once the reply is handled.
        assertTrue(Start.until(() -> !Start.texts().contains("巡店日志")));
    }

    /** 看日志 lists 20 logs a page: pulling up at the end of the list loads the next ones. */
    @Test
    public void pullsUpForMoreLogs() throws Exception {
        Start.home();
        // The extra reports are added before the list's first request, so the first page can
        // already be full.
        addOldLogs(20);
        Steps.grantCameraAndStorage();
        Steps.fromHome(Start.current, LookLogActivity.class);
        assertTrue(Start.until(() -> Start.find(Start.current.getWindow().getDecorView(), "接待顾客二十位") != null));
        android.view.View list = (android.view.View) rowWith("接待顾客二十位").getParent();
        androidx.recyclerview.widget.RecyclerView.Adapter<?> rows = ((androidx.recyclerview.widget.RecyclerView) list).getAdapter();
        // The first page holds 20 reports.
        assertEquals(20, rows.getItemCount());
        android.view.View pulled = list;
        // Climbs from the list to the enclosing SmartRefreshLayout, whose autoLoadMore asks for
        // the next page.
        while (!(pulled instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout)) {
            pulled = (android.view.View) pulled.getParent();
        }
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) pulled).autoLoadMore();
        // The second page adds rows, so the count passes 20.
        assertTrue(Start.until(() -> rows.getItemCount() > 20));
    }

    /** Older logs of 李四 (E002) on the server, below the seed's in the newest-first list. */
    private static void addOldLogs(int count) throws ReflectiveOperationException {
        // Reaches the private "data" JSON of StandInServer by reflection, because the test adds
        // reports to the server directly.
        java.lang.reflect.Field data = standin.StandInServer.class.getDeclaredField("data");
        data.setAccessible(true);
        // The edit holds Start.server's monitor, which keeps out only code that locks the same
        // object.
        synchronized (Start.server) {
            com.google.gson.JsonArray reports = ((com.google.gson.JsonObject) data.get(Start.server)).getAsJsonArray("reports");
            com.google.gson.JsonObject first = reports.get(0).getAsJsonObject();
            for (int i = 1; i <= count; i++) {
                // Each report is a deep copy of the first, so changing one leaves the others
                // unchanged; i = 3 gives id OLD3, reportCode OLDC3, title 旧日志3 and day 03 through
                // %02d.
                com.google.gson.JsonObject log = first.deepCopy();
                log.addProperty("id", "OLD" + i);
                log.addProperty("reportCode", "OLDC" + i);
                log.addProperty("title", "旧日志" + i);
                log.addProperty("createTime", String.format("2025-12-%02d 09:00:00", i));
                reports.add(log);
            }
        }
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    private static android.view.View rowWith(String text) {
        // Start.find returns the view showing the text; the loop climbs until its parent is a
        // RecyclerView, so that row is returned, and it fails on a null view if the text isn't
        // shown.
        android.view.View view = Start.find(Start.current.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (android.view.View) view.getParent();
        }
        return view;
    }

    /** Home → 工作日志 (shortcut 02). */
    private static Activity openLogs() throws Exception {
        Activity home = Start.home();
        Steps.grantCameraAndStorage();
        Activity look = Steps.fromHome(home, LookLogActivity.class);
        assertTrue(look instanceof LookLogActivity);
        // Gives the list 500 ms to make its first request.
        Start.run(500);
        return look;
    }

    /** Taps the '…' of the row that shows this text (the 'all' tab's rows hide theirs). */
    private static void moreOf(String text) {
        // Searches from the pager so that a row in any tab can be found.
        android.view.View row = rowOf(Start.current.findViewById(R.id.viewPager), text);
        if (row == null) {
            throw new AssertionError("No row with a '…' shows " + text);
        }
        Steps.freshClicks();
        row.findViewById(R.id.rlMore).performClick();
    }

    /**
     * Returns the first row, depth-first in child order, that sits directly in a RecyclerView,
     * shows the text and has a visible rlMore; otherwise it returns null. rlMore is looked up only
     * after the first two checks pass.
     */
    private static android.view.View rowOf(android.view.View view, String text) {
        if (view.getParent() instanceof androidx.recyclerview.widget.RecyclerView && contains(view, text)
                && view.findViewById(R.id.rlMore).getVisibility() == android.view.View.VISIBLE) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = rowOf(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Matches only when the text equals a TextView's whole text, not a part of it, anywhere below
     * this view.
     */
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
