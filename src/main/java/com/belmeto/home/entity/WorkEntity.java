/*
 * One row of an approval list that mixes news and video items. The same bean carries the news
 * fields and a video cover path, and type tells the two kinds apart. auditEmployeeName, auditTime
 * and videoCoverPath have setters but no getters, so they can be filled in but not read through
 * this class.
 */
package com.belmeto.home.entity;

/**
 * A news (type "0") or video item waiting for or past approval; select is the local check state.
 */
public class WorkEntity {
    private String id;
    private String newsCode;
    private String newsTitle;
    private String newsPublishTime;
    private String employeeName;
    private String auditEmployeeName;
    private String auditTime;
    /**
     * A string code. Compare it with equals, because a null value matches no status.
     */
    private String auditStatus;
    private String employeeCode;
    private String type;
    private String videoCoverPath;
    private String headPhotoThumbUrl;
    /**
     * Starts false on every new instance. No equals is defined, so two instances with the same id
     * keep separate check states.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNewsCode() {
        return newsCode;
    }

    public void setNewsCode(String newsCode) {
        this.newsCode = newsCode;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsPublishTime() {
        return newsPublishTime;
    }

    public void setNewsPublishTime(String newsPublishTime) {
        this.newsPublishTime = newsPublishTime;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setAuditEmployeeName(String auditEmployeeName) {
        this.auditEmployeeName = auditEmployeeName;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoCoverPath(String videoCoverPath) {
        this.videoCoverPath = videoCoverPath;
    }

    public String getHeadPhotoThumbUrl() {
        return headPhotoThumbUrl;
    }

    public void setHeadPhotoThumbUrl(String headPhotoThumbUrl) {
        this.headPhotoThumbUrl = headPhotoThumbUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
