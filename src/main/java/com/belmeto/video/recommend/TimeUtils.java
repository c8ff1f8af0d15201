/*
 * Static helpers for measuring this app's Wi-Fi traffic and producing timestamps. currentData sums
 * Wi-Fi bytes from atTime until now for buckets whose uid matches getUidByPackageName, and returns
 * the total in KB. getTimesmorning gives today's local midnight, which is a natural value for
 * atTime. getMillsTime parses a fixed timestamp string.
 */
package com.belmeto.video.recommend;

import android.annotation.SuppressLint;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.RemoteException;
import android.telephony.TelephonyManager;

import com.briteto.ktea.common.klogutil.KLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
  /**
   * Below API 23 nothing is queried and 0 is returned. Otherwise the result is the received plus
   * sent bytes of matching buckets divided by 1024, truncated; for example, 3000 + 2000 bytes
   * gives 4.
   */
  public static long currentData(Context context, long atTime) {
    NetworkStatsManager networkStatsManager = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      networkStatsManager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
    }
    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    String subscriberId = null;
    try {
      // Without the needed permission this call can throw; the catch leaves subscriberId null and
      // the query still runs with it.
      subscriberId = tm.getSubscriberId();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long rx = 0;
    long tx = 0;
    long rxPackets = 0;
    long txPackets = 0;
    long totalPackets = 0;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      NetworkStats.Bucket bucket = new NetworkStats.Bucket();
      try {
        NetworkStats networkStats = networkStatsManager.querySummary(ConnectivityManager.TYPE_WIFI, subscriberId, atTime, System.currentTimeMillis());
        KLog.i(atTime + "---" + System.currentTimeMillis());
        do {
          networkStats.getNextBucket(bucket);
          int uid = bucket.getUid();
          KLog.i(uid + "---" + getUidByPackageName(context));
          // The package uid is looked up again for every bucket; only buckets with that uid are
          // added up.
          if (getUidByPackageName(context) == uid) {
            rx += bucket.getRxBytes();
            rxPackets += bucket.getRxPackets();
            tx += bucket.getTxBytes();
            txPackets += bucket.getTxPackets();
            totalPackets += bucket.getRxBytes() + bucket.getTxBytes();
          }
        } while (networkStats.hasNextBucket());
        networkStats.close();
      } catch (RemoteException e) {
        e.printStackTrace();
      }
    }
    KLog.i("rx:" + rxPackets / 1024 + "kb" + "+tx:" + txPackets / 1024 + "kb");
    long rxKB = rx / 1024;
    long txKB = tx / 1024;
    long totalKB = totalPackets / 1024;
    KLog.i("rx:" + rxKB + "kb" + "+tx:" + txKB + "kb" + "=total:" + totalKB + "kb" + "==" + subscriberId);
    return totalKB;
  }

  /**
   * 获取包名uid
   */
  public static int getUidByPackageName(Context context) {
    // Stays -1 when the package lookup fails.
    int uid = -1;
    PackageManager pm = context.getPackageManager();
    try {
      PackageInfo pi = pm.getPackageInfo("com.belmeto", PackageManager.GET_META_DATA);
      uid = pi.applicationInfo.uid;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return uid;

  }


  public static long getMillsTime() {
    String timeStr = "2021-06-29 11:53:00 ";
    // Parsed with the device's default time zone, so the resulting millisecond value depends on
    // that setting.
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date date = null;
    try {
      date = formatter.parse(timeStr);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return date.getTime();
  }

  /**
   * Uses the default time zone. For example, a call at 15:30 returns today at 00:00:00.000.
   * HOUR_OF_DAY is used, so the result does not depend on AM/PM.
   */
  public static long getTimesmorning() {
    Calendar cal = Calendar.getInstance();
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTimeInMillis();
  }
}
