/*
 * Runs a question practice screen with a normal answer mode and a recite mode, toggled by the
 * beiti button. In normal mode the next buttons first submit the chosen answers and then, on a
 * second press, advance. getSameDayPracticeNum refreshes today's total, accuracy and pmKey after
 * each submit. Recite mode starts mCounter on mHander and reports every question through toRecite
 * with its elapsed seconds before moving on, keeping its own record key in pmKeyBeiti. Two filter
 * lists, for question type and memory level, join their selected codes into the view model's
 * filter fields and reload from the first question.
 */
package com.belmeto.tiku

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belmeto.R
import com.belmeto.Urls
import com.belmeto.tiku.entity.Subject
import com.belmeto.tiku.view.SubjectView
import com.belmeto.tools.ClearMoreZeroUtil
import com.belmeto.tools.MyToast
import com.belmeto.tools.Utils
import com.belmeto.view.DrawableTextView
import com.belmeto.view.LianxiDialog
import com.belmeto.view.RecycleViewDivider
import com.briteto.ktea.ktExtends.observe
import unnamed.errorToast

class PracticeTestActivity : BasePracticeTestActivity<PracticeTestViewModel>() {
    override fun createViewModel(): PracticeTestViewModel {
        // The view model reads its filters from the launching intent. A missing catalogCodes or
        // practiceType becomes an empty string, and both filter codes start empty so no type or
        // memory level narrows the first load.
        val vm = ViewModelProviders.of(this)[PracticeTestViewModel::class.java]
        vm.catalogCodes =  intent?.getStringExtra("catalogCodes")?:""
        vm.practiceType = intent?.getStringExtra("practiceType")?:""
        vm.memoryLvl = ""
        vm.subjectTypeCode = ""

        return vm
    }

    /**
     * Drives mCounter on the main thread. The counter reposts only to this handler, so
     * removeCallbacks on it stops the ticking.
     */
    private val mHander = Handler()
    /**
     * Seconds spent on the current question in recite mode. It is passed to toRecite and reset to
     * 0 when recite mode toggles or the next question opens.
     */
    private var mCount = 0
    /**
     * Today's practice total as last reported by getSameDayPracticeNum. The next buttons write it
     * into the top bar after advancing.
     */
    var todayInt:Int = 0
    var beitiType = false// 背题模式

    /**
     * Filter rows for the two pick lists. Each row is a map with title, data (the code handed to
     * the view model) and select, held as the string true or false.
     */
    private val subjectList = ArrayList<HashMap<String, String>>()
    private val memoryList = ArrayList<HashMap<String, String>>()

    // Ticks every second in recite mode: counts elapsed seconds and the skip countdown
    private val mCounter = object :Runnable{
        // With needStopTime 3 the label reads 跳过(3S), then 跳过(2S), and on the third tick it
        // switches to 下一题 and needStopTime settles at 0. mHander.post queues the first tick with
        // no delay, so counting starts as soon as recite mode is entered.
        override fun run() {
            mCount ++

            if(needStopTime <= 1){
                this@PracticeTestActivity.findViewById<TextView>(R.id.tvSubjectNext).text = "下一题"
                needStopTime = 0
            }else{
                this@PracticeTestActivity.findViewById<TextView>(R.id.tvSubjectNext).text = "跳过"+"("+needStopTime+"S)"
                needStopTime--
            }

            this@PracticeTestActivity.findViewById<TextView>(R.id.tvTopBarRight).text = Utils.changeSeconds(mCount)

            mHander.postDelayed(this, 1000)
        }
    }
    /**
     * Seconds left in the skip countdown shown on tvSubjectNext. It is loaded from the current
     * subject's needStopTime when recite mode starts, and again when a new question is shown in
     * that mode.
     */
    var needStopTime:Int = 0
    var subjectAdapter: TitleAdapter?= null
    var memoryAdapter: TitleAdapter?= null

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sourceType is sent as recordType when the top bar opens normal-mode results, so it
        // mirrors the practiceType extra.
        sourceType = intent.getStringExtra("practiceType")

        // Icon placed left of the timer in tvTopBarRight during recite mode. setBounds is needed
        // because setCompoundDrawables draws with the drawable's own bounds.
        drawable = resources.getDrawable(R.drawable.icon_ks_mb)
        drawable?.setBounds(0, 0, Utils.dip2px(this,15f), Utils.dip2px(this,17f))

