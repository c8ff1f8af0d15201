/*
 * Runs a timed exam screen for the MyExam passed in the intent, letting the user step through the
 * view model's questions, open an answer card and submit. Answers chosen in the SubjectView are
 * stored in viewModel.myAnswerMap, keyed by question index. They can be restored from the saved
 * instance state or from a JSON string kept in ShareUtils. The current question index is saved
 * under "<examCode>_index" and read back when the content view is set. onResume fetches the
 * remaining seconds once, then the timer, the card and submission all compute time left from
 * couldUseTimeMills minus the wall-clock time elapsed since startTimeMills.
 */
package com.belmeto.tiku

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.belmeto.R
import com.belmeto.home.myTest.MyTestsDetailResultActivity
import com.belmeto.tiku.entity.MyExam
import com.belmeto.tiku.entity.Subject
import com.belmeto.tiku.response.SimulateSubmit
import com.belmeto.tiku.view.SubjectView
import com.belmeto.tools.MyToast
import com.belmeto.tools.NavigationTools
import com.belmeto.tools.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briteto.ktea.ktExtends.ShareUtils
import com.briteto.ktea.ktExtends.observe
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_answer_exam.*
import unnamed.errorToast

open class AnswerExamActivity : BaseSubjectActivity<AnswerExamViewModel>() {
    /**
     * Time left when the countdown started, in ms (server seconds times 1000); it stays 0 until
     * the fetch in onResume succeeds.
     */
    var couldUseTimeMills: Long = 0//考试可用时长
    var memoryAdapter: BasePracticeTestActivity.TitleAdapter? = null
    /**
     * Wall-clock start of the countdown; 0 means the remaining time has not been fetched yet, so
     * onResume fetches it only once.
     */
    var startTimeMills: Long = 0
    /**
     * Full exam length from examTimeLength minutes, e.g. "90" gives 5,400,000 ms; time used is
     * reported as this minus the time left.
     */
    var totalTimeMills: Long = 0
    var timer: CountDownTimer? = null
    private val memoryList = ArrayList<HashMap<String, String>>()
    /**
     * Reading exam the first time also sets answerType from the intent, defaulting to "2", so
     * answerType is only meaningful once exam has been read, as createViewModel and onCreate do.
     */
    protected val exam: MyExam? by lazy {
        answerType = intent?.getStringExtra("answerType") ?: "2"
        return@lazy intent?.getSerializableExtra("exam") as MyExam?
    }

    override fun subjectView(): SubjectView {
        return findViewById(R.id.subjectView)
    }

    override fun createViewModel(): AnswerExamViewModel {
        return ViewModelProviders.of(this).get(AnswerExamViewModel::class.java).apply {
            examCode = exam?.examCode
            mContext = this@AnswerExamActivity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_answer_exam)
        initState()
        subjectView?.showSubmit = false
        subjectView?.showSubjectNext = 6
        // Stops before any exam!! below can run; after finish() here the activity is destroyed
        // without resuming, so onResume never sees a null exam.
        if (exam == null) {
            println("=========")
            finish()
            return
        }
        // examTimeLength is parsed as whole minutes; when it is empty, totalTimeMills stays 0.
        if (!Utils.isNull(exam!!.examTimeLength)) {
            totalTimeMills = exam!!.examTimeLength.toInt() * 60L * 1000L
        }
        tvActivityTitle.text = exam!!.examName
        // Answers from a recreated activity go in first; the stored JSON read further down
        // replaces them when it is present.
        val oMap = savedInstanceState?.getSerializable("myAnswerMap") as Map<Int, SimulateSubmit.Answer>?
        if (oMap != null && !oMap.isEmpty()) {
            viewModel?.myAnswerMap?.clear()
            viewModel?.myAnswerMap?.putAll(oMap)
        }
        // With answerType "1", leaving needs confirmation, as with the Back key; otherwise the
        // screen closes at once.
        ivLeft.setOnClickListener {
            if ("1" == answerType) {
                quit()
            } else {
                finish()
            }
        }
        btnCard.setOnClickListener {
            toCard()
        }
        btnNext.setOnClickListener {
            val list = viewModel.subjectList
            // Moves forward only while a next question exists. With 10 questions, index 8 gives 8
            // + 2 == 10, so the label changes as it moves to 9; at 9 the card opens instead.
            if (list.size > subjectIndex + 1) {
                if (subjectIndex + 2 == list.size) {//最后一道题
                    btnNext.text = "查看答题卡"
                }
                gotoSubject(subjectIndex + 1)
                ShareUtils().putInt(this, "${exam?.examCode}_index", subjectIndex + 1)
            } else {
                toCard()
            }
        }

        btnPrev.setOnClickListener {
            if (subjectIndex > 0) {
                btnNext.text = "下一题"
                gotoSubject(subjectIndex - 1)
                ShareUtils().putInt(this, "${exam?.examCode}_index", subjectIndex - 1)
            } else {
                MyToast.show("已经是第一题了")
            }
        }
        observe(subjectView().myAnswersLiveData, this) {// 选中了本题作答
            viewModel.putMyAnswer(this, subjectIndex, it) //记录作答
        }
        if ("1" == answerType) {
            NavigationTools.setWaterMark(this, "7")
        } else {
            NavigationTools.setWaterMark(this, "1")
        }
        // Runs after the bundle restore, so a non-empty saved string wins over the restored map.
        var data = ShareUtils().getString(this, "${exam?.examCode}_answer", "")
        if (!Utils.isNull(data)) {
            viewModel.myAnswerMap.clear()
            viewModel.myAnswerMap = stringToDatas(data)
        }
    }

