/*
 * Receives network state callbacks from NetWatchdog. It logs a reconnect, and on disconnect it
 * shows a no-network toast on the activity if that activity has not yet been collected.
 */
package com.belmeto.video;

import android.app.Activity;
import android.util.Log;

import com.aliyun.apsara.alivclittlevideo.net.NetWatchdog;
import com.aliyun.svideo.common.utils.ToastUtils;
import com.belmeto.R;

import java.lang.ref.WeakReference;

public class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
    /**
     * The weak reference does not keep the activity alive. get() returns null once it has been
     * collected, and then only the log line runs.
     */
    private WeakReference<Activity> weakReference;
    public MyNetConnectedListener(Activity activity){
        weakReference = new WeakReference<>(activity);
    }

    @Override
    public void onReNetConnected(boolean isReconnect) {
        if (isReconnect) {
            Log.e("Test","onReNetConnected......");
        }
    }
    @Override
    public void onNetUnConnected() {
        Activity activity = weakReference.get();
        if(activity!=null){
            ToastUtils.show(activity, activity.getString(R.string.alivc_editor_more_no_network));
        }
        Log.e("Test","onNetUnConnected......");
    }
}
