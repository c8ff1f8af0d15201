/*
 * Contract for anything that can supply a VideoEntity.
 */
package com.belmeto.video.model;

import com.belmeto.video.entity.VideoEntity;

public interface IVideoSourceModel {
    VideoEntity getVideo();
}
