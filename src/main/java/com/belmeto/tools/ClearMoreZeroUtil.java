/*
 * Trims numeric strings, either dropping trailing fractional zeros and a dangling dot or rounding
 * half up to a fixed scale.
 */
package com.belmeto.tools;

import android.text.TextUtils;

import java.math.BigDecimal;

public class ClearMoreZeroUtil {
    /**
     *
     * 使用java正则表达式去掉多余的.与0
     *
     * @param s 数字字符串
     * @return 去掉多余的.与0后的字符串
     */
    public static String subZeroAndDot(String s){
        if(Utils.isNull(s)){
            return "0";
        }
        if(!TextUtils.isEmpty(s)){
            // Only strings with a dot after the first character are trimmed: "12.500" becomes
            // "12.5" and "3.00" becomes "3", while "100" and ".50" stay as they are.
            if(s.indexOf(".") > 0){
                s = s.replaceAll("0+?$", "");//去掉多余的0
                s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
            }
        }
        return s;
    }

    public static String getDecimal(String str, int decimalNumber){
        if(TextUtils.isEmpty(str)){
            return "0";
        }
        try {
            // "2.345" at 2 places gives "2.35"; text that BigDecimal cannot parse is returned
            // unchanged.
            BigDecimal bigDecimal = new BigDecimal(str).setScale(decimalNumber, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.toString();
        }catch (Exception e){
            e.printStackTrace();
            return str;
        }

    }
}
