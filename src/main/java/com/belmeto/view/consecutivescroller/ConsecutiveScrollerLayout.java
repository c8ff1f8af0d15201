/*
 * Does its own vertical scrolling on top of LinearLayout. Children are measured at full height,
 * scrollTo clamps every position into the range from getScrollRange, and an OverScroller with
 * computeScroll animates flings. onInterceptTouchEvent and onTouchEvent share the down and last
 * positions, mScrollState and one VelocityTracker. The nested scrolling callbacks pass distance
 * between this layout and a scrolling descendant. mNestedScrolling is set in onStartNestedScroll
 * and cleared in onStopNestedScroll, and it stops the layout from taking over a drag the
 * descendant is already handling.
 */
package com.belmeto.view.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * Vertical LinearLayout that scrolls its children as one column. Children are measured at their
 * full height (a match_parent child gets this layout's height). A nested scrolling child (e.g. a
 * RecyclerView in a ConsecutiveViewPager page) scrolls after this layout has reached its end going
 * down, and this layout follows once the child is back at its top going up.
 */
public class ConsecutiveScrollerLayout extends LinearLayout {

    /**
     * These states are also passed to the scroll listener: idle, dragging under a finger, and
     * settling while a fling runs.
     */
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;
    private static final int SCROLL_STATE_SETTLING = 2;

    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    /**
     * The tracker exists only during a drag: startDrag obtains it, and up or cancel recycles it.
     */
    private VelocityTracker mVelocityTracker;
    private OnScrollChangeListener mOnScrollChangeListener;
    private int mScrollState = SCROLL_STATE_IDLE;
    private boolean mNestedScrolling;
    /**
     * mDownX and mDownY, taken at ACTION_DOWN, decide the drag's direction. mLastY is the finger y
     * already applied to the scroll position.
     */
    private float mDownX, mDownY, mLastY;

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        mOnScrollChangeListener = listener;
    }

    /**
     * Scrolls so that the given view (a child or any deeper descendant) sits at the top.
     */
    public void scrollToChild(View view) {
        // Aborting first stops a running fling from moving the content away on the next
        // computeScroll.
        mScroller.abortAnimation();
        int top = 0;
        // Adds up getTop from the view up to this layout to get its top in content coordinates, so
        // the view must sit inside this layout. For example, a view 40 px down in a child placed
        // at 300 gives 340, and with 10 px top padding the layout scrolls to 330, clamped to the
        // range.
        for (View v = view; v != this; v = (View) v.getParent()) {
            top += v.getTop();
        }
        scrollTo(0, top - getPaddingTop());
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec,
                getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width);
        int childHeightMeasureSpec;
        // match_parent takes the parent's spec size minus padding and margins, exactly: a 1920 px
        // layout with no padding or margins gives a 1920 px child.
        if (lp.height == LayoutParams.MATCH_PARENT) {
            int height = MeasureSpec.getSize(parentHeightMeasureSpec) - getPaddingTop() - getPaddingBottom()
                    - lp.topMargin - lp.bottomMargin;
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY);
        } else if (lp.height >= 0) {
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        } else {
            // wrap_content is measured UNSPECIFIED, so the child takes its full content height.
            // This is what makes the content taller than the layout and creates a scroll range.
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Content may have shrunk: keep the scroll position inside the new range.
        scrollTo(0, getScrollY());
    }

    /**
     * Finds the lowest bottom edge, plus bottom margin, among children that are not GONE, adds
     * bottom padding and subtracts the layout's height. Content ending at 2500 in a 1920 px layout
     * gives 580, and short content gives 0.
     */
    private int getScrollRange() {
        int bottom = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                bottom = Math.max(bottom, child.getBottom() + ((MarginLayoutParams) child.getLayoutParams()).bottomMargin);
            }
        }
        return Math.max(0, bottom + getPaddingBottom() - getHeight());
    }

    @Override
    public void scrollTo(int x, int y) {
        // x is ignored and y is clamped to 0 through the scroll range, so scrollBy and flings stop
        // at the edges: asking for 700 with a range of 580 gives 580.
        super.scrollTo(0, Math.max(0, Math.min(y, getScrollRange())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener != null) {
            mOnScrollChangeListener.onScrollChange(this, t, oldt, mScrollState);
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        // Content height is the range plus the visible height. canScrollVertically compares
        // scrollY against this value, so isDragStart and onNestedPreFling depend on it.
        return getScrollRange() + getHeight();
    }

    @Override
    public void computeScroll() {
        // While a fling runs, each frame applies its position and asks for another frame. Once the
        // fling finishes, a settling state drops back to idle.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (mScrollState == SCROLL_STATE_SETTLING) {
            mScrollState = SCROLL_STATE_IDLE;
        }
    }

    private void fling(int velocityY) {
        mScrollState = SCROLL_STATE_SETTLING;
        // Bounds of 0 to the scroll range mean a fling cannot overscroll.
        mScroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, getScrollRange());
        postInvalidateOnAnimation();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // A new touch stops any fling. Returning false still lets a child receive the down
            // event.
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                mScroller.abortAnimation();
                mScrollState = SCROLL_STATE_IDLE;
                break;
            case MotionEvent.ACTION_MOVE:
                // A nested scrolling child under the finger drives the scroll itself.
                if (!mNestedScrolling && isDragStart(ev)) {
                    // Returning true takes over the gesture: children get ACTION_CANCEL, and later
                    // events go to onTouchEvent.
                    startDrag(ev);
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * A vertical move past the touch slop in a direction this layout can still scroll.
     */
    private boolean isDragStart(MotionEvent ev) {
        // Moving the finger up gives a negative dy, so it needs room to scroll further down. With
        // a 24 px slop, 30 px up and 5 px sideways starts a drag unless the layout is at its end.
        float dy = ev.getY() - mDownY;
        return Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX)
                && canScrollVertically(dy < 0 ? 1 : -1);
    }

    private void startDrag(MotionEvent ev) {
        mScrollState = SCROLL_STATE_DRAGGING;
        mLastY = ev.getY();
        mVelocityTracker = VelocityTracker.obtain();
        if (getParent() != null) {
            // Keeps ancestors from intercepting the rest of this gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Accepting the down event lets this layout get the following events when no child
                // handled the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // When no child took the touch, the drag starts here instead of in
                // onInterceptTouchEvent.
                if (mScrollState != SCROLL_STATE_DRAGGING) {
                    if (!isDragStart(ev)) {
                        break;
                    }
                    startDrag(ev);
                }
                mVelocityTracker.addMovement(ev);
                // Finger movement is inverted into scroll distance. mLastY is reduced by the
                // whole-pixel amount actually used rather than set to the current y, so fractions
                // carry over: from 100.0 to 84.6, dy is 15 and mLastY becomes 85.0.
                int dy = (int) (mLastY - ev.getY());
                scrollBy(0, dy);
                mLastY -= dy;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Later moves read pointer index 0, so mLastY is reset to that pointer to avoid a
                // jump.
                mLastY = ev.getY(0);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When the first pointer lifts, the remaining one becomes index 0 in later events,
                // so its y is taken from index 1 now.
                mLastY = ev.getY(ev.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    mVelocityTracker.addMovement(ev);
                    // Velocity is in px per second, capped at the maximum fling speed. It is
                    // negated because the finger moving up should scroll down.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocityY = (int) -mVelocityTracker.getYVelocity();
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                    mScrollState = SCROLL_STATE_IDLE;
                    // A cancelled gesture ends the drag without flinging, and slow releases don't
                    // fling either.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(velocityY) > mMinFlingVelocity) {
                        fling(velocityY);
                    }
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are accepted, and the stored flag keeps
        // onInterceptTouchEvent from taking over those drags.
        mNestedScrolling = (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
        return mNestedScrolling;
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        mNestedScrolling = false;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Going down, this layout scrolls to its end before the child scrolls.
        if (dy > 0) {
            int oldScrollY = getScrollY();
            scrollBy(0, dy);
            // Reports only what this layout actually moved. With dy 40 and 10 px left before the
            // end, 10 is consumed and the child scrolls the other 30.
            consumed[1] = getScrollY() - oldScrollY;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Going up, what the child could not scroll (it is at its top) scrolls this layout.
        if (dyUnconsumed < 0) {
            // scrollBy clamps at 0, so any remainder past the top is dropped.
            scrollBy(0, dyUnconsumed);
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // A downward fling goes to this layout while it can still scroll, and returning true stops
        // the child from flinging too. Upward flings are left to the child.
        if (velocityY > 0 && canScrollVertically(1)) {
            fling((int) velocityY);
            return true;
        }
        return false;
    }

    public interface OnScrollChangeListener {
        /**
         * scrollState holds one of the three SCROLL_STATE constants.
         */
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }
}
