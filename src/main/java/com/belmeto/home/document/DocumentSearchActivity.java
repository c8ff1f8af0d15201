/*
 * Lets the user search documents by keyword, shows the results page by page, keeps a short search
 * history and tracks downloads of listed documents. A query comes from the keyboard's search key
 * or a tapped history chip and is stored in key. srlView.autoRefresh() then fires the refresh
 * listener, which resets to page 1 and calls getData, while load-more advances currentPage.
 * History lives in lists, is saved as a JSON array under "document_search_history" and is shown
 * through FlowAdapter, which shares that same list. Download updates arrive as local broadcasts
 * with action "DocumentSearchActivity_DownloadFile" and are matched to rows by dataCode before
 * dealData applies them.
 */
package com.belmeto.home.document;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belmeto.MyApp;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.adapter.DocunmentListAdapter;
import com.belmeto.home.entity.DocunmentEntity;
import com.belmeto.tiku.view.FlowLayout;
import com.belmeto.tools.AESEncrypt;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.google.gson.reflect.TypeToken;
import com.briteto.ktea.ktExtends.ShareUtils;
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
import java.util.Set;

import scut.carson_ho.searchview.EditText_Clear;

public class DocumentSearchActivity extends BaseAct {
    @BindView(R.id.searchCancle)
    TextView searchCancle;
    @BindView(R.id.llvDelele)
    LinearLayout llvDelele;
    @BindView(R.id.llHistory)
    LinearLayout llHistory;

    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    private FlowAdapter adapter;

    /**
     * Search history, oldest first; FlowAdapter reads this same list object, so add, remove and
     * saveSearchHistory change what it shows.
     */
    private List<String> lists = new ArrayList<>();
    /**
     * Keyword sent as the "key" parameter; it is set only when a search starts, so paging keeps
     * using it even if the box is edited afterwards.
     */
    private String key = "";
    @BindView(R.id.rvView)
    RecyclerView rvView;
    @BindView(R.id.srlView)
    SmartRefreshLayout srlView;

    private DocunmentListAdapter docunmentListAdapter;

    private List<DocunmentEntity> dounmentEntityLists = new ArrayList<>();
    /**
     * 1-based page index; reset to 1 on refresh, raised on load-more and lowered again when that
     * request fails.
     */
    private int currentPage = 1;
    /**
     * Set only when a page comes back empty; while true, load-more just shows a toast and stops
     * its animation.
     */
    private boolean isEnd = false;//是否到底了

