/*
 * Shows one employee's videos as a three-column grid, loaded from the server twenty at a time,
 * with an empty-state panel when nothing comes back. The pull-to-refresh callback, the load-more
 * callback and bus events all set currentPage and isEnd, then call getData. Its success callback
 * replaces or extends the list the adapter draws from, and loadEnd then finishes whichever refresh
 * animation is running. Events for changed counts or deleted videos patch that list in place. The
 * bus registration and the view bindings last from onCreateView to onDestroyView.
 */
package com.belmeto.mine.personal;

import android.content.Context;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.mine.adapter.MyVideoAdapter;
import com.belmeto.mine.entity.MyViedeoEntity;
import com.belmeto.tools.GridSpacingItemDecoration;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.tools.old.SignUtils;
import com.belmeto.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.gson.reflect.TypeToken;
import com.briteto.ktea.common.klogutil.KLog;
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

public class MyVideoFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {
    public Context mContext;
    Unbinder unbinder;

    @BindView(R.id.srlView)
    ConsecutiveScrollerLayout srlView;
    @BindView(R.id.rvView)
    RecyclerView rv;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    @BindView(R.id.ivNone)
    ImageView ivNone;
    @BindView(R.id.tvNone)
    TextView tvNone;
    @BindView(R.id.tvNone2)
    TextView tvNone2;

    /**
     * Captured from the latest refresh or load-more callback so loadEnd can finish its animation;
     * until the first of those callbacks it stays null, and loadEnd then does nothing.
     */
    private RefreshLayout refreshLayout;
    /**
     * Shared with the adapter by reference, so it is always changed in place and the adapter
     * notified, never replaced.
     */
    private List<MyViedeoEntity.VideoListBean> list = new ArrayList<>();
    /**
     * One-based page that getData requests: reset to 1 on refresh, raised before a load-more, and
     * lowered again if that request fails.
     */
    private int currentPage = 1;
    private String pageSize = "20";
    /**
     * Set once a page comes back empty; while true, load-more shows a toast instead of sending a
     * request.
     */
    private boolean isEnd = false;
    private MyVideoAdapter adapter;
    private String employeeCode;
    private ViewGroup.LayoutParams params;
    /**
     * Passed to the adapter, and kept with employeeCode across recreation.
     */
    private int type = 1;

    public MyVideoFragment() {
    }

    /**
     * An instance the system rebuilds through the no-argument constructor gets these values back
     * from the saved state in onCreate.
     */
    public MyVideoFragment(String employeeCode, int type) {
        this.employeeCode = employeeCode;
        this.type = type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key check tells a bundle written by onSaveInstanceState apart from one without these
        // entries, so a fresh instance keeps its constructor values.
        if (savedInstanceState != null && savedInstanceState.containsKey("employeeCode")) {
            employeeCode = savedInstanceState.getString("employeeCode");
            type = savedInstanceState.getInt("type");
        }
        mContext = getActivity();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("employeeCode", employeeCode);
        outState.putInt("type", type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_video, container, false);
        // Binding has to come before init, which reads the bound views.
        unbinder = ButterKnife.bind(this, view);
        init();
        // Paired with unregister in onDestroyView, so onMoonEvent only runs while the views exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 初始化
     */
    private void init() {
        srlView.setPadding(0, Utils.dip2px(mContext,6), 0, 0);
        ivNone.setBackgroundResource(R.drawable.kby_wuneirong);
        tvNone.setText("视频作品集还是空的");
        tvNone2.setText("快去发布你的第一条视频吧");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rv.setLayoutManager(gridLayoutManager);

        // Spacing of 6 dp for 3 columns, matching the column count of the layout manager above.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, Utils.dip2px(mContext,6), false);
        rv.addItemDecoration(itemDecoration);

        adapter = new MyVideoAdapter(R.layout.item_my_video, mContext, list,"1",type);
        rv.setAdapter(adapter);
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);       //解决刷新闪屏问题

        // The first load starts from page 1 with the end flag cleared.
        isEnd = false;
        currentPage = 1;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        isEnd = false;
        currentPage = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // After an empty page no request is sent, but loadEnd still finishes the load-more
        // animation the user just started.
        if (isEnd) {
            MyToast.show("没有更多数据了");
            loadEnd();
        } else {
            // Raised before the request; onError lowers it again, so the same page is asked for on
            // the next try.
            currentPage++;
            getData();
        }
    }


