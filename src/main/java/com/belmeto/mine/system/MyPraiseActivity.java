/*
 * Shows one type of the user's messages (fans, likes, comments or follows, chosen by the
 * messageType extra) as a pull-to-refresh list loaded page by page, with a panel of
 * recommendations below it. Message pages arrive through getData into praiseEntities, and loadEnd
 * closes whichever refresh indicator is open after each reply. Recommendations are fetched into a
 * local pool by getRecommendEmployee, and up to three at a time are copied into recommendSelects
 * for display. getNewRecommendData moves indexRecommend through the pool, removes or swaps shown
 * items, and fetches another page when the pool runs low. The follow button and the video shortcut
 * act on single recommended items.
 */
package com.belmeto.mine.system;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.belmeto.mine.adapter.MyPraiseAdapter;
import com.belmeto.mine.entity.PraiseEntity;
import com.belmeto.mine.entity.RecommendVedioEmployeeEntity;
import com.belmeto.mine.personal.PersonalHomeActivity;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.VedioClassUtils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.video.VideoOnePlayActivity;
import com.belmeto.video.entity.VideoEntity;
import com.belmeto.view.CircleImageView;
import com.belmeto.view.RecycleViewDivider;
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

import org.json.JSONObject;

/**
 * 点赞-我的粉丝
 */
