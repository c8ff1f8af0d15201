/*
 * Lists an employee's courses in a vertical list, paged with pull-to-refresh and load-more. The
 * employee comes from the intent extra "employeeCode". initData prepares the empty-state texts,
 * picks adapter type 0 or 1 and registers the listeners, then calls autoRefresh to load page 1
 * through the refresh listener. getData fetches pages of 20 MyViedeoEntity items. Its callbacks
 * update list, toggle the empty-state panel and stop the active spinner through loadEnd.
 * currentPage and isEnd are shared between the listeners and the callbacks, and an empty page
 * blocks further load-more until a refresh.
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
import com.belmeto.mine.adapter.MyLongVideoListAdapter;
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
 * @ClassName MyLongVediosActivity
 * @Description 我的课程
 */
public class MyLongVediosActivity extends BaseAct {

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
     * One-based page number. It is advanced on load-more and rolled back on error.
     */
    private int currentPage = 1;
    /**
     * True after an empty page. From then on load-more only shows a toast, until a refresh resets
     * it.
     */
    private boolean isEnd = false;
    /**
     * 0 if the shown employee matches the stored "employeecode", 1 otherwise. It is passed to the
     * adapter.
     */
    private int type=0;
    private String employeeCode;
    /**
     * Given to the adapter when the adapter is built, then mutated in place by onSuccess followed
     * by notifyDataSetChanged.
     */
    private List<MyViedeoEntity> list = new ArrayList<>();
    private MyLongVideoListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_srlview_center);
        // Binding has to come before initData, because every @BindView field is null until it
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        commonTitleTxt.setText("我的课程");
        employeeCode = getIntent().getStringExtra("employeeCode");

        ivNone.setBackgroundResource(R.drawable.kby_wuneirong);
        tvNone.setText("课程还是空的");
        tvNone2.setText("快去创建课程吧");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Type 0 means the shown employee is the signed-in one. A missing stored code returns the
        // empty-string default and so gives type 1.
        if(employeeCode.equals(new ShareUtils().getString(this,"employeecode",""))) {
            type=0;
        }else{
            type=1;
        }
        adapter=new MyLongVideoListAdapter(R.layout.item_my_video_list,this,list,type);
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        smrRf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // loadEnd is called even when no request is sent, because otherwise the load-more
                // spinner started by the gesture would keep running.
                if (isEnd) {
                    MyToast.show("没有更多数据了");
                    loadEnd();
                } else {
                    currentPage++;
                    getData();
                }
            }
        });
        smrRf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging so the request fetches page 1 and the result replaces the list.
                currentPage = 1;
                isEnd = false;
                getData();
            }
        });
        // Triggers the refresh listener, which is the only path that loads the first page.
        smrRf.autoRefresh();


    }


    /**
     * Sends employeeCode, pageNum and pageSize 20 through SignUtils2.makeSignStr to
     * Urls.getMyVideoCourse. Each element of the response is parsed as a whole MyViedeoEntity.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("employeeCode", employeeCode);
        map.put("pageNum", currentPage + "");
        map.put("pageSize", "20");
        MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<List<MyViedeoEntity>>>() {
                }.getType(), null,
                Urls.getMyVideoCourse, SignUtils2.makeSignStr(map), false, new ObserverCallback<List<MyViedeoEntity>>() {
                    @Override
                    public void onSuccess(List<MyViedeoEntity> response) {
                        // Page 1 clears the old items first. A refresh after two pages (40
                        // courses) therefore leaves at most 20.
                        if (currentPage == 1) {
                            list.clear();
                        }

                        // Any non-empty page is appended, even one shorter than 20. Only an empty
                        // page sets isEnd.
                        if (response != null && response.size() > 0) {
                            list.addAll(response);
                            adapter.notifyDataSetChanged();
                            smrRf.setVisibility(View.VISIBLE);
                            llNone.setVisibility(View.GONE);
                        } else {
                            isEnd=true;
                            // The empty-state panel is shown only when no course has been loaded
                            // at all. A later empty page keeps what is already listed.
                            if (list.size() == 0) {
                                smrRf.setVisibility(View.GONE);
                                llNone.setVisibility(View.VISIBLE);
                            }
                        }
                        loadEnd();

                    }

                    @Override
                    public void onError(String error) {
                        // currentPage is stepped back after a failed load-more, so a retry via
                        // load-more asks for the same page number.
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
     * Finishes only the animation that matches the current state. The null check protects a late
     * callback after unbind has nulled smrRf.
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
