/*
 * BaseResponse with a list of VideoComment items in data and a total held as a String, not a
 * number.
 */
package com.belmeto.video.response;

import com.belmeto.tiku.response.BaseResponse;
import com.belmeto.video.entity.VideoComment;

import java.util.List;

public class VideoCommentsListResponse extends BaseResponse {

    public String total;
    public List<VideoComment> data;
}
