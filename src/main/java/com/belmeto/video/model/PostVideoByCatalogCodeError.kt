/*
 * Error callback: posts the received message, wrapped in an Error, to the LiveData held by the
 * shared reference.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData

import com.belmeto.tiku.entity.LiveResult

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * 将错误信息发布到 liveResult
 */
internal class PostVideoByCatalogCodeError(
    private val videoCatalogCode: String,
    private val pageNum: Int,
    private val pageSize: Int,
    private val liveResult: Ref.ObjectRef<*>
) : Lambda<Unit>(1), (String) -> Unit {
    /**
     * Requires liveResult.element to hold a MutableLiveData; postValue allows calling from any
     * thread.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: String) {
        (liveResult.element as MutableLiveData<LiveResult<Any?>>).postValue(LiveResult(Error(it)))
    }
}
