/*
 * Base activity that sets up shared lifecycle handling. On create it injects background styling,
 * registers with EventBus and adds an observer that cancels this activity's OkGo requests on
 * destroy. Each setContentView overload binds ButterKnife views and keeps the Unbinder, which
 * onDestroy releases before unregistering from EventBus. Token loss arrives through either
 * tokenLoseDoing or a "TokenError" event. Both paths share the MyApp.TokenStatus flag, so a signal
 * quits the token, toasts and opens LoginActivity only while that flag is not already true. The
 * two initState methods configure the status bar through ImmersionBar.
 */
package com.lorvavio.hospital.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.GenericLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import butterknife.ButterKnife
import butterknife.Unbinder

import com.belmeto.MyApp
import com.belmeto.R
import com.belmeto.base.Token
import com.belmeto.login.LoginActivity
import com.belmeto.tools.MyEvent
import com.belmeto.view.InitDialog
import com.belmeto.view.ShareDialogListener
import com.gyf.immersionbar.ImmersionBar
import com.briteto.ktea.base.BaseActivity
import com.lzy.okgo.OkGo
import com.noober.background.BackgroundLibrary

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.infoToast

abstract class BaseAct : BaseActivity() {
    private var unbinder: Unbinder? = null

    override var loadingMilliSeconds: Long = 300

    override fun tokenLoseDoing() {
        // A null flag also passes this check; setting it to true before acting makes any repeated
        // token-loss signal skip this block.
        if (MyApp.TokenStatus != true) {
            MyApp.TokenStatus = true
            Token.quit()
            infoToast("登陆信息已过期, 请重新登陆.")
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        BackgroundLibrary.inject(this)
        this.lifecycle.addObserver(object : GenericLifecycleObserver {
            override fun onStateChanged(source: LifecycleOwner?, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Failures while cancelling are swallowed so that teardown continues.
                    try {
                        OkGo.getInstance().cancelTag(this@BaseAct)
                    } catch (e: Exception) {
                    }
                }
            }
        })
        EventBus.getDefault().register(this)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        // A FrameLayout root is set without ButterKnife binding, which leaves unbinder unchanged.
        if (view !is FrameLayout) {
            unbinder = ButterKnife.bind(this)
        }
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        unbinder = ButterKnife.bind(this)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        unbinder = ButterKnife.bind(this)
    }

    fun initState() {
        // Sets a white status bar with a dark font; initState2 instead keeps a transparent bar
        // with a light font.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.grey_3)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init()
    }

    fun initState2() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init()
    }

    override fun onDestroy() {
        // Unbinds before super.onDestroy; unbinder is still null if no binding overload ran.
        unbinder?.unbind()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(act: BaseActivity) {
    }

    /**
     * Delivered on the main thread, where the toast, the dialog and the activity starts below then
     * run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseEvent(event: MyEvent) {
        // Events that carry a hashMap are ignored here; only message-only events are matched.
        if (event.hashMap == null) {
            when (event.message) {
                "TokenError" -> {
                    if (MyApp.TokenStatus != true) {
                        MyApp.TokenStatus = true
                        Token.quit()
                        infoToast("登陆信息已过期, 请重新登陆.")
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                }

                "NoMoney"-> {
                    // mContext!! throws if the context is null; the listener's onClick opens
                    // LoginActivity.
                    InitDialog(mContext!!,"提示", mContext!!.getString(R.string.no_money),"确定",false,object :
                            ShareDialogListener {
                        override fun onClick() {
                            startActivity(Intent(this@BaseAct, LoginActivity::class.java))
                        }
                    }).show()
                }
            }
        }
    }
}
