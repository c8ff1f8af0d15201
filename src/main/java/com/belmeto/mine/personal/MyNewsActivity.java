/*
 * Lists the news items of the employee whose code comes in the launching intent, with
 * pull-to-refresh, paged load-more and an empty-state panel. onCreate sets and binds the layout,
 * and initData needs those bound views. initData sets up the list and both listeners, then calls
 * autoRefresh, which loads the first page through the refresh listener. Both listeners adjust
 * currentPage and isEnd and then call getData, whose callback fills the shared list and calls
 * loadEnd to stop the animation. The back row closes the activity.
 */
package com.belmeto.mine.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.entity.NewsEntiry;
import com.belmeto.mine.adapter.MyNewsListsAdapter;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.google.gson.reflect.TypeToken;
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

/**
 *  我的新闻
 */

public class MyNewsActivity extends BaseAct {

    @BindView(R.id.common_title_txt)
    TextView commonTitleTxt;
    @BindView(R.id.rvView)
    RecyclerView recyclerView;
    @BindView(R.id.srlView)
    SmartRefreshLayout smrRf;
    private MyNewsListsAdapter adapter;

    /**
     * 1-based page number sent as pageNum; the refresh listener puts it back to 1.
     */
    private int currentPage=1;
    /**
     * Becomes true once a page comes back empty, which turns further load-more gestures into a
     * toast; a refresh clears it.
     */
    private boolean isEnd=false;
    /**
     * Shared by reference with the adapter and changed in place, so it must not be replaced.
     */
    private List<NewsEntiry> list=new ArrayList<>();
    private  String employeeCode;
    @BindView(R.id.ivNone)
    ImageView ivNone;
    @BindView(R.id.tvNone)
    TextView tvNone;
    @BindView(R.id.tvNone2)
    TextView tvNone2;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    @BindView(R.id.llBg)
    LinearLayout llBg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_srlview_center);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        commonTitleTxt.setText("我的新闻");
        // null if the intent carries no such extra, and it is sent as it is.
        employeeCode=getIntent().getStringExtra("employeeCode");
        smrRf.setPadding(0, Utils.dip2px(this,12f),0,0);
        ivNone.setBackgroundResource(R.drawable.kby_wuneirong);
        tvNone.setText("新闻集还是空的");
        tvNone2.setText("快去发布你的第一条新闻吧");

        recyclerView.setLayoutManager(new LinearLayoutManager(MyNewsActivity.this, RecyclerView.VERTICAL, false));
        recyclerView.setPadding(Utils.dip2px(this,12f),0,Utils.dip2px(this,12f),0);
        adapter=new MyNewsListsAdapter(R.layout.item_personal_news,MyNewsActivity.this,list);
        recyclerView.setAdapter(adapter);
        // Change animations off, so cells don't cross-fade each time the adapter is notified.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
       smrRf.setOnLoadMoreListener(new OnLoadMoreListener() {
           @Override
           public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
               // No request is sent, but loadEnd still has to stop the load-more animation.
               if (isEnd==true){
                   MyToast.show("没有更多数据了");
                   loadEnd();
               }else{
                   // For example, after page 2 this asks for page 3; onError steps back if that
                   // request fails.
                   currentPage=currentPage+1;
                   getData();
               }
           }
       });
       smrRf.setOnRefreshListener(new OnRefreshListener() {
           @Override
           public void onRefresh(@NonNull RefreshLayout refreshLayout) {
               // Resetting isEnd lets load-more work again after the list had reached its end.
               currentPage=1;
               isEnd=false;
               getData();
           }
       });
       // Shows the refresh animation and runs the refresh listener, so the first load takes the
       // same page-1 path as a manual pull.
       smrRf.autoRefresh();
    }

    private void getData() {
        Map map = new HashMap();
        map.put("employeeCode", employeeCode);
        map.put("pageNum", currentPage + "");
        map.put("pageSize", "20");
        // POST request whose response is parsed as LzyResponse wrapping a list of NewsEntiry;
        // onSuccess receives the list.
        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<List<NewsEntiry>>>() {
                }.getType(), null,
                Urls.getMyNews, SignUtils2.makeSignStr(map), false, new ObserverCallback<List<NewsEntiry>>() {
                    @Override
                    public void onSuccess(List<NewsEntiry> result) {

                        if (currentPage==1)  list.clear();
                        if (result!=null && result.size()>0){
                            list.addAll(result);
                            adapter.notifyDataSetChanged();
                            smrRf.setVisibility(View.VISIBLE);
                            llNone.setVisibility(View.GONE);
                        }else{
                            // An empty or null page marks the end. The whole refresh layout is
                            // hidden in favour of the empty panel only when no items are loaded at
                            // all.
                            isEnd=true;
                            if (list.size()==0){
                                smrRf.setVisibility(View.GONE);
                                llNone.setVisibility(View.VISIBLE);
                            }
                        }
                        loadEnd();
                    }

                    @Override
                    public void onError(String message) {
                        // Steps back from the failed page so the next load-more requests it again,
                        // e.g. a failed page 3 leaves currentPage at 2.
                        if (currentPage>1) currentPage=currentPage-1;
                        loadEnd();
                        MyToast.show(Utils.onErrorTips(message));
                    }
                });
    }

    @OnClick(R.id.llReturn)
    public void onClick(){
       finish();
    }
    /**
     * smrRf is in at most one of these states, so only the matching finish call runs.
     */
    private void loadEnd(){
        if (smrRf!=null&&smrRf.getState()== RefreshState.Refreshing)
            smrRf.finishRefresh(true);
        if (smrRf!=null&&smrRf.getState()==RefreshState.Loading)
            smrRf.finishLoadMore(true);

    }
}
