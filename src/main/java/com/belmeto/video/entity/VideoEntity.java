/*
 * Serializable record for one video as shown in lists, holding text fields for ids, titles, author
 * data, flags and counts. Because it is Serializable it can travel as an Intent extra, as the
 * course list does when it opens the detail screen.
 */
package com.belmeto.video.entity;

import java.io.Serializable;

public class VideoEntity implements Serializable {

    /**
     * Flag fields such as isPlay, isCollect and isLike are Strings, not booleans, so callers
     * compare text.
     */
    public String isPlay;

    public String employeeId;
    public String videoCollectionsCode;//视频合辑Code
    public String videoCollectionsName;//视频合辑名称
    /**
     * 位置
     */
    public String videoLocation;

    /**
     * 普通視頻
     */
    public String id;
    public String videoTitle;//视频标题
    public String videoKeyWord;//视频关键字
    public String headPhotoThumbUrl;//缩略图片
    /**
     * videoPlayCounts and videoSeconds are raw text; the course list formats them through
     * Utils.changeCounts and Utils.changeTime before display.
     */
    public String videoPlayCounts;//视频播放次数
    public String videoSeconds;//视频时长（秒）
    public String videoCoverPath;//视频封皮路径
    public String videoId; //阿里云videoID
    public String employeeName;
    public String courseCode;//单课程Code
    public String videoType;
    public String videoOpenStatus;
    public String isCollect;
    public String isLike;
    public String employeeCode;
    public String headPhotoUrl;
    public String youIsfans;
    public String isYoufans;
    public String companyCode;

    public String videoShareCounts;
    public String videoLikeCounts;
    public String videoCommentCounts;
    public String videoCollectCounts;
    public String videoSort;//视频排序
    public String catalogCodes;//课程创建类型目录code
    public String catalogNames;

}
