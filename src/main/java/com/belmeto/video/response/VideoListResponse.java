/*
 * Holds VideoEntity items in data alongside the inherited BaseResponse fields.
 */
package com.belmeto.video.response;

import com.belmeto.tiku.response.BaseResponse;
import com.belmeto.video.entity.VideoEntity;

import java.util.List;

/**
 * 视频列表 返回实体
 */
public class VideoListResponse extends BaseResponse {

    public List<VideoEntity> data;
}
