/*
 * Plays a paged list of the videos belonging to the employee code of the video passed in the
 * "video" extra, opening on that video. initOnCreate must succeed first, because loadPlayList
 * reads videoEntity. loadPlayList asks videoModel.selectMyVideo for a page and converts each
 * result with VideoUtils. It then either replaces or extends videoList and hands the result to the
 * play view. pageNum is reset on a refresh and advanced after each successful response.
 */
package com.belmeto.video

import com.belmeto.video.entity.VideoEntity
import com.belmeto.video.model.VideoSourceModel
import com.belmeto.video.util.VideoUtils
import com.briteto.ktea.ktExtends.observe
import unnamed.infoToast

class VideoMyPlaysActivity : BaseVideoPlayActivity() {

    private lateinit var videoEntity: VideoEntity
    private var videoList = ArrayList<VideoSourceModel>()
    private var pageNum = 0
    private var pageSize = 10

    override fun initOnCreate(): Boolean {
        if (intent == null) return false
        // A missing extra makes initOnCreate return false; an extra of another type still fails at
        // the cast below.
        val serializableExtra = intent.getSerializableExtra("video") ?: return false
        videoEntity = serializableExtra as VideoEntity
        return true
    }

    override fun initData() {
    }

    override fun initVideoPlayView() {
        super.initVideoPlayView()
    }

    override fun loadPlayList(isLoadMoreData: Boolean) {
        if (!isLoadMoreData) {
            pageNum = 0
        }
        videoModel!!.selectMyVideo(videoEntity.employeeCode, pageNum, pageSize)
            .observe(this) {

                if (it.error != null) {
                    videoPlayView?.loadFailure()
                    infoToast(it.error?.message ?: "其他错误")
                    return@observe
                }

                // pageNum advances only on success, so after an error the next call asks for the
                // same page again.
                pageNum++
                if (!isLoadMoreData) {
                    videoList.clear()
                }
                if ((it.data?.size ?: 0) > 0) {
                    videoList.addAll(it.data!!.map { VideoUtils.videoEntityToModel(it) })
                }

                if (!isLoadMoreData) {
                    // The last argument is true when the first page comes back short, for example
                    // 7 items against a pageSize of 10.
                    videoPlayView.refreshVideoList(videoList, findVideoIndex(videoEntity), videoList.size < pageSize)
                } else {
                    // takeLast passes only the items just appended: if 10 are loaded and 4 arrive,
                    // the last 4 go to the view and 4 < 10 marks the end.
                    videoPlayView.addMoreData(videoList.takeLast(it.data?.size ?: 0), (it.data?.size ?: 0) < pageSize)
                }

            }
    }

    /**
     * Returns the position of the item with the same videoId, or 0 when the starting video is not
     * in the loaded list.
     */
    private fun findVideoIndex(video: VideoEntity): Int {
        for (i in 0 until videoList.size) {
            if (video.videoId == videoList.get(i).video.videoId) {
                return i
            }
        }
        return 0
    }

}
