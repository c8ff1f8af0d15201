/*
 * Requests a list of LeftEntiry over blocking HTTP, maps the response's status, data and message
 * fields through the JsonStyle, and reports either the parsed list or an error text. It raises
 * TokenLose on the RxBus when the status matches the configured token-lose value. Callbacks run in
 * a UI coroutine that this function joins before it returns.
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

suspend inline fun getRightInlinedHttpBaseList2(wrapper: NetWrapper<List<LeftEntiry>>, style: JsonStyle) {

    //返回结果
    var result:List<LeftEntiry>? = null
    //错误信息
    var error:String? = null

    //阻塞请求
    try {
        // The response object is the receiver of the block, so isSuccessful, body() and code()
        // below refer to it.
        HTTP.execute(wrapper.method, wrapper.url, wrapper.params).run {
            if (isSuccessful) {
                val resStr = body()!!.string()
                //解析为JSON对象
                resStr.trim().toJsonObject().run {

                    val status = getString(style.statusName)

                    //处理可能的token过期
                    if (style.tokenLoseStatusValue != null && //启用token过期处理
                            //token过期
                            status == style.tokenLoseStatusValue) {
                        // With tokenLoseStatusValue set to null, this check is skipped for every
                        // status.
                        RxBus.BUS.post(TokenLose())
                    }

                    //转换
                    if (status == style.successStatusValue) {
                        // An empty data string gives null here, so a success status with no data
                        // produces no callback at all.
                        result = getString(style.dataName).trim().run {
                            return@run if (this.isNotEmpty()) {
                                    JSON.parseArray(this, LeftEntiry::class.java)
                                } else null
                        }

                    } else {
                        // For any non-success status, the text in the message field becomes the
                        // error.
                        error = getString(style.messageName)
                    }

                    if (status == style.successStatusValue) result = getString(style.dataName).trim().run {
                        return@run if (this.isNotEmpty())
                            JSON.parseArray(this, LeftEntiry::class.java)
                        else null
                    }
                }
            } else {
                KLog.i("code:${code()} ; 连接错误:${errorBody()!!.string()}")

                // A fixed message is passed to onError for HTTP-level failures.
                error = "连接错误"
            }
        }
    } catch (ex: Exception) {
        // Any exception from the request or from parsing ends up here as a tip string.
        error = HLog.onErrorTips(ex.message)
    }

    //在UI协程中回调用户
    launchUI {

        // result and error are captured locals, read only after the request work has finished.
        result?.let {
            wrapper.onSuccess(it)
        }

        error?.let {
            wrapper.onError(it)
        }
    }.join()

}
