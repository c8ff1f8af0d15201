/*
 * Wraps the failure message in an Error inside a LiveResult and posts it to the LiveData held in
 * liveResult.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import kotlin.jvm.internal.Ref

internal class GetMyItemByTypeError(val pageNum:Int,val liveResult: Ref.ObjectRef<MutableLiveData<LiveResult<*>>>) : ((String) -> Unit) {
    override fun invoke(it: String) {
        liveResult.element.postValue(LiveResult<Any?>(Error(it)))
    }
}
