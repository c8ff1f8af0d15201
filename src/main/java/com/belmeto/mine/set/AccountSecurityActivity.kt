/*
 * Shows the account-security screen: puts the stored account and a device description on the page
 * and opens ChangePassActivity from the change-password row.
 */
package com.belmeto.mine.set

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.belmeto.R
import com.briteto.ktea.ktExtends.ShareUtils
import com.briteto.ktea.ktExtends.onclick
import com.lorvavio.hospital.base.BaseAct

class AccountSecurityActivity : BaseAct() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_security)
    }

    override fun initData() {
        initState()
        val tv = findViewById<TextView>(R.id.common_title_txt)
        tv.text = "账号安全"
        // Falls back to an empty string when no account is stored.
        findViewById<TextView>(R.id.tvPhone).text = ShareUtils().getString(this,"appAccount","")
        // Joins brand and model with one space, then two spaces before the stored device name;
        // with brand A, model B and name C the text is "A B  C".
        findViewById<TextView>(R.id.tvEquipment).text =
            Build.BRAND +" "+Build.MODEL+ "  " +ShareUtils().getString(this,"bindingDeviceName","")
        findViewById<LinearLayout>(R.id.common_title_back).onclick {
            finish()
        }
        findViewById<RelativeLayout>(R.id.rlChangePass).onclick {
            startActivity(Intent(this, ChangePassActivity::class.java))
        }
    }
}
