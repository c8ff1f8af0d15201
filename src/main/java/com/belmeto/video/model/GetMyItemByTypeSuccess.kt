/*
 * Posts the response's data, wrapped in a LiveResult, to the LiveData held in liveResult;
 * postValue allows calling from a background thread.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.video.response.RandVideoResponse
import kotlin.jvm.internal.Ref

internal class GetMyItemByTypeSuccess(val pageNum:Int,val liveResult: Ref.ObjectRef<MutableLiveData<LiveResult<*>>>) : (RandVideoResponse) -> Unit {
    override fun invoke(it: RandVideoResponse) {
        liveResult.element.postValue(LiveResult(it.data))
    }
}
