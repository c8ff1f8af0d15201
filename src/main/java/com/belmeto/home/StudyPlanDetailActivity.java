/*
 * Shows one study plan. It reads the plan code, cycle and validity window from the launching
 * Intent, fills the header and a task list from a detail request, and lets the user pick another
 * period. initData puts a default period in tvDay based on today's date, then calls getData. On
 * the first load only, getData calls getDayDetail, which fires one request per entry in months and
 * fills the matching slot of dayList. A tap on tvDay opens a StudyPlanDialog only after all of
 * those requests have answered. A chosen period is written back to tvDay and fetched again through
 * getData(false).
 */
package com.belmeto.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.HomeActivityss;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.entity.StudyListEntity;
import com.belmeto.home.entity.StudyPlanDayEntity;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.NavigationTools;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.view.RecycleViewDivider;
import com.belmeto.view.StudyDialogListener;
import com.belmeto.view.StudyPlanDialog;
import com.google.gson.reflect.TypeToken;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.lorvavio.hospital.base.BaseAct;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 学习计划详情
 */
public class StudyPlanDetailActivity extends BaseAct {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.tvReleaseName)
    TextView tvReleaseName;
    @BindView(R.id.tvReleaseTime)
    TextView tvReleaseTime;
    @BindView(R.id.rvView)
    RecyclerView rvView;

    /**
     * Backing adapter for rvView; it binds rows from the same list object that getData refills.
     */
    private MyStudyAdapter myStudyAdapter;
    @BindView(R.id.tvTime)
    TextView tvTime;//时间段
    @BindView(R.id.tvCycle)
    TextView tvCycle;//周期
    @BindView(R.id.tvDay)
    TextView tvDay;//当前时间点
    private String cycle = "1";//2周为单位，3月为单位，4年为单位，其他按天
    private String planCode;//计划编码
    private String effTime;//生效时间
    private String invalidTime;//过期时间
    private String currentTime;//当前日期
    private String startYear;//开始年份
    /**
     * Period strings from Utils.getYears when cycle is "3", otherwise from Utils.getMonths. Each
     * entry is sent as timeStr in getDayDetail, and its index is also the index of its slot in
     * dayList.
     */
    private List<String> months = new ArrayList<>();

    /**
     * getData clears and refills this list in place, so the adapter keeps seeing the same
     * reference and notifyDataSetChanged is enough.
     */
    private List<StudyListEntity.TbKmerStudyPlanTaskItemsBean> list = new ArrayList<>();
    /**
     * One inner list per months entry at the same index. It is filled asynchronously by
     * getDayDetail and handed to StudyPlanDialog.
     */
    private List<List<StudyPlanDayEntity>> dayList = new ArrayList<>();
    /**
     * Counts per-period responses from getDayDetail, successes and errors alike.
     */
    private int timeInt = 0;
    @BindView(R.id.tvComplete)
    TextView tvComplete;//完成的数量
    @BindView(R.id.tvReleaseDesc)
    TextView tvReleaseDesc;//计划描述

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_study_detail);
        // Binding must come after setContentView so the annotated views exist in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        planCode = getIntent().getStringExtra("planCode");
        // Replaces the default "1"; if the extra is absent cycle becomes null, and every
        // "3".equals(cycle) check below then takes the non-"3" branch.
        cycle = getIntent().getStringExtra("cycle");
        effTime = getIntent().getStringExtra("effTime");
        invalidTime = getIntent().getStringExtra("invalidTime");
        //处理状态栏
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
        // Pushes the title bar down by the status bar height so its content is not drawn under the
        // status bar.
        layoutParams.setMargins(0, Utils.getStatusBarHeight(this), 0, 0);
        rlTitle.setLayoutParams(layoutParams);

        rvView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds a 0.5dp line_gray divider between task rows.
        rvView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, Utils.dip2px(this, 0.5f), this.getResources().getColor(R.color.line_gray)));
        myStudyAdapter = new MyStudyAdapter(R.layout.item_study_list, this, list);
        rvView.setAdapter(myStudyAdapter);
        SimpleDateFormat sdf;
        Date date;
        //默认时间
        if ("3".equals(cycle)) {
            sdf = new SimpleDateFormat("yyyy-MM");
            date = new Date(System.currentTimeMillis());
            tvDay.setText(Utils.getMonthCompareSize2(sdf.format(date), effTime, invalidTime));
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = new Date(System.currentTimeMillis());
            tvDay.setText(Utils.getTimeCompareSize2(sdf.format(date), effTime, invalidTime));
        }
        // Keeps today in the same format as tvDay so the adapter can compare the two strings when
        // deciding each row's button.
        currentTime = sdf.format(date);
        // true makes the first successful response also start getDayDetail.
        getData(true);
        NavigationTools.setWaterMark(this, "8");
    }

    /**
     * 获取数据
     */
    private void getData(boolean isFirst) {
        Map<String, String> map = new HashMap<>();
        map.put("planCode", planCode);//计划编码
        // The requested period is read back from tvDay's text, so whatever tvDay shows is what
        // gets fetched.
        map.put("periodName", tvDay.getText().toString());//当前选择的时间
        map.put("cycle", cycle);
        // The parameter map is signed by SignUtils2.makeSignStr before being sent.
        MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<StudyListEntity>>() {
                }.getType(),
                null,
                Urls.getTaskDetail,
                SignUtils2.makeSignStr(map),
                false, new ObserverCallback<StudyListEntity>() {
                    @Override
                    public void onSuccess(StudyListEntity studyListEntity) {
                        tvTitle.setText(studyListEntity.getPlanTitle());
                        tvComplete.setText("完成：" + studyListEntity.getTotalCompleteNum() + "/" + studyListEntity.getTotalTargetNum());
                        tvReleaseName.setText("发布人：" + studyListEntity.getEmployeeName());
                        tvReleaseDesc.setText(studyListEntity.getPlanDesc());
                        tvReleaseTime.setText(Utils.getAccurateDate(studyListEntity.getCreateTime()));

                        // Server values replace the Intent extras, so getDayDetail sends the
                        // plan's stored validity window.
                        effTime = studyListEntity.getEffTime();
                        invalidTime = studyListEntity.getInvalidTime();
                        tvTime.setText("时间：" + Utils.clearZeroTime(studyListEntity.getEffTime()) + "——" + Utils.clearZeroTime(studyListEntity.getInvalidTime()));//具体时间段
                        startYear = Utils.getAccurateDate2(studyListEntity.getEffTime(), 0, 4);
                        //周期
                        cycle = studyListEntity.getCycle();
                        if ("2".equals(cycle)) {
                            tvCycle.setText("周期：每周一次");
                        } else if ("3".equals(cycle)) {
                            tvCycle.setText("周期：每月一次");
                        } else if ("4".equals(cycle)) {
                            tvCycle.setText("周期：每年一次");
                        } else {
                            tvCycle.setText("周期：每天一次");
                        }
                        list.clear();
                        list.addAll(studyListEntity.getTbKmerStudyPlanTaskItems());
                        //获取相应的年月日
                        if ("3".equals(cycle)) {
                            months = Utils.getYears(studyListEntity.getEffTime(), studyListEntity.getInvalidTime());
                        } else {
                            months = Utils.getMonths(studyListEntity.getEffTime(), studyListEntity.getInvalidTime());
                        }
                        // Notified after list and cycle are both updated, so convert sees the new
                        // cycle for every row.
                        myStudyAdapter.notifyDataSetChanged();
                        // Only the first load builds dayList; refetches triggered from the dialog
                        // skip it.
                        if (isFirst) {
                            getDayDetail();
                        }
                    }

                    @Override
                    public void onError(String errName) {
                        MyToast.show(Utils.onErrorTips(errName));
                    }
                });

    }

    /**
     * 遍历有记录的每一天
     */
    private void getDayDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("planCode", planCode);
        // The employee code comes from ShareUtils under "employeecode", with an empty default.
        map.put("employeeCode", new ShareUtils().getString(this, "employeecode", ""));
        map.put("cycle", cycle);
        map.put("effTime", effTime);
        map.put("invalidTime", invalidTime);
        // All slots are created before any request goes out, so callbacks that arrive in any order
        // can index by monthIndex.
        for (int i = 0; i < months.size(); i++) {
            List<StudyPlanDayEntity> dayEntities = new ArrayList<>();
            dayList.add(dayEntities);
        }
        for (int i = 0; i < months.size(); i++) {
            // A final copy of i lets each anonymous callback write to its own slot.
            final int monthIndex = i;
            // The same map is reused and only timeStr changes. It is signed within the same
            // iteration, so each request carries its own period.
            map.put("timeStr", months.get(i));
            MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<List<StudyPlanDayEntity>>>() {
                    }.getType(),
                    null,
                    Urls.selectCompletePlanForDay,
                    SignUtils2.makeSignStr(map), false, new ObserverCallback<List<StudyPlanDayEntity>>() {
                        @Override
                        public void onSuccess(List<StudyPlanDayEntity> studyPlanDayEntities) {
                            // Counts finished responses; the period picker opens once this
                            // equals months.size().
                            dayList.get(monthIndex).addAll(studyPlanDayEntities);
                            timeInt++;
                        }

                        @Override
                        public void onError(String errName) {
                            // Errors also advance the counter so the picker can still open; that
                            // period's slot stays empty.
                            timeInt++;
                        }
                    });
        }
    }


    /**
     * Handles both the back button and the period text.
     */
    @OnClick({R.id.ivBack, R.id.tvDay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Closes this screen.
                finish();
                break;
            case R.id.tvDay:
                // Ignores the tap until the periods are known and every per-period request has finished.
                if (months.isEmpty() || timeInt != months.size()) {
                    return;
                }
                //选择日期
                if ("3".equals(cycle)) {
                    //按月选择
                    if (yearDialog == null) {
                        yearDialog = new StudyPlanDialog(this, dayList, months, cycle, new StudyDialogListener() {
                            @Override
                            public void onStudyClick(String timeStr) {
                                // Setting tvDay first matters because getData reads the new period
                                // from it; false skips rebuilding dayList.
                                tvDay.setText(timeStr);
                                getData(false);
                            }
                        });
                    }
                    yearDialog.show();
                } else {
                    if (dialog == null) {
                        dialog = new StudyPlanDialog(this, dayList, months, cycle, new StudyDialogListener() {
                            @Override
                            public void onStudyClick(String timeStr) {
                                tvDay.setText(timeStr);
                                getData(false);
                            }
                        });
                    }
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Lazily created on the first tvDay tap and then reused.
     */
    private StudyPlanDialog dialog = null;
    private StudyPlanDialog yearDialog = null;

    /**
     * An inner class so it can read the activity's cycle, currentTime and tvDay and start
     * activities from it.
     */
    class MyStudyAdapter extends BaseQuickAdapter<StudyListEntity.TbKmerStudyPlanTaskItemsBean, BaseViewHolder> {

        /**
         * Used as the Glide context for row icons.
         */
        private Context context;

        public MyStudyAdapter(int layoutResId, Context context, List<StudyListEntity.TbKmerStudyPlanTaskItemsBean> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, StudyListEntity.TbKmerStudyPlanTaskItemsBean item) {
            ImageView ivStudy = helper.getView(R.id.ivStudy);
            TextView tvStudyName = helper.getView(R.id.tvStudyName);
            TextView tvStudy = helper.getView(R.id.tvStudy);
            TextView tvStudySure = helper.getView(R.id.tvStudySure);
            tvStudyName.setText(item.getTaskName());
            tvStudy.setText("已完成" + item.getCompleteNum() + "/" + item.getTargetNum());
            // The icon is picked by task code; unknown codes fall back to the same icon as T004.
            if ("T001".equals(item.getTaskCode())) {
                Glide.with(context).load(R.drawable.icon_shipin).into(ivStudy);
            } else if ("T002".equals(item.getTaskCode())) {
                Glide.with(context).load(R.drawable.icon_fbsp).into(ivStudy);
            } else if ("T003".equals(item.getTaskCode())) {
                Glide.with(context).load(R.drawable.icon_pinglun).into(ivStudy);
            } else if ("T004".equals(item.getTaskCode())) {
                Glide.with(context).load(R.drawable.icon_practice).into(ivStudy);
            } else if ("T005".equals(item.getTaskCode())) {
                Glide.with(context).load(R.drawable.icon_wcmnj).into(ivStudy);
            } else {
                Glide.with(context).load(R.drawable.icon_practice).into(ivStudy);
            }
            // Counts are converted to ints for the completion comparison below.
            int completeNum = Utils.changeNumber(item.getCompleteNum());
            int targetNum = Utils.changeNumber(item.getTargetNum());
            int days;
            // days is the result of comparing today with the selected period, using month
            // precision for cycle "3" and day precision otherwise.
            if ("3".equals(cycle)) {
                days = Utils.getMonthCompareSize(currentTime, tvDay.getText().toString());
            } else {
                days = Utils.getTimeCompareSize(currentTime, tvDay.getText().toString());
            }
            // A result of 3 hides the button. A result of 1 shows a selected, non-actionable
            // label. Any other result shows "去完成", unselected, while the task is still incomplete.
            if (3 == days) {
                tvStudySure.setVisibility(View.GONE);
            } else if (1 == days) {
                if (completeNum >= targetNum) {
                    tvStudySure.setText("已完成");
                    tvStudySure.setSelected(true);
                } else {
                    tvStudySure.setText("未完成");
                    tvStudySure.setSelected(true);
                }
                tvStudySure.setVisibility(View.VISIBLE);
            } else {
                if (completeNum >= targetNum) {
                    tvStudySure.setText("已完成");
                    tvStudySure.setSelected(true);
                } else {
                    tvStudySure.setText("去完成");
                    tvStudySure.setSelected(false);
                }
                tvStudySure.setVisibility(View.VISIBLE);
            }
            // The tap only acts when the label contains "去完成", so rows showing "已完成" or "未完成"
            // ignore it.
            tvStudySure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tvStudySure.getText().toString().contains("去完成")) {
                        // Starts HomeActivityss in a new task, then posts events chosen by task
                        // code: T001 and T003 post the same pair, and codes other than T001 to
                        // T003 post HomeTiku.
                        Intent intent = new Intent(StudyPlanDetailActivity.this, HomeActivityss.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        if ("T001".equals(item.getTaskCode())) {
                            EventBus.getDefault().post(new MyEvent("HomeVedioBottom1"));
                            EventBus.getDefault().post(new MyEvent("HomeVedio1"));
                        } else if ("T002".equals(item.getTaskCode())) {
                            EventBus.getDefault().post(new MyEvent("HomeRecord"));
                        } else if ("T003".equals(item.getTaskCode())) {
                            EventBus.getDefault().post(new MyEvent("HomeVedioBottom1"));
                            EventBus.getDefault().post(new MyEvent("HomeVedio1"));
                        } else {
                            EventBus.getDefault().post(new MyEvent("HomeTiku"));
                        }
                        // Closes this screen after handing off to the home activity.
                        finish();
                    }
                }
            });
        }
    }
}
