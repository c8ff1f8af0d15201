/*
 * Web view that takes part in consecutive scrolling by exposing the view returned by getView() as
 * its scroll target. getCurrentScrollerView and getScrolledViews both report that one view.
 * scrollBy is sent to it instead of to this view, so scroll offsets land where the content is
 * drawn.
 */
package com.belmeto.video.recommend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.belmeto.base.X5WebView;
import com.belmeto.view.consecutivescroller.IConsecutiveScroller;

import java.util.ArrayList;
import java.util.List;

public class MyWebView extends X5WebView implements IConsecutiveScroller {
    public MyWebView(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public View getCurrentScrollerView() {
        return getView();
    }

    @Override
    public List<View> getScrolledViews() {
        // A new single-item list is built on each call, so callers may change it freely.
        List<View> scrolledViews = new ArrayList<>();
        scrolledViews.add(getView());
        return scrolledViews;
    }

    @Override
    public void scrollBy(int x, int y) {
        getView().scrollBy(x, y);
    }
}
