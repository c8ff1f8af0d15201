/*
 * Error callback that wraps the message in Error and then LiveResult, and posts it to the LiveData
 * held by the shared ObjectRef.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData

import com.belmeto.tiku.entity.LiveResult

import kotlin.jvm.internal.Ref

internal class RankVideoLiveError(val limit: Int, val liveResult: Ref.ObjectRef<MutableLiveData<LiveResult<RankInfo>>>) : (String) -> Unit {
    override fun invoke(it: String) {
        liveResult.element.postValue(LiveResult(Error(it)))
    }
}
