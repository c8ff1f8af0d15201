/*
 * Shows the user's wrong-answer book, a paged set of saved questions that can be filtered by
 * question type, source and memory level, studied in a memorize mode or answered in a practice
 * mode, and deleted, reported for correction or shared. The activity extends
 * BasePracticeTestActivity, which supplies subjectView, subjectIndex and gotoSubject, and this
 * class overrides its onShowSubjectsLoaded hook. It switches between the two modes through the
 * type, beitiType and isShowAnswer flags. Each filter click writes comma-joined codes into
 * MyErrorSubjectViewModel and restarts at index 0. Deleting a question and loading its explanation
 * go through the view model, whose results carry either an error or data, and TitleAdapter draws
 * the three filter lists from shared HashMap rows whose "select" string both the adapter and the
 * click handlers read.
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belmeto.R
import com.belmeto.Urls
import com.belmeto.tools.MyToast
import com.belmeto.tools.Utils
import com.belmeto.view.BottomListsDialog
import com.belmeto.view.LianxiDialog
import com.belmeto.view.RecycleViewDivider
import com.belmeto.view.SelectDialogListener
import com.belmeto.view.ShareDialogListener
import com.briteto.ktea.ktExtends.observe
import kotlinx.android.synthetic.main.activity_practice_test_base.*

import unnamed.errorToast
import unnamed.successToast

/**
 * 错题本
 */
class MyErrorSubjectActivity() : BasePracticeTestActivity<MyErrorSubjectViewModel>() {
    lateinit var btnError: View
    /**
     * Mode flag: 0 while browsing the book and -1 while in practice mode; the practice button
     * tests it to pick a direction and passes it to LianxiDialog on each toggle.
     */
    var type = 0
    /**
     * Total wrong-answer count taken from the launching intent's "subjectAllNums" extra, or 0 if
     * the extra is absent; each successful delete lowers it by one, and the position label uses it
     * after a delete.
     */
    var subjectAllNums = 0
    /**
     * True in memorize mode, where each loaded question gets its stored answer filled in and
     * submitted at once; false in practice mode, where the next button waits until the user has
     * answered.
     */
    var beitiType = true
    var typeAdapter: TitleAdapter? = null
    var subjectAdapter: TitleAdapter? = null
    var memoryAdapter: TitleAdapter? = null
    /**
     * Filter rows for the three lists; each map holds "title" as the label, "data" as the code
     * sent to the view model and "select" as "true" or "false", changed in place by the click
     * handlers.
     */
    private val subjectList = ArrayList<HashMap<String, String>>()
    private val typeList = ArrayList<HashMap<String, String>>()
    private val memoryList = ArrayList<HashMap<String, String>>()
    /**
     * Codes picked in each filter, kept in click order; each click handler joins them with commas
     * into the matching view model field.
     */
    var selectSubject = ArrayList<String>()
    var selectType = ArrayList<String>()
    var selectMemory = ArrayList<String>()

    /**
     * Labels for the bottom dialog; the click handler relies on their order, with 0 for
     * correction, 1 for share and 2 for cancel.
     */
    private val dialogList = ArrayList<String>()
    var bottomListsDialog: BottomListsDialog? = null
    /**
     * Sets all three filter fields to empty strings before any load, so none of them is unset
     * before the first filter click.
     */
    override fun createViewModel(): MyErrorSubjectViewModel {
        return ViewModelProviders.of(this).get(MyErrorSubjectViewModel::class.java).apply {
            memoryLvl = ""
            subjectTypeCode = ""
            sourceType = ""
        }
    }

    override fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvActivityTitle.text = "错题本"
        subjectAllNums = intent.getIntExtra("subjectAllNums", 0)
        // showSubjectNext is 2 in browse mode and 1 in practice mode; the practice toggle below
        // switches it between the two values.
        subjectView().showSubjectNext = 2
        tvTopBarRight.visibility = View.GONE
        ivSubjectShaixuan.visibility = View.VISIBLE
        ivTypeShaixuan.visibility = View.VISIBLE
        ivMemory.visibility = View.VISIBLE
        llFloatBtns.visibility = View.VISIBLE
        tvLianxi.visibility = View.VISIBLE
        tvDelete.visibility = View.VISIBLE
        tvCollect.visibility = View.VISIBLE
        tvMore.visibility = View.VISIBLE

