/*
 * Keeps ConsecutiveViewPager's measuring and adapter handling but takes no part in touch handling.
 */
package com.belmeto.view.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ConsecutiveViewPager that cannot be swiped; pages change only through setCurrentItem.
 */
public class ConsecutiveNoScrollViewPager extends ConsecutiveViewPager {

    public ConsecutiveNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // By returning false from both methods, the pager neither intercepts nor consumes touches,
        // leaving them to its pages and then to the enclosing layout.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
