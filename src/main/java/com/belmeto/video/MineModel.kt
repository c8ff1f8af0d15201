/*
 * Fetches the user's home-page info from one endpoint in two ways. getMineHomeData sends signed
 * parameters and pushes the raw JSON or the error text into two shared LiveData fields, while
 * getMineHomeData2 sends only the employee code and returns its own LiveData per call, holding a
 * parsed MineInfo or an Error.
 */
package com.belmeto.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belmeto.mine.entity.MineInfo
import com.belmeto.mine.entity.MineInfoResponse
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.tools.httpForm
import com.briteto.ktea.base.BaseViewModel
import com.briteto.ktea.common.toJsonObject
import com.briteto.ktea.net.http.Method
import com.briteto.ktea.net.http.http
import org.json.JSONObject

class MineModel : BaseViewModel() {
    val errorLiveData by lazy { MutableLiveData<String>() }
    val mineLiveData by lazy { MutableLiveData<JSONObject>() }

    fun getMineHomeData(employeeCode: String, timestamp: String, nonce: String, sign: String) {
        jobs + http {
            url = "api/sys/my/homePage/getMyInfo"
            method = Method.POST
            params = mutableMapOf(
                "employeeCode" to employeeCode,
                "timestamp" to timestamp,
                "nonce" to nonce,
                "sign" to sign
            )
            // Shared across calls: each success overwrites the previous JSON, so observers see
            // only the latest response.
            onSuccess = { mineLiveData.value = it.toJsonObject() }
            onError = { errorLiveData.value = it }
        }
    }

    fun getMineHomeData2(employeeCode: String): LiveData<LiveResult<MineInfo>> {
        val resultLiveData = MutableLiveData<LiveResult<MineInfo>>()
        httpForm<MineInfoResponse> {
            url = "api/sys/my/homePage/getMyInfo"
            params = mutableMapOf(
                "employeeCode" to employeeCode
            )
            // A null response body still posts a result with null data rather than an error.
            onSuccess = { resultLiveData.postValue(LiveResult(it?.data)) }
            onError = { resultLiveData.postValue(LiveResult(Error(it))) }
        }
        return resultLiveData
    }
}
