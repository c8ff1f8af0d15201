/*
 * Returns the one preset subject for every index, and accepts answers without acting on them,
 * returning LiveData that never receives a value.
 */
package com.belmeto.tiku

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.tiku.entity.Subject

class OneSubjectViewModel : BasePracticeTestViewModel() {
    var subject: Subject? = null

    override fun getSubject(index: Int): LiveData<LiveResult<Subject>> {
        val liveData = MutableLiveData<LiveResult<Subject>>()
        liveData.postValue(LiveResult(subject))
        return liveData
    }

    override fun submitAnswer(subject: Subject, answers: List<String>, time: Long): MutableLiveData<LiveResult<Any>> {
        return MutableLiveData()
    }

}
