/*
 * Success callback for the play credential: it posts response.data.playAuth, wrapped in
 * LiveResult, to the MutableLiveData that the Ref is expected to hold.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.video.response.GetVideoPlayAuthResponse
import kotlin.jvm.internal.Ref

private class VideoModelGetVideoPlayAuthSuccess(private val videoId: String?, private val liveResult: Ref.ObjectRef<*>) : (GetVideoPlayAuthResponse)->Unit {
    override fun invoke(response: GetVideoPlayAuthResponse) {
        (liveResult.element as MutableLiveData<Any>).postValue(LiveResult(response.data.playAuth))
    }
}
