/*
 * Adapts a string error callback by passing the message straight on to onError, and drops the
 * message when onError is null.
 */
package com.belmeto.video.model

internal class LikeCommentErrorHandler(
    private val params: Map<*, *>,
    private val onSuccess: (() -> Unit)?,
    private val onError: ((String) -> Unit)?
) : Function1<kotlin.String, kotlin.Unit> {
                                    override fun invoke(it: String) {
                                        onError?.invoke(it)
                                    }
                                }
