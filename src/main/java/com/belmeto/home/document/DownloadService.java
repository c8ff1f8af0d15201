/*
 * Downloads one file per start request and reports progress through local broadcasts.
 * onStartCommand hands the intent's extras to a new thread that calls download, which builds an
 * OkDownload task saving into DownloadCache under the app's files directory, with the "fileUrl"
 * extra as file name and the "url" extra as source. Every broadcast uses the action from the "tag"
 * extra and carries dataCode, position, fileUrl and fileName, plus percent during progress and on
 * completion. Each task is put in MyApp.downloadTaskHashMap under its dataCode, and the service
 * stops itself when a task ends.
 */
package com.belmeto.home.document;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belmeto.MyApp;
import com.belmeto.tools.MyToast;
import com.briteto.ktea.common.klogutil.KLog;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.List;
import java.util.Map;

public class DownloadService extends Service {


    /**
     * Holds the most recently built task; each start replaces it, so download copies it into
     * startedTask before posting.
     */
    private DownloadTask task;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KLog.i("onStartCommand: 下载开始");
        // A null intent carries nothing to download, so this start is stopped and not redelivered.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // Reading the extras and building the task happen off the main thread; the Runnable
        // captures the intent.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url2 = intent.getStringExtra("url");
                String fileUrl2 = intent.getStringExtra("fileUrl");
                String dataCode2 = intent.getStringExtra("dataCode");
                String fileName2 = intent.getStringExtra("fileName");
                String tag2 = intent.getStringExtra("tag");
                int position2 = intent.getIntExtra("position", 0);
                KLog.i("onStartCommand: " + url2);
                KLog.i("onStartCommand: " + fileUrl2);
                download(fileUrl2, url2, fileName2, dataCode2, position2, tag2);
            }
        }).start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * url holds the "fileUrl" extra and names the saved file; faceUrl holds the "url" extra and is
     * the address fetched.
     */
    private void download(String url, String faceUrl, String fileName, String dataCode, int position, String tag) {
        // One intent object serves every broadcast of this task, so extras put earlier, such as
        // the last percent, stay on later broadcasts.
        Intent intent2 = new Intent();
        intent2.setPackage(getPackageName());
        intent2.setAction(tag);
        intent2.putExtra("dataCode", dataCode);
        intent2.putExtra("position", position);
        intent2.putExtra("fileUrl", url);
        intent2.putExtra("fileName", fileName);
        File parentFile = new File(getFilesDir() + File.separator + "DownloadCache");
        // Progress callbacks come at most every 500 ms, which limits how often progress broadcasts
        // go out.
        task = new DownloadTask.Builder(faceUrl, parentFile)
                //文件名
                .setFilename(url)
                .setMinIntervalMillisCallbackProcess(500)
                //已下载完成的文件不跳过，重新下载
                .setPassIfAlreadyCompleted(false)
                //任务优先级
                .setPriority(10)
                .build();
        task.enqueue(new DownloadListener4WithSpeed() {
            @Override
            public void taskStart(@NonNull DownloadTask task) {
                KLog.i("taskStart: " + task.getId());
            }

            @Override
            public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
                KLog.i("connectStart: ");
            }

            @Override
            public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
                KLog.i("connectEnd: ");
            }

            @Override
            public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                KLog.i("infoReady: ");
            }

            @Override
            public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {
                KLog.i("progressBlock: ");
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
                if (task != null) {
                    // Share of bytes written, truncated to a whole percent. Example: 3,000 of
                    // 12,000 bytes gives 0.25 × 100 = 25, and 11,990 of 12,000 gives 99.9, which
                    // the cast turns into 99.
                    int progree = (int) ((float) task.getInfo().getTotalOffset() / (float) task.getInfo().getTotalLength() * 100);
                    KLog.i("progress: " + progree + "%==" + position);
                    // 0 and 1 percent are never sent, so receivers see values from 2 upwards. 100 is
                    // left to taskEnd: a second 100 would start a second encryption, which empties
                    // the file the first one wrote.
                    if (progree > 1 && progree < 100) {
                        intent2.putExtra("percent", progree);
                        LocalBroadcastManager.getInstance(DownloadService.this).sendBroadcast(intent2);
                    }
                } else {
                    MyToast.show("下载错误，请稍后重试");
                    DownloadService.this.stopSelf();
                }


            }

            @Override
            public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {

                KLog.i("blockEnd: ");
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                try {
                    if (task != null) {
                        // Same calculation as in progress; a fully written file gives 100, the
                        // value at which the search screen starts encryption.
                        int progree = (int) ((float) task.getInfo().getTotalOffset() / (float) task.getInfo().getTotalLength() * 100);
                        // Only a completed task updates percent; after a cancel or error the
                        // broadcast still goes out, carrying the last percent put by progress or
                        // none at all.
                        if (cause == EndCause.COMPLETED) {
                            intent2.putExtra("percent", progree);
                        }
                        // Any exception from the download shows a toast.
                        if (realCause != null) {
                            KLog.i(realCause.getMessage());
                            KLog.i(realCause.getCause());
                            MyToast.show("下载错误，请稍后重试");
                        }
                        LocalBroadcastManager.getInstance(DownloadService.this).sendBroadcast(intent2);
                    }
                    // Stops the service whether or not the task completed.
                    DownloadService.this.stopSelf();
                } catch (Exception e) {
                    e.printStackTrace();
                    MyToast.show("下载错误，请稍后重试");
                    DownloadService.this.stopSelf();
                }


            }
        });

        // The local copy keeps this call's task even if another start replaces the field before
        // the posted runnable runs.
        final DownloadTask startedTask = task;
        // The map is written on the main thread, where the search screen's onDestroy reads it; a
        // later download with the same dataCode replaces the earlier entry.
        new Handler(Looper.getMainLooper()).post(() -> MyApp.downloadTaskHashMap.put(dataCode, startedTask));


    }


}
