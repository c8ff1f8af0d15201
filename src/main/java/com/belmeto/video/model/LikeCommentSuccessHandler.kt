/*
 * Adapts the wrapper's typed success callback to a no-argument one: the parsed
 * GetVideoPlayAuthResponse is ignored, and only onSuccess is called if it is present.
 */
package com.belmeto.video.model

import com.belmeto.video.response.GetVideoPlayAuthResponse

internal class LikeCommentSuccessHandler(
    private val params: Map<*, *>,
    private val onSuccess: (() -> Unit)?,
    private val onError: ((String) -> Unit)?
) : Function1<com.belmeto.video.response.GetVideoPlayAuthResponse, kotlin.Unit> {
                                    override fun invoke(it: GetVideoPlayAuthResponse) {
                                        onSuccess?.invoke()
                                    }
                                }
