/*
 * Shows four notification switches whose on/off state is held in boolean fields. The activity
 * itself is the single click listener: onClick routes each tap by view id to btnSwitch, which
 * flips the matching flag and swaps the image's background between the two switch drawables. The
 * flags live only in this instance; nothing here saves them, reads them back or returns them to a
 * caller, so they start over whenever the activity is created again.
 */
package com.belmeto.mine.set

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.belmeto.R
import com.lorvavio.hospital.base.BaseAct

/**
 * function： 用户通知设置
 */
class NoticeSettingActivity : BaseAct(),View.OnClickListener {


    /**
     * isGood starts false and the other three start true; nothing here sets the icons to match at
     * start, so the first tap picks its drawable from the flag alone.
     */
    private var isGood = false
    private var isComment = true
    private var isFollow = true
    private var isFollowPerSon = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice_setting)
    }
    override fun initData() {
        initState()
        findViewById<TextView>(R.id.common_title_txt).text = "通知设置"

        findViewById<LinearLayout>(R.id.common_title_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivGood).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivComment).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFollow).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFollowPerSon).setOnClickListener(this)
    }


    /**
     * The string key passed to btnSwitch must equal one of its when branches exactly, or the tap
     * changes nothing. A null view yields a null id, which matches no branch.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        when (viewId) {
            R.id.common_title_back -> finish()
            R.id.ivGood -> {
                val ivGood = findViewById<ImageView>(R.id.ivGood)
                btnSwitch(ivGood,"isGood")
            }
            R.id.ivComment -> {
                val ivGood = findViewById<ImageView>(R.id.ivComment)
                btnSwitch(ivGood,"isComment")
            }
            R.id.ivFollow -> {
                val ivGood = findViewById<ImageView>(R.id.ivFollow)
                btnSwitch(ivGood,"isFollow")
            }
            R.id.ivFollowPerSon -> {
                val ivGood = findViewById<ImageView>(R.id.ivFollowPerSon)
                btnSwitch(ivGood,"isFollowPerSon")
            }
        }
    }

    /**
     * Each call inverts one flag and shows the drawable for its new value: with isComment true, a
     * tap sets kaiguan_guan_icon and false, and the next tap sets kaiguan_kai_icon and true.
     */
    fun btnSwitch(view: View,isSwitch:String) {
        when (isSwitch) {
            "isGood" -> {
                // This branch looks the image up by id instead of using the view argument; when
                // called from onClick, both refer to the same ImageView.
                if (isGood) {//如果为true切换为false
                    val ivGood = findViewById<ImageView>(R.id.ivGood)
                    ivGood.background = resources.getDrawable(R.mipmap.kaiguan_guan_icon)
                    isGood = false
                } else {
                    val ivGood = findViewById<ImageView>(R.id.ivGood)
                    ivGood.background = resources.getDrawable(R.mipmap.kaiguan_kai_icon)
                    isGood = true
                }

            }
            "isFollow" ->{
                if (isFollow) {//如果为true切换为false
                    view.background = resources.getDrawable(R.mipmap.kaiguan_guan_icon)
                    isFollow = false
                } else {
                    view.background = resources.getDrawable(R.mipmap.kaiguan_kai_icon)
                    isFollow = true
                }
            }
            "isComment"->{
                if (isComment) {//如果为true切换为false
                    view.background = resources.getDrawable(R.mipmap.kaiguan_guan_icon)
                    isComment = false
                } else {
                    view.background = resources.getDrawable(R.mipmap.kaiguan_kai_icon)
                    isComment = true
                }
            }
            "isFollowPerSon"->{
                if (isFollowPerSon) {//如果为true切换为false
                    view.background = resources.getDrawable(R.mipmap.kaiguan_guan_icon)
                    isFollowPerSon = false
                } else {
                    view.background = resources.getDrawable(R.mipmap.kaiguan_kai_icon)
                    isFollowPerSon = true
                }
            }
        }
    }

}
