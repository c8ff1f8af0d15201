/*
 * Plain bean carrying the details of one video course, with a private field and a matching getter
 * and setter for each value. Setters store what they are given without checks, so any field may be
 * null. Every count is kept as text that callers must parse themselves.
 */
package com.belmeto.video.entity;

/**
 * 备注：视频详情用
 **/
public class VideoDetailEntity {
    /**
     * The only int field; it reads 0 until set, whereas every String field reads null.
     */
    private int id; // 视频课程Id
    private String companyCode; // 所属公司编号
    /**
     * courseCode, fansNum and youIsfans carry no description; they are passed through unchanged
     * like the rest.
     */
    private String courseCode;
    private String courseName; // 视频课程名称
    private String courseDetail; // 视频课程描述
    private String courseKeyWord; // 视频关键字
    private String coursePictureUrl; // 视频课程封面url
    private String createEmployeeName; // 课程创建人
    private String createEmployeeCode; // 课程创建人员工code
    private String createTime; // 创建时间
    private String statusCd; // 状态
    private String catalogCodes; // 视频所在目录编号
    private String catalogNames; // 视频所在目录
    /**
     * The counts from here down to videoPlayCounts are Strings, so any text, including an empty
     * string, is stored as is. Nothing here converts or validates them.
     */
    private String videoLikeCounts; // 点赞数
    private String videoShareCounts; // 转发数
    private String videoCommentCounts; // 评论数
    private String videoCollectCounts; // 收藏数
    private String courseSubjectCounts; // 课程下视频个数
    private String videoPlayCounts; // 视频观看次数
    private String fansNum;
    private String youIsfans;
    /**
     * Getters return the stored value directly and setters overwrite it with no side effects, so
     * the order of set calls does not matter.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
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

    public String getCourseDetail() {
        return courseDetail;
    }

    public void setCourseDetail(String courseDetail) {
        this.courseDetail = courseDetail;
    }

    public String getCourseKeyWord() {
        return courseKeyWord;
    }

    public void setCourseKeyWord(String courseKeyWord) {
        this.courseKeyWord = courseKeyWord;
    }

    public String getCoursePictureUrl() {
        return coursePictureUrl;
    }

    public void setCoursePictureUrl(String coursePictureUrl) {
        this.coursePictureUrl = coursePictureUrl;
    }

    public String getCreateEmployeeName() {
        return createEmployeeName;
    }

    public void setCreateEmployeeName(String createEmployeeName) {
        this.createEmployeeName = createEmployeeName;
    }

    public String getCreateEmployeeCode() {
        return createEmployeeCode;
    }

    public void setCreateEmployeeCode(String createEmployeeCode) {
        this.createEmployeeCode = createEmployeeCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public void setStatusCd(String statusCd) {
        this.statusCd = statusCd;
    }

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

    public String getVideoCommentCounts() {
        return videoCommentCounts;
    }

    public void setVideoCommentCounts(String videoCommentCounts) {
        this.videoCommentCounts = videoCommentCounts;
    }

    public String getVideoCollectCounts() {
        return videoCollectCounts;
    }

    public void setVideoCollectCounts(String videoCollectCounts) {
        this.videoCollectCounts = videoCollectCounts;
    }

    public String getCourseSubjectCounts() {
        return courseSubjectCounts;
    }

    public void setCourseSubjectCounts(String courseSubjectCounts) {
        this.courseSubjectCounts = courseSubjectCounts;
    }

    public String getVideoPlayCounts() {
        return videoPlayCounts;
    }

    public void setVideoPlayCounts(String videoPlayCounts) {
        this.videoPlayCounts = videoPlayCounts;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getYouIsfans() {
        return youIsfans;
    }

    public void setYouIsfans(String youIsfans) {
        this.youIsfans = youIsfans;
    }

}
