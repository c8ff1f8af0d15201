/*
 * Performs one HTTP call described by a NetWrapper and reads the JSON body using the field names
 * in JsonStyle, producing either a list of T or an error message. Both outcomes are only collected
 * here and are delivered afterwards inside launchUI, which this function joins before it returns.
 */
package com.briteto.ktea.net.http

import com.alibaba.fastjson.JSON
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.toJsonObject
import com.briteto.ktea.net.http.interceptor.HLog
import com.briteto.ktea.rxbus.RxBus
import kotlinx.coroutines.CoroutineScope

suspend inline fun <reified T> CoroutineScope.httpBaseList(wrapper: NetWrapper<List<T>>, style: JsonStyle) {
    var rData: List<T>? = null
    var error: String? = null
    try {
        val resp = HTTP.execute(wrapper.method, wrapper.url, wrapper.params)
        if (resp.isSuccessful) {
            val json = resp.body()!!.string().trim().toJsonObject()
            val status = json.getString(style.statusName)

            // A token-loss status posts TokenLose on RxBus and then still falls through to the
            // success or message check below.
            style.tokenLoseStatusValue?.let {
                if (status == it) {
                    RxBus.BUS.post(TokenLose())
                }
            }

            if (status == style.successStatusValue) {
                val data = json.getString(style.dataName).trim()
                // An empty data string gives null, so when the status is success but the data is
                // blank, neither callback fires.
                rData = if (data.isNotEmpty()) JSON.parseArray(data, T::class.java) else null
            } else {
                error = json.getString(style.messageName)
            }
        } else {
            val errorBody = resp.errorBody()
            KLog.i("code:" + resp.code() + " ; 连接错误:" + errorBody!!.string())
            error = "连接错误"
        }
    } catch (e: Exception) {
        error = HLog.onErrorTips(e.message)
    }
    launchUI {
        rData?.let { wrapper.onSuccess(it) }
        error?.let { wrapper.onError(it) }
    }.join()
}
