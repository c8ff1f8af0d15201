/*
 * Runs the HTTP request described by the NetWrapper and reads the body as JSON, using the status,
 * message and data field names from JsonStyle. It posts a TokenLose event on RxBus when the status
 * matches the token-lose value. The result is kept in the local data and error variables and only
 * delivered in a job started by launchUI, which is joined so the function returns after the
 * callbacks have run.
 */
package com.belmeto.tiku

import com.alibaba.fastjson.JSON
import com.belmeto.tiku.entity.LeftEntiry
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.toJsonObject
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.JsonStyle
import com.briteto.ktea.net.http.NetWrapper
import com.briteto.ktea.net.http.TokenLose
import com.briteto.ktea.net.http.interceptor.HLog
import com.briteto.ktea.rxbus.RxBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend fun CoroutineScope.cyRightRequestOne(wrapper: NetWrapper<List<LeftEntiry>>, style: JsonStyle) {
    var data: List<LeftEntiry>? = null
    var error: String? = null
    try {
        val response = HTTP.execute(wrapper.method, wrapper.url, wrapper.params)
        if (response.isSuccessful){
            val bodyStr =  response.body()!!.string()
            val jsonObject = bodyStr.trim().toJsonObject()
            val code = jsonObject.getString(style.statusName)
            //判断token是否过期，过期则发送TokenLose事件
            style.tokenLoseStatusValue?.let {
                if (code == it) {
                    RxBus.BUS.post(TokenLose())
                }
            }
            // On success, a data string that is empty after trimming leaves data null, so
            // onSuccess is not called.
            if (code == style.successStatusValue) {
                val str = jsonObject.getString(style.dataName)
                val str2=str.trim();
                data = if (str2.isNotEmpty()) JSON.parseArray(str2, LeftEntiry::class.java) else null
            } else {
                // A non-success status still parses data, so onSuccess and then onError can both
                // fire for one response.
                error = jsonObject.getString(style.messageName)
                // 状态非成功时仍解析data字段
                val str = jsonObject.optString(style.dataName)
                val str2=str.trim();
                data = if (str2.isNotEmpty()) JSON.parseArray(str2, LeftEntiry::class.java) else null
            }
        } else {
            // For a non-successful HTTP response, the error body is only logged, and callers get a
            // fixed message with data still null.
            KLog.i("code:${response.code()} ; 连接错误:${response.errorBody()!!.string()}")
            error = "连接错误"
        }
    } catch (e:Exception){
        // Any exception, including from JSON parsing, becomes a tip message; data stays null
        // unless it was set before the throw.
        error = HLog.onErrorTips(e.message)
    }
    val job:Job = launchUI {
        data?.let { wrapper.onSuccess(it) }
        error?.let { wrapper.onError(it) }
    }
    job.join()
}
