/*
 * Error callback for the video comments list, posting the message as an Error inside a LiveResult;
 * the Ref must hold a MutableLiveData or the cast throws.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import kotlin.jvm.internal.Ref

/**
 * 视频评论列表 --  错误回调
 */

private class VideoModelGetVideoCommentsError(private val params: Map<*, *>, private val liveResult: Ref.ObjectRef<*>): (String)->Unit {
    override fun invoke(message: String) {
        (liveResult.element as MutableLiveData<Any>).postValue(LiveResult<Any?>(Error(message)))
    }
}
