/*
 * Fetches a list of TestEntiry from a fixed relative URL and publishes the outcome through two
 * LiveData fields. getListData reads the envelope style from Settings, trying the array style
 * before the object style. It builds a NetWrapper whose callbacks write to listLiveData or
 * errorLiveData, and it adds an IO coroutine to the jobs from getJobs(). The coroutine runs the
 * request and reads the status field from the JSON body. It parses the data array on success or
 * takes the message field otherwise, then switches to the UI dispatcher to fire the matching
 * callback.
 */
package com.belmeto.home

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.belmeto.home.entity.TestEntiry
import com.briteto.ktea.Settings
import com.briteto.ktea.base.BaseViewModel
import com.briteto.ktea.common.launchIO
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.toJsonObject
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method
import com.briteto.ktea.net.http.NetWrapper
import com.briteto.ktea.net.http.TokenLose
import com.briteto.ktea.net.http.interceptor.HLog
import com.briteto.ktea.rxbus.RxBus
import okhttp3.ResponseBody
import retrofit2.Response

class ListTestModel :BaseViewModel(){

    /**
     * Created on first access. It gets a value only when the status equals the success value and
     * the trimmed data field is non-empty.
     */
    val listLiveData by lazy {
        MutableLiveData<List<TestEntiry>>()
    }

    /**
     * Receives one of three texts: the server message for a non-success status, the fixed
     * connection text for a non-2xx response, or HLog.onErrorTips output for a thrown exception.
     */
    val errorLiveData by lazy {
        MutableLiveData<String>()
    }

