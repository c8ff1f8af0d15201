package com.belmeto.view.consecutivescroller;

import android.view.View;

import java.util.List;

/**
 * Implemented by a child of ConsecutiveScrollerLayout whose scrolling content is another view.
 */
public interface IConsecutiveScroller {

    View getCurrentScrollerView();

    List<View> getScrolledViews();
}
