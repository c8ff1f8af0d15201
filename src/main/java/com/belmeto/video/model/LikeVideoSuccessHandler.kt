/*
 * Acts as the success callback for the like-video call: it posts a LiveResult with null content,
 * so the response is dropped and observers learn only that the call succeeded.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.video.response.GetVideoPlayAuthResponse
import kotlin.jvm.internal.Ref

internal class LikeVideoSuccessHandler(

           private val params: Map<*, *>,

           private val liveResult: Ref.ObjectRef<MutableLiveData<LiveResult<Any?>>>

) : (GetVideoPlayAuthResponse) -> Unit {

    override fun invoke(response: GetVideoPlayAuthResponse) {

        liveResult.element.postValue(LiveResult(null))
    }
}
