/*
 * Robolectric tests of the document library screens, each reaching DocumentBaseActivity through
 * library() after Start.home signs in. Rows finds and taps rows by their text and gives a
 * document's record by id. Counters such as shareNum and readNum are read before an action and
 * polled afterwards with Start.until, since replies arrive on other threads.
 */
package com.belmeto.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.home.document.DocumentBaseActivity;
import com.belmeto.home.document.DocumentBaseSecondActivity;
import com.belmeto.home.document.DocumentDetailActivity;
import com.belmeto.home.document.DocumentPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The company's document library from the home shortcut: tabs, sort, folders, share, details, opening a file. */
@RunWith(RobolectricTestRunner.class)
public class DocumentLibraryTest {
    /**
     * Shared with DocumentSearchTest. It fails early with the screen's texts if the 资料库 shortcut
     * is missing, and returns only once 员工手册 shows and the delayed folder setup has run.
     */
    static DocumentBaseActivity library() throws Exception {
        Start.home();
        if (!Rows.shows("资料库")) {
            throw new AssertionError("No 资料库 shortcut: " + Start.texts());
        }
        Rows.tap("资料库");
        DocumentBaseActivity library = (DocumentBaseActivity) Start.next();
        assertTrue(Rows.shows("员工手册"));
        // The screen makes its download folders half a second after it opens (a person is still looking).
        Thread.sleep(600);
        Start.run(10);
        return library;
    }

    @Test
    public void browsesSortsOpensFoldersSharesAndShowsDetails() throws Exception {
        library();
        Start.show("documents-library");
        assertTrue(Start.texts().containsAll(List.of("资料库", "最近", "时间排序", "培训资料", "制度文件", "员工手册")));

        // The sort menu opens from 时间排序. Choosing 名称排序 must reorder the folders so that 制度文件 comes
        // before 培训资料, and the label then reads 名称排序.
        Rows.tap("时间排序");
        Start.run(100);
        Rows.tap("名称排序");
        assertTrue(Start.until(() -> Start.texts().indexOf("制度文件") < Start.texts().indexOf("培训资料")));
        assertTrue(Start.texts().contains("名称排序"));

        Rows.tap("培训资料");
        assertTrue(Start.next() instanceof DocumentBaseSecondActivity);
        assertTrue(Rows.shows("新员工培训") && Rows.shows("产品培训"));
        Start.show("documents-folder");

        // The count is taken first so the check needs no fixed start: copying the share code must
        // raise it by exactly one, e.g. 3 to 4.
        int shares = Rows.document("D021").get("shareNum").getAsInt();
        Rows.tapIn("新员工培训", R.id.llMore);
        Start.run(100);
        Rows.tap("分享");
        Start.run(100);
        // The share sheet shows the document's code D021, and 复制 copies it with the toast checked
        // below.
        assertTrue(Start.texts().contains("D021"));
        Rows.tap("复制");
        assertEquals("分享码 已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        // The lambda wraps the exception that Rows.document can throw, because BooleanSupplier
        // cannot throw a checked one.
        assertTrue(Start.until(() -> {
            try {
                return Rows.document("D021").get("shareNum").getAsInt() == shares + 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));

        Rows.tapIn("新员工培训", R.id.llMore);
        Start.run(100);
        Rows.tap("详细信息");
        assertTrue(Start.next() instanceof DocumentDetailActivity);
        // The detail screen fills in after its reply. Once the folder path shows, the other fields
        // must be there too: the share count already raised by one, and no 下载 button.
        assertTrue(Start.until(() -> Start.texts().contains("资料库/培训资料")));
        assertTrue(Start.texts().containsAll(List.of("新员工培训", "李四", "培训,入职", "分享次数", String.valueOf(shares + 1), "阅读次数")));
        assertFalse(Start.texts().contains("下载"));
        Start.show("documents-detail");
    }

    @Test
    public void openingAFileDownloadsEncryptsAndPreviewsItCountsTheReadOnLeavingAndReopensTheKeptCopy() throws Exception {
        DocumentBaseActivity library = library();
        // The read count is taken before opening; it must rise by one only after the preview is
        // left.
        int reads = Rows.document("D001").get("readNum").getAsInt();
        Rows.tap("员工手册");
        // Robolectric only records started services, so the download service the tap started is
        // run here.
        Rows.startService();
        File saved = new File(Start.current.getFilesDir(), "Download/D001.pdf");
        // The preview starts only after the download ends on another thread.
        // peekNextStartedActivity waits for it without consuming it, so next() can still build it.
        assertTrue(Start.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertTrue(Start.next() instanceof DocumentPreviewActivity);
        assertTrue(Start.until(() -> Start.texts().contains("D001.pdf")));
        Start.show("documents-preview");
        String served = Rows.document("D001").get("content").getAsString();
        // The copy in DownloadCache must equal the served content exactly. The kept file in
        // Download must not contain the document's text, so it is not stored as plain text.
        assertEquals(served, new String(Files.readAllBytes(new File(Start.current.getFilesDir(), "DownloadCache/D001.pdf").toPath()), StandardCharsets.UTF_8));
        assertFalse(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).contains("员工手册"));

        // Leaving the preview is what raises readNum; it is polled the same way as the share
        // count.
        Start.current.onBackPressed();
        assertTrue(Start.until(() -> {
            try {
                return Rows.document("D001").get("readNum").getAsInt() == reads + 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));

        // Android destroys the closed preview (which empties its decrypted copies); the kept copy opens again.
        ReflectionHelpers.callInstanceMethod(Activity.class, Start.current, "performDestroy");
        // Taps go to the library again. freshClicks clears the tap guards, so a second tap on the
        // same row within a second is not dropped.
        Start.current = library;
        Start.freshClicks();
        Rows.tap("员工手册");
        assertTrue(Start.next() instanceof DocumentPreviewActivity);
        assertTrue(Start.until(() -> Start.texts().contains("D001.pdf")));
        // Reopening after the decrypted copies were emptied must not show the failure toast, and
        // the kept file must still exist.
        assertNotEquals("打开失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(saved.isFile());
    }
}
