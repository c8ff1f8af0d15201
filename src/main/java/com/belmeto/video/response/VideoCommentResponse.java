/*
 * BaseResponse whose data payload is a single string rather than an object.
 */
package com.belmeto.video.response;

import com.belmeto.tiku.response.BaseResponse;

public class VideoCommentResponse extends BaseResponse {

    public String data;
}
