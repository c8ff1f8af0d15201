/*
 * Builds the simulated-exam screen by giving AnswerExamActivity a SimulateTestViewModel that
 * carries this exam's code and context.
 */
package com.belmeto.tiku

import androidx.lifecycle.ViewModelProviders

//模拟考试的 activity
class SimulateTestActivity : AnswerExamActivity() {
    override fun createViewModel(): AnswerExamViewModel {
        return ViewModelProviders.of(this).get(SimulateTestViewModel::class.java).apply {
            this.examCode = exam?.examCode
            this.mContext = this@SimulateTestActivity
        }
    }

}
