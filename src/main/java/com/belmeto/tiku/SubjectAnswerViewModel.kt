/*
 * Loads the answer options for one subject code, returning them from an in-memory map when present
 * and otherwise fetching them with a signed HTTP request on an IO coroutine. A successful fetch
 * stores the list in the map and posts it through a new LiveData, and a failure posts a LiveResult
 * wrapping an Error. Each network result is handed back on the UI coroutine before the callbacks
 * run. Subclasses supply how single subjects are loaded.
 */
package com.belmeto.tiku

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.tiku.entity.Subject
import com.belmeto.tiku.entity.SubjectAnswer
import com.belmeto.tiku.response.SubjectAnswerList
import com.belmeto.tools.NetWrapper2
import com.belmeto.tools.Utils
import com.belmeto.tools.old.SignUtils
import com.briteto.ktea.base.BaseViewModel
import com.briteto.ktea.common.launchIO
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.logger
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method

abstract class SubjectAnswerViewModel : BaseViewModel() {
    /**
     * 缓存数据
     */
    val subjectAnswerCache: MutableMap<String, List<SubjectAnswer>> = LinkedHashMap()

    abstract fun getSubject(index: Int): LiveData<LiveResult<Subject>>


    /**
     * 获取选项
     */
    fun getSubjectAnswer(subjectCode: String): LiveData<LiveResult<List<SubjectAnswer>>> {
        val liveData = MutableLiveData<LiveResult<List<SubjectAnswer>>>()

        // Any cached entry, even an empty list, skips the network entirely.
        val data = subjectAnswerCache[subjectCode]
        if (data != null) {
//            通过缓存拿数据
            liveData.postValue(LiveResult(data))
        } else {
            val scope = jobs
            //        通过网络获取数据
            val netWrapper2 = NetWrapper2<SubjectAnswerList.Response>().apply {
                url = "api/subject/getSubjectAnswer"
                params = mutableMapOf(
                        "subjectCode" to subjectCode
                )
                // The cache gets an empty list for null data, but the posted LiveResult still
                // carries the raw, possibly null, value.
                onSuccess = { response ->
                    response.data.let { result ->
                        subjectAnswerCache.put(subjectCode, result ?: emptyList())
                        liveData.postValue(LiveResult(result))
                    }
                }
                onError = { error -> liveData.postValue(LiveResult(Error(error))) }
            }

            scope + launchIO {
                // POST is used unless a method was set beforehand.
                netWrapper2.method = netWrapper2.method ?: Method.POST
                var errorMsg: String? = null
                var response: SubjectAnswerList.Response? = null
                try {
                    // 请求参数签名
                    val timeStamp = SignUtils.getTimeStamp()
                    val randomString = SignUtils.getRandomString(14)
                    // The signature is made over the params before the sign entry is added, so it
                    // never covers itself.
                    val sign = SignUtils.makeSignStr(netWrapper2.params, timeStamp, randomString, false)
                    logger("sign:$sign")
                    netWrapper2.params!!["sign"] = sign
                    val httpResponse = HTTP.execute(netWrapper2.method!!, netWrapper2.url, netWrapper2.params)
                    if (httpResponse.isSuccessful) {
                        try {
                            response = JSON.parseObject(httpResponse.body()!!.string().trim(),
                                    SubjectAnswerList.Response::class.java)
                        } catch (e: Exception) {
                            errorMsg = "数据解析失败"
                        }
                    } else {
                        KLog.i("code:${httpResponse.code()} ; 连接错误:${httpResponse.errorBody()!!.string()}")
                        errorMsg = "连接错误"
                    }
                } catch (e: Exception) {
                    errorMsg = Utils.onErrorTips(e.message)
                }
                // A blank object is parsed from an empty JSON object so the message and dispatch
                // steps below always have a result to work on.
                if (response == null) {
                    response = JSON.parseObject("{}", SubjectAnswerList.Response::class.java)
                }
                val result = response!!
                // Message priority is the server's msg, then the local errorMsg, then the generic
                // text.
                if (!result.isSuccess() && TextUtils.isEmpty(result.msg)) {
                    result.msg = errorMsg ?: "服务器异常，请稍后重试"
                }
                // 回到主线程分发结果
                launchUI {
                    // Both error callbacks are invoked; only onError is set in this class.
                    if (result.isSuccess()) {
                        netWrapper2.onSuccess?.invoke(result)
                    } else {
                        netWrapper2.onErrorFull?.invoke(result.msg, result)
                        netWrapper2.onError?.invoke(result.msg!!)
                    }
                }.join()
            }
        }

        // Returned at once; the value arrives later through postValue.
        return liveData
    }

}
