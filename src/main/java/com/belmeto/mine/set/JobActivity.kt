/*
 * Edits a job title: the input field is pre-filled from the "job" extra, the soft keyboard is
 * opened with the cursor at the end, and the right-hand title button returns the field's text as
 * "newJobName" under result code 3 before finishing. The back button finishes without calling
 * setResult, so the caller gets the platform's default cancelled result with no data. onDestroy
 * hides the keyboard again when the field is found.
 */
package com.belmeto.mine.set

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.belmeto.R
import com.belmeto.tools.Utils
import com.briteto.ktea.ktExtends.onclick
import com.lorvavio.hospital.base.BaseAct

/**
 * function： 用户 职务 输入 修改
 */
class JobActivity : BaseAct() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job)
    }
    override fun initData() {
        findViewById<LinearLayout>(R.id.common_title_back).onclick {
            finish()
        }
        initState()
        findViewById<TextView>(R.id.common_title_txt).text = "职务"
        findViewById<TextView>(R.id.common_right_txt).text = "确定"
        findViewById<TextView>(R.id.common_right_txt).visibility = View.VISIBLE
        // A missing extra gives null, which leaves the field empty and makes the selection below
        // fall back to 0; for "Manager" the cursor lands after the seventh character, at 7.
        val nick = intent.getStringExtra("job")
        findViewById<EditText>(R.id.edJobName).setText(nick)

        //显示软键盘
        Utils.showSoftInputFromWindow(this, findViewById(R.id.edJobName))
        //将焦点置于文本尾
        findViewById<EditText>(R.id.edJobName).setSelection(nick?.length ?: 0)
        findViewById<TextView>(R.id.common_right_txt).onclick {
            //数据是使用Intent返回
            var intent = Intent()
            //把返回数据存入Intent
            intent.putExtra("newJobName", findViewById<EditText>(R.id.edJobName).text.toString())
            //设置返回数据
            setResult(3, intent)
            //关闭Activity
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //隐藏输入法
        if (findViewById<EditText>(R.id.edJobName) != null) {
            Utils.hideInputKeyboard(this, findViewById<EditText>(R.id.edJobName))
        }
    }
}
