/*
 * Makes the same request as cyRightRequestOne, but it reads the data field with optString for
 * every status and then sets error separately when the status is not success. Both callbacks run
 * in a joined launchUI job.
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

internal suspend fun CoroutineScope.cyRightRequestTwo(wrapper: NetWrapper<List<LeftEntiry>>, style: JsonStyle) {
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
            // The message is only read for a non-success status, so error stays null on success.
            if (code != style.successStatusValue) {
                error = jsonObject.getString(style.messageName)
            }
            // 无论状态如何都解析data字段
            val str = jsonObject.optString(style.dataName)
            val str2=str.trim()
            data = if (str2.isNotEmpty()) JSON.parseArray(str2, LeftEntiry::class.java) else null
        }
        else {
         // Reaching this branch means neither the status check nor the data parse runs, so only
         // onError fires.
         KLog.i("code:${response.code()} ; 连接错误:${response.errorBody()!!.string()}")
         error = "连接错误"
     }

    } catch (e: Exception) {
        error = HLog.onErrorTips(e.message)

    }
    // Joined, so the caller resumes only after onSuccess and onError have run.
    launchUI {
        data?.let { wrapper.onSuccess.invoke(it) }
        error?.let { wrapper.onError.invoke(it) }
    }.join()

}
