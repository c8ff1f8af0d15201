/*
 * Error callback for the collection video list: it posts a LiveResult wrapping an Error built from
 * the message to the LiveData held in the Ref.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import kotlin.jvm.internal.Ref

/**
 * 专题视频列表 错误回调
 */

private class VideoModelGetVideoByCollectionsCodeError(private val videoCollectionsCode: String, private val liveResult: Ref.ObjectRef<*>) : (String)->Unit {
    override fun invoke(message: String) {
        (liveResult.element as MutableLiveData<Any>).postValue(LiveResult<Any?>(Error(message)))
    }
}
