/*
 * Base screen for practice and test activities that show one subject at a time in a SubjectView,
 * with previous/next navigation, a collect toggle, copying the subject code to the clipboard, a
 * feedback screen launch and slide-over lists. Answering goes through submitMyAnswer, which checks
 * the answers, sends them to viewModel.submitAnswer with the time elapsed since startTime, then
 * hands off to getSubjectDetailParse to reveal the correct answer and its detail. onSubjectLoaded
 * resets the timer and syncs the collect button, so it must run for each subject before
 * submitting. Subclasses supply the view model type and may override onAnswerSubmited.
 */
package com.belmeto.tiku

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belmeto.R
import com.belmeto.Urls
import com.belmeto.tiku.entity.Subject
import com.belmeto.tiku.view.SubjectView
import com.belmeto.tools.MyToast
import com.belmeto.tools.NavigationTools
import com.belmeto.tools.Utils
import com.belmeto.view.DrawableTextView
import com.briteto.ktea.ktExtends.observe
import kotlinx.android.synthetic.main.activity_practice_test_base.*
import unnamed.errorToast
import unnamed.infoToast
import unnamed.successToast
import unnamed.toast

abstract class BasePracticeTestActivity<T : BasePracticeTestViewModel>() : BaseSubjectActivity<T>() {
    /**
     * Binds maps holding "title" and "select" keys; only a "select" value of exactly "true" marks
     * the text and icon selected, and any other or missing value clears both, which matters
     * because recycled holders keep their previous state.
     */
    class TitleAdapter(layoutResId: Int, context: Context, data: ArrayList<HashMap<String, String>>) :
        BaseQuickAdapter<HashMap<String, String>, BaseViewHolder>(layoutResId,data) {
        override fun convert(holder: BaseViewHolder, item: HashMap<String, String>) {
            var setImg = holder.getView<ImageView>(R.id.ivStatus)
            var setText = holder.getView<TextView>(R.id.tvTiltle)
            setText?.run { this.text = item["title"] }
            if (item["select"] == "true") {
                setText?.isSelected = true
                setImg?.isSelected = true
            } else {
                setText?.isSelected = false
                setImg?.isSelected = false
            }

        }
    }

    /**
     * Looks the view up by id on every call, so it can only find it after onCreate has set the
     * layout.
     */
    override fun subjectView() : SubjectView {
        return findViewById<SubjectView>(R.id.subjectView)
    }
    /**
     * Passed to collect and uncollect requests; stays empty unless a subclass or caller sets it.
     */
    public var sourceType: String = ""
    /**
     * Epoch millis set in onSubjectLoaded; for example, loaded at 1000 and submitted at 46000
     * gives a timeUsage of 45000 ms.
     */
    protected var startTime: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before every findViewById call below, which would otherwise find nothing.
        setContentView(R.layout.activity_practice_test_base)

