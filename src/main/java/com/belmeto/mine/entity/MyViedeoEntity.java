/*
 * Serializable record of String codes, names and a creation time, an int id, and a list of
 * VideoListBean items, where each item is a Serializable static nested class made only of String
 * fields. The outer class keeps its fields private behind accessors. The nested bean mixes private
 * fields behind accessors with public fields that also have accessors, and direct access and
 * accessor calls touch the same storage. Three of the bean's status fields start with preset text
 * instead of null. Neither class declares serialVersionUID, so changing fields or public methods
 * alters the computed value, and earlier serialized copies then fail to load.
 */
package com.belmeto.mine.entity;

import java.io.Serializable;
import java.util.List;

public class MyViedeoEntity implements Serializable {

    private String collectionsCode;
    /**
     * This courseCode is separate from each VideoListBean's courseCode; setting one leaves the
     * others unchanged.
     */
    private String courseCode;
    private String courseName;
    private String collectionsName;
    private String createTime;
    /**
     * Another employeeCode, independent of the bean-level employeeCode in VideoListBean.
     */
    private String employeeCode;
    /**
     * An int, so it reads 0 until set, and an unset id cannot be told from a real 0; the bean's id
     * is a String instead.
     */
    private int id;

    /**
     * Null until setVideoList runs; Java serialization of this entity succeeds only if the List
     * implementation and every element are serializable, which VideoListBean is.
     */
    private List<VideoListBean> videoList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCollectionsCode() {
        return collectionsCode;
    }

