/*
 * Signs the parameters, sends the share request and delivers the parsed GetVideoPlayAuthResponse
 * to the wrapper's success or error callbacks. Every failure path still ends in a response object,
 * so the callbacks never receive null.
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

internal suspend fun shareVideoHttpForm(wrapper: NetWrapper2<GetVideoPlayAuthResponse>) {
    var err: String? = null
    var jo: GetVideoPlayAuthResponse? = null
    wrapper.method = wrapper.method ?: Method.POST
    try {
        val timesTamp = SignUtils.getTimeStamp()
        val nonceStr = SignUtils.getRandomString(14)
        val sign = SignUtils.makeSignStr(wrapper.params, timesTamp, nonceStr, false)
        logger("sign:$sign")
        // The signature is computed before this entry exists, so sign covers only the caller's
        // parameters.
        wrapper.params!!["sign"] = sign

        val response = HTTP.execute(wrapper.method!!, wrapper.url, wrapper.params)
        if (response.isSuccessful) {
            try {
                val responseJson = response.body()!!.string().trim()
                jo = JSON.parseObject(responseJson, GetVideoPlayAuthResponse::class.java)
            } catch (e: Exception) {
                err = "数据解析失败"
            }
        } else {
            // The status code and error body are only logged; the callbacks get the fixed
            // connection-error text instead.
            KLog.i("code:${response.code()} ; 连接错误:${response.errorBody()!!.string()}")
            err = "连接错误"
        }
    } catch (ex: java.lang.Exception) {
        err = Utils.onErrorTips(ex.message)
    }
    // When the request threw, returned a failing status or could not be parsed, jo is still null,
    // so a blank response is built from an empty JSON object.
    if (jo == null) {
        jo = JSON.parseObject("{}", GetVideoPlayAuthResponse::class.java)
    }
    val result = jo!!
    if (!result.isSuccess && TextUtils.isEmpty(result.msg))
        // The server's own message wins; err is used only when msg is empty, and the generic text
        // only when err is null as well.
        result.msg = err ?: "服务器异常，请稍后重试"

    // Callbacks run in the coroutine started by launchUI, and join makes this function wait for
    // them.
    launchUI {
        if (result.isSuccess) {
            wrapper.onSuccess?.invoke(result)
        } else {
            wrapper.onErrorFull?.invoke(result.msg, result)
            wrapper.onError?.invoke(result.msg!!)
        }
    }.join()
}
