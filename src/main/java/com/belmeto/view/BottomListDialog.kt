/*
 * Bottom dialog whose content is a list. The ListView is built lazily on first use, so setItems
 * can be called before show(), and onCreate later receives that same instance as the content.
 * Tapping a row dismisses the dialog and then reports the tapped position to the listener stored
 * by setItems.
 */
package com.belmeto.view

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.ListView

open class BottomListDialog(context: Context, title: String) : BottomDialog(context, title) {

    val mListView by lazy { createListView() }
    var listener: DialogInterface.OnClickListener? = null

    override fun createContentView(): ListView {
        return mListView
    }

    fun setItems(adapter: ListAdapter?, listener: DialogInterface.OnClickListener?): BottomListDialog {
        this.listener = listener
        mListView.adapter = adapter
        return this
    }

    open fun createListView(): ListView {
        return  DialogListView(context).apply {
            cacheColorHint = Color.parseColor("#00000000")
            setBackgroundColor(Color.parseColor("#00000000"))
            // Caps the list at 60% of the long screen side, for example 1440 px when that side is
            // 2400 px.
            maxHeight = (screenSizeInPixel(context).y * 0.6f).toInt()
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setOnItemClickListener { _, _, position, _ ->
                dismiss()
                // The listener is read at click time, so a later setItems call replaces it for any
                // further taps.
                listener?.run { onClick(this@BottomListDialog, position) }
            }
        }
    }

    /**
     * 限制列表高度不超过 maxHeight
     */
    class DialogListView(context: Context) : ListView(context) {

        var maxHeight: Int = 0

        /**
         * The parent's height spec is ignored, and if maxHeight stays 0 the list measures to zero
         * height.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // 以 AT_MOST 模式测量，高度最多为 maxHeight
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
        }
    }

    fun setTitles(text: String?){
        setTitle(text)
    }

}
