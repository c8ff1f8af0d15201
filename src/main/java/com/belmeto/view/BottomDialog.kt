/*
 * Base bottom sheet dialog. onCreate inflates a shared frame, puts the subclass's
 * createContentView() result inside it, wires the close icon to dismiss() and shows titleDatas as
 * the title. It then stretches the window to full width, anchored at the bottom, with a
 * transparent background. The theme and title methods work on that inflated frame, so they can
 * only run after onCreate, that is after show(); before that, mRootView is uninitialized and they
 * throw. Each of them returns the dialog so calls can be chained.
 */
package com.belmeto.view

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.belmeto.R

abstract class BottomDialog(context: Context, var titleDatas: String) : AppCompatDialog(context, R.style.DialogFullWidthDimEnabled) {
    lateinit var mRootView: View
    lateinit var tvTitleBottom : TextView
    /**
     * Called during onCreate, and the returned view is added to llContent, so it must not already
     * have a parent.
     */
    abstract fun createContentView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //顶部标题栏
        mRootView = View.inflate(context, R.layout.dialog_black_bottom, null)
        mRootView.findViewById<ViewGroup>(R.id.llContent).addView(createContentView())
        mRootView.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        tvTitleBottom = mRootView.findViewById(R.id.tvTitleBottom) as TextView
        mRootView.findViewById<TextView>(R.id.tvTitleBottom)?.text = titleDatas
        setContentView(mRootView)

        //dialog背景占屏幕宽度
        val layoutParams = window?.attributes
        window?.let {
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.dimAmount = 0.0f
            //background color
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.DialogFullWidthDimNotEnabled)
        }
        window?.attributes = layoutParams
    }

    fun useWhiteTheme(): BottomDialog {
        mRootView.setBackgroundResource(R.drawable.bottom_dialog_white_bg)
        mRootView.findViewById<TextView>(R.id.tvTitleBottom).setTextColor(Color.BLACK)
        mRootView.findViewById<ImageView>(R.id.ivClose).setImageResource(R.drawable.ic_close_black_18dp)
        return this
    }

    fun useBlackTheme(): BottomDialog {
        mRootView.setBackgroundResource(R.drawable.bottom_dialog_black_bg)
        mRootView.findViewById<TextView>(R.id.tvTitleBottom).setTextColor(Color.WHITE)
        mRootView.findViewById<ImageView>(R.id.ivClose).setImageResource(R.drawable.ic_close_white_18dp)
        return this
    }

    fun setTitle(text: String?): BottomDialog {
        mRootView.findViewById<TextView>(R.id.tvTitleBottom)?.text = text
        return this
    }


    /**
     * Returns the short screen side as x and the long side as y in any orientation, so a 2400x1080
     * landscape display still gives (1080, 2400).
     */
    fun screenSizeInPixel(context: Context): Point {
        val metrics = context.resources.displayMetrics
        return Point(
            Math.min(metrics.widthPixels, metrics.heightPixels),
            Math.max(metrics.widthPixels, metrics.heightPixels)
        )
    }


}
