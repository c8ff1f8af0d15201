package com.belmeto.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.home.logContacts.ContactsDepartmentActivity;
import com.belmeto.home.logContacts.LogChoiceActivity;
import com.belmeto.mine.personal.PersonalHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contacts: departments and people, search, a person's page, calling, and picking people for a filter. */
@RunWith(RobolectricTestRunner.class)
public class WorkContactsTest {

    @Before
    public void tallScreen() {
        Steps.tallScreen();
    }
    /** The filter's '+' picks people: confirming nobody is refused; 全选 then one department's circle unticked leaves the other as a chip. */
    @Test
    public void picksADepartmentForTheLogFilter() throws Exception {
        Activity home = Start.home();
        Activity look = Steps.fromHome(home, com.belmeto.home.logContacts.LookLogActivity.class);
        Steps.freshClicks();
        look.findViewById(R.id.common_right_iv_ll).performClick();
        Activity choice = Start.next();
        assertTrue(choice instanceof LogChoiceActivity);
        ImageView add = choice.findViewById(R.id.ivAdd);
        assertNotNull(add.getDrawable());
        Steps.freshClicks();
        add.performClick();
        Activity pick = Start.next();
        assertTrue(Start.until(() -> Start.texts().contains("运营部")));

        Steps.click("确定");
        assertEquals("当前选择为0人", Steps.toast());
        Steps.tapRow("全选");
        // Untick 门店部 by tapping its circle, then confirm.
        androidx.recyclerview.widget.RecyclerView rows = pick.findViewById(R.id.rvView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("门店部".contentEquals(((android.widget.TextView) rows.getChildAt(i).findViewById(R.id.tvContactsName)).getText())) {
                tapUp(rows.getChildAt(i).findViewById(R.id.ivStatus));
            }
        }
        Start.show("contacts-picker");
        Steps.click("确定");
        Start.run(100);
        assertTrue(pick.isFinishing());
        Start.current = choice;
        assertTrue(Start.texts().contains("运营部"));
        assertFalse(Start.texts().contains("门店部"));
    }

    /** From home: a department opens its next level and its people, a person's page, and a search by name, then one that finds nobody. */
    @Test
    public void browsesADepartmentAPersonAndASearch() throws Exception {
        Activity top = Steps.fromHome(Start.home(), ContactsDepartmentActivity.class);
        assertTrue(Start.until(() -> Start.texts().contains("门店部")));
        nextTap();
        Steps.tapRow("门店部");
        assertTrue(Start.next() instanceof ContactsDepartmentActivity);
        assertTrue(Start.until(() -> Start.texts().contains("一号店")));
        nextTap();
        Steps.tapRow("一号店");
        Start.next();
        assertTrue(Start.until(() -> Start.texts().contains("张三") && Start.texts().contains("店员")));
        nextTap();
        Steps.tap(R.id.ivEmployees);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonalHomeActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("E001", page.getStringExtra("employeeCode"));
        ImageView phone = Start.current.findViewById(R.id.tvEmployeesPhone);
        assertNotNull(phone.getDrawable());
        Steps.grantCameraAndStorage();
        Steps.tap(R.id.tvEmployeesPhone);
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());

        Start.current = top;
        EditText search = top.findViewById(R.id.etSearch);
        search.setText("李");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Start.until(() -> Start.texts().contains("李四") && !Start.texts().contains("门店部")));
        search.setText("王五");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Start.until(() -> Start.texts().contains("暂无相关人员") && !Start.texts().contains("李四")));
        Start.show("contacts-search-empty");
        // Browsing has no picker bar, and one 返回 closes the screen.
        assertFalse(top.findViewById(R.id.ivBottomSure).isShown());
        assertNull(Start.find(top.getWindow().getDecorView(), "全选"));
        assertEquals(1, java.util.Collections.frequency(Start.texts(), "返回"));
        Steps.click("返回");
        assertTrue(top.isFinishing());
    }

    /** Taps where this view is: its nearest ancestor (or itself) that takes taps. */
    private static void tapUp(android.view.View view) {
        while (!view.hasOnClickListeners()) {
            view = (android.view.View) view.getParent();
        }
        Steps.freshClicks();
        view.performClick();
    }

    /** The app's AntiShake (one for all screens) drops a tap within a second of the last by the wall clock. */
    private static void nextTap() throws InterruptedException {
        Thread.sleep(1050);
    }
}
