/*
 * Shows the user's collected (favourited) questions in the shared practice screen, and lets them
 * filter, un-collect and switch into a practice mode. onCreate reads the total count from the
 * Intent, shows the filter and action buttons, wires the click handlers, and initRvs builds three
 * filter lists whose choices are written into the view model before each reload via gotoSubject.
 * The fields type, beitiType and isShowAnswer together decide what the next button and the load
 * callback do. Un-collecting a question removes it from viewModel.subjectList, so the displayed
 * index and the list size must stay in step.
 */
package com.belmeto.tiku

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belmeto.R
import com.belmeto.Urls
import com.belmeto.tools.MyToast
import com.belmeto.tools.Utils
import com.belmeto.view.LianxiDialog
import com.belmeto.view.RecycleViewDivider
import com.belmeto.view.ShareDialogListener
import com.briteto.ktea.ktExtends.observe
import kotlinx.android.synthetic.main.activity_practice_test_base.*
import unnamed.errorToast
import unnamed.successToast
import java.util.ArrayList
import java.util.HashMap

class MyCollectSubjectActivity : BasePracticeTestActivity<MyCollectSubjectViewModel>() {

    /**
     * Binds one filter option, a map with "title", "data" and "select" keys. The row is
     * highlighted only when "select" holds the exact string "true".
     */
    class TitleAdapter(layoutResId: Int, context: Context, data: ArrayList<HashMap<String, String>>) : BaseQuickAdapter<HashMap<String, String>, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: HashMap<String, String>) {
            val ivStatus = holder.getView<ImageView>(R.id.ivStatus)
            val tv = holder.getView<TextView>(R.id.tvTiltle)
            tv?.setText(item.get("title"))
            // Both the title and the status icon take the same selected state, so their selector
            // drawables always change together.
            if (item.get("select") == "true") {
                tv?.isSelected = true
                ivStatus?.isSelected = true
            } else {
                tv?.isSelected = false
                ivStatus?.isSelected = false
            }
        }

    }

    /**
     * Each of the three adapters wraps one of the option lists below, and their click listeners
     * are attached in initRvs.
     */
    var subjectAdapter: TitleAdapter? = null
    var typeAdapter: TitleAdapter? = null
    var memoryAdapter: TitleAdapter? = null

    var subjectAllNums = 0

    //1为收藏模式，-1为练习模式
    var type = 1
    /**
     * True in collection mode and false in practice mode, and it is always flipped together with
     * type. It decides whether the next button needs an answer first and whether
     * onShowSubjectsLoaded calls submitMyAnswer(true).
     */
    var beitiType = true

    /**
     * These hold the filter options built in initRvs, not the questions, which live in
     * viewModel.subjectList.
     */
    private val subjectList = ArrayList<HashMap<String, String>>()
    private val typeList = ArrayList<HashMap<String, String>>()
    private val memoryList = ArrayList<HashMap<String, String>>()

    /**
     * Selected "data" codes in click order, and that order becomes the order of the comma-joined
     * filter. Clicking 判断题 and then 单选题 yields "1003,1001".
     */
    var selectSubject = arrayListOf<String>()
    var selectType = arrayListOf<String>()
    var selectMemory = arrayListOf<String>()

    /**
     * All three filters start as empty strings, the same value the join loops produce when nothing
     * is selected.
     */
    override fun createViewModel(): MyCollectSubjectViewModel {
        return ViewModelProviders.of(this).get(MyCollectSubjectViewModel::class.java).apply {
            memoryLvl = ""
            subjectTypeCode = ""
            sourceType = ""
        }
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvActivityTitle.text = "收藏"
        // This is 0 when the launching Intent has no such extra.
        subjectAllNums = intent.getIntExtra("subjectAllNums",0)
        // Collection mode uses 4 here and practice mode uses 1. Each mode switch below sets the
        // matching value back.
        subjectView().showSubjectNext = 4
        tvTopBarRight.visibility = View.GONE
        ivSubjectShaixuan.visibility = View.VISIBLE
        ivTypeShaixuan.visibility = View.VISIBLE
        ivMemory.visibility = View.VISIBLE
        llFloatBtns.visibility = View.VISIBLE
        tvLianxi.visibility = View.VISIBLE
        tvError.visibility = View.VISIBLE
        tvCollect.visibility = View.VISIBLE
        tvShare.visibility = View.VISIBLE
        // Each tap opens a confirmation dialog, and the mode changes only in the dialog's onClick.
        // type selects which direction the switch goes.
        tvLianxi.setOnClickListener {
            if (Urls.antiShake.check()) {
                return@setOnClickListener
            }
            if (type == 1) {
                LianxiDialog(this, type, object : ShareDialogListener {
                    override fun onClick() {
                        type = -1
                        tvLianxi.isSelected = true
                        tvActivityTitle.text = "错题练习"
                        // Entering practice hides the type filter and clears isShowAnswer, so the
                        // next button demands an answer before it moves on.
                        subjectView().showSubjectNext = 1
                        beitiType = false
                        ivTypeShaixuan.visibility = View.GONE
                        isShowAnswer = false
                        subjectView().hiddeAnswerDetail()
                        MyToast.show("进入练习模式")
                    }
                }).show()
            } else {
                LianxiDialog(this, type, object : ShareDialogListener {
                    override fun onClick() {
                        // Leaving practice restores the collection-mode state. If the current
                        // answer was still hidden, getSubjectDetail loads and shows it, so the
                        // question does not sit unanswered in collection mode.
                        type = 1
                        tvLianxi.isSelected = false
                        tvActivityTitle.text = "收藏"
                        subjectView().showSubjectNext = 4
                        beitiType = true
                        ivTypeShaixuan.visibility = View.VISIBLE
                        MyToast.show("退出练习模式")
                        if (!isShowAnswer) {
                            getSubjectDetail()
                        }
                    }
                }).show()
            }

        }

        // In collection mode this always advances. In practice mode it advances only when the
        // answer is already shown or the user has picked at least one answer, and otherwise it
        // shows a prompt.
        tvSubjectNext.setOnClickListener {
            if (Urls.antiShake.check()) {
                return@setOnClickListener
            }
            if (beitiType) {
                isShowAnswer = false
                gotoSubject(subjectIndex + 1)
            } else {
                if (isShowAnswer) {
                    //显示了答案的话直接跳转下一题
                    isShowAnswer = false
                    gotoSubject(subjectIndex + 1)
                } else {
                    //没显示答案的话，如果自己选择答案了，跳转下一题
                    if (subjectView.myAnswers.size > 0) {
                        isShowAnswer = false
                        gotoSubject(subjectIndex + 1)
                    } else {
                        MyToast.show("请先答题，再提交")
                    }
                }
            }
        }

        tvCollect.setOnClickListener {
            collectSubjects()
        }


        initRvs()

    }


    /**
     * Called after a load attempt. A true value means a question is ready at subjectIndex. A false
     * value with questions still in the list means the load went past the end, and with an empty
     * list the empty-state view is shown.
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
            // The counter is 1-based, so subjectIndex 2 in a list of 10 questions reads "3/10".
            tvTopBarLeft.text = "${subjectIndex + 1}/${viewModel.subjectList.size}"
            if (beitiType) {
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
                tvEmptyView1.text = "收藏是空的"
                tvEmptyView2.text = "快去题库参与答题吧"
            }
        }
    }

    /**
     * Toggles the collect flag of the question on screen. A collectFlag of "1" sends "0"
     * (un-collect), and any other value sends "1".
     */
    private fun collectSubjects() {
        if (Urls.antiShake.check()) {
            return
        }

        // The handler does nothing when no question is loaded, and the repeated-tap check above
        // drops rapid taps.
        if (subjectView.subject != null) {
            val subject = subjectView.subject!!
            var collect = "0"
            if (subject.collectFlag == "1") {
                collect = "0"
            } else {
                collect = "1"
            }
            observe(viewModel.collectSubject(subject, sourceType, collect), this@MyCollectSubjectActivity) {
                if (it.error != null) {
                    errorToast(this@MyCollectSubjectActivity, it.error?.message ?: "")
                } else {
                    // On re-collect the question stays in the list, and only the button state and
                    // text change.
                    if ("1" == collect) {
                        successToast(this@MyCollectSubjectActivity, "已收藏")
                        tvCollect.isSelected = true
                        tvCollect.text = "取消"
                    } else {
                        successToast(this@MyCollectSubjectActivity, "已取消收藏")
                        // On the last question the list is left unchanged and the display wraps to
                        // index 0. Otherwise the current question is removed, so the one after it
                        // moves into subjectIndex and gotoSubject shows it. For example, removing
                        // index 2 of 5 makes the old index 3 the new index 2.
                        if (subjectIndex == viewModel.subjectList.size-1) {
                            subjectIndex = 0
                        }else{
                            viewModel.subjectList.removeAt(subjectIndex)
                        }
                        gotoSubject(subjectIndex)
                    }
                }
            }

        }
    }

    /**
     * All three lists share one layout manager setup and a 0.5dp gray divider, and all use the
     * same item layout. Each option's "data" string is what the matching view-model filter
     * receives.
     */
    private fun initRvs() {
        rvSubject.setLayoutManager(LinearLayoutManager(mContext, RecyclerView.VERTICAL, false))
        rvSubject.addItemDecoration(RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, Utils.dip2px(this, 0.5f), resources.getColor(R.color.line_gray)))
        rvType.setLayoutManager(LinearLayoutManager(mContext, RecyclerView.VERTICAL, false))
        rvType.addItemDecoration(RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, Utils.dip2px(this, 0.5f), resources.getColor(R.color.line_gray)))
        rvMemory.setLayoutManager(LinearLayoutManager(mContext, RecyclerView.VERTICAL, false))
        rvMemory.addItemDecoration(RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, Utils.dip2px(this, 0.5f), resources.getColor(R.color.line_gray)))

        var map = HashMap<String, String>()
        map.put("title", "单选题")
        map.put("data", "1001")
        map.put("select", "false")
        subjectList.add(map)
        var map1 = HashMap<String, String>()
        map1.put("title", "多选题")
        map1.put("data", "1002")
        map1.put("select", "false")
        subjectList.add(map1)
        var map2 = HashMap<String, String>()
        map2.put("title", "判断题")
        map2.put("data", "1003")
        map2.put("select", "false")
        subjectList.add(map2)
        var map3 = HashMap<String, String>()
        map3.put("title", "填空题")
        map3.put("data", "1004")
        map3.put("select", "false")
        subjectList.add(map3)
        var map4 = HashMap<String, String>()
        map4.put("title", "问答题")
        map4.put("data", "1005")
        map4.put("select", "false")
        subjectList.add(map4)


        // "全部" sits at position 0, and the type click listener treats that position specially.
        var map5 = HashMap<String, String>()
        map5.put("title", "全部")
        map5.put("data", "")
        map5.put("select", "false")
        typeList.add(map5)
        var map6 = HashMap<String, String>()
        map6.put("title", "智能练习")
        map6.put("data", "1")
        map6.put("select", "false")
        typeList.add(map6)
        var map7 = HashMap<String, String>()
        map7.put("title", "专项练习")
        map7.put("data", "2")
        map7.put("select", "false")
        typeList.add(map7)
        var map8 = HashMap<String, String>()
        map8.put("title", "模拟卷")
        map8.put("data", "3")
        map8.put("select", "false")
        typeList.add(map8)
        var map9 = HashMap<String, String>()
        map9.put("title", "考试")
        map9.put("data", "4")
        map9.put("select", "false")
        typeList.add(map9)


        var map10 = HashMap<String, String>()
        map10.put("title", "未记忆")
        map10.put("data", "01")
        map10.put("select", "false")
        memoryList.add(map10)
        var map11 = HashMap<String, String>()
        map11.put("title", "开始记忆")
        map11.put("data", "02")
        map11.put("select", "false")
        memoryList.add(map11)
        var map12 = HashMap<String, String>()
        map12.put("title", "正在巩固")
        map12.put("data", "03")
        map12.put("select", "false")
        memoryList.add(map12)
        var map13 = HashMap<String, String>()
        map13.put("title", "已牢记")
        map13.put("data", "04")
        map13.put("select", "false")
        memoryList.add(map13)
        var map14 = HashMap<String, String>()
        map14.put("title", "开始遗忘")
        map14.put("data", "05")
        map14.put("select", "false")
        memoryList.add(map14)
        var map15 = HashMap<String, String>()
        map15.put("title", "已遗忘")
        map15.put("data", "06")
        map15.put("select", "false")
        memoryList.add(map15)

        subjectAdapter = TitleAdapter(R.layout.item_subject_choice, this, subjectList)
        rvSubject.setAdapter(subjectAdapter)
        typeAdapter = TitleAdapter(R.layout.item_subject_choice, this, typeList)
        rvType.setAdapter(typeAdapter)
        memoryAdapter = TitleAdapter(R.layout.item_subject_choice, this, memoryList)
        rvMemory.setAdapter(memoryAdapter)


        // This is a multi-select toggle. A click flips the row's flag and adds its code to
        // selectSubject or removes it, then rebuilds subjectTypeCode.
        subjectAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (subjectList.get(position).get("select") == "true") {
                    subjectList.get(position).put("select", "false")
                    subjectList.get(position).get("data")?.let { selectSubject.remove(it) }
                } else {
                    subjectList.get(position).put("select", "true")
                    selectSubject.add(subjectList.get(position).get("data").toString())
                }
                // This comma-joins the codes. No selection gives "", one code gives "1002", and
                // two codes give "1002,1004".
                var selectSubeisIds: String? = ""
                for (i in 0 until selectSubject.size) {
                    if (i == 0) {
                        selectSubeisIds = selectSubject.get(i)
                    } else {
                        selectSubeisIds = selectSubeisIds + "," + selectSubject.get(i)
                    }
                }
                adapter.notifyDataSetChanged()
                viewModel.subjectTypeCode = selectSubeisIds.toString()
                // Each filter change restarts at the first question, because the old index may not
                // exist in the new result set.
                subjectIndex = 0
                gotoSubject(subjectIndex)
                // The click hides the shared overlay and this list, so one choice closes the
                // filter panel.
                rlType.visibility = View.GONE
                rvSubject.visibility = View.GONE
                // The icon reflects whether any subject-type filter is active.
                if (selectSubject.size > 0) {
                    ivSubjectShaixuan.setBackgroundResource(R.drawable.tx_sx_sel)
                } else {
                    ivSubjectShaixuan.setBackgroundResource(R.drawable.tx_sx_unsel)
                }
            }

        })


        typeAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tapping "全部" marks only itself as selected and clears selectType, so sourceType
                // becomes "". Tapping any other row first unmarks "全部" and then toggles that row.
                // selectType therefore never holds the "全部" code.
                if (position == 0) {
                    for (i in 0 until typeList.size) {
                        if (i == 0) {
                            typeList.get(0).put("select", "true")
                        } else {
                            typeList.get(i).put("select", "false")
                        }
                    }
                    selectType.clear()
                } else {
                    if (typeList.get(0).get("select") == "true") {
                        typeList.get(0).put("select", "false")
                    }
                    if (typeList.get(position).get("select") == "true") {
                        typeList.get(position).put("select", "false")
                        typeList.get(position).get("data")?.let { selectType.remove(it) }
                    } else {
                        typeList.get(position).put("select", "true")
                        selectType.add(typeList.get(position).get("data").toString())
                    }
                }
                // This uses the same comma join as the subject filter. Selecting 专项练习 and then 考试
                // gives "2,4".
                var orderbys: String? = ""
                for (i in 0 until selectType.size) {
                    if (i == 0) {
                        orderbys = selectType.get(i)
                    } else {
                        orderbys = orderbys + "," + selectType.get(i)
                    }
                }
                adapter.notifyDataSetChanged()
                viewModel.sourceType = orderbys.toString()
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

        })
        // This follows the same multi-select pattern as the subject filter, but writes memoryLvl
        // and swaps the memory icon.
        memoryAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (memoryList.get(position).get("select") == "true") {
                    memoryList.get(position).put("select", "false")
                    memoryList.get(position).get("data")?.let { selectMemory.remove(it) }
                } else {
                    memoryList.get(position).put("select", "true")
                    selectMemory.add(memoryList.get(position).get("data").toString())
                }
                // Selecting 未记忆 and then 已牢记 gives memoryLvl "01,04".
                var selectMemoryIds: String? = ""
                for (i in 0 until selectMemory.size) {
                    if (i == 0) {
                        selectMemoryIds = selectMemory.get(i)
                    } else {
                        selectMemoryIds = selectMemoryIds + "," + selectMemory.get(i)
                    }
                }
                adapter.notifyDataSetChanged()
                viewModel.memoryLvl = selectMemoryIds.toString()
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
     * This requires a loaded question, because subjectView.subject is dereferenced with !!. It
     * dismisses loadingProgress whatever the result.
     */
    fun getSubjectDetail() {
        observe(viewModel.getSubjectDetail(subjectView.subject!!), this@MyCollectSubjectActivity) {
            loadingProgress.dismiss()
            if (it.error != null) {
                errorToast(this@MyCollectSubjectActivity, it.error?.message ?: "")
            } else {
                // On success it shows the correct-answer info, reports the user's current answers
                // through onAnswerSubmited, and marks the answer as shown before filling in the
                // detail. The next button then treats the question as answered.
                subjectView.showRightAnswerInfo()
                onAnswerSubmited(subjectIndex, subjectView.subject!!, subjectView.myAnswers)
                isShowAnswer = true
                subjectView.showAnswerDetail(it.data)
            }
        }
    }
}
