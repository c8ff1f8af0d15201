/*
 * Adds a comment to a video by signing the wrapper's params, sending them to wrapper.url and
 * parsing the reply into a VideoCommentResponse. Any exception, unsuccessful response or parse
 * failure only records a message in resultError; nothing is thrown to the caller. Without a parsed
 * reply, the result is an object parsed from an empty JSON object. The success or failure
 * callbacks then run on the UI and are joined, so the call returns only after they finish.
 */
package com.belmeto.video.model

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.belmeto.tools.NetWrapper2
import com.belmeto.tools.Utils
import com.belmeto.tools.old.SignUtils
import com.belmeto.video.response.VideoCommentResponse
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.logger
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method

/**
 * 添加视频评论
 */
suspend fun commentVideoHttpForm(wrapper: NetWrapper2<VideoCommentResponse>) {
    var resultError: String? = null

    var formData: VideoCommentResponse? = null
    wrapper.method = wrapper.method ?: Method.POST


    try {
        val timeStamp = SignUtils.getTimeStamp()
        val nonce = SignUtils.getRandomString(14)
        val sign = SignUtils.makeSignStr(wrapper.params, timeStamp, nonce, false)
        logger("sign:$sign")
        // Adds the signature to the caller's own map. A null params throws here and is turned into
        // resultError by the outer catch.
        wrapper.params!!.put("sign", sign)
        val response = HTTP.execute(wrapper.method!!, wrapper.url, wrapper.params)
        if (response.isSuccessful) {
            try {
                val rsp = response.body()!!.string().trim()
                formData = JSON.parseObject(rsp, VideoCommentResponse::class.java)
            } catch (e: Exception) {
                resultError = "数据解析失败"
            }
        } else {
            val code = response.code()
            val error = response.errorBody()!!.string()
            KLog.i( "code:$code ; 连接错误:$error")
            resultError = "连接错误"
        }
    } catch (e: Exception) {
        resultError = Utils.onErrorTips(e.message)
    }

    formData = formData ?: JSON.parseObject("{}", VideoCommentResponse::class.java)

    val form = formData!!

    // Guarantees a non-empty msg whenever isSuccess is false, so the msg!! below cannot throw.
    if (!form.isSuccess && TextUtils.isEmpty(form.msg)) {
        form.msg = resultError ?: "服务器异常，请稍后重试"
    }

    launchUI {
            if (form.isSuccess) {
                wrapper.onSuccess?.invoke(form)
            } else {
                wrapper.onErrorFull?.invoke(form.msg, form)
                wrapper.onError?.invoke(form.msg!!)
            }

    }.join()
}
