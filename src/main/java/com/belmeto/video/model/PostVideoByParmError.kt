/*
 * Error callback that wraps the received message in an Error and posts it to the LiveData inside
 * the shared reference.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData

import com.belmeto.tiku.entity.LiveResult

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * 将错误信息发布到 liveResult
 */
internal class PostVideoByParmError(
    private val videoParam: String,
    private val pageNum: Int,
    private val liveResult: Ref.ObjectRef<*>

) : Lambda<Unit>(1), (String) -> Unit {
    /**
     * The cast holds only if liveResult.element is a MutableLiveData.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: String) {
        (liveResult.element as MutableLiveData<LiveResult<Any?>>).postValue(LiveResult(Error(it)))
    }
}
