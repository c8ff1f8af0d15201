/*
 * Gives each screen a shared lifecycle. onCreate registers the activity on Settings.activityStack
 * and subscribes to TokenLose on RxBus, onPostCreate calls initData, and onDestroy undoes both the
 * registration and the subscription. The loading dialog runs through one main-thread Handler and a
 * single Runnable, so repeated showLoading and dismissLoading calls collapse into at most one
 * pending show.
 */
package com.briteto.ktea.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.briteto.ktea.Settings
import com.briteto.ktea.common.createLoadingDialog
import com.briteto.ktea.net.http.TokenLose
import com.briteto.ktea.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Base screen: tracks itself on Settings.activityStack, calls [initData] once the subclass's
 * onCreate has set the content view, and calls [tokenLoseDoing] when a TokenLose is posted.
 */
abstract class BaseActivity : RxAppCompatActivity() {
    @JvmField
    var mContext: Context? = null

    /** The loading dialog appears only if dismissLoading has not come within this time. */
    open var loadingMilliSeconds: Long = 500

    private var loadingDialog: Dialog? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Creates the dialog on first use and reuses it afterwards. An activity that is finishing is
     * skipped.
     */
    private val showLoadingDialog = Runnable {
        if (!isFinishing) (loadingDialog ?: createLoadingDialog {}.also { loadingDialog = it }).show()
    }
    private var tokenLose: Disposable? = null

    abstract fun initData()

    open fun tokenLoseDoing() {
    }

    fun getMContext() = mContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        Settings.activityStack.add(this)
        // Delivering on the main thread lets tokenLoseDoing touch views. The Disposable is kept
        // for onDestroy.
        tokenLose = RxBus.BUS.toObservable(TokenLose::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { tokenLoseDoing() }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // onPostCreate runs after the subclass's onCreate, onStart and state restore, so views set
        // up there already exist.
        initData()
    }

    fun showLoading() {
        // Removing the Runnable first restarts the delay instead of queuing several shows: calls
        // at 0 ms and 300 ms show the dialog at 800 ms.
        handler.removeCallbacks(showLoadingDialog)
        handler.postDelayed(showLoadingDialog, loadingMilliSeconds)
    }

    fun dismissLoading() {
        // Removing the pending Runnable means work that finishes within loadingMilliSeconds never
        // shows the dialog.
        handler.removeCallbacks(showLoadingDialog)
        loadingDialog?.dismiss()
    }

    /** Observes [liveData] for [owner]; null values are skipped. */
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) {
        liveData.observe(owner, Observer { if (it != null) block(it) })
    }

    override fun onDestroy() {
        // A show that is still pending is cancelled as well, so no dialog appears after
        // destruction.
        dismissLoading()
        tokenLose?.dispose()
        Settings.activityStack.remove(this)
        super.onDestroy()
    }
}
