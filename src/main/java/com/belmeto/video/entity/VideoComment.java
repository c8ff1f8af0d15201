package com.belmeto.video.entity;

import java.io.Serializable;

/**
 * 备注：video评论
 **/
public class VideoComment implements Serializable{
    /**
     * Counts and yes/no flags such as isLike and haveChild are strings. Callers must parse them
     * before doing arithmetic or comparisons.
     */
    public String id;//视频评论ID
    public String commentCode;//视频评论Code
    public String videoComment;//视频评论表述
    public String createTime;//创建时间
    public String fromEmployeeCode;//评论人员工号
    public String fromEmployeeName;//评论人姓名
    public String toEmployeeCode;//消息接受人
    public String toEmployeeName;//消息接受人姓名
    public String parentCode;//父级评论ID
    public String lvlNo;//评论类型
    public String headPhotoThumbUrl;//缩略图
    public String isLike;//是否点赞
    public String commentLikeCounts;//点赞次数
    public String haveChild;//是否有子评论
}
