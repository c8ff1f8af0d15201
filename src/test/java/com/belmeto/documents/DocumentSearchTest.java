/*
 * Robolectric tests of document search, opened from the library's search icon. A keyword is
 * entered by setting the box's text and sending IME_ACTION_SEARCH, as the keyboard's search key
 * would. The saved history is read back from the preferences key document_search_history as a
 * fastjson list of strings.
 */
package com.belmeto.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.home.document.DocumentBaseSecondActivity;
import com.belmeto.home.document.DocumentSearchActivity;
import com.briteto.ktea.ktExtends.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Searching documents from the library's search icon: results, the five-keyword history, the refused empty keyword. */
@RunWith(RobolectricTestRunner.class)
public class DocumentSearchTest {
    private static DocumentSearchActivity search() throws Exception {
        DocumentLibraryTest.library();
        Start.current.findViewById(R.id.iv_DataBaseSearch).performClick();
        return (DocumentSearchActivity) Start.next();
    }

    /**
     * onEditorAction runs the box's editor-action handling directly, so no input method is needed.
     */
    private static void type(String keyword) {
        EditText box = Start.current.findViewById(R.id.etSearch);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void findsByKeywordOpensAFolderFoundAndKeepsTheLastFiveKeywords() throws Exception {
        DocumentSearchActivity search = search();
        type("培训");
        assertTrue(Rows.shows("新员工培训") && Rows.shows("产品培训") && Rows.shows("培训资料"));
        assertFalse(Start.texts().contains("员工手册"));
        Start.show("documents-search");

        Rows.tap("产品培训");
        assertTrue(Start.next() instanceof DocumentBaseSecondActivity);
        assertTrue(Rows.shows("产品介绍"));

        // Closing the folder returns to the search screen. current is reset by hand because Start
        // tracks only the activity it opened last.
        Start.current.finish();
        Start.current = search;
        // Together with 培训 typed earlier, these make six keywords. The history must keep just the
        // last five in typed order, so 培训 drops out of both the saved list and the screen.
        for (String keyword : new String[]{"制度", "报销", "产品", "模板", "手册"}) {
            type(keyword);
        }
        List<String> history = JSON.parseArray(new ShareUtils().getString(RuntimeEnvironment.getApplication(), "document_search_history", ""), String.class);
        assertEquals(List.of("制度", "报销", "产品", "模板", "手册"), history);
        assertTrue(Rows.shows("手册") && !Start.texts().contains("培训"));
    }

    @Test
    public void anEmptyKeywordIsRefusedWithItsToast() throws Exception {
        search();
        // An empty keyword must be refused with the toast 请输入关键词.
        type("");
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
    }
}
