/*
 * Plays one video from the "video" extra as a single-item list and closes when a "DeleteVideo"
 * event arrives. Every bound item hides the sets and marquee labels and shows the one-play label
 * instead. loadPlayList posts its work to the handler with a 1 ms delay. The first call fills the
 * list, and any later refresh or load-more only completes the load state, since there is nothing
 * more to fetch.
 */
package com.belmeto.video

import android.view.View
import com.belmeto.tools.MyEvent
import com.belmeto.video.entity.VideoEntity
import com.belmeto.video.model.VideoSourceModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoOnePlayActivity : BaseVideoPlayActivity() {

    private lateinit var videoEntity: VideoEntity
    var hasInitedPlayerData = false

    override fun initOnCreate(): Boolean {
        if (intent == null) return false
        val serializableExtra = intent.getSerializableExtra("video") ?: return false
        videoEntity = serializableExtra as VideoEntity
        return true
    }

    override fun initData() {
    }

    override fun initVideoPlayView() {
        super.initVideoPlayView()
        videoPlayView.videoAdapter.setOnUpdateHolder { holder, position, data ->
            holder.tvSetsInfo.visibility = View.GONE
            holder.tvMmarquee.visibility = View.GONE
            holder.tvOnePlay.visibility = View.VISIBLE
        }
    }

    override fun loadPlayList(isLoadMoreData: Boolean) {

        handler.postDelayed({
            // hasInitedPlayerData separates the first load from later pulls, so the single item is
            // added only once.
            if (hasInitedPlayerData) {
                videoPlayView.completeLoadState(true)
            } else {
                hasInitedPlayerData = true
                videoPlayView.refreshVideoList(arrayListOf(VideoSourceModel(videoEntity)), true)
            }
        }, 1)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMoonEvent(messageEvent: MyEvent) {
        if (messageEvent.hashMap != null) {
            var hashMap = messageEvent.hashMap!!
        } else {
            // This branch runs only when hashMap is null, and message must then be non-null, or
            // the !! throws.
            when (messageEvent.message!!) {
                "DeleteVideo" -> {
                    finish()
                }
            }
        }
    }

}
