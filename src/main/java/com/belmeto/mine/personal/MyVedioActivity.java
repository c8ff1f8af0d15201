/*
 * Lists a user's short videos in a three-column grid with pull-to-refresh and paged loading, keyed
 * by the employee code from the launching Intent. onCreate sets the layout and binds the views.
 * initData sets up the grid, decides whether the videos are the viewer's own, and installs the
 * refresh and load-more listeners before autoRefresh starts the first getData. getData's callback
 * replaces or extends the shared list, switches between the grid and the empty-state block, and
 * loadEnd stops whichever spinner is running. EventBus events update one video's counters in
 * place, remove a deleted video, or reload from page 1.
 */
package com.belmeto.mine.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.mine.adapter.MyVideoAdapter;
import com.belmeto.mine.entity.MyViedeoEntity;
import com.belmeto.tools.GridSpacingItemDecoration;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.google.gson.reflect.TypeToken;
import com.briteto.ktea.common.klogutil.KLog;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @说明：我的小视频
 */
public class MyVedioActivity extends BaseAct {

    /**
     * Backing list handed to the adapter and changed in place by getData, deleteVideo and
     * refreshVedio.
     */
    private List<MyViedeoEntity.VideoListBean> list = new ArrayList<>();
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
    @BindView(R.id.common_title_txt)
    TextView commonTitleTxt;
    private MyVideoAdapter adapter;

    private int currentPage = 1;
    private String employeeCode;
    private boolean isEnd = false;
    /**
     * Set in initData before the adapter is built and passed to it.
     */
    private int type = 0;// 0、自己的作品 1、别人的作品

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_srlview_center);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        commonTitleTxt.setText("我的小视频");
        // Identifies whose videos are listed; it is sent with every page request.
        employeeCode = getIntent().getStringExtra("employeeCode");
        smrRf.setPadding(0, Utils.dip2px(this, 12), 0, 0);
        ivNone.setBackgroundResource(R.drawable.kby_wuneirong);
        tvNone.setText("视频作品集还是空的");
        tvNone2.setText("快去发布你的第一条视频吧");

        // Three columns, with 6 dp of spacing added between cells by the decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3,
                Utils.dip2px(this, 6), false);
        recyclerView.addItemDecoration(gridSpacingItemDecoration);
        // Matching the stored "employeecode" value, read with "" as the default, means the viewer
        // is looking at their own videos.
        if (employeeCode.equals(new ShareUtils().getString(this, "employeecode", ""))) {
            type = 0;
        } else {
            type = 1;//别人的作品
        }
        adapter = new MyVideoAdapter(R.layout.item_my_video, this, list, "1", type);
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        smrRf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After an empty page, load-more only shows a toast and stops the spinner.
                if (isEnd) {
                    MyToast.show("没有更多数据了");
                    loadEnd();
                } else {
                    // The page advances before the request, and onError steps it back so a retry
                    // asks for the same page.
                    currentPage++;
                    getData();

                }
            }
        });
        smrRf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                isEnd = false;
                getData();
            }
        });
        // autoRefresh shows the refresh spinner and fires the refresh listener, so the first page
        // loads through the same path as a manual pull.
        smrRf.autoRefresh();
    }


    private void getData() {
        // Pages of 20 here; SignUtils2.makeSignStr builds the signed parameters that are actually
        // posted.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("employeeCode", employeeCode);
        hashMap.put("pageNum", currentPage + "");
        hashMap.put("pageSize", "20");
        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<List<MyViedeoEntity.VideoListBean>>>() {
        }.getType(), null, Urls.getMyVideos, SignUtils2.makeSignStr(hashMap), false, new ObserverCallback<List<MyViedeoEntity.VideoListBean>>() {
            @Override
            public void onSuccess(List<MyViedeoEntity.VideoListBean> myViedeoEntity) {
                // Page 1 replaces the list and later pages append to it.
                if (currentPage == 1) {
                    list.clear();
                }
                if (myViedeoEntity != null && myViedeoEntity.size() > 0) {
                    list.addAll(myViedeoEntity);
                    adapter.notifyDataSetChanged();
                    smrRf.setVisibility(View.VISIBLE);
                    llNone.setVisibility(View.GONE);
                } else {
                    // An empty page marks the end, but the empty-state block appears only when no
                    // items are loaded at all.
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
                if (currentPage > 1) {
                    currentPage--;
                }
                loadEnd();
                MyToast.show(Utils.onErrorTips(e));
            }
        });
    }

    @OnClick(R.id.tvBack)
    public void onClick() {
        finish();
    }


    /**
     * 停止刷新-加载
     */
    private void loadEnd() {
        // smrRf is checked for null in case the bound views have already been cleared when a
        // response arrives.
        if (smrRf != null && smrRf.getState() == RefreshState.Refreshing) {
            smrRf.finishRefresh(true);
        }
        if (smrRf != null && smrRf.getState() == RefreshState.Loading) {
            smrRf.finishLoadMore(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent event) {
        if (event.getHashMap() != null) {
            Map<String, String> map = event.getHashMap();
            // A map with "videoId" carries new counters for one video, and one with
            // "deleteVideoIdId" carries the id of a video to drop.
            if (map.containsKey("videoId")) {//点赞
                refreshVedio(map);
            } else if (map.containsKey("deleteVideoIdId")) {//删除
                deleteVideo(map.get("deleteVideoIdId"));
            }
        } else {
            // Without a map, only the "RefreshVideo" message reloads, starting from page 1.
            if ("RefreshVideo".equals(event.getMessage())) {
                currentPage = 1;
                isEnd = false;
                getData();
            }
        }
    }

    private void deleteVideo(String deleteVideoId) {
        // Finds the video by id. notifyItemRemoved animates the removal, and
        // notifyItemRangeChanged rebinds the items after it, which now sit one position earlier:
        // removing index 2 of 5 leaves 4 items and rebinds positions 2 and 3.
        for (int i = 0; i < list.size(); i++) {
            MyViedeoEntity.VideoListBean data = list.get(i);
            KLog.i(data.getVideoId() + "-===" + deleteVideoId);
            if (data.getVideoId().equals(deleteVideoId)) {
                list.remove(i);
                adapter.notifyItemRemoved(i);
                adapter.notifyItemRangeChanged(i, (list.size() - i));
                // Removing the last item switches to the empty-state block, just as an empty first
                // page does.
                if (list.size() == 0) {
                    smrRf.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    private void refreshVedio(Map<String, String> map) {
        // Only the keys present in the map overwrite fields, and the others keep their values;
        // notifyItemChanged then rebinds just the matching row.
        String videoId = map.get("videoId").toString();
        for (int i = 0; i < list.size(); i++) {
            MyViedeoEntity.VideoListBean data = list.get(i);
            if (data.getVideoId().equals(videoId)) {
                if (map.containsKey("totalCommentNum")) {
                    data.setVideoCommentCounts(map.get("totalCommentNum"));
                }
                if (map.containsKey("videoShareCounts")) {
                    data.setVideoShareCounts(map.get("videoShareCounts"));
                }
                if (map.containsKey("videoLikeCounts")) {
                    data.setVideoLikeCounts(map.get("videoLikeCounts"));
                }
                if (map.containsKey("isLike")) {
                    data.setIsLike(map.get("isLike"));
                }
                if (map.containsKey("videoCollectCounts")) {
                    data.setVideoCollectCounts(map.get("videoCollectCounts"));
                }
                if (map.containsKey("isCollect")) {
                    data.setIsCollect(map.get("isCollect"));
                }
                adapter.notifyItemChanged(i);
            }
        }
    }

}
