/*
 * Wraps video entities in VideoSourceModel objects, creating one new model per entity with that
 * entity set as its video.
 */
package com.belmeto.video.util;

import com.belmeto.video.entity.VideoEntity;
import com.belmeto.video.model.VideoSourceModel;

import java.util.ArrayList;
import java.util.List;

public class VideoUtils {

    public static VideoSourceModel videoEntityToModel(VideoEntity entity) {
        VideoSourceModel model = new VideoSourceModel();
        model.setVideo(entity);
        return model;
    }
    /**
     * Keeps input order; an empty list yields an empty new list, and a null list throws when the
     * loop starts.
     */
    public static List<VideoSourceModel> videoEntityToModel(List<VideoEntity> list) {
        List<VideoSourceModel> newList = new ArrayList<>();
        for (VideoEntity entity:list){
            VideoSourceModel model = new VideoSourceModel();
            model.setVideo(entity);
            newList.add(model);
        }
        return newList;
    }
}
