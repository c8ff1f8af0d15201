/*
 * Success callback that posts the response's data, wrapped in LiveResult, to the MutableLiveData
 * in liveResult's element; the cast requires the element to be of that type.
 */
package com.belmeto.tiku

import androidx.lifecycle.MutableLiveData

import com.belmeto.tiku.entity.LiveResult
import com.belmeto.tiku.response.GetExamInfoResponse

import kotlin.jvm.internal.Ref

class ExamInfoSuccessLambda(val examCode: String, val liveResult: Ref.ObjectRef<Any?>,): (GetExamInfoResponse) -> Unit {
    override fun invoke(response: GetExamInfoResponse) {
        (liveResult.element as MutableLiveData<LiveResult<ExamChapterResponse>>).postValue(
            LiveResult(
                response.data
            )
        )
    }
}
