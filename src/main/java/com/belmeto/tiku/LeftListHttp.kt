/*
 * Fetches a list of LeftEntiry over HTTP and passes the result to the wrapper's callbacks on the
 * UI thread. The body is read as a JSON object whose status, data and message field names come
 * from the given JsonStyle. A success status yields the parsed data, and any other status yields
 * the message.
 */
package com.belmeto.tiku

import com.alibaba.fastjson.JSON
import com.belmeto.tiku.entity.LeftEntiry
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.toJsonObject
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.JsonStyle
import com.briteto.ktea.net.http.NetWrapper
import com.briteto.ktea.net.http.TokenLose
import com.briteto.ktea.net.http.interceptor.HLog
import com.briteto.ktea.rxbus.RxBus

inline suspend fun leftListHttp(wrapper: NetWrapper<List<LeftEntiry>>, style: JsonStyle) {
    var data: MutableList<LeftEntiry>? = null
    var error: String? = null
    try {
        val response = HTTP.execute(wrapper.method, wrapper.url, wrapper.params)
        if (response.isSuccessful) {
            val json = response.body()!!.string().trim().toJsonObject()
            val statusValue = json.getString(style.statusName)
            // A token-lost status posts a TokenLose event on RxBus, but processing continues, so
            // the message is still reported as an error.
            if (style.tokenLoseStatusValue != null && statusValue == style.tokenLoseStatusValue) {
                (RxBus.BUS.post(TokenLose()))
            }
            if (statusValue == style.successStatusValue) {
                // An empty data string leaves data null; with a success status, error also stays
                // null, so neither callback runs.
                data = json.getString(style.dataName).trim()
                    .let { if (it.isNotEmpty()) JSON.parseArray(it, LeftEntiry::class.java) else null }
            } else {
                error = json.getString(style.messageName)
            }
            // Data is parsed again here only when the status is the success value.
            if (statusValue == style.successStatusValue) data = json.getString(style.dataName).trim()
                .let { if (it.isNotEmpty()) JSON.parseArray(it, LeftEntiry::class.java) else null }
        } else {
            // A non-2xx response logs its code and error body; errorBody is asserted non-null.
            KLog.i("code:${response.code()} ; 连接错误:${response.errorBody()!!.string()}")
            error = "连接错误"
        }
    } catch (e: Exception) {
        // Exceptions from the request or from JSON handling become a tip message from HLog.
        error = HLog.onErrorTips(e.message)
    }
    // Each callback runs only when its variable is non-null, and join makes the caller wait for
    // them.
    val job = launchUI {
        if (null != data) wrapper.onSuccess(data)
        if (null != error) wrapper.onError(error)
    }
    job.join()
}
