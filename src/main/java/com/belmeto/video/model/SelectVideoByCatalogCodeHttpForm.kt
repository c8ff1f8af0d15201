/*
 * Sends a signed request built from the wrapper, parses the reply as a RandVideoResponse and
 * reports it to the wrapper's callbacks; every failure still yields a non-null result whose msg
 * holds a tip.
 */
package com.belmeto.video.model

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.belmeto.tiku.response.BaseResponse
import com.belmeto.tools.NetWrapper2
import com.belmeto.tools.Utils
import com.belmeto.tools.old.SignUtils
import com.belmeto.video.response.RandVideoResponse
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.logger
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method

/**
 * 根据目录编码随机课程
 */
suspend fun selectVideoByCatalogCodeHttpForm(wrapper: NetWrapper2<BaseResponse>) {
    wrapper.method = wrapper.method ?: Method.POST
    var errorTips: String? = null
    var response: BaseResponse? = null
    try {

        val signTime = SignUtils.getTimeStamp()
        val sNumber = SignUtils.getRandomString(14)
        // The sign is computed before its own key is added, and that key goes into the caller's
        // own map; null params ends in the outer catch.
        val sign = SignUtils.makeSignStr(wrapper.params, signTime, sNumber, false)
        logger("sign:${sign}")
        wrapper.params!!["sign"] = sign


        HTTP.execute(wrapper.method!!, wrapper.url, wrapper.params).apply {
            if (isSuccessful) {

                try {
                    body()!!.string().trim().let {

                        response = JSON.parseObject(it, RandVideoResponse::class.java)

                    }
                } catch (e: Exception) {
                    errorTips = "数据解析失败"
                }
            } else {
                KLog.i("code:${code()} ; 连接错误:${errorBody()!!.string()}")
                errorTips = "连接错误"
            }

        }
    } catch(e: Exception) {
        errorTips = Utils.onErrorTips(e.message)
    }

    // Any failure above leaves response null; parsing an empty object still gives callbacks a
    // result.
    if (response == null) {
        response = JSON.parseObject("{}", RandVideoResponse::class.java)
    }
    val result = response!!


    if (!result.isSuccess && TextUtils.isEmpty(result.msg)) {
        // A failed request uses its tip; a reply parsed as failure without msg has no tip and gets
        // the generic text. Either way msg!! below cannot be null.
        result.msg = errorTips ?: "服务器异常，请稍后重试"
    }


    // join() keeps this function suspended until the callbacks finish.
    launchUI {
        if (result.isSuccess) {
            wrapper.onSuccess?.invoke(result)
        } else {
            wrapper.onErrorFull?.invoke(result.msg, result)
            wrapper.onError?.invoke(result.msg!!)
        }
    }.join()


}