        initState()

        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            submitMyAnswer(false)
        }
        findViewById<TextView>(R.id.btnNext).setOnClickListener {
            gotoSubject(subjectIndex + 1)
        }
        findViewById<TextView>(R.id.btnPrev).setOnClickListener {
            // At index 0 there is no earlier subject, so a toast is shown instead of navigating.
            if (subjectIndex > 0) {
                gotoSubject(subjectIndex - 1)
            } else {
                unnamed.infoToast(this, "已经是第一题了")
            }
        }

        // Starts as uncollected until onSubjectLoaded sets it from the subject's collectFlag.
        updateCollectBtnState(false)
        findViewById<DrawableTextView>(R.id.tvCollect).setOnClickListener {
            collectSubject()
        }

        findViewById<DrawableTextView>(R.id.tvShare).setOnClickListener {
            shareSubject()
        }

        findViewById<DrawableTextView>(R.id.tvError).setOnClickListener {
            // With no subject loaded the tap is ignored.
            val subject = subjectView.subject ?: return@setOnClickListener
            val intent = Intent(this, FeedbackActivity::class.java)
            intent.putExtra("subjectCode", subject.subjectCode)
            startActivity(intent)
        }
        NavigationTools.setWaterMark(this, "1")
        initRv()
    }

    /**
     * Each of the three icons shows the rlType backdrop plus its own list; tapping the backdrop
     * hides it and all three lists, so whichever list was opened is closed.
     */
    public fun initRv() {
        findViewById<ImageView>(R.id.ivSubjectShaixuan).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rlType).isVisible = true
            findViewById<RecyclerView>(R.id.rvSubject).isVisible = true
        }
        findViewById<ImageView>(R.id.ivTypeShaixuan).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rlType).isVisible = true
            findViewById<RecyclerView>(R.id.rvType).isVisible = true
        }
        findViewById<ImageView>(R.id.ivMemory).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rlType).isVisible = true
            findViewById<RecyclerView>(R.id.rvMemory).isVisible = true
        }
            findViewById<RelativeLayout>(R.id.rlType).setOnClickListener {
                //抽屉背景
                findViewById<RelativeLayout>(R.id.rlType).isVisible = false
                //知识点
                findViewById<RecyclerView>(R.id.rvSubject).isVisible = false
                //题型
                findViewById<RecyclerView>(R.id.rvType).isVisible = false
                findViewById<RecyclerView>(R.id.rvMemory).isVisible = false

            }
    }
    fun shareSubject() {
        // When antiShake reports a repeated tap, the share is dropped.
        if (Urls.antiShake.check()) {
            return
        }
        if (subjectView.subject == null) {
            return
        }
        val subject = subjectView.subject!!
        // Copies the subject code as plain text with an empty label and confirms it with a toast.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 将文本内容放到系统剪贴板里。
        clipboard?.setPrimaryClip(ClipData.newPlainText("", subject.subjectCode))
        toast(this, "" + subject.subjectCode + " 已复制到剪切板")
    }

    private fun collectSubject() {
        if (Urls.antiShake.check()) {
            return
        }
        if (subjectView.subject != null) {
            var subject = subjectView.subject!!
            // A collectFlag of "1" means already collected, so the tap uncollects; any other value
            // collects. Only the uncollect path calls refreshSubject afterwards; the collect path
            // just updates the button.
            if (subject.collectFlag == "1") {
                observe(viewModel.unCollectSubject(subject,sourceType), this) {
                    if (it.error != null) {
                        errorToast(this, it.error.message ?: "")
                    } else {
                        successToast(this, "已取消收藏")
                        updateCollectBtnState(false)
                        refreshSubject()
                    }
                }
            } else {
                observe(viewModel.collectSubject(subject,sourceType), this) {
                    if (it.error != null) {
                        errorToast(this, it.error.message ?: "")
                    } else {
                        successToast(this, "已收藏")
                        updateCollectBtnState(true)
                    }
                }
            }
        }
    }

    /**
     * Keeps the button's selected state and label in step: selected shows "取消", unselected "收藏".
     */
    private fun updateCollectBtnState(selected: Boolean) {
        findViewById<DrawableTextView>(R.id.tvCollect).isSelected = selected
        findViewById<DrawableTextView>(R.id.tvCollect).text = if (selected) "取消" else "收藏"
    }

    /**
     * Called per loaded subject; restarts the answer timer and mirrors the subject's collect
     * state.
     */
    override fun onSubjectLoaded(index: Int, subject: Subject) {
        startTime = System.currentTimeMillis()
        updateCollectBtnState(subject.collectFlag == "1")
    }

    /**
     * Empty by default; called after the correct answer is revealed, with the current index,
     * subject and answers.
     */
    open fun onAnswerSubmited(subjectIndex: Int, subject: Subject, myAnswers: MutableList<String>) {

    }
 /**
  * Set true once an answer detail has been shown; nothing here sets it back to false.
  */
 var isShowAnswer:Boolean=false
     /**
      * With isBeiti false the answers are checked and submitted before the detail is fetched; with
      * isBeiti true nothing is submitted and the detail is fetched directly.
      */
     fun submitMyAnswer(isBeiti:Boolean) {
        if (subjectView != null)
            Utils.hideInputKeyboard(this, subjectView)

        if(!isBeiti) {
            // Types 1004 and 1005 need every answer entry filled, so ["A", ""] stops with a toast;
            // other types only need at least one entry.
            if (subjectView.subject?.subjectTypeCode == "1004" || subjectView.subject?.subjectTypeCode == "1005") {
                subjectView.myAnswers.forEach {
                    if (Utils.isNull(it)) {
                        MyToast.show("请先答题，再提交")
                        return
                    }
                }
            } else {
                if (subjectView.myAnswers.size == 0) {
                    MyToast.show("请先答题，再提交")
                    return
                }
            }
            if(subjectView.subject!=null) {
                // Time spent on this subject, measured from the last onSubjectLoaded.
                var timeUsage = System.currentTimeMillis() - startTime
                loadingProgress.show()
                observe(this.viewModel
                    .submitAnswer(subjectView.subject!!, subjectView.myAnswers,timeUsage),
                        this
                    ) {
                        loadingProgress.dismiss()
                        if (it.error != null) {
                            errorToast(this, it.error?.message ?: "")
                        } else {
                            // Stores the submit result as a string in isRight before the detail
                            // request, so the detail display can use it.
                            subjectView?.subject?.isRight = it.data.toString()
                            getSubjectDetailParse()
                        }
                    }
            }
        }else{
            // Reveals the answer without submitting; this branch dismisses a progress dialog it
            // never showed.
            observe(viewModel.getSubjectDetail(subjectView.subject!!), this){
                loadingProgress.dismiss()
                if (it.error != null) {
                    errorToast(this, it.error?.message ?: "")
                } else {
                    subjectView.showRightAnswerInfo()
                    onAnswerSubmited(subjectIndex, subjectView.subject!!, subjectView.myAnswers)
                    isShowAnswer=true
                    subjectView.showAnswerDetail(it.data)
                }
            }

        }
    }

    /**
     * Fetches the detail for the current subject, dismisses the progress shown by submitMyAnswer,
     * then reveals the right answer, runs the subclass hook, sets isShowAnswer and shows the
     * detail, in that order.
     */
    public fun getSubjectDetailParse(){
        observe(this.viewModel
            .getSubjectDetail(subjectView.subject!!), this) {
            loadingProgress.dismiss()
            if (it.error != null) {
                errorToast(this, it.error?.message ?: "")
            } else {
                subjectView.showRightAnswerInfo()
                onAnswerSubmited(subjectIndex, subjectView.subject!!, subjectView.myAnswers)
                isShowAnswer=true
                subjectView.showAnswerDetail(it.data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard so it does not stay open after the screen closes.
        if (subjectView != null)
            Utils.hideInputKeyboard(this, subjectView)
    }
}
