/*
 * A practice-catalog picker screen, with top-level catalogs in a left list and their entries in a
 * right list flattened to two levels. Each time the screen starts it loads the left catalogs (type
 * "1") and the Cy right list through the view model, signing each request with a timestamp, a
 * 14-character random string and a SignUtils sign. Tapping a left item swaps the right list for
 * that item's children and clears any selection. Selections on the right are stored as a compact
 * code string, which btnSimulation requires before it opens PracticeTestActivity.
 */
package com.belmeto.tiku

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmeto.R
import com.belmeto.tiku.adapter.LeftListAdapter
import com.belmeto.tiku.adapter.RightPracticeListAdapter
import com.belmeto.tiku.entity.LeftEntiry
import com.belmeto.tiku.entity.MyExam
import com.belmeto.tools.old.SignUtils
import com.belmeto.view.LianxiDialog
import com.briteto.ktea.ktExtends.observe
import java.util.HashMap
import kotlinx.android.synthetic.main.activity_select_practice_item.*
import unnamed.infoToast

/**
 * 专项练习
 */
class SelectPracticeCatalog : com.lorvavio.hospital.base.BaseAct(), View.OnClickListener {

    /**
     * Lazy, so the view model is fetched on first use, once the activity exists.
     */
    private val model by lazy { ViewModelProviders.of(this).get(SelectPracticeModel::class.java) }

    private var parentCode = "0001"

    private val leftAdapter by lazy {
        LeftListAdapter().apply {
            // A left pick turns the tvPracticeChangyong tab grey and unselected, records the
            // catalog code, and fills the right list with the item's children.
            listener = {
                tvPracticeChangyong.setBackgroundColor(Color.parseColor("#F7F7F7"))
                tvPracticeChangyong.isSelected = false
                parentCode = it.catalogCode
                val childList = it.childList
                initRight(childList)
            }
        }
    }
    private var catalogCodes = ""
    private val rightAdapter by lazy {
        RightPracticeListAdapter().apply {
            // Turns the adapter's string into a comma list. For example, "[A01, B02]" loses its
            // brackets and becomes "A01, B02", then loses all whitespace and becomes "A01,B02".
            listener = {
                catalogCodes = it
                val codes = catalogCodes.replace("[","").replace("]","")
                this@SelectPracticeCatalog.replaceCatalogCodes = "\\s".toRegex().replace(codes,"")
                Log.i("catalogCodes","catalogCodes:${this@SelectPracticeCatalog.replaceCatalogCodes}")
            }
        }
    }

    /**
     * An empty string means nothing is chosen, and btnSimulation then refuses to navigate.
     */
    private var replaceCatalogCodes = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_practice_item)
    }

    /**
     * Starts with the tvPracticeChangyong tab selected on a white background, and routes all four
     * clickable views to onClick.
     */
    override fun initData() {
        initState()
        common_title_txt.text = "专项练习"
        common_right_iv_ll.visibility = View.VISIBLE
        common_right_iv.setImageResource(R.drawable.wenhao_45)
        tvPracticeChangyong.setBackgroundColor(Color.parseColor("#ffffff"))
        tvPracticeChangyong.isSelected = true

        common_title_back.setOnClickListener(this)
        common_right_iv_ll.setOnClickListener(this)
        btnSimulation.setOnClickListener(this)
        tvPracticeChangyong.setOnClickListener(this)

        rcPracticeLeft.layoutManager = LinearLayoutManager(this)
        rcPracticeLeft.adapter = leftAdapter

        rcPracticeRight.layoutManager = LinearLayoutManager(this)
        rcPracticeRight.adapter = rightAdapter
    }

    override fun onStart() {
        super.onStart()
       // Resets the tab and reloads both lists on every start, so returning from a practice screen
       // shows fresh data.
       tvPracticeChangyong.setBackgroundColor(Color.parseColor("#ffffff"))
        tvPracticeChangyong.isSelected = true
       initLeft()
        initCyRight()
    }


    private fun initLeft() {
        val parms = HashMap<String, Any>()
        parms.put("catalogType", "1")
        val timeStamp = SignUtils.getTimeStamp()
        val randomString = SignUtils.getRandomString(14)
        val sign = SignUtils.makeSignStr(parms, timeStamp, randomString, false)
        model.getLeft("1",timeStamp, randomString, sign)
        // The left adapter is refreshed each time leftLiveData emits a catalog list.
        model.leftLiveData.observe(this) {
            leftAdapter.update(it)
        }
    }


    /**
     * 初始化右边
     */
    internal fun initRight(childList: List<LeftEntiry>) {
        rcPracticeRight.layoutManager = LinearLayoutManager(this)
        rcPracticeRight.adapter = rightAdapter
        // Clears the earlier selection so codes picked under another parent never reach
        // btnSimulation.
        catalogCodes = ""
        replaceCatalogCodes = ""
        rightAdapter.update(tolvl2List(childList))

    }

    /**
     * 初始化右侧内容
     */
    private fun initCyRight() {
        val parms = HashMap<String, Any>()
        val timeStamp = SignUtils.getTimeStamp()
        val randomString = SignUtils.getRandomString(14)
        val sign = SignUtils.makeSignStr(parms, timeStamp, randomString, false)
        model.getCyRight(timeStamp, randomString, sign)
        model.rightCyLiveData.observe(this) {
            rightAdapter.update(tolvl2List(it))
        }
    }


    // 将目录展开为两级列表：有子目录的为一级，其子目录和无子目录的为二级
    fun tolvl2List(childList: List<LeftEntiry>): List<LeftEntiry> {
        val answersheetentiresActivity = mutableListOf<LeftEntiry>()
        // Sets lvlNo on the given entries in place and flattens only one level. For example, A
        // with children a1 and a2, followed by a childless B, becomes A(1), a1(2), a2(2), B(2).
        childList.forEach {
            if(it.childList != null && !it.childList.isEmpty()){
                it.lvlNo = 1
                answersheetentiresActivity.add(it)
                it.childList?.forEach {
                    it.lvlNo = 2
                    answersheetentiresActivity.add(it)
                }
            }else{
                it.lvlNo = 2
                answersheetentiresActivity.add(it)
            }
        }

        return answersheetentiresActivity
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.common_right_iv_ll -> {
                LianxiDialog(this, "目录熟练度根据记忆曲线掌握情况而定，计算规则为“已牢记题目数量÷目录下的题目总数”").show()
            }
            R.id.common_title_back -> {
                finish()
            }
            R.id.btnSimulation -> {
                // With no codes selected, a toast is shown and no activity is started.
                if(replaceCatalogCodes.length == 0){
                    infoToast("请选择一项练习内容")
                }else {
                    val intent = Intent(this, PracticeTestActivity::class.java)
                    intent.putExtra("practiceType", "2")
                    intent.putExtra("catalogCodes", replaceCatalogCodes)
                    startActivity(intent)
                    // Cleared after launch, so the next press needs a fresh selection.
                    replaceCatalogCodes=""
                }
            }
            // Marks the tab white and reloads both lists, but isSelected is not changed here.
            R.id.tvPracticeChangyong -> {
                tvPracticeChangyong.setBackgroundColor(Color.parseColor("#ffffff"))
                initCyRight()
                initLeft()
            }
        }
    }

    /**
     * 去往模拟考试
     */
    fun gotoSimulateActivity(exam: MyExam) {
        // Opens AnswerExamActivity with the exam passed as an extra and answerType "2".
        val intent = Intent(this, AnswerExamActivity::class.java)
        intent.putExtra("exam", exam)
        intent.putExtra("answerType", "2")
        startActivity(intent)
    }

}