    fun getListData() {
        val jobs = getJobs()
        // The array style wins, so when both styles are configured the object-style branch never
        // runs.
        if (Settings.arrayStyle() != null) {
            // Settings.arrayStyle() is called again because a function result cannot be
            // smart-cast. The throw fires only if this second call returns null.
            val style = Settings.arrayStyle() ?: throw IllegalArgumentException("http请求解析成指定的实体类必须指定JsonStyle!!!")
            val netWrapper = NetWrapper<List<TestEntiry>>().apply {
                url = "test_json2.json"
                this.method = Method.GET
                // The request is sent with an empty parameter map.
                this.params = mutableMapOf()
                onSuccess = {
                    listLiveData.value = it
                }
                onError = {
                    errorLiveData.value = it
                }
            }
            jobs += launchIO {
                var data: List<TestEntiry>? = null
                var error: String? = null
                try {
                    val response: Response<ResponseBody> = HTTP.execute(netWrapper.method, netWrapper.url, netWrapper.params)
                    if (response.isSuccessful) {
                        // A null body or malformed JSON throws here. That exception lands in the
                        // catch below and is reported through onError, not as a crash.
                        val body = response.body()!!.string()
                        val jsonObject = body.trim().toJsonObject()
                        val status = jsonObject.getString(style.statusName)
                        // This check is separate from the success check. A status equal to
                        // tokenLoseStatusValue, when that differs from successStatusValue, both
                        // posts TokenLose and sets error from the message field, so the UI also
                        // sees onError.
                        if (style.tokenLoseStatusValue != null && status == style.tokenLoseStatusValue) {
                            RxBus.BUS.post(TokenLose())
                        }
                        if (status == style.successStatusValue) {
                            // A data field that is blank after trimming leaves both data and error
                            // null, so neither callback fires and neither LiveData changes.
                            data = jsonObject.getString(style.dataName).trim().let {
                                if (it.isNotEmpty()) {
                                    JSON.parseArray(it, TestEntiry::class.java)
                                } else {
                                    null
                                }
                            }
                        } else {
                            error = jsonObject.getString(style.messageName)
                        }
                        // The data field is parsed again only for a success status
                        val jsonStr = if (status == style.successStatusValue) jsonObject.getString(style.dataName).trim() else ""
                        // This result overrides the one set above. A non-success status leaves
                        // data null, so only the message-based error is reported.
                        data = if (jsonStr.isNotEmpty()) {
                            JSON.parseArray(jsonStr, TestEntiry::class.java)
                        } else {
                            null
                        }
                    } else {
                        // For a non-2xx response, the code and error body go only to the log.
                        // Observers get the fixed text.
                        val code = response.code()
                        val errorBody = response.errorBody()!!
                        KLog.i("code:" + code + " ; 连接错误:" + errorBody.string())
                        error = "连接错误"
                    }
                } catch (e: Exception) {
                    // This covers failures from the request itself and from every parsing step
                    // above, because they all run inside the same try.
                    error = HLog.onErrorTips(e.message)
                }
                // LiveData.value may only be set on the main thread, so the callbacks run in
                // launchUI. Data is set only for a success status, so at most one callback fires.
                // join() keeps the IO job alive until it has run.
                launchUI {
                    if (data != null) {
                        netWrapper.onSuccess.invoke(data!!)
                    }
                    if (error != null) {
                        netWrapper.onError.invoke(error!!)
                    }
                }.join()
            }
        } else if (Settings.objectStyle() != null) {
            // Field names and status values come from the object style. Apart from that, this
            // branch parses exactly like the array branch, including parseArray, so the data field
            // must still hold a JSON array.
            val style = Settings.objectStyle() ?: throw IllegalArgumentException("http请求解析成指定的实体类必须指定JsonStyle!!!")
            val netWrapper = NetWrapper<List<TestEntiry>>().apply {
                url = "test_json2.json"
                this.method = Method.GET
                this.params = mutableMapOf()
                onSuccess = {
                    listLiveData.value = it
                }
                onError = {
                    errorLiveData.value = it
                }
            }
            jobs += launchIO {
                var data: List<TestEntiry>? = null
                var error: String? = null
                try {
                    val response: Response<ResponseBody> = HTTP.execute(netWrapper.method, netWrapper.url, netWrapper.params)
                    if (response.isSuccessful) {
                        val body = response.body()!!.string()
                        val jsonObject = body.trim().toJsonObject()
                        val status = jsonObject.getString(style.statusName)
                        if (style.tokenLoseStatusValue != null && status == style.tokenLoseStatusValue) {
                            RxBus.BUS.post(TokenLose())
                        }
                        if (status == style.successStatusValue) {
                            data = jsonObject.getString(style.dataName).trim().let {
                                if (it.isNotEmpty()) {
                                    JSON.parseArray(it, TestEntiry::class.java)
                                } else {
                                    null
                                }
                            }
                        } else {
                            error = jsonObject.getString(style.messageName)
                        }
                        // The data field is parsed again only for a success status
                        val jsonStr = if (status == style.successStatusValue) jsonObject.getString(style.dataName).trim() else ""
                        // The same reassignment as in the array branch: the earlier parse is
                        // replaced, and data stays null for any non-success status.
                        data = if (jsonStr.isNotEmpty()) {
                            JSON.parseArray(jsonStr, TestEntiry::class.java)
                        } else {
                            null
                        }
                    } else {
                        val code = response.code()
                        val errorBody = response.errorBody()!!
                        KLog.i("code:" + code + " ; 连接错误:" + errorBody.string())
                        error = "连接错误"
                    }
                } catch (e: Exception) {
                    error = HLog.onErrorTips(e.message)
                }
                // As in the array branch, the callbacks run on the UI dispatcher, and join keeps
                // the IO job alive until they finish.
                launchUI {
                    if (data != null) {
                        netWrapper.onSuccess.invoke(data!!)
                    }
                    if (error != null) {
                        netWrapper.onError.invoke(error!!)
                    }
                }.join()
            }
        } else {
            // When neither style is configured, this throws synchronously to the caller of
            // getListData. No coroutine is started and neither LiveData is touched.
            throw IllegalArgumentException("http请求解析成指定的实体类必须指定JsonStyle!!!")
        }
    }
}
