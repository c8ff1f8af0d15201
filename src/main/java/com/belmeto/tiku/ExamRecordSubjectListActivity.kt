/*
 * Shows a read-only replay of a recorded exam or practice session, one question at a time, on top
 * of BasePracticeTestActivity. createViewModel copies the launching Intent's extras into the view
 * model, so it knows which record to load, and onCreate turns off answering and submitting. Each
 * time the base class reports a loaded question, onSubjectLoaded fills in the stored answers and
 * getSubjectDetail fetches and shows its explanation. Two toggle lists filter the questions by
 * type code and by memory-level code. Any toggle writes a comma-joined code string into the view
 * model and jumps back to index 0, while the answer card screen returns a chosen index through
 * onActivityResult.
 */
package com.belmeto.tiku

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belmeto.R
import com.belmeto.tiku.entity.Subject
import com.belmeto.tools.MyToast
import com.belmeto.tools.Utils
import com.belmeto.view.RecycleViewDivider
import com.briteto.ktea.ktExtends.observe

import kotlinx.android.synthetic.main.activity_practice_test.*

import unnamed.errorToast

import java.io.Serializable

class ExamRecordSubjectListActivity :
        BasePracticeTestActivity<ExamRecordSubjectViewModel>() {

    /**
     * Header title, taken from the "title" extra inside createViewModel and set to an empty string
     * when that extra is absent.
     */
    var name: String? = null
    /**
     * Rows for the question-type filter. Each map holds "title" for display, "data" for the code
     * sent to the view model, and "select" as the string "true" or "false", which TitleAdapter
     * reads to draw the row.
     */
    private val subjectList = ArrayList<HashMap<String, String>>()
    /**
     * Rows for the memory-level filter, with the same map layout as subjectList and codes "01" to
     * "06".
     */
    private val memoryList = ArrayList<HashMap<String, String>>()
    var subjectAdapter: TitleAdapter? = null
    var memoryAdapter: TitleAdapter? = null
    /**
     * Type codes currently toggled on, in click order. This order decides the order of the joined
     * string sent to the view model.
     */
    var selectSubject = ArrayList<String>()
    /**
     * Memory-level codes currently toggled on, in click order.
     */
    var selectMemory = ArrayList<String>()

    /**
     * Each extra falls back to an empty string when the Intent or the extra is missing, so these
     * view model fields never hold null. Both filter fields start empty, meaning no filter is
     * picked.
     */
    override fun createViewModel(): ExamRecordSubjectViewModel {
        val model =
                ViewModelProviders.of(this)[ExamRecordSubjectViewModel::class.java]
        model.examCode =
                intent?.getStringExtra("examCode") ?: ""
        model.practiceType =
                intent?.getStringExtra("practiceType") ?: ""
        model.periodName =
                intent?.getStringExtra("periodName") ?: ""
        model.recordUid =
                intent?.getStringExtra("recordUid") ?: ""
        name =
                intent?.getStringExtra("title") ?: ""
        model.isMiss =
                intent?.getStringExtra("isMiss") ?: ""
        model.memoryLvl = ""
        model.subjectTypeCode = ""
        return model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tvActivityTitle.text = name
        // sourceType takes the raw extra here, so it can be null when the extra is absent, unlike
        // model.practiceType.
        val practiceType = intent.getStringExtra("practiceType")
        sourceType = practiceType
        subjectView().showSubjectNext = 2
        topBar.visibility = View.VISIBLE
        tvTopBarRight.text = "用时：" + intent.getStringExtra("time")

        subjectView().enableAnswers = false
        subjectView().showSubmit = false
        llFloatBtns.visibility = View.VISIBLE

        // For source types "1", "2" and "5", the answer-card button is hidden and the type-filter
        // icon is shown. Any other type only makes the answer-card button visible.
        if ("1" == sourceType || "2" == sourceType || "5" == sourceType) {
            tvDatika.visibility = View.GONE
            ivSubjectShaixuan.visibility = View.VISIBLE
        } else {
            tvDatika.visibility = View.VISIBLE
        }
        ivMemory.visibility = View.VISIBLE
        tvError.visibility = View.VISIBLE
        tvCollect.visibility = View.VISIBLE
        tvShare.visibility = View.VISIBLE

        // Passes the whole loaded question list to the answer card. The request code 1 is not
        // checked on return; onActivityResult only looks at the result code.
        tvDatika.setOnClickListener {
            val list = viewModel.subjectLists
            val intent = Intent(this, AnswerCardActivity::class.java)
            intent.putExtra("subjects", list as Serializable)
            intent.putExtra(
                    "title",
                    tvActivityTitle.text.toString()
            )
            intent.putExtra(
                    "type",
                    1
            )
            startActivityForResult(
                    intent,
                    1
            )
        }
        tvSubjectNext.setOnClickListener {
            gotoSubject(
                    subjectIndex + 1
            )
        }

        initRvs()
    }

    private fun initRvs() {
        rvSubject.setLayoutManager(
                LinearLayoutManager(
                        mContext,
                        LinearLayoutManager.VERTICAL,
                        false
                )
        )
        // Draws a divider 0.5 dp thick, converted to pixels, in the line_gray colour between rows.
        rvSubject.addItemDecoration(
                RecycleViewDivider(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        Utils.dip2px(
                                this,
                                0.5f
                        ),
                        resources.getColor(
                                R.color.line_gray
                        )
                )
        )
        rvMemory.setLayoutManager(
                LinearLayoutManager(
                        mContext,
                        LinearLayoutManager.VERTICAL,
                        false
                )
        )
        rvMemory.addItemDecoration(
                RecycleViewDivider(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        Utils.dip2px(
                                this,
                                0.5f
                        ),
                        resources.getColor(
                                R.color.line_gray
                        )
                )
        )

        // Builds the filter rows in a fixed display order. Only the "data" codes reach the view
        // model; "title" is just shown.
        var hashMap = HashMap<String, String>()
        hashMap["title"] = "单选题"
        hashMap["data"] = "1001"
        hashMap["select"] = "false"
        subjectList.add(hashMap)

        hashMap = HashMap()
        hashMap["title"] = "多选题"
        hashMap["data"] = "1002"
        hashMap["select"] = "false"
        subjectList.add(hashMap)

        hashMap = HashMap()
        hashMap["title"] = "判断题"
        hashMap["data"] = "1003"
        hashMap["select"] = "false"
        subjectList.add(hashMap)

        hashMap = HashMap()
        hashMap["title"] = "填空题"
        hashMap["data"] = "1004"
        hashMap["select"] = "false"
        subjectList.add(hashMap)

        hashMap = HashMap()
        hashMap["title"] = "问答题"
        hashMap["data"] = "1005"
        hashMap["select"] = "false"
        subjectList.add(hashMap)

        // Memory-level rows start here; their codes are two-digit strings, unlike the four-digit
        // type codes above.
        hashMap = HashMap()
        hashMap["title"] = "未记忆"
        hashMap["data"] = "01"
        hashMap["select"] = "false"
        memoryList.add(hashMap)

        hashMap = HashMap()
        hashMap["title"] = "开始记忆"
        hashMap["data"] = "02"
        hashMap["select"] = "false"
        memoryList.add(hashMap)


        hashMap = HashMap()
        hashMap["title"] = "正在巩固"
        hashMap["data"] = "03"
        hashMap["select"] = "false"
        memoryList.add(hashMap)

        hashMap = HashMap()
        hashMap["title"] = "已牢记"
        hashMap["data"] = "04"
        hashMap["select"] = "false"
        memoryList.add(hashMap)

        hashMap = HashMap()
        hashMap["title"] = "开始遗忘"
        hashMap["data"] = "05"
        hashMap["select"] = "false"
        memoryList.add(hashMap)

        hashMap = HashMap()
        hashMap["title"] = "已遗忘"
        hashMap["data"] = "06"
        hashMap["select"] = "false"
        memoryList.add(hashMap)

        subjectAdapter = TitleAdapter(
                R.layout.item_subject_choice,
                this,
                subjectList
        )
        rvSubject.adapter = subjectAdapter
        memoryAdapter = TitleAdapter(
                R.layout.item_subject_choice,
                this,
                memoryList
        )
        rvMemory.adapter = memoryAdapter

        // Tapping a row toggles it: the row's select flag flips, and its code is added to or
        // removed from selectSubject. Tapping the same row twice restores the earlier state.
        subjectAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (subjectList[position]["select"] == "true") {
                    subjectList[position]["select"] = "false"
                    selectSubject.remove(
                            subjectList[position]["data"] ?: ""
                    )
                } else {
                    subjectList[position]["select"] = "true"
                    selectSubject.add(subjectList[position]["data"] + "")
                }
                // Comma-joined codes; stays null (sent as "null") when nothing is selected
                var builder: String? = null
                // Example: toggling "1002" and then "1004" gives "1002,1004". Untoggling "1002"
                // afterwards leaves "1004".
                for ((index, str) in selectSubject.withIndex()) {
                    builder = if (index == 0) {
                        str
                    } else {
                        builder + "," + str
                    }
                }
                adapter.notifyDataSetChanged()
                val texts = "$builder"
                println(texts)
                // Changing the filter restarts at the first question and hides the filter panel,
                // so each tap takes effect at once with no confirm step.
                viewModel.subjectTypeCode = "$builder"
                subjectIndex = 0
                gotoSubject(subjectIndex)
                rlType.visibility = View.GONE
                rvSubject.visibility = View.GONE

                // The icon shows whether any type code is still selected after this tap.
                if (selectSubject.size > 0) {
                    ivSubjectShaixuan.setBackgroundResource(R.drawable.tx_sx_sel)
                } else {
                    ivSubjectShaixuan.setBackgroundResource(R.drawable.tx_sx_unsel)
                }
            }
        })
        // Follows the same toggle, join and restart flow as the type filter, but writes memoryLvl
        // and leaves subjectTypeCode as it was.
        memoryAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (memoryList[position]["select"] == "true") {
                    memoryList[position]["select"] = "false"
                    selectMemory.remove(
                            memoryList[position]["data"] ?: ""
                    )
                } else {
                    memoryList[position]["select"] = "true"
                    selectMemory.add(memoryList[position]["data"] + "")
                }
                // Joins in click order, not list order: selecting "03" and then "01" yields
                // "03,01".
                var builder: String? = null
                for ((index, str) in selectMemory.withIndex()) {
                    builder = if (index == 0) {
                        str
                    } else {
                        builder + "," + str
                    }
                }
                adapter.notifyDataSetChanged()
                viewModel.memoryLvl = "$builder"
                subjectIndex = 0
                gotoSubject(subjectIndex)
                rlType.visibility = View.GONE
                rvMemory.visibility = View.GONE

                if (selectMemory.size > 0) {
                    ivMemory.setBackgroundResource(R.drawable.icon_ywqx_sel)
                } else {
                    ivMemory.setBackgroundResource(R.drawable.icon_ywqx_unsel)
                }
            }
        })
    }


    /**
     * The answer card is expected to finish with result code 1 and an "index" extra. The index
     * defaults to 0 when that extra is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1 && null != data) {
            gotoSubject(
                    data.getIntExtra("index", 0)
            )
        }

    }

    /**
     * Splits the stored answers by type code. "1004" answers are separated by "@#^", "1005" keeps
     * the whole text as one answer, and every other type is split on commas.
     */
    override fun onSubjectLoaded(index: Int, subject: Subject) {
        super.onSubjectLoaded(index, subject)
        bottom_ll.visibility = View.GONE

        if (subject.subjectTypeCode.equals("1004")) {
            subjectView().updateMyAnswers(
                    subject.optionLvlNo.split("@#^")
            )
        } else if (subject.subjectTypeCode.equals("1005")) {
            val answers = ArrayList<String>()
            answers.add(subject.optionLvlNo)
            subjectView().updateMyAnswers(answers)
        } else {
            subjectView().updateMyAnswers(subject.optionLvlNo?.split(","))
        }

        subjectView().showRightAnswerInfo()

        getSubjectDetail()

        // The header counter is one-based: index 0 of 12 questions shows "1/12".
        tvTopBarLeft.text = (index + 1).toString() + "/" + viewModel.subjectLists.size
        println(viewModel.subjectLists.size)
    }

    /**
     * Requests the explanation for the current question by its answerId. The observer dismisses
     * loadingProgress whether the request succeeds or fails. On error it toasts the message.
     * Otherwise it marks the question as answered through onAnswerSubmited with the stored
     * answers, sets isShowAnswer and shows the returned detail.
     */
    fun getSubjectDetail() {
        observe(
                viewModel.getRecordUidSubjectDetail(
                        "${subjectView().subject?.answerId}",
                        subjectView().subject!!
                ),
                this
        ) {
            loadingProgress.dismiss()
            if (it.error != null) {
                errorToast(it.error?.message ?: "")
            } else {
                subjectView().showRightAnswerInfo()
                onAnswerSubmited(
                        subjectIndex,
                        subjectView().subject!!,
                        subjectView().myAnswers
                )
                isShowAnswer = true
                subjectView().showAnswerDetail(it.data)
            }
        }

    }

    /**
     * With data, this restores the toolbar, the floating buttons and the question view, and hides
     * the empty view, applying the same source-type rule as onCreate. Without data, a non-empty
     * list wraps back to question 0 with a toast, while an empty list hides everything and shows
     * the empty-state texts.
     */
    override fun onShowSubjectsLoaded(isShowData: Boolean) {
        if (isShowData) {
            llFloatBtns.visibility = View.VISIBLE
            if ("1" == sourceType || "2" == sourceType || "5" == sourceType) {
                tvDatika.visibility = View.GONE
                ivSubjectShaixuan.visibility = View.VISIBLE
            } else {
                tvDatika.visibility = View.VISIBLE
            }
            ivMemory.visibility = View.VISIBLE
            tvError.visibility = View.VISIBLE
            tvCollect.visibility = View.VISIBLE
            tvShare.visibility = View.VISIBLE

            topBar.visibility = View.VISIBLE
            subjectScrollView.visibility = View.VISIBLE
            llEmpty.visibility = View.GONE
        } else {
            if (viewModel.subjectLists.size > 0) {
                MyToast.show("已经是最后一题了")
                subjectIndex = 0
                gotoSubject(subjectIndex)
            } else {
                llFloatBtns.visibility = View.INVISIBLE
                subjectScrollView.visibility = View.INVISIBLE
                topBar.visibility = View.INVISIBLE
                ivNext.visibility = View.INVISIBLE
                llEmpty.visibility = View.VISIBLE
                tvEmptyView1.text = "暂无数据"
                tvEmptyView2.text = "快去题库参与答题吧"
            }
        }
    }

    /**
     * Left empty; this screen adds no loading step of its own here.
     */
    override fun initData() {

    }

    /**
     * Renders one filter row. Both the title text and the status icon take their selected state
     * from the row's "select" flag, so a changed flag only appears after notifyDataSetChanged.
     */
    class TitleAdapter(layoutResId: Int, context: Context, data: ArrayList<HashMap<String, String>>) :
            BaseQuickAdapter<HashMap<String, String>, BaseViewHolder>(
                    layoutResId,
                    data
            ) {
        override fun convert(holder: BaseViewHolder, item: HashMap<String, String>) {
            val ivStatus = holder.getView<ImageView>(R.id.ivStatus)
            val tvTiltle = holder.getView<TextView>(R.id.tvTiltle)
            tvTiltle?.text = item["title"]
            if (item["select"] == "true") {
                tvTiltle?.isSelected = true
                ivStatus?.isSelected = true
            } else {
                tvTiltle?.isSelected = false
                ivStatus?.isSelected = false
            }
        }
    }
}
