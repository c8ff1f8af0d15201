/*
 * Wraps a single VideoEntity, which may be null, so it can be passed around as one event object
 * and replaced through its setter.
 */
package com.belmeto.tools;

import com.belmeto.video.entity.VideoEntity;

public class VideoEvent {
    private VideoEntity videoEntity;

    public VideoEvent(VideoEntity videoEntity) {
        this.videoEntity = videoEntity;
    }

    public void setVideoEntity(VideoEntity videoEntity) {
        this.videoEntity = videoEntity;
    }

    public VideoEntity getVideoEntity() {
        return videoEntity;
    }
}
