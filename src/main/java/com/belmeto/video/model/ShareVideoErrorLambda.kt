/*
 * Error callback that wraps the message in Error and then LiveResult and posts it to the LiveData
 * held in the shared Ref.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.video.response.GetVideoPlayAuthResponse
import kotlin.jvm.internal.Ref

internal class ShareVideoErrorLambda(private val params: Map<String?, Any?>?,
                                    private val liveResult: Ref.ObjectRef<MutableLiveData<LiveResult<GetVideoPlayAuthResponse>>>) : (String) -> Unit {
    /**
     * postValue may be called from any thread and delivers the value on the main thread.
     */
    override fun invoke(it: String) = liveResult.element.postValue(LiveResult(Error(it)))
}
