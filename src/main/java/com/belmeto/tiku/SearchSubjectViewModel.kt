/*
 * Runs a keyword search for subjects over HTTP and publishes the outcome through LiveData.
 * getSubjectList_2 fills a request wrapper with callbacks, then on an IO coroutine signs the
 * params, sends the request and parses the JSON body. It hands the parsed response to those
 * callbacks on the UI coroutine, where they refill subjectList and post a success or error
 * LiveResult. The two overrides return new LiveData that the shown code never sets.
 */
package com.belmeto.tiku

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.tiku.entity.Subject
import com.belmeto.tiku.response.SearchSubjectList
import com.belmeto.tools.NetWrapper2
import com.belmeto.tools.Utils
import com.belmeto.tools.old.SignUtils
import com.briteto.ktea.common.launchIO
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.logger
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method
import android.text.TextUtils
import okhttp3.ResponseBody
import retrofit2.Response

class SearchSubjectViewModel : BasePracticeTestViewModel() {
    /**
     * Read once, when the request params are built; a null keyword is sent as an empty string.
     */
    var keyword: String? = null

    /**
     * Cleared and refilled on each successful search; if the response carries null data, the list
     * ends up empty.
     */
    val subjectList = mutableListOf<Subject>()

    override fun submitAnswer(
        subject: Subject,
        answers: List<String>,
        time: Long
    ): MutableLiveData<LiveResult<Any>> {
        return MutableLiveData<LiveResult<Any>>()
    }

    override fun getSubject(index: Int): LiveData<LiveResult<Subject>> {
        return MutableLiveData<LiveResult<Subject>>()
    }

    fun getSubjectList_2(): LiveData<LiveResult<List<Subject>>> {
        val liveResult = MutableLiveData<LiveResult<List<Subject>>>()
        val jobs = getJobs()
        val wrapper = NetWrapper2<SearchSubjectList.Response>()
        wrapper.url = "api/subject/searchSubject"
        wrapper.params = mutableMapOf("content" to (keyword ?: ""))
        wrapper.onSuccess = {
            subjectList.clear()
            subjectList.addAll(it.data ?: listOf())
            liveResult.postValue(LiveResult(subjectList))
        }
        wrapper.onError = {
            liveResult.postValue(LiveResult(Error(it)))
        }
        jobs + launchIO {
            // POST is used only when the wrapper has no method set yet.
            wrapper.method = wrapper.method ?: Method.POST
            var errorMsg: String? = null
            var response: SearchSubjectList.Response? = null
            try {
                // Sign the request parameters before sending
                val timeStamp = SignUtils.getTimeStamp()
                val randomString = SignUtils.getRandomString(14)
                val sign = SignUtils.makeSignStr(wrapper.params, timeStamp, randomString, false)
                logger("sign:$sign")
                // The sign is computed before it is put into the map, so it is not part of the
                // data it signs; it then travels in the same params map that is sent.
                wrapper.params!!["sign"] = sign
                val httpResponse: Response<ResponseBody> =
                    HTTP.execute(wrapper.method!!, wrapper.url, wrapper.params)
                if (httpResponse.isSuccessful) {
                    try {
                        response = JSON.parseObject(
                            httpResponse.body()!!.string().trim(),
                            SearchSubjectList.Response::class.java
                        )
                    } catch (e: Exception) {
                        errorMsg = "\u6570\u636e\u89e3\u6790\u5931\u8d25"
                    }
                } else {
                    val code = httpResponse.code()
                    KLog.i("code:$code ; \u8fde\u63a5\u9519\u8bef:${httpResponse.errorBody()!!.string()}")
                    errorMsg = "\u8fde\u63a5\u9519\u8bef"
                }
            } catch (e: Exception) {
                errorMsg = Utils.onErrorTips(e.message)
            }
            // Parsing, connection or exception failures leave response null; parsing an empty
            // object gives the steps below a response to check on every path.
            if (response == null) {
                response = JSON.parseObject("{}", SearchSubjectList.Response::class.java)
            }
            val result = response!!
            // A message from the server is kept; otherwise the local errorMsg is used, and if that
            // is null too, the fixed fallback text.
            if (!result.isSuccess() && TextUtils.isEmpty(result.msg)) {
                result.msg = errorMsg ?: "\u670d\u52a1\u5668\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
            }
            // Deliver the result on the UI thread
            launchUI {
                if (result.isSuccess()) {
                    wrapper.onSuccess?.invoke(result)
                } else {
                    wrapper.onErrorFull?.invoke(result.msg, result)
                    // onErrorFull runs before onError; only onError is set here, and it posts an
                    // Error LiveResult.
                    wrapper.onError?.invoke(result.msg!!)
                }
            }.join()
        }
        // Returned before the request finishes; observers get the value later through postValue.
        return liveResult
    }
}
