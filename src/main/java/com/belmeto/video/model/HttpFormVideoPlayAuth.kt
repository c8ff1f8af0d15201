/*
 * Requests the video play credential with the same sign, send, parse and callback flow as the
 * comments request, parsing a successful body as GetVideoPlayAuthResponse. Any exception,
 * unsuccessful status or unparseable body leaves response null and records errorStr for the
 * fallback message.
 */
package com.belmeto.video.model

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.belmeto.tiku.response.BaseResponse
import com.belmeto.tools.NetWrapper2
import com.belmeto.tools.Utils
import com.belmeto.tools.old.SignUtils
import com.belmeto.video.response.GetVideoPlayAuthResponse
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.logger
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method
import kotlin.jvm.internal.Ref

/**
 * 签名后发起请求，解析视频播放凭证响应，并在主线程回调 wrapper
 */
suspend fun httpFormVideoPlayAuth(wrapper: NetWrapper2<BaseResponse>) {
    wrapper.method = wrapper.method?:Method.POST
    var errorStr:String? = null
    var response: BaseResponse? = null
    try{
        val ts = SignUtils.getTimeStamp()
        val nonceStr =  SignUtils.getRandomString(14)
        // Params are signed with a fresh timestamp and 14-character nonce before "sign" itself is
        // put in, so the signature never covers its own entry.
        val sign:String=  SignUtils.makeSignStr(wrapper.params, ts, nonceStr , false)
        logger("sign:"+sign)
        wrapper.params!!.put("sign" , sign)
        val httpResponse = HTTP.execute(wrapper.method!! , wrapper.url ,wrapper.params)
        if( httpResponse.isSuccessful) {
            try{
                val responseBodyStr = httpResponse!!.body()!!.string()
                response =   JSON.parseObject(  responseBodyStr.trim(), GetVideoPlayAuthResponse::class.java)
            }catch (e:Exception){
                errorStr = "数据解析失败"
            }
        } else{
            val errorCode = httpResponse.code();
            // The error body is read only for logging; the caller sees the generic
            // connection-error text instead.
            val body = httpResponse!!.errorBody()!!;
            KLog.i("code:"+errorCode+" ; 连接错误:"+body.string())
            errorStr = "连接错误"
        }
    }catch (e:Exception){
        errorStr = Utils.onErrorTips(e.message)
    }

    // Parsing "{}" gives a non-null response when the call failed, so the UI block never handles
    // null; msg is only filled if the response reports failure and has none.
    val resp = response?: JSON.parseObject("{}" ,GetVideoPlayAuthResponse::class.java )
    if(!resp.isSuccess && TextUtils.isEmpty(resp.msg)){
        resp.msg = errorStr?:"服务器异常，请稍后重试"
    }
    val responseRef =  Ref.ObjectRef<BaseResponse>()
    responseRef.element = resp

    // Callbacks run inside launchUI, and join keeps this function suspended until they finish.
    launchUI {
        if( responseRef.element.isSuccess ) {
            wrapper.onSuccess?.invoke(responseRef.element)
        } else {
            wrapper.onErrorFull?.invoke(responseRef.element.msg , responseRef.element)
            wrapper.onError?.invoke(responseRef.element.msg!!)
        }
    }.join()
}
