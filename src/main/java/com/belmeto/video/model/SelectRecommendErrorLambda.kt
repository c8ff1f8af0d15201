/*
 * Error callback for the recommend request, parallel to the my-video one: the message becomes an
 * Error inside a LiveResult, posted through the referenced MutableLiveData.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.video.response.RandVideoResponse
import kotlin.jvm.internal.Ref

internal class SelectRecommendErrorLambda(
    private val searchType: String,
    private val liveResult: Ref.ObjectRef<*>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        var errResult = LiveResult<RandVideoResponse>(Error(it))
        (liveResult.element as MutableLiveData<Any?>).postValue(
            errResult
        )
    }
}
