/*
 * Shows one directory of a server-side document library as a paged list and lets the user switch
 * between sibling directories, re-sort, and follow download progress. onCreate reads the sibling
 * directory list, parent code and level from the intent; initData wires the views and calls
 * autoRefresh, which triggers the first getData. getData and its callback share currentPage,
 * isEnd, list and directoryList, so paging, refresh and sorting all pass through that one request
 * path. Download progress arrives as local broadcasts on an action suffixed with level; dealData
 * updates the row, starts file encryption on a background thread at 100 percent, and opens the
 * preview when the broadcast reports encrypted status.
 */
package com.belmeto.home.document;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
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
import com.belmeto.view.BottomListsDialog;
import com.belmeto.view.RecycleViewDivider;
import com.belmeto.view.SelectDialogListener;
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

/**
 * 文献资料子目录界面
 */
public class DocumentBaseSecondActivity extends BaseAct {
    @BindView(R.id.iv_DataBaseBack)
    ImageView iv_DataBaseBack;
    @BindView(R.id.tvDatabaseSecondTitle)
    TextView tvDatabaseSecondTitle;
    @BindView(R.id.srlView)
    SmartRefreshLayout srlView;
    @BindView(R.id.rvView)
    RecyclerView rv;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    @BindView(R.id.lvDiretory)
    RecyclerView lvDiretory;
    @BindView(R.id.rlvDiretory)
    RelativeLayout rlvDiretory;
    @BindView(R.id.ivTitleArrow)
    ImageView ivTitleArrow;
    @BindView(R.id.llSort)
    LinearLayout llSort;
    @BindView(R.id.tvSort)
    TextView tvSort;
    /**
     * Backing list of the result adapter; getData appends to it or clears it, and the adapter
     * holds this same reference.
     */
    private List<DocunmentEntity> list = new ArrayList<>();
    /**
     * Folder entries (dataType "0") from the loaded pages, kept as title/dataCode maps and handed
     * to the result adapter.
     */
    private ArrayList<Map<String, String>> directoryList = new ArrayList<>();
    /**
     * Sibling directories shown in the title dropdown; each map holds "title" and "dataCode".
     */
    private ArrayList<Map<String, String>> highDirectoryList = new ArrayList<>();
    private DocunmentListAdapter adapter;
    private int currentPage = 1;
    /**
     * Page size sent to the server as a string.
     */
    private String pageSize = "20";
    /**
     * Set once a page comes back empty; load-more then stops asking the server until a page-1 load
     * resets it.
     */
    private boolean isEnd = false;
    private String parantCode;
    /**
     * Position in highDirectoryList of the directory being shown; DirectorysAdapter highlights
     * this row.
     */
    private int index = 0;
    private int level = 1;
    public Context mContext;
    private List<String> dialogList = new ArrayList<>();
    private BottomListsDialog bottomListsDialog = null;
    /**
     * Sort code sent as orderType: 0 time, 1 name, 3 file size.
     */
    private int orderType = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_base_second);
        this.mContext = this;
        initState();
        Bundle bundle = getIntent().getExtras();
        // The "list" extra is a parcelable list whose first element is the sibling directory list.
        ArrayList parcelableArrayList = bundle.getParcelableArrayList("list");
        highDirectoryList = (ArrayList<Map<String, String>>) parcelableArrayList.get(0);
        parantCode = bundle.getString("parantCode");
        level = getIntent().getIntExtra("level", 1);
        String title = bundle.getString("title");
        tvDatabaseSecondTitle.setText(title);
        // Finds the current directory among its siblings by title; the last match wins, and with
        // no match index stays 0.
        for (int i = 0; i < highDirectoryList.size(); i++) {
            if (highDirectoryList.get(i).get("title").equals(title)) {
                index = i;
            }
        }
        // Registered here with the level read above, because the action name depends on level.
        registerBoradcastReceiver();
    }

    @Override
    public void initData() {
        llSort.setOnClickListener(view -> {
            if(bottomListsDialog != null){
                bottomListsDialog.show();
            }
        });
        dialogList.add("时间排序");
        dialogList.add("名称排序");
        dialogList.add("文件大小排序");
        bottomListsDialog = new BottomListsDialog(mContext, dialogList, new SelectDialogListener() {
            @Override
            public void onListItemClick(int position, List<String> list) {
                tvSort.setText(list.get(position));
                // Dialog position maps to orderType with size skipping 2: position 0 gives 0,
                // position 1 gives 1, position 2 gives 3.
                if(position == 2){
                    orderType = 3;
                }else {
                    orderType = position;
                }
                // Resetting to page 1 makes onSuccess clear the list, so the re-sorted results
                // replace the old ones.
                currentPage = 1;
                bottomListsDialog.setSelect(position);
                getData();
                bottomListsDialog.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
        bottomListsDialog.setSelect(0);
        // The title dropdown and its arrow only appear when there is more than one sibling to
        // switch to.
        if (highDirectoryList.size() > 1) {
            initLvDiretory();
            ivTitleArrow.setVisibility(View.VISIBLE);
        }
        iv_DataBaseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvDatabaseSecondTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (highDirectoryList.size() > 1) {
                    rlvDiretory.setVisibility(View.VISIBLE);
                    ivTitleArrow.setBackgroundResource(R.mipmap.icon_up_blacks);
                }
            }
        });
        ivTitleArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (highDirectoryList.size() > 1) {
                    rlvDiretory.setVisibility(View.VISIBLE);
                    ivTitleArrow.setBackgroundResource(R.mipmap.icon_up_blacks);
                }
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The action string passed here matches the one the receiver registers for, so both sides
        // use the same channel, e.g. level 2 gives "DocumentBaseSecondActivity_DownloadFile2".
        adapter = new DocunmentListAdapter(R.layout.item_database_list, mContext, list,level,0,directoryList,"DocumentBaseSecondActivity_DownloadFile"+level);
        rv.setAdapter(adapter);
        srlView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once isEnd is set, the spinner is closed without a request and currentPage stays
                // where it is.
                if (isEnd) {
                    MyToast.show("没有更多数据了");
                    loadEnd();
                } else {
                    currentPage++;
                    getData();
                }
            }
        });
        srlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getData();
            }
        });
        // Triggers onRefresh, which sets page 1 and loads the first page.
        srlView.autoRefresh();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", currentPage + "");
        map.put("pageSize", pageSize);
        map.put("parantCode", parantCode);
        map.put("orderType", orderType+"");
        // Snapshot of the page this request asks for, compared in the callbacks against
        // currentPage.
        final int requestPage = currentPage;
        MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<List<DocunmentEntity>>>() {
        }.getType(), null, Urls.getByCode, SignUtils2.makeSignStr(map), false, new ObserverCallback<List<DocunmentEntity>>() {
            @Override
            public void onSuccess(List<DocunmentEntity> data) {
                // Drops a response that is no longer current, e.g. a page-3 reply arriving after a
                // refresh reset currentPage to 1.
                if (requestPage != currentPage) {
                    return;
                }
                loadEnd();
                // Page 1 replaces everything: rows, folder entries and the end flag.
                if (currentPage == 1) {
                    list.clear();
                    directoryList.clear();
                    isEnd = false;
                }
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        // dataType "0" marks a folder, so only folders go into directoryList,
                        // while every item still goes into list.
                        if ("0".equals(data.get(i).getDataType())) {
                            Map<String, String> map = new HashMap<>();
                            map.put("title", data.get(i).getDataTitle());
                            map.put("dataCode", data.get(i).getDataCode());
                            directoryList.add(map);
                        }
                    }
                    list.addAll(data);
                    adapter.notifyDataSetChanged();
                    srlView.setVisibility(View.VISIBLE);
                    llNone.setVisibility(View.GONE);
                } else {
                    isEnd = true;
                    if (list.size() == 0) {
                        srlView.setVisibility(View.GONE);
                        llNone.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String message) {
                loadEnd();
                // A failed load-more steps the page back so the next attempt asks for it again,
                // e.g. page 3 fails, currentPage returns to 2, the next load-more requests 3.
                if (requestPage == currentPage && currentPage > 1) {
                    currentPage--;
                }
                MyToast.show(Utils.onErrorTips(message));
            }
        });
    }

    /**
     * Finishes whichever indicator is active so the spinner stops after success, error or the
     * end-of-data case.
     */
    private void loadEnd() {
        if (srlView != null && srlView.getState() == RefreshState.Refreshing) {
            srlView.finishRefresh();
        }
        if (srlView != null && srlView.getState() == RefreshState.Loading) {
            srlView.finishLoadMore();
        }
    }

    private void initLvDiretory() {
        lvDiretory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lvDiretory.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, Utils.dip2px(this, 0.5f), getResources().getColor(R.color.line_gray)));
        DirectorysAdapter adapter = new DirectorysAdapter(R.layout.item_diretory, mContext, highDirectoryList);
        lvDiretory.setAdapter(adapter);
        // Switching directory swaps title and parantCode, then autoRefresh reloads page 1 for the
        // new code; index and notifyDataSetChanged move the highlight.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                tvDatabaseSecondTitle.setText(highDirectoryList.get(position).get("title"));
                parantCode = highDirectoryList.get(position).get("dataCode");
                srlView.autoRefresh();
                index = position;
                adapter.notifyDataSetChanged();
                rlvDiretory.setVisibility(View.GONE);
                ivTitleArrow.setBackgroundResource(R.mipmap.icon_down_blacks);
            }
        });
        // Tapping the overlay outside the list closes the dropdown and restores the down arrow.
        rlvDiretory.setOnClickListener(view -> {
            rlvDiretory.setVisibility(View.GONE);
            ivTitleArrow.setBackgroundResource(R.mipmap.icon_down_blacks);
        });
    }

    /**
     * Dropdown adapter that reads the enclosing index to mark the selected directory row.
     */
    class DirectorysAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {
        private Context context;

        public DirectorysAdapter(int layoutResId, Context context, @Nullable ArrayList<Map<String, String>> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, Map<String, String> item) {
            TextView name = helper.getView(R.id.diretory);
            name.setText(item.get("title"));
            // Uses the layout position, which matches the data position since this adapter adds no
            // header.
            if (index == helper.getLayoutPosition()) {
                name.setSelected(true);
            } else {
                name.setSelected(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent event) {
        if (event.getHashMap() != null) {
            HashMap map = event.getHashMap();
        } else {
            String message = event.getMessage();
        }
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras fall back to 0, false or null; a null dataCode matches no row.
            if (intent != null) {
                int position = intent.getIntExtra("position", 0);
                int percent = intent.getIntExtra("percent", 0);
                boolean encryptStatus = intent.getBooleanExtra("encryptStatus", false);
                String dataCode = intent.getStringExtra("dataCode");
                String fileUrl = intent.getStringExtra("fileUrl");
                String fileName = intent.getStringExtra("fileName");
                // dealData runs once for each entry whose dataCode matches, so duplicate codes
                // trigger it more than once. The matching index i selects the row to update.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getDataCode().equals(dataCode)) {
                        dealData(i, percent, dataCode, encryptStatus, fileUrl, fileName);
                    }
                }
            }
        }
    };

    /**
     * Handles three cases: encryptStatus true opens the preview unless MyApp.docunmentOpen is set;
     * otherwise 1 to 99 percent updates the row's progress; exactly 100 updates it and starts
     * encryption. Other percent values, such as 0, change nothing.
     */
    private void dealData(int position, int percent, String recevierDataCode, boolean encryptStatus, String fileUrl, String fileName) {
        if (encryptStatus) {
            if (!MyApp.docunmentOpen) {
                Intent intent = new Intent(mContext, DocumentPreviewActivity.class);
                intent.putExtra("fileUrl", fileUrl);
                intent.putExtra("fileName", fileName);
                intent.putExtra("dataCode", recevierDataCode);
                startActivity(intent);
            }
        } else {
            if (percent > 0 && percent < 100) {
                if (adapter != null) {
                    list.get(position).setProgress(percent);
                    adapter.notifyItemChanged(position);
                }
            } else if (percent == 100) {
                if (adapter != null) {
                    list.get(position).setProgress(percent);
                    adapter.notifyItemChanged(position);
                    //下载完成，开始加密
                    new Thread() {
                        @Override
                        public void run() {
                            AESEncrypt.encryptFile(mContext, fileUrl, fileName, recevierDataCode,"DocumentBaseSecondActivity_DownloadFile"+level);
                        }
                    }.start();
                }
            }
        }
    }

    private void registerBoradcastReceiver() {
        IntentFilter filter = new IntentFilter();
        // Suffixing the action with level keeps screens open at different levels from receiving
        // each other's progress.
        filter.addAction("DocumentBaseSecondActivity_DownloadFile"+level);
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every task in the shared MyApp.downloadTaskHashMap, not only those started from
        // this screen.
        HashMap<String, DownloadTask> downloadTaskHashMap = MyApp.downloadTaskHashMap;
        for (String key : downloadTaskHashMap.keySet()) {
            DownloadTask task = downloadTaskHashMap.get(key);
            if (task != null) {
                task.cancel();
            }
        }
        // Unregisters the receiver registered in onCreate so no broadcast reaches the destroyed
        // activity.
        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        }
        EventBus.getDefault().unregister(this);//反注册EventBus
    }
}
