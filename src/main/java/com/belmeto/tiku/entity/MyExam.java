/*
 * Serializable exam entry of public string fields only, so times, seconds and status must be
 * parsed before use.
 */
package com.belmeto.tiku.entity;

import java.io.Serializable;

public class MyExam implements Serializable {
    /**
     * Pattern ending in two fractional-second digits; this class never applies it itself.
     */
    public static final String StartTimeFormat = "yyyy-MM-dd HH:mm:ss.SS";
    public String examName;
    public String examCode;
    public String examTimeLength;
    public String recordUid;
    public String score;
    public String examDetail;
    public String seconds;//倒计时秒

    public String isNoLimit;// 是否开放 0否，1是
    public String startTime;// 开始时间
    public String endTime;// 结束时间
    public String allowDelayTime;// 延迟时间(分钟)
    public String createTime;//创建时间

    public String examStatus;//考试状态 0:未开始 1:考试中 2:考试结束

}
