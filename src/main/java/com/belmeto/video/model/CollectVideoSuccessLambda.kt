/*
 * Success callback that ignores the response and posts a LiveResult with null content to the
 * MutableLiveData in the shared Ref.ObjectRef, signalling completion without a payload.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData

import com.belmeto.tiku.entity.LiveResult
import com.belmeto.video.response.GetVideoPlayAuthResponse

import kotlin.jvm.internal.Ref

internal class CollectVideoSuccessLambda : Function1<GetVideoPlayAuthResponse, Unit> {

    private val params: Map<*, *>
    private val liveResult: Ref.ObjectRef<*>

    constructor(params: Map<*, *>, liveResult: Ref.ObjectRef<*>) {
        this.params = params
        this.liveResult = liveResult
    }

    override fun invoke(it: GetVideoPlayAuthResponse): Unit =
        (((this.liveResult.element) as MutableLiveData<LiveResult<Any?>>)).postValue(LiveResult(null))


}
