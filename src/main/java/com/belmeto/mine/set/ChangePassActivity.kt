/*
 * Lets the user change the password: the confirm button validates the three fields locally, signs
 * the request and hands it to ChangePassModel, whose changePassLiveData and errorLiveData
 * observers end the loading state. On success the new password replaces the stored OriginalPass
 * and the matching saved account entry. When opened with type "login", leaving the screen clears
 * the token and returns to LoginActivity.
 */
package com.belmeto.mine.set

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.belmeto.R
import com.belmeto.base.Token
import com.belmeto.login.LoginActivity
import com.belmeto.mine.entity.AccountEntity
import com.belmeto.tools.XJson
import com.belmeto.tools.old.SignUtils
import com.belmeto.video.ChangePassModel
import com.briteto.ktea.common.isOnlyNumbers
import com.briteto.ktea.ktExtends.ShareUtils
import com.briteto.ktea.ktExtends.observe
import com.briteto.ktea.ktExtends.onclick
import com.lorvavio.hospital.base.BaseAct
import unnamed.errorToast
import unnamed.infoToast
import java.util.HashMap

class ChangePassActivity : BaseAct() {

    /**
     * "login" steers back and success handling toward the login screen; a missing intent or extra
     * gives "".
     */
    var type: String? = null
    private val model by lazy {
        ViewModelProviders.of(this).get(ChangePassModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_pass)
        type = intent?.getStringExtra("type") ?: ""
    }

    override fun initData() {
        initState()
        val tv = findViewById<TextView>(R.id.common_title_txt)
        tv.text = "修改密码"
        findViewById<LinearLayout>(R.id.common_title_back).onclick {
            if (type == "login") {
                Token.quit()
                startActivity(Intent(this, LoginActivity::class.java))
                this.finish()
            } else {
                this.finish()
            }
        }
        // Read once here, so every click compares against the value stored when the screen was set
        // up; with nothing stored, every non-empty entry fails the match.
        val originalPass = ShareUtils().getString(this, "OriginalPass", "")
        findViewById<Button>(R.id.btn_new_pass_confirm).onclick {
            // Checks run in order and stop at the first failure with a toast: original present and
            // matching, new present and not rejected by isOnlyNumbers, repeat present and equal to
            // the new one.
            val oriPass = findViewById<EditText>(R.id.ed_original_pass).text.toString()
            if (oriPass.isEmpty()) {
                errorToast("原始密码不能为空!")
                return@onclick
            } else {
                if (oriPass != originalPass) {
                    errorToast("原始密码不正确！")
                    return@onclick
                }
            }
            val pass=findViewById<EditText>(R.id.ed_new_pass).text.toString()
            if (pass.isEmpty()){
                errorToast("新密码不能为空!")
                return@onclick
            }
            if (isOnlyNumbers(pass)){
                errorToast("密码不能为全数字,必须包含一个大写或小写字母")
                return@onclick
            }
            val passAgain=findViewById<EditText>(R.id.ed_new_pass_confirm).text.toString()
            if (passAgain.isEmpty()){
                errorToast("请再次输入新密码!")
                return@onclick
            }
            if (passAgain!=pass){
                errorToast("两次密码不一致，请确认再试!")
                return@onclick
            }
            // Both observers below dismiss this loading state, whichever way the request ends.
            showLoading()
            val map = HashMap<String,Any>()
            map["oldPwd"]=oriPass
            map["onePwd"]=pass
            map["twoPwd"]=passAgain
            // The same timestamp and 14-character nonce go into the signature and into the
            // request, and the signed map holds the same three values passed to changePassWord.
            val timeStamp = SignUtils.getTimeStamp()
            val nonceStr = SignUtils.getRandomString(14)
            val sign = SignUtils.makeSignStr(map,timeStamp,nonceStr,true)
            model.changePassWord(oriPass,pass,passAgain,timeStamp,nonceStr,sign)
        }



        // Only code 200 counts as success; any other code shows the server's msg text.
        model.changePassLiveData.observe(this@ChangePassActivity) {
            dismissLoading()
            val code = it.getInt("code")
            if (code == 200) {
                infoToast("修改密码成功")
                // Takes the new password from the field at response time, so the next change is
                // checked against it.
                ShareUtils().putString(this@ChangePassActivity, "OriginalPass", findViewById<EditText>(R.id.ed_new_pass).text.toString())
                val account = ShareUtils().getString(this@ChangePassActivity, "appAccount", "")
                val companyName = ShareUtils().getString(this@ChangePassActivity, "companyName", "")
                // Every saved entry for this account whose companyName matches is updated, and the
                // list is written back after each match.
                val accountsList = XJson.getAccountsList(this@ChangePassActivity, account, AccountEntity::class.java)
                (0 until accountsList.size).forEach { i ->
                    if (accountsList[i].companyName == companyName) {
                        accountsList[i].password = findViewById<EditText>(R.id.ed_new_pass).text.toString()
                        XJson.setAccountsList(this@ChangePassActivity, account, accountsList)
                    }
                }
                // In login mode the user is sent back to sign in; otherwise the screen just
                // closes.
                if (type == "login") {
                    startActivity(Intent(this@ChangePassActivity, LoginActivity::class.java))
                }
                finish()
            } else {
                infoToast(it.getString("msg"))
            }
        }
        model.errorLiveData.observe(this@ChangePassActivity) {
            dismissLoading()
            errorToast(it)
        }
    }

    /**
     * Same branching as the title back button.
     */
    override fun onBackPressed() {
        if (type == "login") {
            Token.quit()
            startActivity(Intent(this, LoginActivity::class.java))
            this.finish()
        } else {
            this.finish()
        }
    }
}
