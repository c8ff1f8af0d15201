/*
 * Runs the HTTP request described by a NetWrapper, parses the JSON reply and hands either a list
 * of LeftEntiry or an error text to the wrapper's callbacks. The JsonStyle gives the field names
 * for status, data and message, and the status values for success and for a lost token. The
 * callbacks run inside launchUI, and the function suspends until that block finishes, so it must
 * be called from a coroutine.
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

suspend fun selectSimulationModelGetRight(
    requestWrapper: NetWrapper<List<LeftEntiry>>, jsonStyle: JsonStyle
) {
    var success: (MutableList<LeftEntiry>)? = null
    var errorText: String? = null
    try {
        val response: Response<ResponseBody> = HTTP.execute(
            requestWrapper.method,
            requestWrapper.url,
            requestWrapper.params
        )
        if (response.isSuccessful) {
            val str = response.body()!!.string()
            val response = str.trim().toJsonObject() // 把返回数据解析成json
            val status = response.getString(jsonStyle.statusName) // 尝试读取状态码
            // A lost-token status only posts the event and does not stop the code, so the same
            // reply then goes on to the success or message branch.
            if (jsonStyle.tokenLoseStatusValue != null && status == jsonStyle.tokenLoseStatusValue) {
                RxBus.BUS.post(TokenLose()) //触发token错误事件
            }

            // If data trims to an empty string, success stays null and errorText stays null, so
            // neither callback fires for that reply.
            if (status == jsonStyle.successStatusValue) {  // status 等于成功值时表示服务器执行正常
                // 成功
                success = response.getString(jsonStyle.dataName).trim()
                    .let { if (it.isNotEmpty()) JSON.parseArray(it, LeftEntiry::class.java) else null }



            } else {
                errorText = response.getString(jsonStyle.messageName) // 读取错误信息
            }
        } else {
            val errorMsg = response.errorBody()!!.string() // 读取原始错误信息
            KLog.i("code:" + response.code() + " ; 连接错误:" + errorMsg)
            // 连接错误
            success = null
            errorText = "连接错误"
        }

    } catch (e: Exception) {
        // 请求或解析出错
        success = null
        // Any exception ends up here, including a null body hit by the !! operator or a reply that
        // does not parse as JSON.
        errorText = HLog.onErrorTips(e.message)
    }
    // Each callback runs only when its value is non-null, and join makes the caller wait until
    // they have run.
    launchUI {
        success?.run {
            requestWrapper.onSuccess(this)
        }
        errorText?.run {
            requestWrapper.onError(this)
        }
    }.join()
}