        // The more button and the practice button both ignore a click while Urls.antiShake.check()
        // returns true.
        tvMore.setOnClickListener {
            if (Urls.antiShake.check()) {
                return@setOnClickListener
            }
            bottomListsDialog?.show()
        }
        tvDelete.setOnClickListener {
            deleteErrorSubject()
        }

        tvLianxi.setOnClickListener {
            if (Urls.antiShake.check()) {
                return@setOnClickListener
            }
            // Entering practice mode hides the answer and the type filter and swaps the delete and
            // more buttons for the error and share buttons; none of this happens unless the
            // dialog's onClick fires.
            if (type == 0) {//进入练习模式
                LianxiDialog(this@MyErrorSubjectActivity, type, object : ShareDialogListener {
                    override fun onClick() {
                        type = -1
                        tvLianxi.isSelected = true
                        tvActivityTitle.text = "错题练习"
                        subjectView().showSubjectNext = 1
                        beitiType = false
                        ivTypeShaixuan.visibility = View.GONE
                        isShowAnswer = false//是否展开显示了答案和解析
                        subjectView().hiddeAnswerDetail()
                        MyToast.show("进入练习模式")
                        tvError.visibility = View.VISIBLE
                        tvShare.visibility = View.VISIBLE
                        tvDelete.visibility = View.GONE
                        tvMore.visibility = View.GONE
                    }
                }).show()
            } else {//退出练习模式
                LianxiDialog(this@MyErrorSubjectActivity, type, object : ShareDialogListener {
                    override fun onClick() {
                        // Leaving practice mode restores the browse layout; if the current answer
                        // is hidden, getSubjectDetail fills it in and reveals it again, so browse
                        // mode shows the answer as before.
                        type = 0
                        tvLianxi.isSelected = false
                        tvActivityTitle.text = "错题本"
                        beitiType = true
                        MyToast.show("退出练习模式")
                        subjectView().showSubjectNext = 2
                        ivTypeShaixuan.visibility = View.VISIBLE
                        tvDelete.visibility = View.VISIBLE
                        tvMore.visibility = View.VISIBLE
                        tvError.visibility = View.GONE
                        tvShare.visibility = View.GONE
                        if (isShowAnswer.not())
                            getSubjectDetail()
                    }
                }).show()

            }
        }

        dialogList.add("纠错")
        dialogList.add("分享")
        dialogList.add("取消")
        // mContext must already be set here because of the !!; the dialog is built once and reused
        // by every tap on the more button.
        bottomListsDialog = BottomListsDialog(mContext!!, dialogList, object : SelectDialogListener {
            override fun onListItemClick(position: Int, list: MutableList<String>) {
                bottomListsDialog!!.setSelect(position)
                if (position == 0) {//纠错
                    // With no current question the handler returns before dismiss, so the dialog
                    // stays open.
                    val currentSubject = subjectView.subject ?: return
                    val intent = Intent(mContext, FeedbackActivity::class.java).apply {
                        putExtra("subjectCode", currentSubject.subjectCode)
                    }
                    startActivity(intent);
                } else if (position == 1) {//分享

                    shareSubject()

                }
                bottomListsDialog!!.dismiss()
            }

            override fun onCancel() {
            }
        })
        // In memorize mode this always moves on; in practice mode it moves on only after the
        // answer is revealed or at least one answer is chosen, and otherwise prompts the user to
        // answer first.
        tvSubjectNext.setOnClickListener {
            if (beitiType) {
                isShowAnswer = false
                gotoSubject(subjectIndex + 1)

            } else {
                if (isShowAnswer) {
                    isShowAnswer = false
                    gotoSubject(subjectIndex + 1)

                } else {
                    if (subjectView.myAnswers.size > 0) {
                        isShowAnswer = false
                        gotoSubject(subjectIndex + 1)
                    } else {
                        MyToast.show("请先答题，再提交")
                    }
                }
            }
        }

