/*
 * Lists videos either as keyword search results (type 0) or as the user's collection (any other
 * type), in pages of 20. SmartRefreshLayout pull-to-refresh and load-more call getData, which
 * appends each page to the list shown by MyVedioAdapter, with currentPage and isEnd tracking
 * paging. EventBus MyEvent messages patch counts and like or collect flags on matching list items
 * in place. Tapping a row opens either VedioDetailActivity or VideoOnePlayActivity, depending on
 * videoType.
 */
package com.belmeto.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.belmeto.video.entity.VideoEntity;
import com.belmeto.video.recommend.VedioDetailActivity;
import com.google.gson.reflect.TypeToken;
import com.briteto.ktea.common.klogutil.KLog;
import com.lorvavio.hospital.base.BaseAct;
import com.makeramen.roundedimageview.RoundedImageView;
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

import scut.carson_ho.searchview.EditText_Clear;

public class SearchVideoResultActivity extends BaseAct {
    @BindView(R.id.common_title_txt)
    TextView commonTitleTxt;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smrRf)
    SmartRefreshLayout smrRf;
    /**
     * Page numbers start at 1. Load-more increments it before the request, and a failed request
     * rolls it back.
     */
    private int currentPage = 1;
    /**
     * Set to true when a page comes back empty or null. A new search and pull-to-refresh both
     * reset it.
     */
    private boolean isEnd = false;
    /**
     * This list is passed to the adapter when the adapter is built. getData later clears it and
     * appends to it in place, then notifies the adapter.
     */
    private List<VideoEntity> list = new ArrayList<>();
    private MyVedioAdapter adapter;
    @BindView(R.id.et_search)
    EditText_Clear etSearch;
    @BindView(R.id.search_cancle)
    TextView searchCancle;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    private String keyword;
    /**
     * 0 selects search mode, meaning the search title, a visible search bar and the
     * selectVideoByParm URL. Any other value selects collection mode, which uses getMyItemByType
     * with messageType "2".
     */
    private int type = 0;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    /**
     * Index of the last item matched in onMoonEvent. It is used only for the log lines after each
     * loop.
     */
    private int dex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_video_results);
        // Binding has to happen after setContentView so the @BindView fields find their views.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            commonTitleTxt.setText("搜索");
            llSearch.setVisibility(View.VISIBLE);
        } else {
            commonTitleTxt.setText("收藏");
            llSearch.setVisibility(View.GONE);
        }
        // This keyword becomes videoParam for the first search-mode request, which autoRefresh
        // triggers.
        keyword = getIntent().getStringExtra("keyword");
        etSearch.setClearIconVisible(true);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // After a search starts, the handler returns false so default handling continues.
                // It returns true, consuming the action, for an empty query and for any non-search
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!Utils.isNull(v.getText().toString())) {
                        keyword = v.getText().toString();
                        isEnd = false;
                        currentPage = 1;
                        getData();
                        return false;
                    } else {
                        MyToast.show("请输入视频关键词");
                    }
                }
                return true;
            }
        });
        searchCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MyVedioAdapter(R.layout.item_video_in_search_list, SearchVideoResultActivity.this, list);
        recyclerView.setAdapter(adapter);
        smrRf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Once isEnd is set, load-more makes no request and only closes the footer.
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
            public void onRefresh(RefreshLayout layout) {
                currentPage = 1;
                isEnd = false;
                getData();
            }
        });
        // autoRefresh fires the refresh listener above, so the first page is loaded with
        // currentPage 1.
        smrRf.autoRefresh();
    }

    private void getData() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        // The parameters are passed through SignUtils2.makeSignStr before the request. Only the
        // URL and the extra parameter differ between the two modes.
        map.put("pageNum", currentPage + "");
        map.put("pageSize", "20");
        String url;
        if (type == 0) {
            url = Urls.selectVideoByParm;
            map.put("videoParam", keyword);
        } else {
            url = Urls.getMyItemByType;
            map.put("messageType", "2");
        }

        // The anonymous TypeToken subclass keeps the generic type LzyResponse<List<VideoEntity>>
        // available at runtime for parsing.
        MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<List<VideoEntity>>>() {
        }.getType(), null, url, SignUtils2.makeSignStr(map), false, new ObserverCallback<List<VideoEntity>>() {
            @Override
            public void onSuccess(List<VideoEntity> responseT) {
                dismissLoading();
                // Page 1 replaces the contents, and later pages append to them.
                if (currentPage == 1) {
                    list.clear();
                }
                if (responseT != null && responseT.size() > 0) {
                    list.addAll(responseT);
                    adapter.notifyDataSetChanged();
                    smrRf.setVisibility(View.VISIBLE);
                    llEmptyView.setVisibility(View.GONE);
                } else {
                    // An empty page ends paging. The empty view replaces the list only when
                    // nothing has been loaded at all, so an empty page 3 keeps the earlier rows on
                    // screen.
                    isEnd = true;
                    if (list.size() == 0) {
                        smrRf.setVisibility(View.GONE);
                        llEmptyView.setVisibility(View.VISIBLE);
                    }
                }
                loadEnd();
            }

            @Override
            public void onError(String responeThrowable) {
                dismissLoading();
                // Rolling back lets the next load-more ask for the same page again. For example,
                // if page 3 fails, currentPage returns to 2 and the next load-more requests 3.
                if (currentPage > 1) {
                    currentPage--;
                }
                loadEnd();
                MyToast.show(Utils.onErrorTips(responeThrowable));
            }
        });
    }


    /**
     * eventBus监听获取赞、分享、收藏、评论数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent event) {
        // Every item whose videoId matches gets only the fields present in the map.
        // notifyItemChanged runs only when isLike is present, so an event carrying only
        // totalCommentNum updates the data but does not redraw the row until it is next rebound.
        if (event.getMap() != null && event.getMap().containsKey("videoId")) {
            Map<String, String> map = event.getMap();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).videoId.equals(map.get("videoId"))) {
                    dex = i;
                    KLog.i(list.get(i).isLike + "---" + list.get(i).videoLikeCounts);
                    if (map.containsKey("totalCommentNum")) {
                        list.get(i).videoCommentCounts = map.get("totalCommentNum");
                    }
                    if (map.containsKey("videoShareCounts")) {
                        list.get(i).videoShareCounts = map.get("videoShareCounts");
                    }
                    if (map.containsKey("videoCollectCounts")) {
                        list.get(i).videoCollectCounts = map.get("videoCollectCounts");
                    }
                    if (map.containsKey("videoPlayCounts")) {
                        list.get(i).videoPlayCounts = map.get("videoPlayCounts");
                    }
                    if (map.containsKey("videoLikeCounts")) {
                        list.get(i).videoLikeCounts = map.get("videoLikeCounts");
                    }
                    if (map.containsKey("isCollect")) {
                        list.get(i).isCollect = map.get("isCollect");
                    }

                    if (map.containsKey("isLike")) {
                        list.get(i).isLike = map.get("isLike");
                        adapter.notifyItemChanged(i);
                    }


                }

            }
            if (dex < list.size()) {
                KLog.i(list.get(dex).isLike + "+===" + list.get(dex).videoLikeCounts);
            }
        }
        // Same update as above, but from the raw map, so each value is cast to String. A value of
        // another type would throw ClassCastException.
        if (event.getHashMap() != null && event.getHashMap().containsKey("videoId")) {
            Map hashMap = event.getHashMap();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).videoId.equals(hashMap.get("videoId"))) {
                    dex = i;
                    KLog.i(list.get(i).isLike + "---" + list.get(i).videoLikeCounts);
                    if (hashMap.containsKey("totalCommentNum")) {
                        list.get(i).videoCommentCounts = (String) hashMap.get("totalCommentNum");
                    }
                    if (hashMap.containsKey("videoShareCounts")) {
                        list.get(i).videoShareCounts = (String) hashMap.get("videoShareCounts");
                    }
                    if (hashMap.containsKey("videoCollectCounts")) {
                        list.get(i).videoCollectCounts = (String) hashMap.get("videoCollectCounts");
                    }
                    if (hashMap.containsKey("videoLikeCounts")) {
                        list.get(i).videoLikeCounts = (String) hashMap.get("videoLikeCounts");
                    }
                    if (hashMap.containsKey("videoPlayCounts")) {
                        list.get(i).videoPlayCounts = (String) hashMap.get("videoPlayCounts");
                    }
                    if (hashMap.containsKey("isCollect")) {
                        list.get(i).isCollect = (String) hashMap.get("isCollect");
                    }
                    if (hashMap.containsKey("isLike")) {
                        list.get(i).isLike = (String) hashMap.get("isLike");
                        adapter.notifyItemChanged(i);
                    }

                }
            }
            if (dex < list.size()) {
                KLog.i(list.get(dex).isLike + "+===" + list.get(dex).videoLikeCounts);
            }
        }

    }


    /**
     * Checks the layout state so that each finish call is sent only for the operation currently
     * running, whether that is refresh or load-more.
     */
    private void loadEnd() {
        if (smrRf != null && smrRf.getState() == RefreshState.Refreshing) {
            smrRf.finishRefresh(true);
        }
        if (smrRf != null && smrRf.getState() == RefreshState.Loading) {
            smrRf.finishLoadMore(true);
        }
    }

    @OnClick(R.id.common_back)
    public void onClick() {
        finish();
    }


    /**
     * Binds a search or collection row and opens the matching player when the row is tapped.
     */
    class MyVedioAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {
        private Context context;

        public MyVedioAdapter(int layoutResId, Context context, List<VideoEntity> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoEntity item) {
            TextView tvsubject = helper.getView(R.id.tvVideoTitle);
            TextView tvTime = helper.getView(R.id.tvTime);
            TextView tvZan = helper.getView(R.id.tvZan);
            RoundedImageView ivCover = helper.getView(R.id.ivCover);
            ImageView ivZan = helper.getView(R.id.ivZan);
            tvsubject.setText(item.videoTitle);
            // Utils.changeTime turns videoSeconds into the text shown as the duration.
            String ctStr = Utils.changeTime(item.videoSeconds);
            tvTime.setText(ctStr);
            tvZan.setText(item.videoLikeCounts);
            GlideUtils.load(context, item.videoCoverPath, ivCover, R.drawable.default_vedio);
            if ("1".equals(item.isLike)) {
                ivZan.setBackgroundResource(R.drawable.icon_like_selected);
            } else {
                ivZan.setBackgroundResource(R.drawable.icon_like_unselected);
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When Urls.antiShake.check() returns true, the tap is dropped.
                    if (Urls.antiShake.check()) return;
                    VideoEntity videoEntity = item;
                    // Both videoId and id must be non-empty before navigating.
                    if (Utils.isNull(videoEntity.videoId) || Utils.isNull(videoEntity.id)) {
                        MyToast.show("视频id不能为空");
                    } else {
                        //跳转到音视频详情
                        Intent intent;

                        // videoType "2" opens VedioDetailActivity, and every other value opens
                        // VideoOnePlayActivity. Collection mode passes watermark "20" to either
                        // screen. Search mode passes "2" only to VideoOnePlayActivity and no
                        // watermark to the detail screen.
                        if ("2".equals(videoEntity.videoType)) {
                            intent = new Intent(SearchVideoResultActivity.this, VedioDetailActivity.class);
                            if (type == 1) {
                                intent.putExtra("watermark", "20");
                            }
                        } else {
                            intent = new Intent(SearchVideoResultActivity.this, VideoOnePlayActivity.class);
                            if (type == 1) {
                                intent.putExtra("watermark", "20");
                            } else {
                                intent.putExtra("watermark", "2");
                            }

                        }

                        // This putExtra call compiles only because VideoEntity is Serializable or
                        // Parcelable.
                        intent.putExtra("video", videoEntity);
                        startActivity(intent);

                    }

                }
            });
        }


    }
}
