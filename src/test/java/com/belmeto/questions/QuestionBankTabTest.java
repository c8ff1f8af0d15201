package com.belmeto.questions;

import static org.junit.Assert.assertTrue;

import com.belmeto.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The question-bank tab shows the server's counts. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTabTest {
    @Test
    public void theTabShowsTheQuestionSpecialAndCollectionCounts() throws Exception {
        Steps.tab();
        assertTrue(Steps.shows("收录9道"));
        assertTrue(Steps.shows("共有4个专项"));
        assertTrue(Start.texts().stream().anyMatch(t -> t.matches("共有\\d+道错题")));
        assertTrue(Start.texts().stream().anyMatch(t -> t.matches("共有\\d+道收藏")));
        Start.show("question-bank-tab");
    }
}
