/*
 * Shows toasts through the ToastUtils library, switching between a bottom style and a centred
 * style. The sCentered flag records which style was installed last. center installs the centred
 * style and sets the flag, while show and both t overloads reinstall the bottom style first, so a
 * centred look does not carry over to later plain toasts. The two styles differ only in gravity.
 */
package com.belmeto.tools;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.belmeto.MyApp;
import com.hjq.toast.IToastStyle;
import com.hjq.toast.ToastUtils;

public class MyToast {

    /**
     * Set only by center and cleared by restoreStyle; until center is first called,
     * DefaultToastStyle is never installed here and the library's initial style applies.
     */
    private static boolean sCentered;

    private static void restoreStyle() {
        if (sCentered) {
            ToastUtils.initStyle(new DefaultToastStyle());
            sCentered = false;
        }
    }

    public static void show(String text) {
        try {
            restoreStyle();
            ToastUtils.show(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The context is only checked for null; the toast itself goes through ToastUtils.
     */
    public static void t(Context context, String text) {
        if(context==null){
            return;
        }
        try {
            restoreStyle();
            ToastUtils.show(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Unlike the other entry points this one has no try block, so an exception from ToastUtils
     * reaches the caller.
     */
    public static void t(String text) {
        restoreStyle();
        ToastUtils.show(text);
    }

    public static void center(String text) {
        try {
        ToastUtils.initStyle(new CenterToastStyle());
            sCentered = true;
            ToastUtils.show(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private static class DefaultToastStyle implements IToastStyle {

        @Override
        public int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        public int getYOffset() {
            //将64dp换算为像素
            int value = Utils.dip2px(MyApp.appCtx, 64);
            // Falls back to 128 px when 64 dp converts to under 100 px, for example 96 px.
            return value < 100 ? 128 : value;
        }

        @Override
        public int getXOffset() {
            return 0;
        }

        @Override
        public int getZ() {
            return 3;
        }

        @Override
        public int getCornerRadius() {
            return 2;
        }

        @Override
        public int getBackgroundColor() {
            // ARGB colour: alpha 0xe0 (224 of 255, about 88% opaque) over dark grey 0x333333.
            return 0xe0333333;
        }

        @Override
        public int getTextColor() {
            return Color.WHITE;
        }

        @Override
        public float getTextSize() {
            return 15;
        }

        @Override
        public int getMaxLines() {
            return 2;
        }

        @Override
        public int getPaddingStart() {
            return 15;
        }

        @Override
        public int getPaddingTop() {
            return 7;
        }

        @Override
        public int getPaddingEnd() {
            return 15;
        }

        @Override
        public int getPaddingBottom() {
            return 7;
        }
    }

    private static class CenterToastStyle implements IToastStyle {

        @Override
        public int getGravity() {
            // Centred on screen; every other value matches DefaultToastStyle, including the Y
            // offset.
            return Gravity.CENTER;
        }

        @Override
        public int getYOffset() {
            int value = Utils.dip2px(MyApp.appCtx, 64);
            return value < 100 ? 128 : value;
        }

        @Override
        public int getXOffset() {
            return 0;
        }

        @Override
        public int getZ() {
            return 3;
        }

        @Override
        public int getCornerRadius() {
            return 2;
        }

        @Override
        public int getBackgroundColor() {
            return 0xe0333333;
        }

        @Override
        public int getTextColor() {
            return Color.WHITE;
        }

        @Override
        public float getTextSize() {
            return 15;
        }

        @Override
        public int getMaxLines() {
            return 2;
        }

        @Override
        public int getPaddingStart() {
            return 15;
        }

        @Override
        public int getPaddingTop() {
            return 7;
        }

        @Override
        public int getPaddingEnd() {
            return 15;
        }

        @Override
        public int getPaddingBottom() {
            return 7;
        }
    }
}
