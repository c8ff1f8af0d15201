/*
 * A read-only record of one candidate's exam attempt. Every field has only a getter, so values
 * come from outside this class and stay null when absent. score, examTotalScore and examTotalNum
 * are strings, so comparing or adding them needs a parse and a null check by the caller.
 */
package com.belmeto.home.entity;

/**
 * One interview candidate's exam record.
 */
public class InterviewRecordsEntity {
    private String employeeName;
    private String phone;
    private String score;
    private String examTotalScore;
    private String examName;
    private String createTime;
    private String examCode;
    private String employeeCode;
    private String recordUid;
    private String examTotalNum;

    public String getEmployeeName() {
        return employeeName;
    }

    public String getPhone() {
        return phone;
    }

    public String getScore() {
        return score;
    }

    public String getExamTotalScore() {
        return examTotalScore;
    }

    public String getExamName() {
        return examName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExamCode() {
        return examCode;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getRecordUid() {
        return recordUid;
    }

    public String getExamTotalNum() {
        return examTotalNum;
    }
}
