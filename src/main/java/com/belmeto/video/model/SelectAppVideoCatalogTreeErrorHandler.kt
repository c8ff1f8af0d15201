/*
 * Turns a catalog-tree error message into a LiveResult holding an Error and posts it to the
 * LiveData currently held by the ObjectRef.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import kotlin.jvm.internal.Ref

internal class SelectAppVideoCatalogTreeErrorHandler(

           private val params: Map<*, *>,

           private val liveResult: Ref.ObjectRef<MutableLiveData<LiveResult<Any?>>>

) : (String) -> Unit {

    override fun invoke(message: String) {
        liveResult.element.postValue(LiveResult(Error(message)))
    }
}
