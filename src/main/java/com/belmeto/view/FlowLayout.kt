/*
 * Lays out children from left to right and wraps onto a new line when the next child would not fit
 * in the width the parent offers. onMeasure measures every child, groups the children into lines
 * and records each line's tallest child. onLayout walks those records, so it depends on a measure
 * pass having run first. Children sit at the top of their line, separated by fixed horizontal and
 * vertical gaps.
 */
package com.belmeto.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import kotlin.math.max

class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Parallel lists indexed by line that hold each line's views and its height; onMeasure
     * rebuilds both on every pass.
     */
    private val mAllLines = mutableListOf<List<View>>()
    private val mLineHeight = mutableListOf<Int>()

    /**
     * Converted from dp with the system display metrics and truncated to whole pixels, so 6 dp at
     * density 2 gives 12 px.
     */
    private val mHorizontalSpacing = dp2px(6)
    private val mVerticalSpacing = dp2px(12)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        mAllLines.clear()
        mLineHeight.clear()

        val selfWidth = MeasureSpec.getSize(widthMeasureSpec)
        val selfHeight = MeasureSpec.getSize(heightMeasureSpec)
        val selfMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var lineViews = mutableListOf<View>()

        val childCount = childCount
        var lineWidth = 0 // 每行累加的宽度
        var lineHeight = 0 // 行高
        var flowLayoutWidth = 0 // FlowLayout的宽度
        var flowLayoutHeight = 0   // FlowLayout的高度

        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val layoutParams = childView.layoutParams

            val childWidthMeasureSpec = getChildMeasureSpec(
                widthMeasureSpec,
                paddingLeft + paddingRight,
                layoutParams.width
            )
            val childHeightMeasureSpec = getChildMeasureSpec(
                heightMeasureSpec,
                paddingTop + paddingBottom,
                layoutParams.height
            )
            childView.measure(childWidthMeasureSpec, childHeightMeasureSpec)

            val measuredChildWidth = childView.measuredWidth
            val measuredChildHeight = childView.measuredHeight

            // lineWidth already includes one gap after each child. With a width of 300 and 12 px
            // gaps, three children of 100 px give 112, then 224, and the third wraps because 224 +
            // 100 + 12 = 336. The isNotEmpty check keeps a child wider than the row on a line of
            // its own and never produces an empty line.
            if (lineViews.isNotEmpty() && lineWidth + measuredChildWidth + mHorizontalSpacing > selfWidth) {
                // 换行
                mAllLines.add(lineViews)
                mLineHeight.add(lineHeight)

                flowLayoutWidth = max(flowLayoutWidth, lineWidth + mHorizontalSpacing)
                flowLayoutHeight += lineHeight + mVerticalSpacing

                lineViews = mutableListOf()
                lineWidth = 0
                lineHeight = 0
            }

            lineViews.add(childView)
            lineWidth += measuredChildWidth + mHorizontalSpacing
            lineHeight = max(lineHeight, measuredChildHeight)
        }

        // 最后一行
        if (lineViews.isNotEmpty()) {
            mAllLines.add(lineViews)
            mLineHeight.add(lineHeight)
            flowLayoutWidth = max(flowLayoutWidth, lineWidth + mHorizontalSpacing)
            // The last line adds no gap below it, so lines of 40 and 50 px with a 24 px gap give
            // 114 px of content height.
            flowLayoutHeight += lineHeight
        }

        // Uses the exact size when the parent fixes it; otherwise the size is the content plus
        // padding.
        val width = if (selfMode != MeasureSpec.EXACTLY) flowLayoutWidth + paddingLeft + paddingRight else selfWidth
        val height = if (heightMode == MeasureSpec.EXACTLY) selfHeight else flowLayoutHeight + paddingTop + paddingBottom

        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var curLeft = paddingLeft
        var curTop = paddingTop

        val lineCount = mAllLines.size
        for (i in 0 until lineCount) {
            val lineViews = mAllLines[i]
            val lineHeight = mLineHeight[i]

            lineViews.forEach {
                val left = curLeft
                val top = curTop
                val right = left + it.measuredWidth
                val bottom = top + it.measuredHeight

                it.layout(left, top, right, bottom)

                curLeft = right + mHorizontalSpacing
            }

            // Each new line restarts at the left padding and moves down by that line's tallest
            // child plus the vertical gap.
            curLeft = paddingLeft
            curTop += lineHeight + mVerticalSpacing
        }
    }

    private fun dp2px(dp: Int) =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()

}
