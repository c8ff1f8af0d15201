/*
 * Holds one video work by a representative or shooter (拍客), along with the viewer's relationship
 * to that work and to its author, as a plain data holder. Every field is a String with a matching
 * getter and setter that copy the value without checks, so counts, times and flags keep whatever
 * text was set. Only youIsfans and isYoufans start at "0"; every other field starts null until
 * set. No setter depends on another, so fields may be filled in any order.
 */
package com.belmeto.mine.entity;

/**
 * 代表人或拍客作品列表
 */
public class RecommendVedioEmployeeEntity {
    //我是否对代表人或拍客关注
    private String isfans;
    //代表人或拍客中的关注-关注这位代表人或拍客的时间
    private String concernTime;
    // 拍客昵称
    private String nickName;

    //拍客作品信息---------------------------------
    private String id;
    /**
     * Code of the representative or shooter who owns the work; employeeId below holds the id of
     * the same person, so the code and the id are two separate values.
     */
    private String employeeCode;//代表人或拍客编码
    private String companyCode;//代表人公司代码或拍客企业简码
    private String videoTitle;//视频标题
    private String videoId;//视频编号
    private String videoCoverPath;//封面
    private String videoCollectionsCode;//视频合集编号
    private String videoCollectionsName;//合集名称
    private String videoLocation;//视频发布地点
    private String videoStatus;//有效/无效
    private String videoOpenStatus;//开放策略
    private String videoPublishRole;//发布角色
    private String videoAuditStatus;//审核状态
    /**
     * Like, share, collect and comment counts below are held as text, so a caller must parse them
     * before doing arithmetic or sorting by number, and must handle null when unset.
     */
    private String videoLikeCounts;//视频点赞
    private String videoShareCounts;//视频分享
    private String videoCollectCounts;//视频收藏
    private String videoCommentCounts;//视频评论
    /**
     * Publish time kept as an unparsed string; any formatting or comparison is left to the reader
     * of this field.
     */
    private String createTime;//发布时间
    /**
     * Catalog codes for the work packed into one string, alongside catalogNames further down; this
     * class does not split or check that the two line up.
     */
    private String catalogCodes;//目录code集合
    /**
     * Full-size and thumbnail avatar URLs for the author are stored independently; setting one
     * does not fill in the other.
     */
    private String headPhotoUrl;
    private String headPhotoThumbUrl;
    private String employeeName;//拍客名
    private String catalogNames;//目录名集合
    /**
     * Sort value stored as text; ordering by it as a number needs parsing first.
     */
    private String videoSort;//视频排序字段
    private String employeeId;//代表人或拍客id
    /**
     * Per-viewer flags for this single work, as opposed to the follow flags on the author at the
     * end of the field list.
     */
    private String isLike;//我是否对该作品点赞
    private String isCollect;//我是否对该作品收藏

    //拍客作品信息---------------------------------
    private String videoPlayCounts;//视频播放次数
    /**
     * Duration and keyword text; the duration stays a string, so a caller must parse it before
     * using it as a number.
     */
    private String videoSeconds;//视频时长
    private String videoKeyWord;//视频关键字

    /**
     * Starts at "0" rather than null, so the getter returns "0" for an object whose follow state
     * was never set.
     */
    private String youIsfans = "0"; //我是否对该作品的发布人或作者关注
    /**
     * Reverse direction of youIsfans: whether the author follows the viewer; also starts at "0".
     */
    private String isYoufans = "0"; //该作品的发布人是否关注你

    /**
     * Returns null until set, unlike getYouIsfans and getIsYoufans, which return "0" by default.
     */
    public String getIsfans() {
        return isfans;
    }

    public void setIsfans(String isfans) {
        this.isfans = isfans;
    }

    public String getConcernTime() {
        return concernTime;
    }

    public void setConcernTime(String concernTime) {
        this.concernTime = concernTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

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

    public String getVideoLocation() {
        return videoLocation;
    }

    public void setVideoLocation(String videoLocation) {
        this.videoLocation = videoLocation;
    }

    public String getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(String videoStatus) {
        this.videoStatus = videoStatus;
    }

    public String getVideoOpenStatus() {
        return videoOpenStatus;
    }

    public void setVideoOpenStatus(String videoOpenStatus) {
        this.videoOpenStatus = videoOpenStatus;
    }

    public String getVideoPublishRole() {
        return videoPublishRole;
    }

    public void setVideoPublishRole(String videoPublishRole) {
        this.videoPublishRole = videoPublishRole;
    }

    public String getVideoAuditStatus() {
        return videoAuditStatus;
    }

    public void setVideoAuditStatus(String videoAuditStatus) {
        this.videoAuditStatus = videoAuditStatus;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCatalogCodes() {
        return catalogCodes;
    }

    public void setCatalogCodes(String catalogCodes) {
        this.catalogCodes = catalogCodes;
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

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getCatalogNames() {
        return catalogNames;
    }

    public void setCatalogNames(String catalogNames) {
        this.catalogNames = catalogNames;
    }

    public String getVideoSort() {
        return videoSort;
    }

    public void setVideoSort(String videoSort) {
        this.videoSort = videoSort;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getVideoPlayCounts() {
        return videoPlayCounts;
    }

    public void setVideoPlayCounts(String videoPlayCounts) {
        this.videoPlayCounts = videoPlayCounts;
    }

    public String getVideoKeyWord() {
        return videoKeyWord;
    }

    public void setVideoKeyWord(String videoKeyWord) {
        this.videoKeyWord = videoKeyWord;
    }

    /**
     * Returns "0" unless setYouIsfans has stored another value, including null if null was passed
     * in.
     */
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

    /**
     * Accessors for videoSeconds sit at the end of the class even though the field is declared
     * with videoPlayCounts; position has no effect on behaviour.
     */
    public String getVideoSeconds() {
        return videoSeconds;
    }

    public void setVideoSeconds(String videoSeconds) {
        this.videoSeconds = videoSeconds;
    }
}