    /**
     * setContentView calls this from inside onCreate, so it reopens the saved index before any
     * listener is set; a negative stored value falls back to question 0.
     */
    override fun onContentChanged() {
        val indexK = ShareUtils().getInt(this, "${exam?.examCode}_index", 0)
        if (indexK > 0) {
            gotoSubject(indexK)
        } else {
            gotoSubject(0)
        }
    }

    var answerType = "2"

    /**
     * Gson turns the JSON object's string keys into Int question indices; malformed JSON makes
     * fromJson throw.
     */
    fun stringToDatas(string: String): HashMap<Int, SimulateSubmit.Answer> {
        val type = object : TypeToken<HashMap<Int, SimulateSubmit.Answer>>() {}.type
        return Gson().fromJson(string, type)
    }

    /**
     * Opens the card with request code 1; onActivityResult acts on its result codes, not on the
     * request code.
     */
    fun toCard() {
        val list = viewModel.subjectList
        val selectedList = ArrayList<String>()
        val intent = Intent(this, AnswerCardActivity::class.java)
        intent.putExtra("subjects", list as Serializable)
        // Only the subject codes of answered questions go to the card, in the map's iteration
        // order.
        for ((k, v) in viewModel.myAnswerMap) {
            selectedList.add(v.subjectCode)
        }
        intent.putStringArrayListExtra("selectedList", selectedList)
        intent.putExtra("title", tvActivityTitle.text.toString())
        val mills = System.currentTimeMillis() - startTimeMills
        // Time left never goes below 0 here.
        intent.putExtra("couldUseTimeMills", Math.max(couldUseTimeMills - mills, 0L))
        startActivityForResult(intent, 1)
    }

    /**
     * Result 1 jumps to the chosen index and sets the Next label to match; result 2 submits.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1) {
            if (data != null) {
                val gotoIndex = data.getIntExtra("index", 0)
                gotoSubject(gotoIndex)
                ShareUtils().putInt(this, "${exam?.examCode}_index", gotoIndex)
                if (gotoIndex + 1 >= viewModel.subjectList.size) {//最后一道题
                    btnNext.text = "查看答题卡"
                } else {
                    btnNext.text = "下一题"
                }
            }
        } else if (resultCode == 2) {//交卷
            if (viewModel.hasAnswerAll()) {
                // Time used is total minus time left, e.g. a 60-minute exam with 15 minutes left
                // sends 2,700,000 ms.
                submitAnswers(totalTimeMills - millisUntilFinished())
            } else {
                AlertDialog.Builder(this).setCancelable(false).setTitle("还有题目没有作答,是否交卷").setPositiveButton("交卷") { dialog, which ->
                    submitAnswers(totalTimeMills - millisUntilFinished())
                }.setNegativeButton("取消", null).show()
            }
        }
    }

    private fun millisUntilFinished(): Long {
        val mills = System.currentTimeMillis() - startTimeMills
        return Math.max(couldUseTimeMills - mills, 0L)
    }

    /**
     * 物理按键退出，answerType 为 "1" 时先弹窗确认
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the Back key is handled here; other keys keep their default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }
        if ("1" == answerType) {
            quit()
        } else {
            finish()
        }
        return true
    }

    /**
     * The dialog can only be closed with its buttons; confirming stops the local timer and closes
     * the screen.
     */
    private fun quit() {
        AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("确定退出当前考试吗？退出后考试时间仍在计算，记得尽快回来继续答题哦")
                .setPositiveButton("确定") { dialog, which ->
                    timer?.cancel()
                    finish()
                }.setNegativeButton("取消", null)
                .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps ticks from updating views after the activity is gone.
        timer?.cancel()
        if (subjectView != null) {
            Utils.hideInputKeyboard(this, subjectView)
        }
    }

