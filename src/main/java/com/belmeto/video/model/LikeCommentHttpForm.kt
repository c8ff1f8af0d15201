/*
 * Sends a signed form request for a like-comment call and parses the JSON reply into
 * GetVideoPlayAuthResponse. It then hands the outcome to the wrapper's callbacks inside a
 * UI-launched block, and any failure leaves an error tip instead of a result.
 */
package com.belmeto.video.model

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.belmeto.tools.NetWrapper2
import com.belmeto.tools.Utils
import com.belmeto.tools.old.SignUtils
import com.belmeto.video.response.GetVideoPlayAuthResponse
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.logger
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.likeCommentHttpForm(wrapper2: NetWrapper2<GetVideoPlayAuthResponse>) {
    wrapper2.run {
        this.method = this.method ?: Method.POST
        var errTips: String? = null
        var result: GetVideoPlayAuthResponse? = null
        try {
            val timeStamp = SignUtils.getTimeStamp()
            val randomString = SignUtils.getRandomString(14)
            val sign = SignUtils.makeSignStr(params, timeStamp, randomString, false)
            logger("sign:$sign")
            // The signature is computed before sign is added, so it covers only the caller's
            // parameters, and params must be non-null here.
            params!!.put("sign", sign)
            val resp = HTTP.execute(this.method!!, this.url, this.params)
            if (!resp.isSuccessful) {
                val code = resp.code()
                val errBodyStr = resp.errorBody()!!.string()
                KLog.i("code:$code ; 连接错误:$errBodyStr")
                errTips = "连接错误"
            } else try {
                val bodyStr = resp.body()!!.string()
                result = JSON.parseObject(StringBuilder(bodyStr.trim()).toString(), GetVideoPlayAuthResponse::class.java)
            } catch (e: Exception) {
                errTips = "数据解析失败"
            }
        } catch (e: Exception) {
            errTips = Utils.onErrorTips(e.message)
        }
        // A blank object stands in for a missing result, so the checks below always have a result
        // to read.
        if (result == null) {
            result = JSON.parseObject("{}", GetVideoPlayAuthResponse::class.java)
        }
        // A successful reply, or one carrying its own msg, is kept as is; otherwise the local tip
        // or the generic fallback fills msg, so msg is non-null whenever isSuccess is false.
        if (result!!.isSuccess || !TextUtils.isEmpty(result!!.msg)) {
            //正常返回json时 msg 字段提示错误
        } else {
            result!!.msg = errTips ?: "服务器异常，请稍后重试"
        }
        val finalResult = result!!
        // On failure onErrorFull runs before onError; join makes this function return only after
        // the callbacks have run.
        launchUI {
            if (finalResult.isSuccess) {
                onSuccess?.invoke(finalResult)
            } else {
                onErrorFull?.invoke(finalResult.msg, finalResult)
                onError?.invoke(finalResult.msg!!)
            }
        }.join()
    }
}
