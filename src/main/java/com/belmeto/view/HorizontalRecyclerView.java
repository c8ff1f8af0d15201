/*
 * A RecyclerView that, on each touch event, looks up its nearest NoScrollViewPager ancestor and
 * passes it a flag saying whether the gesture is mostly horizontal. The down position is saved,
 * each move is compared against it, and up clears it. The event then always continues to normal
 * RecyclerView handling.
 */
package com.belmeto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class HorizontalRecyclerView extends RecyclerView {


    /**
     * Holds the ancestor reached by the upward search in get and is kept between calls.
     */
    private ViewParent mViewParent;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private float touchStartX, touchStartY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        get(false);
        // Every event first passes false, so only a move judged horizontal ends up passing true.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = ev.getX();
                touchStartY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                float moveX = ev.getX();
                float moveY = ev.getY();

                //获得x轴和y轴的距离
                float dX = moveX - touchStartX;
                float dY = moveY - touchStartY;

                // Ties count as horizontal. With down at (100, 200), a move to (130, 210) gives dX
                // 30 and dY 10, so true; a move to (110, 240) gives 10 against 40, so false.
                if (Math.abs(dX) >= Math.abs(dY)) {
                    get(true);
                } else {
                    get(false);
                }
                break;
            case MotionEvent.ACTION_UP:

                // Resets the start point so the next gesture measures from its own down event.
                touchStartX = touchStartY = 0;
                get(false);
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Climbs one parent per recursive call until it finds a NoScrollViewPager, whose setNoScroll
     * then receives enable. It starts from the direct parent when mViewParent is null, and from
     * the stored ancestor otherwise.
     */
    private void get(boolean enable) {
        if (mViewParent == null) {
            mViewParent = getParent();
        } else {
            mViewParent = mViewParent.getParent();
        }
        if (mViewParent instanceof NoScrollViewPager) {
            ((NoScrollViewPager) mViewParent).setNoScroll(enable);
        } else {
            get(enable);
        }
    }
}
