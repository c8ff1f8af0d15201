// Stands in for the Aliyun player SDK's TrackInfo. A plain stand-in (the stand-in player knows
// no tracks).
package com.aliyun.player.nativeclass;

public class TrackInfo {
    private String vodDefinition;
    private int videoWidth;
    private int videoHeight;

    public String getVodDefinition() {
        return vodDefinition;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}
