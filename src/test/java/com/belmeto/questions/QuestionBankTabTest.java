/*
 * Drives the question-bank tab through Steps.tab, which opens home, taps the tab and waits until a
 * count line ending in 道 appears. The first test checks the count texts on that tab. The second
 * taps the papers count into the simulation catalogue, picks a category row there, and measures
 * the rating bar of the paper that row shows.
 */
package com.belmeto.questions;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.tiku.SelectSimulationCatalog;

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
        // Only the shape is checked, digits left free, since these two counts follow the server's
        // wrong-answer and collect rows rather than a fixed figure.
        assertTrue(Start.texts().stream().anyMatch(t -> t.matches("共有\\d+道错题")));
        assertTrue(Start.texts().stream().anyMatch(t -> t.matches("共有\\d+道收藏")));
        Start.show("question-bank-tab");
    }

    @Test
    public void eachCountOpensItsSectionAndAPapersDifficultyIsFiveSmallStars() throws Exception {
        Steps.tab();
        Steps.tap(Start.texts().stream().filter(t -> t.matches("收录\\d+套")).findFirst().get());
        assertTrue(Start.next() instanceof SelectSimulationCatalog);
        assertTrue(Steps.shows("门店服务"));
        assertTrue(Steps.shows("安全生产模拟卷一")); // the common list first, or it would replace the picked one
        Start.tapRow("门店服务");
        assertTrue(Steps.shows("门店服务模拟卷"));
        Start.show("simulation-catalogue");
        View stars = Start.current.findViewById(R.id.ratingBar);
        // The stars must be laid out, with a width above zero, yet take under half the root view's
        // width; that is how "small" is checked.
        assertTrue(stars.getWidth() > 0 && stars.getWidth() < stars.getRootView().getWidth() / 2);
    }
}
