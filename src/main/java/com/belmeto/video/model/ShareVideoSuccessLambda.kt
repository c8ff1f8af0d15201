/*
 * Success callback that posts a LiveResult holding null to the shared LiveData; the received
 * response itself is not forwarded.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.video.response.GetVideoPlayAuthResponse
import kotlin.jvm.internal.Ref

internal class ShareVideoSuccessLambda(private val params: Map<String?, Any?>?,
                                      private val liveResult: Ref.ObjectRef<MutableLiveData<LiveResult<GetVideoPlayAuthResponse>>>) : (GetVideoPlayAuthResponse) -> Unit {
    /**
     * liveResult.element is read when the callback runs, so the LiveData the Ref holds at that
     * moment receives the value.
     */
    override fun invoke(it: GetVideoPlayAuthResponse) = liveResult.element.postValue(LiveResult(null))
}
