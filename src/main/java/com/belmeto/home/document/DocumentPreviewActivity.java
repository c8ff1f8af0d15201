/*
 * Shows a stored document in a Tencent TbsReaderView and reports how long it stayed open. initData
 * registers a local broadcast receiver and decrypts the file on a background thread, and the
 * receiver then opens the decrypted copy or deletes the cached and downloaded files. A Timer
 * raises allTime once a second through a main-thread Handler. Leaving by the back arrow or by
 * system back posts that count to Urls.addReadCount, and onDestroy stops the timer and the reader,
 * unregisters the receiver and wipes the temporary folders.
 */
package com.belmeto.home.document;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belmeto.MyApp;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.tools.AESEncrypt;
import com.belmeto.tools.FileUtils;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.NavigationTools;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.briteto.ktea.common.klogutil.KLog;
import com.lorvavio.hospital.base.BaseAct;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class DocumentPreviewActivity extends BaseAct {
    private ImageView iv_DataBaseBack;
    private TextView tvTiltle;
    private FrameLayout pdf_rl;
    private TbsReaderView mTbsReaderView;
    private String fileUrl;
    private String fileName;
    private String dataCode;

    private Timer mTimer = null;
    private TimerTask mTimerTask = null;

    /**
     * Handles the decrypt result. decryptStatus defaults to false when the extra is absent, so a
     * missing flag counts as failure, and loading is dismissed in both cases.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if( null != intent ) {
                dismissLoading();
                boolean decryptStatus = intent.getBooleanExtra("decryptStatus",false);
                if(decryptStatus){
                    // preOpen is asked with the extension of the decrypted path, and the file is
                    // opened only when it accepts that format, using a temp folder under the app's
                    // files dir.
                    boolean openResult = mTbsReaderView.preOpen(parseFormat(fileName), false);
                    Bundle bundle = new Bundle();
                    bundle.putString("filePath",fileName);
                    bundle.putString("tempPath", getFilesDir() + "/TbsReaderTemp");
                    if(openResult){
                        mTbsReaderView.openFile(bundle);
                    }else{
                        // Deletes both the decrypted copy and the downloaded file named by
                        // fileUrl, and drops the fileUrl entry from MyApp.downloadFiles. This
                        // branch only logs, while the decrypt-failure branch below also shows a
                        // toast.
                        FileUtils.deleteSingleFile(fileName);
                        FileUtils.deleteSingleFile(getFilesDir()+File.separator+"Download"+File.separator+fileUrl);
                        MyApp.downloadFiles.remove(fileUrl);
                        KLog.i("打开失败，请稍后重试");
                    }
                }else{
                    FileUtils.deleteSingleFile(fileName);
                    FileUtils.deleteSingleFile(getFilesDir()+File.separator+"Download"+File.separator+fileUrl);
                    MyApp.downloadFiles.remove(fileUrl);
                    MyToast.show("打开失败，请稍后重试");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_preview);
    }
    /**
     * Holds the seconds counted while the preview is open. handler increments it on the main
     * thread, starting one second after startTimer.
     */
    private int  allTime=0;
    @Override
    public void initData() {
        initState();
        // Set here and cleared in onDestroy, so MyApp.docunmentOpen tells whether a preview is on
        // screen.
        MyApp.docunmentOpen = true;
        iv_DataBaseBack=findViewById(R.id.iv_DataBaseBack);
        tvTiltle=findViewById(R.id.tvTiltle);
        pdf_rl=findViewById(R.id.pdf_rl);

        // The back arrow reports the read time before finishing, the same as onBackPressed,
        // because onDestroy sends nothing.
        iv_DataBaseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addPlayCount(allTime);
                finish();
            }
        });

        NavigationTools.setWaterMark(this,"6");


        fileUrl = getIntent().getStringExtra("fileUrl");
        dataCode = getIntent().getStringExtra("dataCode");
        Map<String, String> map = new HashMap<>();
        map.put("dataCode", dataCode);
        // Posts the dataCode as a MyEvent on the default EventBus for any subscribers.
        EventBus.getDefault().post(new MyEvent(map));

        showLoading();
        // Path of the decrypted copy. Files under "Download" are kept, but the
        // "DownloadCache" folder is emptied in onDestroy.
        fileName = getFilesDir()+File.separator+"DownloadCache"+File.separator+fileUrl;
        KLog.i(fileName);
        tvTiltle.setText(getIntent().getStringExtra("fileName"));
        mTbsReaderView = new TbsReaderView(this,null);
        pdf_rl.addView(mTbsReaderView,new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // The receiver is registered before the decrypt thread starts, on the same action name
        // that is passed to AESEncrypt.decryptFile, so a result sent on that action cannot arrive
        // before anyone listens.
        registerBoradcastReceiver();
        // Decryption runs off the main thread, and its outcome comes back only through
        // mBroadcastReceiver.
        new Thread(){
            @Override
            public void run() {
                AESEncrypt.decryptFile(DocumentPreviewActivity.this,fileUrl,"DocumentPreviewActivity_OpenFile");
            }
        }.start();

        readNum(dataCode);
        startTimer();
    }


    /**
     * Returns the text after the last dot, so "a/b/report.pdf" gives "pdf". With no dot,
     * lastIndexOf is -1 and the whole path comes back.
     */
    private String parseFormat(String filePath){
        return filePath.substring(filePath.lastIndexOf(".")+1);
    }
    private void readNum(String code) {

        Map<String, String> map = new HashMap<>();
        map.put("dataCode", code);
        map = SignUtils2.makeSignStr(map);
        MyHttpRequest.getRequest(Urls.getUrlByCode, this, map, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {

            }



        });
    }
    private void registerBoradcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DocumentPreviewActivity_OpenFile");
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, intentFilter);
    }


    @Override
    public void onBackPressed() {
        addPlayCount(allTime);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        MyApp.docunmentOpen = false;
        stopTimer();
        if(mTbsReaderView != null){
            mTbsReaderView.onStop();
        }
        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        }
        // Removes the reader's temp folder used by openFile, and the decrypted copies.
        FileUtils.deleteDir2(new File(getFilesDir()+"/TbsReaderTemp"));
        FileUtils.deleteDir2(new File(getFilesDir()+File.separator+"DownloadCache"));
        super.onDestroy();
    }
    /**
     * Both are nulled after cancel because a cancelled Timer cannot schedule again, so startTimer
     * then builds fresh ones.
     */
    private void stopTimer(){
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }   /**
     * 开启定时任务
     */
    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;   //标志，消息表示。
                    handler.sendMessage(message);
                }
            };
        }
        if (mTimer != null && mTimerTask != null ) {
            // Fires first after one second and then every second, so staying 5.5 seconds leaves
            // allTime at 5.
            mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }



    /**
     * TimerTask runs on the Timer's own thread, so each tick is forwarded here to change allTime
     * on the thread that created this Handler.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg){
            if (msg.what == 1) {
                allTime++;
            }
        }
    };


    /**
     * Sends the dataCode and the elapsed seconds as readTime, signed by SignUtils2, to
     * Urls.addReadCount. The parameter shadows the field, so the caller passes the value to send.
     */
    private void addPlayCount(int allTime){
        Map<String, String> map = new HashMap<>();
        map.put("dataCode", dataCode);
        map.put("readTime", allTime+"");
        MyHttpRequest.getDefault().postRequestCompat(null, Urls.addReadCount, SignUtils2.makeSignStr(map), false, new ObserverCallback<String>() {
            @Override
            public void onError(String msg) {

            }


            @Override
            public void onSuccess(String s) throws Exception {

            }
        });

    }
}
