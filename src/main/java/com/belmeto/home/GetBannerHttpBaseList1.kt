/*
 * Runs the wrapper's HTTP request and reads the status field named by the style. When that status
 * matches the success value, the data field is parsed into banner entities. Any other status, HTTP
 * failure or exception becomes an error string instead. The outcome is handed to the wrapper's
 * callbacks in a UI coroutine, and this suspend function waits for it before returning.
 */
package com.belmeto.home

import com.alibaba.fastjson.JSON
import com.belmeto.home.entity.HomeBannerEntity
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.toJsonObject
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.JsonStyle
import com.briteto.ktea.net.http.NetWrapper
import com.briteto.ktea.net.http.TokenLose
import com.briteto.ktea.net.http.interceptor.HLog
import com.briteto.ktea.rxbus.RxBus

internal suspend fun getBannerHttpBaseList1(wrapper: NetWrapper<List<HomeBannerEntity>>, style: JsonStyle) {
    var result: List<HomeBannerEntity>? = null
    var error: String? = null
    try {
        val response = HTTP.execute(wrapper.method, wrapper.url, wrapper.params)
        if (response.isSuccessful) {
            val body = response.body()!!.string().trim()
            val jsonObject = body.toJsonObject()
            val code = jsonObject.getString(style.statusName)
            // Posting TokenLose does not stop processing, so the same code still reaches the
            // success/error check below.
            if (style.tokenLoseStatusValue != null && code == style.tokenLoseStatusValue) {
                // 令牌过期
                RxBus.BUS.post(TokenLose())
            }
            if (code == style.successStatusValue) {
                //服务器返回成功
                val json = jsonObject.getString(style.dataName).trim()
                // An empty data field leaves result null, and with error also null neither
                // callback runs.
                result = if (json.isNotEmpty()) {
                    JSON.parseArray(json, HomeBannerEntity::class.java)
                } else {
                    null
                }
            } else {
                error = jsonObject.getString(style.messageName)
            }
        } else {
            val code = response.code()
            val body = response.errorBody()!!
            KLog.i("code:$code ; 连接错误:${body.string()}")
            error = "连接错误"
        }
    } catch (e: Exception) {
        error = HLog.onErrorTips(e.message)
    }
    launchUI {
        result?.let { wrapper.onSuccess(it) }
        error?.let { wrapper.onError(it) }
    }.join()
}
