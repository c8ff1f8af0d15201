/*
 * Edits a profile text: the field is pre-filled from the "profile" extra, the soft keyboard is
 * opened with the cursor at the end, and the right-hand title button returns the text as
 * "newProfile" under result code 4. Leaving through the back button sets no result. onDestroy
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
 * function： 用户 简介 输入 修改
 */
class ProfileActivity : BaseAct() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
    }

    override fun initData() {
        findViewById<LinearLayout>(R.id.common_title_back).onclick {
            finish()
        }
        initState()
        findViewById<TextView>(R.id.common_title_txt).text = "简介"
        findViewById<TextView>(R.id.common_right_txt).text = "确定"
        findViewById<TextView>(R.id.common_right_txt).visibility = View.VISIBLE
        // A missing extra leaves the field empty with the cursor at 0; otherwise the cursor goes
        // after the last character.
        val nick = intent.getStringExtra("profile")
        findViewById<EditText>(R.id.edProfileName).setText(nick)

        //显示软键盘
        Utils.showSoftInputFromWindow(this, findViewById(R.id.edProfileName))
        //将焦点置于文本尾
        findViewById<EditText>(R.id.edProfileName).setSelection(nick?.length ?: 0)
        // Code 4 is used instead of the standard OK value, so a caller has to match on 4 to take
        // the returned text.
        findViewById<TextView>(R.id.common_right_txt).onclick {
            //数据是使用Intent返回
            var intent = Intent()
            //把返回数据存入Intent
            intent.putExtra("newProfile", findViewById<EditText>(R.id.edProfileName).text.toString())
            //设置返回数据
            setResult(4, intent)
            //关闭Activity
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //隐藏输入法
        if (findViewById<EditText>(R.id.edProfileName) != null) {
            Utils.hideInputKeyboard(this, findViewById<EditText>(R.id.edProfileName))
        }
    }
}