        // A practiceType of 1 titles the screen 智能题库; any other value, including an empty one,
        // gives 专项练习.
        findViewById<TextView>(R.id.tvActivityTitle).text = if(viewModel.practiceType == "1") "智能题库" else "专项练习"
        if(findViewById<SubjectView>(R.id.subjectView) != null){
            findViewById<SubjectView>(R.id.subjectView)?.showSubmit = true
        }

        getSameDayPracticeNum()


        findViewById<FrameLayout>(R.id.topBar).visibility = View.VISIBLE

        findViewById<FrameLayout>(R.id.topBar).setOnClickListener {
            if (Urls.antiShake.check()) {
                return@setOnClickListener
            }
            // Each mode keeps its own record key. In recite mode the results screen gets
            // pmKeyBeiti with recordType 5; otherwise it gets pmKey with recordType taken from
            // sourceType.
            val tempKey = if(beitiType) pmKeyBeiti else pmKey
            // When Utils.isNull reports the chosen key as unset, a dialog saying there is no
            // record today is shown instead of the results screen.
            if(Utils.isNull(tempKey)){
                LianxiDialog(this, "今日暂无答题记录"){

                }.show()
            }else{
                val intent = Intent(this@PracticeTestActivity, ExamResultActivitys::class.java)
                if(beitiType){
                    intent.putExtra("pmKey", tempKey)
                    intent.putExtra("recordType", "5")
                }else{
                    intent.putExtra("pmKey",tempKey)
                    intent.putExtra("recordType", sourceType)
                }
                intent.putExtra("type", 2)
                startActivity(intent)
            }

        }

        findViewById<DrawableTextView>(R.id.tvBeiti).setOnClickListener {
            if (Urls.antiShake.check()) {
                return@setOnClickListener
            }
            // Leaving recite mode: beitiType is cleared before getSameDayPracticeNum is called.
            // Its result is ignored while reciting, so this order is what lets it restore the
            // practice total and accuracy in the top bar.
            if(beitiType){
                beitiType = false
                findViewById<DrawableTextView>(R.id.tvBeiti).isSelected = false
                mCount = 0

                MyToast.show( "退出背题模式")

                findViewById<TextView>(R.id.tvSubjectNext).text = "下一题"
                subjectView().showSubjectNext = 1

                findViewById<TextView>(R.id.tvTopBarRight).setCompoundDrawables(null, null, null, null)

                getSameDayPracticeNum()

                // Stopping the counter keeps it from overwriting tvTopBarRight with the timer once
                // the accuracy text comes back.
                mHander.removeCallbacks(mCounter)

                isShowAnswer = false
                subjectView().hiddeAnswerDetail()

            }else{
                // Entering recite mode: the countdown is taken from the question already on
                // screen, and the counter starts ticking at once.
                beitiType = true
                findViewById<DrawableTextView>(R.id.tvBeiti).isSelected = true
                mCount = 0
                needStopTime = Utils.changeNumber(subjectView().subject?.needStopTime)
                findViewById<TextView>(R.id.tvTopBarRight).setCompoundDrawables(drawable, null,null, null)

                mHander.post(mCounter)

                MyToast.show("进入背题模式")
                subjectView().showSubjectNext = 5
                // toRecite(true) reports the current question as the first of the recite session.
                // submitMyAnswer(true) is called only while isShowAnswer is false, so a question
                // whose answer is already shown is not submitted again.
                toRecite(true)
                if(!isShowAnswer){
                    submitMyAnswer(true)
                }
            }
        }

        findViewById<ImageView>(R.id.ivNext).setOnClickListener {
            if (Urls.antiShake.check()) {
                return@setOnClickListener
            }
            // In recite mode the next arrow reports the current question through toRecite(false)
            // before resetting mCount. toRecite reads mCount at call time, so swapping these two
            // steps would report 0 seconds.
            if(beitiType){
                isShowAnswer = false
                toRecite(false)
                mCount = 0
                gotoSubject(this@PracticeTestActivity.subjectIndex + 1)
            } else {
                // Normal mode takes two presses. While isShowAnswer is false, a press submits the
                // chosen answers, or asks the user to answer first when none are chosen. Once
                // isShowAnswer is true, the next press advances.
                if (isShowAnswer) {
                    isShowAnswer = false
                    gotoSubject(this@PracticeTestActivity.subjectIndex + 1)
                    // Shows the total already refreshed from the server after the submit. The next
                    // sameDayPracticeNum result overwrites it with the server total.
                    findViewById<TextView>(R.id.tvTopBarLeft).text = "今日练习:"+ todayInt  +"题"

                } else if(findViewById<SubjectView>(R.id.subjectView).myAnswers.size > 0)
                   submitMyAnswer(false)
                else
                   MyToast.show( "请先答题，再提交")
            }

        }

