/*
 * Success callback for the recommend request: posts a LiveResult of the response's data to the
 * referenced MutableLiveData; postValue lets this run from a background thread.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.video.response.RandVideoResponse
import kotlin.jvm.internal.Ref

internal class SelectRecommendSuccessLambda(
    private val searchType: String,
    private val liveResult: Ref.ObjectRef<*>
) : Function1<RandVideoResponse, Unit> {
    override fun invoke(it: RandVideoResponse) {
        (liveResult.element as MutableLiveData<Any?>).postValue(
            LiveResult(it.data)
        )
    }
}
