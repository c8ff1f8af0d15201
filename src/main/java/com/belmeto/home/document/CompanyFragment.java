/*
 * Shows one tab of the company document library as a pull-to-refresh list. Type "2" loads one
 * unpaged list from Urls.getDatabaseLast, and any other type pages through Urls.getByCode 20 rows
 * at a time in the chosen sort order. Both fill the list that DocunmentListAdapter renders.
 * Download progress arrives as local broadcasts on "CompanyFragment_DownloadFile" plus type: the
 * receiver finds rows by dataCode, then updates progress, starts AESEncrypt, or opens
 * DocumentPreviewActivity. onCreateView binds views, runs init and registers with EventBus, and
 * onDestroyView undoes this and cancels every app-wide download task.
 */
package com.belmeto.home.document;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.belmeto.tools.old.SignUtils;
import com.belmeto.view.BottomListsDialog;
import com.belmeto.view.SelectDialogListener;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.okdownload.DownloadTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//企业文库
public class CompanyFragment extends Fragment {

    /**
     * Bound in onCreateView and set to null by unbind in onDestroyView, which is why the network
     * callbacks return early when srlView is null.
     */
    @BindView(R.id.srlView)
    SmartRefreshLayout srlView;
    @BindView(R.id.rvView)
    RecyclerView rv;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    @BindView(R.id.llSort)
    LinearLayout llSort;
    @BindView(R.id.tvSort)
    TextView tvSort;
    /**
     * The adapter receives this same instance, so it is only changed in place with clear and
     * addAll, never reassigned.
     */
    private List<DocunmentEntity> list = new ArrayList<>();

    /**
     * Holds one title/dataCode map for each fetched row whose data type is "0". It is cleared with
     * list whenever page 1 succeeds, and the adapter receives this same instance.
     */
    private ArrayList<Map<String, String>> directoryList = new ArrayList<>();
    private DocunmentListAdapter adapter;

    /**
     * One-based page for getByCode: raised before a load-more request and lowered again if that
     * request fails.
     */
    private int currentPage = 1;
    private String pageSize = "20";
    /**
     * Set when a page comes back empty or null. After that, onLoadMore only shows a toast and
     * stops the footer. A pull-to-refresh on a tab other than "2" or a new sort selection clears it.
     */
    private boolean isEnd = false;

    private List<String> dialogList = new ArrayList<>();
    private BottomListsDialog bottomListsDialog = null;

    /**
     * Set only by the one-argument constructor. With the no-arg constructor it stays null, which
     * every "2".equals check treats as the paged tab, and it is also appended to the broadcast
     * action name.
     */
    private String type;//1：资料库；2：最近

    /**
     * The sort dialog maps list positions 0, 1 and 2 to 0, 1 and 3.
     */
    private int orderType = 0; //0时间排序、1名称排序、3文件大小排序

    public CompanyFragment() {

    }

    public CompanyFragment(String type) {
        this.type = type;
    }


    /**
     * The hosting activity, captured in onCreate and used for the adapter, the sort dialog, the
     * broadcast manager and the preview intent.
     */
    public Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    /**
     * Released in onDestroyView, which nulls the bound view fields.
     */
    Unbinder unbinder;

