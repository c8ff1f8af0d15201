/*
 * Serializable exam result. Per-kind right/error counts and totalNum are primitive ints that read
 * 0 when never set, while score, ratios, times and flags stay strings that read null when unset.
 */
package com.belmeto.tiku.entity;

import java.io.Serializable;

public class ExamResult implements Serializable {
    public String recordUid;
    public String createTime;
    public String examCode;
    public String score;
    public String examName;
    public int singleRightNum;
    public String singleRatio;
    public int checkboxRightNum;
    public String checkboxRatio;
    public int judgeRightNum;
    public String judgeRatio;
    public int singleErrorNum;
    public int checkboxErrorNum;
    public int judgeErrorNum;
    public String kenScope;
    public int totalNum;
    public String rightRatio;
    public String timeLength;
    public String isRight;//微课堂的随堂练习
    public String practiceType;//类型
}
