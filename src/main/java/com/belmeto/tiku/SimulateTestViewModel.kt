/*
 * Turns an exam length given in minutes into a countdown in seconds.
 */
package com.belmeto.tiku

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.tools.Utils

//模拟考试 ViewModel
class SimulateTestViewModel : AnswerExamViewModel() {
    override fun getExamCountDown(examTimeLength: String): LiveData<LiveResult<Long>> {
        return MutableLiveData<LiveResult<Long>>().apply {
            //考试时长为空时倒计时为 0
            if (Utils.isNull(examTimeLength)) {
                postValue(LiveResult(0L))
            } else {
                // For example, "90" gives 5400, and text that is not a number throws from toLong.
                postValue(LiveResult(examTimeLength.toLong().times(60)))  //倒计时的数为秒数,所以要 * 60
            }
        }
    }
}
