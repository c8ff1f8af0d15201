/*
 * Sends the request held in the wrapper and reads its JSON reply, using the JsonStyle field names,
 * into a LeftEntiry list or an error message. The network call and parsing run in the calling
 * coroutine. The outcome is then handed to the wrapper's callbacks inside launchUI, and the
 * function joins that job before it returns.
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

suspend fun getRightHttpBaseList(wrapper: NetWrapper<List<LeftEntiry>>, style: JsonStyle){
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
                // A blank data field becomes null, so neither callback runs.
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
    // Only one of resultList and msg can be non-null here, so at most one callback is invoked.
    launchUI{
        resultList?.run { wrapper.onSuccess.invoke(this) }
        msg?.run { wrapper.onError.invoke(this) }
    }.join()
}
