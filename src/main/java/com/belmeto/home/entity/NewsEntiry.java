/*
 * A bean for one news item, with a getter and a setter for each field and a nested PicturesBean
 * for each image. pictures starts as an empty ArrayList, so a new instance returns a usable list
 * from getPictures. setPictures can replace it with any list, including null. The audit status and
 * the flags are string codes, compared by value.
 */
package com.belmeto.home.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A news item in the home and 'my news' lists. newsAuditStatus: 0 pending, 1 passed, 2 rejected;
 * ifTop and newsPublishRole are "1" for pinned and official news.
 */
public class NewsEntiry {
    private String id;
    private String newsCode;
    private String newsTitle;
    private String newsAuditStatus;
    private String ifTop;
    private String newsPublishRole;
    private String employeeName;
    private String newsPublishTime;
    /**
     * Starts empty, so callers can read its size without a null check unless setPictures has
     * stored null.
     */
    private List<PicturesBean> pictures = new ArrayList<>();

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

    public String getNewsAuditStatus() {
        return newsAuditStatus;
    }

    public void setNewsAuditStatus(String newsAuditStatus) {
        this.newsAuditStatus = newsAuditStatus;
    }

    public String getIfTop() {
        return ifTop;
    }

    public void setIfTop(String ifTop) {
        this.ifTop = ifTop;
    }

    public String getNewsPublishRole() {
        return newsPublishRole;
    }

    public void setNewsPublishRole(String newsPublishRole) {
        this.newsPublishRole = newsPublishRole;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getNewsPublishTime() {
        return newsPublishTime;
    }

    public void setNewsPublishTime(String newsPublishTime) {
        this.newsPublishTime = newsPublishTime;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public void setPictures(List<PicturesBean> pictures) {
        // Stores the caller's list itself, not a copy, so the caller's later changes to that list
        // show up here.
        this.pictures = pictures;
    }

    /**
     * Static, so a reflection-based mapper can create it without a NewsEntiry instance. Each entry
     * holds a full image path and a separate thumbnail path.
     */
    public static class PicturesBean {
        private String picturePath;
        private String thumbnailPath;

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public String getThumbnailPath() {
            return thumbnailPath;
        }

        public void setThumbnailPath(String thumbnailPath) {
            this.thumbnailPath = thumbnailPath;
        }
    }
}
