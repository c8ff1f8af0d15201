/*
 * Signs a request, sends it through HTTP, parses the body as GetExamInfoResponse and passes the
 * outcome to the wrapper's callbacks on the UI. A failure at any stage becomes an error message
 * instead of being thrown. The function then waits for the callbacks to finish before it returns.
 */
package com.belmeto.tiku

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.belmeto.tiku.response.BaseResponse
import com.belmeto.tiku.response.GetExamInfoResponse
import com.belmeto.tools.NetWrapper2
import com.belmeto.tools.Utils
import com.belmeto.tools.old.SignUtils
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.logger
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method

suspend inline fun examInfoHttpForm(wrapper: NetWrapper2<BaseResponse>) {
    // A method the caller set is kept; POST is used only when none was set.
    wrapper.method = wrapper.method ?: Method.POST
    var error: String? = null
    var data: BaseResponse? = null
    try {
        val timeStamp = SignUtils.getTimeStamp()
        val randomString = SignUtils.getRandomString(14)
        val sign = SignUtils.makeSignStr(wrapper.params, timeStamp, randomString, false)
        "sign:$sign".logger()
        // The sign is added after signing, so it is not part of its own input; params must be
        // non-null here.
        wrapper.params!!["sign"] = sign
        val response = HTTP.execute(wrapper.method!!, wrapper.url, wrapper.params)
        if (response.isSuccessful) {
            try {
                data = JSON.parseObject(response.body()!!.string().trim(), GetExamInfoResponse::class.java)
            } catch (e: Exception) {
                error = "数据解析失败"
            }
        } else {
            KLog.i("code:${response.code()} ; 连接错误:${response.errorBody()!!.string()}")
            error = "连接错误"
        }
    } catch (e: Exception) {
        error = Utils.onErrorTips(e.message)
    }

    // Without a parsed body, a response built from an empty JSON object is used, so the checks
    // below still run.
    val result =
        if (data != null) data else JSON.parseObject("{}", GetExamInfoResponse::class.java)
    // A message from the server is kept; only a failed result with an empty msg gets the caught
    // error or the generic server-error text.
    if (!result.isSuccess() && TextUtils.isEmpty(result.msg)) {
        result.msg = if (error != null) error else "服务器异常，请稍后重试"
    }
    launchUI {
        if (result.isSuccess()) {
            wrapper.onSuccess?.invoke(result)
        } else {
            wrapper.onErrorFull?.invoke(result.msg, result)
            // The step above leaves msg non-empty, so the non-null assertion holds; when both
            // error callbacks are set, both run.
            wrapper.onError?.invoke(result.msg!!)
        }
    }.join()
}
