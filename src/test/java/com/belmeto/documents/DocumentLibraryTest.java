package com.belmeto.documents;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belmeto.Start;
import com.belmeto.home.document.DocumentBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DocumentLibraryTest {
    @Test
    public void explore() throws Exception {
        Start.home();
        Start.run(1000);
        Rows.tap("资料库");
        Activity library = Start.next();
        assertTrue(library instanceof DocumentBaseActivity);
        Start.until(() -> Start.texts().contains("员工手册"));
        Start.show("documents-library");
        Rows.tap("时间排序");
        Start.run(100);
        Start.show("documents-sort");
        Rows.tap("名称排序");
        Start.until(() -> false);
        Start.show("documents-sorted");
        Rows.tap("培训资料");
        Activity folder = Start.next();
        System.out.println("folder " + folder);
        Start.until(() -> Start.texts().contains("新员工培训"));
        Start.show("documents-folder");
        Rows.tap("员工手册");
    }
}