    @BindView(R.id.llNone)
    LinearLayout llNone;
    @BindView(R.id.etSearch)
    EditText_Clear etSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_search);
        // Binding has to follow setContentView, because the views it looks up by id belong to that
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();

        registerBoradcastReceiver();//注册广播

        etSearch.setHint("请输入资料关键词");
        //设置搜索按钮和回车
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty input only shows a toast and no search starts.
                    if (!Utils.isNull(v.getText().toString())) {
                        // The keyword is recorded in history before it becomes the query; add
                        // skips it if it is already there.
                        add(v.getText().toString());
                        key = v.getText().toString();
                        //隐藏软键盘
                        Utils.hideInputKeyboard(DocumentSearchActivity.this, etSearch);
                        llHistory.setVisibility(View.GONE);
                        llNone.setVisibility(View.GONE);
                        // Fires the refresh listener below, which resets paging and calls getData
                        // with the new key.
                        srlView.autoRefresh();
                        // Returning false leaves the action to default handling; every other path,
                        // including empty input and non-search actions, reports it as consumed.
                        return false;
                    } else {
                        MyToast.show("请输入关键词");
                    }
                }
                return true;
            }
        });
        // Stored as a JSON string array; if parseArray returns null the history stays empty.
        String documentSearchHistory = new ShareUtils().getString(this, "document_search_history", "");
        if (!Utils.isNull(documentSearchHistory)) {
            List<String> lists2 = JSONArray.parseArray(documentSearchHistory, String.class);
            if (lists2 != null) {
                lists.addAll(lists2);
            }

            // With no stored entries no adapter is set here; add creates one on the first search.
            if (lists.size() > 0) {
                flowLayout.setVisibility(View.VISIBLE);
                adapter = new FlowAdapter(this, lists);
                flowLayout.setAdapter(adapter);
            }
        }

        rvView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The final argument is the same action string registered in registerBoradcastReceiver and
        // passed to AESEncrypt.encryptFile.
        docunmentListAdapter = new DocunmentListAdapter(R.layout.item_database_list, this, dounmentEntityLists, 0, 0, new ArrayList<>(), "DocumentSearchActivity_DownloadFile");
        rvView.setAdapter(docunmentListAdapter);


        srlView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // isEnd only turns true after an empty page, so a short last page still lets one
                // more request through. Example: if the server returns 20, 20 and 5 rows, page 4
                // is still requested, comes back empty and only then stops paging.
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing isEnd and returning to page 1 makes the next success replace the list
                // instead of appending to it.
                isEnd = false;
                currentPage = 1;
                getData();
            }
        });


    }

    /**
     * Builds the query map, passes it through SignUtils2.makeSignStr and sends it with getRequest
     * to Urls.searchTopByKey; the type token makes the response parse as an LzyResponse wrapping a
     * list of DocunmentEntity.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("key", key);
        map.put("pageNum", currentPage + "");
        map.put("pageSize", "20");
        map.put("type", "0");

        MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<List<DocunmentEntity>>>() {
        }.getType(), null, Urls.searchTopByKey, SignUtils2.makeSignStr(map), false, new ObserverCallback<List<DocunmentEntity>>() {
            @Override
            public void onSuccess(List<DocunmentEntity> dataEntities) {
                // Ends whichever animation is running before the data is applied.
                loadEnd();
                // Page 1 belongs to a new refresh, so old rows are dropped before new ones are
                // added.
                if (currentPage == 1) {
                    dounmentEntityLists.clear();
                    docunmentListAdapter.notifyDataSetChanged();
                }
                // An empty page marks the end; the empty view appears only when no rows exist at
                // all, so an empty later page keeps the rows already shown.
                if (dataEntities.size() == 0) {
                    isEnd = true;
                    if (dounmentEntityLists.size() == 0) {
                        srlView.setVisibility(View.GONE);
                        llNone.setVisibility(View.VISIBLE);
                    }
                } else {
                    srlView.setVisibility(View.VISIBLE);
                    llNone.setVisibility(View.GONE);
                    dounmentEntityLists.addAll(dataEntities);
                    // The adapter also receives the current text of the search box.
                    docunmentListAdapter.searchNotifyDataSetChanged(etSearch.getText().toString());
                }

            }

            @Override
            public void onError(String msg) {
                dismissLoading();
                loadEnd();
                // Undoing the increment from onLoadMore makes the next load-more ask for the same
                // page again. Example: loading page 3 fails, currentPage goes back to 2, and the
                // next load-more requests 3.
                if (currentPage > 1) {
                    currentPage--;
                }
                MyToast.show(Utils.onErrorTips(msg));
            }
        });
    }

    /**
     * Stops only the animation that is actually running; srlView is checked for null because
     * unbind sets it to null.
     */
    private void loadEnd() {
        //关闭刷新动画
        if (null != srlView && srlView.getState() == RefreshState.Refreshing) {
            srlView.finishRefresh();
        }
        //关闭加载动画
        if (null != srlView && srlView.getState() == RefreshState.Loading) {
            srlView.finishLoadMore();
        }
    }


    /**
     * Appends a new keyword, saves it and redraws the chips; a keyword already in the list changes
     * nothing and keeps its old place.
     */
    private void add(String data) {
        if (!lists.contains(data)) {
            lists.add(data);
            saveSearchHistory();
            flowLayout.setVisibility(View.VISIBLE);
            // A fresh adapter rebinds every chip, so the positions captured in click listeners
            // match the updated list.
            adapter = new FlowAdapter(this, lists);
            flowLayout.setAdapter(adapter);
        }
    }

    /**
     * position comes from the listener captured in onBindViewHolder; when the list ends up empty
     * the flow layout is hidden instead of getting an adapter.
     */
    private void remove(int position) {
        lists.remove(position);
        saveSearchHistory();
        if (lists.size() > 0) {
            flowLayout.setVisibility(View.VISIBLE);
            adapter = new FlowAdapter(this, lists);
            flowLayout.setAdapter(adapter);
        } else {
            flowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Trims the list and writes all of it to preferences. At most one entry, the oldest, is
     * dropped per call, which holds the list at five when keywords arrive one at a time. Example:
     * five stored, a sixth added, size 6 > 5, index 0 is removed and five are saved.
     */
    private void saveSearchHistory() {
        if (lists.size() > 5) {
            lists.remove(0);
        }
        String jsonList = JSON.toJSONString(lists);
        new ShareUtils().putString(this, "document_search_history", jsonList);
    }


    @OnClick({R.id.searchCancle, R.id.llvDelele})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchCancle:
                finish();
                break;
            case R.id.llvDelele:
                // Clears both the stored copy and the shared list; the flow layout is hidden
                // rather than redrawn.
                new ShareUtils().putString(this, "document_search_history", "");
                lists.clear();
                flowLayout.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Shows each history keyword as a chip in FlowLayout; tapping a chip runs that search again
     * and its delete icon removes it.
     */
    class FlowAdapter extends FlowLayout.Adapter<FlowAdapter.FlowViewHolder> {
        private final static String TAG = "FlowAdapter";
        private Context mContext;
        private List<String> mContentList;


        public FlowAdapter(Context mContext, List<String> mContentList) {
            this.mContext = mContext;
            this.mContentList = mContentList;
        }


        @NonNull
        @Override
        public DocumentSearchActivity.FlowAdapter.FlowViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_document_list, parent, false);
            //设置外边距
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(contentView.getLayoutParams());
            // The inflated view's layout params are copied into margin params so a 6dp margin can
            // be put on every side.
            int margin = Utils.dip2px(mContext, 6);
            layoutParams.setMargins(margin, margin, margin, margin);
            contentView.setLayoutParams(layoutParams);
            return new FlowViewHolder(contentView);
        }


        @Override
        public void onBindViewHolder(@NonNull DocumentSearchActivity.FlowAdapter.FlowViewHolder holder, final int position) {
            holder.tvTitle.setText(mContentList.get(position));
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured at bind time; remove rebuilds the adapter, so
                    // the remaining chips are rebound with their new positions.
                    remove(position);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Searching again from history does not call add, so the history order stays
                    // the same.
                    key = mContentList.get(position);
                    // Putting the keyword in the box keeps it in line with key, since getData's
                    // success passes the box text to the list adapter.
                    etSearch.setText(key);
                    llHistory.setVisibility(View.GONE);
                    llNone.setVisibility(View.GONE);
                    srlView.autoRefresh();

                }
            });
        }


        @Override
        public int getItemCount() {
            return mContentList.size();
        }


        class FlowViewHolder extends FlowLayout.ViewHolder {
            TextView tvTitle;
            ImageView ivDelete;

            public FlowViewHolder(View itemView) {
                super(itemView);
                tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
                ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);

            }
        }
    }


    /**
     * Applies one broadcast to the row at position. With encryptStatus true it opens
     * DocumentPreviewActivity unless MyApp.docunmentOpen is set; otherwise a percent of 1 to 99
     * updates the row's progress, exactly 100 updates it and starts encryption, and 0 or anything
     * above 100 does nothing.
     */
    private void dealData(int position, int percent, String dataCode, boolean encryptStatus, String url, String fileName) {
        if (encryptStatus) {
            //已经下载过了，点击弹出资料详情
            if (!MyApp.docunmentOpen) {
                //打开预览页面
                Intent intent = new Intent(this, DocumentPreviewActivity.class);
                intent.putExtra("fileUrl", url);
                intent.putExtra("fileName", fileName);
                intent.putExtra("dataCode", dataCode);
                startActivity(intent);
            }
        } else {
            if (percent > 0 && percent < 100) {
                if (docunmentListAdapter != null) {
                    // Indexes by the row whose dataCode matched the broadcast. The row changed is
                    // the one at that index.
                    dounmentEntityLists.get(position).setProgress(percent);
                    docunmentListAdapter.notifyItemChanged(position);
                }
            } else if (percent == 100) {
                //下载完成 进行加密
                if (docunmentListAdapter != null) {
                    dounmentEntityLists.get(position).setProgress(percent);
                    docunmentListAdapter.notifyItemChanged(position);
                    // Encryption runs off the main thread, which is where local broadcasts are
                    // delivered.
                    new Thread() {
                        @Override
                        public void run() {
                            AESEncrypt.encryptFile(DocumentSearchActivity.this, url, fileName, dataCode, "DocumentSearchActivity_DownloadFile");
                        }
                    }.start();

                }

            }
        }

    }


    /**
     * Missing extras fall back to 0 and false, so a broadcast without percent gives dealData a 0,
     * which changes nothing unless encryptStatus is true.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                int position = intent.getIntExtra("position", 0);
                int percent = intent.getIntExtra("percent", 0);
                String recevierDataCode = intent.getStringExtra("dataCode");
                boolean encryptStatus = intent.getBooleanExtra("encryptStatus", false);
                String fileUrl = intent.getStringExtra("fileUrl");
                String fileName = intent.getStringExtra("fileName");
                for (int i = 0; i < dounmentEntityLists.size(); i++) {
                    // dealData runs once per list entry whose dataCode matches, with that entry's
                    // index in the current results.
                    if (dounmentEntityLists.get(i).getDataCode().equals(recevierDataCode)) {
                        dealData(i, percent, recevierDataCode, encryptStatus, fileUrl, fileName);
                    }
                }
            }

        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every task in the app-wide map, which DownloadService fills by dataCode when it
        // enqueues a download.
        HashMap<String, DownloadTask> downloadTaskHashMap = MyApp.downloadTaskHashMap;
        Set<String> strings = downloadTaskHashMap.keySet();
        for (String key : strings) {
            DownloadTask downloadTask = downloadTaskHashMap.get(key);
            if (downloadTask != null) {
                downloadTask.cancel();
            }
        }
        // Pairs with the registration in registerBoradcastReceiver, so no broadcasts reach a
        // destroyed activity.
        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        }
        if (etSearch != null) {
            Utils.hideInputKeyboard(DocumentSearchActivity.this, etSearch);
        }

    }

    /**
     * Local broadcasts stay inside the app process and are delivered on the main thread, which
     * lets dealData touch views and the list directly.
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("DocumentSearchActivity_DownloadFile");
        //注册广播
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, myIntentFilter);
    }
}
