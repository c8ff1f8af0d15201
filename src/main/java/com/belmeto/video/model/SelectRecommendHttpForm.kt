/*
 * Same flow as the my-video request but for RandVideoResponse: sign the params, execute the call,
 * parse the body, then run the wrapper's callbacks on the UI. Exceptions, unsuccessful statuses
 * and unparseable bodies all end with a defaulted result, so the error callbacks always get a
 * message.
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

internal suspend fun selectRecommendHttpForm(wrapper2: NetWrapper2<RandVideoResponse>) {
    val method = wrapper2.method ?: Method.POST
    wrapper2.method = method
    var result: RandVideoResponse? = null
    var errorMsg: String? = null
    try {
        val time = SignUtils.getTimeStamp()
        val nonce = SignUtils.getRandomString(14)
        var sign: String? = null
        sign = SignUtils.makeSignStr(wrapper2.params, time, nonce, false)
        logger("sign:"+sign)
        // This runs after makeSignStr, so the sign is not part of its own input; it also changes
        // the caller's params map.
        wrapper2.params!!["sign"] = sign
        val response = HTTP.execute(method, wrapper2.url, wrapper2.params)
        var mBody = ""
        if (response.isSuccessful) {
            try {
                mBody = response.body()!!.string().trim()
                result = JSON.parseObject(mBody, RandVideoResponse::class.java)
            } catch (e: Exception) {
                errorMsg = "数据解析失败"
            }
        } else {
            val responseCode = response.code()
            mBody = response.errorBody()!!.string()
            KLog.i("code:$responseCode ; 连接错误:" + mBody)
            errorMsg = "连接错误"
        }
    } catch (e: Exception) {
        errorMsg = Utils.onErrorTips(e.message)
    }
    //异常处理
    if (result == null) {
        // A default response from an empty object keeps the isSuccess checks below free of null
        // handling.
        result = JSON.parseObject("{}", RandVideoResponse::class.java)
    }
    if (!result!!.isSuccess && TextUtils.isEmpty(result.msg)) {
        result.msg = errorMsg ?: "服务器异常，请稍后重试"
    }
    launchUI {
        if (result.isSuccess) {
            wrapper2.onSuccess?.invoke(result)
        } else {
            // onErrorFull receives the whole response first, then onError gets just the message,
            // which the step above made non-null.
            wrapper2.onErrorFull?.invoke(result.msg, result)
            wrapper2.onError?.invoke(result.msg!!)
        }
    }.join()
}
