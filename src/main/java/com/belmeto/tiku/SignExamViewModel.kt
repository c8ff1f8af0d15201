/*
 * Exposes two exam requests to the UI as LiveData: loading the exams open for sign-up, and
 * submitting a sign-up. Each method configures a NetWrapper2 with url, params and callbacks, then
 * runs the same pipeline on an IO coroutine: sign the params, execute the HTTP call, parse the
 * body with fastjson, and fall back to an empty response that carries an error message. The
 * outcome is handed on the UI coroutine to onSuccess or onErrorFull/onError, which post a
 * LiveResult into the LiveData the method already returned.
 */
package com.belmeto.tiku

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.belmeto.tiku.entity.CanSignExam
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.tiku.response.CanSignExamListResponse
import com.belmeto.tiku.response.SignUpExamResponse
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

class SignExamViewModel : BaseViewModel() {

    /**
     * Returns the LiveData at once; the list, or an Error, is posted later from the callbacks, so
     * callers must observe it.
     */
    fun getCanSignExams(): LiveData<LiveResult<List<CanSignExam>>> {
        val liveResult = MutableLiveData<LiveResult<List<CanSignExam>>>()
        jobs + NetWrapper2<CanSignExamListResponse>().run {
            url = "api/exam/getCanSignExam"
            onSuccess = {
                liveResult.postValue(LiveResult<List<CanSignExam>>(it.data))
            }
            onError = {
                liveResult.postValue(LiveResult<List<CanSignExam>>(Error(it)))
            }
            launchIO {
                // POST is used only when no method was set on the wrapper.
                this@run.method = this@run.method ?: Method.POST
                var netError: String? = null
                var baseResponse: CanSignExamListResponse? = null
                try {
                    var timestamp = SignUtils.getTimeStamp()
                    var noncestr = SignUtils.getRandomString(14)
                    // The signature is computed over the params before the sign entry is added, so
                    // the sign value is not part of its own input.
                    var sign = SignUtils.makeSignStr(this@run.params, timestamp, noncestr, false)
                    logger("sign:$sign")
                    this@run.params!!["sign"] = sign
                    val response = HTTP.execute(this@run.method!!, this@run.url, this@run.params)
                    if (response.isSuccessful) {
                        // 解析数据
                        try {
                            // The body is read once as a string and trimmed before parsing.
                            val datastr = response.body()!!.string()

                            baseResponse = JSON.parseObject(datastr.trim(), CanSignExamListResponse::class.java)
                        } catch (e: Exception) {
                            // On a parse failure baseResponse stays null and this fixed message is
                            // used in its place.
                            netError = "数据解析失败"
                        }

                    } else {
                        // Non-2xx responses log the status code and error body; only the generic
                        // connection message reaches the UI.
                        KLog.i("code:${response.code()} ; 连接错误:${response.errorBody()!!.string()}")
                        netError = "连接错误"
                    }
                } catch (e: Exception) {
                    // Exceptions from signing or the network call are turned into a display
                    // message by Utils.onErrorTips.
                    netError = Utils.onErrorTips(e.message)
                }
                // When nothing was parsed, an empty object is parsed so later steps work on a
                // non-null response whose success flag comes from its defaults.
                val finalResponse: CanSignExamListResponse = baseResponse ?: JSON.parseObject("{}", CanSignExamListResponse::class.java)
                // A message sent by the server is kept; otherwise netError is used, then the
                // generic text. Example: HTTP 500 leaves baseResponse null, so msg becomes the
                // connection-error text.
                if (!finalResponse.isSuccess() && android.text.TextUtils.isEmpty(finalResponse.msg)) {
                    finalResponse.msg = netError ?: "服务器异常，请稍后重试"
                }
                // join keeps the IO coroutine alive until the callbacks have run on the UI thread.
                launchUI {
                    if (finalResponse.isSuccess()) {
                        onSuccess?.invoke(finalResponse)
                    } else {
                        // onErrorFull receives both the message and the response and runs before
                        // onError; this class sets only onError.
                        onErrorFull?.invoke(finalResponse.msg, finalResponse)
                        onError?.invoke(finalResponse.msg)
                    }
                }.join()
            }
        }
        return liveResult
    }

    /**
     * Sends examSignCodes as the only business parameter; the pipeline below repeats the one in
     * getCanSignExams.
     */
    fun signUp(examSignCodes: String): LiveData<LiveResult<Any>> {
        val liveResult = MutableLiveData<LiveResult<Any>>()
        jobs + NetWrapper2<SignUpExamResponse>().run {
            url = "api/exam/signUp"
            params = mutableMapOf("examSignCodes" to examSignCodes)

            // A successful response counts as a sign-up only when data is present and rst is true;
            // LiveResult(null) then signals success with no payload.
            onSuccess = {
                if (it.data != null && it.data!!.rst) {
                    liveResult.postValue(LiveResult<Any>(null))
                } else {
                    liveResult.postValue(LiveResult<Any>(Error("申请出错")))
                }
            }
            onError = {
                liveResult.postValue(LiveResult<Any>(Error(it)))
            }
            launchIO {
                this@run.method = this@run.method ?: Method.POST
                var netError: String? = null
                var baseResponse: SignUpExamResponse? = null
                try {
                    var timestamp = SignUtils.getTimeStamp()
                    var noncestr = SignUtils.getRandomString(14)
                    var sign = SignUtils.makeSignStr(this@run.params, timestamp, noncestr, false)
                    logger("sign:$sign")
                    this@run.params!!["sign"] = sign
                    val response = HTTP.execute(this@run.method!!, this@run.url, this@run.params)
                    if (response.isSuccessful) {
                        // 解析数据
                        try {
                            val datastr = response.body()!!.string()

                            baseResponse = JSON.parseObject(datastr.trim(), SignUpExamResponse::class.java)
                        } catch (e: Exception) {
                            netError = "数据解析失败"
                        }

                    } else {
                        KLog.i("code:${response.code()} ; 连接错误:${response.errorBody()!!.string()}")
                        netError = "连接错误"
                    }
                } catch (e: Exception) {
                    netError = Utils.onErrorTips(e.message)
                }
                // As above, an empty response replaces a missing one so the success check and
                // message fallback still apply.
                val finalResponse: SignUpExamResponse = baseResponse ?: JSON.parseObject("{}", SignUpExamResponse::class.java)
                if (!finalResponse.isSuccess() && android.text.TextUtils.isEmpty(finalResponse.msg)) {
                    finalResponse.msg = netError ?: "服务器异常，请稍后重试"
                }
                launchUI {
                    if (finalResponse.isSuccess()) {
                        onSuccess?.invoke(finalResponse)
                    } else {
                        onErrorFull?.invoke(finalResponse.msg, finalResponse)
                        onError?.invoke(finalResponse.msg)
                    }
                }.join()
            }
        }
        return liveResult
    }
}
