/*
 * Robolectric test of the my-documents list. It opens it from the fourth bottom tab of the home
 * screen, then checks that three known uploads show under 我的资料 and that 新员工培训 does not.
 */
package com.belmeto.documents;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.home.document.MyDocumentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My documents, from the me tab's grid: the files the signed-in user uploaded. */
@RunWith(RobolectricTestRunner.class)
public class MyDocumentsTest {
    @Test
    public void listsTheFilesIUploaded() throws Exception {
        Start.home().findViewById(R.id.ll_bottom4).performClick();
        // This sleeps just past the one-second window in which AntiShake drops a second tap, so
        // the tap on 资料 goes through.
        Thread.sleep(1050);
        assertTrue(Rows.shows("资料"));
        Rows.tap("资料");
        assertTrue(Start.next() instanceof MyDocumentActivity);
        assertTrue(Rows.shows("员工手册") && Rows.shows("报销流程") && Rows.shows("销售数据模板"));
        assertTrue(Start.texts().contains("我的资料"));
        assertFalse(Start.texts().contains("新员工培训"));
        Start.show("documents-mine");
    }
}
