/*
 * Puts a repeated text watermark over an Activity's content. One shared instance holds the text,
 * color, size, rotation and company name, set through chained setters. show copies those values
 * into a new inner drawable, sets it as the background of a full-size FrameLayout with top and
 * bottom margins, and adds that layout to the activity's content view. Each call to show adds
 * another overlay, and nothing here removes one. The drawable lays its marks out in the same grid
 * of rows spaced one sixth of its diagonal, with a staggered column start, using the configured
 * rotation and color and an optional icon loaded from "watermarkBlack.jpg".
 */
package com.belmeto.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belmeto.tools.FileUtils;
import com.belmeto.tools.Utils;

import java.io.File;

public class Watermark {
    private static Watermark sInstance;
    private String mText = "";// 水印文字
    private float mTextSize = 18;// 水印文字大小
    /**
     * Grey at alpha 0xae, used for the text and the divider alike.
     */
    private int mTextColor = 0xaeaeaeae; // 水印文字颜色
    private float mRotation = -25;// 水印的旋转度数
    /**
     * One icon is shared by every drawable of this instance: each new drawable sets it to null,
     * and the next draw from any of them loads it again.
     */
    private Bitmap mBitmap;
    private String companyName;

    private Watermark() {
    }

    /**
     * The instance is created on the first call; the constructor is private, so the setters'
     * return value is always this same object, which lets calls be chained.
     */
    public static Watermark getInstance() {
        if (sInstance == null) {
            synchronized (Watermark.class) {
                sInstance = new Watermark();
            }
        }
        return sInstance;
    }

    public Watermark setText(String text) {
        mText = text;
        return sInstance;
    }

    public Watermark setTextColor(int color) {
        mTextColor = color;
        return sInstance;
    }

    public Watermark setTextSize(float size) {
        mTextSize = size;
        return sInstance;
    }

    public Watermark setCompanyName(String companyName) {
        this.companyName = companyName;
        return sInstance;
    }

    public Watermark setRotation(float rotation) {
        mRotation = rotation;
        return sInstance;
    }

    public void show(Activity activity) {
        // Uses whatever text and company name were last set through the setters.
        show(activity, mText, companyName);
    }

    public void show(Activity activity, String text, String companyName) {
        // Settings are copied when show runs, so later setter calls do not change overlays already
        // shown.
        WatermarkDrawable drawable = new WatermarkDrawable(activity, companyName);
        drawable.mText = text;
        drawable.mTextColor = mTextColor;
        drawable.mTextSize = mTextSize;
        drawable.mRotation = mRotation;

        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        FrameLayout frameLayout = new FrameLayout(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The top margin is 50 dp plus the status bar and the bottom margin is 50 dp; at density 3
        // with a 72 px status bar, that is 222 px at the top and 150 px at the bottom.
        layoutParams.setMargins(0, Utils.dip2px(activity,50)+ Utils.getStatusBarHeight(activity), 0, Utils.dip2px(activity,50));
        frameLayout.setLayoutParams(layoutParams);
        frameLayout.setBackground(drawable);
        // Added as the last child, so it is drawn above the content already inside the view.
        parent.addView(frameLayout);
    }

    private class WatermarkDrawable extends Drawable {
        private Paint mPaintColor;//画水印文字
        private Paint mPaintColor2;//画水印公司
        private Paint mPaintLine;//画水印线
        private Paint mPaint;//画水印图标
        private String mText;//水印文字
        private float mTextSize;//水印文字的大小
        private int mTextColor;//水印文字的颜色
        private float mRotation;// 水印的旋转度数
        private Context mContext;
        private String companyName;

        private WatermarkDrawable() {
            mPaint = new Paint();
        }

        private WatermarkDrawable(Activity context, String companyName) {
            mContext = context;
            this.companyName = companyName;
            mPaint = new Paint();
            mPaintColor = new Paint();
            mPaintColor2 = new Paint();
            mPaintLine = new Paint();
            // This writes the outer instance's shared icon field, forcing a reload on the next
            // draw.
            mBitmap = null;
        }

        @Override
        public void draw(Canvas canvas) {
            int mWidth = getBounds().right;
            int mHeight = getBounds().bottom;
            /**
             * 勾股定理求斜边
             * b：对角线
             * b1:斜边
             * b2: 平均间距份数
             * */
            int b = (int) Math.sqrt(mWidth*mWidth + mHeight*mHeight);
            int b1 = b;//斜边
            // The floor of 1 keeps the row step positive on very small bounds.
            int b2 = Math.max(1, b1/6);//间距

            mPaintColor.setTextSize(mTextSize);
            mPaintColor.setAntiAlias(true);//抗锯齿
            mPaintColor2.setTextSize(mTextSize);
            mPaintColor2.setAntiAlias(true);//抗锯齿

            mPaintLine.setColor(mTextColor);
            mPaintLine.setStrokeWidth(Utils.dip2px(mContext, 1));

            if (null == mBitmap) {
                mBitmap = FileUtils.getDiskBitmap(mContext, mContext.getExternalFilesDir("PictureCache").getAbsolutePath() + File.separator + "watermarkBlack.jpg");
            }

            mPaintColor.setColor(mTextColor);
            mPaintColor2.setColor(mTextColor);

            // With the default source-over mode, a fully transparent color leaves the canvas
            // unchanged.
            canvas.drawColor(0x00000000);
            float width = mPaintColor.measureText(mText);
            // Empty text gives a zero width. Returning here, before save, needs no restore and
            // keeps the column step from being zero.
            if (width <= 0) {
                return;
            }
            //旋转角度
            canvas.save();
            // The rotation turns about the canvas origin, the top-left of the overlay, which is
            // why the columns start at -mWidth.
            canvas.rotate(mRotation);
            mPaintColor.setTextAlign(Paint.Align.CENTER);

            int dipDistance = Utils.dip2px(mContext, 2);//文字与公司名称在y轴上的距离
            // Estimated as the text size times the number of characters, not measured.
            int companyNameWidth = (int) (mTextSize * companyName.length());//现在公司名称的宽度

            int heightTemp = 0;
            for (int y = b2; y <= b1; y+=b2) {
                for (float x = -mWidth + (heightTemp % 2) * width; x < mWidth; x += 3 * width) {
                    if (null == mBitmap) {
                        canvas.drawText(companyName, x, y, mPaintColor2);//水印公司名称
                        canvas.drawLine(x - mTextSize, y + mTextSize * 2 / 3, x + companyNameWidth + mTextSize, y + mTextSize * 2 / 3, mPaintLine);//公司名称与文字之间的分割线
                        canvas.drawText(mText, x + companyNameWidth / 2, y + mTextSize * 2, mPaintColor);//水印文字
                    } else {
                        canvas.drawBitmap(mBitmap, x, y, mPaint);//水印图标
                        canvas.drawText(companyName, x + mBitmap.getWidth(), y + mBitmap.getHeight() * 3 / 4 + dipDistance, mPaintColor2);
                        canvas.drawLine(x - mTextSize / 2, y + mBitmap.getHeight() * 7 / 5, x + mBitmap.getWidth() + companyNameWidth + mTextSize / 2, y + mBitmap.getHeight() * 7 / 5, mPaintLine);
                        canvas.drawText(mText, x + (mBitmap.getWidth() + companyNameWidth + dipDistance) / 2, y + mBitmap.getHeight() * 13 / 5, mPaintColor);
                    }
                }
                heightTemp ++;
            }
            // Balances the save made before the rotation.
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // Marks the drawable as having partly transparent pixels.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
