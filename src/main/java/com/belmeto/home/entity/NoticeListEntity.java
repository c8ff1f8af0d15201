/*
 * A bean for one notice, with a getter and a setter for each string field. Read state is not
 * stored as a flag; it is worked out from employeeCode.
 */
package com.belmeto.home.entity;

/**
 * A notice row; an empty employeeCode marks it unread. Parsed with fastjson, which fills it
 * through the setters.
 */
public class NoticeListEntity {
    private String noticeTitle;
    private String noticeContent;
    private String createTime;
    private String noticeCode;
    /**
     * When testing for unread, callers must handle null as well as "", because calling isEmpty on
     * null throws.
     */
    private String employeeCode;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNoticeCode() {
        return noticeCode;
    }

    public void setNoticeCode(String noticeCode) {
        this.noticeCode = noticeCode;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }
}
