/*
 * Shows a two-column, paged list of videos for one catalog code received in the Intent, with
 * pull-to-refresh and load-more, and opens a detail screen when an item is tapped. initData sets
 * up the views and listeners, then autoRefresh triggers the first request. Refresh resets paging
 * to page 1, load-more advances it, and both call getData. The request callbacks append results to
 * the list shared with the adapter, switch between the list and the empty view, and end the
 * refresh or load animation through loadEnd. currentPage and isEnd are the paging state that every
 * callback reads and updates.
 */
package com.belmeto.video.recommend;

import android.content.Context;
import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.video.entity.VideoEntity;
import com.belmeto.view.CircleImageView;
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

public class LongVediosActivity extends BaseAct {

    @BindView(R.id.common_title_txt)
    TextView commonTitleTxt;
    /**
     * 1-based page number sent as pageNum; it moves back by one when a later page fails.
     */
    private int currentPage = 1;
    /**
     * Set only when a response comes back empty. While it is true, load-more just shows a toast
     * and stops the spinner instead of requesting.
     */
    private boolean isEnd = false;
    private RecommendedAdapter adapter;
    private int type =1;
    /**
     * The same list instance is passed to the adapter, so getData changes it in place and then
     * notifies the adapter rather than replacing it.
     */
    private List<VideoEntity> list = new ArrayList<>();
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

    private String videoCatalogCode;
    /**
     * Binds the views right after setting the layout; initData uses these fields, so they must
     * already be assigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_srlview_center);
        ButterKnife.bind(this);
    }
    @Override
    public void initData() {
        initState();
        // May be null if the launching Intent lacks the "videoCate" extra; it is sent to the
        // server unchanged.
        videoCatalogCode = getIntent().getStringExtra("videoCate");
        commonTitleTxt.setText("课程");

        // A top padding of 12dp is converted to pixels for the current screen density.
        smrRf.setPadding(0, Utils.dip2px(this, 12), 0, 0);

        ivNone.setBackgroundResource(R.drawable.kby_wuneirong);
        tvNone.setText("课程为空");
        tvNone2.setText("暂无视频");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setPadding(Utils.dip2px(this, 3), 0, Utils.dip2px(this, 3), 0);

        adapter = new RecommendedAdapter(R.layout.item_video_recommend, this, list);
        recyclerView.setAdapter(adapter);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        smrRf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // isEnd is set only by an empty page. After a short last page, one more request is
                // made, and only then does this branch apply.
                if (isEnd) {
                    MyToast.show("没有更多数据了");
                    loadEnd();
                } else {
                    // Incremented before the request, and onError undoes it so a failed page is
                    // retried. For example, if page 3 fails, currentPage returns to 2 and the next
                    // load-more asks for 3 again.
                    currentPage++;
                    getData();
                }
            }
        });
        smrRf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting both fields lets a full reload start from page 1 even after the end
                // was reached. The list itself is cleared only when the first page succeeds, so
                // old items stay visible if the refresh fails.
                currentPage = 1;
                isEnd = false;
                getData();
            }
        });
        // Starts the first load by driving the refresh listener, so no separate initial getData
        // call is needed.
        smrRf.autoRefresh();
    }


    /**
     * Requests the current page of videos for videoCatalogCode, 20 per page. The parameter map is
     * signed by SignUtils2 before it is sent, so its keys and values must be complete at that
     * point.
     */
    private void getData() {
        Map map =new HashMap();
        map.put("videoCatalogCode", videoCatalogCode);
        map.put("catalogType", "2");
        map.put("pageNum", currentPage + "");
        map.put("pageSize", "20");
        MyHttpRequest.getDefault()
                .getRequest(new TypeToken<LzyResponse<List<VideoEntity>>>() {
                        }.getType(), null, Urls.selectVideoByCatalogCode, SignUtils2.makeSignStr(map), false,
                        new ObserverCallback<List<VideoEntity>>() {

                            @Override
                            public void onSuccess(List<VideoEntity> videoCates) {
                                // Page 1 replaces the list; later pages append to it.
                                if (currentPage == 1) {
                                    list.clear();
                                }

                                if (videoCates != null && videoCates.size() > 0) {
                                    list.addAll(videoCates);
                                    adapter.notifyDataSetChanged();
                                    smrRf.setVisibility(View.VISIBLE);
                                    llNone.setVisibility(View.GONE);
                                } else {
                                    // An empty page on top of existing items keeps them shown; the
                                    // empty view appears only when nothing at all has loaded.
                                    isEnd = true;
                                    if (list.size() == 0) {
                                        smrRf.setVisibility(View.GONE);
                                        llNone.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Called on both branches so the refresh or load-more indicator
                                // never stays spinning.
                                loadEnd();
                            }

                            @Override
                            public void onError(String msg) {
                                // Page 1 is never decremented, which keeps currentPage at 1 or
                                // more.
                                if (currentPage > 1) {
                                    currentPage--;
                                }
                                loadEnd();
                                MyToast.show(Utils.onErrorTips(msg));
                            }

                        }
                );
    }


    @OnClick(R.id.ivBack)
    public void onClick() {
        finish();
    }

    /**
     * Finishes whichever indicator is active. The null checks cover callbacks that arrive after
     * unbind has set smrRf to null.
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
     * Renders one VideoEntity per grid cell from the shared list.
     */
    class RecommendedAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

        private Context context;

        public RecommendedAdapter(int layoutResId, Context context, List<VideoEntity> list) {
            super(layoutResId, list);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, VideoEntity item) {
            CircleImageView mCiv = viewHolder.getView(R.id.ivImage);
            ImageView ivBg = viewHolder.getView(R.id.ivBg);
            TextView tvTime = viewHolder.getView(R.id.tvTime);
            TextView tvNumber = viewHolder.getView(R.id.tvNumber);
            TextView tvTiltle = viewHolder.getView(R.id.tvTiltle);
            TextView tvName = viewHolder.getView(R.id.tvName);
            TextView tvLearn = viewHolder.getView(R.id.tvLearn);

            tvTiltle.setText(item.videoTitle);
            tvName.setText(item.employeeName);
            tvTime.setText(Utils.changeTime(item.videoSeconds));
            // The same formatted play count feeds both the "次播放" and "人看过" labels.
            tvNumber.setText(Utils.changeCounts(item.videoPlayCounts) + "次播放");
            tvLearn.setText(Utils.changeCounts(item.videoPlayCounts) + "人看过");
            GlideUtils.loadCenterCrop(LongVediosActivity.this, item.videoCoverPath, ivBg, R.drawable.default_vedio);
            GlideUtils.loadAvatar(LongVediosActivity.this, item.headPhotoThumbUrl, mCiv);

            // A new listener is set on every bind and captures the item for that position, so
            // recycled cells always open the video they currently show.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(LongVediosActivity.this,VedioDetailActivity.class);
                    // VideoEntity is Serializable, which lets the whole item go into the Intent.
                    intent.putExtra("video", item);
                    startActivity(intent);
                }
            });
        }
    }
}
