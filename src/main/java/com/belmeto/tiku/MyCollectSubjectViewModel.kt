/*
 * Runs a practice session over the user's collected subjects. Subjects are fetched in pages of
 * fifty and cached in subjectList as the user moves through indexes. getSubject answers from that
 * cache when it can; otherwise it requests the page that holds the index. collectSubject changes a
 * subject's collected state on the server. Both requests go through executePermission, which signs
 * the params, runs the call in a coroutine started with launchIO, and hands the result to the
 * wrapper's callbacks inside launchUI.
 */
package com.belmeto.tiku

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.tiku.entity.Subject
import com.belmeto.tiku.response.BaseResponse
import com.belmeto.tiku.response.PracticeSubjectList
import com.belmeto.tools.NetWrapper2
import com.belmeto.tools.Utils
import com.belmeto.tools.old.SignUtils
import com.briteto.ktea.common.launchIO
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.logger
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method

class MyCollectSubjectViewModel : BasePracticeTestViewModel() {
    /**
     * Like memoryLvl and subjectTypeCode, this must be assigned before getSubject runs, because
     * reading an unset lateinit property throws.
     */
    lateinit var sourceType: String


    private val pageSize = 50
    lateinit var memoryLvl: String//掌握程度
    lateinit var subjectTypeCode: String//题型

    /**
     * Holds fetched pages in server order, so a subject's position in this list is the index
     * getSubject uses.
     */
    var subjectList: MutableList<Subject> = mutableListOf()

    private fun createSubjectResult(
        subjectList: List<Subject>,
        listIndex: Int
    ): LiveResult<Subject> {
        // An index past the end gives a result with null data instead of throwing.
        if (subjectList.size > listIndex) {
            return LiveResult(subjectList[listIndex])
        }
        return LiveResult(null)
    }

    fun collectSubject(
        subject: Subject,
        sourceType: String,
        collectStatus: String
    ): LiveData<LiveResult<Any>> {
        // Each call gets its own LiveData, so a caller observes only the outcome of its own
        // request.
        val liveResult: MutableLiveData<LiveResult<Any>> = MutableLiveData()

        val args = HashMap<String, Any>()
        args["collectType"] = "1"
        args["collectId"] = subject.subjectCode
        args["collectStatus"] = collectStatus
        args["sourceType"] = sourceType

        val netWrapper = NetWrapper2<BaseResponse>().apply {
            url = "api/sys/my/toCollect"
            this.params = args
            // On success the new status is copied to subject.collectFlag, so the shown state
            // matches the server without a reload; a LiveResult with null data signals success.
            onSuccess = {
                subject.collectFlag = collectStatus
                liveResult.postValue(LiveResult(null))
            }
            onError = {
                liveResult.postValue(LiveResult(Error(it)))
            }
        }
        jobs + launchIO {
            executePermission(netWrapper, BaseResponse::class.java)
        }
        return liveResult
    }

    private fun deleteSubjectCache(subject: Subject): Boolean {

        if (subjectList == null) {
            return false
        }

        // Scans from the end and removes only the first match found there, then reports whether
        // anything was removed.
        for (i in subjectList.indices.reversed()) {
            if (subjectList[i].subjectCode == subject.subjectCode) {
                subjectList.removeAt(i)

                return true
            }
        }
        return false
    }

