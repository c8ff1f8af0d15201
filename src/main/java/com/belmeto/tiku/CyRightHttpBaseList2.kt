/*
 * Sends the request held in a NetWrapper through HTTP.execute and, for a successful reply, reads
 * the status, message and data fields named by the JsonStyle, parsing the data into a LeftEntiry
 * list with fastjson. Its steps match cyRightHttpBaseList1; result and error are gathered first
 * and delivered together afterwards.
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
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun cyRightHttpBaseList2(wrapper: NetWrapper<List<LeftEntiry>>, jsonStyle: JsonStyle) {
    var result: List<LeftEntiry>? = null //请求结果
    var error: String? = null //错误
    try {
        val response: Response<ResponseBody> = HTTP.execute(
            wrapper.method,
            wrapper.url,
            wrapper.params
        )
        if (response.isSuccessful) {
            val json = response.body()!!.string().trim().toJsonObject()
            val status = json.getString(jsonStyle.statusName)
            // The token-lost check is skipped when the JsonStyle defines no such value, and a
            // match only posts TokenLose without ending the function.
            if (jsonStyle.tokenLoseStatusValue != null && status == jsonStyle.tokenLoseStatusValue) {
                RxBus.BUS.post(TokenLose())
            }

            if (status == jsonStyle.successStatusValue) {
                //请求成功
                val datas: String = json.getString(jsonStyle.dataName)
                // A blank data string yields null rather than an empty list, which later
                // suppresses onSuccess.
                datas.trim().let {
                    result = if (it.isNotEmpty()) {
                        JSON.parseArray(it, LeftEntiry::class.java)
                    } else {
                        null
                    }
                }
            } else {
                //请求失败
                error = json.getString(jsonStyle.messageName)
            }
            // optString is read after the status branch regardless of outcome, so this assignment
            // is the one that decides result.
            json.optString(jsonStyle.dataName).trim().let {
                result = if (it.isNotEmpty()) {
                    JSON.parseArray(it, LeftEntiry::class.java)
                } else {
                    null
                }
            }
        } else {
            // For an unsuccessful HTTP reply, the code and error body are only logged, and the
            // callback receives the fixed text 连接错误.
            val code = response.code()
            //请求失败(一），HTTP响应不成功
            val body = response.errorBody()!!.string()
            KLog.i("code:$code ; 连接错误:$body")
            error = "连接错误"
        }
    } catch (e: Exception) {//请求失败（二），请求异常或返回数据解析出错
        error = HLog.onErrorTips(e.message)
    }
    // join suspends the caller until onSuccess and/or onError have finished inside launchUI.
    launchUI {
        result?.let { wrapper.onSuccess.invoke(it) }
        error?.let { wrapper.onError.invoke(it) }
    }.join()
}