        initRvs()
    }

    /**
     * Loads the current question's explanation and shows the question as if it had been answered
     * with its stored correct answer, reporting it through onAnswerSubmited and setting
     * isShowAnswer; subjectView.subject must not be null.
     */
    fun getSubjectDetail() {

        viewModel.getSubjectDetail(subjectView.subject!!).observe(this) {
            // The progress indicator is dismissed before the result is checked, so it closes on
            // errors as well.
            loadingProgress.dismiss();
            if (it?.error != null) {
                errorToast(it.error!!.message ?: "")
            } else {
                // optionLvlNo is split by question type: fill-in (1004) on "@#^", so "a@#^b" gives
                // two blanks; essay (1005) is kept whole as one answer; all other types split on
                // commas, so "A,C" gives ["A","C"].
                if (subjectView.subject?.subjectTypeCode.equals("1004")) {//填空题
                    subjectView().updateMyAnswers(subjectView.subject?.optionLvlNo?.split("@#^"))
                } else if (subjectView.subject?.subjectTypeCode.equals("1005")) {//问答题
                    subjectView().updateMyAnswers(ArrayList<String>().apply { add(subjectView.subject?.optionLvlNo.toString()) })
                } else {
                    subjectView().updateMyAnswers(subjectView.subject?.optionLvlNo?.split(","))
                }


                subjectView.showRightAnswerInfo()
                onAnswerSubmited(subjectIndex, subjectView.subject!!, subjectView.myAnswers)
                isShowAnswer = true
                subjectView.showAnswerDetail(it.data!!)
            }
        }
    }

    /**
     * Sets up the three vertical filter lists with 0.5dp dividers, fills them with fixed rows, and
     * attaches click handlers that update the selection, rewrite one view model filter, jump back
     * to the first question and close the panel.
     */
    private fun initRvs() {
        rvSubject.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rvSubject.addItemDecoration(RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, Utils.dip2px(this, 0.5f), resources.getColor(R.color.line_gray)))

        rvType.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rvType.addItemDecoration(RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, Utils.dip2px(this, 0.5f), resources.getColor(R.color.line_gray)))

        rvMemory.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rvMemory.addItemDecoration(RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, Utils.dip2px(this, 0.5f), resources.getColor(R.color.line_gray)))
        // Question-type rows; the codes 1001 to 1005 are the same subjectTypeCode values that
        // getSubjectDetail and onShowSubjectsLoaded compare against.
        HashMap<String, String>().apply {
            put("title", "单选题")
            put("data", "1001")
            put("select", "false")
            subjectList.add(this)
        }
        HashMap<String, String>().apply {
            put("title", "多选题")
            put("data", "1002")
            put("select", "false")
            subjectList.add(this)
        }
        HashMap<String, String>().apply {
            put("title", "判断题")
            put("data", "1003")
            put("select", "false")
            subjectList.add(this)
        }
        HashMap<String, String>().apply {
            put("title", "填空题")
            put("data", "1004")
            put("select", "false")
            subjectList.add(this)
        }
        HashMap<String, String>().apply {
            put("title", "问答题")
            put("data", "1005")
            put("select", "false")
            subjectList.add(this)
        }

        // Source rows; row 0 carries no code and works as a reset, which is why the type click
        // handler treats position 0 apart from the rest.
        HashMap<String, String>().apply {
            put("title", "全部")
            put("data", "")
            put("select", "false")
            typeList.add(this)
        }

        HashMap<String, String>().apply {
            put("title", "智能练习")
            put("data", "1")
            put("select", "false")
            typeList.add(this)
        }
        HashMap<String, String>().apply {
            put("title", "专项练习")
            put("data", "2")
            put("select", "false")
            typeList.add(this)
        }
        HashMap<String, String>().apply {
            put("title", "模拟卷")
            put("data", "3")
            put("select", "false")
            typeList.add(this)
        }
        HashMap<String, String>().apply {
            put("title", "考试")
            put("data", "4")
            put("select", "false")
            typeList.add(this)
        }

        // Memory-level rows, using the two-digit codes 01 to 06.
        HashMap<String, String>().apply {
            put("title", "未记忆")
            put("data", "01")
            put("select", "false")
            memoryList.add(this)
        }
        HashMap<String, String>().apply {
            put("title", "开始记忆")
            put("data", "02")
            put("select", "false")
            memoryList.add(this)
        }
        HashMap<String, String>().apply {
            put("title", "正在巩固")
            put("data", "03")
            put("select", "false")
            memoryList.add(this)
        }
        HashMap<String, String>().apply {
            put("title", "已牢记")
            put("data", "04")
            put("select", "false")
            memoryList.add(this)
        }
        HashMap<String, String>().apply {
            put("title", "开始遗忘")
            put("data", "05")
            put("select", "false")
            memoryList.add(this)
        }
        HashMap<String, String>().apply {
            put("title", "已遗忘")
            put("data", "06")
            put("select", "false")
            memoryList.add(this)
        }
        subjectAdapter = TitleAdapter(R.layout.item_subject_choice, this, subjectList)
        rvSubject.adapter = subjectAdapter
        typeAdapter = TitleAdapter(R.layout.item_subject_choice, this, typeList)
        rvType.adapter = typeAdapter
        memoryAdapter = TitleAdapter(R.layout.item_subject_choice, this, memoryList)
        rvMemory.adapter = memoryAdapter

        // Each click toggles its row, adding the code on select and removing it on deselect, so
        // picking 1003 and then 1001 gives subjectTypeCode "1003,1001" in click order, not list
        // order.
        subjectAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (subjectList[position]["select"].equals("true")) {//已经选择   再次点击取消
                subjectList[position]["select"] = "false"
                selectSubject!!.remove(subjectList[position]["data"])
            } else {//选择
                subjectList[position]["select"] = "true"
                selectSubject!!.add(subjectList[position]["data"].toString())
            }
            var subject_: String? = null
            for (i in 0 until selectSubject!!.size) {
                if (i == 0) {
                    subject_ = selectSubject!![i]
                } else {
                    subject_ += "," + selectSubject!![i]
                }
            }
            adapter.notifyDataSetChanged()
            viewModel.subjectTypeCode = subject_.toString()
            // Every filter change restarts from index 0, hides the open panel and swaps the icon
            // to show whether any code is active.
            subjectIndex = 0
            gotoSubject(subjectIndex)

            rlType.visibility = View.GONE
            rvSubject.visibility = View.GONE
            if (selectSubject!!.size > 0) {
                ivSubjectShaixuan.setBackgroundResource(R.drawable.tx_sx_sel)
            } else {
                ivSubjectShaixuan.setBackgroundResource(R.drawable.tx_sx_unsel)
            }
        }
        // Position 0 marks only itself and clears selectType, which leaves sourceType empty; any
        // other row unmarks row 0 and toggles itself, so picking 智能练习 and then 模拟卷 gives "1,3".
        typeAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                for (i in 0 until typeList!!.size) {
                    if (i == 0) {
                        typeList!![0]["select"] = "true"
                    } else {
                        typeList!![i]["select"] = "false"
                    }
                }
                selectType.clear()
            } else {
                if (typeList!![0]["select"].equals("true")) {
                    typeList!![0]["select"] = "false"
                }
                if (typeList!![position]["select"].equals("true")) {//已经选择   再次点击取消
                    typeList!![position]["select"] = "false"
                    selectType.remove(typeList!![position]["data"])
                } else {//选择
                    typeList!![position]["select"] = "true"
                    selectType.add(typeList!![position]["data"].toString())
                }
            }
            // Built from an empty string, so removing every source code again leaves sourceType
            // empty.
            var sourceType = ""
            for (i in 0 until selectType.size) {
                if (i == 0) {
                    sourceType = selectType[i]
                } else {
                    sourceType += "," + selectType[i]
                }
            }
            adapter.notifyDataSetChanged()
            viewModel.sourceType = sourceType.toString()
            subjectIndex = 0
            gotoSubject(subjectIndex)
            rlType.visibility = View.GONE
            rvType.visibility = View.GONE
            if (selectType.size > 0) {
                ivTypeShaixuan.setBackgroundResource(R.drawable.icon_ct_flei_sel)
            } else {
                ivTypeShaixuan.setBackgroundResource(R.drawable.icon_ct_flei)
            }
        }
        // Uses the same toggle-and-join pattern as the source filter, so picking 开始记忆 and then
        // 开始遗忘 gives memoryLvl "02,05".
        memoryAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (memoryList[position]["select"].equals("true")) {//已经选择   再次点击取消
                memoryList[position]["select"] = "false"
                selectMemory!!.remove(memoryList[position]["data"])
            } else {//选择
                memoryList[position]["select"] = "true"
                selectMemory.add(memoryList[position]["data"].toString())
            }
            var memoryLvl: String? = null
            for (i in 0 until selectMemory.size) {
                if (i == 0) {
                    memoryLvl = selectMemory[i]
                } else {
                    memoryLvl += "," + selectMemory[i]
                }
            }
            adapter.notifyDataSetChanged()
            viewModel.memoryLvl = memoryLvl.toString()
            subjectIndex = 0
            gotoSubject(subjectIndex)

            rlType.visibility = View.GONE
            rvMemory.visibility = View.GONE
            if (selectMemory!!.size > 0) {
                ivMemory.setBackgroundResource(R.drawable.icon_ywqx_sel)
            } else {
                ivMemory.setBackgroundResource(R.drawable.icon_ywqx_unsel)
            }
        }
    }

    /**
     * Code of the last question a delete request was sent for; another delete for the same code
     * returns early, whether or not the first request succeeded.
     */
    var deleteSubjectCode: String? = ""

    /**
     * Deletes the current question through the view model; on success it lowers the total, adjusts
     * the index, rewrites the position label and calls refreshSubject, and on error it shows the
     * message and leaves the index unchanged.
     */
    private fun deleteErrorSubject() {//移除错题
        if (Urls.antiShake.check()) {
            return
        }
        if (subjectView.subject != null) {
            val currentSubject = subjectView.subject!!
            if (deleteSubjectCode == currentSubject.subjectCode) {
                return
            }
            deleteSubjectCode = currentSubject.subjectCode
            viewModel.deleteErrorSubject(currentSubject).observe(this) {
                if (it?.error != null) {
                    errorToast(it.error!!.message ?: "")
                } else {
                    successToast("已删除错题")
                    subjectAllNums -= 1
                    // The deleted subject was the last one loaded: show the one before it.
                    if (subjectIndex > 0 && subjectIndex >= viewModel.subjectList.size) {
                        subjectIndex -= 1
                    }
                    // The label uses the lowered subjectAllNums, so deleting at index 3 from a
                    // total of 12 shows "4/11".
                    tvTopBarLeft.text = "${subjectIndex + 1}/${subjectAllNums}"
                    refreshSubject()
                }
            }
        }

    }

    /**
     * When isShowData is true the question screen is shown; when it is false, an already loaded
     * list means the user has passed the last question, and an empty list switches to the
     * empty-book view.
     */
    override fun onShowSubjectsLoaded(isShowData: Boolean) {
        if (isShowData) {
            ivSubjectShaixuan.visibility = View.VISIBLE
            ivMemory.visibility = View.VISIBLE
            ivTypeShaixuan.visibility = View.VISIBLE
            llFloatBtns.visibility = View.VISIBLE
            subjectScrollView.visibility = View.VISIBLE
            topBar.visibility = View.VISIBLE
            ivNext.visibility = View.INVISIBLE
            llEmpty.visibility = View.GONE
            // This label divides by viewModel.total, while the delete path divides by
            // subjectAllNums.
            tvTopBarLeft.text = "${subjectIndex + 1}/${viewModel.total}"
            // In memorize mode the stored answer is parsed the same way as in getSubjectDetail and
            // passed to submitMyAnswer(true) straight away, without waiting for user input.
            if (beitiType) {//背题模式
                if (subjectView.subject?.subjectTypeCode.equals("1004")) {//填空题
                    subjectView().updateMyAnswers(subjectView.subject?.optionLvlNo?.split("@#^"))
                } else if (subjectView.subject?.subjectTypeCode.equals("1005")) {//问答题
                    subjectView().updateMyAnswers(ArrayList<String>().apply { add(subjectView.subject?.optionLvlNo.toString()) })
                } else {
                    subjectView().updateMyAnswers(subjectView.subject?.optionLvlNo?.split(","))
                }
                submitMyAnswer(true)
            }
        } else {
            if (viewModel.subjectList.size > 0) {
                MyToast.show("已经是最后一题了")
            } else {
                llFloatBtns.visibility = View.INVISIBLE
                subjectScrollView.visibility = View.INVISIBLE
                topBar.visibility = View.INVISIBLE
                ivNext.visibility = View.INVISIBLE
                llEmpty.visibility = View.VISIBLE
                tvEmptyView1.text = "错题本是空的"
                tvEmptyView2.text = "快去题库参与答题吧"
            }
        }
    }


    /**
     * Draws one filter row by setting its title and marking the title and status icon as selected
     * only when "select" equals "true"; any other value, or a missing key, draws the row as
     * unselected.
     */
    class TitleAdapter(layoutResId: Int, context: Context, data: ArrayList<HashMap<String, String>>) : BaseQuickAdapter<HashMap<String, String>, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: HashMap<String, String>) {
            val ivStatus = holder.getView<ImageView>(R.id.ivStatus)
            val tvTiltle = holder.getView<TextView>(R.id.tvTiltle)
            tvTiltle?.text = item["title"]
            if (item["select"].equals("true")) {
                tvTiltle?.isSelected = true
                ivStatus?.isSelected = true
            } else {
                tvTiltle?.isSelected = false
                ivStatus?.isSelected = false
            }
        }

    }


}
