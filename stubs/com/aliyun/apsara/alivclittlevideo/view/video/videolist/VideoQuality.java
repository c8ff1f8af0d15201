// Stands in for the Aliyun little-video VideoQuality. A plain stand-in: the definition name the
// list compares track definitions with.
package com.aliyun.apsara.alivclittlevideo.view.video.videolist;

public enum VideoQuality {
    PLAY("OD");

    private final String value;

    VideoQuality(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
