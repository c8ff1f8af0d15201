/*
 * Loads the documents linked to one course page by page and shows them in a RecyclerView, with an
 * empty-state view when nothing has loaded. Each request sends courseCode, pageNum and pageSize,
 * signed by SignUtils2. The refresh and load-more callbacks set currentPage and isEnd before
 * calling getData. Each successful response posts its total under "directoryNum" on EventBus. A
 * MyEvent carrying a dataCode raises that entry's read count. Local broadcasts report download
 * progress: at 100 the file is encrypted, and once encryption is reported DocumentPreviewActivity
 * opens. When the view goes away, every download task in MyApp is cancelled and both listeners are
 * removed.
 */
package com.belmeto.video.recommend;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belmeto.MyApp;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.adapter.DocunmentListAdapter;
import com.belmeto.home.document.DocumentPreviewActivity;
import com.belmeto.home.entity.DocunmentEntity;
import com.belmeto.tools.AESEncrypt;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.liulishuo.okdownload.DownloadTask;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频详情目录页面
 */
public class VideoDetailDirectoryFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rvView)
    RecyclerView  		rv;
    @BindView(R.id.ivNone)
    ImageView 			ivNone;
    @BindView(R.id.tvNone)
    TextView 			tvNone;
    @BindView(R.id.llNone)
    LinearLayout 		llNone;
    @BindView(R.id.llBg)
    ConsecutiveScrollerLayout llBg;
    Unbinder 			unbinder;
    public Context 		mContext;
    /**
     * Course whose documents are listed. It is sent with every request and kept across recreation
     * through the saved-state bundle.
     */
    private String      courseCode;
    private DocunmentListAdapter adapter;
    /**
     * Backing list shared with the adapter, so rows change only after this list is changed and the
     * adapter is notified.
     */
    private List<DocunmentEntity> list=new ArrayList<>();
    /**
     * One-based number of the last page requested. A refresh resets it to 1, and that makes the
     * next response replace the list rather than append to it.
     */
    private int                 currentPage=1;
    private int         		pageSize=20;
    /**
     * Set once a page returns fewer than pageSize items or none at all. While it is true,
     * load-more only shows a toast and stops the spinner without making a request.
     */
    private boolean isEnd = false;
    /**
     * Null until the first refresh or load-more, so the first load started from init never touches
     * the refresh widget.
     */
    private RefreshLayout   refreshLayout;

    public VideoDetailDirectoryFragment(){
    }

    /**
     * Only this constructor sets courseCode. When the framework recreates the fragment it uses the
     * no-argument constructor, and onCreate restores courseCode from the saved state.
     */
    public VideoDetailDirectoryFragment(String courseCode) {
        this.courseCode=courseCode;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("courseCode")) {
            courseCode = savedInstanceState.getString("courseCode");
        }
        // mContext comes from the hosting activity here, before onCreateView uses it for sizes,
        // the layout manager and the broadcast registration.
        mContext =getActivity();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("courseCode", courseCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_recyclerview_top, container, false);
        // Binding must come before init, which styles ivNone, llBg and rv at once.
        unbinder=ButterKnife.bind(this, view);
        init();
        // EventBus registration here is undone in onDestroyView, so events arrive only while the
        // view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void init() {
        ivNone.setBackgroundResource(R.drawable.kby_wuwenjian);
        llBg.setBackgroundColor(Color.parseColor("#ffffff"));

        rv.setPadding(Utils.dip2px(mContext,2),0,Utils.dip2px(mContext,2),0);
        //设置RecyclerView 布局
        rv.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        // 设置适配器
        adapter = new DocunmentListAdapter(R.layout.item_database_list, mContext, list,0,1,null,"VideoDetailDirectoryFragment_DownloadFile");
        rv.setAdapter(adapter);
        getData();
        // Registers for the same action string that was given to the adapter and is later passed
        // to AESEncrypt.encryptFile.
        registerBoradcastReceiver();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        isEnd = false;
        // Going back to page 1 makes onSuccess clear the list before it adds the new results.
        currentPage = 1;
        getData();


    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        if(isEnd){
            MyToast.show("没有更多数据了");
            loadEnd();
        }else{
            currentPage++;
            getData();
        }
    }

    private void getData() {
        Map<String, String> map=new HashMap<>();
        map.put("courseCode",courseCode);
        map.put("pageNum",""+currentPage);
        map.put("pageSize",""+pageSize);
        // The whole parameter map is signed, and the map SignUtils2 returns is what goes on the
        // request.
        Map<String, String> signedParams = SignUtils2.makeSignStr(map);
        MyHttpRequest.getDefault().getRequestCompat(null, Urls.selectCourseConnectDatabase, signedParams, false, new ObserverCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // unbind in onDestroyView sets rv to null, so a response that arrives after the
                // view is gone is ignored.
                if (rv == null) {
                    return;
                }
                JSONObject jsonObject = JSONObject.parseObject(s);
                String code = jsonObject.getString("code");
                // Any code other than "200" only stops the spinner; the list, currentPage and
                // isEnd stay as they were.
                if("200".equals(code)){
                    loadEnd();
                    String total = jsonObject.getString("total");
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    List<DocunmentEntity> docunmentList=new ArrayList<>();
                    for (int i = 0; i <jsonArray.size() ; i++) {
                        docunmentList.add(JSON.toJavaObject(jsonArray.getJSONObject(i),DocunmentEntity.class));
                    }
                    // Page 1 replaces the list; later pages append to it.
                    if(currentPage==1){
                        list.clear();
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("directoryNum",total);
                    // The total is posted as the raw string from the response. This fragment's own
                    // subscriber receives it too, but does nothing because the map has no
                    // "dataCode".
                    EventBus.getDefault().post(new MyEvent(map));
                    if(docunmentList.size()>0){
                        // Example with pageSize 20: a page of 20 leaves isEnd false, while a page
                        // of 7 sets it, so the next load-more makes no request.
                        if(docunmentList.size()<pageSize){
                            isEnd=true;
                        }
                        list.addAll(docunmentList);
                        adapter.notifyDataSetChanged();
                        rv.setVisibility(View.VISIBLE);
                        llNone.setVisibility(View.GONE);
                    }else{
                        // An empty page ends paging. The empty view replaces the list only when
                        // nothing has been loaded at all, so an empty later page keeps the rows
                        // already shown.
                        isEnd=true;
                        if(list.size()==0){
                            rv.setVisibility(View.GONE);
                            llNone.setVisibility(View.VISIBLE);
                        }
                    }
                    loadEnd();
                }else{
                    loadEnd();
                }

            }

            @Override
            public void onError(String msg) {
                // A failed page is not counted. If page 3 fails, currentPage goes back to 2, so
                // the next load-more asks for page 3 again; page 1 stays 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                loadEnd();
            }
        });
    }

    /**
     * 加载完毕
     */
    private void loadEnd() {
        // Each branch checks the widget's current state, so this finishes only the operation that
        // is running and can be called from every outcome path.
        if(refreshLayout!=null&&refreshLayout.getState()== RefreshState.Refreshing){
            refreshLayout.finishRefresh(true);
        }
        if(refreshLayout!=null&&refreshLayout.getState()== RefreshState.Loading){
            refreshLayout.finishLoadMore(true);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMoonEvent(MyEvent event) {
        if(event.getMap()!= null){
            Map<String, String> map = event.getMap();
            // Only events keyed by "dataCode" are handled. Every list entry with that code gets
            // one added to the number Utils.changeNumber reads from readNum, and only its row is
            // redrawn.
            if(map.containsKey("dataCode")){
                String dataCode = map.get("dataCode");
                for (int i = 0; i <list.size() ; i++) {
                    if(list.get(i).getDataCode().equals(dataCode)){
                        int changeNumber = Utils.changeNumber(list.get(i).getReadNum());
                        list.get(i).setReadNum(""+(changeNumber+1));
                        adapter.notifyItemChanged(i);
                    }
                }

            }
        }else{
            event.getMessage();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消下载任务
        HashMap<String, DownloadTask> downloadTaskHashMap = MyApp.downloadTaskHashMap;
        Iterator<String> iterator = downloadTaskHashMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            DownloadTask downloadTask = downloadTaskHashMap.get(key);
            if (downloadTask != null) {
                downloadTask.cancel();
            }
        }
        // Both listeners are removed before unbind clears the bound views.
        if (mBroadcastReceiver!=null &&mContext!=null){
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
        }
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The position extra defaults to 0 when absent. dealData runs once for each list entry
            // whose dataCode matches the broadcast, and not at all when none matches.
            if (intent != null) {
                int position = intent.getIntExtra("position", 0);
                int percent = intent.getIntExtra("percent", 0);
                String receevierDataCode = intent.getStringExtra("dataCode");
                boolean encryptStatus = intent.getBooleanExtra("encryptStatus", false);
                String fileUrl = intent.getStringExtra("fileUrl");
                String fileName = intent.getStringExtra("fileName");
                for (int i = 0; i <list.size() ; i++) {
                    if(list.get(i).getDataCode().equals(receevierDataCode)){
                        dealData(position, percent, receevierDataCode, encryptStatus, fileUrl, fileName);
                    }
                }
            }
        }
    };
    /**
     * 处理下载进度与加密状态
     */
    private void dealData(int position, int percent, String receevierDataCode, boolean encryptStatus, String fileUrl, String fileName) {
        //加密完成
        if (encryptStatus) {
            // When encryption is reported done, the preview opens with the file URL, name and
            // dataCode, unless MyApp.docunmentOpen is set.
            if(!MyApp.docunmentOpen){
                Intent intent = new Intent(mContext, DocumentPreviewActivity.class);
                intent.putExtra("fileUrl", fileUrl);
                intent.putExtra("fileName", fileName);
                intent.putExtra("dataCode", receevierDataCode);
                startActivity(intent);
            }
        } else {
            // Progress from 1 to 99 only updates the row at the broadcast position. Values of 0 or
            // less, or above 100, change nothing.
            if (percent > 0 && percent < 100) {
                if (adapter != null) {
                    list.get(position).setProgress(percent);
                    adapter.notifyItemChanged(position);
                }
            }
            //下载成功
            else if (percent == 100) {
                // At 100 the row shows full progress and encryption starts on a new thread,
                // keeping it off the main thread. Encryption is given the same action string this
                // receiver listens for.
                if (adapter != null) {
                    list.get(position).setProgress(percent);
                    adapter.notifyItemChanged(position);
                    //加密
                    new Thread(){
                        @Override
                        public void run() {
                            AESEncrypt.encryptFile(mContext,fileUrl, fileName, receevierDataCode,"VideoDetailDirectoryFragment_DownloadFile");
                        }
                    }.start();
                }

            }
        }
    }

    /**
     * 注册下载进度广播
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("VideoDetailDirectoryFragment_DownloadFile");
        // 注册广播
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver, myIntentFilter);
    }
}
