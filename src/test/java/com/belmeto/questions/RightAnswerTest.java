/*
 * Checks TiKuUtils.myAnswerIsRight against option lists built by options, which makes four options
 * numbered 1 to 4 and marks as right those whose number is passed in. Single-choice cases give one
 * right option, multiple-choice cases several, and each case compares a list of chosen numbers
 * with them.
 */
package com.belmeto.questions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belmeto.tiku.entity.SubjectAnswer;
import com.belmeto.tiku.util.TiKuUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** TiKuUtils' check of chosen options against the right ones, for each choice type. */
public class RightAnswerTest {
    /**
     * Builds options 1 to 4 with isRightAnswer "1" or "0"; for example options("1", "2", "4")
     * marks the first, second and fourth right and the third wrong, and a number outside 1 to 4
     * marks nothing.
     */
    private static List<SubjectAnswer> options(String... rights) {
        List<SubjectAnswer> options = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            SubjectAnswer option = new SubjectAnswer();
            option.lvlNo = String.valueOf(i);
            option.isRightAnswer = Arrays.asList(rights).contains(option.lvlNo) ? "1" : "0";
            options.add(option);
        }
        return options;
    }

    @Test
    public void aSingleChoiceOrTrueFalseAnswerIsRightOnlyWithTheRightOption() {
        assertTrue(TiKuUtils.myAnswerIsRight(options("2"), Collections.singletonList("2")));
        assertFalse(TiKuUtils.myAnswerIsRight(options("2"), Collections.singletonList("1")));
        // An empty choice must count as wrong, not as right by default.
        assertFalse(TiKuUtils.myAnswerIsRight(options("2"), Collections.emptyList()));
    }

    @Test
    public void aMultipleChoiceAnswerNeedsAllTheRightOptionsAndNoOtherInAnyOrder() {
        // The order of the chosen list does not matter; a missing right option or an extra wrong
        // one fails, as the next two lines show.
        assertTrue(TiKuUtils.myAnswerIsRight(options("1", "2", "4"), Arrays.asList("4", "1", "2")));
        assertFalse(TiKuUtils.myAnswerIsRight(options("1", "2", "4"), Arrays.asList("1", "2")));
        assertFalse(TiKuUtils.myAnswerIsRight(options("1", "2", "4"), Arrays.asList("1", "2", "3", "4")));
    }
}
