/*
 * Handles the envelope the same way as the list variant, but decodes the data field into a single
 * T with JSON.parseObject. A non-success HTTP code, a non-success status and any thrown exception,
 * including a null body hitting !!, all become an error text.
 */
package com.briteto.ktea.net.http

import com.alibaba.fastjson.JSON
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.toJsonObject
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.interceptor.HLog
import com.briteto.ktea.rxbus.RxBus

suspend inline fun <reified T> NetWrapper<T>.httpBase(
    style: JsonStyle = JsonStyle()
) =
    run {
        var result: T? = null
        var errorMessage: String? = null
        try {
            val response = HTTP.execute(method, url, params)
            if (response.isSuccessful) {
                val json = response.body()!!.string().trim().toJsonObject()
                val status = json.getString(style.statusName)
                // Tell listeners the login token is no longer valid
                if (style.tokenLoseStatusValue != null &&
                    status == style.tokenLoseStatusValue
                ) {
                    RxBus.BUS.post(TokenLose())
                }
                if (status == style.successStatusValue) {
                    result = json.getString(style.dataName).trim().let {
                        if (it.isNotEmpty()) JSON.parseObject(it, T::class.java) else null
                    }
                } else {
                    // fastjson's getString returns null when the message field is absent, which
                    // leaves both result and errorMessage null.
                    errorMessage = json.getString(style.messageName)
                }
            } else {
                KLog.i("code:${response.code()} ; 连接错误:${response.errorBody()!!.string()}")
                errorMessage = "连接错误"
            }
        } catch (e: Exception) {
            // The exception message is turned by HLog.onErrorTips into the text passed to onError.
            errorMessage = HLog.onErrorTips(e.message)
        }
        // Because of join, the caller suspends until the callbacks inside launchUI have finished.
        launchUI {
            result?.let { onSuccess.invoke(it) }
            errorMessage?.let { onError.invoke(it) }
        }.join()
    }
