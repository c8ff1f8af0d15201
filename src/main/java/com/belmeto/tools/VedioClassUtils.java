/*
 * Converts two different source video records into VideoEntity objects by copying the same set of
 * fields one by one. Both methods follow one pattern: create a VideoEntity, copy the identity,
 * employee, cover, collection, counter, catalog and like/collect fields, set the play count to
 * "0", and return null instead of throwing if anything fails.
 */
package com.belmeto.tools;

import com.belmeto.mine.entity.MyViedeoEntity;
import com.belmeto.mine.entity.RecommendVedioEmployeeEntity;
import com.belmeto.video.entity.VideoEntity;

public class VedioClassUtils {

    /**
     * modle a 转为b
     * @param videoListBean
     * @return
     */
    public static VideoEntity modelA2B(MyViedeoEntity.VideoListBean videoListBean){
        try {
            VideoEntity videoEntity = new VideoEntity();

            // A null videoListBean throws NullPointerException here, which the catch turns into a
            // null result, so callers receive null rather than an exception.
            videoEntity.id = videoListBean.getId();
            videoEntity.companyCode = videoListBean.getCompanyCode();
            videoEntity.employeeCode = videoListBean.getEmployeeCode();
            videoEntity.employeeName = videoListBean.getEmployeeName();
            videoEntity.employeeId = videoListBean.getEmployeeId();
            videoEntity.headPhotoUrl = videoListBean.getHeadPhotoUrl();
            videoEntity.headPhotoThumbUrl = videoListBean.getHeadPhotoThumbUrl();
            videoEntity.videoTitle = videoListBean.getVideoTitle();
            videoEntity.videoId = videoListBean.getVideoId();

            videoEntity.videoCoverPath = videoListBean.getVideoCoverPath();

            videoEntity.videoCollectionsCode = videoListBean.getVideoCollectionsCode();
            videoEntity.videoCollectionsName = videoListBean.getVideoCollectionsName();
            videoEntity.videoLikeCounts = videoListBean.getVideoLikeCounts();
            videoEntity.videoShareCounts = videoListBean.getVideoShareCounts();
            videoEntity.videoCollectCounts = videoListBean.getVideoCollectCounts();
            videoEntity.videoCommentCounts = videoListBean.getVideoCommentCounts();
            videoEntity.catalogCodes = videoListBean.getCatalogCodes();
            videoEntity.catalogNames = videoListBean.getCatalogNames();
            // Like and collect flags are copied as given, with no default applied when the source
            // leaves them unset.
            videoEntity.isLike = videoListBean.getIsLike();
            videoEntity.isCollect = videoListBean.getIsCollect();

            // Neither source is read for a play count; every converted entity starts with the
            // string "0".
            videoEntity.videoPlayCounts = "0";
            return  videoEntity;
        }catch (Exception e){
            return  null;
        }

    }

    /**
     * RecommendVedioEmployeeEntity 到 VideoEntity
     * @param employeeEntity
     * @return
     */
    public static VideoEntity modelA2RecommendVedioEmployeeEntity(RecommendVedioEmployeeEntity employeeEntity){
        try {
            VideoEntity videoEntity = new VideoEntity();

            // A null employeeEntity fails here, and the method returns null.
            videoEntity.id = employeeEntity.getId();
            videoEntity.companyCode = employeeEntity.getCompanyCode();
            videoEntity.employeeCode = employeeEntity.getEmployeeCode();
            videoEntity.employeeName = employeeEntity.getEmployeeName();
            videoEntity.employeeId = employeeEntity.getEmployeeId();
            videoEntity.headPhotoUrl = employeeEntity.getHeadPhotoUrl();
            videoEntity.headPhotoThumbUrl = employeeEntity.getHeadPhotoThumbUrl();
            videoEntity.videoTitle = employeeEntity.getVideoTitle();
            videoEntity.videoId = employeeEntity.getVideoId();

            videoEntity.videoCoverPath = employeeEntity.getVideoCoverPath();

            videoEntity.videoCollectionsCode = employeeEntity.getVideoCollectionsCode();
            videoEntity.videoCollectionsName = employeeEntity.getVideoCollectionsName();
            videoEntity.videoLikeCounts = employeeEntity.getVideoLikeCounts();
            videoEntity.videoShareCounts = employeeEntity.getVideoShareCounts();
            videoEntity.videoCollectCounts = employeeEntity.getVideoCollectCounts();
            videoEntity.videoCommentCounts = employeeEntity.getVideoCommentCounts();
            videoEntity.catalogCodes = employeeEntity.getCatalogCodes();
            videoEntity.catalogNames = employeeEntity.getCatalogNames();
            videoEntity.isLike = employeeEntity.getIsLike();
            videoEntity.isCollect = employeeEntity.getIsCollect();

            videoEntity.videoPlayCounts = "0";
            return  videoEntity;
        }catch (Exception e){
            return  null;
        }

    }
}
