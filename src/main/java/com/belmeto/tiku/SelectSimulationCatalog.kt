/*
 * Lets the user pick a mock exam from a two-pane catalog and opens the exam screen for it. The
 * left pane lists top-level catalogs, while the right pane shows either the children of the tapped
 * catalog or a common-use list, both going through one shared right adapter. Each network request
 * is signed with a fresh timestamp and 14-character nonce through SignUtils, and results arrive
 * through the ViewModel's LiveData. Tapping a right-pane entry with a catalog code loads its exam
 * info and replaces this screen with the exam detail screen.
 */
package com.belmeto.tiku

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmeto.R
import com.belmeto.home.myTest.MyTestsDetailActivity
import com.belmeto.tiku.adapter.LeftListAdapter
import com.belmeto.tiku.adapter.RightListAdapter
import com.belmeto.tiku.entity.LeftEntiry
import com.belmeto.tiku.entity.MyExam
import com.belmeto.tools.old.SignUtils
import com.briteto.ktea.ktExtends.observe
import com.lorvavio.hospital.base.BaseAct
import kotlinx.android.synthetic.main.activity_select_simulation_item.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import unnamed.infoToast

class SelectSimulationCatalog : BaseAct(), View.OnClickListener {
    /**
     * Created on first use, so the ViewModel is only fetched once the activity exists and a list
     * or exam request needs it.
     */
    private val model by lazy { ViewModelProviders.of(this).get(SelectSimulationModel::class.java) }
    private val leftAdapter: LeftListAdapter by lazy {
        LeftListAdapter().apply {
            // Tapping a left catalog clears the highlight on the common-use tab before loading
            // that catalog's children into the right pane.
            listener = {
                tvSimulateChangyong.setBackgroundColor(Color.parseColor("#F7F7F7"))
                tvSimulateChangyong.isSelected = false
                initRight(it)
            }
        }
    }
    private val rightAdapter: RightListAdapter by lazy {
        RightListAdapter().apply {
            // Right-pane taps store the entry's catalog code, and an empty code shows a toast
            // instead of requesting exam info.
            listener = {
                examCode = it.catalogCode
                if (examCode.isEmpty()) {
                    this@SelectSimulationCatalog.infoToast("请选择一项考试内容")
                } else {
                    clickOnExam(examCode)
                }
            }
        }
    }
    /**
     * Holds the catalog code of the last tapped right-pane entry, or empty before any tap.
     */
    var examCode = ""
    /**
     * Nothing happens if the response has null data, so the user stays on this screen.
     */
    fun clickOnExam(examCode: String) = model.getExamInfo(examCode).observe(this) {
        if (it.data != null) {
            val exam = MyExam()
            // The start time is the moment the exam info arrives, not when the entry was tapped.
            exam.startTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SS").format(Date())
            exam.examName = it.data.examName
            exam.examCode = it.data.examCode
            exam.examTimeLength = it.data.examTimeLength // 考试总时长
            val intent = Intent(this, MyTestsDetailActivity::class.java)
            intent.putExtra("exam", exam)
            intent.putExtra("examCode", exam.examCode)
            intent.putExtra("examStatus", "102")
            intent.putExtra("recordType", "3") //模拟卷
            startActivity(intent)
            // Finishing removes the catalog from the back stack, so leaving the exam does not
            // return here.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_simulation_item)
    }

    /**
     * The common-use tab starts highlighted, matching the right pane being filled from the
     * common-use list first.
     */
    override fun initData() {
        initState()

        common_title_txt.text = "模拟卷"
        tvSimulateChangyong.setBackgroundColor(Color.parseColor("#ffffff"))
        tvSimulateChangyong.isSelected = true
        common_title_back.setOnClickListener(this)
        tvSimulateChangyong.setOnClickListener(this)
        initLeft()
        initCyRight()
    }

    private fun initLeft() {
        rcLeft.layoutManager = LinearLayoutManager(this)
        rcLeft.adapter = leftAdapter
        //请求网络
        val map: MutableMap<String, Any> = HashMap()
        // The signature is computed over these parameters together with the timestamp and nonce,
        // so any change here must match what the request sends.
        map["catalogType"] = "2"
        map["lvlNo"] = "1"
        val timestamp = SignUtils.getTimeStamp()
        val nonce = SignUtils.getRandomString(14)
        val sign = SignUtils.makeSignStr(map, timestamp, nonce, false)
        model.getLeft("2", timestamp, nonce, sign)
        model.leftLiveData.observe(this) {
            leftAdapter.update(it)
        }
    }

    fun initRight(data: LeftEntiry) {
        rcRight.layoutManager = LinearLayoutManager(this)
        rcRight.adapter = rightAdapter
        //请求网络
        val map: MutableMap<String, Any> = HashMap()
        map["catalogCode"] = data.catalogCode
        val timestamp = SignUtils.getTimeStamp()
        val nonce = SignUtils.getRandomString(14)
        val sign = SignUtils.makeSignStr(map, timestamp, nonce, false)
        model.getRight(data.catalogCode, timestamp, nonce, sign)
        model.rightLiveData.observe(this) {
            // Grouped catalogs are flattened so the adapter can tell headers from selectable items
            // by lvlNo.
            rightAdapter.update(tolvl2List(it))
        }
    }

    private fun initCyRight() {
        rcRight.layoutManager = LinearLayoutManager(this)
        rcRight.adapter = rightAdapter
        //请求网络
        val map: MutableMap<String, Any> = HashMap()
        val timestamp = SignUtils.getTimeStamp()
        val nonce = SignUtils.getRandomString(14)
        val sign = SignUtils.makeSignStr(map, timestamp, nonce, false)
        model.getCyRight(timestamp, nonce, sign)
        // Common-use results use the same flattening and the same right adapter, replacing
        // whatever catalog children were shown.
        model.rightCyLiveData.observe(this) {
            rightAdapter.update(tolvl2List(it))
        }
    }

    // Flattens entries with children into level 1 followed by their level 2 children
    fun tolvl2List(childList: List<LeftEntiry>): List<LeftEntiry> {
        val list = ArrayList<LeftEntiry>()
        for (entiry in childList) {
            // A null or empty child list counts as a leaf. For example, [A with children b and c,
            // D with none] becomes [A level 1, b level 2, c level 2, D level 2].
            if (entiry.childList != null && !entiry.childList.isEmpty()) {
                // lvlNo is written onto the input entries themselves, not onto copies.
                entiry.lvlNo = 1
                list.add(entiry)
                entiry.childList.forEach {
                    it.lvlNo = 2
                    list.add(it)
                }
            } else {
                entiry.lvlNo = 2
                list.add(entiry)
            }
        }
        return list
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.common_title_back -> {
                finish()
            }
            // Re-selecting the tab reloads the common-use list and also requests the left catalogs
            // again.
            R.id.tvSimulateChangyong -> {
                tvSimulateChangyong.setBackgroundColor(Color.parseColor("#ffffff"))
                tvSimulateChangyong.isSelected = true
                initCyRight()
                initLeft()
            }
            else -> {
            }
        }
    }
}
