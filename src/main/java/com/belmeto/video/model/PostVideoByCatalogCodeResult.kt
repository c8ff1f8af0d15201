/*
 * Success callback: posts a RandVideoResponse's data field, wrapped in a LiveResult, to the
 * MutableLiveData held by the shared reference.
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
internal class PostVideoByCatalogCodeResult(
    private val videoCatalogCode: String,
    private val pageNum: Int,
    private val pageSize: Int,
    private val liveResult: Ref.ObjectRef<*>
) : Lambda<Unit>(1), (RandVideoResponse) -> Unit {
    /**
     * postValue works from any thread; several posts made before the main thread runs reach
     * observers as only the last value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: RandVideoResponse) {
        (liveResult.element as MutableLiveData<LiveResult<Any?>>).postValue(LiveResult(it.data))
    }

}