public class MyPraiseActivity extends BaseAct {


    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smrRf)
    SmartRefreshLayout smrRf;

    @BindView(R.id.rvReommend)
    RecyclerView rvReommend;

    @BindView(R.id.llReommend)
    LinearLayout llReommend;

    private MyPraiseAdapter praiseAdapter;
    /**
     * 1-based page of the message list. Load-more raises it before the request, and a failed
     * request lowers it again so the same page is asked for next time.
     */
    private int currentPage = 1;
    /**
     * Kept as a string because it goes straight into the request parameters.
     */
    private String pageSize = "20";
    /**
     * Pool of every recommendation received so far, in arrival order. Pages are appended and items
     * are never removed.
     */
    private List<RecommendVedioEmployeeEntity> recommendEmployeeEntities = new ArrayList<>();
    /**
     * Items now on screen. This is the same list instance the recommendation adapter renders, so
     * every change to it needs a notify call afterwards.
     */
    private List<RecommendVedioEmployeeEntity> recommendSelects = new ArrayList<>();
    /**
     * Pool index of the first item not yet shown; everything before it has already been displayed
     * once. For example, after a first load of 30 items it is 3.
     */
    private int indexRecommend = 0;
    /**
     * Next page to request from the recommendation endpoint. It only advances after a non-empty
     * reply.
     */
    private int recommendPage = 1;
    /**
     * Set while a recommendation request is in flight, so getNewRecommendData does not start a
     * second one.
     */
    private boolean isRecommendLoading = false;
    /**
     * Set once the server returns an empty recommendation page. From then on no more pages are
     * requested.
     */
    private boolean isRecommendEnd = false;
    /**
     * Backing list of praiseAdapter. It is cleared only when a page-1 reply succeeds.
     */
    private List<PraiseEntity> praiseEntities = new ArrayList<>();
    private View empty_view;
    /**
     * True after a message page comes back empty. Load-more then just closes its indicator until a
     * refresh resets the flag.
     */
    private boolean isEnd = false;
    private TextView tvEmpty;

    /**
     * The initial value is replaced in onCreate by the intent extra, which falls back to 0 when
     * absent.
     */
    private int messageType = 2;  //1粉丝 2点赞 3评论 5关注

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans);
        // Must be set before initData, which reads it to choose the titles and passes it to
        // MyPraiseAdapter. A missing extra gives 0, which lands in the final title branch and
        // shows the like texts.
        messageType = getIntent().getIntExtra("messageType", 0);
        // Fills the @BindView fields. The views used by initData and the click handlers are null
        // until this runs.
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        initState();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Thin 0.5dp divider between message rows, converted to pixels for the current screen
        // density.
        recyclerView.addItemDecoration(new RecycleViewDivider(this, 0, Utils.dip2px(this, 0.5f), getResources().getColor(R.color.line_gray)));
        praiseAdapter = new MyPraiseAdapter(R.layout.item_my_fans, MyPraiseActivity.this, praiseEntities, messageType);
        recyclerView.setAdapter(praiseAdapter);
        // Inflated once with recyclerView as layout parent but not attached. It is handed to the
        // adapter only when a reply leaves the list empty.
        empty_view = LayoutInflater.from(MyPraiseActivity.this).inflate(R.layout.layout_fans_empty, recyclerView, false);
        tvEmpty = empty_view.findViewById(R.id.tvEmpty);
        // Types 1, 3 and 5 get their own title and empty text. Every other value, including 2 and
        // 0, falls through to likes.
        if (1 == messageType) {
            tvTitle.setText("粉丝");
            tvEmpty.setText("暂无粉丝");
        } else if (3 == messageType) {
            tvTitle.setText("评论");
            tvEmpty.setText("暂无评论");
        } else if (5 == messageType) {
            tvTitle.setText("关注");
            tvEmpty.setText("暂无关注");
        } else {
            tvTitle.setText("点赞");
            tvEmpty.setText("暂无点赞");
        }

        rvReommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Given recommendSelects itself, not a copy, so the rotation methods edit what the panel
        // shows.
        recommendAdapter = new MyRecommendAdapter(R.layout.item_my_recommend, MyPraiseActivity.this, recommendSelects);
        rvReommend.setAdapter(recommendAdapter);

        smrRf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once an empty page has been seen, the next page is not requested. The indicator
                // is closed right away instead of waiting for a reply.
                if (isEnd) {
                    MyToast.show("没有更多数据了");
                    loadEnd();
                } else {
                    // Raised first so getData sends the new page number. onError undoes this if
                    // the request fails.
                    currentPage++;
                    getData();//请求数据 & 在请求结束后关闭加载
                }
            }
        });

        smrRf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over from page 1 and clears the end flag. The list itself is
                // cleared only when that page's reply arrives, so old rows stay visible meanwhile.
                currentPage = 1;
                isEnd = false;
                getData();
            }
        });
        // Starting the refresh animation fires the refresh listener above, which loads the first
        // page.
        smrRf.autoRefresh();
        // isFirst true makes the first reply fill the panel with up to three items. Later calls
        // only grow the pool.
        getRecommendEmployee(true);
    }

    private MyRecommendAdapter recommendAdapter;

    /**
     * 获取消息列表
     */
    private void getData() {
        // Both branches handle replies the same way; they differ only in how the request is made.
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageNum", currentPage + "");
        map.put("pageSize", pageSize);
        // Follows (type 5) use a GET to a separate endpoint and send type 1 in the request. Every
        // other type is POSTed with its own number.
        if (messageType == 5) {
            map.put("messageType", "1");
            MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<List<PraiseEntity>>>() {
                    }.getType(), null, Urls.getMyItemByType, SignUtils2.makeSignStr(map),
                    false, new ObserverCallback<List<PraiseEntity>>() {
                        @Override
                        public void onSuccess(List<PraiseEntity> models) {
                            // A successful page 1 replaces the list, so a refresh never shows old
                            // and new rows together.
                            if (currentPage == 1) {
                                praiseEntities.clear();
                            }

                            // An empty or null page marks the end. The empty view is set only when
                            // nothing at all has been loaded, such as a first page with no rows,
                            // and not when a later page adds none.
                            if (models != null && models.size() > 0) {
                                praiseEntities.addAll(models);
                                praiseAdapter.notifyDataSetChanged();
                            } else {
                                isEnd = true;
                                if (praiseEntities.size() == 0) {
                                    praiseAdapter.setEmptyView(empty_view);
                                }
                            }

                            loadEnd();
                        }


                        @Override
                        public void onError(String errorMsg) {
                            // Rolls back the increment made by load-more. If page 3 fails,
                            // currentPage returns to 2 and the next load-more asks for 3 again.
                            // Page 1 is never lowered.
                            if (currentPage > 1) {
                                currentPage--;
                            }
                            // Called on success and failure alike, so neither the refresh spinner
                            // nor the load-more spinner stays open.
                            loadEnd();
                            MyToast.show(Utils.onErrorTips(errorMsg));
                        }
                    });
        } else {
            map.put("messageType", messageType + "");
            MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<List<PraiseEntity>>>() {
                    }.getType(), null, Urls.getMyMessageByType, SignUtils2.makeSignStr(map),
                    false, new ObserverCallback<List<PraiseEntity>>() {
                        @Override
                        public void onSuccess(List<PraiseEntity> models) {
                            if (currentPage == 1) {
                                praiseEntities.clear();
                            }

                            if (models != null && models.size() > 0) {
                                praiseEntities.addAll(models);
                                praiseAdapter.notifyDataSetChanged();
                            } else {
                                isEnd = true;
                                if (praiseEntities.size() == 0) {
                                    praiseAdapter.setEmptyView(empty_view);
                                }
                            }

                            loadEnd();
                        }


                        @Override
                        public void onError(String errorMsg) {
                            // Same rollback as in the follow branch, so a failed page is retried
                            // on the next load-more.
                            if (currentPage > 1) {
                                currentPage--;
                            }
                            loadEnd();
                            MyToast.show(Utils.onErrorTips(errorMsg));
                        }
                    });
        }

    }

    /**
     * 获取推荐员工
     */
    private void getRecommendEmployee(boolean isFirst) {
        // Asks for the next page with 30 entries. Each call adds that response to the pool.
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageNum", "" + recommendPage);
        map.put("pageSize", "30");
        // Set before either request goes out. Each success, empty and error path clears it again.
        isRecommendLoading = true;
        // Likes and comments get recommended videos through a GET; all other types get recommended
        // employees through a POST. Both feed the same pool and entity type.
        if (messageType == 2 || messageType == 3) {
            String url = Urls.getRecommendVideo;
            MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<List<RecommendVedioEmployeeEntity>>>() {
                    }.getType(), null, url, SignUtils2.makeSignStr(map),
                    false, new ObserverCallback<List<RecommendVedioEmployeeEntity>>() {
                        @Override
                        public void onSuccess(List<RecommendVedioEmployeeEntity> models) {
                            if (models != null && models.size() > 0) {
                                // New items are appended after those already shown, so
                                // indexRecommend stays valid.
                                recommendEmployeeEntities.addAll(models);
                                isRecommendLoading = false;
                                recommendPage++;
                                // Skips UI work if the bound views have been cleared by the time
                                // the reply arrives. The pool still grows.
                                if (llReommend == null) {
                                    return;
                                }
                                if (isFirst) {   //第一次加载
                                    // indexRecommend is 0 on the first load, so this checks
                                    // whether the pool holds at least three items. With 30
                                    // received, items 0-2 are shown and the index becomes 3. With
                                    // 2 received, both are shown and the index becomes 2.
                                    if (recommendEmployeeEntities.size() - indexRecommend >= 3) {
                                        indexRecommend = 3;
                                        recommendSelects.addAll(recommendEmployeeEntities.subList(0, 3));
                                    } else {
                                        indexRecommend = recommendEmployeeEntities.size();
                                        recommendSelects.addAll(recommendEmployeeEntities);
                                    }
                                    if (llReommend != null) {
                                        recommendAdapter.notifyDataSetChanged();
                                        llReommend.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                isRecommendLoading = false;
                                // An empty page stops further paging. The panel is hidden only
                                // when nothing was ever received, so items already queued can
                                // still be cycled through.
                                isRecommendEnd = true;
                                if (llReommend == null) {
                                    return;
                                }
                                if (recommendEmployeeEntities.size() == 0) {
                                    llReommend.setVisibility(View.GONE);
                                }
                            }

                        }

                        @Override
                        public void onError(String errorMsg) {
                            // An error hides the panel but leaves isRecommendEnd false and
                            // recommendPage unchanged, so a later rotation may request the same
                            // page again.
                            isRecommendLoading = false;
                            if (llReommend != null) {
                                llReommend.setVisibility(View.GONE);
                                MyToast.show(Utils.onErrorTips(errorMsg));
                            }
                        }
                    });
        } else {
            String url = Urls.getRecommendEmployee;
            MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<List<RecommendVedioEmployeeEntity>>>() {
                    }.getType(), null, Urls.getRecommendEmployee, SignUtils2.makeSignStr(map),
                    false, new ObserverCallback<List<RecommendVedioEmployeeEntity>>() {
                        @Override
                        public void onSuccess(List<RecommendVedioEmployeeEntity> models) {
                            // Same handling as the video branch, except the reply is processed
                            // even when the bound views are gone; only the panel update is
                            // guarded.
                            if (models != null && models.size() > 0) {
                                recommendEmployeeEntities.addAll(models);
                                isRecommendLoading = false;
                                recommendPage++;
                                if (isFirst) {   //第一次加载
                                    if (recommendEmployeeEntities.size() - indexRecommend >= 3) {
                                        indexRecommend = 3;
                                        recommendSelects.addAll(recommendEmployeeEntities.subList(0, 3));
                                    } else {
                                        indexRecommend = recommendEmployeeEntities.size();
                                        recommendSelects.addAll(recommendEmployeeEntities);
                                    }
                                    if (llReommend != null) {
                                        recommendAdapter.notifyDataSetChanged();
                                        llReommend.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                isRecommendLoading = false;
                                isRecommendEnd = true;
                                if (llReommend == null) {
                                    return;
                                }
                                if (recommendEmployeeEntities.size() == 0) {
                                    llReommend.setVisibility(View.GONE);
                                }
                            }

                        }

                        @Override
                        public void onError(String errorMsg) {
                            isRecommendLoading = false;
                            if (llReommend != null) {
                                llReommend.setVisibility(View.GONE);
                                MyToast.show(Utils.onErrorTips(errorMsg));
                            }
                        }
                    });
        }
    }

    /**
     * pos -1 replaces the whole shown set, as the change button does. Any other value is the row
     * whose delete was pressed.
     */
    private void getNewRecommendData(int pos) {
        if (pos == -1) {
            recommendSelects.clear();
            // Takes the next three unshown items. With a pool of 10 and index 3, items 3-5 are
            // shown and the index moves to 6. With only two left both are shown; with none left
            // the cleared list stays empty.
            if (recommendEmployeeEntities.size() - indexRecommend >= 3) {
                recommendSelects.addAll(recommendEmployeeEntities.subList(indexRecommend, indexRecommend + 3));
                indexRecommend += 3;
            } else if (indexRecommend < recommendEmployeeEntities.size()) {
                recommendSelects.addAll(recommendEmployeeEntities.subList(indexRecommend, recommendEmployeeEntities.size()));
                indexRecommend = recommendEmployeeEntities.size();
            }
        } else {
            // Drops only the tapped row and back-fills with the next pool item if one exists, so
            // the panel shrinks once the pool runs out.
            recommendSelects.remove(pos);
            if (recommendEmployeeEntities.size() - indexRecommend >= 1) {
                recommendSelects.addAll(recommendEmployeeEntities.subList(indexRecommend, indexRecommend + 1));
                indexRecommend += 1;
            }
        }
        recommendAdapter.notifyDataSetChanged();
        // An empty shown list hides the whole panel.
        if (recommendSelects.size() == 0) {
            llReommend.setVisibility(View.GONE);
        }
        // Prefetches the next page once ten or fewer unshown items remain; for example, a pool of
        // 30 with index 21 leaves 9. The two flags prevent overlapping requests and requests after
        // the end.
        if (!isRecommendLoading && !isRecommendEnd && recommendEmployeeEntities.size() - indexRecommend <= 10) {
            getRecommendEmployee(false);
        }
    }

    /**
     * Reads the activity's messageType on each bind, and calls back into the activity for
     * rotation, following and starting activities.
     */
    class MyRecommendAdapter extends BaseQuickAdapter<RecommendVedioEmployeeEntity, BaseViewHolder> {
        private Context context;

        public MyRecommendAdapter(int layoutResId, Context context, List<RecommendVedioEmployeeEntity> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, RecommendVedioEmployeeEntity item) {
            CircleImageView civAvatar = helper.getView(R.id.civAvatar);
            RelativeLayout rlDelete = helper.getView(R.id.rlDelete);
            LinearLayout llContent = helper.getView(R.id.llContent);
            TextView tvName = helper.getView(R.id.tvName);
            TextView tvContent = helper.getView(R.id.tvContent);
            TextView tvTime = helper.getView(R.id.tvTime);
            TextView tvFocus = helper.getView(R.id.tvFocus);

            // Likes and comments show video items with a fixed look-at button. Other types show
            // users with a follow button whose label follows YouIsfans.
            if (messageType == 2 || messageType == 3) {
                tvName.setText(item.getVideoTitle());
                tvContent.setText("来自" + item.getEmployeeName());
                // YouIsfans "0" hides the friend note; any other value shows it.
                if ("0".equals(item.getYouIsfans())) {
                    tvTime.setVisibility(View.GONE);
                } else {
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText("已关注好友");
                }
                tvFocus.setText("去看看");
                tvFocus.setBackgroundResource(R.drawable.shape_white_cccccc_12);
                tvFocus.setTextColor(Color.parseColor("#333333"));
            } else {
                tvName.setText(item.getNickName());
                // Isfans "0" hides the followed-you line and clears the time. Otherwise the
                // concern time is formatted, and the button reads as mutual when YouIsfans is not
                // "0".
                if ("0".equals(item.getIsfans())) {
                    llContent.setVisibility(View.GONE);
                    if ("0".equals(item.getYouIsfans())) {
                        tvFocus.setBackgroundResource(R.drawable.shape_white_main_color_12);
                        tvFocus.setTextColor(getResources().getColor(R.color.main_color));
                        tvFocus.setText("关注");
                    } else {
                        tvFocus.setBackgroundResource(R.drawable.shape_white_cccccc_12);
                        tvFocus.setTextColor(Color.parseColor("#333333"));
                        tvFocus.setText("已关注");
                    }
                    tvTime.setText("");
                } else {
                    llContent.setVisibility(View.VISIBLE);
                    tvContent.setText("关注了你");
                    if ("0".equals(item.getYouIsfans())) {
                        tvFocus.setBackgroundResource(R.drawable.shape_white_main_color_12);
                        tvFocus.setTextColor(getResources().getColor(R.color.main_color));
                        tvFocus.setText("关注");
                    } else {
                        tvFocus.setBackgroundResource(R.drawable.shape_white_cccccc_12);
                        tvFocus.setTextColor(Color.parseColor("#333333"));
                        tvFocus.setText("互相关注");
                    }
                    tvTime.setText(Utils.getAccurateDate(item.getConcernTime()));
                }
            }


            GlideUtils.loadAvatar(context, item.getHeadPhotoThumbUrl(), civAvatar);

            civAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent userIntent = new Intent(context, PersonalHomeActivity.class);
                    userIntent.putExtra("employeeCode", item.getEmployeeCode());
                    context.startActivity(userIntent);
                }
            });
            rlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not at bind time, so earlier removals do
                    // not leave it stale.
                    getNewRecommendData(helper.getLayoutPosition());
                }
            });

            tvFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only types 1 and 5 toggle following. Every other type, including those drawn
                    // as user rows, opens the video player with the item converted to a
                    // VideoEntity.
                    if (messageType == 1 || messageType == 5) {
                        if ("0".equals(item.getYouIsfans())) {
                            // YouIsfans "0" sends followStatus "1" to follow; any other value
                            // sends "0" to unfollow.
                            toFollow("1", item, helper.getLayoutPosition());
                        } else {
                            toFollow("0", item, helper.getLayoutPosition());
                        }
                    } else {
                        VideoEntity vedioEntity = VedioClassUtils.modelA2RecommendVedioEmployeeEntity(item);
                        // Nothing opens if the item could not be converted.
                        if (vedioEntity == null) {
                            return;
                        }
                        Intent intent = new Intent(context, VideoOnePlayActivity.class);
                        intent.putExtra("video", vedioEntity);
                        startActivity(intent);
                    }

                }
            });
        }
    }

    /**
     * 关注和取关
     */
    private void toFollow(String followStatus, RecommendVedioEmployeeEntity praiseEntity, int pos) {
        // pos is the adapter row captured at click time, used to redraw only that row.
        Map<String, String> map = new HashMap<String, String>();
        map.put("employeeCode", praiseEntity.getEmployeeCode());
        map.put("followStatus", followStatus);
        MyHttpRequest.getDefault().postRequestCompat(null, Urls.toFollow,
                SignUtils2.makeSignStr(map), false, new ObserverCallback<String>() {
                    @Override
                    public void onSuccess(String result) throws Exception {
                        // The raw reply is parsed here. Both code "200" and data.rst "true" are
                        // required before any local state changes.
                        JSONObject jsonObject = new JSONObject(result);
                        if ("200".equals(jsonObject.getString("code"))) {
                            if ("true".equals(jsonObject.getJSONObject("data").getString("rst"))) {
                                if ("1".equals(followStatus)) {
                                    // Only the local item is updated to match the server. The row
                                    // is then redrawn so the button label flips.
                                    praiseEntity.setYouIsfans("1");
                                    MyToast.show("关注成功");
                                } else {
                                    praiseEntity.setYouIsfans("0");
                                    MyToast.show("取消关注");
                                }
                                recommendAdapter.notifyItemChanged(pos);
                            } else {
                                MyToast.show(jsonObject.getString("msg"));
                            }
                        } else {
                            MyToast.show(jsonObject.getString("msg"));
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        MyToast.show(Utils.onErrorTips(errorMsg));
                    }
                });
    }

    private void loadEnd() {
        // Each state is checked separately, so only the indicator that is actually open gets
        // closed. The null check covers replies that arrive after the view field is cleared.
        if (smrRf != null && smrRf.getState() == RefreshState.Refreshing) {
            smrRf.finishRefresh(true);
        }

        if (smrRf != null && smrRf.getState() == RefreshState.Loading) {
            smrRf.finishLoadMore(true);
        }
    }


    @OnClick({R.id.tvCancel, R.id.tvChange})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvChange:
                // The change button replaces all shown recommendations at once.
                getNewRecommendData(-1);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard using the title view as the anchor, and only if that view is still
        // bound.
        if (tvTitle != null) {
            Utils.hideInputKeyboard(this, tvTitle);
        }
    }
}
