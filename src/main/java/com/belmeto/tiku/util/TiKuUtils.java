/*
 * Maps server codes for record type, subject type and memory level to Chinese display labels, and
 * compares a set of chosen answers with an option list. Every method is static and keeps no state.
 * The label lookups put the constant first in each comparison, so a null code gives an empty
 * string, as any unknown code does.
 */
package com.belmeto.tiku.util;

import com.belmeto.tiku.entity.SubjectAnswer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Names and checks shared by the question-bank screens.
 */
public class TiKuUtils {

    /**
     * True when the chosen lvlNo values are exactly the options marked isRightAnswer "1".
     */
    public static boolean myAnswerIsRight(List<SubjectAnswer> options, List<String> answers) {
        // With no options nothing can be right, even when answers is empty as well.
        if (options == null) {
            return false;
        }
        // Sets ignore order and duplicates: with right options B and A, the answers [A, B, B]
        // match, while [A] alone or [A, B, C] do not.
        Set<String> right = new HashSet<>();
        for (SubjectAnswer option : options) {
            if ("1".equals(option.isRightAnswer)) {
                right.add(option.lvlNo);
            }
        }
        // answers must not be null, since the HashSet copy constructor throws on null.
        return right.equals(new HashSet<>(answers));
    }

    public static String recordTypeName(String recordType) {
        if ("1".equals(recordType)) {
            return "智能练习";
        } else if ("2".equals(recordType)) {
            return "专项练习";
        } else if ("3".equals(recordType)) {
            return "模拟卷";
        } else if ("4".equals(recordType)) {
            return "考试";
        } else if ("5".equals(recordType)) {
            return "背题";
        }
        return "";
    }

    public static String subjectTypeName(String subjectTypeCode) {
        String name = subjectTypeName2(subjectTypeCode);
        // The suffix is added only to a known code, so 1001 gives 单选题, while an unknown code stays
        // empty instead of becoming a bare suffix.
        return name.isEmpty() ? "" : name + "题";
    }

    /**
     * The short form shown as the tag before a subject's title.
     */
    public static String subjectTypeName2(String subjectTypeCode) {
        if ("1001".equals(subjectTypeCode)) {
            return "单选";
        } else if ("1002".equals(subjectTypeCode)) {
            return "多选";
        } else if ("1003".equals(subjectTypeCode)) {
            return "判断";
        } else if ("1004".equals(subjectTypeCode)) {
            return "填空";
        } else if ("1005".equals(subjectTypeCode)) {
            return "问答";
        }
        return "";
    }

    /**
     * The most often chosen wrong option(s), already given as option letters.
     */
    public static String errorAnswer(String errorProneOption) {
        // Only null is mapped to empty; any other value comes back untouched.
        return errorProneOption == null ? "" : errorProneOption;
    }

    /**
     * Codes are two-digit strings, so a code of 1 without its leading zero gives an empty label.
     */
    public static String subjecMemoryLv(String memoryLvl) {
        if ("01".equals(memoryLvl)) {
            return "未记忆";
        } else if ("02".equals(memoryLvl)) {
            return "开始记忆";
        } else if ("03".equals(memoryLvl)) {
            return "正在巩固";
        } else if ("04".equals(memoryLvl)) {
            return "已牢记";
        } else if ("05".equals(memoryLvl)) {
            return "开始遗忘";
        } else if ("06".equals(memoryLvl)) {
            return "已遗忘";
        }
        return "";
    }
}
