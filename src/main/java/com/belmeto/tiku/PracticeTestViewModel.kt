/*
 * Backs a practice session: it loads questions from the server in pages of 50, caches each page,
 * and submits answers and recitation progress. Every public method returns a new LiveData that
 * receives exactly one LiveResult, holding either the response data or an Error, when its HTTP
 * request finishes. The lateinit fields must be assigned before any request method reads them.
 * Calling getSubject(0) clears the page cache, which starts the question list over.
 */
package com.belmeto.tiku

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.ExamResult
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.tiku.entity.ReciteEntity
import com.belmeto.tiku.entity.Subject
import com.belmeto.tiku.response.GetSameDayPracticeNum
import com.belmeto.tiku.response.PracticeSubjectList
import com.belmeto.tiku.response.PracticeSubmit
import com.belmeto.tiku.response.ReciteSubmit
import com.belmeto.tiku.util.TiKuUtils
import com.belmeto.tools.Utils
import com.belmeto.tools.httpForm
import com.briteto.ktea.net.http.Method

class PracticeTestViewModel : BasePracticeTestViewModel() {
    /**
     * Reading any of these lateinit properties before it is assigned throws
     * UninitializedPropertyAccessException, and getSubject reads four of them.
     */
    lateinit var subjectTypeCode: String
    lateinit var practiceType: String
    lateinit var memoryLvl: String
    lateinit var catalogCodes: String
    lateinit var recordUid: String
    /**
     * A flat question index splits into a page and a position. For example, index 120 is page 2 at
     * position 20.
     */
    private val pageSize = 50
    //按页缓存题目列表，key 为页码（从0开始）
    val subjectPageMap = mutableMapOf<Int, List<Subject>>()

    /**
     * Posts a null-valued result instead of throwing when the cached page has fewer entries than
     * listIndex, as on a short last page.
     */
    private fun createSubjectResult(subjectList: List<Subject>, listIndex: Int): LiveResult<Subject> {
        return if (subjectList.size > listIndex) {
            LiveResult(subjectList[listIndex])
        } else {
            LiveResult(null)
        }
    }


    override fun getSubject(index: Int): LiveData<LiveResult<Subject>> {
        val subjectResult = MutableLiveData<LiveResult<Subject>>()
        // Index 57 gives pageNum 1 and listIndex 7, and the request asks for server page 2.
        val pageNum = index / pageSize
        val listIndex = index % pageSize
        // Only index 0 drops the cache, so the first question is always fetched fresh. Any other
        // index whose page is already cached is answered at once, without a request.
        if (index == 0) {
            subjectPageMap.clear()
        } else {
            val subjectList = subjectPageMap[pageNum]
            if (subjectList != null) {
                subjectResult.postValue(createSubjectResult(subjectList, listIndex))
                return subjectResult
            }
        }
        //开始初始化请求参数
        val queryParams = HashMap<String, Any>()
        if (!TextUtils.isEmpty(catalogCodes)) {
            queryParams["catalogCodes"] = catalogCodes
        }
        if (!Utils.isNull(memoryLvl)) {
            queryParams["memoryLvl"] = memoryLvl
        }
        if (!Utils.isNull(subjectTypeCode)) {
            queryParams["subjectTypeCode"] = subjectTypeCode
        }
        queryParams["practiceType"] = practiceType
        // The cache keys pages from 0, while the server numbers them from 1.
        queryParams["pageNum"] = (pageNum + 1).toString()
        queryParams["pageSize"] = pageSize.toString()
        //初始化请求数据
        httpForm<PracticeSubjectList.Response> {
            url = "api/practice/getSubjectByCatalog"
            params = queryParams
            // The page is cached even when data is null or empty, so later indices on that page
            // return the null result without fetching again.
            onSuccess = { result ->
                val subjectList = result!!.data ?: emptyList()
                subjectPageMap[pageNum] = subjectList
                subjectResult.postValue(createSubjectResult(subjectList, listIndex))
            }
            onError = {
                subjectResult.postValue(LiveResult(Error(it)))
            }
        }
        return subjectResult
    }


