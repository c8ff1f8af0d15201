/*
 * Reports how many seconds of a video were played by building a request wrapper and running
 * playCountHttpForm in the background.
 */
package com.belmeto.video.model

import com.belmeto.tools.NetWrapper2
import com.belmeto.video.response.GetVideoPlayAuthResponse
import com.briteto.ktea.common.launchIO

class VideoPlayCountRecorder {
    companion object {
        fun record(videoId: String, seconds: Int) {
            var wrapper: NetWrapper2<GetVideoPlayAuthResponse> = NetWrapper2()
            wrapper.url = "api/video/addPlayCount"
            // playTime is sent as the decimal string of whole seconds.
            wrapper.params = mutableMapOf("videoId" to videoId, "playTime" to seconds.toString())
            // Both callbacks are empty, so success and failure are both ignored.
            wrapper.onSuccess = { _ ->

            }
            wrapper.onError = { _ ->

            }
            // record returns at once; the request runs in the coroutine started by launchIO.
            launchIO {
                playCountHttpForm(wrapper)
            }
        }
    }
}
