/*
 * Serves the user's wrong-answer questions one at a time to a practice screen, fetching them page
 * by page from the server and caching them in subjectList. getSubject answers from the cache when
 * it can and otherwise requests the page holding the index, filtered by whichever of memoryLvl,
 * subjectTypeCode and sourceType Utils.isNull accepts, so these lateinit fields must be set first.
 * deleteErrorSubject removes a question on the server, then from the cache.
 */
package com.belmeto.tiku

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.tiku.entity.Subject
import com.belmeto.tiku.response.DeleteMyErrorSubject
import com.belmeto.tiku.response.PracticeSubjectList
import com.belmeto.tools.Utils
import com.belmeto.tools.httpForm

/**
 * 复习所有错题
 */
class MyErrorSubjectViewModel : BasePracticeTestViewModel() {
    lateinit var subjectTypeCode: String

    lateinit var sourceType: String

    lateinit var memoryLvl: String

    lateinit var total: String


    /**
     * An index maps to zero-based page index/pageSize, e.g. index 120 falls in page 2.
     */
    private val pageSize = 50

    val subjectList = mutableListOf<Subject>()


    /**
     * An index past the end, as on an empty page, gives a result holding null.
     */
    private fun createSubjectResult(subjectList: List<Subject>, listIndex: Int): LiveResult<Subject> {
        return if (subjectList.size > listIndex) {
            LiveResult(subjectList[listIndex])
        } else {
            LiveResult(null)
        }
    }

    private fun deleteSubjectCache(subject: Subject): Boolean {
        if (subjectList == null) {
            return false
        }
        // Only the first match from the end is removed.
        for (i in subjectList.size - 1 downTo 0) {
            if (subjectList[i].subjectCode == subject.subjectCode) {
                subjectList.removeAt(i)
                return true
            }
        }
        return false
    }

    override fun getSubject(index: Int): LiveData<LiveResult<Subject>> {
        println(index)
        val liveResult = MutableLiveData<LiveResult<Subject>>()
        val pageNum = index / pageSize
        // Index 0 always goes to the server; other indices below the cache size need no request.
        if (index != 0 && index < subjectList.size) {
            // already cached locally, no request needed
            liveResult.postValue(createSubjectResult(subjectList, index))
        } else {
            val params = HashMap<String, Any>()
            if (!Utils.isNull(memoryLvl)) {
                params["memoryLvl"] = memoryLvl
            }
            if (!Utils.isNull(subjectTypeCode)) {
                params["subjectTypeCode"] = subjectTypeCode
            }
            if (!Utils.isNull(sourceType)) {
                params["sourceType"] = sourceType
            }
            // The server counts pages from 1.
            params["pageNum"] = (pageNum + 1).toString()
            params["pageSize"] = pageSize.toString()
            jobs + httpForm<PracticeSubjectList.Response> {
                url = "api/subject/getMyErrorSubject"
                this.params = params
                onSuccess = {
                    if (pageNum == 0) {
                        subjectList.clear()
                    }
                    total = it!!.total
                    val pageData = it.data ?: emptyList()
                    if (subjectList.size < pageNum * pageSize) {
                        liveResult.postValue(createSubjectResult(pageData, index - pageNum * pageSize))
                    } else {
                        // With 100 cached, the 50 new items make index 120 readable from the whole
                        // list.
                        subjectList.addAll(pageData)
                        liveResult.postValue(createSubjectResult(subjectList, index))
                    }
                }
                onError = {
                    liveResult.postValue(LiveResult(Error(it)))
                }
            }
        }
        return liveResult
    }

    override fun submitAnswer(subject: Subject, answers: List<String>, time: Long): LiveData<LiveResult<Any>> {
        return submitErrorSubject(subject, answers)
    }

    fun deleteErrorSubject(subject: Subject): LiveData<LiveResult<DeleteMyErrorSubject.Result>> {
        val liveResult = MutableLiveData<LiveResult<DeleteMyErrorSubject.Result>>()
        jobs + httpForm<DeleteMyErrorSubject.Response> {
            url = "api/subject/deleteMyErrorSubject"
            params = mutableMapOf("subjectCode" to subject.subjectCode)
            onSuccess = {
                if (it!!.data != null && it.data!!.rst) {
                    liveResult.postValue(LiveResult(null))
                    deleteSubjectCache(subject)
                } else {
                    liveResult.postValue(LiveResult(Error("删除失败")))
                }
            }
            onError = {
                liveResult.postValue(LiveResult(Error(it)))
            }
        }
        return liveResult
    }
}