        // Same two-mode logic as the next arrow, including calling toRecite before mCount is
        // reset.
        findViewById<TextView>(R.id.tvSubjectNext).setOnClickListener {
            if (Urls.antiShake.check()) {
                return@setOnClickListener
            }
           if(beitiType){
                toRecite(false)
                isShowAnswer = false
                mCount = 0
                gotoSubject(this@PracticeTestActivity.subjectIndex + 1)
            } else {
               if (isShowAnswer) {
                   isShowAnswer = false
                   gotoSubject(this@PracticeTestActivity.subjectIndex + 1)
                   findViewById<TextView>(R.id.tvTopBarLeft).text = "今日练习:" + todayInt  +"题"

               } else if(findViewById<SubjectView>(R.id.subjectView).myAnswers.size > 0)
                   submitMyAnswer(false)
               else
                   MyToast.show( "请先答题，再提交")
           }
        }

        // Mode 1 is the normal next-button layout; the recite toggle switches it to 5 and back.
        subjectView().showSubjectNext = 1

        findViewById<ImageView>(R.id.ivSubjectShaixuan).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivMemory).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llFloatBtns).visibility = View.VISIBLE
        findViewById<DrawableTextView>(R.id.tvBeiti).visibility = View.VISIBLE
        findViewById<DrawableTextView>(R.id.tvError).visibility = View.VISIBLE
        findViewById<DrawableTextView>(R.id.tvCollect).visibility = View.VISIBLE
        findViewById<DrawableTextView>(R.id.tvShare).visibility = View.VISIBLE

        initRvs()
    }

    /**
     * Sets up the question-type and memory-level pick lists. Both share TitleAdapter and the same
     * row layout, and each tap re-filters and reloads the questions.
     */
    private fun initRvs() {
        findViewById<RecyclerView>(R.id.rvSubject).layoutManager = LinearLayoutManager(getMContext(), RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rvSubject).addItemDecoration(RecycleViewDivider(this, DividerItemDecoration.HORIZONTAL, Utils.dip2px(this,0.5f), resources.getColor(R.color.line_gray)))

        findViewById<RecyclerView>(R.id.rvMemory).layoutManager = LinearLayoutManager(getMContext(), RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rvMemory).addItemDecoration(RecycleViewDivider(this, DividerItemDecoration.HORIZONTAL, Utils.dip2px(this,0.5f), resources.getColor(R.color.line_gray)))

        // Question-type codes 1001 to 1005, stored under data, are what the view model receives as
        // subjectTypeCode.
        var subject =  HashMap<String,String>()
        subject.put("title", "单选题")
        subject.put("data", "1001")
        subject.put("select","false")
        subjectList.add(subject)

        subject =  HashMap<String,String>()
        subject.put("title", "多选题")
        subject.put("data", "1002")
        subject.put("select","false")
        subjectList.add(subject)

        subject =  HashMap<String,String>()
        subject.put("title", "判断题")
        subject.put("data", "1003")
        subject.put("select","false")
        subjectList.add(subject)

        subject =  HashMap<String,String>()
        subject.put("title", "填空题")
        subject.put("data", "1004")
        subject.put("select","false")
        subjectList.add(subject)

        subject =  HashMap<String,String>()
        subject.put("title", "问答题")
        subject.put("data", "1005")
        subject.put("select","false")
        subjectList.add(subject)


        // Memory-level codes 01 to 06 feed viewModel.memoryLvl in the same way.
        subject =  HashMap<String,String>()
        subject.put("title", "未记忆")
        subject.put("data", "01")
        subject.put("select","false")
        memoryList.add(subject)

        subject =  HashMap<String,String>()
        subject.put("title", "开始记忆")
        subject.put("data", "02")
        subject.put("select","false")
        memoryList.add(subject)

        subject =  HashMap<String,String>()
        subject.put("title", "正在巩固")
        subject.put("data", "03")
        subject.put("select","false")
        memoryList.add(subject)

        subject =  HashMap<String,String>()
        subject.put("title", "已牢记")
        subject.put("data", "04")
        subject.put("select","false")
        memoryList.add(subject)

        subject =  HashMap<String,String>()
        subject.put("title", "开始遗忘")
        subject.put("data", "05")
        subject.put("select","false")
        memoryList.add(subject)

        subject =  HashMap<String,String>()
        subject.put("title", "已遗忘")
        subject.put("data", "06")
        subject.put("select","false")
        memoryList.add(subject)

        subjectAdapter = TitleAdapter(R.layout.item_subject_choice, this, subjectList)
        findViewById<RecyclerView>(R.id.rvSubject).adapter = subjectAdapter

        memoryAdapter = TitleAdapter(R.layout.item_subject_choice, this, memoryList)
        findViewById<RecyclerView>(R.id.rvMemory).adapter = memoryAdapter

        // A tap flips the row's select flag and adds or removes its code in selectSubject, which
        // keeps click order. A code is added only when its row was unselected and removed only
        // when selected, so the list holds no duplicates.
        subjectAdapter!!.setOnItemClickListener { adapter, view, position ->
            if(subjectList[position]["select"] == "true"){
                subjectList[position]["select"] = "false"
                val removeData = subjectList[position]["data"].toString()
                selectSubject.remove(removeData)
            }else{
                subjectList[position]["select"] = "true"
                selectSubject.add(subjectList[position]["data"].toString())
            }
            var tempStr: String ?=null
            // Joins the codes with commas in click order: picking 1003 then 1001 gives 1003,1001,
            // and dropping 1003 afterwards leaves 1001.
            for(index in selectSubject.indices){
                tempStr = if(index == 0){
                    selectSubject[index]
                }else{
                    tempStr + "," + selectSubject[index]
                }
            }
            adapter.notifyDataSetChanged()
            println(tempStr.toString())
            viewModel.subjectTypeCode = tempStr.toString()


            // Changing the filter restarts from the first question. The panel and list then close,
            // and the filter icon shows whether any type is picked.
            this.subjectIndex = 0
            gotoSubject(this.subjectIndex)

            findViewById<RelativeLayout>(R.id.rlType).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvSubject).visibility = View.GONE
            if(selectSubject.size > 0){
                findViewById<ImageView>(R.id.ivSubjectShaixuan).setBackgroundResource(R.drawable.tx_sx_sel)
            }else{
                findViewById<ImageView>(R.id.ivSubjectShaixuan).setBackgroundResource(R.drawable.tx_sx_unsel)
            }
        }

        // Same toggle, join and reload flow as the type list, writing to selectMemory and
        // viewModel.memoryLvl.
        memoryAdapter!!.setOnItemClickListener { adapter, view, position ->
           if(memoryList[position]["select"] == "true"){
               memoryList[position]["select"] = "false"
               val removeData = memoryList[position]["data"].toString()
               selectMemory.remove(removeData)
            }else{
                memoryList[position]["select"] = "true"
                selectMemory.add(memoryList[position]["data"].toString())
            }
            var tempStr: String ?=null
            for(index in selectMemory.indices){
                tempStr = if(index == 0){
                    selectMemory[index]
                }else{
                    tempStr + "," + selectMemory[index]
                }
            }
            adapter.notifyDataSetChanged()
            viewModel.memoryLvl = tempStr.toString()

            this.subjectIndex = 0
            gotoSubject(this.subjectIndex)

            findViewById<RelativeLayout>(R.id.rlType).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvMemory).visibility = View.GONE
            if(selectMemory.size > 0){
                findViewById<ImageView>(R.id.ivMemory).setBackgroundResource(R.drawable.icon_ywqx_sel)
            }else{
                findViewById<ImageView>(R.id.ivMemory).setBackgroundResource(R.drawable.icon_ywqx_unsel)
            }
        }
    }

    /**
     * Binds one filter row. The title text and the status icon both take their selected state from
     * the row's select string, so notifyDataSetChanged after a tap redraws the marks.
     */
    class TitleAdapter(layoutResId: Int, context: Context, data: ArrayList<HashMap<String, String>>) :
        BaseQuickAdapter<HashMap<String, String>, BaseViewHolder>(layoutResId, data) {

        override fun convert(helper: BaseViewHolder, item: HashMap<String, String>) {
            val status = helper.getView<ImageView>(R.id.ivStatus)
            val tvTiltle = helper.getView<TextView>(R.id.tvTiltle)
            tvTiltle?.text = item["title"]
            if(item["select"] == "true"){
                tvTiltle?.isSelected = true
                status?.isSelected = true
            }else{
                tvTiltle?.isSelected = false
                status?.isSelected = false
            }
        }
    }

    /**
     * Selected filter codes in click order. They track the select flags in subjectList and
     * memoryList.
     */
    var selectSubject = ArrayList<String>()
    var selectMemory = ArrayList<String>()
    /**
     * Record keys for today's practice and today's recitation. They are filled from server results
     * and passed to the results screen by the top bar.
     */
    var pmKey = ""
    var pmKeyBeiti = ""
    var drawable :Drawable ?= null

    /**
     * Fetches today's practice total, accuracy and record key. Results that arrive while recite
     * mode is on are dropped, so the top bar keeps the recite count and timer. A server error only
     * shows a toast.
     */
    private fun getSameDayPracticeNum() {
        viewModel.getSameDayPracticeNum().observe(this){
            if(it.error != null) {
                errorToast(it.error.message ?: "")
            }else if(it.data!=null){
                if(!beitiType){
                    todayInt = Utils.changeNumber(it.data.totalNum.toString())
                    pmKey = it.data.recordUid
                    findViewById<TextView>(R.id.tvTopBarLeft).text = "今日练习: "+it.data.totalNum+"题"
                    findViewById<TextView>(R.id.tvTopBarRight).text = "正确率: "+ClearMoreZeroUtil.subZeroAndDot(it.data.rightRatio)+'%'
                }
            }
        }
    }

    /**
     * Reports the on-screen question as recited, with mCount seconds; isFirst marks the first
     * report after entering recite mode. A subject must already be loaded, since the non-null
     * assertion throws otherwise. The reply updates pmKeyBeiti and the recited total in the top
     * bar.
     */
    private fun toRecite(isFirst: Boolean) {
        if(findViewById<SubjectView>(R.id.subjectView)!=null){
            viewModel.toRecite(findViewById<SubjectView>(R.id.subjectView).subject!!,mCount,isFirst).observe(this) {
                if (it.error != null) {
                    errorToast(it.error.message ?: "")
                } else if (it.data != null) {
                    pmKeyBeiti = it.data.recordUid
                    findViewById<TextView>(R.id.tvTopBarLeft).text = "今日已背题: "+it.data.totalNum+"题"
                }
            }
        }
    }

    /**
     * After each normal submit the totals are fetched again, which refreshes todayInt before the
     * next press advances.
     */
    override fun onAnswerSubmited(subjectIndex: Int, subject: Subject, myAnswers: MutableList<String>) {
        super.onAnswerSubmited(subjectIndex, subject, myAnswers)
        getSameDayPracticeNum()
    }

    /**
     * When isShowData is false and pages are already loaded, the list has run past its end, so
     * only a toast appears. With no pages at all, the question area, buttons and top bar are
     * hidden and the empty view says there are no questions.
     */
    override fun onShowSubjectsLoaded(isShowData: Boolean) {
        if(isShowData){
            findViewById<ImageView>(R.id.ivSubjectShaixuan).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivMemory).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llFloatBtns).visibility = View.VISIBLE
            findViewById<ScrollView>(R.id.subjectScrollView).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.topBar).visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.llEmpty).visibility = View.GONE

            // In recite mode each newly shown question restarts the skip countdown from its own
            // needStopTime and is submitted at once through submitMyAnswer(true).
            if(beitiType) {
                needStopTime = Utils.changeNumber(subjectView().subject?.needStopTime)
                submitMyAnswer(true)
            }
        }else{
            if(viewModel.subjectPageMap.size>0){
                MyToast.show( "已经是最后一题了")
            }else{
                findViewById<LinearLayout>(R.id.llFloatBtns).visibility = View.INVISIBLE
                findViewById<ScrollView>(R.id.subjectScrollView).visibility = View.INVISIBLE
                findViewById<FrameLayout>(R.id.topBar).visibility = View.INVISIBLE

                findViewById<LinearLayout>(R.id.llEmpty).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tvEmptyView1).text = "暂无题目"
                findViewById<TextView>(R.id.tvEmptyView2).text = ""
            }
        }
    }

    /**
     * Removing the pending tick stops mCounter from reposting itself and calling findViewById on a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHander.removeCallbacks(mCounter)
    }
}
