/*
 * Signs the caller's parameters, runs the HTTP call, parses the body into a
 * GetVideoPlayAuthResponse, then dispatches that object to the wrapper's callbacks through
 * launchUI. A thrown exception, an unsuccessful status or an unparseable body still produces a
 * response object whose msg carries error text. Exactly one branch of callbacks then runs, and the
 * suspending caller resumes only after that dispatch has finished.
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

suspend fun likeVideoRequest(wrapper: NetWrapper2<GetVideoPlayAuthResponse>) {

    if (wrapper.method == null)
        wrapper.method = Method.POST

    var errorMessage: String? = null
    var entity: GetVideoPlayAuthResponse? = null

    try {

        val reqTimestamp = SignUtils.getTimeStamp()
        val nonce = SignUtils.getRandomString(14)

        val sign = SignUtils.makeSignStr(wrapper.params, reqTimestamp, nonce, false)
        logger("sign:$sign")
        // The signature is computed before the sign key is added, so the sign value itself is left
        // out of what it signs. The wrapper's own map is changed in place.
        wrapper.params!!.put("sign", sign)

        val response = HTTP.execute(wrapper.method!!, wrapper.url, wrapper.params)


        if (response.isSuccessful) {

            try {
                //解析
                val resp = response.body()!!.string()

                entity = JSON.parseObject(
                    resp.trim(),
                    GetVideoPlayAuthResponse::class.java
                )
            } catch (ex: Exception) {
                errorMessage = "数据解析失败"
            }
        } else {
            KLog.i("code:${response.code()} ; 连接错误:${response.errorBody()!!.string()}")
            errorMessage = "连接错误"
        }

    } catch (ex: Exception) {
        errorMessage = Utils.onErrorTips(ex.message)
    }

    // If the entity is still missing after an exception, a bad status or a parse failure, one is
    // parsed from an empty JSON object, so the callbacks always receive a non-null response.
    if (entity == null)
        entity = JSON.parseObject("{}", GetVideoPlayAuthResponse::class.java)

    if (!entity!!.isSuccess() && TextUtils.isEmpty(entity.msg)) {
        entity.msg = if (errorMessage == null) {
            "服务器异常，请稍后重试"
        } else {
            errorMessage
        }
    }

    // The entity is copied to a val because a captured var cannot be smart-cast inside the lambda.
    val result = entity

    launchUI {

        if (result.isSuccess()) {
            wrapper.onSuccess?.invoke(result)
        } else {
            // Both error callbacks can fire for the same response, with onErrorFull first.
            wrapper.onErrorFull?.invoke(result.msg, result)
            wrapper.onError?.invoke(result.msg!!)
        }
    }.join()
}
