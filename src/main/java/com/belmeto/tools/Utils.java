/*
 * Static Android helpers for converting dp, px and sp, reading screen and status-bar sizes,
 * reading the app version, copying a video list item into a VideoEntity, turning date strings into
 * short labels or ranges, formatting sizes, counts and durations, highlighting a keyword in text,
 * mapping error text to a user message, and controlling the soft keyboard and screen-on flag. The
 * class holds no state, so its methods can be called in any order. Many methods first check input
 * with isNull, which treats empty text and the literal "null" as missing. The size, count and hour
 * formatters all pass their float results through keepDecimal. Most parsing methods catch their
 * own exceptions and return an empty string, 0 or the input instead of throwing.
 */
package com.belmeto.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.belmeto.mine.entity.MyViedeoEntity;
import com.belmeto.video.entity.VideoEntity;
import com.briteto.ktea.common.ToolsKt;
import com.briteto.ktea.common.klogutil.KLog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static methods and no fields; each result depends only on the arguments, the current
 * clock and the given Context or Activity.
 */
public class Utils {

    /**
     * Multiplies by the display density and adds 0.5 before the int cast, so positive results
     * round to the nearest pixel: 10dp at density 2.75 is 27.5 + 0.5 = 28px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dip2px, rounded the same way: 72px at density 3.0 gives 24 + 0.5, cast to 24dp.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 需要转换的单位   spValue
     */
    public static float sp2px(Context context, int spValue) {
        // applyDimension with COMPLEX_UNIT_SP uses the scaled density, so the result follows the
        // user's font-size setting; the float is returned unrounded.
        Resources r = context.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, r.getDisplayMetrics());
        return px;
    }

    /**
     * Reads the width from the Activity's window display and logs it on each call.
     */
    public static int getScreenWidthPixels(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        KLog.e("屏幕宽度getWindowManager：" + metrics.widthPixels);
        return metrics.widthPixels;
    }

    /**
     * Reads the width from the application Resources, so it needs only a Context and no Activity.
     */
    public static int getScreenWidthPixel(Context context) {
        DisplayMetrics metrics = context.getApplicationContext().getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * On API 17 and above the height comes from the display's real size. Below that it falls back
     * to the resource display metrics.
     */
    public static int getDisplayHeight(Activity activity) {
        int mHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Point point = new Point();
            WindowManager windowManager = activity.getWindowManager();
            windowManager.getDefaultDisplay().getSize(point);
            // getRealSize overwrites the point that getSize just filled, so point.y ends up as the
            // full physical height, system decoration areas included.
            windowManager.getDefaultDisplay().getRealSize(point);

            mHeight = point.y;
            KLog.e("屏幕真实宽高w：" + point.x + " h:" + point.y);
        } else {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            KLog.e("屏幕宽高w：" + dm.heightPixels + " h:" + dm.widthPixels);
            mHeight = dm.heightPixels;
        }
        return mHeight;
    }

    /**
     * Returns the height from the Context's resource display metrics, with no Activity or
     * API-level check.
     */
    public static int getScreenHeight(Context context) {
        int mHeight = 0;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mHeight = dm.heightPixels;
        return mHeight;
    }

    /**
     * 获取状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        // Starts from a 20dp default converted to pixels. On API 19 and above, the system
        // "status_bar_height" dimen replaces that default when it exists.
        int statusHeight = dip2px(context, 20);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the resource is not found, so the 20dp default stays in
            // that case.
            if (resourceId > 0) {
                statusHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return statusHeight;
    }

    /**
     * Same lookup as getStatusBarHeight, but the pixel result is converted back to dp through
     * px2dip, so a 72px bar at density 3.0 is returned as 24.
     */
    public static int getStatusBarHeightDp(Context context) {

        int statusHeight = dip2px(context, 20);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
            KLog.e("状态栏resourceId：" + resourceId + "  高度：" + statusHeight);
        }
        return px2dip(context, statusHeight);
    }

    /**
     * Reads versionName from this app's own PackageInfo. Any failure is logged and the fixed
     * string "1.0.1" is returned, so callers always receive a non-null value unless versionName
     * itself is null.
     */
    public static String getVersionName(Context context) {
        //版本号
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "1.0.1";
    }

    //获取整型版本
    public static int getVersionCode(Context context) {
        //versionCode版本序号
        PackageManager packageManager = context.getPackageManager();
        // Looks up this app's PackageInfo with flags 0 and returns its integer versionCode.
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionCode;
    }

    /**
     * Copies each field of a list item into a new VideoEntity, one field at a time. Any exception,
     * including a null argument, is swallowed and the method returns null, so callers must handle
     * a null result.
     */
    public static VideoEntity modelA2B(MyViedeoEntity.VideoListBean myViedeoEntity) {
        try {
            VideoEntity videoEntity = new VideoEntity();
            videoEntity.id = myViedeoEntity.getId();//视频ID
            videoEntity.companyCode = myViedeoEntity.getCompanyCode();
            videoEntity.employeeCode = myViedeoEntity.getEmployeeCode();//视频创建人编码
            videoEntity.employeeName = myViedeoEntity.getEmployeeName();//视频创建人名称
            videoEntity.employeeId = myViedeoEntity.getEmployeeId();//视频创建人ID
            videoEntity.headPhotoUrl = myViedeoEntity.getHeadPhotoUrl();
            videoEntity.headPhotoThumbUrl = myViedeoEntity.getHeadPhotoThumbUrl();
            videoEntity.videoTitle = myViedeoEntity.getVideoTitle();//标题
            videoEntity.videoId = myViedeoEntity.getVideoId();
            videoEntity.videoCoverPath = myViedeoEntity.getVideoCoverPath();//封面地址
            videoEntity.videoCollectionsCode = myViedeoEntity.getVideoCollectionsCode();
            videoEntity.videoCollectionsName = myViedeoEntity.getVideoCollectionsName();//专辑名称
            videoEntity.videoLikeCounts = myViedeoEntity.getVideoLikeCounts();//点赞量
            videoEntity.videoShareCounts = myViedeoEntity.getVideoShareCounts();//分享量
            videoEntity.videoCollectCounts = myViedeoEntity.getVideoCollectCounts();//收藏量
            videoEntity.videoCommentCounts = myViedeoEntity.getVideoCommentCounts();//评论量
            videoEntity.catalogCodes = myViedeoEntity.getCatalogCodes();//视频分类编码
            videoEntity.catalogNames = myViedeoEntity.getCatalogNames();//视频分类名称
            videoEntity.isLike = myViedeoEntity.getIsLike();//是否点赞
            videoEntity.isCollect = myViedeoEntity.getIsCollect();//是否收藏
            videoEntity.courseCode = myViedeoEntity.getCourseCode();
            videoEntity.videoType = myViedeoEntity.getCourseCode();
            videoEntity.youIsfans = myViedeoEntity.getYouIsfans();//当前用户是否为该员工的粉丝
            videoEntity.isYoufans = myViedeoEntity.getIsYoufans();
            videoEntity.videoType = myViedeoEntity.getVideoType();//视频类型

            // The play count is not copied from the source; every converted entity starts with
            // "0".
            videoEntity.videoPlayCounts = "0";
            return videoEntity;
        } catch (Exception e) {

        }

        return null;
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm" string into a relative label. The same day gives 刚刚, N分钟前 or
     * N小时前; the previous day of the same year gives 昨天; an earlier day that year gives the MM-dd
     * part; another year gives the first 10 characters. Empty input gives "". When parsing fails
     * the label falls back to the current time formatted as yyyy-MM-dd HH:mm.
     */
    public static String getAccurateDate(String smpltime) {
        String showtext = "";
        String now = "";
        String createtime = "";
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            if (isNull(smpltime))
                return showtext;
            Date currdate = new Date();
            // The current time is formatted and parsed back, so "now" is truncated to the minute
            // before its calendar fields are compared with the input's.
            now = sd.format(currdate);
            showtext = now;
            createtime = smpltime;
            // DateFormat.parse reads from the start of the string, so trailing seconds after HH:mm
            // are ignored. Input with no time part throws ParseException and leaves showtext as
            // the current time.
            Long elapsedMs = System.currentTimeMillis() - sd.parse(createtime).getTime();
            Calendar nowdar = Calendar.getInstance();
            Calendar startdar = Calendar.getInstance();
            nowdar.setTime(sd.parse(now));
            startdar.setTime(sd.parse(smpltime));
            if (!isNull(now) && !isNull(createtime)) {
                if (nowdar.get(Calendar.YEAR) == startdar.get(Calendar.YEAR)) {
                    if (nowdar.get(Calendar.DAY_OF_YEAR) == startdar.get(Calendar.DAY_OF_YEAR)) {
                        // Long division truncates: an input 90 seconds old gives 1 minute, so the
                        // label is "1分钟前". A future input gives a negative value, which is below 1
                        // and so shows as 刚刚.
                        if (elapsedMs / 1000 / 60 < 1) {
                            showtext = "刚刚";
                        } else if (elapsedMs / 1000 / 60 / 60 < 1) {
                            showtext = (int) (elapsedMs / 1000 / 60) + "分钟前";
                        } else {
                            showtext = (int) (elapsedMs / 1000 / 60 / 60) + "小时前";
                        }
                    } else {
                        // Only day-of-year values within the same year are compared, so the last
                        // day of one year is not labelled 昨天 when viewed on the first day of the
                        // next.
                        if (nowdar.get(Calendar.DAY_OF_YEAR) - startdar.get(Calendar.DAY_OF_YEAR) == 1) {
                            showtext = "昨天";
                        } else {
                            // Characters 5 to 9 are the MM-dd part of a yyyy-MM-dd prefix.
                            showtext = smpltime.substring(5, 10);
                        }
                    }
                } else {
                    if (smpltime.length() > 10) {
                        showtext = smpltime.substring(0, 10);
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return showtext;
    }

    /**
     * Returns characters 5 to 9, the MM-dd part, for input of at least 10 characters. Shorter
     * input gives "", and so does empty input.
     */
    public static String getAccurateMonth(String smpltime) {
        try {
            String showtext = "";
            if (isNull(smpltime))
                return "";
            if (smpltime.length() >= 10) {
                showtext = smpltime.substring(5, 10);
            }
            return showtext;
        } catch (Exception e) {
            e.printStackTrace();

        }

        return "";
    }

    /**
     * Builds a title for the current moment. showType 3 gives a time-stamped 日志 title, 0 a 日报 with
     * month and day, 1 a 周报 with the ISO-like week number, and 2 a 月报 with the month number. Any
     * other value returns "".
     */
    public static String getCurrentTime(int showType) {
        try {
            String target = "";
            Date date = new Date();
            if (showType == 3) {
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
                target = sdf.format(date) + " 的日志";
            } else if (showType == 0) {
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
                target = sdf.format(date) + " 的日报";
            } else if (showType == 1) {
                //周报
                Calendar calendar = Calendar.getInstance();
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                // Setting DAY_OF_WEEK has no lasting effect, because setTime below replaces the
                // calendar's date. Only the Monday week start and the 7-day minimum shape the week
                // number.
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                // With a 7-day minimum, week 1 is the first full Monday-to-Sunday week of the
                // year. Days before it count in the last week of the previous year.
                calendar.setMinimalDaysInFirstWeek(7);
                calendar.setTime(date);
                target = "的第" + calendar.get(Calendar.WEEK_OF_YEAR) + "周周报";
            } else if (showType == 2) {
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
                String time = sdf.format(date);
                String month;

                // Strips the leading zero from a two-digit month, so "03月15日" yields "3", while
                // "11月02日" keeps "11".
                if (time.startsWith("0")) {
                    month = time.split("月")[0].substring(1, 2);
                } else {
                    month = time.split("月")[0];
                }
                target = "的第" + month + "月月报";
            }
            return target;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 显示日期信息
     */
    public static String getCurrentDay(String type, String occurTime) {
        // Builds a report title from a stored timestamp. For input longer than 10 characters, the
        // date part becomes "MM月dd日". Type "3" adds HH:mm and 日志, "0" adds 日报, "1" gives a
        // week-number 周报, and "2" gives a month-number 月报; any other type returns the bare date
        // text. Exceptions from short input are caught and return "".
        try {
            String currentDate = "";
            if (isNull(occurTime))
                return currentDate;
            if (occurTime.length() > 10) {
                currentDate = occurTime.substring(0, 10);
                String[] spilt = currentDate.split("-");
                if (spilt.length >= 2) {
                    // For a yyyy-MM-dd prefix the split gives year, month and day, and the result
                    // keeps the month and day with their leading zeros.
                    currentDate = spilt[1] + "月" + spilt[2] + "日";
                } else {
                    currentDate = "";
                }
            }

            if ("3".equals(type)) {
                // Characters 11 to 15 are HH:mm in a "yyyy-MM-dd HH:mm..." string. Input of 16
                // characters or fewer skips this and returns only the date text.
                if (occurTime.length() > 16) {
                    String time = occurTime.substring(11, 16);
                    return currentDate + " " + time + "的日志";
                }
            } else if ("0".equals(type)) {
                return currentDate + "的日报";
            } else if ("1".equals(type)) {
                Calendar calendar = Calendar.getInstance();

                //周报
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                //一个星期的第一天是Monday
                Calendar cal = Calendar.getInstance();
                cal.setFirstDayOfWeek(Calendar.MONDAY);

                // Parses only the yyyy-MM-dd prefix. On failure the stack trace is printed and
                // control falls through to return the MM月dd日 text instead of a week title.
                try {
                    Date date = sdf.parse(occurTime);
                    calendar.setFirstDayOfWeek(Calendar.MONDAY);
                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                    // Same week rule as getCurrentTime: weeks start on Monday and week 1 must be a
                    // full week.
                    calendar.setMinimalDaysInFirstWeek(7);
                    calendar.setTime(date);
                    return "的第" + calendar.get(Calendar.WEEK_OF_YEAR) + "周周报";
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if ("2".equals(type)) {
                //月报
                String month = occurTime.substring(5, 7);
                if (month.startsWith("0")) {
                    // Strips a leading zero so month "07" becomes "7", while "12" is kept.
                    month = month.substring(1, 2);
                }
                return "的第" + month + "月月报";
            }
            return currentDate;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 截取日期字符串的指定部分
     */
    public static String getAccurateDate2(String smpltime, int start, int end) {
        // Returns smpltime.substring(start, end) only when the string has at least end characters,
        // and "" otherwise. A start greater than end, or a negative start, throws inside the try
        // and also yields "".
        String showtext = "";
        try {
            if (isNull(smpltime))
                return "";

            if (smpltime.length() >= end) {
                showtext = smpltime.substring(start, end);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return showtext;
    }

    /**
     * 比较时间
     *
     * @param beginTime 开始时间
     * @param endTime   结束时间
     */
    public static int getTimeCompareSize(String beginTime, String endTime) {
        // Compares two dates to the day, because the yyyy-MM-dd pattern ignores any trailing time
        // text. It returns 1 when the end is earlier than the begin, 2 when they are equal and 3
        // when the end is later. Unparseable input returns 0.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = dateFormat.parse(beginTime);
            Date dt2 = dateFormat.parse(endTime);
            if (dt2.getTime() < dt1.getTime()) {
                return 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                return 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                return 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * 比较时间
     *
     * @param beginTime 开始时间
     * @param endTime   结束时间
     */
    public static int getMonthCompareSize(String beginTime, String endTime) {
        // Same 1, 2 and 3 result codes as getTimeCompareSize, but at month precision: any day or
        // time after yyyy-MM is ignored, so two dates in the same month give 2.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        try {
            Date dt1 = dateFormat.parse(beginTime);
            Date dt2 = dateFormat.parse(endTime);
            if (dt2.getTime() < dt1.getTime()) {
                return 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                return 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                return 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * Clamps currentTime into the range from beginTime to endTime at day precision. A date after
     * the range returns the first 10 characters of endTime, a date before it returns the first 10
     * characters of beginTime, and a date inside it returns currentTime unchanged, time text
     * included.
     */
    public static String getTimeCompareSize2(String currentTime, String beginTime, String endTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            KLog.i(currentTime + "--" + beginTime + "--" + endTime);
            Date date = dateFormat.parse(currentTime);
            Date dt1 = dateFormat.parse(beginTime);
            Date dt2 = dateFormat.parse(endTime);
            KLog.i(date + "--" + dt1 + "--" + dt2);
            if (date.getTime() > dt2.getTime()) {
                return endTime.substring(0, 10);
            } else if (date.getTime() < dt1.getTime()) {
                return beginTime.substring(0, 10);
            } else if (date.getTime() >= dt1.getTime()) {
                //在区间内
                if (date.getTime() < dt2.getTime()) {
                    return currentTime;
                } else if (date.getTime() == dt2.getTime()) {
                    //最后一天
                    return currentTime;
                }
            }
        } catch (ParseException e) {
            // On a parse failure the original currentTime is returned unchanged.
            e.printStackTrace();
        }
        return currentTime;

    }

    /**
     * Month version of getTimeCompareSize2. An out-of-range month is clamped to the first 7
     * characters (yyyy-MM) of the nearer bound, and an in-range or unparseable value returns
     * currentTime as given.
     */
    public static String getMonthCompareSize2(String currentTime, String beginTime, String endTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        try {
            Date date = dateFormat.parse(currentTime);
            Date dt1 = dateFormat.parse(beginTime);
            Date dt2 = dateFormat.parse(endTime);
            if (date.getTime() > dt2.getTime()) {
                return endTime.substring(0, 7);
            } else if (date.getTime() < dt1.getTime()) {
                return beginTime.substring(0, 7);
            } else if (date.getTime() >= dt1.getTime()) {
                //在区间内
                if (date.getTime() < dt2.getTime()) {
                    return currentTime;
                } else if (date.getTime() == dt2.getTime()) {
                    //最后一个月
                    return currentTime;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTime;

    }

    /**
     * 获取月份
     */
    public static List<String> getMonths(String minDate, String maxDate) {
        // Lists every month from minDate to maxDate inclusive as yyyy-MM: January to March of one
        // year gives three entries. If minDate is not earlier than maxDate, only maxDate is
        // returned. If a string fails to parse, its Calendar keeps the current time, so the range
        // then starts or ends now.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        Calendar min = Calendar.getInstance();
        Calendar max = Calendar.getInstance();

        try {
            min.setTime(dateFormat.parse(minDate));
            max.setTime(dateFormat.parse(maxDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        List<String> result = new ArrayList<>();

        // Both parsed values fall on day 1 at midnight, so stepping min by one month reaches max
        // exactly. The loop stops before max, which is then added once after the loop.
        while (min.before(max)) {
            result.add(dateFormat.format(min.getTime()).toUpperCase());
            min.add(Calendar.MONTH, 1);
        }

        result.add(dateFormat.format(max.getTime()).toUpperCase());

        return result;
    }

    /**
     * 获取年份
     */
    public static List<String> getYears(String minDate, String maxDate) {
        // Year version of getMonths: it lists each year from minDate to maxDate inclusive as a
        // yyyy string, with the same single-entry and parse-failure behaviour.
        DateFormat dateFormat = new SimpleDateFormat("yyyy");
        Calendar min = Calendar.getInstance();
        Calendar max = Calendar.getInstance();

        try {
            min.setTime(dateFormat.parse(minDate));
            max.setTime(dateFormat.parse(maxDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        List<String> result = new ArrayList<>();

        while (min.before(max)) {
            result.add(dateFormat.format(min.getTime()).toUpperCase());
            min.add(Calendar.YEAR, 1);
        }

        result.add(dateFormat.format(max.getTime()).toUpperCase());

        return result;
    }

    /**
     * 清除时间后面的.0
     */
    public static String clearZeroTime(String time) {
        // Truncates to 19 characters, the length of "yyyy-MM-dd HH:mm:ss", which drops a trailing
        // fraction such as ".0". Shorter strings are returned as given, and empty or "null" input
        // gives "".
        try {
            if (isNull(time)) {
                return "";
            }
            if (time.length() > 19)
                time = time.substring(0, 19);
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 时间截取到分钟
     */
    public static String clearZeroTimes(String time) {
        // Truncates to 16 characters, the length of "yyyy-MM-dd HH:mm", so seconds and fractions
        // are removed.
        try {
            if (isNull(time)) {
                return "";
            }
            if (time.length() > 16)
                time = time.substring(0, 16);
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 字节数转换为B/KB/MB/GB
     */
    public static String changeKM(String value) {
        // Formats a byte count given as text. Values up to 1024 keep the original text plus "B".
        // Larger values are divided by 1024, 1024² or 1024³ and passed through keepDecimal, so
        // 1536 gives "1.5KB" and 2048 gives "2KB". Text that is not an int, including values above
        // Integer.MAX_VALUE, gives "".
        String size = "";
        try {
            if (TextUtils.isEmpty(value)) return "";
            float len = Integer.parseInt(value);
            if (len <= 1024) {
                size = value + "B";
            } else if (len > 1024 && len <= 1024 * 1024) {
                size = keepDecimal((len / 1024) + "") + "KB";
            } else if (len > 1024 * 1024 && len <= 1024 * 1024 * 1024) {
                size = keepDecimal((len / (1024 * 1024)) + "") + "MB";
            } else if (len > 1024 * 1024 * 1024) {
                size = keepDecimal((len / (1024 * 1024 * 1024)) + "") + "GB";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return size;
    }

    //保留一位小数点
    public static String keepDecimal(String value) {
        // Cuts a decimal string to one fractional digit without rounding and drops a ".0". For
        // example, "1.96" gives "1.9", "2.04" gives "2" and "7" is returned as is. Empty input
        // gives "".
        try {
            if (TextUtils.isEmpty(value)) {
                return "";
            } else {
                String finalCount = value;
                String[] split = finalCount.split("\\.");
                if (split.length > 1) {
                    String s = finalCount.split("\\.")[1];
                    String s1 = s.substring(0, 1);
                    if ("0".equals(s1)) {
                        finalCount = finalCount.split("\\.")[0];
                    } else {
                        finalCount = finalCount.split("\\.")[0] + "." + s.substring(0, 1);
                    }
                }
                return finalCount;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //1  传过来的为"1"字符串
    public static String addNumber(String value) {
        // Adds one to an integer count held as text and clamps negative results to 0. Empty or
        // "null" input gives "0", and non-numeric input gives "". Incrementing Integer.MAX_VALUE
        // wraps to a negative int, which is then clamped to "0".
        try {
            String count;
            if (isNull(value)) {
                count = "0";
            } else {
                int i = Integer.parseInt(value);
                i += 1;
                if (i < 0)
                    i = 0;
                count = i + "";
            }

            return count;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "";
    }

    //1  传过来的为"1"字符串
    public static String subtractionNumber(String value) {
        // Subtracts one from a count held as text and never goes below 0, so "0" stays "0". Empty
        // or "null" input gives "0", and non-numeric input gives "".
        try {
            String count;
            if (isNull(value)) {
                count = "0";
            } else {
                int i = Integer.parseInt(value);
                i -= 1;
                if (i < 0)
                    i = 0;
                count = i + "";
            }

            return count;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "";
    }

    //"1"---->1
    public static int changeNumber(String value) {
        // Parses text to an int, keeping only the part before the first dot. "3.7" gives 3, a
        // negative value gives 0, and empty, "null" or unparseable text gives 0.
        try {
            int num = 0;
            if (!isNull(value)) {
                if (value.contains(".")) {
                    value = value.split("\\.")[0];
                    num = Integer.parseInt(value);
                } else {
                    num = Integer.parseInt(value);
                }
                if (num < 0)
                    num = 0;
            }
            return num;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Converts seconds given as text into hours with one truncated decimal. 5400 gives "1.5" and
     * 3600 gives "1" because keepDecimal drops ".0". Empty input gives "0", and non-numeric input
     * gives "".
     */
    public static String changeHour(String sec) {
        String size = "";
        try {
            if (isNull(sec)) {
                size = "0";
            } else {
                float len = Float.parseFloat(sec);
                size = len / 3600f + "";
                size = keepDecimal(size);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Formats a second count as mm:ss with both parts zero-padded to two digits. Minutes are not
     * wrapped into hours, so 3700 gives "61:40".
     */
    public static String changeSeconds(int secondsIn) {
        try {
            int minite = 0, second = 0;
            if (secondsIn < 60) {
                //59  => 00:59
                if (secondsIn < 10)
                    return "00:0" + secondsIn;
                else
                    return "00:" + secondsIn;
            } else {
                //90 =>01:30
                minite = secondsIn / 60;
                // For example, 125 seconds gives minite 2 and second 5, which is padded to
                // "02:05".
                second = secondsIn % 60;

                if (minite < 10) {
                    if (second < 10) {
                        return "0" + minite + ":0" + second;
                    } else {
                        return "0" + minite + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        return minite + ":0" + second;
                    } else {
                        return minite + ":" + second;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Text version of a duration formatter. Under an hour it gives mm:ss; from 3600 seconds it
     * gives h:mm:ss with an unpadded hour, so 3725 gives "1:02:05". Empty input gives "00:00", and
     * non-numeric input gives "".
     */
    public static String changeTime(String value) {
        String size = "";
        try {
            if (isNull(value)) {
                size = "00:00";
            } else {
                int intTime = Integer.parseInt(value);
                if (intTime < 60) {
                    if (intTime < 10) {
                        size = "00:0" + intTime;
                    } else {
                        size = "00:" + intTime;
                    }
                } else if (intTime >= 60 && intTime < 3600) {
                    int time2 = intTime / 60;
                    int secpnd = intTime % 60;
                    String secondTime = secpnd < 10 ? "0" + secpnd : (secpnd + "");
                    if (time2 < 10) {
                        size = "0" + time2 + ":" + secondTime;
                    } else {
                        size = time2 + ":" + secondTime;
                    }

                } else if (intTime >= 3600) {
                    int hour = intTime / 3600;
                    // Dividing by 60 and then taking the remainder mod 60 gives the minutes left
                    // after whole hours: 3725 / 60 = 62, and 62 % 60 = 2.
                    int minite = intTime / 60 % 60;
                    int second = intTime % 60;

                    String secondTime = second < 10 ? "0" + second : (second + "");
                    if (minite < 10) {
                        size = hour + ":0" + minite + ":" + secondTime;
                    } else {
                        size = hour + ":" + minite + ":" + secondTime;
                    }
                }
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Shows counts of 10000 or more in units of 万 with one truncated decimal: 15000 gives "1.5万"
     * and 20000 gives "2万". Smaller counts return the input text unchanged, empty input gives "0",
     * and non-numeric input gives "".
     */
    public static String changeCounts(String value) {
        String size = "";
        try {
            if (isNull(value)) {
                size = "0";
            } else {
                int intTime = Integer.parseInt(value);
                if (intTime >= 10000) {
                    size = (intTime / 10000f) + "";
                    size = keepDecimal(size) + "万";
                } else {
                    size = value;
                }
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Splits on "-" and appends 年, 月 and 日 to the first three parts, ignoring any further parts. A
     * string with no dash gives the whole text plus 年.
     */
    public static String getNormalYMDTime(String value) {
        try {
            String date = "";
            if (isNull(value))
                return date;
            String[] split = value.split("-");
            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    date = split[0] + "年";
                } else if (i == 1) {
                    date += split[1] + "月";
                } else if (i == 2) {
                    date += split[2] + "日";
                }
            }
            return date;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Gives a duration in seconds as one whole unit, always rounded down. Under 3600 it shows 秒,
     * under 86400 it shows whole hours (5400 gives "1小时"), and beyond that it shows whole days.
     * Input goes through changeNumber, so decimals are cut and negatives become "0秒". Empty input
     * gives "0".
     */
    public static String getExamTime(String value) {
        try {

            String date = "";
            if (isNull(value))
                return "0";

            int seconds = changeNumber(value);

            if (seconds < 3600) {
                date = seconds + "秒";
            } else if (seconds >= 3600 && seconds < (3600 * 24)) {
                int h = seconds / 3600;
                if (seconds == 3600) {
                    date = "1小时";
                } else {
                    date = (h) + "小时";
                }
            } else {
                // Whole hours are divided by 24 to get whole days, so 90000 seconds gives 25 hours
                // and then "1天".
                int day = seconds / 3600;
                int d = day / 24;
                if (seconds == (3600 * 24))  //86400
                    date = "1天";
                else
                    date = d + "天";
            }

            return date;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * * 搜索关键字，改变其颜色
     *
     * @param color              关键字颜色
     * @param string             原内容
     * @param matcherSearchTitle 关键字
     */
    public static SpannableString matcherSearchTitle(int color, String string, String matcherSearchTitle) {
        // 将内容全部变为小写
        String elementContent = string.toLowerCase();
        // 将要查找的字符串也全部都变为小写，避免因为大小写的不匹配出现查找不到的现象
        String elementPattern = matcherSearchTitle.toLowerCase();
        // 创建匹配类，关键字按普通文本匹配
        Pattern p = Pattern.compile(Pattern.quote(elementPattern));
        // Pattern.quote makes the lowercase keyword match as literal text, so characters such as
        // "." or "(" are not treated as regex syntax. Each non-overlapping match found in the
        // lowercased copy gets its own colour span on the original text.
        Matcher m = p.matcher(elementContent);
        SpannableString spannableString = new SpannableString(string);
        while (m.find()) {
            // 获取要匹配的内容再原字符传（注意是要去的原字符串）中的开始位置
            int start = m.start();
            // 获取要匹配的内容再原字符传（注意是要去的原字符串）中的结束位置
            int end = m.end();
            // 根据字体颜色参数值定义颜色样式
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            // 设置要匹配的内容颜色为指定颜色
            spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 分钟数转换为天/小时/分钟
     */
    public static String secondChangeMinute(String value) {
        // Treats the input as a number of minutes. Under 60 it keeps the input plus 分钟; under a
        // day it gives hours plus any leftover minutes; from 1440 it gives days and then non-zero
        // hours and minutes. For example, 1530 gives 1天1小时30分钟, since 1530 / 1440 = 1, 90 / 60 = 1
        // and 1530 % 60 = 30. Empty input gives "30" with no unit, and non-numeric input gives "".
        String size = "";
        try {
            if (isNull(value)) {
                size = "30";//默认
            } else {
                int len = Integer.parseInt(value);
                if (len < 60) {
                    size = value + "分钟";
                } else if (len >= 60 && len < 60 * 24) {
                    int h = len / 60;
                    int m = len % 60;
                    if (m == 0) {
                        size = h + "小时";
                    } else {
                        size = h + "小时" + m + "分钟";
                    }
                } else if (len >= 60 * 24) {
                    int d = len / (60 * 24);
                    int h = len % (60 * 24) / 60;
                    // len % 60 equals the minutes left after whole hours, because a day is a whole
                    // number of hours.
                    int m = len % 60;
                    size = d + "天" + (h == 0 ? "" : (h + "小时")) + (m == 0 ? "" : (m + "分钟"));
                }

            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return size;
    }

    /**
     * Maps an integer score to a tier name using half-open ranges: below 300 is 青铜 (negatives
     * included), and 4500 or more is 最强王者. Empty input gives "", and non-numeric text gives 黄金.
     */
    public static String getLevel(String value) {
        String level = "黄金";
        try {
            if (isNull(value))
                return "";

            int score = Integer.parseInt(value);
            if (score < 300) {
                level = "青铜";
            } else if (score >= 300 && score < 600) {
                level = "白银";
            } else if (score >= 600 && score < 900) {
                level = "黄金";
            } else if (score >= 900 && score < 1200) {
                level = "铂金";
            } else if (score >= 1200 && score < 1800) {
                level = "钻石";
            } else if (score >= 1800 && score < 2500) {
                level = "星耀";
            } else if (score >= 2500 && score < 4500) {
                level = "王者";
            } else if (score >= 4500) {
                level = "最强王者";
            }
            return level;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "黄金";
    }

    /**
     * Only text containing "Failed to" or "resolve host" gets the network message. Every other
     * non-empty string, whether or not it matches the second group of markers, gets the same
     * server message. Empty input gives "".
     */
    public static String onErrorTips(String error) {
        if (ToolsKt.isEmpty(error)) {
            return "";
        }
        if (error.contains("Failed to") || error.contains("resolve host")) {
            return "网络异常，请检查网络重试";
        } else if (error.contains("BEGIN_OBJECT") || error.contains("IllegalStateException") || error.contains("4") || error.contains("5") || error.contains("failed") || error.contains("but") || error.contains("http")) {
            return "服务器异常，请稍后重试";
        }
        return "服务器异常，请稍后重试";
    }

    /**
     * Treats null, "" and the literal text "null" alike as missing, so server values serialised as
     * "null" follow the empty-input paths of the methods above.
     */
    public static boolean isNull(String key) {
        return TextUtils.isEmpty(key) || "null".equals(key);
    }

    /**
     * Returns the device model string reported by the platform.
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * Hides the keyboard for the window that holds v, so v must be attached to a window for its
     * token to be valid.
     */
    public static void hideInputKeyboard(Context activity, View v) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * The view is made focusable in touch mode before requesting focus, so requestFocus can
     * succeed; the window is then set to always show the soft input.
     */
    public static void showSoftInputFromWindow(Activity activity, View view) {
        //设置可获得焦点
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        //请求获得焦点
        view.requestFocus();
        //调用系统输入法
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Adds or clears FLAG_KEEP_SCREEN_ON on the Activity's window. The flag keeps the screen on
     * only while that window is visible, and it stays set until it is cleared here.
     */
    public static void keepScreenLongLight(Activity mContext, boolean isOpenLight) {
        Window window = mContext.getWindow();
        if (isOpenLight) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

}