    public void setCollectionsCode(String collectionsCode) {
        this.collectionsCode = collectionsCode;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getCollectionsName() {
        return collectionsName;
    }

    public void setCollectionsName(String collectionsName) {
        this.collectionsName = collectionsName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored list itself, not a copy, so callers adding or removing items change this
     * entity; it can be null, so check before iterating.
     */
    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    /**
     * Stores the given reference, so later changes the caller makes to that list show through
     * getVideoList.
     */
    public void setVideoList(List<VideoListBean> videoList) {
        this.videoList = videoList;
    }

    /**
     * Static, so beans are built without an outer instance, and serializing one does not pull an
     * outer entity along; it implements Serializable itself because the outer list holds it.
     */
    public static class VideoListBean implements Serializable {
        /**
         * Text id, unlike the outer int id; the two are unrelated fields.
         */
        private String id;
        private String videoId;
        private String videoTitle;
        private String videoCoverPath;
        private String videoCollectionsCode;
        private String videoCollectionsName;
        private String companyCode;
        private String employeeId;
        private String employeeCode;
        /**
         * Counts are held as text; e.g. Integer.parseInt("12") gives 12 for display or sorting,
         * but null or "" throws NumberFormatException.
         */
        private String videoLikeCounts;
        private String videoShareCounts;
        private String videoCollectCounts;
        private String videoCommentCounts;
        private String headPhotoUrl;
        private String headPhotoThumbUrl;
        /**
         * Text as well; a caller turning it into minutes and seconds must parse it first, e.g.
         * "125" gives 125, which is 2 min 5 s.
         */
        private String videoSeconds;
        private String employeeName;
        /**
         * videoSort is text too, so sorting by it as a String puts "10" before "9"; parse it to
         * get numeric order.
         */
        private String videoSort;
        private String videoPlayCounts;
        private String isCollect;
        /**
         * Public, unlike its private neighbours, so it can be changed directly as well as through
         * setIsLike; both paths write the same field.
         */
        public String isLike;


        /**
         * From here on, the bean's fields are public, and each also has a getter and a setter.
         */
        public String videoType;
        public String original ;
        public String youIsfans;

        /**
         * youIsfans and isYoufans are two distinct fields, each with its own accessors; neither is
         * derived from the other.
         */
        public String isYoufans;
        public String  isPlay;
        public String  courseCode;

        public String getOriginal() {
            return original;
        }

        public void setOriginal(String original) {
            this.original = original;
        }

        public String getVideoType() {
            return videoType;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        public String getYouIsfans() {
            return youIsfans;
        }

        public void setYouIsfans(String youIsfans) {
            this.youIsfans = youIsfans;
        }

        public String getIsYoufans() {
            return isYoufans;
        }

        public void setIsYoufans(String isYoufans) {
            this.isYoufans = isYoufans;
        }

        public String getIsPlay() {
            return isPlay;
        }

        public void setIsPlay(String isPlay) {
            this.isPlay = isPlay;
        }

        public String getCourseCode() {
            return courseCode;
        }

        public void setCourseCode(String courseCode) {
            this.courseCode = courseCode;
        }

        public String  videoLocation;
        public String  videoKeyWord;

        public String getVideoLocation() {
            return videoLocation;
        }

        public void setVideoLocation(String videoLocation) {
            this.videoLocation = videoLocation;
        }

        public String getVideoKeyWord() {
            return videoKeyWord;
        }

        public void setVideoKeyWord(String videoKeyWord) {
            this.videoKeyWord = videoKeyWord;
        }

        /**
         * A bean made with new reports the preset texts "0", "1" and "1" until a setter or direct
         * assignment replaces them. Assigning null leaves null, with no fallback to these. Java
         * deserialization restores the stored values instead of rerunning these initializers.
         */
        public  String  videoOpenStatus ="0";
        public  String  videoStatus=  "1" ;
        public  String  videoAuditStatus = "1" ;

        public String getVideoOpenStatus() {
            return videoOpenStatus;
        }

        public void setVideoOpenStatus(String videoOpenStatus) {
            this.videoOpenStatus = videoOpenStatus;
        }

        public String getVideoStatus() {
            return videoStatus;
        }

        public void setVideoStatus(String videoStatus) {
            this.videoStatus = videoStatus;
        }

        public String getVideoAuditStatus() {
            return videoAuditStatus;
        }

        public void setVideoAuditStatus(String videoAuditStatus) {
            this.videoAuditStatus = videoAuditStatus;
        }




        /**
         * Each holds one String; nothing here splits it or checks that the codes and names line
         * up.
         */
        public String  catalogCodes;
        public String  catalogNames;

        public String getCatalogCodes() {
            return catalogCodes;
        }

        public void setCatalogCodes(String catalogCodes) {
            this.catalogCodes = catalogCodes;
        }

        public String getCatalogNames() {
            return catalogNames;
        }

        public void setCatalogNames(String catalogNames) {
            this.catalogNames = catalogNames;
        }

        /**
         * Returns the same value whether it is read here or through the public isLike field.
         */
        public String getIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        /**
         * Returns the text id as stored; it is null until setId runs.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEmployeeCode() {
            return employeeCode;
        }

        public void setEmployeeCode(String employeeCode) {
            this.employeeCode = employeeCode;
        }

        public String getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getVideoCoverPath() {
            return videoCoverPath;
        }

        public void setVideoCoverPath(String videoCoverPath) {
            this.videoCoverPath = videoCoverPath;
        }

        public String getVideoCollectionsCode() {
            return videoCollectionsCode;
        }

        public void setVideoCollectionsCode(String videoCollectionsCode) {
            this.videoCollectionsCode = videoCollectionsCode;
        }

        public String getVideoCollectionsName() {
            return videoCollectionsName;
        }

        public void setVideoCollectionsName(String videoCollectionsName) {
            this.videoCollectionsName = videoCollectionsName;
        }

        public String getVideoLikeCounts() {
            return videoLikeCounts;
        }

        public void setVideoLikeCounts(String videoLikeCounts) {
            this.videoLikeCounts = videoLikeCounts;
        }

        public String getVideoShareCounts() {
            return videoShareCounts;
        }

        public void setVideoShareCounts(String videoShareCounts) {
            this.videoShareCounts = videoShareCounts;
        }

        public String getVideoCollectCounts() {
            return videoCollectCounts;
        }

        public void setVideoCollectCounts(String videoCollectCounts) {
            this.videoCollectCounts = videoCollectCounts;
        }

        public String getVideoCommentCounts() {
            return videoCommentCounts;
        }

        public void setVideoCommentCounts(String videoCommentCounts) {
            this.videoCommentCounts = videoCommentCounts;
        }

        public String getHeadPhotoUrl() {
            return headPhotoUrl;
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

        public String getVideoSeconds() {
            return videoSeconds;
        }

        public void setVideoSeconds(String videoSeconds) {
            this.videoSeconds = videoSeconds;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getVideoSort() {
            return videoSort;
        }

        public void setVideoSort(String videoSort) {
            this.videoSort = videoSort;
        }

        public String getVideoPlayCounts() {
            return videoPlayCounts;
        }

        public void setVideoPlayCounts(String videoPlayCounts) {
            this.videoPlayCounts = videoPlayCounts;
        }

        /**
         * isCollect is private, so unlike isLike it can only be read and changed through this
         * getter and setIsCollect.
         */
        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }
    }
}
