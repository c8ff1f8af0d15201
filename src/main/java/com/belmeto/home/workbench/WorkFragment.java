/*
 * Shows a paged list of news and video work items from the server, either awaiting review (type
 * "0") or already reviewed (any other type, null included), and lets a reviewer approve or reject
 * them. init wires pull-to-refresh and load-more to getData, which sends paging and filter fields
 * and fills the shared list that WorkAdapter renders. refreshData swaps in new filters from
 * outside and restarts at page 1. In pending mode each row gets a swipe menu for pass and fail,
 * and batch mode adds selection circles whose state setAllNum gathers into selectList for bulk
 * actions. A successful approval posts a "RefreshWork" EventBus event, which this fragment
 * receives between onCreateView and onDestroyView to leave batch mode and reload.
 */
package com.belmeto.home.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.WebCommonActivity;
import com.belmeto.base.Token;
import com.belmeto.home.entity.ContactEntity;
import com.belmeto.home.entity.WorkEntity;
import com.belmeto.tiku.FeedbackActivity;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.XJson;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.video.VideoOnePlayActivity;
import com.belmeto.video.entity.VideoEntity;
import com.belmeto.view.CircleImageView;
import com.belmeto.view.MyImageSpan;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkFragment extends Fragment {
    @BindView(R.id.ivNone)
    ImageView ivNone;
    @BindView(R.id.tvNone)
    TextView tvNone;
    @BindView(R.id.tvNone2)
    TextView tvNone2;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    @BindView(R.id.rvView)
    SwipeMenuRecyclerView rvView;
    @BindView(R.id.srlView)
    SmartRefreshLayout srlView;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.ivAllStatus)
    ImageView ivAllStatus;
    @BindView(R.id.llBg)
    LinearLayout llBg;
    @BindView(R.id.tvBottomNum)
    TextView tvBottomNum;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    private WorkAdapter adapter;
    /**
     * The adapter is built with this same list object, so rows are cleared and appended in place
     * and the adapter only needs notifyDataSetChanged.
     */
    private List<WorkEntity> list = new ArrayList<>();
    /**
     * One-based page index sent as pageNum; load-more raises it, refresh and new filters reset it
     * to 1.
     */
    private int currentPage = 1;
    private String pageSize = "20";
    /**
     * Set when a page comes back with no rows, so load-more only shows a toast until a refresh or
     * filter change clears it.
     */
    private boolean isEnd = false;
    /**
     * These four filters are sent on every request, as empty strings until refreshData fills them.
     */
    private String startTime = "";
    private String endTime = "";
    private String employeeCodes = "";
    private String orgCodes = "";

    private boolean batchShow = false;//是否显示批量操作
    /**
     * Server-side total from the "total" field, shown in the batch header and compared in
     * setAllNum to decide whether everything is selected.
     */
    private int allNum;//总条数
    private int workNum = 0;//批量选中的条数
    private boolean allSelect = false;//批量是否全选
    /**
     * Rebuilt from scratch by every setAllNum call; batch pass and batch fail read their rows from
     * here.
     */
    private List<WorkEntity> selectList = new ArrayList<>();//选中的数据源
    /**
     * Only sent when the fragment is not in pending mode and the value is non-empty.
     */
    private String isAdopt;
    public Context mContext;//上下文对象
    Unbinder unbinder;
    private String type;//0：待审核 其他：已审核

    public WorkFragment() {
    }

    /**
     * Every mode check is "0".equals(type), so the no-argument constructor, which leaves type
     * null, gives the reviewed mode.
     */
    public WorkFragment(String type) {
        this.type = type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_works, container, false);
        // Views are bound before init runs, because init reads srlView, rvView and tvNone at once.
        unbinder = ButterKnife.bind(this, mView);
        init();
        // Pairs with the unregister in onDestroyView, so events only arrive while the view exists.
        EventBus.getDefault().register(WorkFragment.this);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void init() {
        // The cast relies on the refresh layout sitting in a LinearLayout parent; it adds a 12dp
        // top margin.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) srlView.getLayoutParams();
        layoutParams.setMargins(0, Utils.dip2px(mContext, 12), 0, 0);
        srlView.setLayoutParams(layoutParams);
        //滑动菜单初始化
        rvView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new WorkAdapter(R.layout.item_works, mContext, list);
        if("0".equals(type)){
            tvNone.setText("暂无待审核工作");
        }else{
            tvNone.setText("暂无已审核工作");
        }
        //刷新初始化
        // 上拉加载更多
        srlView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isEnd) {
                    MyToast.show("没有更多数据了");
                    loadEnd();
                } else {
                    // The page number goes up before the request and is rolled back if it
                    // fails.
                    currentPage++;
                    getData();
                }
            }
        });
        //下拉刷新
        srlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A manual pull resets the end flag and page, so the next response replaces the
                // list instead of appending.
                isEnd = false;
                currentPage = 1;
                getData();
            }
        });

        // Only pending mode gets swipe actions, and it starts with autoRefresh, which shows the
        // spinner and reaches getData through onRefresh; reviewed mode calls getData directly.
        if("0".equals(type)){
            SwipeMenuCreator creator = new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                    // Both menu buttons share this 75dp width and fill the row height.
                    int width = Utils.dip2px(mContext, 75);
                    rightMenu.addMenuItem(new SwipeMenuItem(mContext).setBackground(R.color.main_color)
                            .setText("通过")
                            .setTextSize(15)
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                    rightMenu.addMenuItem(new SwipeMenuItem(mContext).setBackground(R.color.text_gray1)
                            .setText("不通过")
                            .setTextSize(15)
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                }
            };
            rvView.setSwipeMenuCreator(creator);
            // 菜单点击监听。
            SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge) {
                    // 先关闭菜单
                    menuBridge.closeMenu();
                    // getPosition is the index of the tapped button in the right menu, 0 for the
                    // first one added (pass), and getAdapterPosition is the row's index in list.
                    if (menuBridge.getPosition() == 0) {//通过
                        passData(menuBridge.getAdapterPosition());
                    } else {//不通过
                        // A rejection opens FeedbackActivity with a one-element list of
                        // id/type/employeeCode maps, the same shape the batch reject button sends,
                        // plus a "type" extra of 1.
                        Intent intent = new Intent(mContext, FeedbackActivity.class);
                        ArrayList<Map<String, String>> workBeans = new ArrayList<>();
                        Map<String, String> map = new HashMap<>();
                        map.put("id", list.get(menuBridge.getAdapterPosition()).getId());
                        map.put("type", list.get(menuBridge.getAdapterPosition()).getType());
                        map.put("employeeCode", list.get(menuBridge.getAdapterPosition()).getEmployeeCode());
                        workBeans.add(map);
                        intent.putExtra("myWorkBeans", workBeans);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                }
            };
            // 菜单点击监听。
            rvView.setSwipeMenuItemClickListener(mMenuItemClickListener);
            rvView.setAdapter(adapter);
            srlView.autoRefresh();
        }else{
            rvView.setAdapter(adapter);
            getData();
        }
    }

    /**
     * 批量操作按钮点击事件
     */
    public void batchData() {
        // Each call flips batch mode; notifyDataSetChanged makes convert rebind every row so the
        // selection circles appear or vanish.
        if (batchShow) {
            batchShow = false;
            tvAll.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            batchShow = true;
            tvAll.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            // The header count is the server total, not the number of rows loaded so far.
            tvAll.setText("待审核(" + allNum + ")");
            tvBottomNum.setText("0条");
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes new filter values and contacts from outside, rebuilds the comma-joined code lists, and
     * restarts loading at page 1.
     */
    public void refreshData(String startTime, String endTime, String isAdopt, List<ContactEntity> list) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.isAdopt = isAdopt;
        // Iterates over a copy of the caller's list.
        List<ContactEntity> data = new ArrayList<>();
        data.addAll(list);
        orgCodes = "";
        employeeCodes = "";
        for (int i = 0; i < data.size(); i++) {
            // Contacts of type "0" go into orgCodes and all others into employeeCodes; for example
            // A (type "0", code O1), B (type "1", E1) and C (type "1", E2) give orgCodes "O1" and
            // employeeCodes "E1,E2".
            if(data.get(i).getType().equals("0")){
                if(Utils.isNull(orgCodes)){
                    orgCodes += data.get(i).getEmployeeCode();
                }else{
                    orgCodes += "," + data.get(i).getEmployeeCode();
                }
            }else{
                if(Utils.isNull(employeeCodes)){
                    employeeCodes += data.get(i).getEmployeeCode();
                }else{
                    employeeCodes += "," + data.get(i).getEmployeeCode();
                }
            }
        }
        isEnd = false;
        currentPage = 1;
        getData();
    }

    /**
     * Requests page currentPage with the current filters and merges the rows into list; the
     * callback also decides empty-state visibility and the end flag.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        // Pending mode filters by auditStatus "0"; reviewed mode filters by isAdopt only when one
        // was chosen.
        if("0".equals(type)){
            map.put("auditStatus", type);
        }else{
            if(!Utils.isNull(isAdopt)){
                map.put("isAdopt", isAdopt);
            }
        }
        map.put("pageNum", "" + currentPage);
        map.put("pageSize", "" + pageSize);
        map.put("employeeCodes", employeeCodes);
        map.put("orgCodes", orgCodes);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        // The parameter map is passed through SignUtils2.makeSignStr before the GET request is
        // sent.
        MyHttpRequest.getRequest(Urls.selectMyWorkList, this, SignUtils2.makeSignStr(map), new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                // Stops any running refresh or load-more spinner first, whatever the response
                // holds.
                loadEnd();
                try {
                    JSONObject object = new JSONObject(response.body().toString());
                    if ("200".equals(object.getString("code"))) {
                        // Page 1 replaces the list; later pages append to it.
                        if (currentPage == 1) {
                            list.clear();
                        }
                        JSONArray array = object.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jso = array.getJSONObject(i);
                            WorkEntity bean = new WorkEntity();
                            // getString throws JSONException when a key is absent; the catch below
                            // then ends parsing, and rows added before it stay in list.
                            bean.setId(jso.getString("id"));
                            bean.setNewsCode(jso.getString("newsCode"));
                            bean.setNewsTitle(jso.getString("newsTitle"));
                            bean.setNewsPublishTime(jso.getString("newsPublishTime"));
                            bean.setEmployeeName(jso.getString("employeeName"));
                            bean.setAuditEmployeeName(jso.getString("auditEmployeeName"));
                            bean.setAuditTime(jso.getString("auditTime"));
                            bean.setAuditStatus(jso.getString("auditStatus"));
                            bean.setEmployeeCode(jso.getString("employeeCode"));
                            bean.setType(jso.getString("type"));
                            bean.setVideoCoverPath(jso.getString("videoCoverPath"));
                            bean.setHeadPhotoThumbUrl(jso.getString("headPhotoThumbUrl"));
                            list.add(bean);
                        }
                        allNum = Utils.changeNumber(object.getString("total"));
                        // ButterKnife's unbind in onDestroyView sets bound views to null, so a
                        // response that arrives after that stops here before touching views.
                        if (srlView == null) {
                            return;
                        }
                        // A page with rows shows the list; an empty page marks the end, and the
                        // empty-state layout replaces the list only when no rows are loaded at
                        // all.
                        if (array.length() > 0) {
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
                    } else if (currentPage > 1) {
                        // A non-200 code on a later page steps currentPage back, so the next
                        // load-more asks for the same page again.
                        currentPage--;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadEnd();
                if (currentPage > 1) {
                    currentPage--;
                }
            }
        });
    }

    /**
     * 获取视频
     */
    private void getViedeo(String videoId,String auditStatus) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", videoId);
        // The anonymous TypeToken subclass keeps the generic type LzyResponse<VideoEntity> so the
        // response can be parsed into it.
        Type type = new TypeToken<LzyResponse<VideoEntity>>() {
        }.getType();
        MyHttpRequest.getDefault().getRequest(type, null, Urls.selectAPPVideoById, SignUtils2.makeSignStr(map),false, new ObserverCallback<VideoEntity>() {
            @Override
            public void onSuccess(VideoEntity data) {
                // Without a video id no player is opened; only a toast is shown.
                if (Utils.isNull(data.videoId)) {
                    MyToast.show("视频id为空");
                    return;
                }

                Intent intent ;
                // The local Type variable named type shadows the field, so the fragment's type is
                // reached through WorkFragment.this.
                if("0".equals(WorkFragment.this.type)){
                    intent = new Intent(mContext, WorkVideoActivity.class);
                    intent.putExtra("watermark", "11");
                }else{
                    // In reviewed mode, audit status "2" opens WorkVideoActivity with that status
                    // and the watermark extra; any other status opens the plain
                    // VideoOnePlayActivity.
                    if("2".equals(auditStatus)){
                        intent = new Intent(mContext, WorkVideoActivity.class);
                        intent.putExtra("auditStatus", "2");
                        intent.putExtra("watermark", "11");
                    } else{
                        intent = new Intent(mContext, VideoOnePlayActivity.class);
                    }
                }
                intent.putExtra("video", data);
                mContext.startActivity(intent);
            }

            @Override
            public void onError(String errmsg) {
                MyToast.show(Utils.onErrorTips(errmsg));
            }
        });

    }


    /**
     * Ends whichever indicator is running, refresh or load-more; the null checks cover callbacks
     * that land after the views were unbound.
     */
    private void loadEnd() {
        if (srlView != null && srlView.getState() == RefreshState.Refreshing) {
            srlView.finishRefresh(true);
        }
        if (srlView != null && srlView.getState() == RefreshState.Loading) {
            srlView.finishLoadMore(true);
        }
    }

    /**
     * 通过接口
     */
    private void passData(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("auditStatus", "1");
        List<Map<String, String>> workBeans = new ArrayList<>();
        if (position >= 0) {
            Map<String, String> map1 = new HashMap<>();
            map1.put("id", list.get(position).getId());
            map1.put("type", list.get(position).getType());
            map1.put("employeeCode", list.get(position).getEmployeeCode());
            workBeans.add(map1);
        } else {
            for (int i = 0; i < selectList.size(); i++) {
                Map<String, String> map1 = new HashMap<>();
                map1.put("id", selectList.get(i).getId());
                map1.put("type", selectList.get(i).getType());
                map1.put("employeeCode", selectList.get(i).getEmployeeCode());
                workBeans.add(map1);
            }
        }
        // Rows are sent as a JSON array under myWorkBeans inside a JSON body posted to
        // updateMyWorkStatus.
        map.put("myWorkBeans", XJson.listToJsArrays(workBeans));
        MyHttpRequest.postRequestJson(Urls.updateMyWorkStatus, this, XJson.mapToJObj(map).toString(), new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body().toString());
                    if ("200".equals(object.getString("code"))) {
                        MyToast.show("审核成功");
                        // The event reaches every registered subscriber, this fragment included,
                        // whose handler leaves batch mode and reloads page 1.
                        EventBus.getDefault().post(new MyEvent("RefreshWork"));
                    } else {
                        MyToast.show("审核失败，请稍后重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyToast.show("操作失败，请稍后重试");
                }
            }
        });
    }

    @OnClick({R.id.llStatus, R.id.tvBottomNoPass, R.id.tvBottomPass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llStatus:
                // Tapping the header circle flips select-all: turning it off calls setAllNum(true)
                // to clear every row's flag, turning it on calls setAllNum(false), which marks
                // every loaded row.
                if (allSelect) {
                    allSelect = false;
                    ivAllStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                    setAllNum(true);
                } else {
                    allSelect = true;
                    ivAllStatus.setBackgroundResource(R.drawable.icon_fx_select);
                    setAllNum(false);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tvBottomPass:
                // Both batch buttons do nothing but show a toast when no row is selected.
                if (selectList.size() == 0) {
                    MyToast.show("请先选择");
                } else {
                    passData(-1);
                }
                break;
            case R.id.tvBottomNoPass:
                if (selectList.size() == 0) {
                    MyToast.show("请先选择");
                } else {
                    Intent intent = new Intent(mContext, FeedbackActivity.class);
                    List<Map<String, String>> workBeans = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        Map<String, String> map = new HashMap<>();
                        map.put("id", selectList.get(i).getId());
                        map.put("type", selectList.get(i).getType());
                        map.put("employeeCode", selectList.get(i).getEmployeeCode());
                        workBeans.add(map);
                    }
                    // The list is cast to Serializable to pick the Serializable overload of
                    // putExtra; ArrayList implements it.
                    intent.putExtra("myWorkBeans", (Serializable) workBeans);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * @param isAll 是否取消全部选中
     */
    private void setAllNum(boolean isAll) {
        workNum = 0;
        selectList.clear();
        if (allSelect) {
            for (int i = 0; i < list.size(); i++) {
                workNum++;
                list.get(i).setSelect(true);
            }
            selectList.addAll(list);
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (isAll) {
                    list.get(i).setSelect(false);
                } else {
                    if (list.get(i).isSelect()) {
                        selectList.add(list.get(i));
                        workNum++;
                    }
                }
            }
        }
        // The count is compared with the server total, not list.size(); for example, with allNum 3
        // and three rows loaded, ticking two gives workNum 2 and the header stays off, and ticking
        // the third gives 3 and turns it on.
        if (workNum == allNum) {
            allSelect = true;
            ivAllStatus.setBackgroundResource(R.drawable.icon_fx_select);
        } else {
            allSelect = false;
            ivAllStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
        }
        tvBottomNum.setText(workNum + "人");
    }


    /**
     * Inner, non-static class so binding can read the fragment's mode, batch flag and header icon
     * and call setAllNum and getViedeo.
     */
    class WorkAdapter extends BaseQuickAdapter<WorkEntity, BaseViewHolder> {
        private Context context;

        public WorkAdapter(int layoutResId, Context context, @Nullable List<WorkEntity> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, final WorkEntity item) {
            LinearLayout rlStatus = holder.getView(R.id.rlStatus);
            ImageView ivStatus = holder.getView(R.id.ivStatus);
            TextView tvType = holder.getView(R.id.tvType);
            TextView tvTitle = holder.getView(R.id.tvTitle);
            CircleImageView ivAvatar = holder.getView(R.id.ivAvatar);
            TextView tvName = holder.getView(R.id.tvName);
            TextView tvTime = holder.getView(R.id.tvTime);


            GlideUtils.loadAvatar(mContext, item.getHeadPhotoThumbUrl(), ivAvatar);
            tvName.setText(item.getEmployeeName());
            tvTime.setText(Utils.getAccurateDate(item.getNewsPublishTime()));

            // Pending rows show a plain title and, in batch mode, a selection circle reflecting
            // item.isSelect(); reviewed rows prefix the title with a status badge.
            if("0".equals(type)){
                tvTitle.setText(item.getNewsTitle());
                if (batchShow) {
                    rlStatus.setVisibility(View.VISIBLE);
                    if (item.isSelect()) {
                        ivStatus.setBackgroundResource(R.drawable.icon_fx_select);
                    } else {
                        ivStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                    }
                } else {
                    rlStatus.setVisibility(View.GONE);
                }
            }else{
                // 标题前加审核状态图标
                SpannableString spannableString = new SpannableString("  " + item.getNewsTitle());
                Drawable drawable;
                // Audit status "2" shows the not-passed badge; every other status shows the passed
                // badge.
                if("2".equals(item.getAuditStatus())){
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_no_pass);
                }else{
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_pass);
                }
                // ImageSpan draws with the drawable's bounds, so they are set to 35dp by 13dp
                // before the span is built.
                drawable.setBounds(0, 0, Utils.dip2px(context, 35), Utils.dip2px(context, 13));
                ImageSpan redImageSpan = new MyImageSpan(drawable);
                spannableString.setSpan(redImageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvTitle.setText(spannableString);
            }
            // Item type "0" is labelled news; any other value is labelled video.
            if ("0".equals(item.getType())) {
                tvType.setText("新闻");
            } else {
                tvType.setText("视频");
            }

            // Listeners are set again on every bind, so the captured item always matches the row
            // currently shown.
            rlStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unticking a row also clears the header's select-all state; in both branches
                    // setAllNum(false) then rebuilds selectList and the count from the flags.
                    if (item.isSelect()) {
                        item.setSelect(false);
                        ivStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                        allSelect = false;
                        ivAllStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                    } else {
                        item.setSelect(true);
                        ivStatus.setBackgroundResource(R.drawable.icon_fx_select);
                    }
                    //计算all的状态
                    setAllNum(false);
                }
            });
            // Tapping a row opens a news item as a web page and fetches a video item through
            // getViedeo.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // addressType is "1" when the API base URL contains "dev_kmer" and "0"
                    // otherwise.
                    String addressType = Urls.baseUrl.contains("dev_kmer") ? "1" : "0";
                    if("0".equals(item.getType())){
                        // The page URL carries the news code, the current token, the status bar
                        // height in dp, the current time in milliseconds and addressType.
                        String url = Urls.webBaseUrl + "indexNew.html#/newDetail?newsCode=" + item.getNewsCode() + "&token=" + Token.INSTANCE.getToken() + "&statusHeight=" + Utils.getStatusBarHeightDp(context)
                                + "&time=" + System.currentTimeMillis() + "&addressType="+addressType;
                        Intent intent ;
                        // Pending items open WorkWebActivity, which also gets the item id and
                        // employee code; reviewed items open WebCommonActivity with only the URL.
                        if("0".equals(type)){
                            intent = new Intent(context, WorkWebActivity.class);
                            intent.putExtra("id", item.getId());
                            intent.putExtra("employeeCode", item.getEmployeeCode());
                        }else{
                            intent = new Intent(context, WebCommonActivity.class);
                        }
                        intent.putExtra("url",url);
                        context.startActivity(intent);
                    } else {
                        getViedeo(item.getId(),item.getAuditStatus());
                    }

                }
            });

        }
    }

    /**
     * MAIN thread mode lets the handler change views and start requests on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent info) {
        if (info.getHashMap() != null) {
            info.getHashMap();
        } else {
            String msg = info.getMessage();
            // "RefreshWork" leaves batch mode, empties the selection and reloads page 1 in both
            // modes; "RefreshWork_Video" does the same only in pending mode.
            if ("RefreshWork".equals(msg)) {
                selectList.clear();
                workNum = 0;
                batchShow = false;
                tvAll.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                currentPage = 1;
                isEnd = false;
                getData();
            }else if("RefreshWork_Video".equals(msg)){
                if("0".equals(type)){
                    selectList.clear();
                    workNum = 0;
                    batchShow = false;
                    tvAll.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    currentPage = 1;
                    isEnd = false;
                    getData();
                }
            }
        }
    }

    /**
     * Unregistering here pairs with the registration in onCreateView; unbind nulls the bound
     * views, which the srlView null checks elsewhere depend on.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
