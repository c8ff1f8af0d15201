/*
 * Builds the form HTTP requests for a practice or test screen: collecting and uncollecting a
 * subject, submitting a wrong-question practice answer, and fetching a subject's statistics. Each
 * call creates its own MutableLiveData, adds the request to getJobs(), and later posts either a
 * LiveResult holding data or one holding an Error. Subclasses supply submitAnswer, and
 * submitErrorSubject relies on subjectAnswerCache already holding the subject's options.
 */
package com.belmeto.tiku

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belmeto.Urls
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.tiku.entity.Subject
import com.belmeto.tiku.entity.SubjectDetailEntity
import com.belmeto.tiku.response.BaseResponse
import com.belmeto.tiku.response.PracticeSubmit
import com.belmeto.tiku.response.SubjectDetailResponse
import com.belmeto.tiku.util.TiKuUtils
import com.belmeto.tools.httpForm

abstract class BasePracticeTestViewModel : SubjectAnswerViewModel() {

    /**
     *  收藏本题
     */
    open fun collectSubject(subject: Subject, sourceType: String) = commonCollectSubject(subject, sourceType, "1")

    /**
     * 取消收藏本题目
     */
    open fun unCollectSubject(subject: Subject, sourceType: String) = commonCollectSubject(subject, sourceType, "0")
    /**
     * Shared by collect and uncollect, with collectType always "1"; subject.collectFlag changes
     * only in onSuccess, so a failed request leaves the local flag as it was.
     */
    private fun commonCollectSubject(subject: Subject, sourceType: String, collectStatus: String): LiveData<LiveResult<Any>> {
        val result = MutableLiveData<LiveResult<Any>>()
        val map = HashMap<String, Any>()
        map["collectType"] = "1"
        map["collectId"] = subject.subjectCode   //收藏项ID
        map["collectStatus"] = collectStatus    //收藏状态（0：取消收藏；1：收藏）
        map["sourceType"] = sourceType //收藏来源
        getJobs() + httpForm<BaseResponse> {
            this.url = "api/sys/my/toCollect"
            this.params = map
            this.onSuccess = {
                subject.collectFlag = collectStatus
                result.postValue(LiveResult(null))
            }
            this.onError = {
                result.postValue(LiveResult(Error(it)))
            }
        }
        return result
    }


    /**
     * 提交错题练习
     */
    protected  fun submitErrorSubject(subject: Subject, answers: List<String>): LiveData<LiveResult<Any>> {
        val result = MutableLiveData<LiveResult<Any>>()
        // Options are looked up by subjectCode; if there is no entry, an error is posted and no
        // request is sent.
        val options = subjectAnswerCache[subject.subjectCode]
        if (options == null) {
            result.postValue(LiveResult(Error("选项列表为空")))
            return result
        }
        // An empty answer list is rejected. For example, a "1001" subject answered correctly posts
        // "1" without a request, while "1004" and "1005" subjects are always sent.
        if (answers.isEmpty()) {
            result.postValue(LiveResult(Error("请先答题,再提交")))
            return result
        } else if (!subject.subjectTypeCode.equals("1004") && !subject.subjectTypeCode.equals("1005")
                && TiKuUtils.myAnswerIsRight(options, answers)) {
            // 非1004/1005题型且已答对时不再提交
            result.postValue(LiveResult("1"))
            return result
        }
        val map = HashMap<String, Any>()
        map["subjectCode"] = subject.subjectCode
        // For "1004", ["A","C"] is sent as "A@#^C"; other types send "A,C".
        if (subject.subjectTypeCode.equals("1004")) {
            map["selectOption"] = answers.joinToString("@#^")
        } else {
            map["selectOption"] = answers.joinToString(",")
        }
        getJobs() + httpForm<PracticeSubmit.Response> {
            this.url = "api/practice/insertErrorSubject"
            this.params = map
            // Posts the server's isRight value; a null response body throws at it!!.
            this.onSuccess = {
                result.postValue(LiveResult(it!!.data.isRight))
            }
            this.onError = {
                result.postValue(LiveResult(Error(it)))
            }
        }
        return result
    }

    /**
     * Subclasses decide how an answer is sent, and the time value is passed through to them.
     */
    abstract fun submitAnswer(subject: Subject, answers: List<String>, time: Long): LiveData<LiveResult<Any>>


    /***
     *  请求题目统计信息
     */
    fun getSubjectDetail(subject: Subject): LiveData<LiveResult<SubjectDetailEntity>> {
        val result = MutableLiveData<LiveResult<SubjectDetailEntity>>()
        val map = HashMap<String, Any>()
        map["subjectCode"] = subject.subjectCode
        // Only subjectCode is sent, and the response's data is posted as it is.
        getJobs() + httpForm<SubjectDetailResponse> {
            this.url = Urls.getSubjectSituation
            this.params = map
            this.onSuccess = {
                result.postValue(LiveResult(it!!.data))
            }
            this.onError = {
                result.postValue(LiveResult(Error(it)))
            }
        }
        return result
    }
}
