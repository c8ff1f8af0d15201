/*
 * Success callback that parses the response's data field as a JSON object and hands its
 * commentCode string to the optional onSuccess function.
 */
package com.belmeto.video.model

import com.belmeto.video.response.VideoCommentResponse

import org.json.JSONObject

internal class CommentCommentSuccessLambda : Function1<VideoCommentResponse, Unit> {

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
     * The parse runs even when onSuccess is null; JSONObject and getString throw JSONException
     * when data is not a JSON object or has no commentCode.
     */
    override fun invoke(it: VideoCommentResponse) {
        (JSONObject(it.data)).let { reObject -> onSuccess?.invoke(reObject.getString("commentCode")) }

    }


}
