/*
 * Loads the subjects of an exam or practice record from the server one page at a time and delivers
 * each subject to callers through LiveData, keeping fetched pages in memory. getSubject turns a
 * flat index into a page and a position, serves cached pages for every index except 0, and
 * otherwise sends a signed POST whose endpoint depends on practiceType. A successful page-0 reply
 * clears both caches before the new page is stored, so subjectLists and subjectPageMap restart
 * together. getRecordUidSubjectDetail separately fetches one subject's detail for the current
 * record. practiceType, memoryLvl and subjectTypeCode must be assigned before getSubject runs.
 */
package com.belmeto.tiku

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.belmeto.Urls
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.tiku.entity.Subject
import com.belmeto.tiku.entity.SubjectDetailEntity
import com.belmeto.tiku.response.PracticeSubjectList
import com.belmeto.tiku.response.SubjectDetailResponse
import com.belmeto.tools.Utils
import com.belmeto.tools.httpForm
import com.belmeto.tools.old.SignUtils
import com.briteto.ktea.common.logger
import com.briteto.ktea.net.http.Method
import com.briteto.ktea.net.http.http

class ExamRecordSubjectViewModel : BasePracticeTestViewModel() {
    /**
     * One value both splits indexes into pages and is sent as the request's pageSize.
     */
    private val pageSize = 100
    lateinit var practiceType: String
    lateinit var subjectTypeCode: String
    lateinit var memoryLvl: String
    var recordUid: String? = null
    var periodName: String? = null
    var examCode: String? = null
    var isMiss: String? = null

    /**
     * Keyed by zero-based page number; subjectLists holds the same subjects flattened in the order
     * replies arrive.
     */
    val subjectPageMap: MutableMap<Int, List<Subject>> = LinkedHashMap()
    val subjectLists: MutableList<Subject> = arrayListOf()

    /**
     * The returned LiveData is never given a value, and nothing is sent to the server here.
     */
    override fun submitAnswer(subject: Subject, answers: List<String>, time: Long): MutableLiveData<LiveResult<Any>> {
        return MutableLiveData()
    }


    private fun createSubjectResult(subjectList: List<Subject>, listIndex: Int): LiveResult<Subject> {
        // An index past the end of a short page yields a LiveResult wrapping null, not an error.
        return LiveResult(if (subjectList.size > listIndex) subjectList[listIndex] else null)
    }

    override fun getSubject(index: Int): LiveData<LiveResult<Subject>> {
        val liveResult = MutableLiveData<LiveResult<Subject>>()
        // Example: index 215 gives pageNum 2 and listIndex 15, and the request asks for page 3
        // because server page numbers start at 1.
        val pageNum = index / pageSize
        val listIndex = index % pageSize

        // Loaded pages are served from the cache; index 0 always reloads
        if (index != 0) {
            val cache = subjectPageMap[pageNum]
            if (cache != null) {
                liveResult.postValue(
                    createSubjectResult(
                        cache, listIndex
                    )
                )
                return liveResult
            }
        }

        val par = HashMap<String, Any?>()

        // Types "3" and "4" use the exam endpoint with examCode and isMiss; any other type uses
        // the practice endpoint.
        val url = when (practiceType) {
            "3", "4" -> {
                par["examCode"] = examCode
                par["recordUid"] = recordUid
                par["isMiss"] = isMiss
                "api/exam/getExamSubject"
            }
            else -> {
                par["practiceType"] = practiceType
                par["recordUid"] = recordUid
                "api/practice/getPracticeSubject"
            }
        }
        if (!Utils.isNull(memoryLvl)) par["memoryLvl"] = memoryLvl
        if (!Utils.isNull(subjectTypeCode)) par["subjectTypeCode"] = subjectTypeCode
        par["periodName"] = periodName
        par["pageNum"] = (pageNum + 1).toString()
        par["pageSize"] = pageSize.toString()
        // The signature is computed only over the parameters added so far; timestamp, nonce and
        // sign are added to par after makeSignStr runs.
        val timeStamp = SignUtils.getTimeStamp()
        val nonce = SignUtils.getRandomString(14)
        val sign = SignUtils.makeSignStr(par, timeStamp, nonce, false)
        logger("sign:$sign")
        par["timestamp"] = timeStamp
        par["nonce"] = nonce
        par["sign"] = sign
        // The request completes asynchronously, so liveResult is returned empty and filled later
        // through postValue.
        jobs + http<String> {
            this.url = url
            method = Method.POST
            params = par
            onSuccess = {
                val response = JSON.parseObject(it, PracticeSubjectList.Response::class.java)
                if (response != null && response.code == 200) {
                    // Only a page-0 reply resets the caches, so reloading from index 0 drops every
                    // page loaded earlier.
                    if (pageNum == 0) {
                        subjectLists.clear()
                        subjectPageMap.clear()
                    }
                    // A null data list is stored as an empty page, so later lookups of that page
                    // hit the cache and return null subjects.
                    val list = response.data ?: listOf()
                    subjectLists.addAll(list)
                    subjectPageMap[pageNum] = list
                    liveResult.postValue(createSubjectResult(list, listIndex))
                } else {
                    // A non-200 code and an unparsable body both post an Error whose message may
                    // be null.
                    liveResult.postValue(LiveResult(Error(response?.msg)))
                }
            }
            onError = {
                liveResult.postValue(LiveResult(Error("服务器异常，请稍后重试")))
            }
        }
        return liveResult
    }

    /**
     * Sends practiceType as recordType together with the current recordUid; onSuccess asserts the
     * parsed response is non-null before posting its data.
     */
    fun getRecordUidSubjectDetail(answerId: String, subject: Subject): LiveData<LiveResult<SubjectDetailEntity>> {
        val liveResult = MutableLiveData<LiveResult<SubjectDetailEntity>>()
        val par = HashMap<String, Any?>()
        par["subjectCode"] = subject.subjectCode
        par["recordUid"] = recordUid
        par["recordType"] = practiceType
        par["answerId"] = answerId
        jobs + httpForm<SubjectDetailResponse> {
            url = Urls.getSituationRecord
            params = par as MutableMap<String, Any>
            onSuccess = {
                liveResult.postValue(LiveResult(it!!.data))
            }
            onError = {
                liveResult.postValue(LiveResult(Error(it)))
            }
        }
        return liveResult
    }

}
