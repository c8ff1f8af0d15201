/*
 * Robolectric tests of the interview area: the exam list filtered by post, an exam's QR code with
 * its refresh and save, candidates' records filtered by month and opened as a web answer page, and
 * a keyword search over records. openInterviews is the shared start. It enters the area from the
 * home shortcut and waits until the default list shows 店员面试题, so each test begins on a loaded exam
 * list.
 */
package com.belmeto.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.WebCommonActivity;
import com.belmeto.home.interview.InterviewActivity;
import com.belmeto.home.interview.InterviewDetailActivity;
import com.belmeto.home.interview.InterviewRecordsActivity;
import com.belmeto.home.interview.InterviewSearchRecordsActivity;
import com.briteto.ktea.ktExtends.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** Interview exams by post with their QR code, and the candidates' records. */
@RunWith(RobolectricTestRunner.class)
public class InterviewTest {
    private static void openInterviews() throws Exception {
        Start.home();
        PlanSteps.shortcut("面试考试", InterviewActivity.class);
        // The shortcut must have started the interview list itself before the wait on its texts
        // means anything.
        assertTrue(Start.next() instanceof InterviewActivity);
        assertTrue(Start.until(() -> Start.texts().contains("店员面试题")));
    }

    @Test
    public void aPostsExamShowsAQrCodeThatRefreshesAndIsSaved() throws Exception {
        openInterviews();
        Start.current.findViewById(R.id.llScope).performClick();
        // A short run lets the scope picker show before its 店长 entry is tapped.
        Start.run(100);
        PlanSteps.tap(Start.current.findViewById(R.id.rlType), "店长");
        // Both halves are checked, so the wait passes only once the list has been replaced, not
        // merely extended.
        assertTrue(Start.until(() -> Start.texts().contains("店长面试题") && !Start.texts().contains("店员面试题")));
        Start.show("interview-exams");
        Start.tapRow("店长面试题");
        assertTrue(Start.next() instanceof InterviewDetailActivity);
        ImageView qr = Start.current.findViewById(R.id.ivQrcode);
        assertTrue(Start.until(() -> qr.getDrawable() != null));
        assertTrue(Start.texts().contains("二维码有效期45分钟"));
        Start.show("interview-qr");
        Drawable first = qr.getDrawable();
        Start.click("刷新");
        // The drawables are compared by identity: a refresh must set a new image, not keep the old
        // one.
        assertTrue(Start.until(() -> qr.getDrawable() != first));

        Start.current.findViewById(R.id.iv_download).performClick();
        ListView menu = Start.dialog().findViewById(R.id.lvBottom);
        // ListView.performItemClick needs a view for the position, so one is built from the
        // adapter; position 0 is the menu's first entry, which here leads to the save.
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        assertTrue(Start.texts().contains("欢迎您进入面试"));
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // The save is detected as an insert into MediaStore's external images table, as recorded
        // by Robolectric's content-resolver shadow; the wait allows for the insert coming later
        // than the tap.
        assertTrue(Start.until(() -> resolver.getInsertStatements().stream()
                .anyMatch(insert -> insert.getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))));
    }

    @Test
    public void recordsOfAPickedMonthOpenTheirAnswerPage() throws Exception {
        openInterviews();
        Start.click("面试记录");
        assertTrue(Start.next() instanceof InterviewRecordsActivity);
        assertTrue(Start.until(() -> Start.texts().contains("孙七") && Start.texts().contains("王五")));
        Start.current.findViewById(R.id.llTimeChoice).performClick();
        DatePickerDialog picker = (DatePickerDialog) Start.dialog();
        // DatePickerDialog months start at 0, so month 10 here is November, which the screen then
        // shows as 2026-11.
        picker.updateDate(2026, 10, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Start.until(() -> Start.texts().contains("王五") && !Start.texts().contains("孙七")));
        assertTrue(Start.texts().contains("2026-11"));
        Start.show("interview-records-november");
        Start.tapRow("王五");
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The record opens the shared web screen with the exam's title and an answer-page url
        // whose query carries exam, company, person, date, record id and question count.
        assertEquals(WebCommonActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals("店员面试题", answer.getStringExtra("title"));
        assertTrue(answer.getStringExtra("url").contains("indexAnswer.html?"));
        assertTrue(answer.getStringExtra("url").contains("&examCode=IV001&companyCode=C001&personCode=V001&createTime=2026-11-03&recordUid=IR001&totalNum=10"));
    }

    @Test
    public void searchRefusesAnEmptyKeywordAndFindsRecordsByExamName() throws Exception {
        openInterviews();
        Start.click("面试记录");
        Start.next();
        // One past keyword is stored in the search history before the search screen opens, so it
        // is listed as 店员 there.
        new ShareUtils().putString(RuntimeEnvironment.getApplication(), "interview_search_history", "[\"店员\"]");
        Start.click("搜索");
        assertTrue(Start.next() instanceof InterviewSearchRecordsActivity);
        assertTrue(Start.until(() -> Start.texts().contains("店员")));
        EditText search = Start.current.findViewById(R.id.etSearch);
        // IME_MASK_ACTION keeps only the action bits of the field's IME options, so onEditorAction
        // receives the same action the keyboard's action key sends.
        int action = search.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        // The field is still empty, so this first action is refused with a toast.
        search.onEditorAction(action);
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());

        search.setText("无此考试");
        search.onEditorAction(action);
        assertTrue(Start.until(() -> Start.texts().contains("暂无搜索结果")));
        search.setText("店长");
        search.onEditorAction(action);
        assertTrue(Start.until(() -> Start.texts().contains("赵六")));
        // A search for 店长 must leave out 王五's record and the history entry 店员, and clear the
        // earlier 暂无搜索结果.
        assertFalse(Start.texts().contains("王五"));
        assertFalse(Start.texts().contains("店员"));
        assertFalse(Start.texts().contains("暂无搜索结果"));
        Start.show("interview-search");
        // The keyword just searched is added to the stored history.
        assertTrue(new ShareUtils().getString(RuntimeEnvironment.getApplication(), "interview_search_history", "").contains("店长"));
    }
}