    /**
     * init must run after ButterKnife.bind because it uses the bound views. The EventBus
     * registration here is matched by unregister in onDestroyView.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document, container, false);
        unbinder = ButterKnife.bind(this, view);

        init();


        EventBus.getDefault().register(this);

        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Listeners are attached before autoRefresh is called, so the automatic refresh reaches
     * onRefresh and then getData with page 1. The "2" tab disables load more, hides the sort bar
     * and fetches directly.
     */
    private void init() {

        rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new DocunmentListAdapter(R.layout.item_database_list, mContext, list, 0, 0, directoryList, "CompanyFragment_DownloadFile" + type);
        rv.setAdapter(adapter);

        srlView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Once a page has come back empty, no more requests are sent until a refresh or
                // sort change resets isEnd.
                if (isEnd) {
                    MyToast.show("没有更多数据了");
                    loadEnd();
                } else {

                    // getData reads currentPage when it builds its request, so the page must be
                    // advanced first.
                    currentPage++;

                    getData();
                }

            }

        });
        srlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // The recent list has no paging, so a refresh just refetches it and leaves
                // currentPage and isEnd alone.
                if ("2".equals(type)) {
                    getLastData();
                } else {

                    isEnd = false;
                    currentPage = 1;

                    getData();
                }

            }
        });

        if ("2".equals(type)) {
            srlView.setEnableLoadMore(false);

            llSort.setVisibility(View.GONE);
            getLastData();
        } else {
            srlView.autoRefresh();
        }

        llSort.setOnClickListener(v -> {

            if (bottomListsDialog != null)
                bottomListsDialog.show();
        });

        dialogList.clear();
        dialogList.add("时间排序");
        dialogList.add("名称排序");
        dialogList.add("文件大小排序");
        bottomListsDialog = new BottomListsDialog(mContext, dialogList, new SelectDialogListener() {
            @Override
            public void onListItemClick(int position, List<String> infoList) {

                tvSort.setText(infoList.get(position));

                // Example: choosing "文件大小排序" gives position 2, so orderType 3 is sent to the
                // server.
                if (position == 2)
                    orderType = 3;
                else
                    orderType = position;

                // Resetting to page 1 makes onSuccess clear the old rows, so the new order
                // replaces the list rather than being appended to it.
                isEnd = false;
                currentPage = 1;
                bottomListsDialog.setSelect(position);

                getData();

                bottomListsDialog.dismiss();

            }

            @Override
            public void onCancel() {

            }


        });
        // Marks the first entry as selected to match the initial orderType of 0.
        bottomListsDialog.setSelect(0);


        registerBoradcastReceiver();


    }

    /**
     * Sends a signed paged query for currentPage. On success it clears both lists for page 1 and
     * appends the rows. An empty or null page sets isEnd and shows llNone only when nothing is
     * listed.
     */
    private void getData() {

        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + currentPage);
        map.put("pageSize", pageSize + "");
        map.put("parantCode", "");//目录，1级目录时为空串
        map.put("orderType", "" + orderType);//0时间排序、1名称排序、3文件大小排序

        Type typeToken = new TypeToken<LzyResponse<List<DocunmentEntity>>>() {
        }.getType();
        // Snapshot of the page this request is for. For example, if a sort change resets
        // currentPage to 1 while page 3 is in flight, the page-3 reply is ignored and does not
        // roll back the page.
        final int requestPage = currentPage;
        MyHttpRequest.getDefault().getRequest(typeToken, null, Urls.getByCode, SignUtils2.makeSignStr(map), false, new ObserverCallback<List<DocunmentEntity>>() {
            @Override
            public void onSuccess(List<DocunmentEntity> data) {

                // Either the view is gone or this reply is for a page that is no longer current;
                // nothing is touched.
                if (srlView == null || requestPage != currentPage) return;

                if (currentPage == 1) {
                    list.clear();
                    directoryList.clear();
                }

                if (data != null && data.size() > 0) {

                    for (int i = 0; i < data.size(); i++) {

                        // Directory rows are recorded here as well, but list below still receives
                        // every row, directories included.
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

                // Stops whichever refresh or load-more animation started this request.
                loadEnd();

            }

            @Override
            public void onError(String msg) {
                loadEnd();
                // Rolls back only a failed load-more that is still current. For example, if the
                // request for page 3 fails, currentPage returns to 2 and the next load-more asks
                // for page 3 again. Page 1 is never lowered.
                if (requestPage == currentPage && currentPage > 1) currentPage--;
                MyToast.show(Utils.onErrorTips(msg));
            }
        });

    }

    /**
     * Signs an empty parameter map with a timestamp and a 14-character nonce and sends all three
     * as headers. A non-empty reply replaces the whole list, while an empty one keeps the rows
     * already shown. directoryList is never changed here.
     */
    private void getLastData() {

        HashMap<String, Object> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();


        String timestamp = SignUtils.getTimeStamp();
        String nonce = SignUtils.getRandomString(14);
        String sign = SignUtils.makeSignStr(params, timestamp, nonce, false);

        headers.put("timestamp", timestamp);
        headers.put("nonce", nonce);
        headers.put("sign", sign);
        Type typeToken = new TypeToken<LzyResponse<List<DocunmentEntity>>>() {
        }.getType();
        MyHttpRequest.getDefault().getRequest(typeToken, null, Urls.getDatabaseLast, headers, false, new ObserverCallback<List<DocunmentEntity>>() {
            @Override
            public void onSuccess(List<DocunmentEntity> data) {

                if (srlView == null) return;

                if (data != null && data.size() > 0) {

                    list.clear();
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

                loadEnd();

            }

            @Override
            public void onError(String msg) {
                loadEnd();
                MyToast.show(Utils.onErrorTips(msg));
            }
        });

    }


    /**
     * Can be called in any state: it finishes only the animation the layout is actually running,
     * either refresh or load more.
     */
    private void loadEnd() {

        if (srlView != null && srlView.getState() == RefreshState.Refreshing)
            srlView.finishRefresh(true);

        if (srlView != null && srlView.getState() == RefreshState.Loading)
            srlView.finishLoadMore(true);
    }

    /**
     * Runs on the main thread. Only the "2" tab reacts to "RefreshDocumentFragment", which
     * DocumentBaseActivity posts from onRestart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent eventMsg) {

        if (eventMsg.getHashMap() != null) {

            eventMsg.getHashMap();
        } else if ("RefreshDocumentFragment".equals(eventMsg.getMessage())) {

            if ("2".equals(type))
                getLastData();

        }

    }

    /**
     * position is the index of the matched row in list. Progress 0 or above 100 changes nothing.
     */
    private void dealData(int position, int progress, String dataCode, boolean isExists, String fileUrl, String fileName) {


        // When the broadcast reports the file as present, the preview opens unless
        // MyApp.docunmentOpen is true, and no progress is updated.
        if (isExists) {

            if (!MyApp.docunmentOpen) {

                Intent intent = new Intent(mContext, DocumentPreviewActivity.class);
                intent.putExtra("fileUrl", fileUrl);
                intent.putExtra("fileName", fileName);
                intent.putExtra("dataCode", dataCode);
                startActivity(intent);

            }


        } else {

            // Intermediate progress only redraws the one row. A progress of 0, which is also the
            // default when the extra is missing, falls through both branches.
            if (progress > 0 && progress < 100) {

                if (adapter != null) {
                    list.get(position).setProgress(progress);
                    adapter.notifyItemChanged(position);
                }
            } else if (progress == 100) {

                // At 100 the row is marked complete, and AESEncrypt.encryptFile receives the same
                // action string this fragment's receiver listens on.
                if (adapter != null) {

                    list.get(position).setProgress(100);
                    adapter.notifyItemChanged(position);

                    // Runs the file work on a new thread, not on the main thread that delivers the
                    // broadcast.
                    new Thread() {
                        @Override
                        public void run() {
                            AESEncrypt.encryptFile(mContext, fileUrl, fileName, dataCode, "CompanyFragment_DownloadFile" + type);
                        }
                    }.start();
                }


            }

        }

    }

    /**
     * Matches rows by dataCode instead of trusting a position from the intent. If several rows
     * share a dataCode, each of them goes through dealData.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override

        public void onReceive(Context context, Intent intent) {

            if (intent != null) {

                int position = intent.getIntExtra("position", 0);
                int progress = intent.getIntExtra("percent", 0);
                String dataCode = intent.getStringExtra("dataCode");
                boolean isExists = intent.getBooleanExtra("encryptStatus", false);
                String fileUrl = intent.getStringExtra("fileUrl");
                String fileName = intent.getStringExtra("fileName");

                for (int i = 0; i < list.size(); i++) {

                    if (list.get(i).getDataCode().equals(dataCode))
                        dealData(i, progress, dataCode, isExists, fileUrl, fileName);

                }

            }


        }


    };

    /**
     * Including type in the action keeps the two tabs' download broadcasts apart, and
     * LocalBroadcastManager delivers them only within this app process.
     */
    private void registerBoradcastReceiver() {

        IntentFilter myIntentFilter = new IntentFilter();

        myIntentFilter.addAction("CompanyFragment_DownloadFile" + type);


        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver, myIntentFilter);

    }

    /**
     * Cancels every task in the app-wide MyApp.downloadTaskHashMap, whichever tab started it,
     * before removing the receiver and the EventBus subscription.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap<String, DownloadTask> downloadTaskHashMap = MyApp.downloadTaskHashMap;

        Iterator<String> keys = downloadTaskHashMap.keySet().iterator();

        String fileName;

        while (keys.hasNext()) {
            fileName = keys.next();
            DownloadTask task = downloadTaskHashMap.get(fileName);

            if (task != null) {
                task.cancel();
            }

        }



        if (mBroadcastReceiver != null && mContext != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
        }

        EventBus.getDefault().unregister(this);

        // After this the bound view fields are null, which the srlView null checks in the
        // callbacks rely on.
        unbinder.unbind();

    }


}
