/*
 * BaseResponse whose data field holds a list of VideoEntity items.
 */
package com.belmeto.video.response;

import com.belmeto.tiku.response.BaseResponse;
import com.belmeto.video.entity.VideoEntity;

import java.util.List;

public class RandVideoResponse extends BaseResponse {
    public List<VideoEntity> data;
}
