/*
 * Signs and sends a comment request described by a NetWrapper2, then parses the reply into a
 * VideoCommentResponse. A thrown exception, a failed HTTP status or unparseable JSON is each
 * turned into a message, and an object parsed from "{}" is used when parsing gave nothing. The
 * success or error callbacks run inside a launchUI job that the function joins before returning.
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

suspend inline fun commentCommentHttpForm(wrapper: NetWrapper2<VideoCommentResponse>) {
    val url = wrapper.url
    // POST is used only when no method was set, which the !! on method below depends on.
    wrapper.method = wrapper.method ?: Method.POST

    var result: VideoCommentResponse? = null
    var error: String? = null
    try {
        val tim = SignUtils.getTimeStamp()
        val str = SignUtils.getRandomString(14)
        val sign = SignUtils.makeSignStr(wrapper.params, tim, str, false)
        logger("sign:$sign")
        // The sign is computed before it is added to params, so it is not part of its own input; a
        // null params throws and is caught below.
        wrapper.params!!["sign"] = sign
        var response = HTTP.execute(wrapper.method!!, url, wrapper.params)
        when (response.isSuccessful) {
            true -> {
                //返回数据接收
                try {
                    result = JSON.parseObject(response.body()!!.string().trim(), VideoCommentResponse::class.java)
                } catch (e: Exception) {
                    error = "数据解析失败"
                }
            }
            else -> {
                error = "连接错误"
                KLog.i("code:${response.code()} ; 连接错误:${response.errorBody()!!.string()}")
            }
        }
    } catch (e: Exception) {
        error = Utils.onErrorTips(e.message)
    }
    // Parsing "{}" gives the callbacks an object even when the request or the parsing failed.
    val data = result ?: JSON.parseObject("{}", VideoCommentResponse::class.java)
    // Only a null or empty msg is overwritten, using the local error if one was recorded,
    // otherwise the generic text.
    if (!data.isSuccess && TextUtils.isEmpty(data.msg)) {
        data.msg = error ?: "服务器异常，请稍后重试"
    }

    //最后统一在这里回调
    val launchUI = launchUI {
        when (data.isSuccess) {
            true -> wrapper.onSuccess?.invoke(data)//成功的回调
            else -> {
                wrapper.onErrorFull?.invoke(data.msg, data)//携带全信息的错误回调
                // The !! holds because every non-success path leaves msg non-empty after the fill
                // above.
                wrapper.onError?.invoke(data.msg!!)//普通的错误回调
            }
        }
    }
    // Joining keeps the caller suspended until the callbacks have run.
    launchUI.join()
}
