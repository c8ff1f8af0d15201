/*
 * Sends a signed form request and turns the reply, or the failure, into an instance of the
 * response type T. Each function adds a "sign" entry built from the params, a timestamp and a
 * 14-character nonce, executes the request, and parses the body with fastjson. If nothing parsed,
 * it uses an empty T from "{}", and a failed result with an empty msg receives the collected error
 * text. httpForm runs this inside launchIO and delivers the result through callbacks in launchUI,
 * while httpFormIO and httpFormIOInner return it on the calling thread.
 */
package com.belmeto.tools

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.belmeto.tiku.response.BaseResponse
import com.belmeto.tools.old.SignUtils
import com.briteto.ktea.common.launchIO
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.logger
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method
import kotlinx.coroutines.Job

/**
 * 带签名的表单请求，在 IO 线程执行，结果回调到主线程
 */


inline fun <reified T : BaseResponse> httpForm(config: NetWrapper2<T?>.() -> Unit):Job{
    // The config block runs on the caller's thread before launching; an unset url throws when the
    // request reads it and is handled by the outer catch.
    val wrapper = NetWrapper2<T?>().apply(config)
    return launchIO {
        // POST is used only when the config left method null.
        wrapper.method = wrapper.method ?: Method.POST
        var response: T? = null
        var errorMsg: String? = null
        val result: T = try {
            val timeStamp = SignUtils.getTimeStamp()
            val nonce = SignUtils.getRandomString(14)
            // The signature covers params as they stand before "sign" is inserted into the same
            // map.
            val sign = SignUtils.makeSignStr(wrapper.params, timeStamp, nonce,false)
            logger("sign:$sign")
            //设置签名
            wrapper.params["sign"] = sign
            val httpResponse = HTTP.execute(wrapper.method!!, wrapper.url, wrapper.params)
            if (httpResponse.isSuccessful) {
                try {
                    // A parse failure leaves response null and records a message instead of
                    // propagating.
                    response = JSON.parseObject((httpResponse.body()!!.string()).trim(), T::class.java)
                } catch (e: Exception) {
                    errorMsg = "数据解析失败"
                }
            } else {
                KLog.i("code:" + httpResponse.code() + " ; 连接错误:" + httpResponse.errorBody()!!.string())
                errorMsg = "连接错误"
            }
            // Substituting an empty T keeps result non-null, so isSuccess and msg fall back to T's
            // defaults.
            response ?: JSON.parseObject("{}", T::class.java)
        } catch (e: Exception) {
            // This catches failures from signing, the network call or a null body, and turns
            // e.message into the text via Utils.onErrorTips.
            errorMsg = Utils.onErrorTips(e.message)

            JSON.parseObject("{}", T::class.java)
        }

        // A server-supplied msg is kept, and the generic text applies only when no step recorded
        // an error, e.g. a parsed reply reporting failure without msg.
        if (!result.isSuccess && TextUtils.isEmpty(result.msg)) {
            result.msg = errorMsg ?: "服务器异常，请稍后重试"
        }

        // Joining keeps the returned Job active until the callbacks have finished.
        launchUI {
            if (result.isSuccess)
                wrapper.onSuccess?.invoke(result)
            else{
                // Both error callbacks run when both are set, the full one first.
                wrapper.onErrorFull?.invoke(result.msg,result)
                wrapper.onError?.invoke(result.msg)
            }

        }.join()
    }
}
//IO 线程内执行

inline fun <reified T : BaseResponse> httpFormIO(config: NetWrapper2<T?>.() -> Unit):T{
    // There is no dispatch here, so the caller chooses the thread the blocking request runs on.
    val wrapper = NetWrapper2<T?>().apply(config)
    wrapper.method = wrapper.method ?: Method.POST
    var response: T? = null
    var errorMsg: String? = null
    val result: T = try {
        val timeStamp = SignUtils.getTimeStamp()
        val nonce = SignUtils.getRandomString(14)
        val sign = SignUtils.makeSignStr(wrapper.params, timeStamp, nonce,false)
        logger("sign:$sign")
        //设置签名
        wrapper.params["sign"] = sign
        val httpResponse = HTTP.execute(wrapper.method!!, wrapper.url, wrapper.params)
        if (httpResponse.isSuccessful) {
            try {
                response = JSON.parseObject((httpResponse.body()!!.string()).trim(), T::class.java)
            } catch (e: Exception) {
                errorMsg = "数据解析失败"
            }
        } else {
            KLog.i("code:" + httpResponse.code() + " ; 连接错误:" + httpResponse.errorBody()!!.string())
            errorMsg = "连接错误"
        }
        response ?: JSON.parseObject("{}", T::class.java)
    } catch (e: Exception) {
        errorMsg = Utils.onErrorTips(e.message)

        JSON.parseObject("{}", T::class.java)
    }

    if (!result.isSuccess && TextUtils.isEmpty(result.msg)) {
        result.msg = errorMsg ?: "服务器异常，请稍后重试"
    }
     return result
}




/**
 * This takes a prepared wrapper, whose params keep the added "sign" entry after the call.
 */
inline fun <reified T : BaseResponse> httpFormIOInner(wrapper: NetWrapper2<T>):T{
    wrapper.method = wrapper.method ?: Method.POST
    var response: T? = null
    var errorMsg: String? = null
    val result: T = try {
        val timeStamp = SignUtils.getTimeStamp()
        val nonce = SignUtils.getRandomString(14)
        val sign = SignUtils.makeSignStr(wrapper.params, timeStamp, nonce,false)
        logger("sign:$sign")
        //设置签名
        wrapper.params["sign"] = sign
        val httpResponse = HTTP.execute(wrapper.method!!, wrapper.url, wrapper.params)
        if (httpResponse.isSuccessful) {
            try {
                response = JSON.parseObject((httpResponse.body()!!.string()).trim(), T::class.java)
            } catch (e: Exception) {
                errorMsg = "数据解析失败"
            }
        } else {
            KLog.i("code:" + httpResponse.code() + " ; 连接错误:" + httpResponse.errorBody()!!.string())
            errorMsg = "连接错误"
        }
        response ?: JSON.parseObject("{}", T::class.java)
    } catch (e: Exception) {
        errorMsg = Utils.onErrorTips(e.message)

        JSON.parseObject("{}", T::class.java)
    }

    if (!result.isSuccess && TextUtils.isEmpty(result.msg)) {
        result.msg = errorMsg ?: "服务器异常，请稍后重试"
    }

    return result
}
