/*
 * Grid that grows to the full height of its rows instead of scrolling internally, so it can sit
 * inside a scrolling parent.
 */
package com.belmeto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Integer.MAX_VALUE >> 2 is 536870911, the largest size that fits beside the mode bits of a
     * MeasureSpec. With AT_MOST, the grid measures every row up to that bound, so its height
     * covers all items.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /**
         * widthMeasureSpec：如果父view指定了具体值，就是一个精确值精确值；
         * heightMeasureSpec：MeasureSpec.AT_MOST表示子view可以根据剩余空间随意指定大小，
         * 这个值单从MeasureSpec里面取出来的size是没有意义，从MeasureSpec取得的size是父view提供的剩余空间。
         */
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
