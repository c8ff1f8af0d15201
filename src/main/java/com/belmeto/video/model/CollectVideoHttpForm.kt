/*
 * Sends a signed request described by a NetWrapper2 through HTTP.execute and parses the body into
 * a GetVideoPlayAuthResponse. A transport exception, a failed status or a parse failure is each
 * reduced to a message string, and an object parsed from "{}" stands in when nothing was parsed,
 * so the callbacks still get a response object. The callbacks run inside a launchUI job, which the
 * function joins before returning.
 */
package com.belmeto.video.model

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.belmeto.tools.NetWrapper2
import com.belmeto.tools.Utils
import com.belmeto.tools.old.SignUtils
import com.belmeto.video.response.GetVideoPlayAuthResponse
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.logger
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method

suspend inline fun collectVideoHttpForm(wrapper: NetWrapper2<GetVideoPlayAuthResponse>) {
    val url = wrapper.url
    // Falls back to POST only when the caller left method null; the !! passed to HTTP.execute
    // relies on this.
    wrapper.method = wrapper.method ?: Method.POST

    var result: GetVideoPlayAuthResponse? = null
    var error: String? = null
    try {
        val tim = SignUtils.getTimeStamp()
        val str = SignUtils.getRandomString(14)
        val sign = SignUtils.makeSignStr(wrapper.params, tim, str, false)
        logger("sign:$sign")
        // The sign is computed before it is inserted, so it never covers itself; a null params
        // throws here and ends up in the outer catch.
        wrapper.params!!["sign"] = sign
        var response = HTTP.execute(wrapper.method!!, url, wrapper.params)
        when (response.isSuccessful) {
            true -> {
                //返回数据接收
                try {
                    result = JSON.parseObject(response.body()!!.string().trim(), GetVideoPlayAuthResponse::class.java)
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
    // Parsing "{}" gives the callbacks a response object even after a failure, with its fields
    // left at their defaults.
    val data = result ?: JSON.parseObject("{}", GetVideoPlayAuthResponse::class.java)
    // A msg sent by the server is kept; only a null or empty one is replaced, first by the local
    // error and then by the generic text.
    if (!data.isSuccess && TextUtils.isEmpty(data.msg)) {
        data.msg = error ?: "服务器异常，请稍后重试"
    }

    //最后统一在这里回调
    val launchUI = launchUI {
        when (data.isSuccess) {
            true -> wrapper.onSuccess?.invoke(data)//成功的回调
            else -> {
                wrapper.onErrorFull?.invoke(data.msg, data)//携带全信息的错误回调
                // msg cannot be null here, because the fill above replaces a null or empty msg on
                // every non-success path.
                wrapper.onError?.invoke(data.msg!!)//普通的错误回调
            }
        }
    }
    // Joining keeps the caller suspended until the callbacks have finished.
    launchUI.join()
}
