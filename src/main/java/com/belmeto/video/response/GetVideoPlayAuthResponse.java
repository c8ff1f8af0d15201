/*
 * Adds a VideoAuth payload, in the public field data, to the inherited BaseResponse fields.
 */
package com.belmeto.video.response;

import com.belmeto.tiku.response.BaseResponse;
import com.belmeto.video.entity.VideoAuth;

/**
 * 获取视频播放凭证
 */
public class GetVideoPlayAuthResponse extends BaseResponse {
    public VideoAuth data;
}
