/*
 * Fetches one page of study plans with a signed GET request and publishes either the list or an
 * error message through two observable LiveData fields.
 */
package com.belmeto.home

import androidx.lifecycle.MutableLiveData
import com.belmeto.home.entity.StudyPlanEntiry
import com.briteto.ktea.base.BaseViewModel
import com.briteto.ktea.net.http.Method

class StudyPlanModel :BaseViewModel(){

    val studyLiveData: MutableLiveData<List<StudyPlanEntiry>> by lazy { MutableLiveData<List<StudyPlanEntiry>>() }
    val errorLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Callers build timestamp, nonce and sign themselves; they are sent unchanged as request
     * parameters next to the paging values.
     */
    fun getDataList(pageNum:Int,pageSize:Int,timestamp:String,nonce:String,sign:String){
        jobs + httpBaseList<StudyPlanEntiry> {
            url = "api/study/getStudyPlan"
            method = Method.GET
            params = mutableMapOf("pageNum" to pageNum,
                "pageSize" to pageSize,
                "timestamp" to timestamp,
                "nonce" to nonce,
                "sign" to sign)
            // Both callbacks set value directly, which LiveData only allows on the main thread.
            onSuccess = {
                studyLiveData.value =it
            }
            onError = {
                errorLiveData.value=it
            }
        }
    }


}
