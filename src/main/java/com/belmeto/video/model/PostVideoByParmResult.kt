/*
 * Success callback: takes the data field of a RandVideoResponse and posts it, inside a LiveResult,
 * to the MutableLiveData in the shared reference.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData

import com.belmeto.tiku.entity.LiveResult
import com.belmeto.video.response.RandVideoResponse

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * 将随机课程结果发布到 liveResult
 */
internal class PostVideoByParmResult(
    private val videoParam: String,
    private val pageNum: Int,
    private val liveResult: Ref.ObjectRef<*>

) : Lambda<Unit>(1), (RandVideoResponse) -> Unit {
    /**
     * Because it posts via postValue, this may be invoked from a background thread.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: RandVideoResponse) {
        (liveResult.element as MutableLiveData<LiveResult<Any?>>).postValue(LiveResult(it.data))
    }

}
