/*
 * Holds one VideoEntity and returns it from getVideo. After the no-argument constructor it is null
 * until setVideo is called, and setVideo replaces it.
 */
package com.belmeto.video.model;

import com.belmeto.video.entity.VideoEntity;

public class VideoSourceModel implements IVideoSourceModel {

    private VideoEntity videoEntity;

    public VideoSourceModel(VideoEntity video) {
        this.videoEntity = video;
    }

    public void setVideo(VideoEntity video) {
        this.videoEntity = video;
    }

    public VideoSourceModel() {
    }

    @Override
    public VideoEntity getVideo() {
        return videoEntity;
    }
}
