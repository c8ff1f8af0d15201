/*
 * Shows a paged list of study plans fetched from Urls.getStudyPlan, with pull-to-refresh and
 * load-more on a SmartRefreshLayout. initData sets up the list and the two refresh listeners, then
 * starts an automatic refresh. Each listener adjusts currentPage and isEnd and calls getData,
 * whose callback merges the returned page into the shared list, switches between the list and the
 * empty view, and ends the running animation through loadEnd. Tapping a row opens
 * StudyPlanDetailActivity with that plan's code, cycle and dates.
 */
package com.belmeto.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.belmeto.home.entity.StudyPlanEntiry;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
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

public class StudyPlanActivity extends BaseAct {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.common_title_txt)
    TextView common_title_txt;
    @BindView(R.id.smrRf)
    SmartRefreshLayout smrRf;
    @BindView(R.id.llNone)
    LinearLayout llNone;

    /**
     * 1-based page number sent as pageNum. It is raised before a load-more request and lowered
     * again if that request fails, so a failed load-more asks for the same page on the next try.
     */
    private int currentPage = 1;
    /**
     * Set when a response comes back empty or null; while it is true, load-more only shows a toast
     * and stops the animation. Only a refresh clears it.
     */
    private boolean isEnd = false;

    private MyStudyPlanAdapter adapter;
    /**
     * Backing list shared with the adapter; getData changes it in place and then notifies the
     * adapter, so the field must keep pointing at the same list.
     */
    private List<StudyPlanEntiry> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_study);
        ButterKnife.bind(this);//绑定ButterKnife
    }

    @Override
    public void initData() {
        initState();
        common_title_txt.setText("学习计划");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MyStudyPlanAdapter(R.layout.item_study, this, list);
        recyclerView.setAdapter(adapter);
        // Example: with pages 1 and 2 loaded, a load-more asks for page 3. If page 3 comes back
        // empty, isEnd is set and the next load-more sends no request.
        smrRf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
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
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from page 1 and clears isEnd. The old rows stay on screen
                // until the reply arrives, because onSuccess clears the list only then.
                currentPage = 1;
                isEnd = false;
                getData();
            }
        });
        // autoRefresh fires the refresh listener above, which loads the first page.
        smrRf.autoRefresh();
    }

    private void getData() {
        Map  map = new HashMap<String, String>();
        // Page size is fixed at 20. The end is detected only by an empty page, not by a page
        // shorter than 20, so reaching the end always takes one extra request.
        map.put("pageNum", "" + currentPage);
        map.put("pageSize", "20");
        // The anonymous TypeToken subclass keeps the full generic
        // LzyResponse<List<StudyPlanEntiry>> type, which erasure would otherwise lose. The page
        // parameters go through SignUtils2.makeSignStr before they are sent.
        MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<List<StudyPlanEntiry>>>() {
        }.getType(), null, Urls.getStudyPlan, SignUtils2.makeSignStr(map), false, new ObserverCallback<List<StudyPlanEntiry>>(){

            @Override
            public void onSuccess(List<StudyPlanEntiry> entiryList) {
                // Clearing only for page 1 makes a refresh replace the rows and a load-more add to
                // them.
                if (currentPage == 1) {
                    list.clear();
                }
                if (entiryList != null && entiryList.size() > 0) {
                    list.addAll(entiryList);
                    adapter.notifyDataSetChanged();
                    smrRf.setVisibility(View.VISIBLE);
                    llNone.setVisibility(View.GONE);
                } else {
                    // An empty or null page marks the end. The empty-state view replaces the list
                    // only if nothing has loaded at all, so an empty later page keeps the earlier
                    // rows visible.
                    isEnd = true;
                    if (list.size() == 0) {
                        smrRf.setVisibility(View.GONE);
                        llNone.setVisibility(View.VISIBLE);
                    }
                }
                loadEnd();
            }

            @Override
            public void onError(String s) {
                // Undoes the increment made by load-more, so the same page is asked for next time;
                // page 1 is never lowered.
                if (currentPage > 1) {
                    currentPage--;
                }
                loadEnd();
                MyToast.show(Utils.onErrorTips(s));
            }
        });
    }

    /**
     * Finishes whichever animation is running, because the same callbacks serve both refresh and
     * load-more. The null check stops a late reply from throwing when smrRf has no view.
     */
    private void loadEnd() {
        if (smrRf != null && smrRf.getState() == RefreshState.Refreshing) {
            smrRf.finishRefresh(true);
        }
        if (smrRf != null && smrRf.getState() == RefreshState.Loading) {
            smrRf.finishLoadMore(true);
        }
    }

    @OnClick(R.id.backLY)
    public void onClick() {
        finish();
    }

    class MyStudyPlanAdapter extends BaseQuickAdapter<StudyPlanEntiry, BaseViewHolder> {
        private Context context;

        public MyStudyPlanAdapter(int layoutResId, Context context, List<StudyPlanEntiry> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, StudyPlanEntiry item) {
            TextView tvTitle = helper.getView(R.id.tvStudyTitle);
            TextView tvStudyType = helper.getView(R.id.tvStudyType);
            TextView tvStudyTime = helper.getView(R.id.tvStudyTime);
            TextView tvStudyCycle = helper.getView(R.id.tvStudyCycle);
            TextView tvStudyPeople = helper.getView(R.id.tvStudyPeople);
            TextView tvStudyCompletee = helper.getView(R.id.tvStudyCompletee);
            ProgressBar tvStudyProgressBar = helper.getView(R.id.tvStudyProgressBar);
            TextView tvStudyCompleteePercent = helper.getView(R.id.tvStudyCompleteePercent);
            tvTitle.setText(item.getPlanTitle());
            tvStudyTime.setText("时间：" + Utils.getNormalYMDTime(item.getEff_time()) + "-" + Utils.getNormalYMDTime(item.getInvalid_time()));
            // Cycle "3" is shown as monthly with this month's count; any other value, including
            // null, is shown as daily with today's count.
            if ("3".equals(item.getCycle())) {
                tvStudyCycle.setText("周期：每月");
                tvStudyCompletee.setText("当月完成：" + Utils.changeNumber(item.getCompleteNum()) + "/" + Utils.changeNumber(item.getTargetNum()));
            } else {
                tvStudyCycle.setText("周期：每天");
                tvStudyCompletee.setText("今日完成：" + Utils.changeNumber(item.getCompleteNum()) + "/" + Utils.changeNumber(item.getTargetNum()));
            }
            // Statuses 1 and 3 get the grey badge and hide the completion count with INVISIBLE,
            // which keeps its space in the row. Status 2 selects the badge and shows the count.
            if ("1".equals(item.getPlanStatus())) {
                tvStudyType.setText("未开始");
                tvStudyType.setSelected(false);
                tvStudyType.setBackgroundResource(R.drawable.shape_eeeeee_3);
                tvStudyCompletee.setVisibility(View.INVISIBLE);
            } else if ("2".equals(item.getPlanStatus())) {
                tvStudyType.setText("进行中");
                tvStudyType.setSelected(true);
                tvStudyType.setBackgroundResource(R.drawable.shape_11b3ff_3);
                tvStudyCompletee.setVisibility(View.VISIBLE);
            } else if ("3".equals(item.getPlanStatus())) {
                tvStudyType.setText("已结束");
                tvStudyType.setSelected(false);
                tvStudyType.setBackgroundResource(R.drawable.shape_eeeeee_3);
                tvStudyCompletee.setVisibility(View.INVISIBLE);
            }
            tvStudyPeople.setText("发布人：" + item.getEmployeeName());
            tvStudyCompleteePercent.setText("累计完成：" + Utils.changeNumber(item.getTotalCompletePercen()) + "%");
            // The same converted total percentage feeds both the text and the progress bar.
            tvStudyProgressBar.setProgress(Utils.changeNumber(item.getTotalCompletePercen()));
            // A new listener is set on every bind, replacing the one from the row's previous item,
            // so a tap always uses the item now shown.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored while Urls.antiShake.check() returns true.
                    if(Urls.antiShake.check()){
                        return;
                    }
                    // The detail screen receives the plan's code, its cycle, and the raw effective
                    // and invalid times as extras under these keys.
                    Intent intent = new Intent(StudyPlanActivity.this, StudyPlanDetailActivity.class);
                    intent.putExtra("planCode", item.getPlanCode());
                    intent.putExtra("cycle", item.getCycle());
                    intent.putExtra("effTime", item.getEff_time());
                    intent.putExtra("invalidTime", item.getInvalid_time());
                    startActivity(intent);
                }
            });
        }
    }

}