    /**
     * 获取数据
     */
    private void getData() {
        // The three paging values are signed with a timestamp and a 14-character nonce. The same
        // values are then posted together with the timestamp, the nonce and the resulting sign.
        Map signParams = new HashMap<>();
        Map httpParams = new HashMap<>();

        signParams.put("employeeCode", employeeCode);
        // Sent as a string, e.g. page 3 becomes "3".
        signParams.put("pageNum", currentPage + "");
        signParams.put("pageSize", pageSize);

        String timeStamp = SignUtils.getTimeStamp();
        String nonce = SignUtils.getRandomString(14);
        String sign = SignUtils.makeSignStr(signParams, timeStamp, nonce, false);

        httpParams.put("employeeCode", employeeCode);
        httpParams.put("pageNum", currentPage + "");
        httpParams.put("pageSize", pageSize);
        httpParams.put("timestamp", timeStamp);
        httpParams.put("nonce", nonce);
        httpParams.put("sign", sign);

        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<List<MyViedeoEntity.VideoListBean>>>() {
        }.getType(), null, Urls.getMyVideos, httpParams, false, new ObserverCallback<List<MyViedeoEntity.VideoListBean>>() {
            @Override
            public void onSuccess(List<MyViedeoEntity.VideoListBean> body) {
                // The reply can arrive after onDestroyView has unbound the views, leaving rv null;
                // then only the animation is finished.
                if (rv == null) { loadEnd(); return; }
                // Page 1 replaces the list, so a refresh clears the old items only once the reply
                // has arrived.
                if (currentPage == 1) {
                    list.clear();
                }
                if (body != null && body.size() > 0) {
                    list.addAll(body);
                    adapter.notifyDataSetChanged();
                    rv.setVisibility(View.VISIBLE);
                    llNone.setVisibility(View.GONE);
                } else {
                    // A null or empty page marks the end. The empty panel appears only when
                    // nothing is loaded at all: an empty page 3 keeps the 40 items from pages 1
                    // and 2 on screen.
                    isEnd = true;
                    if (list.size() == 0) {
                        rv.setVisibility(View.GONE);
                        llNone.setVisibility(View.VISIBLE);
                    }
                }
                loadEnd();
            }
            @Override
            public void onError(String message) {
                // Undoes the load-more increment; page 1 is never lowered.
                if (currentPage > 1) currentPage -= 1;
                loadEnd();
                MyToast.show(Utils.onErrorTips(message));
            }

        });
    }


    /**
     * 刷新完成
     */
    private void loadEnd() {
        // Each state is checked first, so only the animation that is actually running gets
        // finished.
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(true);
        }
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent event) {
        // A map event with a videoId key carries new counts, and one with a deleteVideoIdId key
        // names a video to remove. An event without a map reloads from page 1 when its message is
        // "RefreshVideo".
        if (event.getHashMap() != null) {
            Map params = event.getHashMap();
            if (params.containsKey("videoId")) {
                refreshVedio(params);
            } else if (params.containsKey("deleteVideoIdId")) {
                deleteVideo((String) params.get("deleteVideoIdId"));
            }
        } else {
            if ("RefreshVideo".equals(event.getMessage())) {
                currentPage = 1;
                isEnd = false;
                getData();
            }
        }
    }

    /**
     * 删除视频
     */
    private void deleteVideo(String videoId) {
        // Scans the whole list and removes each entry whose id matches, then shows the empty panel
        // if nothing is left.
        for (int i = 0; i < list.size(); i++) {
            MyViedeoEntity.VideoListBean data = list.get(i);
            KLog.i(data.getVideoId() + "-===" + videoId);
            if (data.getVideoId().equals(videoId)) {
                list.remove(i);
                adapter.notifyItemRemoved(i);
                // Rebinds the items after i, whose positions moved up: removing index 2 from 10
                // items leaves 9 and rebinds 9 - 2 = 7 items, positions 2 to 8.
                adapter.notifyItemRangeChanged(i, list.size() - i);
                if (list.size() == 0) {
                    rv.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 更新数据
     */
    private void refreshVedio(Map<String, String> map) {
        // Only keys present in the event are copied, so an event carrying just isLike leaves every
        // count as it was. The totalCommentNum key feeds the comment count.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Events stop once the views are gone. unbind then nulls the bound fields, which is why
        // onSuccess checks rv.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
