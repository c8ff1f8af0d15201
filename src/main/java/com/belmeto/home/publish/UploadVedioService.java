/*
 * Publishes a video from a started service. First it uploads a local video file and its cover
 * image through the VOD short-video upload client, then it registers the returned video id with
 * the app server. The server call adds a new record when no id extra was given and updates that
 * record otherwise. Client progress goes through the main-thread handler into a custom
 * notification, which is cancelled at 100% and in onDestroy. If the server rejects the record or
 * answers with unreadable JSON, the uploaded video is deleted by its id before the service stops.
 */
package com.belmeto.home.publish;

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

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.belmeto.MyApp;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.base.Token;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.briteto.ktea.common.klogutil.KLog;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadVedioService extends Service {
    private String videoTitle;
    private String videoKeyWord;
    private String upVideoId;
    private String videoCoverPath;
    private String videoCollectionsCode;
    private String videoCollectionsName;
    private String videoOpenStatus;
    private String catalogCodes;
    private String videoLocation;
    private String fileUrl;
    private String original;
    /**
     * Server id of an existing video record; it decides in uploadData between the add and the
     * update endpoint.
     */
    private String id;

    /**
     * Read from Token on each start and passed to the upload session as its security token.
     */
    private String secretToken;
    /**
     * Passed as a string to the session's setExpriedTime.
     */
    private String expireTime = "60000";
    /**
     * Kept in a field so onDestroy can cancel an upload that is still running.
     */
    private VODSVideoUploadClient vodsVideoUploadClient;

    private NotificationManager mNManager;
    private Notification notification;
    // Notification ID
    public static int NotificationId = 1;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Same null-intent case as a system restart: nothing to upload, so only this start id is
        // stopped.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // Every start overwrites these fields, and an earlier upload's callbacks read them when
        // they fire, so those callbacks see the values of the latest start.
        id = intent.getStringExtra("id");
        // Replaced by the id that onUploadSucceed receives, before uploadData or deleteId use it.
        upVideoId = intent.getStringExtra("videoId");
        fileUrl = intent.getStringExtra("fileUrl");
        videoTitle = intent.getStringExtra("videoTitle");
        videoKeyWord = intent.getStringExtra("videoKeyWord");
        videoCoverPath = intent.getStringExtra("coverUrl");
        videoCollectionsCode = intent.getStringExtra("videoCollectionsCode");
        videoCollectionsName = intent.getStringExtra("videoCollectionsName");
        videoOpenStatus = intent.getStringExtra("videoOpenStatus");
        catalogCodes = intent.getStringExtra("catalogCodes");
        videoLocation = intent.getStringExtra("videoLocation");
        original = intent.getStringExtra("original");
        secretToken = Token.INSTANCE.getToken();

        initNotification();
        // startId is passed down so that each stopSelf(startId) ends the service only if no newer
        // start has arrived since.
        upload(startId);
        return super.onStartCommand(intent, flags, startId);
    }

    private void upload(final int startId) {
        vodsVideoUploadClient = new VODSVideoUploadClientImpl(getApplicationContext());
        vodsVideoUploadClient.init();

        // The client retries at most 2 times, with a 15 000 ms limit for both the connection and
        // the socket.
        VodHttpClientConfig vodHttpClientConfig = new VodHttpClientConfig.Builder()
                .setMaxRetryCount(2)
                .setConnectionTimeout(15 * 1000)
                .setSocketTimeout(15 * 1000)
                .build();

        SvideoInfo svideoInfo = new SvideoInfo();
        svideoInfo.setTitle(videoTitle);
        svideoInfo.setDesc("");
        // Description and category are fixed here; the title is the only user value in the video
        // info.
        svideoInfo.setCateId(1);
        VodSessionCreateInfo vodSessionCreateInfo = new VodSessionCreateInfo.Builder()
                .setImagePath(videoCoverPath)
                .setVideoPath(fileUrl)
                .setAccessKeyId(MyApp.accessKeyId)
                .setAccessKeySecret(MyApp.accessKeySecret)
                .setSecurityToken(secretToken)
                .setExpriedTime(expireTime)
                .setIsTranscode(true)
                .setSvideoInfo(svideoInfo)
                .setVodHttpClientConfig(vodHttpClientConfig)
                .build();

        vodsVideoUploadClient.uploadWithVideoAndImg(vodSessionCreateInfo, new VODSVideoUploadCallback() {
            @Override
            public void onUploadSucceed(String videoId, String imageUrl) {
                // 设置进度条为100%
                KLog.i("onUploadSucceed" +
                        "videoId:" + videoId +
                        "imageUrl" + imageUrl);

                // Sending 100 makes the handler cancel the notification, so it disappears before
                // the server registration starts.
                Message message = handler.obtainMessage();
                message.arg1 = 100;
                handler.sendMessage(message);
                // The upload's own id replaces the intent's value, so both the server record and
                // any later delete refer to this uploaded video.
                upVideoId = videoId;
                uploadData(startId);
            }

            @Override
            public void onUploadFailed(String code, String message) {
                KLog.i("onUploadFailed" + "code" + code +
                        "message" + message);
                MyToast.show("视频发布失败，请稍后重试");
                // An upload failure ends the start with no server request, so there is no record
                // to add and no video to delete.
                stopSelf(startId);
            }

            @Override
            public void onUploadProgress(long uploadedSize, long totalSize) {
                // The multiplication is done in long before the division: 5 000 000 of 20 000 000
                // bytes gives 500 000 000 / 20 000 000 = 25.
                int progress = (int) (100 * uploadedSize / totalSize);
                KLog.i("onUploadProgress" + progress + "%");
                Message message = handler.obtainMessage();
                message.arg1 = progress;
                handler.sendMessage(message);
            }

            @Override
            public void onSTSTokenExpried() {
                // Only logged; the token is not renewed here, so the session keeps the one read in
                // onStartCommand.
                KLog.i("onSTSTokenExpried");
            }

            @Override
            public void onUploadRetry(String code, String message) {
                KLog.i("onUploadRetry" + "code" + code +
                        "message" + message);
            }

            @Override
            public void onUploadRetryResume() {
                KLog.i("onUploadRetryResume");
            }
        });
    }

    private void uploadData(final int startId) {
        Map<String, String> textMap = new HashMap<>();
        textMap.put("videoTitle", videoTitle);
        textMap.put("videoId", upVideoId);
        textMap.put("videoKeyWord", videoKeyWord);
        textMap.put("videoCoverPath", videoCoverPath);
        textMap.put("videoCollectionsCode", videoCollectionsCode);
        textMap.put("videoCollectionsName", videoCollectionsName);
        textMap.put("videoOpenStatus", videoOpenStatus);
        textMap.put("original", original);
        // Every add or update is sent with the audit status "0".
        textMap.put("videoAuditStatus", "0");
        textMap.put("catalogCodes", catalogCodes);
        textMap.put("videoLocation", videoLocation);

        String url;

        // When Utils.isNull(id) holds, the record is added; otherwise id goes into the body and
        // the update endpoint is used.
        if (Utils.isNull(id)) {
            url = Urls.addVideo;
        } else {
            textMap.put("id", id);
            url = Urls.updateAppVideoById;
        }

        // The body is the string SignUtils2.makeSignStr builds from textMap, not a JSON object as
        // in the news service.
        MyHttpRequest.postRequest(url, this, SignUtils2.makeSignStr(textMap), new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // This upload ends here only on code "200". On any other code, or on
                    // unreadable JSON, the uploaded video is deleted first. stopSelf(startId)
                    // leaves the service running if a later upload has started since this one.
                    if ("200".equals(jsonObject.getString("code"))) {
                        EventBus.getDefault().post(new MyEvent("RefreshVideo"));
                        MyToast.show("视频发布成功");
                        stopSelf(startId);
                    } else {
                        deleteId(startId);
                        MyToast.show(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    deleteId(startId);
                    MyToast.show("视频发布失败，请稍后重试");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network error stops this start without the delete request that a rejected
                // response triggers.
                super.onError(response);
                MyToast.show("视频发布失败，请稍后重试");
                stopSelf(startId);
            }
        });
    }


    /**
     * Deletes the VOD video identified by upVideoId, then stops this upload whether or not the
     * delete request succeeds.
     */
    private void deleteId(final int startId) {
        Map<String, String> textMap = new HashMap<>();
        // Uses the id returned by the upload, which onUploadSucceed stored before uploadData ran.
        textMap.put("videoId", upVideoId);
        MyHttpRequest.postRequest(Urls.deleteVideoByVideoId, this, SignUtils2.makeSignStr(textMap),
                new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        stopSelf(startId);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        stopSelf(startId);
                    }
                });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Same scheme as the news service: it runs on the main looper, draws msg.arg1 as percent into
     * the custom view, and cancels the notification once the value is 100.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            notification.contentView.setProgressBar(R.id.progressbarUpload, 100, msg.arg1, false);
            notification.contentView.setTextViewText(R.id.tvProcess, "已上传" + msg.arg1 + "%");
            mNManager.notify(NotificationId, notification);
            if (msg.arg1 == 100) {
                mNManager.cancel(NotificationId);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Builds the notification from the vedio_upload layout at 0% and posts it, using a
     * low-importance channel on Android O and later.
     */
    private void initNotification() {
        // 获取系统的通知服务
        mNManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        //获取一个Notification构造器
        Notification.Builder nb = null;
        Bitmap btm = BitmapFactory.decodeResource(getResources(), R.mipmap.logo3);//得到一个Bitmap对象
        // 初始化Notification对象
        notification = new Notification(R.mipmap.logo3, "带进条的提醒",
                System.currentTimeMillis());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A channel id of its own, separate from the news upload channel.
            String CHANNEL_ONE_ID = "vedio_upload_channel";
            String CHANNEL_ONE_NAME = getResources().getString(R.string.app_name);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
            mNManager.createNotificationChannel(notificationChannel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ONE_ID);
            builder.setCustomContentView(new RemoteViews(getApplication().getPackageName(),
                    R.layout.vedio_upload))
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.logo3)// 设置小图标
                    .setLargeIcon(btm)
                    .setDefaults(Notification.DEFAULT_VIBRATE
                            | Notification.DEFAULT_LIGHTS).setDefaults(Notification.DEFAULT_SOUND)
                    .setProgress(100, 0, false)
                    .setAutoCancel(true);
            notification = builder.build();
        } else {
            //生成一个含普通信息的Notification
            nb = new Notification.Builder(this);

            nb.setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.logo3)// 设置小图标
                    .setLargeIcon(btm)
                    .setDefaults(Notification.DEFAULT_VIBRATE
                            | Notification.DEFAULT_LIGHTS).setDefaults(Notification.DEFAULT_SOUND)
                    .setAutoCancel(true);

            notification = nb.build();
            //设置notification的contentView
            notification.contentView = new RemoteViews(getApplication().getPackageName(), R.layout.vedio_upload);
            notification.contentView.setProgressBar(R.id.progressbarUpload, 100, 0, false);
            notification.contentView.setTextViewText(R.id.tvProcess, "已上传0%");
        }
        // ID 1, distinct from the news service's 2, so this service's progress never overwrites a
        // news upload notification.
        mNManager.notify(NotificationId, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any upload still in progress when the service is destroyed, for example after the
        // last stopSelf(startId).
        if (vodsVideoUploadClient != null) {
            vodsVideoUploadClient.cancel();
        }
        if (mNManager != null) {
            mNManager.cancel(NotificationId);
        }
    }
}
