/*
 * Acts as an error callback for the like-video call: invoking it posts a LiveResult holding an
 * Error with the message to the LiveData in the ObjectRef.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import kotlin.jvm.internal.Ref

internal class LikeVideoErrorHandler(

           private val params: Map<*, *>,

           private val liveResult: Ref.ObjectRef<MutableLiveData<LiveResult<Any?>>>

) : (String) -> Unit {

    override fun invoke(message: String) {
        liveResult.element.postValue(LiveResult(Error(message)))
    }
}
