/*
 * Posts a signed form request, parses the JSON body into RandVideoResponse and delivers success or
 * error to the wrapper's callbacks from a UI-launched block. The request waits for that block to
 * finish.
 */
package com.belmeto.video.model

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.belmeto.tools.NetWrapper2
import com.belmeto.tools.Utils
import com.belmeto.tools.old.SignUtils
import com.belmeto.video.response.RandVideoResponse
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.logger
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getVideoRandByFansHttpForm(wrapper2: NetWrapper2<RandVideoResponse>) {
    wrapper2.run {
        this.method = this.method ?: Method.POST
        var errTips: String? = null
        var result: RandVideoResponse? = null
        try {
            val timeStamp = SignUtils.getTimeStamp()
            val randomString = SignUtils.getRandomString(14)
            val sign = SignUtils.makeSignStr(params, timeStamp, randomString, false)
            logger("sign:$sign")
            params!!.put("sign", sign)
            val resp = HTTP.execute(this.method!!, this.url, this.params)
            // A non-2xx status logs the code and error body and sets the connection-error tip
            // without parsing anything, while an exception anywhere in the request becomes a tip
            // built by Utils.onErrorTips.
            if (!resp.isSuccessful) {
                val code = resp.code()
                val errBodyStr = resp.errorBody()!!.string()
                KLog.i("code:$code ; 连接错误:$errBodyStr")
                errTips = "连接错误"
            } else try {
                val bodyStr = resp.body()!!.string()
                result = JSON.parseObject(StringBuilder(bodyStr.trim()).toString(), RandVideoResponse::class.java)
            } catch (e: Exception) {
                errTips = "数据解析失败"
            }
        } catch (e: Exception) {
            errTips = Utils.onErrorTips(e.message)
        }
        // Parsing an empty JSON object gives a non-null result even after a failure, so the
        // message logic below always runs.
        if (result == null) {
            result = JSON.parseObject("{}", RandVideoResponse::class.java)
        }
        // The server's own msg takes priority; only a failed reply without a msg gets errTips, or
        // the generic fallback when errTips is null.
        if (result!!.isSuccess || !TextUtils.isEmpty(result!!.msg)) {
            //正常返回json时 msg 字段提示错误
        } else {
            result!!.msg = errTips ?: "服务器异常，请稍后重试"
        }
        val finalResult = result!!
        launchUI {
            if (finalResult.isSuccess) {
                onSuccess?.invoke(finalResult)
            } else {
                onErrorFull?.invoke(finalResult.msg, finalResult)
                // The non-null assertion holds because every non-success path above leaves msg
                // non-empty.
                onError?.invoke(finalResult.msg!!)
            }
        }.join()
    }
}
