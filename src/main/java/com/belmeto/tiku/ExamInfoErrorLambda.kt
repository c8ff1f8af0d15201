/*
 * Callback that wraps an error string in Error and LiveResult and posts it to the MutableLiveData
 * held in liveResult's element.
 */
package com.belmeto.tiku

import androidx.lifecycle.MutableLiveData

import com.belmeto.tiku.entity.LiveResult

import kotlin.jvm.internal.Ref

class ExamInfoErrorLambda(val examCode: String, val liveResult: Ref.ObjectRef<Any?>,): (String) -> Unit {
    override fun invoke(error: String) {
        (liveResult.element as MutableLiveData<LiveResult<ExamChapterResponse>>).postValue(
            LiveResult(
                Error(error)
            )
        )
    }
}