    override fun getSubject(index: Int): LiveData<LiveResult<Subject>> {
        val liveResult: MutableLiveData<LiveResult<Subject>> = MutableLiveData()

        // The page number is zero-based here and sent one-based: index 120 gives pageNum 2 and
        // requests page "3", which covers indexes 100 to 149.
        val pageNum = index / pageSize

        // Index 0 always refetches, and a successful first page clears the cache; any index beyond
        // the cache loads its page.
        if (index == 0 || index >= subjectList.size) {

            val args = HashMap<String, Any>()
            if (!Utils.isNull(memoryLvl)) {
                args["memoryLvl"] = memoryLvl
            }
            if (!Utils.isNull(subjectTypeCode)) {
                args["subjectTypeCode"] = subjectTypeCode
            }
            if (!Utils.isNull(sourceType)) {
                args["sourceType"] = sourceType
            }

            args["pageNum"] = (pageNum + 1).toString()
            args["pageSize"] = pageSize.toString()

            val netWrapper = NetWrapper2<PracticeSubjectList.Response>().apply {
                url = "api/subject/getCollectSubject"
                this.params = args
                onSuccess = {
                    if (pageNum == 0) {
                        subjectList.clear()
                    }
                    val pageData = it.data ?: listOf<Subject>()
                    if (subjectList.size < pageNum * pageSize) {
                        // If the cache does not reach this page's start (for example 50 cached and
                        // the page starting at 100), the item is read from pageData at offset
                        // index minus the page start, and the page is not cached, so list
                        // positions still equal indexes.
                        liveResult.postValue(createSubjectResult(pageData, index - pageNum * pageSize))
                    } else {
                        // Otherwise the page is appended and the item is read from the whole list
                        // by its absolute index.
                        subjectList.addAll(pageData)
                        liveResult.postValue(createSubjectResult(this@MyCollectSubjectViewModel.subjectList, index))
                    }
                }
                onError = {
                    liveResult.postValue(LiveResult(Error(it)))
                }
            }
            jobs + launchIO {
                executePermission(netWrapper, PracticeSubjectList.Response::class.java)
            }

        } else {
            liveResult.postValue(createSubjectResult(subjectList, index))
        }

        return liveResult
    }

    override fun submitAnswer(
        subject: Subject,
        answers: List<String>,
        time: Long
    ): LiveData<LiveResult<Any>> {
        // Answers in this mode go through submitErrorSubject, and the time argument is not used.
        return submitErrorSubject(subject, answers)
    }

    // Signs the params, runs the request and hands the parsed result to the wrapper's callbacks on the UI thread
    private suspend fun <T : BaseResponse> executePermission(wrapper: NetWrapper2<T>, clazz: Class<T>) {
        // Requests use POST unless the wrapper already set a method.
        wrapper.method = wrapper.method ?: Method.POST
        var errorMsg: String? = null
        var response: T? = null
        try {
            val timeStamp = SignUtils.getTimeStamp()
            val randomString = SignUtils.getRandomString(14)
            // The signature covers the current params plus a timestamp and a 14-character random
            // string. It is then added as the "sign" param, so params must be non-null here.
            val sign = SignUtils.makeSignStr(wrapper.params, timeStamp, randomString, false)
            logger("sign:$sign")
            wrapper.params!!["sign"] = sign
            val httpResponse = HTTP.execute(wrapper.method!!, wrapper.url, wrapper.params)
            if (httpResponse.isSuccessful) {
                try {
                    response = JSON.parseObject(httpResponse.body()!!.string().trim(), clazz)
                } catch (e: Exception) {
                    errorMsg = "\u6570\u636e\u89e3\u6790\u5931\u8d25"
                }
            } else {
                KLog.i("code:" + httpResponse.code() + " ; \u8fde\u63a5\u9519\u8bef:" + httpResponse.errorBody()!!.string())
                errorMsg = "\u8fde\u63a5\u9519\u8bef"
            }
        } catch (e: Exception) {
            errorMsg = Utils.onErrorTips(e.message)
        }
        // When the request or parsing failed, an empty response parsed from "{}" is used instead,
        // so the callbacks below still run.
        val result: T = response ?: JSON.parseObject("{}", clazz)
        // A server message is kept. Only a failed result with no message gets the local error text
        // or the fallback text.
        if (!result.isSuccess && TextUtils.isEmpty(result.msg)) {
            result.msg = errorMsg ?: "\u670d\u52a1\u5668\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
        }
        // onErrorFull receives the message and the full response before onError runs, and join
        // suspends until the callbacks finish.
        launchUI {
            if (result.isSuccess) {
                wrapper.onSuccess?.invoke(result)
            } else {
                wrapper.onErrorFull?.invoke(result.msg, result)
                wrapper.onError?.invoke(result.msg!!)
            }
        }.join()
    }

}
