/*
 * Shows the same paged list of video groups inside a fragment. The employee code and adapter type
 * come from the constructor and are kept across recreation through the saved-state bundle.
 * onCreateView binds the views, builds the adapter, loads page 1 through init and registers on the
 * event bus; onDestroyView undoes the registration and the binding. The fragment is its own
 * refresh and load-more listener and remembers the RefreshLayout that called it, so loadEnd can
 * stop that layout's animation when getData's callback finishes. Requests are signed here with a
 * timestamp and a random nonce, and bus events patch counts, remove deleted videos or reload page
 * 1.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.mine.adapter.MyVideoListAdapter;
import com.belmeto.mine.entity.MyViedeoEntity;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.tools.old.SignUtils;
import com.belmeto.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.gson.reflect.TypeToken;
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

public class MyVediosFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.srlView)
    ConsecutiveScrollerLayout srlView;
    /**
     * Taken from getActivity in onCreate; the layout manager and the adapter are built with it.
     */
    public Context mContext;
    @BindView(R.id.rvView)
    RecyclerView rv;
    private List<MyViedeoEntity> list = new ArrayList<>();
    private MyVideoListAdapter adapter;
    /**
     * The layout that last invoked onRefresh or onLoadMore. It stays null until one of them runs,
     * so the first load from init finishes without touching any layout.
     */
    private RefreshLayout refreshLayout;
    /**
     * Page of the latest request; it is raised before load-more and rolled back by onError.
     */
    private int currentPage = 1;
    private String pageSize = "20";
    /**
     * Set when a page comes back empty; it blocks further load-more requests until a refresh or
     * the RefreshVideo event clears it.
     */
    private boolean isEnd = false;
    /**
     * Stays 1 with the no-argument constructor unless the saved state supplies another value; it
     * is handed to the adapter in init.
     */
    private int type = 1;
    private String employeeCode;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    @BindView(R.id.ivNone)
    ImageView ivNone;
    @BindView(R.id.tvNone)
    TextView tvNone;
    @BindView(R.id.tvNone2)
    TextView tvNone2;

    /**
     * Used when the system recreates the fragment. onCreate then restores employeeCode and type
     * from the saved state.
     */
    public MyVediosFragment() {
    }

    /**
     * These values are written to the saved state, so a recreated instance built with the
     * no-argument constructor gets them back in onCreate.
     */
    public MyVediosFragment(String employeeCode, int type) {
        this.type = type;
        this.employeeCode = employeeCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The containsKey check keeps the constructor values on a first creation, where there is
        // no bundle, or a bundle without these keys.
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_video, container, false);
        // Views must be bound before init, which configures them, and the binding is stored for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        init();
        // Registration follows the view: onDestroyView unregisters, so a view created again
        // registers anew without a duplicate subscription, which EventBus would reject with an
        // exception.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void init() {
        ivNone.setBackgroundResource(R.drawable.kby_wuneirong);
        tvNone.setText("集合作品集还是空的");
        tvNone2.setText("快去创建你的第一个集合吧");

        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new MyVideoListAdapter(R.layout.item_my_video_list, mContext, list, type);
        rv.setAdapter(adapter);
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);

        // Resets paging so that each newly created view starts from page 1, even when the same
        // fragment instance is reused.
        isEnd = false;
        currentPage = 1;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Stored for loadEnd, which finishes only the layout saved here.
        this.refreshLayout = refreshLayout;
        isEnd = false;
        currentPage = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // After the end is reached only the toast and loadEnd run, so the footer stops without a
        // request.
        if (isEnd) {
            MyToast.show("没有更多数据了");
            loadEnd();
        } else {
            currentPage = currentPage + 1;
            getData();
        }
    }

    /**
     * map holds only the three paging values that makeSignStr signs along with the timestamp and
     * the 14-character nonce. map_post is what is actually posted: the same three values plus
     * timestamp, nonce and sign.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        Map<String, String> map_post = new HashMap<>();
        map.put("employeeCode", employeeCode);
        map.put("pageNum", currentPage + "");
        map.put("pageSize", pageSize);


        String timeStamp = SignUtils.getTimeStamp();
        String nonce = SignUtils.getRandomString(14);
        String sign = SignUtils.makeSignStr(map,timeStamp,nonce,false);

        map_post.put("employeeCode", employeeCode);
        map_post.put("pageNum", currentPage + "");
        map_post.put("pageSize", pageSize);
        map_post.put("timestamp",timeStamp);
        map_post.put("nonce",nonce);
        map_post.put("sign",sign);


        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<List<MyViedeoEntity>>>() {
                }.getType(), null, Urls.getMyVideoCollections, map_post, false,
                new ObserverCallback<List<MyViedeoEntity>>() {

                    @Override
                    public void onSuccess(List<MyViedeoEntity> list) {
                        // The reply can arrive after onDestroyView, when unbind has nulled the
                        // views; then only the animation is stopped and the data is dropped.
                        if (rv == null) { loadEnd(); return; }
                        if (list != null && list.size() > 0) {
                            // Page 1 clears the old rows only when it brings new ones, so an empty
                            // page-1 reply keeps the current rows and shows the empty view only if
                            // the list was already empty.
                            if (currentPage == 1) {
                                MyVediosFragment.this.list.clear();
                            }
                            MyVediosFragment.this.list.addAll(list);
                            adapter.notifyDataSetChanged();
                            rv.setVisibility(View.VISIBLE);
                            llNone.setVisibility(View.GONE);
                        } else {
                            isEnd = true;
                            if (MyVediosFragment.this.list.size() == 0) {
                                rv.setVisibility(View.GONE);
                                llNone.setVisibility(View.VISIBLE);
                            }

                        }
                        loadEnd();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // A failure steps the page back so that the next load-more retries it; for
                        // example, a failed page 2 returns currentPage to 1.
                        if (currentPage > 1) currentPage -= 1;
                        loadEnd();
                        MyToast.show(Utils.onErrorTips(errorMsg));
                    }

                });
    }

    /**
     * Finishes whichever animation the stored layout is running; with no stored layout, or no
     * animation running, nothing happens.
     */
    private void loadEnd() {
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(true);
        }
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(true);
        }
    }

    /**
     * eventbus的广播
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent message) {
        // A map payload carries a single video change, keyed by videoId for count updates or by
        // deleteVideoIdId for removals; otherwise only RefreshVideo reloads page 1.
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
        // no counts the non-matching videos seen, and isNull checks it only at the last video of
        // the last group. For example, groups holding A and B, with B deleted, end with no at 1
        // and keep the list; a single group holding only B ends at 0 and shows the empty view.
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

                    // Only the affected group's row is rebound after the video is removed.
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
     * Zero remaining videos hides the list and shows the empty-state view; any other count changes
     * nothing.
     */
    private void isNull(int no) {
        if (no == 0) {
            rv.setVisibility(View.GONE);
            llNone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新视频评论数、点赞数等
     *
     * @param hashMap
     */
    private void refreshVedio(Map<String, String> hashMap) {
        // All groups are scanned without stopping at the first match. Each matching bean takes
        // only the fields present in the event, and totalCommentNum maps to the comment count.
        String videoId = hashMap.get("videoId").toString();

        for (int i = 0; i < list.size(); i++) {
            MyViedeoEntity item_sc = list.get(i);
            for (int j = 0; j < item_sc.getVideoList().size(); j++) {
                MyViedeoEntity.VideoListBean bean = item_sc.getVideoList().get(j);
                if (bean.getVideoId().equals(videoId)) {
                    if (hashMap.containsKey("totalCommentNum")) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering pairs with the register in onCreateView; unbind then nulls the views,
        // which is what the rv check in onSuccess detects.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
