/*
 * Draws a diagonal watermark across its bounds, repeated in a grid: a company name, a divider line
 * and a user name, with an icon bitmap in front when one can be loaded from the app's external
 * "PictureCache" directory. setWaterBg builds one of these drawables and sets it as a view's
 * background. draw rotates the canvas by -45 degrees and steps through rows spaced one sixth of
 * the bounds' diagonal. Alternate rows are shifted right by one text width. The bitmap is loaded
 * on the first draw and kept, but while loading returns null, the text-only layout is drawn and
 * the load is tried again on each draw.
 */
package com.belmeto.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.belmeto.tools.FileUtils;
import com.belmeto.tools.Utils;

import java.io.File;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class WaterMarkBg  extends Drawable{
    private String mWaterStr = "";
    private Paint mPaintColor;//画水印文字
    private Paint mPaintColor2;//画水印公司
    private Paint mPaintLine;//画水印线
    private Paint mPaint;//画水印图标
    private Context mContext;
    private Bitmap mBitmap;
    private String companyName;
    private boolean isPadFlavors;

    /**
     * @param context 上下文
     * @param userName 用户名
     * @param companyName 公司名称
     * */
    public WaterMarkBg(Context context, String userName, String companyName , boolean isPadFlavors) {
        mContext = context;
        this.companyName = companyName;
        mWaterStr = userName;
        mPaint = new Paint();
        mPaintColor = new Paint();
        mPaintColor2 = new Paint();
        mPaintLine = new Paint();
        this.isPadFlavors = isPadFlavors;
        mBitmap = null;
    }

    @Override
    public void draw(Canvas canvas) {

        // Nothing is drawn for a null or empty user name; this also keeps the text width used as
        // the column step from being zero, which would stop the column loop from advancing.
        if (TextUtils.isEmpty(mWaterStr)){
            return;
        }
        // The right and bottom edges are used as width and height; they match only when the bounds
        // start at 0,0.
        int mWidth = getBounds().right;
        int mHeight = getBounds().bottom;
        int px = UIUtil.dip2px(mContext, 18);//文字大小
        // ARGB white at alpha 0x3f out of 0xff, so the marks are faint.
        mPaintColor.setColor(Color.parseColor("#3fffffff"));
        mPaintColor2.setColor(Color.parseColor("#3fffffff"));
        if (null == mBitmap) {
            mBitmap = FileUtils.getDiskBitmap(mContext, mContext.getExternalFilesDir("PictureCache").getAbsolutePath() + File.separator + "watermark.jpg");
        }
        canvas.save();
        mPaintColor.setAntiAlias(true);//抗锯齿
        mPaintColor.setTextSize(px);
        mPaintColor2.setTextSize(px);
        mPaintColor2.setAntiAlias(true);//抗锯齿
        mPaintLine.setColor(Color.parseColor("#3fffffff"));//设置分割线颜色
        mPaintLine.setStrokeWidth(Utils.dip2px(mContext, 1));//设置分割线宽度
        float width = mPaintColor.measureText(mWaterStr);//现在水印文字的宽度
        mPaintColor.setTextAlign(Paint.Align.CENTER);
        //旋转角度
        canvas.rotate(-45);
        canvas.drawColor(0x00000000);

        // This is an estimate that counts each character as one text size wide, not a measured
        // width: 4 characters at 54 px give 216 px.
        int companyNameWidth = px * companyName.length();//现在公司名称的宽度
        int dipDistance = Utils.dip2px(mContext, 2);//文字与公司名称在y轴上的距离
        /**
         * 勾股定理求斜边
         * b：对角线
         * b1:斜边
         * b2: 平均间距份数
         * */
        int b = (int) Math.sqrt(mWidth*mWidth + mHeight*mHeight);
        int b1 = b;//斜边
        // The floor of 1 keeps the step positive when the diagonal is under 6 px; a step of 0
        // would never end the row loop.
        int b2 = Math.max(1, b1 / 6);//间距
        int heightTemp = 0;
        for (int y = b2; y <= b1; y+=b2){
            // Columns are three text widths apart. They start at -mWidth because the canvas turns
            // about its origin, so tiles left of that origin can rotate into view.
            for (float x = -mWidth + (heightTemp % 2) * width; x<mWidth; x+=3*width){
                if (null == mBitmap) {
                    canvas.drawText(companyName, x, y, mPaintColor2);//水印公司名称
                    // The divider sits two thirds of a text size below the company name's baseline
                    // and extends one text size past the estimated name width on each side.
                    canvas.drawLine(x-px,y+ px *2/3,x + companyNameWidth +px ,y + px *2/3,mPaintLine);//公司名称与文字之间的分割线
                    // The user name is centre-aligned over the middle of the company name, two
                    // text sizes below its baseline.
                    canvas.drawText(mWaterStr, x + companyNameWidth / 2, y + px * 2, mPaintColor);//水印文字
                } else {
                    canvas.drawBitmap(mBitmap, x, y, mPaint);//水印图标
                    // With an icon, every offset scales with the bitmap size: the name starts
                    // right of the icon, and the divider and user name sit 7/5 and 13/5 of its
                    // height below y.
                    canvas.drawText(companyName,x + mBitmap.getWidth(),y + mBitmap.getHeight() * 3/4 + dipDistance,mPaintColor2);
                    canvas.drawLine(x+ - px/2,y +mBitmap.getHeight() * 7/5,x + mBitmap.getWidth() + companyNameWidth + px/2,y +mBitmap.getHeight() * 7/5,mPaintLine);
                    canvas.drawText(mWaterStr,x + (mBitmap.getWidth() + companyNameWidth + dipDistance)/2,y + mBitmap.getHeight() * 13/5,mPaintColor);
                }
            }
            heightTemp++;
        }
        // The extra save is undone at once by the first restore; the second restore removes the
        // rotation saved before drawing.
        canvas.save();
        canvas.restore();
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
        // 0 is the value of PixelFormat.UNKNOWN.
        return 0;
    }

    /**
     * Each call makes a new drawable, which replaces any background the view already has.
     */
    public static void setWaterBg(Context context,View view ,String mWaterStr,String companyName,boolean isPadFlavors ){
        WaterMarkBg watermarkDrawableMobile = new WaterMarkBg(context,mWaterStr,companyName,isPadFlavors);
        view.setBackground(watermarkDrawableMobile);
    }
}
