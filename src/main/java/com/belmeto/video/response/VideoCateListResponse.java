/*
 * BaseResponse whose public data field holds the VideoCate items as a list.
 */
package com.belmeto.video.response;

import com.belmeto.tiku.response.BaseResponse;
import com.belmeto.video.entity.VideoCate;

import java.util.List;

/**
 * 视频分类列表 返回实体
 */
public class VideoCateListResponse extends BaseResponse {

    public List<VideoCate> data;
}
