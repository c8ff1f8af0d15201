/*
 * Plays the videos of one collection in a scrolling player built on BaseVideoPlayActivity.
 * initOnCreate reads the starting VideoEntity and a type string from the launching Intent.
 * loadPlayList then fetches the collection by that type and collection code, fills videoList, and
 * opens the player at the starting video's index. The tvSetsInfo button either shows a bottom list
 * of the loaded episodes, where a choice scrolls the player, or launches a new instance of this
 * activity for the tapped video.
 */
package com.belmeto.video

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belmeto.R
import com.belmeto.video.entity.VideoEntity
import com.belmeto.video.model.VideoSourceModel
import com.belmeto.video.util.VideoUtils
import com.belmeto.view.BottomListDialog
import com.briteto.ktea.ktExtends.observe
import unnamed.errorToast

class VideoSetsPlayActivity : BaseVideoPlayActivity() {

    /**
     * Collection type passed to the loader and used to choose how tvSetsInfo behaves; it stays "1"
     * until initOnCreate overwrites it.
     */
    private var type: String = "1"
    /**
     * Starting video; it is assigned only when initOnCreate returns true, and later methods read
     * it without a check.
     */
    private lateinit var videoEntity: VideoEntity
    /**
     * Episodes in list order, empty until the first load succeeds; its positions are the same
     * positions the player and the episode dialog use.
     */
    private val videoList: MutableList<VideoSourceModel> = mutableListOf()

    override fun initOnCreate(): Boolean {
        val videoEntity = intent?.getSerializableExtra("video")
        type = intent?.getStringExtra("type").toString()
        // Returning false reports that no video extra was supplied; the cast below assumes any
        // supplied extra is a VideoEntity.
        return if (videoEntity == null) {
            false
        } else {
            this.videoEntity = videoEntity as VideoEntity
            true
        }
    }

    override fun initData() {
    }


    override fun initVideoPlayView() {
        super.initVideoPlayView()
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.visibility = View.GONE
        // Hides the marquee text on every holder the adapter updates.
        videoPlayView.videoAdapter.setOnUpdateHolder(object :
            LittleVideoListAdapter.OnUpdateHolder {
            override fun onHolderUpdate(
                holder: LittleVideoListAdapter.MyHolder,
                position: Int,
                videoEntity: VideoEntity
            ) {
                holder.tvMmarquee.visibility = View.GONE
            }
        })
    }

    // Falls back to the first item when the video is not in the list
    private fun findVideoIndex(video: VideoEntity): Int {
        // Linear search on videoId where the first match wins, e.g. ids [7, 9, 9] searched for 9
        // give 1.
        for (index in videoList.indices) {
            if (video.videoId == videoList[index].video.videoId) {
                return index
            }
        }
        return 0
    }

    private fun showSetsDialog(model: VideoEntity) {
        val selectIndex = findVideoIndex(model)
        val mList = videoList.map { it.video }
        // The title ends with the videoSort of the last list entry, so a last sort of 12 yields
        // the suffix 更新至第12集.
        val dialog = BottomListDialog(
            this,
            model.videoCollectionsName + "·更新至第" + mList[mList.size - 1].videoSort + "集"
        )
        val adapter = VideoInSetsAdapter()
        adapter.datas = mList
        adapter.selectInt = selectIndex
        // The clicked row index is passed straight to the player as its position, because the
        // adapter lists videoList in the same order.
        dialog.setItems(adapter,DialogInterface.OnClickListener { di, i ->
            di.dismiss()
            videoPlayView.scrollToPosition(i)
        })
        dialog.show()
    }

    private fun showSetsDialog2(model: VideoEntity) {
        // Opens a new player for the tapped video with type set to "1", so that instance uses the
        // dialog path.
        val intent = Intent(this,VideoSetsPlayActivity::class.java)
        intent.putExtra("video",model)
        intent.putExtra("type","1")
        intent.putExtra("watermark","4")
        startActivity(intent)
    }


    override fun createOnVideoButtonClickListener(): OnVideoButtonClickListener {
        return object : OnVideoButtonClickListener(videoModel,this) {
            override fun onVideoClick(
                v: View,
                tvComment: View,
                position: Int,
                model: VideoEntity
            ) {
                when (v.id) {
                    R.id.tvSetsInfo -> {
                        // Types 1, 3 and 4 pick from the loaded list; others open a new player
                        if(type == "1" || type == "3" || type == "4"){
                            showSetsDialog(model)
                        }else{
                            showSetsDialog2(model)
                        }
                    }
                    else -> super.onVideoClick(v, tvComment, position, model)
                }
            }
        }
    }



    override fun loadPlayList(isLoadMoreData: Boolean) {
        // Once episodes are loaded, no request is repeated; completion is posted through handler
        // instead of being reported within this call.
        if (videoList.isNotEmpty()) {
            handler.postDelayed({
                videoPlayView.completeLoadState(true)
            }, 1)
        } else {
            videoModel.getVideoByCollectionsCode(
                type, videoEntity.videoCollectionsCode
            ).observe(this) { result->
                result.error?.let {
                    // On error, the player shows its failure state and a toast shows the error
                    // message, or a fixed fallback text when the message is null.
                    videoPlayView?.loadFailure()
                    this@VideoSetsPlayActivity.errorToast(it.message ?: "其他错误")
                } ?: kotlin.run {
                    // Clearing first means a repeated delivery replaces the episodes instead of
                    // appending to them.
                    videoList.clear()
                    if (result.data?.size ?: 0 > 0) {
                        result.data?.let {
                            videoList.addAll(it.map { video ->
                                VideoUtils.videoEntityToModel(
                                    video
                                )
                            })
                        }
                    }
                    // This also runs when data is null or empty, so the player is refreshed with
                    // an empty list at index 0.
                    videoPlayView.refreshVideoList(videoList, findVideoIndex(videoEntity), true)
                }
            }
        }
    }

}
