/*
 * A FrameLayout that shows one quiz question with its answer rows, records what the user enters in
 * myAnswers and publishes copies of that list through myAnswersLiveData. Setting subject fills the
 * header and recomputes enableAnswers from showSubjectNext. Setting answers then rebuilds the
 * rows, and the row builders read that subject's type code and enableAnswers, so showSubjectNext,
 * subject and answers should be set in that order. Type "1004" gets fill-blank rows and "1005"
 * gets short-answer rows with one text slot each; every other code gets tappable option rows keyed
 * by lvlNo. showRightAnswerInfo and showAnswerDetail later reveal the verdict, the correct answers
 * and the statistics panel.
 */
package com.belmeto.tiku.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import cc.shinichi.library.ImagePreview

import com.belmeto.R
import com.belmeto.tiku.entity.Subject
import com.belmeto.tiku.entity.SubjectAnswer
import com.belmeto.tiku.entity.SubjectDetailEntity
import com.belmeto.tiku.util.TiKuUtils
import com.belmeto.tools.ClearMoreZeroUtil
import com.belmeto.tools.GlideUtils
import com.belmeto.tools.Utils
import com.briteto.ktea.ktExtends.ShareUtils

import kotlinx.android.synthetic.main.view_subject.view.*

class SubjectView : FrameLayout {

    // Each post is a fresh copy of myAnswers, so observers never hold the live mutable list.
    // postValue may be called from any thread, and rapid posts before delivery collapse into the
    // last value.
    var myAnswersLiveData = MutableLiveData<List<String>>()
    // For option questions this holds the lvlNo of each selected row; for "1004"/"1005" it holds
    // one text per row, indexed like the rows in llAnswer.
    val myAnswers = mutableListOf<String>()
    // Assigning rebuilds every row, using the current subject type and enableAnswers.
    var answers: List<SubjectAnswer>? = null
        set(value) {
            field = value
            updateAnswersView()
        }
    // Assigning resets myAnswers and hides the right-answer panel, then refreshes the header and
    // the mode-dependent buttons; the answer rows are not rebuilt until answers is set.
    var subject: Subject? = null
        get() {
            return field
        }
        set(value) {
            // Cleared before the rows are rebuilt so that the placeholders appended per text row
            // start at index 0.
            myAnswers.clear()
            field = value
            updateSubjectView()
            hideRightAnswerInfo()

        }

    // Restores saved answers without rebuilding rows; a null value leaves myAnswers empty, and
    // text rows then get fresh empty slots and are enabled.
    fun updateMyAnswers(value: List<String>?) {
        myAnswers.clear()
        value?.let {
            myAnswers.addAll(value)
        }
        updateAnswersViewState()

    }

    // Mode number read whenever headers, rows or verdicts are built; changing it alone refreshes
    // nothing, so set it before subject and answers.
    var showSubjectNext = 0

    // Labels exist only for option indices 0 to 10.
    private val optionLetters = "ABCDEFGHIJK"

    // Overwritten by updateSubjectView and showAnswerDetail; option rows copy it into isEnabled
    // when built, and their click handler re-reads it on every tap.
    var enableAnswers = true

    // Only consulted when showSubjectNext is not 1, 2, 3 or 4.
    var showSubmit = true

