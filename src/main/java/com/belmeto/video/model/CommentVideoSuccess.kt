/*
 * Handles a successful comment by parsing the response data as JSON and posting an EventBus
 * MyEvent with the videoId and new totalCommentNum. It then passes commentCode to onSuccess.
 */
package com.belmeto.video.model

import com.belmeto.tools.MyEvent
import com.belmeto.video.entity.VideoEntity
import com.belmeto.video.response.VideoCommentResponse
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.HashMap

internal class CommentVideoSuccess(val params: Map<*, *>, val video: VideoEntity, val onSuccess: ((String) -> Unit)?, val onError: ((String) -> Unit)?) : (VideoCommentResponse) -> Unit {
    override fun invoke(it: VideoCommentResponse) {
        // data must be a JSON object string that holds both totalCommentNum and commentCode;
        // getString throws JSONException if either key is missing.
        var rootObject = JSONObject(it.data)
        var map = HashMap<String, String>()
        map["videoId"] = video.videoId
        map["totalCommentNum"] = rootObject.getString("totalCommentNum")
        EventBus.getDefault().post(MyEvent(map))
        println("${video.videoId}---")
        onSuccess?.invoke(rootObject.getString("commentCode"))
    }
}
