/*
 * Error callback for the my-video list request: turns the failure message into an Error inside a
 * LiveResult and posts it to the MutableLiveData held in the shared reference.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.video.response.VideoListResponse
import kotlin.jvm.internal.Ref

internal class SelectMyVideoErrorLambda(
    private val employeeCode: String,
    private val pageNum: Int,
    private val pageSize: Int,
    private val liveResult: Ref.ObjectRef<*>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        var errResult = LiveResult<VideoListResponse>(Error(it))
        (liveResult.element as MutableLiveData<Any?>).postValue(
            errResult
        )
    }
}
