/*
 * Publishes a news item from a started service. Each local image is uploaded with its own request,
 * and the returned URL goes into a per-image map at that image's index. Once every image has
 * succeeded, the title, content, location and picture list are posted as JSON. A custom progress
 * notification appears at start and is updated through the main-thread handler; it is cancelled at
 * 100% or in onDestroy. With no images the post goes out at once, and a failure at either stage
 * shows a toast and stops the service.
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

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.XJson;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadNewsService extends Service {

    /**
     * Local image paths for the current start, in the order their URLs end up in the post.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * One map per image, kept at the same index as urlList, holding the keys picturePath and
     * thumbnailPath.
     */
    private ArrayList<Map<String, String>> urlListMaps;

    private String newsTitle;
    private String newsContent;
    private String newsLocation;
    /**
     * Count of image uploads that returned readable JSON; it drives both the progress value and
     * the moment the post is sent.
     */
    private int numAll = 0;

    private NotificationManager mNManager;
    private Notification notification;
    // Notification ID
    public static int NotificationId = 2;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can redeliver a null intent when it restarts the service; there is nothing to
        // upload then, so only this start id is stopped.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        newsTitle = intent.getStringExtra("newsTitle");
        newsContent = intent.getStringExtra("newsContent");
        newsLocation = intent.getStringExtra("newsLocation");
        // The extra is an ArrayList whose element 0 is itself the list of paths, read with an
        // unchecked cast; a missing extra throws here.
        urlList = (List<String>) intent.getExtras().getParcelableArrayList("urlList").get(0);
        urlListMaps = new ArrayList<>(urlList.size());
        // Reset on every start because the service instance keeps its fields between start
        // commands.
        numAll = 0;

        initNotification();
        if (urlList.size() > 0) {
            MyToast.show("正在上传...");
            getUrlData();
        } else {
            uploadData();
        }


        // Returns whatever the base Service returns, which is why the null-intent check above is
        // needed on restart.
        return super.onStartCommand(intent, flags, startId);
    }

    private void getUrlData() {
        // Placeholders first, so get(index) and add(index, …) in a callback are valid whatever
        // order the callbacks run in.
        for (int i = 0; i < urlList.size(); i++) {
            Map<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("picturePath", "");
            stringStringMap.put("thumbnailPath", "");
            urlListMaps.add(stringStringMap);
        }

        for (int i = 0; i < urlList.size(); i++) {
            File f = new File(urlList.get(i));
            // Effectively final copy of i, so each callback writes to its own slot in urlListMaps.
            int index = i;
            MyHttpRequest.upLoadFile(Urls.uploadImg, this, null,
                    false, "file", f, new JsonCallback<String>() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                JSONObject jsonObjectResult = jsonObject.getJSONObject("data");
                                // Progress is the share of images done, in integer arithmetic:
                                // with 3 images, the second success sends 2 * 100 / 3 = 66.
                                numAll++;
                                Message message = handler.obtainMessage();
                                message.arg1 = numAll * 100 / urlList.size();
                                handler.sendMessage(message);
                                Map<String, String> stringStringMap1 = urlListMaps.get(index);
                                stringStringMap1.put("picturePath", jsonObjectResult.getString("originalUrl"));
                                // Remove then add at the same index swaps the map in place, so the
                                // size and the positions of the other images stay the same.
                                urlListMaps.remove(index);
                                urlListMaps.add(index, stringStringMap1);
                                // Only the callback that brings the count up to the total sends
                                // the post, so it is sent once, with every picturePath filled.
                                if (numAll == urlList.size()) {
                                    uploadData();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                MyToast.show("图片上传失败，请稍后重试");
                                stopSelf();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            MyToast.show("图片上传失败，请稍后重试");
                            stopSelf();
                        }
                    });
        }
    }

    private void uploadData() {
        // Appends one img tag per image to the content in index order: two images add two tags,
        // after any text the user entered.
        for (int i = 0; i < urlListMaps.size(); i++) {
            newsContent = newsContent + "<img src='" + urlListMaps.get(i).get("picturePath") + "'/>";
        }
        Map textMap = new HashMap<>();
        textMap.put("newsTitle", newsTitle);
        textMap.put("newsContent", newsContent);
        textMap.put("newsLocation", newsLocation);
        // The picture count is sent as a string, for example "2"; it is "0" on the no-image path.
        textMap.put("newsPicturesCounts", urlList.size() + "");
        // urlListMaps is empty on the no-image path, because getUrlData never ran to fill it.
        textMap.put("pictures", XJson.listToJsArrays(urlListMaps));

        MyHttpRequest.postRequestJson(Urls.addNews, this, XJson.mapToJObj(textMap).toString(),
                new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // Only code "200" counts as success and posts the RefreshNews event;
                            // any other code shows the server's msg instead.
                            if ("200".equals(jsonObject.getString("code"))) {
                                EventBus.getDefault().post(new MyEvent("RefreshNews"));
                                MyToast.show("新闻发布成功");
                            } else {
                                MyToast.show(jsonObject.getString("msg"));
                            }
                            // Both outcomes send 100, which makes the handler cancel the
                            // notification before the service stops.
                            Message message = handler.obtainMessage();
                            message.arg1 = 100;
                            handler.sendMessage(message);
                            stopSelf();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            MyToast.show("新闻发布失败，请稍后重试");
                            stopSelf();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        MyToast.show("新闻发布失败，请稍后重试");
                        stopSelf();
                    }
                });
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Created when the service is constructed on the main thread, so it uses the main looper, and
     * HTTP callbacks update the notification through messages. At 100 it cancels the notification
     * right after the final update.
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
     * Builds the progress notification from the vedio_upload layout and posts it at 0%. On Android
     * O and later this goes through a low-importance channel, which those versions require.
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
            String CHANNEL_ONE_ID = "news_upload_channel";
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
            notification.contentView = new RemoteViews(getApplication().getPackageName(),
                    R.layout.vedio_upload);
            notification.contentView.setProgressBar(R.id.progressbarUpload, 100, 0, false);
            notification.contentView.setTextViewText(R.id.tvProcess, "已上传0%");
        }
        // ID 2 differs from the video service's ID 1, so a news upload and a video upload each
        // keep their own notification.
        mNManager.notify(NotificationId, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // mNManager is still null when onStartCommand returned early on a null intent, because
        // initNotification never ran.
        if (mNManager != null) {
            mNManager.cancel(NotificationId);
        }
    }
}
