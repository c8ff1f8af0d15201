/*
 * Scroll view whose height never exceeds three quarters of the screen height. Shorter content
 * still wraps.
 */
package com.belmeto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.belmeto.tools.Utils;

public class MyScrollView extends ScrollView {

    private Context mContext;

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Multiplying before dividing keeps integer precision. A 1920 px screen gives 1920*3/4
            // = 1440. AT_MOST lets the content be smaller.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Utils.getScreenHeight(mContext) * 3 / 4,
                    MeasureSpec.AT_MOST);
        } catch (Exception e) {
            // If the screen height cannot be read, the parent's original height spec is used
            // unchanged.
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
