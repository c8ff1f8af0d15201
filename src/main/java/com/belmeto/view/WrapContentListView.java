/*
 * A ListView whose measured height grows to fit all of its items, because onMeasure replaces the
 * height constraint it is given with a very large AT_MOST bound.
 */
package com.belmeto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class WrapContentListView extends ListView {

    public WrapContentListView(Context context) {
        super(context);
    }

    public WrapContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentListView(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure at the largest possible height so every item is laid out
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 1,
                MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 1 is the largest size that fits in a MeasureSpec's size bits, so no
        // value spills into the mode bits; the width spec is passed through unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
