/*
 * Sends one HTTP request described by the NetWrapper, reads the JSON envelope whose field names
 * come from JsonStyle, and produces either a CountNumberEntity list or an error message. HTTP
 * failures, exceptions and non-success statuses all become an error string, which is delivered
 * with any list to the wrapper's callbacks through launchUI.
 */
package com.belmeto.home

import com.alibaba.fastjson.JSON
import com.belmeto.home.entity.CountNumberEntity
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.toJsonObject
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.JsonStyle
import com.briteto.ktea.net.http.NetWrapper
import com.briteto.ktea.net.http.TokenLose
import com.briteto.ktea.net.http.interceptor.HLog
import com.briteto.ktea.rxbus.RxBus

//异步获取数据的“结果列表”方法
//外界不关心返回的实体类，只关心“是否成功”、“失败的错误信息”、“成功的结果列表”
suspend fun getCountNumberHttpBaseList2(net: NetWrapper<List<CountNumberEntity>>, jsonStyle: JsonStyle) {
    // The callback is chosen by which of these ends non-null, and neither runs if both stay null,
    // as on a success status whose data field trims to empty.
    var successList: List<CountNumberEntity>? = null
    var errorMsg: String? = null
    try {
        val response = HTTP.execute(net.method, net.url, net.params)
        if (response.isSuccessful) {
            val responseData = response.body()!!.string().trim()
            val jsonObject = responseData.toJsonObject()
            when (jsonObject.getString(jsonStyle.statusName)) {
                // After posting TokenLose the code goes on, so a token-lost status that differs
                // from the success value also sets errorMsg from the message field.
                jsonStyle.tokenLoseStatusValue -> {
                    RxBus.BUS.post(TokenLose())
                }
            }
            when (jsonObject.getString(jsonStyle.statusName)) {
                jsonStyle.successStatusValue -> {
                    val dataStr = jsonObject.getString(jsonStyle.dataName).trim()
                    successList = if (dataStr.isNotEmpty()) {
                        JSON.parseArray(dataStr, CountNumberEntity::class.java)
                    } else {
                        null
                    }
                }
                else -> {
                    // This stays null when the message field is absent, leaving no callback to
                    // run.
                    errorMsg = jsonObject.getString(jsonStyle.messageName)
                }
            }
            if (jsonObject.getString(jsonStyle.statusName) == jsonStyle.successStatusValue) {
                val dataStr = jsonObject.getString(jsonStyle.dataName).trim()
                successList = if (dataStr.isNotEmpty()) {
                    JSON.parseArray(dataStr, CountNumberEntity::class.java)
                } else {
                    null
                }
            }
        } else {
            val code = response.code()
            // Only the status code and body reach the log, and onError receives the fixed text
            // 连接错误.
            val errorBody = response.errorBody()!!
            KLog.i("code:$code ; 连接错误:${errorBody.string()}")
            errorMsg = "连接错误"
        }
    } catch (e: Exception) {
        errorMsg = HLog.onErrorTips(e.message)
    }
    // The callbacks are posted through launchUI and awaited, so this function returns only after
    // they have run. onSuccess comes first, and at most one of them fires.
    launchUI {
        if(successList!=null)
            net.onSuccess(successList)
        if(errorMsg!=null)
            net.onError(errorMsg)
    }.join()
}
