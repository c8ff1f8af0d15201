/*
 * Shows a paged list of video groups for the employee code passed in the launching Intent, using a
 * pull-to-refresh layout wrapped around a RecyclerView. initData sets up the empty-state texts,
 * the adapter and the two refresh listeners, then autoRefresh starts the first load. Refresh
 * resets to page 1 and load-more advances the page; both go through getData, whose callback fills
 * the shared list and stops the animation through loadEnd. The list, currentPage and isEnd are
 * shared by the listeners, the network callback and onMoonEvent, which patches counts, removes
 * deleted videos or reloads page 1 when bus events arrive.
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
import com.belmeto.mine.adapter.MyVideoListAdapter;
import com.belmeto.mine.entity.MyViedeoEntity;
import com.belmeto.tools.MyEvent;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyVediosActivity extends BaseAct {


    @BindView(R.id.commonTitleTxt)
    TextView commonTitleTxt;
    @BindView(R.id.rvView)
    RecyclerView recyclerView;
    @BindView(R.id.srlView)
    SmartRefreshLayout smrRf;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    @BindView(R.id.ivNone)
    ImageView ivNone;
    @BindView(R.id.tvNone)
    TextView tvNone;
    @BindView(R.id.tvNone2)
    TextView tvNone2;
    @BindView(R.id.llBg)
    LinearLayout llBg;
    private MyVideoListAdapter adapter;
    /**
     * Page number of the latest request, starting at 1; it is raised before a load-more request
     * and lowered again if that request fails.
     */
    private int currentPage = 1;
    /**
     * Set once a response comes back empty; after that, load-more shows a toast instead of
     * requesting, until a refresh or the RefreshVideo event clears it.
     */
    private boolean isEnd = false;
    /**
     * Backing list passed to the adapter; every change made to it here is followed by an adapter
     * notify call.
     */
    private List<MyViedeoEntity> list = new ArrayList<>();
    private int type = 0;
    private String employeeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_srlview_center);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        commonTitleTxt.setText("我的集合");
        // Read before the comparison below, which calls equals on it, so the launching Intent has
        // to carry this extra.
        employeeCode = getIntent().getStringExtra("employeeCode");
        ivNone.setBackgroundResource(R.drawable.kby_wuneirong);
        tvNone.setText("集合作品集还是空的");
        tvNone2.setText("快去创建你的第一个集合吧");

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // type becomes 0 when the shown employee code equals the one stored under "employeecode"
        // in ShareUtils, otherwise 1, and it is handed to the adapter.
        if (employeeCode.equals(new ShareUtils().getString(this, "employeecode", ""))) {
            type = 0;
        } else {
            type = 1;
        }

        // Change animations are turned off so that the notifyItemChanged calls made by count
        // updates and deletions rebind rows without a cross-fade.
        adapter = new MyVideoListAdapter(R.layout.item_my_video_list, this, list, type);
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        smrRf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once isEnd is set no request is made, but loadEnd still runs so the load-more
                // footer stops spinning.
                if (isEnd) {
                    MyToast.show("没有更多数据了");
                    loadEnd();
                } else {
                    // The page is advanced before the request so that getData sends the new value;
                    // onError steps it back on failure.
                    currentPage = currentPage + 1;
                    getData();
                }
            }
        });
        smrRf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and clears isEnd, so load-more works again after an
                // earlier end of data.
                currentPage = 1;
                isEnd = false;
                getData();
            }
        });
        // Triggers the refresh listener above, which performs the first load.
        smrRf.autoRefresh();
    }

    /**
     * Posts employeeCode, pageNum and a fixed pageSize of 20 through SignUtils2.makeSignStr and
     * parses the reply as a list of groups. For example, the third load-more after a refresh sends
     * pageNum 4.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("employeeCode", employeeCode);
        map.put("pageNum", currentPage + "");
        map.put("pageSize", "20");
        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<List<MyViedeoEntity>>>() {
        }.getType(), null, Urls.getMyVideoCollections, SignUtils2.makeSignStr(map), false,
                new ObserverCallback<List<MyViedeoEntity>>() {

                    @Override
                    public void onSuccess(List<MyViedeoEntity> list) {
                        // Page 1 replaces the list, so it is cleared even when the reply is empty;
                        // an empty page-1 reply then leaves size 0 and the empty view is shown
                        // below.
                        if (currentPage == 1) {
                            MyVediosActivity.this.list.clear();
                        }
                        if (list != null && list.size() > 0) {
                            MyVediosActivity.this.list.addAll(list);
                            adapter.notifyDataSetChanged();
                            smrRf.setVisibility(View.VISIBLE);
                            llNone.setVisibility(View.GONE);
                        } else {
                            // A null or empty page marks the end of data. The empty view appears
                            // only if nothing is loaded at all, so an empty later page keeps the
                            // existing rows visible.
                            isEnd = true;
                            if (MyVediosActivity.this.list.size() == 0) {
                                smrRf.setVisibility(View.GONE);
                                llNone.setVisibility(View.VISIBLE);
                            }
                        }
                        loadEnd();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Rolling back means the next load-more asks for the same page again: a
                        // failure on page 3 leaves currentPage at 2, and the retry requests 3.
                        // Page 1 is never decremented.
                        if (currentPage > 1) {
                            currentPage = currentPage - 1;
                        }
                        loadEnd();
                        MyToast.show(Utils.onErrorTips(errorMsg));
                    }

                });
    }

    @OnClick(R.id.imgBack)
    public void onClick() {
        finish();
    }

    /**
     * Finishes whichever animation is running. When neither is running, for example during a
     * reload started by the RefreshVideo event, both checks fail and nothing changes.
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
     * eventbus的广播
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent message) {
        // A map payload means a change to one video, keyed by videoId for count updates or by
        // deleteVideoIdId for removals; without a map, only the RefreshVideo message reloads from
        // page 1.
        if (message.getHashMap() != null) {
            Map hashMap = message.getHashMap();
            if (hashMap.containsKey("videoId")) {
                refreshVedio(hashMap);
            } else if (hashMap.containsKey("deleteVideoIdId")) {
                String videoId = (String) hashMap.get("deleteVideoIdId");
                deleteVideo(videoId);
            }
        } else if ("RefreshVideo".equals(message.getMessage())) {
            currentPage = 1;
            isEnd = false;
            getData();
        }
    }

    /**
     * 删除视频后刷新列表
     *
     * @param videoIdId
     */
    private void deleteVideo(String videoIdId) {
        // no counts the videos seen so far that do not match the id, and isNull is checked only
        // when the last video of the last group is reached. For example, with one group holding A
        // and B and B deleted, no is 1 after A, goes to 2 and back to 1 on B, so the list stays;
        // if the group held only B, no ends at 0 and the empty view appears.
        int no = 0;
        for (int i = 0; i < list.size(); i++) {
            MyViedeoEntity item_sc = list.get(i);
            for (int j = 0; j < item_sc.getVideoList().size(); j++) {
                no = no + 1;
                if (item_sc.getVideoList().get(j).getVideoId().equals(videoIdId)) {
                    no = no - 1;

                    if (i == list.size() - 1 && j == item_sc.getVideoList().size() - 1) {
                        isNull(no);
                    }

                    // The matching video is removed from its group, and only that group's row is
                    // rebound.
                    list.get(i).getVideoList().remove(j);
                    adapter.notifyItemChanged(i);
                } else {
                    if (i == list.size() - 1 && j == item_sc.getVideoList().size() - 1) {
                        isNull(no);
                    }
                }
            }
        }
    }

    /**
     * Switches to the empty-state view when the count is zero; any other count leaves the views
     * unchanged.
     */
    private void isNull(int no) {
        if (no == 0) {
            smrRf.setVisibility(View.GONE);
            llNone.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 刷新视频评论数、点赞数等
     *
     * @param hashMap
     */
    private void refreshVedio(Map<String, String> hashMap) {
        // Scans all groups without stopping at the first match, so every bean with this id is
        // updated. Each bean gets only the fields whose keys the event carries, then its group row
        // is rebound.
        String videoId = hashMap.get("videoId").toString();

        for (int i = 0; i < list.size(); i++) {
            MyViedeoEntity item_sc = list.get(i);
            for (int j = 0; j < item_sc.getVideoList().size(); j++) {
                MyViedeoEntity.VideoListBean bean = item_sc.getVideoList().get(j);
                if (bean.getVideoId().equals(videoId)) {
                    if (hashMap.containsKey("totalCommentNum")) {
                        // The event key totalCommentNum feeds the comment count; the other keys
                        // match their setter names.
                        bean.setVideoCommentCounts(hashMap.get("totalCommentNum"));
                    }
                    if (hashMap.containsKey("videoShareCounts")) {
                        bean.setVideoShareCounts(hashMap.get("videoShareCounts"));
                    }

                    if (hashMap.containsKey("videoLikeCounts")) {
                        bean.setVideoLikeCounts(hashMap.get("videoLikeCounts"));
                    }

                    if (hashMap.containsKey("isLike")) {
                        bean.setIsLike(hashMap.get("isLike"));
                    }

                    if (hashMap.containsKey("videoCollectCounts")) {
                        bean.setVideoCollectCounts(hashMap.get("videoCollectCounts"));
                    }

                    if (hashMap.containsKey("isCollect")) {
                        bean.setIsCollect(hashMap.get("isCollect"));
                    }

                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

}
