/*
 * Shows recommended videos in a two-column grid that pages through the server list, with
 * pull-to-refresh and load-more. init wires the layout, adapter and listeners and ends with
 * autoRefresh, whose refresh listener resets paging and calls getData. Load-more moves currentPage
 * forward first. The getData callback then rewrites or extends the shared list, switches between
 * the grid and the empty placeholder, and calls loadEnd to close the active spinner. Event-bus
 * messages either patch counters on matching entries or trigger a reload from page one. The inner
 * adapter binds each VideoEntity to a grid cell and opens the detail screen on tap.
 */
package com.belmeto.video.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.video.VideoFragment;
import com.belmeto.video.entity.VideoEntity;
import com.belmeto.view.CircleImageView;
import com.google.gson.reflect.TypeToken;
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

public class RecommendedFragment extends VideoFragment {
    /**
     * Set from getActivity in onCreate, which runs before onCreateView, so init, the adapter and
     * image loading can rely on it.
     */
    public Context mContext;
    SmartRefreshLayout srlView;
    RecyclerView rv;
    LinearLayout llNone;
    private RecommendedAdapter adapter;
    /**
     * Handed to the adapter once and afterwards only cleared or appended to, never reassigned.
     */
    private List<VideoEntity> list = new ArrayList<>();
    /**
     * One-based page number sent as pageNum; raised before a load-more request and lowered again
     * if that request fails.
     */
    private int currentPage = 1;
    private String pageSize = "20";
    /**
     * Becomes true when a page comes back empty, and blocks further load-more requests until a
     * refresh resets it.
     */
    private boolean isEnd = false;

