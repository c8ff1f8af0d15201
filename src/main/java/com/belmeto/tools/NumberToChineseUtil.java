/*
 * Converts an int into Chinese numeral words by recursion on its decimal digit count. Numbers over
 * four digits are split at 万 or 亿. Numbers up to four digits write their leading digit and place
 * unit, then spell the rest according to the digit count.
 */
package com.belmeto.tools;

import android.text.SpannableStringBuilder;

public class NumberToChineseUtil {

    public static String intToChinese(int value) {
        String valueStr = String.valueOf(value);
        SpannableStringBuilder chineseStr = new SpannableStringBuilder();
        // weight counts the digits of the decimal text, so 1015 gives 4.
        int weight = valueStr.length();
        if (weight > 4) {
            // Five to eight digits split at 10^4 (万), and nine or more split at 10^8 (亿). For
            // example, 12345 gives a high part of 1 and a low part of 2345, written 一万二千三百四十五.
            int unit = weight > 8 ? 100000000 : 10000;
            int low = value % unit;
            chineseStr.append(intToChinese(value / unit)).append(unit == 10000 ? "万" : "亿");
            if (low == 0) {
                return chineseStr.toString();
            }
            // A low part with fewer digits than the unit leaves a gap, so 零 is inserted. For 10 to
            // 19 the recursion yields only 十…, so 一 is added: 10015 becomes 一万零一十五.
            if (low < unit / 10) {
                chineseStr.append("零");
                if (low >= 10 && low < 20) {
                    chineseStr.append("一");
                }
            }
            return chineseStr.append(intToChinese(low)).toString();
        }
        if (weight > 1) {
            // power is the value of the leading place (100 for 105), so high is the leading digit.
            // An exact multiple such as 200 stops at 二百.
            int power = (int) Math.pow(10, weight - 1);
            int high = value / power;
            chineseStr.append(getChinese(high, weight)).append(getUnitChinese(weight));
            if (value % power == 0) {
                return chineseStr.toString();
            }
        }


        // With weight 1, a zero prints as 零, so intToChinese(0) gives 零.
        if (weight == 1) {
            chineseStr.append(getChinese(value, 1));
        }
        // The ones digit is written with weight 0, which prints nothing for 0, so 12 gives 十二.
        if (weight == 2) {
            chineseStr.append(getChinese(value % 10, 0));
        }

        if (weight == 3) {
            int i = value % 100;
            // 105 leaves i = 5 and gives 一百零五. 115 gives 一百一十五, because weight 3 keeps the 一
            // before 十.
            if (i < 10) {
                chineseStr.append("零").append(getChinese(i, 3));
            } else {
                chineseStr.append(getChinese(i / 10, 3)).append("十").append(getChinese(value % 10, 0));
            }
        }

        if (weight == 4) {
            int i = value % 1000;
            // 1005 gives 一千零五 and 1015 gives 一千零一十五. Three remaining digits, such as 234 in 1234,
            // recurse to 二百三十四.
            if (i < 10) {
                chineseStr.append("零").append(getChinese(i, 3));
            } else if (i < 100) {
                chineseStr.append("零").append(getChinese(i / 10, 3)).append("十").append(getChinese(value % 10, 0));
            } else {
                chineseStr.append(intToChinese(i));
            }
        }
        return chineseStr.toString();
    }


    /**
     * weight 1 prints 0 as 零, and weight 2 prints 1 as empty, so a leading ten reads 十. Any value
     * outside 0 to 9 yields an empty string.
     */
    public static String getChinese(int value, int weight) {
        String result = "";
        switch (value) {
            case 0:
                if (weight == 1) {
                    result = "零";
                }
                break;
            case 1:
                if (weight == 2) {
                    result = "";
                } else {
                    result = "一";
                }
                break;
            case 2:
                result = "二";
                break;
            case 3:
                result = "三";
                break;
            case 4:
                result = "四";
                break;
            case 5:
                result = "五";
                break;
            case 6:
                result = "六";
                break;
            case 7:
                result = "七";
                break;
            case 8:
                result = "八";
                break;
            case 9:
                result = "九";
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Maps a digit count to the unit of its leading place. Any count other than 2, 3 or 4 yields
     * an empty string.
     */
    public static String getUnitChinese(int value) {
        String result = "";
        switch (value) {
            case 2:
                result = "十";
                break;
            case 3:
                result = "百";
                break;
            case 4:
                result = "千";
                break;
            default:
                break;
        }
        return result;
    }

}
