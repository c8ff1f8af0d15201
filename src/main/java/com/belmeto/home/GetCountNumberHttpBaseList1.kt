/*
 * Sends one HTTP request described by the NetWrapper, reads the JSON envelope whose field names
 * come from JsonStyle, and turns it into either a CountNumberEntity list or an error message.
 * Unsuccessful replies, exceptions and non-success statuses each end as an error string, and the
 * outcome goes to the wrapper's callbacks through launchUI.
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
suspend fun getCountNumberHttpBaseList1(net: NetWrapper<List<CountNumberEntity>>, jsonStyle: JsonStyle) {
    // Whichever of these ends non-null picks the callback, and both can stay null, for example on
    // a success status with an empty data field, so then neither callback runs.
    var successList: List<CountNumberEntity>? = null
    var errorMsg: String? = null
    try {
        val response = HTTP.execute(net.method, net.url, net.params)
        if (response.isSuccessful) {
            val responseData = response.body()!!.string().trim()
            val jsonObject = responseData.toJsonObject()
            // A token-lost status posts TokenLose but does not return, so unless it equals the
            // success value, the branch below also fills errorMsg.
            when (jsonObject.getString(jsonStyle.statusName)) {
                jsonStyle.tokenLoseStatusValue -> {
                    RxBus.BUS.post(TokenLose())
                }
            }
            when (jsonObject.getString(jsonStyle.statusName)) {
                jsonStyle.successStatusValue -> {
                    // A missing data field makes getString return null and trim throw, which the
                    // catch turns into an error message.
                    val dataStr = jsonObject.getString(jsonStyle.dataName).trim()
                    successList = if (dataStr.isNotEmpty()) {
                        JSON.parseArray(dataStr, CountNumberEntity::class.java)
                    } else {
                        null
                    }
                }
                else -> {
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
            // The status code and error body are only logged, and callers get the fixed text 连接错误.
            val errorBody = response.errorBody()!!
            KLog.i("code:$code ; 连接错误:${errorBody.string()}")
            errorMsg = "连接错误"
        }
    } catch (e: Exception) {
        errorMsg = HLog.onErrorTips(e.message)
    }
    // Callbacks run through launchUI, and join suspends here until they finish. onSuccess runs
    // before onError, and at most one of them fires on one call.
    launchUI {
        if(successList!=null)
            net.onSuccess(successList)
        if(errorMsg!=null)
            net.onError(errorMsg)
    }.join()
}
