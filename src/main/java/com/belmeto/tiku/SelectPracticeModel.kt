/*
 * Loads catalog lists through POST requests and passes each result to observers through LiveData.
 * Each fetch method writes its own list holder on success, but all three share one error holder,
 * so an error observer cannot tell which request failed. The caller must compute the timestamp,
 * nonce and sign values and pass them in; nothing here derives them.
 */
package com.belmeto.tiku

import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LeftEntiry
import com.briteto.ktea.base.BaseViewModel
import com.briteto.ktea.net.http.Method

class SelectPracticeModel : BaseViewModel() {
    /**
     * The holders are created lazily on first access, so observers can subscribe before any
     * request has run.
     */
    val leftLiveData: MutableLiveData<List<LeftEntiry>> by lazy { MutableLiveData<List<LeftEntiry>>() }
    val rightLiveData: MutableLiveData<List<LeftEntiry>> by lazy { MutableLiveData<List<LeftEntiry>>() }
    val rightCyLiveData: MutableLiveData<List<LeftEntiry>> by lazy { MutableLiveData<List<LeftEntiry>>() }
    /**
     * Holds the latest failure message from any of the three requests; a later error overwrites an
     * earlier one.
     */
    val errorLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    fun getLeft(catalogType: String, timestamp: String, nonce: String, sign: String) {
        httpBaseList<LeftEntiry> {
            url = "api/subject/getCatalog"
            method = Method.POST
            params = mutableMapOf(
                "catalogType" to catalogType,
                "timestamp" to timestamp,
                "nonce" to nonce,
                "sign" to sign
            )
            onSuccess = { list ->
                leftLiveData.value = list
            }
            onError = { message ->
                errorLiveData.value = message
            }
        }
    }

    /**
     * Calls the same endpoint as getLeft; the request differs only by the added parentCode, and
     * the result goes to rightLiveData.
     */
    fun getRight(
        catalogType: String,
        parentCode: String,
        timestamp: String,
        nonce: String,
        sign: String
    ) {
        httpBaseList<LeftEntiry> {
            url = "api/subject/getCatalog"
            method = Method.POST
            params = mutableMapOf(
                "catalogType" to catalogType,
                "parentCode" to parentCode,
                "timestamp" to timestamp,
                "nonce" to nonce,
                "sign" to sign
            )
            onSuccess = { list ->
                rightLiveData.value = list
            }
            onError = { message ->
                errorLiveData.value = message
            }
        }
    }

    /**
     * Calls a different endpoint and sends no catalog type, only the signing values; the list goes
     * to rightCyLiveData.
     */
    fun getCyRight(timestamp: String, nonce: String, sign: String) {
        httpBaseList<LeftEntiry> {
            url = "api/practice/getPracticeCommonCatalog"
            method = Method.POST
            params = mutableMapOf(
                "timestamp" to timestamp,
                "nonce" to nonce,
                "sign" to sign
            )
            onSuccess = { list ->
                rightCyLiveData.value = list
            }
            onError = { message ->
                errorLiveData.value = message
            }
        }
    }
}
