/*
 * Wraps the data list of a successful VideoListResponse in a LiveResult and posts it to the Ref's
 * LiveData.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.video.response.VideoListResponse
import kotlin.jvm.internal.Ref

internal class VideoCollectionsSuccessHandler3(
    private val videoCollectionsCode: String,
    private val liveResult: Ref.ObjectRef<MutableLiveData<LiveResult<*>>>
) :
    (VideoListResponse) -> Unit {
    override fun invoke(it: VideoListResponse) {
        // The Ref's element is read at call time, so any replacement LiveData receives the value.
        liveResult.element.postValue(LiveResult(it.data))
    }
}
