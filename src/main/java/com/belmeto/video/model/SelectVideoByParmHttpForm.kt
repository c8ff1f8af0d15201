/*
 * Runs the same signed-request flow as selectVideoByCatalogCodeHttpForm: signs the wrapper's
 * params, sends them, parses a RandVideoResponse and calls the wrapper's callbacks on the result,
 * waiting until they finish.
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
 * 根据关键字随机课程
 */
suspend fun selectVideoByParmHttpForm(wrapper: NetWrapper2<BaseResponse>) {
    wrapper.method = wrapper.method ?: Method.POST
    var errorTips: String? = null
    var response: BaseResponse? = null
    try {

        val signTime = SignUtils.getTimeStamp()
        val sNumber = SignUtils.getRandomString(14)
        // The signature covers the params as they are before sign is inserted; inserting it
        // changes the caller's map.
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
        // Catches exceptions from execute and from null params or a null error body, replacing any
        // tip set above.
        errorTips = Utils.onErrorTips(e.message)
    }

    if (response == null) {
        response = JSON.parseObject("{}", RandVideoResponse::class.java)
    }
    val result = response!!


    if (!result.isSuccess && TextUtils.isEmpty(result.msg)) {
        // E.g. a non-successful reply gives the connection-error tip; a reply parsed fine but
        // reporting failure without msg gets the generic server text.
        result.msg = errorTips ?: "服务器异常，请稍后重试"
    }


    launchUI {
        if (result.isSuccess) {
            wrapper.onSuccess?.invoke(result)
        } else {
            // Both error callbacks may fire, onErrorFull first; msg is non-null here because of
            // the fill-in above.
            wrapper.onErrorFull?.invoke(result.msg, result)
            wrapper.onError?.invoke(result.msg!!)
        }
    }.join()


}