    public RecommendedFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend, container, false);
        srlView = (SmartRefreshLayout) view.findViewById(R.id.srlView);
        rv = (RecyclerView) view.findViewById(R.id.rvView);
        llNone = (LinearLayout) view.findViewById(R.id.llNone);
        // Must run after the three lookups above, since init uses all of them.
        init();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void loadPlayList(boolean flag) {
    }


    private void init() {
        // The cast requires the refresh layout's parent to be a LinearLayout; the top margin is
        // the status bar height plus 40 dp converted to pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) srlView.getLayoutParams();
        layoutParams.setMargins(0, Utils.getStatusBarHeight(mContext) + Utils.dip2px(mContext, 40), 0, 0);
        srlView.setLayoutParams(layoutParams);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rv.setLayoutManager(manager);
        adapter = new RecommendedAdapter(R.layout.item_video_recommend, mContext, list);
        rv.setAdapter(adapter);

        srlView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Even with no request sent, loadEnd is still called so the load-more footer
                // closes instead of staying in its loading state.
                if (isEnd) {
                    MyToast.show("没有更多数据了");
                    loadEnd();
                } else {
                    // The page is raised before the request; onError undoes this so a retry asks
                    // for the same page.
                    currentPage++;
                    getData();
                }
            }
        });
        srlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing isEnd lets load-more work again after a refresh that follows an earlier
                // empty page.
                isEnd = false;
                currentPage = 1;
                getData();
            }


        });

        // Placed after the listeners are set, because autoRefresh opens the header and fires
        // onRefresh, which performs the first page load.
        srlView.autoRefresh();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // The parameters go through SignUtils2.makeSignStr before posting; videoType is always "2"
        // here.
        map.put("pageNum", currentPage + "");
        map.put("pageSize", pageSize + "");
        map.put("videoType", "2");
        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<List<VideoEntity>>>() {
                }.getType(), null, Urls.getVideoRand, SignUtils2.makeSignStr(map),
                false, new ObserverCallback<List<VideoEntity>>() {
                    @Override
                    public void onSuccess(List<VideoEntity> data) {
                        // Page one replaces the list's contents, while later pages are appended to
                        // it.
                        if (currentPage == 1) {
                            list.clear();
                        }
                        // A non-empty page is appended and shown. A null or empty page marks the
                        // end, and the placeholder appears only if nothing at all is loaded. For
                        // example, an empty page 3 after 40 items keeps the grid visible.
                        if (data != null && data.size() > 0) {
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
                        // Reached on both branches, so the refresh or load-more spinner always
                        // closes after a successful response.
                        loadEnd();

                    }

                    @Override
                    public void onError(String error) {
                        // Undoes the increment from load-more. For example, if page 2 fails,
                        // currentPage goes back to 1 and the next load-more asks for page 2 again.
                        // Page one is never lowered.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        loadEnd();
                        MyToast.show(Utils.onErrorTips(error));
                    }
                }
        );
    }


    //隐藏加载
    private void loadEnd() {
        // srlView is null until onCreateView has run. Checking the state means finishRefresh is
        // called only during a refresh and finishLoadMore only during a load-more.
        if (srlView != null) {
            if (srlView.getState() == RefreshState.Refreshing) {
                srlView.finishRefresh(true);
            }
        }
        if (srlView != null) {
            if (srlView.getState() == RefreshState.Loading) {
                srlView.finishLoadMore(true);
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent event) {
        // Events that carry a map update fields on entries whose videoId matches. Events without a
        // map are checked only for the "refreshAccount" message.
        if (event.getMap() != null) {
            Map<String, String> map1 = event.getMap();
            if (map1.containsKey("videoId")) {
                // The loop does not stop at the first match, so every entry with the same videoId
                // is updated.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).videoId.equals(map1.get("videoId"))) {
                        if (map1.containsKey("videoCollectCounts")) {
                            list.get(i).videoCollectCounts = map1.get("videoCollectCounts");
                        }
                        if (map1.containsKey("videoLikeCounts")) {
                            list.get(i).videoLikeCounts = map1.get("videoLikeCounts");
                        }
                        if (map1.containsKey("isCollect")) {
                            list.get(i).isCollect = map1.get("isCollect");
                        }
                        if (map1.containsKey("isLike")) {
                            list.get(i).isLike = map1.get("isLike");
                        }
                        if (map1.containsKey("videoPlayCounts")) {
                            list.get(i).videoPlayCounts = map1.get("videoPlayCounts");
                            // Row i is redrawn only inside the play-count branch; the other fields
                            // change in the data and show the next time that row is bound.
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        } else {
            // Reloads from page one the same way a pull-to-refresh does, but without showing the
            // refresh header.
            if ("refreshAccount".equals(event.getMessage())) {
                isEnd = false;
                currentPage = 1;
                getData();
            }
        }
    }

    /**
     * Binds VideoEntity items from the fragment's list into item_video_recommend cells.
     */
    class RecommendedAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

        private Context context;

        public RecommendedAdapter(int layoutResId, Context context, @Nullable List<VideoEntity> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, final VideoEntity item) {
            CircleImageView ivHead = helper.getView(R.id.ivHead);
            ImageView ivBg = helper.getView(R.id.ivBg);
            TextView tvTime = helper.getView(R.id.tvTime);
            TextView tvNumber = helper.getView(R.id.tvNumber);
            TextView tvTiltle = helper.getView(R.id.tvTiltle);
            TextView tvName = helper.getView(R.id.tvName);
            TextView tvLearn = helper.getView(R.id.tvLearn);
            tvTiltle.setText(item.videoTitle);
            tvName.setText(item.employeeName);
            tvTime.setText(Utils.changeTime(item.videoSeconds));
            tvNumber.setText(Utils.changeCounts(item.videoPlayCounts) + "次播放");
            tvLearn.setText(Utils.changeCounts(item.videoPlayCounts) + "人看过");
            GlideUtils.loadCenterCrop(mContext, item.videoCoverPath, ivBg, R.drawable.default_vedio);
            GlideUtils.loadAvatar(mContext, item.headPhotoThumbUrl, ivHead);
            // A new listener is set on every bind because row views are reused, so a tap opens
            // whichever item is bound at that moment. putExtra accepts item, so VideoEntity is
            // Serializable or Parcelable.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, VedioDetailActivity.class);
                    intent.putExtra("video", item);
                    startActivity(intent);
                }
            });
        }
    }
}
