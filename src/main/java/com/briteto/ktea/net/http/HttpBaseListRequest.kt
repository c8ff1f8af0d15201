/*
 * Executes the request held by a NetWrapper, reads the JSON envelope using the field names and
 * status values in JsonStyle, and parses the data field into a list of T. A parsed list ends up at
 * onSuccess, and a text ends up at onError, both delivered through launchUI.
 */
package com.briteto.ktea.net.http

import com.alibaba.fastjson.JSON
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.toJsonObject
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.interceptor.HLog
import com.briteto.ktea.rxbus.RxBus

/**
 * T is reified so that T::class.java can be handed to fastjson at runtime, which requires the
 * function to be inline.
 */
suspend inline fun <reified T> NetWrapper<List<T>>.httpBaseList(style: JsonStyle = JsonStyle()) =
    run {
        var result: List<T>? = null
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
                    // Posting does not stop processing, so the same envelope is still checked for
                    // the success status below.
                    RxBus.BUS.post(TokenLose())
                }
                if (status == style.successStatusValue) {
                    result = json.getString(style.dataName).trim().let {
                        // An empty data field leaves result null, and since no error is set
                        // either, neither callback runs.
                        if (it.isNotEmpty()) JSON.parseArray(it, T::class.java) else null
                    }
                } else {
                    errorMessage = json.getString(style.messageName)
                }
            } else {
                KLog.i("code:${response.code()} ; 连接错误:${response.errorBody()!!.string()}")
                errorMessage = "连接错误"
            }
        } catch (e: Exception) {
            errorMessage = HLog.onErrorTips(e.message)
        }
        launchUI {
            result?.let { onSuccess.invoke(it) }
            errorMessage?.let { onError.invoke(it) }
        }.join()
    }
