/*
 * Shows the user's documents as a paged list loaded from Urls.getMyCompanyDatabase and tracks
 * their downloads. initData wires pull-to-refresh and load-more to getData, which fills the shared
 * list and switches between the list and the empty view; currentPage and isEnd carry paging state
 * between these callbacks. Download progress arrives as local broadcasts with the action
 * "MyDocumentActivity_DownloadFile" and is matched to rows by dataCode. Progress updates the row,
 * 100 percent starts file encryption on a background thread, and a broadcast flagged encryptStatus
 * opens DocumentPreviewActivity. An EventBus event carrying a dataCode raises that row's read
 * count, and onDestroy cancels the tasks in MyApp.downloadTaskHashMap and unregisters the
 * receiver.
 */
package com.belmeto.home.document;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.MyApp;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.adapter.DocunmentListAdapter;
import com.belmeto.home.entity.DocunmentEntity;
import com.belmeto.tools.AESEncrypt;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.okdownload.DownloadTask;
import com.lorvavio.hospital.base.BaseAct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDocumentActivity extends BaseAct {

    @BindView(R.id.commonTitleTxt)
    TextView commonTitleTxt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smrRf)
    SmartRefreshLayout smrRf;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    /**
     * Backing list for the adapter. The adapter is given this same instance, so rows change by
     * mutating it and then calling a notify method, and the broadcast and event handlers index
     * into it by row.
     */
    private List<DocunmentEntity> list = new ArrayList<>();
    private DocunmentListAdapter adapter;
    /**
     * 1-based page number sent as pageNum; load-more raises it before requesting and onError steps
     * it back.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * True once a page comes back shorter than pageSize or empty; load-more then only shows a
     * toast, and a refresh clears it.
     */
    private boolean isEnd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_document);
        // Binding must follow setContentView, because ButterKnife looks the annotated views up in
        // the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        commonTitleTxt.setText("我的资料");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter shares list and is given the same action string that
        // registerBoradcastReceiver filters on and that dealData passes to AESEncrypt.
        adapter = new DocunmentListAdapter(R.layout.item_database_list,
                MyDocumentActivity.this, list,
                0, 0, new ArrayList<>(), "MyDocumentActivity_DownloadFile");
        recyclerView.setAdapter(adapter);
        smrRf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No request is sent once the end is reached; loadEnd still runs so the load-more
                // spinner stops.
                if (isEnd) {
                    MyToast.show("没有更多数据了");
                    loadEnd();
                } else {
                    // Example: after page 1 the next load-more requests pageNum 2, and if that
                    // fails onError returns currentPage to 1.
                    currentPage++;
                    getData();
                }
            }
        });
        smrRf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting both makes the next onSuccess clear the list, since currentPage is 1,
                // and lets load-more request again.
                isEnd = false;
                currentPage = 1;
                getData();
            }
        });
        smrRf.autoRefresh();
        getData();
        registerBoradcastReceiver();
    }

    private void getData() {
        // Only the paging values are sent, as strings, and SignUtils2.makeSignStr turns the map
        // into the string passed with the request.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + currentPage);
        map.put("pageSize", "" + pageSize);
        MyHttpRequest.getDefault().
                getRequest(new TypeToken<LzyResponse<List<DocunmentEntity>>>() {
                }.getType(), null, Urls.getMyCompanyDatabase, SignUtils2.makeSignStr(map), false,
                        new ObserverCallback<List<DocunmentEntity>>() {
                            @Override
                            public void onSuccess(List<DocunmentEntity> lists) {
                                // Page 1 replaces the rows, so a refresh does not append a second
                                // copy.
                                if (currentPage == 1) {
                                    list.clear();
                                }
                                if (lists != null && lists.size() > 0) {
                                    // With pageSize 20, a page of 7 rows sets isEnd and is still
                                    // appended; a full page of 20 leaves isEnd false.
                                    if (lists.size() < pageSize) {
                                        isEnd = true;
                                    }
                                    list.addAll(lists);
                                    adapter.notifyDataSetChanged();
                                    smrRf.setVisibility(View.VISIBLE);
                                    llNone.setVisibility(View.GONE);

                                    // Posts the total row count so far, not this page's size:
                                    // pages of 20 and 7 send directoryNum 27. This map shadows the
                                    // request map.
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("directoryNum", list.size() + "");
                                    EventBus.getDefault().post(new MyEvent(map));
                                } else {
                                    // An empty page also ends paging, but the empty view replaces
                                    // the list only when no rows were loaded before, so an empty
                                    // later page keeps the existing rows on screen.
                                    isEnd = true;
                                    if (list.size() == 0) {
                                        smrRf.setVisibility(View.GONE);
                                        llNone.setVisibility(View.VISIBLE);
                                    }
                                }
                                loadEnd();
                            }

                            @Override
                            public void onError(String e) {
                                // Undoes the load-more increment so the next attempt asks for the
                                // same page; page 1 is never stepped below 1.
                                if (currentPage > 1) {
                                    currentPage--;
                                }
                                loadEnd();
                                MyToast.show(Utils.onErrorTips(e));
                            }
                        });
    }

    /**
     * Finishes whichever spinner is active, checking the state so refresh and load-more are each
     * closed only while running; the null check covers smrRf being null when a response arrives.
     */
    private void loadEnd() {
        if (smrRf != null && smrRf.getState() == RefreshState.Refreshing) {
            smrRf.finishRefresh(true);
        }
        if (smrRf != null && smrRf.getState() == RefreshState.Loading) {
            smrRf.finishLoadMore(true);
        }
    }

    /**
     * Runs on the main thread because it changes the adapter. For a map holding dataCode, each row
     * with that code has its readNum parsed by Utils.changeNumber and raised by one, so "5"
     * becomes "6", and only that row is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent event) {
        if (event.getMap() != null) {
            Map<String, String> map = event.getMap();
            if (map.containsKey("dataCode")) {
                String dataCode = map.get("dataCode");
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getDataCode().equals(dataCode)) {
                        int num = Utils.changeNumber(list.get(i).getReadNum());
                        list.get(i).setReadNum("" + (num + 1));
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        } else {
            event.getMessage();
        }
    }

    /**
     * p is the index of the row whose dataCode matched the broadcast. When
     * encryptStatus is true, the preview opens unless MyApp.docunmentOpen is set.
     */
    private void dealData(int p, int percent, String receiveDataCode, boolean encryptStatus,
                          String filePath, String fileName) {
        // A broadcast with encryptStatus opens the preview and ignores percent; otherwise percent
        // drives the row's progress.
        if (encryptStatus) {
            if (!MyApp.docunmentOpen) {
                Intent intent = new Intent(MyDocumentActivity.this,
                        DocumentPreviewActivity.class);
                intent.putExtra("fileUrl", filePath);
                intent.putExtra("fileName", fileName);
                intent.putExtra("dataCode", receiveDataCode);
                startActivity(intent);
            }
        } else {
            // Values 1 to 99 only update the bar; 0, negatives and values above 100 leave the row
            // unchanged.
            if (percent > 0 && percent < 100) {
                if (adapter != null) {
                    list.get(p).setProgress(percent);
                    adapter.notifyItemChanged(p);
                }
            } else if (percent == 100) {
                if (adapter != null) {
                    list.get(p).setProgress(100);
                    adapter.notifyItemChanged(p);
                    //下载完成，进行加密
                    new Thread() {
                        @Override
                        public void run() {
                            // Encryption runs on a new thread, off the main thread, and is given
                            // the file details and the action string this activity listens on.
                            AESEncrypt.encryptFile(MyDocumentActivity.this,
                                    filePath, fileName, receiveDataCode,
                                    "MyDocumentActivity_DownloadFile");
                        }
                    }.start();
                }
            }
        }
    }

    /**
     * 广播接收器
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent m) {
            // Missing extras fall back to 0, false or null. Rows are found by dataCode, and each
            // row whose code matches is passed to dealData.
            if (m != null) {
                int position = m.getIntExtra("position", 0);
                int percent = m.getIntExtra("percent", 0);
                String receiveDataCode = m.getStringExtra("dataCode");
                boolean encryptStatus = m.getBooleanExtra("encryptStatus", false);
                String filePath = m.getStringExtra("fileUrl");
                String fileName = m.getStringExtra("fileName");
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getDataCode().equals(receiveDataCode)) {
                        dealData(i, percent, receiveDataCode, encryptStatus, filePath, fileName);
                    }
                }
            }
        }
    };

    /**
     * 注册广播接收者
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("MyDocumentActivity_DownloadFile");
        // LocalBroadcastManager delivers only broadcasts sent inside this app's process.
        LocalBroadcastManager.getInstance(MyDocumentActivity.this).registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭下载任务
        HashMap<String, DownloadTask> downloadTaskHashMap = MyApp.downloadTaskHashMap;
        // Cancels each non-null task held in the shared MyApp.downloadTaskHashMap when this screen
        // is destroyed.
        for (String key : downloadTaskHashMap.keySet()) {
            DownloadTask downloadTask = downloadTaskHashMap.get(key);
            if (downloadTask != null) {
                downloadTask.cancel();
            }
        }
        //解绑广播接收者
        if (mBroadcastReceiver != null) {
            // Unregistering stops later broadcasts from reaching this destroyed activity's list
            // and adapter.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * Wired to the back image by MyDocumentActivity_ViewBinding, which wraps it in a debouncing
     * listener.
     */
    @OnClick(R.id.commonBackImg)
    public void onClick() {
        finish();
    }
}
