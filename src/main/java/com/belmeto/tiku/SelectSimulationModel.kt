/*
 * Requests catalog and simulation-paper lists from the exam API and publishes them to observers
 * through LiveData fields, plus a per-call lookup of one exam's info. Each of the three list
 * methods writes one list field on success, and all three write failures to the shared
 * errorLiveData, so an observer of that field cannot tell which request failed. The caller
 * computes and passes timestamp, nonce and sign; nothing here derives them.
 */
package com.belmeto.tiku

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LeftEntiry
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.tiku.entity.RightEntiry
import com.belmeto.tiku.response.GetExamInfoResponse
import com.belmeto.tools.httpForm
import com.briteto.ktea.base.BaseViewModel
import com.briteto.ktea.net.http.Method

class SelectSimulationModel : BaseViewModel() {
    /**
     * Each LiveData is created lazily on first access, so an observer and a response callback
     * reach the same instance whichever touches it first.
     */
    val leftLiveData by lazy { MutableLiveData<List<LeftEntiry>>() }
    val rightLiveData by lazy { MutableLiveData<List<LeftEntiry>>() }
    val rightCyLiveData by lazy { MutableLiveData<List<LeftEntiry>>() }
    val errorLiveData by lazy { MutableLiveData<String>() }

    /**
     * Sends a fixed lvlNo of "1" with the caller's catalogType; a successful result replaces the
     * whole list in leftLiveData.
     */
    fun getLeft(catalogType: String, timestamp: String, nonce: String, sign: String) {
        httpBaseList<LeftEntiry> {
            url = "api/subject/getCatalog"
            method = Method.POST
            params = mutableMapOf(
                "catalogType" to catalogType,
                "timestamp" to timestamp,
                "nonce" to nonce,
                "lvlNo" to "1",
                "sign" to sign
            )
            onSuccess = { leftLiveData.value = it }
            onError = { errorLiveData.value = it }
        }
    }

    /**
     * catalogCode selects which catalog's papers are fetched; a later call replaces the earlier
     * list in rightLiveData.
     */
    fun getRight(catalogCode: String, timestamp: String, nonce: String, sign: String) {
        httpBaseList<LeftEntiry> {
            url = "api/exam/paper/getAnalogPaperByCatalog"
            method = Method.POST
            params = mutableMapOf(
                "catalogCode" to catalogCode,
                "timestamp" to timestamp,
                "nonce" to nonce,
                "sign" to sign
            )
            onSuccess = { rightLiveData.value = it }
            onError = { errorLiveData.value = it }
        }
    }

    /**
     * Sends no catalog key, only the signing fields, and fills rightCyLiveData, kept apart from
     * rightLiveData so neither call overwrites the other's list.
     */
    fun getCyRight(timestamp: String, nonce: String, sign: String) {
        httpBaseList<LeftEntiry> {
            url = "api/exam/paper/getCommonAnalogPaper"
            method = Method.POST
            params = mutableMapOf(
                "timestamp" to timestamp,
                "nonce" to nonce,
                "sign" to sign
            )
            onSuccess = { rightCyLiveData.value = it }
            onError = { errorLiveData.value = it }
        }
    }

    /**
     * Each call returns its own LiveData, so separate exam lookups never overwrite each other.
     * Failures arrive inside it as LiveResult(Error(...)), not through errorLiveData.
     */
    fun getExamInfo(examCode: String): LiveData<LiveResult<RightEntiry>> {
        val resultLivedata = MutableLiveData<LiveResult<RightEntiry>>()
        // Unlike the list methods, this request passes no timestamp, nonce or sign, only examCode.
        httpForm<GetExamInfoResponse> {
            url = "api/exam/getExamInfo"
            params = mutableMapOf("examCode" to examCode)
            onSuccess = { resultLivedata.value = LiveResult(it!!.data) }
            onError = { resultLivedata.value = LiveResult(Error(it)) }
        }
        return resultLivedata
    }
}
