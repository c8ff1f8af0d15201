/*
 * A view model that sends a paged notice-list request with signing fields and parses the JSON
 * reply off the main thread. It then publishes either the list or an error text to LiveData.
 * getNoticeList builds a NetWrapper whose callbacks write that LiveData, runs the HTTP call in an
 * IO coroutine, and hands the outcome back to those callbacks on a UI coroutine.
 */
package com.belmeto.home

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.belmeto.home.entity.NoticeListEntity
import com.briteto.ktea.Settings
import com.briteto.ktea.base.BaseViewModel
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.common.launchIO
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.toJsonObject
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method
import com.briteto.ktea.net.http.NetWrapper
import com.briteto.ktea.net.http.TokenLose
import com.briteto.ktea.net.http.interceptor.HLog
import com.briteto.ktea.rxbus.RxBus

class NoticeListModel : BaseViewModel() {
    /**
     *广播公告信息
     */
    val NoticeLiveData by lazy { MutableLiveData<List<NoticeListEntity>>() }
    val errorLiveData by lazy { MutableLiveData<String>() }

    /**
     * 公告信息列表
     */
    fun getNoticeList(
        pageNum: Int,
        pageSize: Int,
        timestamp: String,
        nonce: String,
        sign: String
    ) {
        // The array style is tried first and the object style second; with neither, the call
        // throws before any request is made.
        val style = Settings.arrayStyle() ?: Settings.objectStyle()
        ?: throw IllegalArgumentException("http请求解析成指定的实体类必须指定JsonStyle!!!")
        val netWrapper = NetWrapper<List<NoticeListEntity>>()
        netWrapper.apply {
            this.url = "api/sys/message/noticeList"
            method = Method.POST
            params = mutableMapOf()
            params["pageNum"] = pageNum
            params["pageSize"] = pageSize
            params["timestamp"] = timestamp
            params["nonce"] = nonce
            params["sign"] = sign


            // These callbacks assign LiveData.value directly, so they must run on the main thread,
            // which the launchUI block below provides.
            onSuccess = {
                NoticeLiveData.value = it
            }
            onError = {
                errorLiveData.value = it
            }
        }
        jobs + launchIO {
            var returnData: List<NoticeListEntity>? = null
            var returnError: String? = null
            try {
                val response = HTTP.execute(netWrapper.method, netWrapper.url, netWrapper.params)
                if (response.isSuccessful) {
                    val json = response.body()!!.string().trim().toJsonObject()
                    val status = json.getString(style.statusName)
                    // A token-lose status posts TokenLose on RxBus and still falls through to the
                    // success check, so the caller also receives the message text as an error.
                    if (style.tokenLoseStatusValue != null) {
                        if (status == style.tokenLoseStatusValue) {
                            RxBus.BUS.post(TokenLose())
                        }
                    }
                    if (status == style.successStatusValue) {
                        val dataStr = json.getString(style.dataName).trim()
                        // An empty data string leaves both result fields null, so neither callback
                        // fires.
                        if (dataStr.isNotEmpty()) {
                            returnData = JSON.parseArray(dataStr, NoticeListEntity::class.java)
                        } else {
                            returnData = null
                        }
                    } else {
                        returnError = json.getString(style.messageName)
                    }
                } else {
                    KLog.i("code:${response.code()} ; 连接错误:" + response.errorBody()!!.string())
                    returnError = "连接错误"
                }
            } catch (e: Exception) {
                // Any exception thrown in the try block, including JSON parse failures, is turned
                // into a tip text by HLog.
                returnError = HLog.onErrorTips(e.message)
            }
            // join keeps the IO coroutine running until the callbacks have been dispatched.
            launchUI {
                returnData?.let { netWrapper.onSuccess(it) }
                returnError?.let { netWrapper.onError(it) }
            }.join()
        }

    }

}
