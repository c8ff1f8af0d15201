/*
 * Error callback that forwards the failure message to the optional onError function. It does
 * nothing when onError is null.
 */
package com.belmeto.video.model

internal class CommentCommentErrorLambda : Function1<String, Unit> {

    private val params: Map<*, *>
    private val onSuccess: ((String) -> Unit)?
    private val onError: ((String) -> Unit)?

    constructor(
        params: Map<*, *>,
        onSuccess: ((String) -> Unit)?,
        onError: ((String) -> Unit)?
    ) {
        this.params = params
        this.onSuccess = onSuccess
        this.onError = onError
    }

    /**
     * run { } discards the nullable result so that invoke returns Unit.
     */
    override fun invoke(it: String) = onError?.invoke(it).run { }

}
