/*
 * Clips everything the children draw to a rounded rectangle over the view's bounds with a 6dp
 * corner radius. The radius is converted to pixels once in the constructor, so it is 18px at
 * density 3.
 */
package com.belmeto.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose children are clipped to rounded corners (6dp).
 */
public class MyRoundLayout extends RelativeLayout {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public MyRoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The rectangle and path are rebuilt each frame from the current size, so resizing needs
        // no extra hook. dispatchDraw is overridden because it is the call that draws the
        // children, and save/restore limits the clip to them.
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
