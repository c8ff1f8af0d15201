/*
 * Wraps an error text in java.lang.Error and publishes it as a LiveResult through the Ref's
 * current LiveData.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import kotlin.jvm.internal.Ref

internal class VideoCollectionsErrorHandler4(
    private val videoCollectionsCode: String,
    private val liveResult: Ref.ObjectRef<MutableLiveData<LiveResult<*>>>
) :
    (String) -> Unit {
    override fun invoke(it: String) {
        // postValue hands the value to the main thread, so this can run off it.
        liveResult.element.postValue(LiveResult<Any?>(java.lang.Error(it)))
    }
}
