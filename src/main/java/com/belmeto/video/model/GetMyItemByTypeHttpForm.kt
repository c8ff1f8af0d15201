/*
 * Fetches a RandVideoResponse by sending signed params to wrapper.url, using POST unless the
 * wrapper sets a method. Errors from signing, transport, an unsuccessful status or JSON parsing
 * become a message in resultError rather than being thrown. Without a parsed reply, the result is
 * an object parsed from an empty JSON object. Success or failure callbacks are then dispatched on
 * the UI and awaited.
 */
package com.belmeto.video.model

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.belmeto.tools.NetWrapper2
import com.belmeto.tools.Utils
import com.belmeto.tools.old.SignUtils
import com.belmeto.video.response.RandVideoResponse
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.logger
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method

suspend fun getMyItemByTypeHttpForm(wrapper: NetWrapper2<RandVideoResponse>) {
    var resultError: String? = null
    var formData: RandVideoResponse? = null
    wrapper.method = wrapper.method ?: Method.POST

    try {
        val timeStamp = SignUtils.getTimeStamp()
        val nonce = SignUtils.getRandomString(14)
        val sign = SignUtils.makeSignStr(wrapper.params, timeStamp, nonce, false)
        logger("sign:$sign")
        wrapper.params!!.put("sign", sign)
        val response = HTTP.execute(wrapper.method!!, wrapper.url, wrapper.params)
        if (response.isSuccessful) {
            try {
                val rsp = response.body()!!.string().trim()
                formData = JSON.parseObject(rsp, RandVideoResponse::class.java)
            } catch (e: Exception) {
                resultError = "数据解析失败"
            }
        } else {
            // The status code and error body are only logged; callbacks receive just the generic
            // connection-error text.
            val code = response.code()
            val error = response.errorBody()!!.string()
            KLog.i( "code:$code ; 连接错误:$error")
            resultError = "连接错误"
        }
    } catch (e: Exception) {
        resultError = Utils.onErrorTips(e.message)
    }

    formData = formData ?: JSON.parseObject("{}", RandVideoResponse::class.java)

    val form = formData!!

    // A message the server supplied is kept and only an empty one is replaced, so msg!! on failure
    // cannot throw.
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
