/*
 * Executes the NetWrapper's request, reads the JSON reply through the field names in a JsonStyle,
 * and produces either a NewsEntiry list or an error string. On a success status the data is parsed
 * twice, once inside the branch and again after it, and the later assignment is the one that
 * counts. Callbacks run in a launchUI block that run joins, so it returns only after delivery.
 */
package com.belmeto.home

import com.alibaba.fastjson.JSON
import com.belmeto.home.entity.NewsEntiry
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.toJsonObject
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.JsonStyle
import com.briteto.ktea.net.http.NetWrapper
import com.briteto.ktea.net.http.TokenLose
import com.briteto.ktea.net.http.interceptor.HLog
import com.briteto.ktea.rxbus.RxBus

class HomeModelNewsListInlined2(private val wrapper: NetWrapper<List<NewsEntiry>>, private val style: JsonStyle) {
    suspend fun run() {
        var result: List<NewsEntiry>? = null
        var error: String? = null
        try {
            val response = HTTP.execute(wrapper.method, wrapper.url, wrapper.params)
            if (response.isSuccessful) {
                //解析部分自行修改
                val responseBody = response.body()!!.string()
                val main = responseBody.trim().toJsonObject()
                val status = main.getString(style.statusName)
                // Token loss is posted on the bus without ending processing.
                if (style.tokenLoseStatusValue != null && status == style.tokenLoseStatusValue) RxBus.BUS.post(TokenLose())
                if (status == style.successStatusValue) {
                    val data = main.getString(style.dataName).trim()
                    result = if (data.isNotEmpty()) JSON.parseArray(data, NewsEntiry::class.java) else null
                } else {
                    error = main.getString(style.messageName)
                }
                //解析部分自行修改
                val data = if (status == style.successStatusValue) main.getString(style.dataName).trim() else ""
                result = if (data.isNotEmpty()) JSON.parseArray(data, NewsEntiry::class.java) else null
            } else {
                KLog.i("code:${response.code()} ; 连接错误:${response.errorBody()!!.string()}")
                error = "连接错误"
            }
        } catch (e: Exception) {
            // Network or parsing exceptions become a message from HLog.onErrorTips.
            error = HLog.onErrorTips(e.message)
        }
        launchUI {
            result?.let { wrapper.onSuccess.invoke(it) }
            error?.let { wrapper.onError.invoke(it) }
        }.join()
    }
}
