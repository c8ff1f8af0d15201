/*
 * Serializable category node with codes, name, level and aggregate totals; child categories nest
 * through childList.
 */
package com.belmeto.video.entity;

import java.io.Serializable;
import java.util.List;

public class VideoCate implements Serializable {
    public String id;

    public String parentCode;
    public String code;
    public String name;
    public String lvlNo;

    public List<VideoCate> childList;

    /**
     * 视频总数
     */
    public String totalNum;
    /**
     * 总点赞数
     */
    public String likeCount;
    /**
     * 总播放数
     */
    public String playCount;

    /**
     * Copies the scalar fields into a new instance without calling super.clone. childList is not
     * copied and stays null in the result, so the copy has no children.
     */
    @Override
    public VideoCate clone() {
        VideoCate v = new VideoCate();
        v.id = this.id;
        v.name = name;
        v.code = code;
        v.lvlNo = lvlNo;
        v.parentCode = parentCode;
        v.totalNum = totalNum;
        v.likeCount = likeCount;
        v.playCount = playCount;
        return v;
    }
}
