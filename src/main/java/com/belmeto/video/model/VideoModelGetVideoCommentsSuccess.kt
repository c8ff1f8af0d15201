/*
 * Success callback for the comments list: it posts only the response's data, wrapped in
 * LiveResult, to the MutableLiveData held in the Ref, using postValue.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.video.response.VideoCommentsListResponse
import kotlin.jvm.internal.Ref

/**
 * 视频评论列表
 */
private class VideoModelGetVideoCommentsSuccess(private val params: Map<*, *>, private val liveResult: Ref.ObjectRef<*>): (VideoCommentsListResponse)->Unit {
    override fun invoke(response: VideoCommentsListResponse) {
        (liveResult.element as MutableLiveData<Any>).postValue(LiveResult(response.data))
    }
}