    /**
     * Later resumes rebuild the time left from the clock, so time spent in the background counts;
     * if it has run out, the time-over dialog appears.
     */
    override fun onResume() {
        super.onResume()
        if (startTimeMills <= 0L) {
            loadingProgress.show()
            observe(viewModel.getExamCountDown(exam!!.examTimeLength), this) {
                loadingProgress.dismiss()
                if (it.error != null) {
                    errorToast(it.error?.message ?: "")
                    finish()
                } else {
                    // Remaining time comes in seconds, e.g. 1800 becomes 1,800,000 ms; 0 or less
                    // ends the screen.
                    if (it.data!! <= 0) {
                        errorToast("考试已经结束")
                        finish()
                    } else {
                        couldUseTimeMills = it.data!! * 1000
                        startTimeMills = System.currentTimeMillis()
                        startAnswer()
                    }
                }
            }
        } else {
            if (millisUntilFinished() <= 0) {
                timeOver()
            } else {
                updateTime()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps answers across recreation; onCreate reads them back from the bundle.
        outState.putSerializable("myAnswerMap", viewModel.myAnswerMap)
    }

    /**
     * Any earlier timer is cancelled first so two countdowns never run at once; each tick
     * recomputes from the clock rather than from the tick's argument.
     */
    private fun startAnswer() {
        updateTime()
        timer?.cancel()
        timer = object : CountDownTimer(millisUntilFinished(), 1000) {
            override fun onFinish() {
                timeOver()
            }

            override fun onTick(millisUntilFinished: Long) {
                updateTime()
            }
        }
        timer?.start()
    }

    /**
     * This dialog can only be closed by submitting, and the full exam length is reported as time
     * used.
     */
    private fun timeOver() {
        timer?.cancel()
        updateTime()
        AlertDialog.Builder(this).setCancelable(false).setTitle("时间到,请交卷").setPositiveButton("交卷") { dialog, which ->
            submitAnswers(totalTimeMills)
        }.show()
    }

    /**
     * E.g. 125,500 ms left gives minutes 2 and seconds (125,500 − 120,000) / 1000 = 5, shown as
     * 02:05; minutes are not capped at 59.
     */
    private fun updateTime() {
        val mills = System.currentTimeMillis() - startTimeMills
        val rst = Math.max(couldUseTimeMills - mills, 0L)//剩余时间
        val minutes = rst / 1000 / 60
        val seconds = (rst - minutes * 60 * 1000) / 1000
        tvTime.text = String.format("剩余时间: %02d:%02d", minutes, seconds)
    }

    private fun submitAnswers(timesInMill: Long) {
        // The countdown is stopped before the request is sent; errors show a toast, and only a
        // message containing the checked text also closes the screen.
        timer?.cancel()
        observe(viewModel.submitAllAnswers(timesInMill, answerType), this) {
            if (it.error != null) {
                errorToast(it.error?.message ?: "")
                if (it.error?.message?.contains("缺考") == true) {
                    finish()
                }
            } else {
                val intent = Intent(this, MyTestsDetailResultActivity::class.java)
                // answerType "2" opens the result as recordType "3"; any other type uses "4".
                if ("2" == answerType) {
                    intent.putExtra("recordType", "3")
                } else {
                    intent.putExtra("recordType", "4")
                }
                intent.putExtra("examName", tvActivityTitle.text.toString())
                intent.putExtra("pmKey", it.data!!.recordUid)
                intent.putExtra("examCode", it.data!!.examCode)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Restores the saved choice for this index: type "1004" splits on "@#^", "1005" keeps the
     * whole string as one item, and others split on commas, so "A,C" becomes [A, C].
     */
    override fun onSubjectLoaded(index: Int, subject: Subject) {
        val answer = viewModel.myAnswerMap[index]
        if (answer?.optionLvlNo == null) {
            findViewById<SubjectView>(R.id.subjectView).updateMyAnswers(null)
        } else if (subject.subjectTypeCode == "1004") {
            subjectView.updateMyAnswers(answer.optionLvlNo.split("@#^"))
        } else if (subject.subjectTypeCode == "1005") {
            val list = ArrayList<String>()
            list.add(answer.optionLvlNo)
            findViewById<SubjectView>(R.id.subjectView).updateMyAnswers(list)
        } else {
            subjectView.updateMyAnswers(answer.optionLvlNo.split(","))
        }
        // The counter shows the 1-based position over the total, e.g. index 4 of 20 shows 5/20.
        val text = "<font color='#333333'> ${index + 1}</font>/${viewModel.subjectList.size}"
        tvDone.text = Html.fromHtml(text)
    }

    override fun initData() {
    }
}
