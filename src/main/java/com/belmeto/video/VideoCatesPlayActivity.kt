/*
 * Plays the videos of one catalog code taken from the videoCate intent extra, and refuses to start
 * when that extra is empty. Every holder hides its sets info, and shows the marquee only when the
 * type extra is 1. loadPlayList fetches pages of ten from videoModel, replacing the list on
 * refresh and appending otherwise.
 */
package com.belmeto.video

import android.text.TextUtils
import android.view.View
import com.belmeto.video.entity.VideoEntity
import com.belmeto.video.util.VideoUtils
import com.briteto.ktea.ktExtends.observe
import unnamed.errorToast

/**
 * 视频分类 播放页 视频列表
 */
class VideoCatesPlayActivity : BaseVideoPlayActivity() {
	private val videoCate by lazy { intent?.getStringExtra("videoCate") }
	private var pageNum = 0
	private var type = 0


	override fun initOnCreate(): Boolean {
		return !TextUtils.isEmpty(videoCate)
	}

	override fun initData() {
	}

	override fun initVideoPlayView() {
		super.initVideoPlayView()
		type = intent.getIntExtra("type", 0)
		videoPlayView.videoAdapter.setOnUpdateHolder(object : LittleVideoListAdapter.OnUpdateHolder {
			override fun onHolderUpdate(item: LittleVideoListAdapter.MyHolder, position: Int, any: VideoEntity) {
				item.tvSetsInfo.visibility = View.GONE
				if (type == 1) {
					item.tvMmarquee.visibility = View.VISIBLE
				} else {
					item.tvMmarquee.visibility = View.GONE
				}
			}
		})
	}

	override fun loadPlayList(isLoadMoreData: Boolean) {
		if (!isLoadMoreData) pageNum = 0
		var size = 10
		videoModel!!.selectVideoByCatalogCode(videoCate!!, pageNum, size).observe(this) {
			when {
				it.error != null -> {
					videoPlayView?.loadFailure()
					errorToast(it.error?.message ?: "其他错误")
				}

				else -> {
					// pageNum advances only on success, so a failed page is requested again. A
					// page shorter than ten, such as 7 items, marks the end of the list.
					pageNum++
					val list = it.data!!.map { VideoUtils.videoEntityToModel(it) }
					if (!isLoadMoreData) videoPlayView.refreshVideoList(list, list.size < size) else videoPlayView.addMoreData(list, list.size < size)
				}
			}
		}
	}

}
