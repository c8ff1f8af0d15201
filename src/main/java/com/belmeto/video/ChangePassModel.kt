/*
 * View model that sends a password change request and reports the outcome through two LiveData
 * fields. A successful response body is converted to a JSONObject and posted to
 * changePassLiveData, and an error string is posted to errorLiveData, so callers observe both
 * fields instead of receiving a return value.
 */
package com.belmeto.video

import androidx.lifecycle.MutableLiveData
import com.briteto.ktea.base.BaseViewModel
import com.briteto.ktea.common.toJsonObject
import com.briteto.ktea.net.http.Method
import com.briteto.ktea.net.http.http
import org.json.JSONObject

class ChangePassModel : BaseViewModel(){
    val changePassLiveData by lazy { MutableLiveData<JSONObject>() }
    val errorLiveData by lazy { MutableLiveData<String>() }


    /**
     * All six values are sent as they are given; timestamp, nonce and sign must already be
     * computed by the caller.
     */
    fun changePassWord(oldPwd: String, onePwd: String, twoPwd: String,timestamp:String,nonce:String,sign:String) {
        jobs + http<String> {
            url { "api/sys/my/homePage/updatePwd" }
            method { Method.POST }
            params = mutableMapOf(
                    "oldPwd" to oldPwd,
                    "onePwd" to onePwd,
                    "twoPwd" to twoPwd,
                    "timestamp" to timestamp,
                    "nonce" to nonce,
                    "sign" to sign
                )

            success {
                   // The raw response string is turned into a JSON object before observers see it.
                   changePassLiveData.value = it.toJsonObject()

            }

            error {
                errorLiveData.value = it
            }
        }

    }

}
