/*
 * Forwards a comment failure message unchanged to the optional onError callback, and does nothing
 * when onError is null.
 */
package com.belmeto.video.model

import com.belmeto.video.entity.VideoEntity

internal class CommentVideoError(val params: Map<*, *>, val video: VideoEntity?, val onSuccess: ((String) -> Unit)?, val onError: ((String) -> Unit)?) : ((String) -> Unit) {
    override fun invoke(it: String) {
        onError?.invoke(it)
    }
}
