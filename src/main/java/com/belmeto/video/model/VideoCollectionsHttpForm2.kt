/*
 * Sends a signed HTTP request, parses the body into a VideoListResponse and reports the outcome to
 * the wrapper's callbacks on the UI coroutine. Each failure sets errorMsg and yields null. The
 * null is then replaced by an empty response parsed from "{}", so the callbacks get a non-null
 * result.
 */
package com.belmeto.video.model

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.belmeto.tiku.response.BaseResponse
import com.belmeto.tools.NetWrapper2
import com.belmeto.tools.Utils
import com.belmeto.tools.old.SignUtils
import com.belmeto.video.response.VideoListResponse
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.logger
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getVideoByCollectionsCodeHttpForm2(wrapper: NetWrapper2<BaseResponse>) {
    // Defaults to POST when unset, so method!! below cannot throw.
    wrapper.method = wrapper.method ?: Method.POST
    var errorMsg: String? = null
    val result: BaseResponse = try {
        //当前时间戳
        val ts = SignUtils.getTimeStamp()
        // 获取随机nonce
        val nonce = SignUtils.getRandomString(14)
        //获取签名串
        val sign = SignUtils.makeSignStr(wrapper.params, ts, nonce, false)
        "sign:$sign".logger()
        // The sign is computed before its own key is added. A null params map throws here and
        // lands in the outer catch.
        wrapper.params!!["sign"] = sign
        val resp = HTTP.execute(wrapper.method!!, wrapper.url, wrapper.params)
        if (resp.isSuccessful) {
            try {
                JSON.parseObject(resp.body()!!.string().trim(), VideoListResponse::class.java)
            } catch (e: Exception) {
                errorMsg = "数据解析失败"
                null
            }
        } else {
            val errorCode = resp.code()
            val errorStr = resp.errorBody()!!.string()
            // Only the log keeps the status code and error body; callers see the generic message.
            KLog.i("code:$errorCode ; 连接错误:$errorStr")
            errorMsg = "连接错误"
            null
        }
    } catch (e: Exception) {
        // Covers signing, network and null-body exceptions; parse errors are caught by the inner
        // catch.
        errorMsg = Utils.onErrorTips(e.message)
        null
    } ?: JSON.parseObject("{}", VideoListResponse::class.java)
    //如果服务器返回不成功，并且没有设定提示消息，则设置提示消息
    if (!result.isSuccess && TextUtils.isEmpty(result.msg)) {
        // A parsed failure with an empty msg has a null errorMsg, so it gets the generic
        // server-error text.
        result.msg = errorMsg ?: "服务器异常，请稍后重试"
    }
    //在主线程回调
    launchUI {
        if (result.isSuccess) {
            wrapper.onSuccess?.invoke(result)
        } else {
            wrapper.onErrorFull?.invoke(result.msg, result)
            wrapper.onError?.invoke(result.msg)
        }
    }.join()
}
