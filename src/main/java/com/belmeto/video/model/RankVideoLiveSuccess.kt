/*
 * Success callback that wraps the response's data in a LiveResult and posts it to the LiveData
 * held by the shared ObjectRef. postValue lets this be called from any thread.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData

import com.belmeto.tiku.entity.LiveResult
import com.belmeto.video.response.RandVideoResponse

import kotlin.jvm.internal.Ref

internal class RankVideoLiveSuccess(val limit: Int, val liveResult: Ref.ObjectRef<MutableLiveData<LiveResult<RankInfo>>>) : (RandVideoResponse) -> Unit {
    override fun invoke(it: RandVideoResponse) {
        liveResult.element.postValue(LiveResult(it.data))
    }
}
