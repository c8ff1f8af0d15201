/*
 * Shows the summary of one finished exam or practice, read from the "result" extra, and closes at
 * once if that extra is missing or not an ExamResult. onCreate fills every label from that one
 * object, then wires the check button to open ExamRecordSubjectListActivity with the record's
 * code, type, time, uid and the computed title.
 */
package com.belmeto.tiku

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.belmeto.R
import com.belmeto.tiku.entity.ExamResult
import com.belmeto.tiku.util.TiKuUtils

class ExamResultActivity : AppCompatActivity() {
    var name: String? = null
    var result: ExamResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exam_result)
        // `as?` yields null instead of throwing on a wrong type, so the finish branch below covers
        // both an absent and a mistyped extra.
        result = intent?.getSerializableExtra("result") as? ExamResult
        if (result == null) {
            finish()
            return
        }
        // examName wins; a name is derived from practiceType only when examName is null.
        name = result!!.examName ?: TiKuUtils.recordTypeName(result!!.practiceType)
        var time: String?
        try {
            time = result!!.createTime?.substring(0, 10)
        } catch (e: Exception) {
            time = result!!.createTime ?: ""
        }
        findViewById<TextView>(R.id.tvTitle).text = "$time 完成$name"
        findViewById<TextView>(R.id.tvInfo).text = "知识范围：${result!!.kenScope ?: ""}"
        // Types "3" and "4" put the right ratio in the first slot and the score in the second;
        // other types show the question count, then the ratio.
        if (result!!.practiceType == "3" || result!!.practiceType == "4") {
            findViewById<TextView>(R.id.tvSubjectCountName).text = "正确率"
            findViewById<TextView>(R.id.tvSubjectCount).text = "${result!!.rightRatio}%"
            findViewById<TextView>(R.id.tvRadtioName).text = "得分"
            findViewById<TextView>(R.id.tvRadtio).text = result?.score
        } else {
            findViewById<TextView>(R.id.tvSubjectCountName).text = "本次做题"
            findViewById<TextView>(R.id.tvSubjectCount).text = "${result!!.totalNum}"
            findViewById<TextView>(R.id.tvRadtioName).text = "正确率"
            findViewById<TextView>(R.id.tvRadtio).text = "${result!!.rightRatio}%"
        }
        findViewById<TextView>(R.id.tvTime).text = result!!.timeLength
        // Each denominator is right plus wrong for that kind, e.g. 8 right and 2 wrong
        // single-choice gives 8/10.
        findViewById<TextView>(R.id.tvLeft).text =
            "单选答对${result!!.singleRightNum}/${result!!.singleRightNum + result!!.singleErrorNum}\n" +
                "多选答对${result!!.checkboxRightNum}/${result!!.checkboxErrorNum + result!!.checkboxRightNum}\n" +
                "判断答对${result!!.judgeRightNum}/${result!!.judgeRightNum + result!!.judgeErrorNum}"
        findViewById<TextView>(R.id.tvRight).text =
            "正确率${result!!.singleRatio}%\n正确率${result!!.checkboxRatio}%\n正确率${result!!.judgeRatio}%"
        // A val copy gives the click lambda a non-null reference that later writes to the result
        // field cannot change.
        val examResult = result!!
        findViewById<Button>(R.id.btnCheck).setOnClickListener {
            val intent = Intent(this, ExamRecordSubjectListActivity::class.java)
            intent.putExtra("examCode", examResult.examCode)
            intent.putExtra("practiceType", examResult.practiceType)
            intent.putExtra("periodName", examResult.createTime)
            intent.putExtra("recordUid", examResult.recordUid)
            intent.putExtra("title", name)
            startActivity(intent)
        }
    }

    /**
     * e.g. 125000 ms gives m = 2 and s = (125000 - 120000) / 1000 = 5, shown as "02:05".
     */
    private fun updateTime(time: Long) {
        val m = time / 1000 / 60
        val s = (time - m * 60 * 1000) / 1000
        findViewById<TextView>(R.id.tvTime).text = String.format("%02d:%02d", m, s)
    }
}
