/*
 * Gives fragments a lazily created loading dialog that, unlike BaseActivity's, appears
 * immediately, and calls initData from onViewCreated so subclasses can reach their views.
 */
package com.briteto.ktea.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.briteto.ktea.common.createLoadingDialog

/**
 * Base fragment with a loading dialog; [initData] runs once the view is created.
 */
abstract class LoadingFragment : Fragment() {
    private var loadingDialog: Dialog? = null

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    fun showLoading() {
        (loadingDialog ?: requireContext().createLoadingDialog {}.also { loadingDialog = it }).show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        // The dialog is closed together with the view so that it does not outlive it.
        dismissLoading()
        super.onDestroyView()
    }
}
