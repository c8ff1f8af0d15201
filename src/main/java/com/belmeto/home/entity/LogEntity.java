/*
 * A serializable bean for one report or log entry. Most fields have both a getter and a setter.
 * videoId, periodName, post and headPhotoUrl have only setters, so they can be written but not
 * read back through this class. sort has only a getter. The work text is split into separate slots
 * (finishWork, unFinishWork, nextWorkPlan, needHelpWork, remark), and title and content are two
 * more text fields beside them. Every value, including counts, is a string.
 */
package com.belmeto.home.entity;

import java.io.Serializable;

/**
 * A log (reportType "3") or a daily/weekly/monthly report ("0"/"1"/"2"). pictureUrl is a comma
 * list. Serializable: passed in Intents.
 */
public class LogEntity implements Serializable {
    private String id;
    /**
     * Compare this code with equals. A null value matches none of the report-type codes.
     */
    private String reportType;
    private String reportCode;
    private String employeeCode;
    private String employeeName;
    private String finishWork;
    private String unFinishWork;
    private String nextWorkPlan;
    private String needHelpWork;
    private String remark;
    /**
     * Split this on commas to get each URL, so "a,b" gives two entries. String.split on "" returns
     * one empty element, so check for an empty value before splitting.
     */
    private String pictureUrl;
    private String videoId;
    private String periodName;
    private String createTime;
    private String title;
    private String content;
    private String post;
    private String headPhotoUrl;
    private String headPhotoThumbUrl;
    /**
     * A count held as text. Parse it before doing any arithmetic, and handle null.
     */
    private String totalNum;
    /**
     * There is no setter, so this stays null unless something writes the field directly, such as
     * deserialization.
     */
    private String sort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getReportCode() {
        return reportCode;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getFinishWork() {
        return finishWork;
    }

    public void setFinishWork(String finishWork) {
        this.finishWork = finishWork;
    }

    public String getUnFinishWork() {
        return unFinishWork;
    }

    public void setUnFinishWork(String unFinishWork) {
        this.unFinishWork = unFinishWork;
    }

    public String getNextWorkPlan() {
        return nextWorkPlan;
    }

    public void setNextWorkPlan(String nextWorkPlan) {
        this.nextWorkPlan = nextWorkPlan;
    }

    public String getNeedHelpWork() {
        return needHelpWork;
    }

    public void setNeedHelpWork(String needHelpWork) {
        this.needHelpWork = needHelpWork;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setHeadPhotoUrl(String headPhotoUrl) {
        this.headPhotoUrl = headPhotoUrl;
    }

    public String getHeadPhotoThumbUrl() {
        return headPhotoThumbUrl;
    }

    public void setHeadPhotoThumbUrl(String headPhotoThumbUrl) {
        this.headPhotoThumbUrl = headPhotoThumbUrl;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getSort() {
        return sort;
    }
}
