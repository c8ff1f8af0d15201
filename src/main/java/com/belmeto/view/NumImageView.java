/*
 * Draws the image and then, for a positive count, a red circular badge with an 8dp radius touching
 * the top and right edges, with the count in white. setNum stores the count and invalidates the
 * view so it redraws.
 */
package com.belmeto.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with a red number badge at its top-right corner; 0 shows no badge.
 */
public class NumImageView extends AppCompatImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int num;

    public NumImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text size uses scaledDensity, so the badge text follows the user's font scale.
        mPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNum(int num) {
        this.num = num;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A count of zero or less draws no badge.
        if (num <= 0) {
            return;
        }
        float radius = 8 * getResources().getDisplayMetrics().density;
        float cx = getWidth() - radius;
        mPaint.setColor(Color.RED);
        canvas.drawCircle(cx, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        // Baseline chosen so the digits sit centred in the circle.
        float baseline = radius - (mPaint.descent() + mPaint.ascent()) / 2;
        // Counts above 99 are drawn as "99+" to fit the circle, so 150 shows "99+".
        canvas.drawText(num > 99 ? "99+" : String.valueOf(num), cx, baseline, mPaint);
    }
}
