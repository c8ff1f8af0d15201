/*
 * Fetches a video's play authorization and delivers it through a callback.
 */
package com.belmeto.video.model

interface IGetPlayAuth {
    fun call(videoId: String, action: (videoId: String, playAuth: String, authId: String) -> Unit)
}
