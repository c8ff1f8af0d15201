/*
 * Success callback for the my-video request: wraps the response's data in a LiveResult and posts
 * it to the referenced MutableLiveData, so observers receive it on the main thread.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.video.response.VideoListResponse
import kotlin.jvm.internal.Ref

internal class SelectMyVideoSuccessLambda(
    private val employeeCode: String,
    private val pageNum: Int,
    private val pageSize: Int,
    private val liveResult: Ref.ObjectRef<*>
) : Function1<VideoListResponse, Unit> {
    override fun invoke(it: VideoListResponse) {
        (liveResult.element as MutableLiveData<Any?>).postValue(
            LiveResult(it.data)
        )
    }
}
