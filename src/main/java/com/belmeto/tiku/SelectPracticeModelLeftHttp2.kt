/*
 * Fetches a LeftEntiry list over HTTP on Dispatchers.Default, unwraps the JSON envelope by the
 * field names in JsonStyle, and reports the outcome through the wrapper's callbacks on the UI
 * thread. The result list or error text is stored in two locals, then a UI job reads them, and the
 * function suspends until that job has run.
 */
package com.belmeto.tiku

import com.alibaba.fastjson.JSON
import com.belmeto.tiku.entity.LeftEntiry
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.toJsonObject
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.JsonStyle
import com.briteto.ktea.net.http.NetWrapper
import com.briteto.ktea.net.http.TokenLose
import com.briteto.ktea.net.http.interceptor.HLog
import com.briteto.ktea.rxbus.RxBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/***
 * 请求左侧列表，结果在UI线程回调给wrapper
 */
suspend  fun selectPracticeModelLeftHttp2(wrapper: NetWrapper<List<LeftEntiry>>, style: JsonStyle) {
    withContext(Dispatchers.Default) {
        var reData: List<LeftEntiry>? = null
        var error:String?=null//错误信息
        try {
            val response = HTTP.execute(wrapper.method,wrapper.url,wrapper.params)
            if (response.isSuccessful){
                val json = toJsonObject(response.body()!!.string().trim())
                val status = json.getString(style.statusName)
                // A token-lost status posts TokenLose and, unless it also equals the success
                // value, falls through to the error branch below with the server message.
                if(style.tokenLoseStatusValue!=null&&status==style.tokenLoseStatusValue){//通知登录失效
                    RxBus.BUS.post(TokenLose())
                }
                if(status==style.successStatusValue){
                    val dataJson = json.getString(style.dataName)
                    // Blank data gives null, so a successful but empty reply calls neither
                    // callback.
                    reData= if(dataJson.trim().isNotEmpty()){
                        JSON.parseArray(dataJson,LeftEntiry::class.java)
                    } else{
                        null
                    }
                }else{
                    error=json.getString(style.messageName)
                }
            }else{
                error="连接错误"
                // A non-2xx reply gives the caller a fixed message, while the HTTP code and error
                // body go only to the log.
                KLog.i("code:"+response.code()+" ; 连接错误:"+response.errorBody()!!.string())
            }
        }catch (e: Exception){
            // Exceptions from the request, body reading or parsing become an onError message
            // instead of propagating.
            error=HLog.onErrorTips(e.message)
        }
        // reData and error are checked separately; a response sets only one of them.
        val job: Job = launchUI {
            if (reData!=null)
                wrapper.onSuccess.invoke(reData!!)
            if (error!=null)
                wrapper.onError.invoke(error!!)
        }
       // Joining makes callers resume only after the callbacks have run.
       job.join()
    }
}
