/*
 * Shows the user's formal exams for one exam-status filter as a paged list, with pull-to-refresh
 * and load-more against Urls.getMyFormalExamList. Each onStart, refresh or load-more goes through
 * getData, whose callback fills the list that the inner adapter renders; the adapter picks labels,
 * colours and click targets from each exam's status code. When a loaded page holds a status "3"
 * exam, a one-second Timer posts to a Handler that counts down that exam's remaining seconds
 * inside the shared list and reloads page 1 once it runs out. The same isTest flag stops a "102"
 * exam from being opened while a "3" exam is listed. onDestroyView undoes the EventBus
 * registration, the view binding and the timer.
 */
package com.belmeto.home.myTest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.tiku.AnswerExamActivity;
import com.belmeto.tiku.ExamResultActivitys;
import com.belmeto.tiku.entity.MyExam;
import com.belmeto.tools.ClearMoreZeroUtil;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.view.DrawableTextView;
import com.google.gson.reflect.TypeToken;
import com.briteto.ktea.base.LoadingFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTestFragment extends LoadingFragment {
    @BindView(R.id.srlView)
    SmartRefreshLayout srlView;
    @BindView(R.id.rvView)
    RecyclerView rv;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    /**
     * Taken from getActivity() in onCreate; the adapter and every Intent built in this class use
     * it.
     */
    public Context mContext;
    Unbinder unbinder;
    private MyTestAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so clearing, appending or editing items
     * here followed by a notify call is what the RecyclerView shows.
     */
    private List<MyExam> list = new ArrayList<>();
    /**
     * One-based page number: reset to 1 by onStart and refresh, raised by load-more, and lowered
     * again when a later page fails.
     */
    private int currentPage = 1;
    private String pageSize = "20";
    /**
     * Server filter for this tab; an empty string is sent as is.
     */
    private String examStatus;
    /**
     * Set when a page comes back empty, after which load-more only shows a toast and stops its
     * spinner.
     */
    private boolean isEnd = false;
    /**
     * True once any loaded page contains a status "3" exam; cleared before every page-1 request.
     */
    private boolean isTest = false;
    /**
     * List position of the status "3" exam whose seconds the countdown rewrites.
     */
    private int index = 0;

    /**
     * Used when the framework recreates the fragment; examStatus is then read back from the saved
     * state in onCreate.
     */
    public MyTestFragment() {
    }

    public MyTestFragment(String examStatus) {
        this.examStatus = examStatus;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the filter saved by onSaveInstanceState, since a recreated instance did not go
        // through the one-argument constructor.
        if (savedInstanceState != null && savedInstanceState.containsKey("examStatus")) {
            examStatus = savedInstanceState.getString("examStatus");
        }
        mContext = getActivity();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("examStatus", examStatus);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mytest, container, false);
        // Binding must come before init, which uses rv and srlView.
        unbinder = ButterKnife.bind(this, view);
        init();
        // Paired with the unregister in onDestroyView, so each created view registers exactly
        // once.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Wires the list, its animation settings and the refresh and load-more listeners; it loads
     * nothing itself, as loading starts in onStart.
     */
    private void init() {
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
                false));
        adapter = new MyTestAdapter(R.layout.item_test_list, mContext, list);
        rv.setAdapter(adapter);

        // The durations below are set on the default animator, which is then removed, so the
        // once-a-second notifyItemChanged of the countdown row redraws with no animation.
        rv.getItemAnimator().setAddDuration(0);
        rv.getItemAnimator().setChangeDuration(0);
        rv.getItemAnimator().setMoveDuration(0);
        rv.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        rv.setItemAnimator(null);
        srlView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no further pages, loadEnd still has to run so the load-more footer stops
                // spinning.
                if (isEnd) {
                    MyToast.show("没有更多数据了");
                    loadEnd();
                } else {
                    currentPage++;
                    getData();
                }
            }
        });
        srlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts paging over, so an earlier empty page no longer blocks
                // load-more.
                isEnd = false;
                currentPage = 1;
                getData();
            }
        });
        // Only when Utils.isNull holds for the filter is the loading indicator shown here;
        // dismissLoading in either callback hides it.
        if (Utils.isNull(examStatus)){
            showLoading();
        }
    }

    @Override
    public void onStart() {
        // The list is reloaded from page 1 every time the fragment starts, for example when coming
        // back from an exam screen, so statuses and remaining times are fresh.
        super.onStart();
        isEnd = false;
        currentPage = 1;
        getData();
    }

    private void getData() {
        // Cleared before each page-1 request; onSuccess sets it again only if the new page holds a
        // status "3" exam. A later page keeps the flag that page 1 set.
        if (currentPage == 1) isTest = false;
        Map<String, String> map = new HashMap<>();
        // The page number and size go as strings; SignUtils2.makeSignStr turns the map into the
        // request body.
        map.put("pageNum", currentPage+"");
        map.put("pageSize", pageSize+"");
        map.put("examStatus", examStatus);

        // The TypeToken tells the request layer to parse the reply as LzyResponse of a MyExam
        // list, so onSuccess receives the list itself.
        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<List<MyExam>>>() {
                }.getType(), null,
                Urls.getMyFormalExamList, SignUtils2.makeSignStr(map), false, new ObserverCallback<List<MyExam>>() {
                    @Override
                    public void onSuccess(List<MyExam> data) {
                        // Called before the null check so the indicator is dismissed even when the
                        // response arrives after the view was unbound.
                        dismissLoading();
                        // srlView becomes null once onDestroyView unbinds, and then no view may be
                        // touched.
                        if (srlView == null) return;
                        // Page 1 replaces the list rather than appending to it.
                        if (currentPage == 1) list.clear();
                        if (data != null && data.size() > 0) {
                            for (int i=0;i<data.size();i++){
                                // The index is taken before addAll, so it is the current size plus
                                // the offset in the new page: with 20 items already shown and the
                                // "3" exam at i = 3, index becomes 23. If several "3" exams
                                // arrive, the last one sets allTime and index. startTimer
                                // schedules only once, so calling it again here adds no second
                                // ticker.
                                if ("3".equals(data.get(i).examStatus)){
                                    isTest = true;
                                    allTime = Utils.changeNumber(data.get(i).seconds);
                                    index = list.size() + i;
                                    startTimer();
                                }
                            }
                            list.addAll(data);
                            adapter.notifyDataSetChanged();
                            srlView.setVisibility(View.VISIBLE);
                            llNone.setVisibility(View.GONE);
                        } else {
                            // An empty or null page marks the end; the empty-state layout replaces
                            // the list only if nothing was loaded before.
                            isEnd = true;
                            if (list.size() == 0) {
                                srlView.setVisibility(View.GONE);
                                llNone.setVisibility(View.VISIBLE);
                            }
                        }
                        loadEnd();
                    }

                    @Override
                    public void onError(String message) {
                        // Rolls back the failed page so the next load-more asks for it again: a
                        // failed page 3 sets currentPage to 2, and load-more raises it back to 3.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        loadEnd();
                        dismissLoading();
                        MyToast.show(Utils.onErrorTips(message));
                    }
                });
    }

    /**
     * Finishes whichever gesture is running, refresh or load-more; both checks guard against the
     * view already being unbound.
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
     * Delivered on the main thread while the fragment is registered, between onCreateView and
     * onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent event) {
        if (event.getHashMap() != null) {
            event.getHashMap();
        } else {
            event.getMessage();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering is paired with the register in onCreateView; unbind nulls the bound views,
        // which is what the srlView checks in the callbacks rely on.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        stopTimer();
    }

    /**
     * An inner class so its click handlers can read the outer isTest flag and call the fragment's
     * startActivity.
     */
    class MyTestAdapter extends BaseQuickAdapter<MyExam, BaseViewHolder> {
        private Context context;
        private int type;
        public MyTestAdapter(int layoutResId, Context context, @Nullable List<MyExam> data) {
            super(layoutResId, data);
            this.context = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, final MyExam item) {
            final TextView tvCode = helper.getView(R.id.tvCode);
            final TextView tvSeconds = helper.getView(R.id.tvSeconds);
            final TextView tvScore = helper.getView(R.id.tvScore);
            DrawableTextView tvDateRange = helper.getView(R.id.tvDateRange);
            TextView tvTimeLength = helper.getView(R.id.tvTimeLength);
            TextView tvInit = helper.getView(R.id.tvInit);
            TextView tvPublishTime = helper.getView(R.id.tvPublishTime);
            TextView tvContinue = helper.getView(R.id.tvContinue);
            TextView tvStatus = helper.getView(R.id.tvStatus);

            //未完成考试，显示考试状态
            if ("3".equals(item.examStatus)) {
                tvContinue.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.GONE);
                tvSeconds.setVisibility(View.VISIBLE);
                tvScore.setVisibility(View.GONE);
                tvSeconds.setTextColor(Color.parseColor("#E12416"));
                tvSeconds.setBackgroundResource(R.color.white);
                tvSeconds.setText("剩余" + Utils.changeSeconds(Utils.changeNumber(item.seconds)));
            }
            else if ("0".equals(item.examStatus)){
                tvContinue.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvSeconds.setVisibility(View.VISIBLE);
                tvScore.setVisibility(View.GONE);
                tvSeconds.setTextColor(Color.parseColor("#999999"));
                tvSeconds.setBackgroundResource(R.color.white);
                tvStatus.setText("查看试卷");
                tvSeconds.setText("缺考");
            }
            else if ("101".equals(item.examStatus)) {
                tvContinue.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvSeconds.setVisibility(View.VISIBLE);
                tvScore.setVisibility(View.GONE);
                tvSeconds.setTextColor(Color.parseColor("#FCA817"));
                tvSeconds.setBackgroundResource(R.color.white);
                tvStatus.setText("等待考试");
                // item.seconds is formatted by Utils.getExamTime into the time left before the
                // exam opens.
                tvSeconds.setText(Utils.getExamTime(item.seconds) + "后开考");
                //考试中：
            } else if ("102".equals(item.examStatus)){
                tvContinue.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvSeconds.setVisibility(View.VISIBLE);
                tvScore.setVisibility(View.GONE);
                tvSeconds.setTextColor(Color.parseColor("#00C993"));
                tvSeconds.setBackgroundResource(R.color.white);
                tvStatus.setText("进入考场");
                tvSeconds.setText(Utils.getExamTime(item.seconds) + "后结束");
            }
            //已完成考试，显示分数
            else if ("2".equals(item.examStatus)) {
                tvContinue.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvSeconds.setVisibility(View.GONE);
                tvScore.setVisibility(View.VISIBLE);
                tvStatus.setText("查看试卷");
                tvScore.setText(ClearMoreZeroUtil.subZeroAndDot(item.score) + "分");
            }
            tvCode.setText(item.examName);
            tvDateRange.setText(Utils.clearZeroTimes(item.startTime) + "-" + Utils.clearZeroTimes(item.endTime));
            tvTimeLength.setText("考试时长：" + item.examTimeLength +"分钟");

            // The remark line is hidden when the exam has no detail text.
            if (Utils.isNull(item.examDetail)) {
                tvInit.setVisibility(View.GONE);
            }else {
                tvInit.setText("备注：" + item.examDetail);
                tvInit.setVisibility(View.VISIBLE);
            }
            tvPublishTime.setText("发布时间：" + item.createTime);
            // tvContinue is visible only for status "3" and opens the answer screen with the same
            // extras as the status button does for "3".
            tvContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, AnswerExamActivity.class);
                    intent.putExtra("answerType", "1");//1正式
                    intent.putExtra("exam", item);
                    startActivity(intent);
                }
            });

            // The same button leads to a different screen per status; the status compared is the
            // one the item held when the row was bound.
            tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //等待考试，查看详情
                    if ("101".equals(item.examStatus)) {
                        Intent intent = new Intent(mContext, MyTestsDetailActivity.class);
                        intent.putExtra("examCode", item.examCode);
                        intent.putExtra("recordType", "4");//4正式
                        intent.putExtra("examStatus", item.examStatus);
                        intent.putExtra("exam", item);
                        startActivity(intent);
                    }
                    //开考
                    else if ("102".equals(item.examStatus)) {
                        // isTest covers the whole loaded list, so any listed "3" exam blocks
                        // opening every "102" exam.
                        if (isTest){
                            MyToast.show("请先完成正在进行的考试");
                        }else {
                            Intent intent = new Intent(mContext, MyTestsDetailActivity.class);
                            intent.putExtra("examCode", item.examCode);
                            intent.putExtra("examStatus", item.examStatus);
                            intent.putExtra("recordType", "4");//4正式
                            intent.putExtra("exam", item);
                            startActivity(intent);
                        }

                    }
                    //继续考试
                    else if ("3".equals(item.examStatus)) {
                        Intent intent = new Intent(mContext, AnswerExamActivity.class);
                        intent.putExtra("answerType", "1");//1正式
                        intent.putExtra("exam", item);
                        startActivity(intent);
                    }
                    //查看试卷
                    else if ("2".equals(item.examStatus)) {
                        // A finished exam opens its result by recordUid, while the absent case
                        // below passes examCode as pmKey together with isMiss = 1.
                        Intent intent = new Intent(mContext, ExamResultActivitys.class);//查看试卷
                        intent.putExtra("recordType", "4");//4正式
                        intent.putExtra("pmKey", item.recordUid);
                        intent.putExtra("examCode", item.examCode);
                        intent.putExtra("examName", item.examName);
                        startActivity(intent);
                    }
                    else if ("0".equals(item.examStatus)){
                        Intent intent = new Intent(mContext, ExamResultActivitys.class);//查看试卷
                        intent.putExtra("recordType", "4");//4正式
                        intent.putExtra("pmKey", item.examCode);
                        intent.putExtra("isMiss", 1);
                        intent.putExtra("examCode", item.examCode);
                        intent.putExtra("examName", item.examName);
                        startActivity(intent);
                    }
                }
            });

        }
    }

    /**
     * Seconds left on the running exam: set from the loaded data, lowered by one each tick.
     */
    private int allTime = 0;
    /**
     * Both stay null while no countdown runs; startTimer creates them and stopTimer cancels and
     * clears them.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    // Counts down the running exam's remaining seconds once per tick; reloads when it runs out
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // The count drops on every tick, but the list is only touched while isTest is
                // true.
                allTime--;
                if (isTest){
                    // Reaching -1 means one tick after zero: starting from 2 the row shows 1, then
                    // 0, and the next tick reloads page 1. The timer keeps running; if the reload
                    // has no "3" exam, isTest stays false and later ticks change nothing.
                    if (allTime == -1){
                        isEnd = false;
                        currentPage = 1;
                        getData();
                    }
                    else if (allTime >= 0){
                        // The size check covers a list that was cleared or shortened by a reload
                        // since index was set.
                        if (list != null && list.size() > index) {
                            // Writing the new value into the item lets convert show it, and
                            // notifyItemChanged redraws just that row.
                            list.get(index).seconds = allTime+"";
                            adapter.notifyItemChanged(index);
                        }
                    }
                }
            }
        }
    };
    /**
     * TimerTask.run executes on the Timer's own thread, so it only posts a message and the Handler
     * makes the list change. Since the task is created and scheduled only while mTimerTask is
     * null, repeated calls keep a single ticker, first firing one second after scheduling.
     */
    private void startTimer(){
        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
            if (mTimer != null && mTimerTask != null )
                mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }

    /**
     * A cancelled Timer cannot take new tasks, so both fields are nulled and startTimer builds
     * fresh ones next time.
     */
    private void stopTimer(){

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

    }
}
