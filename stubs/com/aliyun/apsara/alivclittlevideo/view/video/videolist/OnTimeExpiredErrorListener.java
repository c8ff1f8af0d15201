// Stands in for the Aliyun little-video OnTimeExpiredErrorListener. A plain stand-in.
package com.aliyun.apsara.alivclittlevideo.view.video.videolist;

public interface OnTimeExpiredErrorListener {
    void onTimeExpiredError();
}
