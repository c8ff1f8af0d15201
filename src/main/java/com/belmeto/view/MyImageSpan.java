/*
 * Image span that draws its picture vertically centred on the text line rather than on the
 * baseline.
 */
package com.belmeto.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Drawable d) {
        super(d);
    }

    // 重写方法，实现文本与图片的居中对齐，  图片垂直居中
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        Drawable mDrawable = getDrawable();
        // Midpoint of ascent and descent minus half the image height. With y=100, ascent=-30,
        // descent=10 and bottom=40, the midpoint is (110+70)/2=90 and transY is 70, so the image
        // spans 70 to 110.
        int transY = (y + fm.descent + y + fm.ascent)/2-mDrawable.getBounds().bottom/2;
        // Save and restore keep the translation from affecting later drawing.
        canvas.save();
        canvas.translate(x, transY);
        mDrawable.draw(canvas);
        canvas.restore();
    }

}