    // Each constructor inflates view_subject into this view, which the synthetic view references
    // such as llAnswer and tvTitle depend on.
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_subject, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_subject, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_subject, this)
    }

    // Pushes myAnswers into rows that already exist rather than rebuilding them. For text rows,
    // setting the text fires the row's TextWatcher, which writes the same value back and posts a
    // new copy.
    private fun updateAnswersViewState() {
        for (index in 0 until llAnswer.childCount) {
            if (subject?.subjectTypeCode == "1004") {
                var edAnswer = llAnswer.getChildAt(index).findViewById<EditText>(R.id.edAnswer)
                if (myAnswers.size > index) {
                    if (myAnswers.size < index + 1) {
                        edAnswer.setText(myAnswers[myAnswers.size - 1])
                    } else {
                        edAnswer.setText(myAnswers[index])
                    }
                    // A restored text field stays editable only in mode 6.
                    edAnswer.isEnabled = showSubjectNext == 6
                } else {
                    // A row with no stored text gets an empty slot so later index writes from its
                    // watcher have a place to land.
                    myAnswers.add("")
                    edAnswer.isEnabled = true
                }
            } else if (subject?.subjectTypeCode == "1005") {
                var edAnswer = llAnswer.getChildAt(index).findViewById<EditText>(R.id.edAnswer)
                if (myAnswers.size > index) {
                    if (myAnswers.size < index + 1) {
                        edAnswer.setText(myAnswers[myAnswers.size - 1])
                    } else {
                        edAnswer.setText(myAnswers[index])
                    }
                    edAnswer.isEnabled = showSubjectNext == 6
                } else {
                    myAnswers.add("")
                    edAnswer.isEnabled = true
                }
            } else {
                val view = llAnswer.getChildAt(index)
                val answer = view.tag as SubjectAnswer
                // Modes 3 and 4 always show option rows unselected, whatever myAnswers holds.
                view.isSelected = if (showSubjectNext == 3 || showSubjectNext == 4) {
                    false
                } else {
                    myAnswers.contains(answer.lvlNo)
                }
            }
        }

    }

    // Fills the type label, text and optional picture from subject, then sets the submit/next
    // buttons and enableAnswers from showSubjectNext.
    private fun updateSubjectView() {
        tvTitleType.text = TiKuUtils.subjectTypeName2(subject?.subjectTypeCode ?: "")

        tvTitle.text = subject?.subjectContent ?: ""
        // The picture shows only when isContainPicture is "1" and pictureUrl is non-empty;
        // otherwise the view is GONE and cannot be tapped.
        if ("1" == subject?.isContainPicture && !TextUtils.isEmpty(subject?.pictureUrl)) {
            ivSubject.visibility = View.VISIBLE
            GlideUtils.load(
                context,
                subject?.pictureUrl,
                ivSubject,
                R.drawable.default_banner
            )
        } else {
            ivSubject.visibility = View.GONE
        }

        // The listener reads subject at click time, so it previews the picture of whichever
        // subject is current then.
        ivSubject.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                ImagePreview
                    .getInstance()
                    .setContext(context)
                    .setImage(subject?.pictureUrl.toString())
                    .setShowCloseButton(false)
                    .setShowDownButton(false)
                    .start()
            }
        })

        tvTitleType.visibility = View.VISIBLE
        // Mode 1 shows submit, 2 and 4 show next, and 3 shows neither; 2, 3 and 4 disable
        // answering.
        when (showSubjectNext) {
            1 -> {
                enableAnswers = true
                tvSubmit.visibility = View.VISIBLE
                tvSubjectNext.visibility = View.GONE
            }
            2, 4 -> {
                tvSubmit.visibility = View.GONE
                tvSubjectNext.visibility = View.VISIBLE
                enableAnswers = false
            }
            3 -> {
                tvSubmit.visibility = View.GONE
                tvSubjectNext.visibility = View.GONE
                enableAnswers = false
            }
            else -> {
                // Answering stays enabled in every other mode; showSubmit decides only whether the
                // submit button is visible.
                if (showSubmit) {
                    tvSubmit.visibility = View.VISIBLE
                    enableAnswers = true
                } else {
                    tvSubmit.visibility = View.GONE
                    enableAnswers = true
                }
                tvSubjectNext.visibility = View.GONE
            }
        }
    }

    // Resets the view to unanswered: clears myAnswers, re-applies the mode, rebuilds the rows with
    // the new enableAnswers and hides the result panel. The header runs before the rows because
    // rows read enableAnswers when built.
    fun hiddeAnswerDetail() {
        myAnswers.clear()
        updateSubjectView()
        updateAnswersView()
        hideRightAnswerInfo()
    }

    // Reveals the result panel. In modes 0, 1 and 2 it writes a verdict of "回答正确" (correct) or
    // "回答错误" (wrong), then colours the rows and lists the right answers.
    fun showRightAnswerInfo(answerIsTrue: Boolean = false) {
        llRightAnswer.visibility = View.VISIBLE

        when (showSubjectNext) {
            0, 1, 2 -> {
                // answerIsTrue forces the correct text; otherwise text questions use
                // subject.isRight == "1" and option questions compare answers with myAnswers in
                // TiKuUtils.myAnswerIsRight.
                tvWrong.text = if (answerIsTrue) "回答正确" else {
                    if ((subject?.subjectTypeCode == "1004") || (subject?.subjectTypeCode == "1005")) {
                        if (subject?.isRight == "1") {
                            "回答正确"
                        } else {
                            "回答错误"
                        }
                    } else {
                        if (TiKuUtils.myAnswerIsRight(answers, myAnswers)) {
                            "回答正确"
                        } else {
                            "回答错误"
                        }
                    }
                }
                // The colour is chosen by comparing the shown text, so the literal strings here
                // and below must stay identical.
                tvWrong.setTextColor(
                    if (tvWrong.text.toString() == "回答正确") Color.parseColor(
                        "#08D2A5"
                    ) else Color.parseColor("#F2434D")
                )
                tvWrong.visibility = View.VISIBLE
            }
            else -> {
                tvWrong.visibility = View.GONE
            }
        }

        // Fill-blank contents are joined with "、"; for option questions the letters of rows marked
        // isRightAnswer "1" are joined with ", ".
        var rightAnwsers = ""
        answers?.forEachIndexed { index, answer ->
            if (subject?.subjectTypeCode == "1004") {
                if (rightAnwsers.isNotEmpty()) {
                    rightAnwsers += "、"
                }
                rightAnwsers += answer.answerContent
                setBackground(index, answer)
            } else if (subject?.subjectTypeCode == "1005") {
                // Each iteration overwrites the text, so a short-answer question shows only the
                // last answer's content.
                rightAnwsers = answer.answerContent
                setBackground(index, answer)
            } else {
                var view = llAnswer.getChildAt(index)
                val viewAnswer = view.tag as SubjectAnswer
                if (answer.isRightAnswer == "1") {
                    if (rightAnwsers.isNotEmpty()) {
                        rightAnwsers += ", "
                    }
                    // Example: with rows 0 and 2 marked right, the text becomes "A, C".
                    rightAnwsers += optionLetters[index]
                    if (showSubjectNext == 0 || showSubjectNext == 1 || showSubjectNext == 2) {
                        // Depends on the verdict written earlier in this same call; outside modes
                        // 0–2 every right row uses shape_37d0ae_4 and tvWrong is not read.
                        if (tvWrong.text.toString() == "回答正确") {
                            view.background =
                                context.resources.getDrawable(R.drawable.shape_37d0ae_4)

                        } else {
                            view.background =
                                context.resources.getDrawable(R.drawable.shape_e43d1c_4)
                        }
                    } else {
                        view.background = context.resources.getDrawable(R.drawable.shape_37d0ae_4)
                    }
                } else {
                    view.background = context.resources.getDrawable(R.drawable.shape_f7f7f7_4)
                }
            }

        }
        tvRightAnswer.text = rightAnwsers
        // The avatar URL comes from stored preferences under "avatar_url", with an empty default.
        var shareUtil = ShareUtils()
        GlideUtils.loadAvatar(
            context,
            shareUtil.getString(context, "avatar_url", ""),
            ivHead
        )

    }

    // Locks the text row at index and colours it by the whole-question result subject.isRight, not
    // by this row's content. Fill-blank rows colour their llBg child; other rows colour the row
    // itself.
    fun setBackground(index: Int, subjectAnswer: SubjectAnswer) {
        if (subject?.subjectTypeCode == "1004") {
            var view = llAnswer.getChildAt(index)
            var edAnswer = view.findViewById<EditText>(R.id.edAnswer)
            edAnswer.isEnabled = false
            var answer = view.findViewById<LinearLayout>(R.id.llBg).tag as SubjectAnswer
            // Outside modes 0, 1 and 2 the row always gets shape_37d0ae_4.
            if (showSubjectNext == 0 || showSubjectNext == 1 || showSubjectNext == 2) {
                if ("1" == subject?.isRight) {
                    view.findViewById<LinearLayout>(R.id.llBg).background =
                        context.resources.getDrawable(R.drawable.shape_37d0ae_4)
                } else {
                    view.findViewById<LinearLayout>(R.id.llBg).background =
                        context.resources.getDrawable(R.drawable.shape_e43d1c_4)
                }
            } else {
                view.findViewById<LinearLayout>(R.id.llBg).background =
                    context.resources.getDrawable(R.drawable.shape_37d0ae_4)
            }
        } else {
            var view = llAnswer.getChildAt(index)
            var edAnswer = view.findViewById<EditText>(R.id.edAnswer)
            edAnswer.isEnabled = false
            var answer = view.tag as SubjectAnswer
            if (showSubjectNext == 0 || showSubjectNext == 1 || showSubjectNext == 2) {
                if ("1" == subject?.isRight) {
                    view.background = context.resources.getDrawable(R.drawable.shape_37d0ae_4)
                } else {
                    view.background = context.resources.getDrawable(R.drawable.shape_e43d1c_4)
                }
            } else {
                view.background = context.resources.getDrawable(R.drawable.shape_37d0ae_4)
            }
        }


    }

    /**
     * 显示答案解析
     */
    fun showAnswerDetail(subjectDetailEntity: SubjectDetailEntity) {

        // Existing option rows keep isEnabled, but their click handler checks this flag and
        // ignores further taps.
        enableAnswers = false

        // Modes 1, 2, 4 and 5 show the next button; submit is hidden in every mode.
        when (showSubjectNext == 1 || showSubjectNext == 2 || showSubjectNext == 4 || showSubjectNext == 5) {
            true -> {
                tvSubjectNext.visibility = View.VISIBLE
                tvSubmit.visibility = View.GONE
            }
            else -> {
                tvSubjectNext.visibility = View.GONE
                tvSubmit.visibility = View.GONE
            }
        }

        llRightAnswer.visibility = View.VISIBLE

        // The score row appears only for "1005" questions with a non-null score.
        if (subject?.subjectTypeCode == "1005") {
            if (Utils.isNull(subjectDetailEntity?.score)) {
                llScore.visibility = View.GONE
            } else {
                llScore.visibility = View.VISIBLE
                tvScorePoint.text = subjectDetailEntity?.score
            }
        } else {
            llScore.visibility = View.GONE
        }

        if ((subject?.subjectTypeCode == "1004") || (subject?.subjectTypeCode == "1005")) {
            llEasyWrong.visibility = View.GONE
        } else {
            llEasyWrong.visibility = View.VISIBLE
        }

        // Difficulty maps onto five stars; a null hardLvl shows zero stars.
        ratingBarSubject.numStars = 5
        if (Utils.isNull(subjectDetailEntity?.hardLvl)) {
            ratingBarSubject.rating = 0f
        } else {
            ratingBarSubject.rating = subjectDetailEntity?.hardLvl!!.toFloat()
        }
        // The attempts figure is Utils.changeNumber(rightNum) + Utils.changeNumber(errorNum), and
        // the wrong count is the errorNum part alone.
        tvPersonal.text = "个人统计：作答本题${Utils.changeNumber(
            subjectDetailEntity?.rightNum
        ) + Utils.changeNumber(
            subjectDetailEntity?.errorNum
        )}次,做错${Utils.changeNumber(subjectDetailEntity?.errorNum)}次"
        tvAllAnswerNum.text = "${Utils.changeNumber(subjectDetailEntity?.allAnswerNum)}"
        tvAllRatio.text = "${ClearMoreZeroUtil.subZeroAndDot(subjectDetailEntity?.allRightRatio)}"
        tvEasWrong.text = TiKuUtils.errorAnswer(subjectDetailEntity?.errorProneOption)
        tvCurve.text = TiKuUtils.subjecMemoryLv(subjectDetailEntity?.memoryLvl)

        // Colour follows the memory-level text by substring, tested in order; the two middle
        // levels share a colour and unmatched text falls to the last one.
        tvCurve.setTextColor(
            when {
                tvCurve.text.toString().contains("未记忆") -> {
                    Color.parseColor("#FFB228")
                }
                tvCurve.text.toString().contains("开始记忆") -> {
                    Color.parseColor("#08D2A5")
                }
                tvCurve.text.toString().contains("正在巩固") -> {
                    Color.parseColor("#08D2A5")

                }
                tvCurve.text.toString().contains("已牢记") -> {
                    Color.parseColor("#11B3FF")
                }
                else -> {
                    Color.parseColor("#FF5B0B")
                }
            }
        )

        // The explanation shows only when non-null and not made only of spaces; other whitespace
        // is not stripped, so a text of tabs would still show.
        if (Utils.isNull(subject?.answerDetail)) {
            //隐藏显示
            tvRightInfo.visibility = View.GONE
            tvRightInfoInit.visibility = View.GONE
        } else if (subject?.answerDetail!!.replace(" ", "").length > 0) {
            tvRightInfo.text = subject?.answerDetail

            //显示
            tvRightInfo.visibility = View.VISIBLE
            tvRightInfoInit.visibility = View.VISIBLE
        } else {
            //隐藏
            tvRightInfo.visibility = View.GONE
            tvRightInfoInit.visibility = View.GONE
        }

        //关键字
        if (Utils.isNull(subjectDetailEntity.keyWord)) {
            //隐藏显示
            tvKeywords.visibility = View.GONE
            tvKeywordsInit.visibility = View.GONE
        } else {
            tvKeywords.text = subjectDetailEntity.keyWord

            //显示
            tvKeywords.visibility = View.VISIBLE
            tvKeywordsInit.visibility = View.VISIBLE
        }

        //提供者
        if (Utils.isNull(subjectDetailEntity.provideEmployeeName)) {
            //隐藏
            tvProvider.visibility = View.GONE
            tvProviderInit.visibility = View.GONE
        } else {
            tvProvider.text = subjectDetailEntity.provideEmployeeName

            //显示
            tvProvider.visibility = View.VISIBLE
            tvProviderInit.visibility = View.VISIBLE
        }
    }

    private fun hideRightAnswerInfo() {
        llRightAnswer.visibility = View.GONE
    }

    // Rows are created in answers order, so row index, option letter and myAnswers slot all share
    // the same index.
    private fun updateAnswersView() {
        // myAnswers is not cleared here, so text rows append extra placeholders if answers is set
        // again without resetting subject.
        llAnswer.removeAllViews()

        answers?.forEachIndexed { index, answer ->

            if (subject?.subjectTypeCode == "1004") {
                createFillBlanksAnswerView(llAnswer, answer, index)
            } else if (subject?.subjectTypeCode == "1005") {
                createShortAnswerView(llAnswer, answer, index)
            } else {
                createAnswerView(llAnswer, answer, index)
            }
        }
    }

    // Builds one tappable option row; its tag holds the SubjectAnswer that later selection and
    // colouring code read back.
    private fun createAnswerView(parent: ViewGroup, answer: SubjectAnswer, index: Int) {
        // inflate with a parent attaches the row and returns the parent, so the new row is taken
        // as the last child.
        LayoutInflater.from(context).inflate(R.layout.item_answer, parent)
        var view = parent.getChildAt(parent.childCount - 1)
        // Example: index 1 with content "x" shows "B  x".
        view.findViewById<TextView>(R.id.tvAnswer).text = "${optionLetters[index]}  ${answer.answerContent}"
        view.isSelected = if (showSubjectNext == 3 || showSubjectNext == 4) {
            false
        } else {
            myAnswers.contains(answer.lvlNo)
        }
        var ivAnswer = view.findViewById<ImageView>(R.id.ivAnswer)
        if ("1" == answer.isContainPicture && !TextUtils.isEmpty(answer.pictureUrl)) {
            ivAnswer.visibility = View.VISIBLE
            GlideUtils.load(
                context,
                answer.pictureUrl,
                ivAnswer,
                R.drawable.default_banner
            )
        } else {
            ivAnswer.visibility = View.GONE
        }

        ivAnswer.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                ImagePreview
                    .getInstance()
                    .setContext(context)
                    .setImage(answer.pictureUrl.toString())
                    .setShowCloseButton(false)
                    .setShowDownButton(false)
                    .start()
            }
        })

        view.tag = answer
        view.isEnabled = enableAnswers
        if (enableAnswers) {
            // A tap toggles this row's lvlNo in myAnswers and its selected state, then publishes a
            // copy.
            view.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    // Needed because the listener outlives the build; showAnswerDetail disables
                    // answering after the rows exist.
                    if (!enableAnswers) return
                    if (myAnswers.contains(answer.lvlNo)) {
                        v?.isSelected = false
                        myAnswers.remove(answer.lvlNo)
                    } else {
                        v?.isSelected = true
                        myAnswers.add(answer.lvlNo)
                    }
                    // For every type except "1002" the other selected rows are cleared, keeping a
                    // single choice.
                    if (subject?.subjectTypeCode != "1002") {
                        unselectedAllBut(v!!)
                        myAnswersLiveData.postValue(myAnswers.map { it })
                    } else {
                        myAnswersLiveData.postValue(myAnswers.map { it })
                    }
                }
            })
        }
    }

    // Builds one fill-blank row labelled by its 1-based number; its text is mirrored into
    // myAnswers at the same index.
    private fun createFillBlanksAnswerView(parent: ViewGroup, answer: SubjectAnswer, index: Int) {
        LayoutInflater.from(context).inflate(R.layout.item_answer_fill_blank, parent)
        var view = parent.getChildAt(parent.childCount - 1)
        // Index 0 is labelled "填空1".
        view.findViewById<TextView>(R.id.tvAnswerInit).text = "填空${index + 1}"
        var edAnswer = view.findViewById<EditText>(R.id.edAnswer)
        edAnswer.isEnabled = true
        var llBg = view.findViewById<LinearLayout>(R.id.llBg)


        // Modes 3 and 4 prefill the expected content before the watcher is attached, so that text
        // is not copied into myAnswers.
        when (showSubjectNext) {
            3, 4 -> {
                edAnswer.setText(answer?.answerContent)
            }
        }

        // One empty slot per row keeps myAnswers[index] valid for the watcher, assuming myAnswers
        // was empty before the rebuild.
        myAnswers.add("")

        // Focus only swaps the row background between two shapes.
        edAnswer.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    llBg.background =
                        context.resources.getDrawable(R.drawable.shape_f8f8fa_03b8f3_4)
                } else {
                    llBg.background = context.resources.getDrawable(R.drawable.shape_f8f8fa_4)
                }
            }


        edAnswer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The write happens only when a slot exists at this index, then a copy is posted.
                if (myAnswers.size > index) {
                    if (myAnswers.size < index + 1) {
                        myAnswers[myAnswers.size - 1] = s.toString()
                    } else {
                        myAnswers[index] = s.toString()
                    }
                    myAnswersLiveData.postValue(myAnswers.map { it })
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        // setBackground reads the answer back from llBg for fill-blank rows.
        llBg.tag = answer
        view.isEnabled = enableAnswers
    }

    // Builds a short-answer row; unlike fill-blank rows, it does not set the row's enabled state
    // here.
    private fun createShortAnswerView(parent: ViewGroup, answer: SubjectAnswer, index: Int) {
        LayoutInflater.from(context).inflate(R.layout.item_short_answer, parent)
        var view = parent.getChildAt(parent.childCount - 1)
        var edAnswer = view.findViewById<EditText>(R.id.edAnswer)
        when (showSubjectNext) {
            3, 4 -> {
                edAnswer.setText(answer?.answerContent)
            }
        }
        edAnswer.isEnabled = true

        var llBg = view.findViewById<LinearLayout>(R.id.llBg)

        // The slot written by the watcher below is always index 0.
        myAnswers.add("")

        edAnswer.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    llBg.background =
                        context.resources.getDrawable(R.drawable.shape_f8f8fa_03b8f3_4)
                } else {
                    llBg.background = context.resources.getDrawable(R.drawable.shape_f8f8fa_4)
                }
            }

        edAnswer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Every short-answer row writes slot 0, so with several rows the last edited text
                // wins.
                myAnswers[0] = s.toString()
                myAnswersLiveData.postValue(myAnswers.map { it })
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        // The answer is kept on llBg, not on the row root.
        llBg.tag = answer
    }


    // Deselects every other selected row and drops its lvlNo. Example: with A selected, tapping C
    // gives myAnswers [A, C], then A is removed, leaving [C].
    private fun unselectedAllBut(view: View) {
        for (index in 0 until llAnswer.childCount) {
            var v = llAnswer.getChildAt(index)
            if (v.isSelected && v != view) {
                v.isSelected = false
                var answer = v.tag as SubjectAnswer
                myAnswers.remove(answer.lvlNo)
            }
        }
    }
}
