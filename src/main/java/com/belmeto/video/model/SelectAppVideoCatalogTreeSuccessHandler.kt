/*
 * Acts as the success callback for the catalog-tree call: it posts the response's data field,
 * wrapped in a LiveResult, to the LiveData held by the ObjectRef. With postValue, delivery happens
 * later on the main thread.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.video.response.VideoCateListResponse
import kotlin.jvm.internal.Ref

internal class SelectAppVideoCatalogTreeSuccessHandler(
           private val params: Map<*, *>,

           private val liveResult: Ref.ObjectRef<MutableLiveData<LiveResult<Any?>>>

) : (VideoCateListResponse) -> Unit {

    override fun invoke(response: VideoCateListResponse) {
        liveResult.element.postValue(LiveResult(response.data))
    }
}