    fun getSameDayPracticeNum(): LiveData<LiveResult<GetSameDayPracticeNum.Result>> {
        val result = MutableLiveData<LiveResult<GetSameDayPracticeNum.Result>>()
        httpForm<GetSameDayPracticeNum.Response> {
            url = "api/practice/getSameDayPracticeNum"
            // Sends only practiceType and posts the response's data unchanged.
            params = mutableMapOf("practiceType" to practiceType)
            onSuccess = {
                result.postValue(LiveResult(it!!.data))
            }
            onError = {
                result.postValue(LiveResult(Error(it)))
            }
        }
        return result
    }

    fun getRecordByEmployeeCode(): LiveData<LiveResult<ExamResult>> {
        val result = MutableLiveData<LiveResult<ExamResult>>()
        httpForm<PracticeSubmit.Response> {
            url = "api/practice/getRecordByEmployeeCode"
            // This is the only request here that sets POST explicitly. Its PracticeSubmit response
            // data is posted as an ExamResult.
            method = Method.POST
            params = mutableMapOf("practiceType" to practiceType)
            onSuccess = {
                result.postValue(LiveResult(it!!.data))
            }
            onError = {
                result.postValue(LiveResult(Error(it)))
            }
        }
        return result
    }


    /**
     * Refuses the answer when the base class's subjectAnswerCache has no entry for this subject,
     * or when no answer was chosen. Otherwise it sends the duration as whole seconds, so 2500 ms
     * becomes "2", and it sends isRight as TiKuUtils judges it locally.
     */
    override fun submitAnswer(subject: Subject, answers: List<String>, time: Long): LiveData<LiveResult<Any>> {
        val subjectAnswerLiveData = MutableLiveData<LiveResult<Any>>()
        val currSubjectAnswers = subjectAnswerCache[subject.subjectCode]
        if (currSubjectAnswers == null) {
            subjectAnswerLiveData.postValue(LiveResult(Error("选项列表为空")))
            return subjectAnswerLiveData
        }
        if (answers.isEmpty()) {
            subjectAnswerLiveData.postValue(LiveResult(Error("请先答题,再提交")))
            return subjectAnswerLiveData
        }
        //提交参数初始化
        val queryParams = hashMapOf<String, Any>(
                "catalogCode" to subject.catalogCode,
                "practiceType" to practiceType,
                "subjectTypeCode" to subject.subjectTypeCode,
                "subjectCode" to subject.subjectCode,
                "optionLvlNo" to let {
                    // Type code "1004" joins its answers with the multi-character separator. All
                    // other types use commas, so ["A","C"] becomes "A,C".
                    if (subject.subjectTypeCode.equals("1004")) {
                        answers.joinToString("@#^")
                    } else {
                        answers.joinToString(",")
                    }
                },
                "timeLength" to (time / 1000).toString(),
                "isRight" to if (TiKuUtils.myAnswerIsRight(currSubjectAnswers, answers)) "1" else "0"
        )
        httpForm<PracticeSubmit.Response> {
            url = "api/practice/submitSubject"
            params = queryParams
            onSuccess = {
                subjectAnswerLiveData.postValue(LiveResult(it!!.data.isRight))
            }
            onError = {
                subjectAnswerLiveData.postValue(LiveResult(Error(it)))

            }
        }
        return subjectAnswerLiveData
    }

    public fun toRecite(subject: Subject, time: Int, isFirst: Boolean): LiveData<LiveResult<ReciteEntity>> {
        val result = MutableLiveData<LiveResult<ReciteEntity>>()
        val queryParams = hashMapOf<String, Any>()
        // The first call sends empty subjectCode and timeLength and ignores both arguments. Later
        // calls pass time through as given, without the millisecond-to-second division that
        // submitAnswer applies.
        if (isFirst) {
            queryParams["subjectCode"] = ""
            queryParams["timeLength"] = ""
        } else {
            queryParams["subjectCode"] = subject.subjectCode
            queryParams["timeLength"] = time.toString()
        }
        httpForm<ReciteSubmit.Response> {
            url = "api/memoryCurve/toRecite"
            params = queryParams
            onSuccess = {
                result.postValue(LiveResult(it!!.data))
            }
            onError = {
                result.postValue(LiveResult(Error(it)))
            }
        }
        return result
    }

}
