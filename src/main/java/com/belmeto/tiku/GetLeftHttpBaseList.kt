/*
 * Runs the HTTP request described by the wrapper and turns the JSON reply into a LeftEntiry list
 * or an error message. JsonStyle supplies the field names and status values used to read the
 * reply. Only the callbacks run through launchUI, and the call waits for them to finish.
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

suspend fun getLeftHttpBaseList(wrapper: NetWrapper<List<LeftEntiry>>, style: JsonStyle){
    var resultList : List<LeftEntiry> ?= null
    var msg : String ?= null
    try {
        val response = HTTP.execute(wrapper.method, wrapper.url, wrapper.params)
        if (response.isSuccessful) {
            val json =
                response.body()!!.string().trim().toJsonObject()
            val status = json.getString(style.statusName)
            //token丢失
            if (style.tokenLoseStatusValue != null && status == style.tokenLoseStatusValue) {
                RxBus.BUS.post(TokenLose())
            }
            if (status == style.successStatusValue) {
                val data = json.getString(style.dataName).trim()
                // An empty data string yields null, so a successful reply with no data fires no
                // callback.
                resultList = if (data.isNotEmpty()) JSON.parseArray(data, LeftEntiry::class.java) else null
            } else {
                msg = json.getString(style.messageName)
            }
        } else {
            val code = response.code()
            val errorBody = response.errorBody()!!.string()
            KLog.i("code:$code ; 连接错误:$errorBody")
            msg = "连接错误"
        }
    } catch (e: Exception) {
        msg = HLog.onErrorTips(e.message)
    }
    // resultList is set only on success and msg only on failure, so at most one callback fires.
    launchUI{
        resultList?.run { wrapper.onSuccess.invoke(this) }
        msg?.run { wrapper.onError.invoke(this) }
    }.join()
}
