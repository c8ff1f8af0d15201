/*
 * Loads the user's answer records page by page, and fetches the detail of a single record. Each
 * call hands back its result through a new LiveData. downloadAnswerRecords sends the optional
 * recordType and periodName filters. On success it merges the page into allAnswerRecords and posts
 * both the page and the merged list. Page 0 resets that list, so paging starts at zero.
 */
package com.belmeto.tiku

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.AnswerRecord
import com.belmeto.tiku.entity.ExamResult
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.tiku.response.AnswerRecordList
import com.belmeto.tiku.response.PracticeSubmit
import com.belmeto.tools.httpForm
import com.briteto.ktea.base.BaseViewModel

class ExamRecordViewModel() : BaseViewModel() {
    var recordType: String? = null
    var periodName: String? = null

    data class PageResult(val pageNo: Int, val pageSize: Int, val loadData: List<AnswerRecord>, val allData: List<AnswerRecord>, val success: Boolean,
                          val error: String? = null)

    fun downloadAnswerRecords(pageNo: Int, pageSize: Int): LiveData<PageResult> {
        val liveResult = MutableLiveData<PageResult>()

        val params = HashMap<String, Any>()
        if (!recordType.isNullOrEmpty()) {
            params["recordType"] = recordType!!
        }
        if (!periodName.isNullOrEmpty()) {
            params["periodName"] = periodName!!
        }
        /**
         * Pages are zero-based here but one-based on the server, so pageNo 0 is sent as pageNum 1.
         */
        params["pageNum"] = (pageNo + 1).toString()
        params["pageSize"] = pageSize.toString()
        httpForm<AnswerRecordList.Response> {
            url = "api/sys/my/getMyAnswerRecord"
            this.params = params
            // A null data list is treated as an empty page, which adds nothing unless pageNo is 0,
            // where the merged list is still cleared.
            onSuccess = {
                val data = it!!.data
                addToAnswerRecordList(pageNo, pageSize, data ?: listOf())
                liveResult.postValue(PageResult(pageNo, pageSize, data ?: listOf(), allAnswerRecords, true))
            }
            // On failure both lists are empty and error carries the message.
            onError = {
                liveResult.postValue(PageResult(pageNo, pageSize, listOf(), listOf(), false, it))
            }
        }

        return liveResult
    }

    fun getRecordByPmKey(recordType: String, pmKey: String): LiveData<LiveResult<ExamResult>> {
        val liveResult = MutableLiveData<LiveResult<ExamResult>>()

        httpForm<PracticeSubmit.Response> {
            // Types 3 and 4 use the exam detail endpoint, and any other value uses the practice
            // detail endpoint.
            url = when (recordType) {
                "3"->"api/sys/my/getExamRecordDetail"
                "4"->"api/sys/my/getExamRecordDetail"
                else->"api/sys/my/getPracticeRecordDetail"
            }
            params = mutableMapOf("pmKey" to pmKey)
            onSuccess = {
                liveResult.postValue(LiveResult(it!!.data))
            }
            onError = {
                liveResult.postValue(LiveResult(Error(it)))
            }
        }

        return liveResult
    }

    private val allAnswerRecords = ArrayList<AnswerRecord>()

    // Only the most recent pageSize records are checked for a duplicate pmKey
    private fun existInAnswerRecordList(msg: AnswerRecord, pageSize: Int): Boolean {
        // With 25 stored records and pageSize 10, only indices 15 to 24 are compared.
        val start = Math.max(0, allAnswerRecords.size - pageSize)
        val end = allAnswerRecords.size
        if (end > start)
            for (i in start until end) {
                val item = allAnswerRecords[i]
                if (item.pmKey == msg.pmKey) {
                    return true
                }
            }

        return false
    }

    private fun addToAnswerRecordList(pageNo: Int, pageSize: Int, loadData: List<AnswerRecord>) {
        if (pageNo == 0) {
            allAnswerRecords.clear()
        }
        loadData.forEach {
            if (!existInAnswerRecordList(it, pageSize)) {
                allAnswerRecords.add(it)
            }
        }
    }
}
