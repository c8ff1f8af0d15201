// Stands in for the Aliyun little-video PagerLayoutManager. A plain stand-in: a vertical
// LinearLayoutManager that snaps one page at a time and tells its listener when the first page is
// laid out (again after a jump to a page), when a page settles and when a page leaves the screen.
package com.aliyun.apsara.alivclittlevideo.view.video.videolist;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PagerLayoutManager extends LinearLayoutManager {

    public interface OnViewPagerListener {
        void onInitComplete();

        void onPageRelease(boolean isNext, int position);

        void onPageSelected(int position, boolean isBottom);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean laidOut;
    private int lastDy;

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View child) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View child) {
                if (listener != null) {
                    listener.onPageRelease(lastDy >= 0, getPosition(child));
                }
            }
        });
    }

    /**
     * The first layout that has pages (again, after an empty list) completes the start; the
     * listener hears it after the layout pass.
     */
    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        boolean hasPages = getChildCount() > 0;
        if (hasPages && !laidOut && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitComplete();
                }
            });
        }
        laidOut = hasPages;
    }

    /** A jump to a page starts again: the layout that shows it completes the start. */
    @Override
    public void scrollToPosition(int position) {
        laidOut = false;
        super.scrollToPosition(position);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastDy = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            View page = snapHelper.findSnapView(this);
            if (page != null) {
                int position = getPosition(page);
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }
}
