/*
 * Downloads one file, named by the "url" extra, into the app's external "apk" files directory
 * while a progress notification is shown. onStartCommand first builds the notification through
 * initNotification, then starts a thread that cuts the file name from the url and calls download.
 * OkGo reports progress as a fraction, which download turns into a percent and posts to the
 * handler; the handler redraws the notification's bar and text and cancels it at 100.
 * MyApp.isDownApk is true while a download runs and false after success or error, and both
 * outcomes stop the service.
 */
package com.belmeto.home.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belmeto.MyApp;
import com.belmeto.R;
import com.belmeto.tools.MyToast;
import com.briteto.ktea.common.klogutil.KLog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;

public class UpdateService extends Service {

    /**
     * One id is shared by initNotification, the handler and onDestroy, so each update replaces the
     * same entry and any cancel removes it.
     */
    public static int NotificationId = 2;
    private NotificationManager mNManager;
    private Notification notification;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the service. msg.arg1 carries a percent from 0 to 100; for example, arg1 42 sets the bar to
     * 42 of 100 and the text to 已下载42%.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Both fields are set by initNotification, which onStartCommand calls before starting
            // the download, so every progress message finds them set.
            notification.contentView.setProgressBar(R.id.progressbarUpload, 100, msg.arg1, false);
            notification.contentView.setTextViewText(R.id.tvProcess, "已下载" + msg.arg1 + "%");
            mNManager.notify(NotificationId, notification);
            // At 100 the update just posted is removed at once, so a finished download leaves no
            // notification behind.
            if (msg.arg1 == 100) {
                mNManager.cancel(NotificationId);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KLog.i("onStartCommand: 下载开始");
        // A start with no intent has no url to fetch, so the service stops before any notification
        // is created.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        initNotification();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The name is everything after the last slash; a url with no slash gives
                // lastIndexOf -1 plus 1, which is 0, so the whole url becomes the name.
                String url = intent.getStringExtra("url");
                String filename = url.substring(url.lastIndexOf("/") + 1);
                download(url, filename);
            }
        }).start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 初始化通知栏
     */
    private void initNotification() {
        //创建一个NotificationManager的引用
        mNManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo3);
        //定义Notification的各种属性
        notification = new Notification(R.mipmap.logo3,
                "带进条的提醒", System.currentTimeMillis());

        // API 26 and up need a channel before notify. Creating a channel whose id already exists
        // does nothing, so this step can repeat on every start.
        if (Build.VERSION.SDK_INT >= 26) {
            String name = getResources().getString(R.string.app_name);
            String channelId = "down_apk_channel";
            NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW);
            mNManager.createNotificationChannel(channel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            RemoteViews remoteViews = new RemoteViews(getApplication().getPackageName(), R.layout.vedio_upload);
            builder.setCustomContentView(remoteViews)
                    .setWhen(System.currentTimeMillis())//设置通知时间
                    .setSmallIcon(R.mipmap.logo3)//设置通知小ICON
                    .setLargeIcon(bitmap)
                    .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setProgress(100, 0, false)
                    .setAutoCancel(true);
            notification = builder.build();
        } else {
            @SuppressWarnings("deprecation")
            Notification.Builder builder = new Notification.Builder(this);
            builder.setWhen(System.currentTimeMillis())//设置通知时间
                    .setSmallIcon(R.mipmap.logo3)//设置通知小ICON
                    .setLargeIcon(bitmap).setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setAutoCancel(true);
            notification = builder.build();
            // Below API 26 the custom layout is attached directly and seeded at 0 and 0%, the same
            // state the handler later overwrites.
            notification.contentView = new RemoteViews(getApplication().getPackageName(), R.layout.vedio_upload);
            notification.contentView.setProgressBar(R.id.progressbarUpload, 100, 0, false);
            notification.contentView.setTextViewText(R.id.tvProcess, "已下载" + 0 + "%");
        }
        // Posts the first state; the handler later reposts this same object under the same id.
        mNManager.notify(NotificationId, notification);
    }

    private void download(String url, String filename) {
        MyApp.isDownApk = true;
        // The broadcast intent is built before the request and captured by the callback. It is
        // sent only on success, with action downApk and limited to this package.
        Intent intent = new Intent();
        intent.setPackage(getPackageName());
        intent.setAction("downApk");
        OkGo.<File>get(url).execute(new FileCallback(getExternalFilesDir("apk").getAbsolutePath(), filename) {

            int currentPercent = 0;

            @Override
            public void downloadProgress(Progress progress) {
                // fraction runs from 0 to 1, and the int cast truncates, so 0.376 becomes 37, not
                // 38.
                currentPercent = (int) (progress.fraction * 100);
                Message message = handler.obtainMessage();
                message.arg1 = currentPercent;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Response<File> response) {
                // A failure sends no broadcast. stopSelf leads to onDestroy, which cancels the
                // progress notification.
                MyToast.show("下载更新文件失败");
                MyApp.isDownApk = false;
                stopSelf();
                currentPercent = 0;
            }

            @Override
            public void onSuccess(Response<File> response) {
                MyApp.isDownApk = false;
                // Receivers get 100 and the file name, which is the name the file was saved under
                // in the apk directory.
                intent.putExtra("percent", 100);
                intent.putExtra("fileName", filename);
                LocalBroadcastManager.getInstance(UpdateService.this).sendBroadcast(intent);
                // Sends 100 through the handler so the notification is drawn full and then
                // cancelled.
                Message message = handler.obtainMessage();
                message.arg1 = 100;
                handler.sendMessage(message);
                stopSelf();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mNManager is still null when the service stopped on a null intent before
        // initNotification ran.
        if (mNManager != null) {
            mNManager.cancel(NotificationId);
        }
    }
}
