/*
 * Edits a nickname: the field is pre-filled from the "nick" extra, and the right-hand title
 * button, labelled and made visible here, sends the current text back as "newNickName" under
 * result code 1. Unlike the job and profile screens, it neither opens nor hides the soft keyboard
 * and does not move the cursor.
 */
package com.belmeto.mine.set

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.belmeto.R
import com.briteto.ktea.ktExtends.onclick
import com.lorvavio.hospital.base.BaseAct

/**
 * function： 用户 昵称 输入 修改
 */
class NickNameActivity : BaseAct() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nickname)
    }

    override fun initData() {
        initState()
        findViewById<LinearLayout>(R.id.common_title_back).onclick {
            finish()
        }
        val nick = intent.getStringExtra("nick")
        findViewById<EditText>(R.id.edNickName).setText(nick)
        findViewById<TextView>(R.id.common_right_txt).text = "确定"
        findViewById<TextView>(R.id.common_right_txt).visibility = View.VISIBLE
        findViewById<TextView>(R.id.common_title_txt).text = "昵称"
        // This handler is the only path that sets a result; leaving by the back button returns no
        // data.
        findViewById<TextView>(R.id.common_right_txt).onclick {
            //数据是使用Intent返回
            var intent = Intent()
            //把返回数据存入Intent
            intent.putExtra("newNickName", findViewById<EditText>(R.id.edNickName).text.toString())
            //设置返回数据
            setResult(1, intent)
            //关闭Activity
            finish()
        }
    }
}
