// Stands in for the Aliyun VOD upload SDK's VODSVideoUploadClientImpl. A plain stand-in that
// sends nothing to the cloud: on the main thread it reports the whole video file as uploaded, then
// success with a new video id and the cover's path; a missing or empty video file fails.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;
import java.util.UUID;

public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VODSVideoUploadClientImpl(Context context) {
    }

    @Override
    public void init() {
    }

    @Override
    public void uploadWithVideoAndImg(final VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                long size = new File(info.getVideoPath()).length();
                if (size == 0) {
                    callback.onUploadFailed("FileNotExist", "no video at " + info.getVideoPath());
                    return;
                }
                callback.onUploadProgress(size, size);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onUploadSucceed(UUID.randomUUID().toString().replace("-", ""), info.getImagePath());
                    }
                });
            }
        });
    }

    @Override
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }
}
