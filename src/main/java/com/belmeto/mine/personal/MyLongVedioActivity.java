/*
 * Shows an employee's long videos in a two-column grid, paged with pull-to-refresh and load-more.
 * The employee comes from the intent extra "employeeCode". initData sets up the views, chooses the
 * adapter type and registers both listeners, then calls autoRefresh, which runs the refresh
 * listener and loads page 1. Both listeners move currentPage and isEnd and then call getData.
 * getData's callbacks replace or extend list, switch between the grid and the empty-state panel,
 * and call loadEnd so that whichever spinner is running stops. After an empty page, load-more only
 * shows a toast until the next refresh.
 */
package com.belmeto.mine.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.mine.adapter.MyLongVideoAdapter;
import com.belmeto.mine.entity.MyViedeoEntity;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.google.gson.reflect.TypeToken;
import com.briteto.ktea.ktExtends.ShareUtils;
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
 * @ClassName MyLongVedioActivity
 * @Description 我的长视频
 */
public class MyLongVedioActivity extends BaseAct {

    @BindView(R.id.txt_common_title)
    TextView commonTitleTxt;
    @BindView(R.id.rvView)
    RecyclerView recyclerView;
    @BindView(R.id.srlView)
    SmartRefreshLayout smrRf;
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
    /**
     * One-based page sent as pageNum. Load-more raises it before the request, and a failed request
     * lowers it again.
     */
    private int currentPage = 1;
    /**
     * Set only when a page comes back empty, and cleared only by a refresh.
     */
    private boolean isEnd = false;
    /**
     * 0 when the shown employee is the signed-in one and 1 otherwise. It is handed to the adapter
     * at construction.
     */
    private int type=0;
    private String employeeCode;
    /**
     * Handed to the adapter at construction. onSuccess changes this list in place and then
     * notifies the adapter.
     */
    private List<MyViedeoEntity.VideoListBean> list = new ArrayList<>();
    private MyLongVideoAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_srlview_center);
        // Binding has to happen before initData touches any @BindView field, since those fields
        // stay null until it runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        commonTitleTxt.setText("我的视频");
        employeeCode = getIntent().getStringExtra("employeeCode");
        // Gives the refresh layout a 12dp top inset.
        smrRf.setPadding(0, Utils.dip2px(this,12),0,0);
        ivNone.setBackgroundResource(R.drawable.kby_wuneirong);
        tvNone.setText("视频作品集还是空的");
        tvNone2.setText("快去上传视频吧");
        GridLayoutManager manager=new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(manager);
        // Adds 3dp on the left and right, so the edge columns of the grid do not touch the screen
        // sides.
        recyclerView.setPadding(Utils.dip2px(this,3),0,Utils.dip2px(this,3),0);
        // Compares the extra with the code stored under "employeecode", and a match selects type
        // 0. The default empty string stands in when nothing is stored, which gives type 1 for any
        // non-empty extra.
        if(employeeCode.equals(new ShareUtils().getString(this,"employeecode",""))) {
            type=0;
        }else{
            type=1;
        }
        adapter=new MyLongVideoAdapter(R.layout.item_my_long_video,this,list,type);
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        smrRf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The gesture has already started the load-more spinner, so loadEnd is still
                // needed here to stop it.
                if (isEnd) {
                    MyToast.show("没有更多数据了");
                    loadEnd();
                } else {
                    // The page is advanced before the request, and onError steps it back if the
                    // request fails.
                    currentPage++;
                    getData();
                }
            }
        });
        smrRf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again from page 1 and clears isEnd, so load-more works again
                // after the list was exhausted.
                currentPage = 1;
                isEnd = false;
                getData();
            }
        });
        // Plays the refresh animation and fires the refresh listener above. That is how the first
        // page gets loaded.
        smrRf.autoRefresh();


    }


    /**
     * Requests page currentPage, 20 items per page, for employeeCode from Urls.getMyLongVideos.
     * The parameter map goes through SignUtils2.makeSignStr before it is sent. The response is
     * parsed as a list of VideoListBean.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("employeeCode", employeeCode);
        map.put("pageNum", currentPage + "");
        map.put("pageSize", "20");
        MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<List<MyViedeoEntity.VideoListBean>>>() {
                }.getType(), null,
                Urls.getMyLongVideos, SignUtils2.makeSignStr(map), false, new ObserverCallback<List<MyViedeoEntity.VideoListBean>>() {
                    @Override
                    public void onSuccess(List<MyViedeoEntity.VideoListBean> response) {
                        // A page-1 result replaces the list. For example, a refresh after three
                        // pages (60 items) clears the list, and at most 20 items remain.
                        if (currentPage == 1) {
                            list.clear();
                        }

                        // A short page, such as 7 items, is appended without setting isEnd. Only a
                        // later empty page ends paging.
                        if (response != null && response.size() > 0) {
                            list.addAll(response);
                            adapter.notifyDataSetChanged();
                            smrRf.setVisibility(View.VISIBLE);
                            llNone.setVisibility(View.GONE);
                        } else {
                            isEnd=true;
                            // The empty-state panel appears only when nothing at all has been
                            // loaded. An empty page 3 leaves the earlier 40 items on screen.
                            if (list.size() == 0) {
                                smrRf.setVisibility(View.GONE);
                                llNone.setVisibility(View.VISIBLE);
                            }
                        }
                        loadEnd();
                    }

                    @Override
                    public void onError(String error) {
                        // A failed later page rolls the page number back, so the next load-more
                        // asks for the same page again.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        loadEnd();
                        MyToast.show(Utils.onErrorTips(error));
                    }
                });
    }
    @OnClick(R.id.btn_common_back)
    public void onClick() {
        finish();
    }
    /**
     * Checks the state so that it finishes only the animation that is running. The null check
     * covers a callback that arrives after unbind has cleared smrRf.
     */
    private void loadEnd(){
        if (smrRf != null &&  smrRf.getState() == RefreshState.Refreshing) {
            smrRf.finishRefresh(true);
        }
        if (smrRf != null &&  smrRf.getState() == RefreshState.Loading) {
            smrRf.finishLoadMore(true);
        }
    }
}
