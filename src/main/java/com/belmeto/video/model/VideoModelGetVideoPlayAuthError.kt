/*
 * Error callback for the play-credential request; it wraps the message in an Error and posts it
 * via LiveResult to the Ref's LiveData.
 */
package com.belmeto.video.model

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import kotlin.jvm.internal.Ref

/**
 * 视频的播放凭证   -- 错误回调
 */

private class VideoModelGetVideoPlayAuthError(private val videoId: String?, private val liveResult: Ref.ObjectRef<*>) : (String)->Unit {
    override fun invoke(message: String) {
        (liveResult.element as MutableLiveData<Any>).postValue(LiveResult<Any?>(Error(message)))
    }
}
