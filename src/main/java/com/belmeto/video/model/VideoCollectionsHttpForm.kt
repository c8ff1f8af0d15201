/*
 * Sends a signed request for a video collection list, parses the JSON reply into a
 * VideoListResponse and passes it to the wrapper's callbacks. Every failure, from signing through
 * parsing, becomes a response object with a msg. The caller then sees either onSuccess or the two
 * error callbacks, dispatched through launchUI.
 */
package com.belmeto.video.model

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.belmeto.tools.NetWrapper2
import com.belmeto.tools.Utils
import com.belmeto.tools.old.SignUtils
import com.belmeto.video.response.VideoListResponse
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.logger
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method

suspend fun videoCollectionsHttpForm(wrapper2: NetWrapper2<VideoListResponse>) {
    // Uses POST when the caller left the method unset, so the `!!` at the execute call holds.
    wrapper2.method = wrapper2.method ?: Method.POST
    var result: VideoListResponse? = null
    var tips: String? = null
    try {

        // sign the request parameters before sending
        val timeStamp = SignUtils.getTimeStamp()
        val randomString = SignUtils.getRandomString(14)
        // Signs the parameters before "sign" is put into the same map. This mutates the caller's
        // params, which must be non-null.
        val sign = SignUtils.makeSignStr(wrapper2.params, timeStamp, randomString, false)
        logger("sign:$sign")
        wrapper2.params!!["sign"] = sign

        val response = HTTP.execute(wrapper2.method!!, wrapper2.url, wrapper2.params)
        if (response.isSuccessful) {
            try {
                // A missing body throws at `!!` and lands in the inner catch, so it is reported as
                // a parse failure.
                val body = response.body()?.string()!!
                result = JSON.parseObject(body.trim(), VideoListResponse::class.java)
            } catch (e: Exception) {
                tips = "数据解析失败"
            }
        } else {
            val id = response.code()
            val message = response.errorBody()!!
            KLog.i("code:$id ; 连接错误:${message.string()}")
            tips = "连接错误"
        }
    } catch (e: Exception) {
        tips = Utils.onErrorTips(e.message)
    }
    // When parsing never succeeded, "{}" yields a blank response object, so the checks below
    // always have an instance to work on.
    val result2 = result ?: JSON.parseObject("{}", VideoListResponse::class.java)
    if (!result2.isSuccess() && TextUtils.isEmpty(result2.msg)) {
        result2.msg = tips ?: "服务器异常，请稍后重试"
    }

    // Callbacks run via launchUI, and join holds this function until they finish. Error delivery
    // calls onErrorFull, then onError.
    launchUI {

        if (result2.isSuccess()) {
            wrapper2.onSuccess?.invoke(result2)
        } else {
            wrapper2.onErrorFull?.invoke(result2.msg, result2)
            wrapper2.onError?.invoke(result2.msg!!)
        }
    }.join()
}
