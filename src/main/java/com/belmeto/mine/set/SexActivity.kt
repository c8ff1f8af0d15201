/*
 * Lets the user pick one of two rows: tapping a row shows its check image, hides the other one,
 * and stores that row's label text in sex. The confirm button then returns the stored value as
 * "newSex" under result code 2. Every click, including back, goes through this activity's onClick
 * and is dispatched by view id.
 */
package com.belmeto.mine.set

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.belmeto.R
import com.lorvavio.hospital.base.BaseAct

/**
 * function： 用户 性别 切换 修改
 */
class SexActivity : BaseAct(), View.OnClickListener {

    /**
     * Nothing here marks a row at start, so if confirm is pressed before any row is tapped, this
     * default is returned whatever the layout first shows.
     */
    var sex: String = "男"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sex)
    }
    override fun initData() {
        initState()
        findViewById<TextView>(R.id.common_title_txt).text = "性别"
        findViewById<TextView>(R.id.common_right_txt).text = "确定"
        findViewById<TextView>(R.id.common_right_txt).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.common_title_back).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlSex1).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlSex2).setOnClickListener(this)
        findViewById<TextView>(R.id.common_right_txt).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.common_title_back -> finish()
            R.id.rlSex1 -> {
                findViewById<ImageView>(R.id.ivSex1).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivSex2).visibility = View.GONE
                // The stored value is the label exactly as displayed, so changing that text in the
                // layout changes what the caller receives.
                sex = findViewById<TextView>(R.id.tvSex1).text.toString()
            }
            R.id.rlSex2 -> {
                findViewById<ImageView>(R.id.ivSex1).visibility = View.GONE
                findViewById<ImageView>(R.id.ivSex2).visibility = View.VISIBLE
                sex = findViewById<TextView>(R.id.tvSex2).text.toString()
            }
            R.id.common_right_txt -> {
                //数据是使用Intent返回
                var intent = Intent()
                //把返回数据存入Intent
                intent.putExtra("newSex", sex)
                //设置返回数据
                setResult(2, intent)
                //关闭Activity
                finish()
            }
        }
    }
}
