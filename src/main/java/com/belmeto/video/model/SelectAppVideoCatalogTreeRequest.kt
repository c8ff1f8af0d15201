/*
 * Runs the catalog-tree request: it signs the parameters, executes the HTTP call and parses the
 * body into a VideoCateListResponse. On every path, including an exception, an unsuccessful status
 * or a failed parse, it ends with a response object. It then waits until launchUI has passed that
 * object to onSuccess, or to the error callbacks with a message filled in.
 */
package com.belmeto.video.model

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.belmeto.tools.NetWrapper2
import com.belmeto.tools.Utils
import com.belmeto.tools.old.SignUtils
import com.belmeto.video.response.VideoCateListResponse
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.logger
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method

suspend fun selectAppVideoCatalogTreeRequest(wrapper: NetWrapper2<VideoCateListResponse>) {

    if (wrapper.method == null)
        wrapper.method = Method.POST

    var errorMessage: String? = null
    var entity: VideoCateListResponse? = null

    try {

        val reqTimestamp = SignUtils.getTimeStamp()
        val nonce = SignUtils.getRandomString(14)

        val sign = SignUtils.makeSignStr(wrapper.params, reqTimestamp, nonce, false)
        logger("sign:$sign")
        // The sign is calculated from the parameters before its own key is inserted, and the
        // insertion changes the wrapper's map in place.
        wrapper.params!!.put("sign", sign)

        val response = HTTP.execute(wrapper.method!!, wrapper.url, wrapper.params)


        if (response.isSuccessful) {

            try {
                //解析
                val resp = response.body()!!.string()

                entity = JSON.parseObject(
                    resp.trim(),
                    VideoCateListResponse::class.java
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

    // If nothing parsed, the fallback comes from an empty JSON object. This keeps the non-null
    // assertion below from throwing and gives the error callbacks an object to carry msg.
    if (entity == null)
        entity = JSON.parseObject("{}", VideoCateListResponse::class.java)

    // For example, an unsuccessful status leaves errorMessage set to the connection-error text, so
    // an empty msg is replaced by it. The generic server text is used only when no error was
    // recorded.
    if (!entity!!.isSuccess() && TextUtils.isEmpty(entity.msg)) {
        entity.msg = if (errorMessage == null) {
            "服务器异常，请稍后重试"
        } else {
            errorMessage
        }
    }

    val result = entity

    launchUI {

        if (result.isSuccess()) {
            wrapper.onSuccess?.invoke(result)
        } else {
            wrapper.onErrorFull?.invoke(result.msg, result)
            wrapper.onError?.invoke(result.msg!!)
        }
    }.join()
}
