/*
 * Shows an exam's answer-sheet summary and, when the start button is pressed, downloads the
 * paper's questions while a counter shows progress, then opens the answering screen. initData
 * reads the intent extras, sets the button label and calls getData, whose response fills the name,
 * length, score, difficulty stars and one line per question type. A press on tvSure starts a 200
 * ms timer and calls getExamData. The timer's handler and the request callback share isHaveExam,
 * millisecond and allTime, and whichever of them sees both the questions stored and at least 1000
 * ms elapsed calls close. close opens SimulateTestActivity for record type "3" and
 * AnswerExamActivity otherwise, then finishes this screen.
 */
package com.belmeto.home.myTest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.entity.TestDetailEntity;
import com.belmeto.tiku.AnswerExamActivity;
import com.belmeto.tiku.SimulateTestActivity;
import com.belmeto.tiku.entity.MyExam;
import com.belmeto.tiku.entity.Subject;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.XJson;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.google.gson.reflect.TypeToken;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.lorvavio.hospital.base.BaseAct;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import per.wsj.library.AndRatingBar;

public class MyTestsDetailActivity extends BaseAct {

    @BindView(R.id.common_title_txt)
    TextView commonTitleTxt;
    @BindView(R.id.tvTestName)
    TextView tvTestName;
    @BindView(R.id.tvLength)
    TextView tvLength;
    @BindView(R.id.tvSocre)
    TextView tvSocre;
    @BindView(R.id.tvSubjectNum)
    TextView tvSubjectNum;
    @BindView(R.id.ratingBar)
    AndRatingBar ratingBar;
    @BindView(R.id.tvMultipleChoice)
    TextView tvMultipleChoice;
    @BindView(R.id.tvMultiSelect)
    TextView tvMultiSelect;
    @BindView(R.id.tvJudge)
    TextView tvJudge;
    @BindView(R.id.tvFill)
    TextView tvFill;
    @BindView(R.id.tvAsk)
    TextView tvAsk;
    @BindView(R.id.llMultipleChoice)
    LinearLayout llMultipleChoice;
    @BindView(R.id.llMultiSelect)
    LinearLayout llMultiSelect;
    @BindView(R.id.llJudge)
    LinearLayout llJudge;
    @BindView(R.id.llFill)
    LinearLayout llFill;
    @BindView(R.id.llAsk)
    LinearLayout llAsk;
    @BindView(R.id.tvSure)
    TextView tvSure;

    /**
     * Keys both requests and also the stored question list, the answer string and the question
     * index.
     */
    private String examCode;
    private String examStatus;//‘101’-考试未开始
    private String recordType;//3:模拟测试

    /**
     * stopTimer nulls both and startTimer recreates them, so each exam start gets a fresh timer
     * and task.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    /**
     * Set only when getExamData succeeds. The handler needs it true before it will call close, and
     * while it stays false the counter stops at 99%.
     */
    private boolean isHaveExam = false;
    /**
     * Counts timer ticks, and the shown percentage is allTime * 10, so the third tick shows 30%.
     */
    private int allTime = 0; // 完成创建正式考试进度

    @BindView(R.id.loadingTv)
    TextView loadingTv;
    @BindView(R.id.loading_view_progressbar)
    ProgressBar loading_view_progressbar;
    @BindView(R.id.loadingIv)
    ImageView loadingIv;
    @BindView(R.id.loadingTvInit)
    TextView loadingTvInit;
    @BindView(R.id.llProgress)
    LinearLayout llProgress;
    @BindView(R.id.llMiddle)
    LinearLayout llMiddle;

    /**
     * Read once from the intent and passed on unchanged to the answering screen in close.
     */
    private MyExam myExam;
    /**
     * Grows by 200 per tick, so it reaches 1000 on the fifth tick, one second after the press.
     */
    private int millisecond = 0; // 试题创建完成的毫秒

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tests_detail);
        ButterKnife.bind(this);
        initState();
    }

    @Override
    public void initData() {
        // Missing extras leave these null, and the comparisons below put the constant first, so a
        // null falls to the else branch.
        examCode = getIntent().getStringExtra("examCode");
        examStatus = getIntent().getStringExtra("examStatus");
        recordType = getIntent().getStringExtra("recordType");
        commonTitleTxt.setText("我的考试");
        // The label set here is what onClick later checks to refuse an exam that has not begun, so
        // the two texts must match exactly.
        if ("101".equals(examStatus)) {// 101-考试未开始
            tvSure.setText("等待考试");
            llMiddle.setBackgroundResource(R.drawable.shape_main_color_18_6f);
        } else {
            tvSure.setText("开始考试");
            llMiddle.setBackgroundResource(R.drawable.shape_main_color_18);
        }

        myExam = (MyExam) getIntent().getSerializableExtra("exam");
        // Starts in the idle state, with the button shown and the progress panel hidden.
        tvSure.setVisibility(View.VISIBLE);
        llProgress.setVisibility(View.GONE);
        showLoading();
        getData();
    }

    /**
     * Requests the answer-sheet summary for examCode; the loading indicator shown in initData is
     * dismissed on both success and error.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("examCode", examCode);
        // The anonymous TypeToken subclass keeps the full generic type, so the response can be
        // parsed into LzyResponse<TestDetailEntity>.
        Type type = new TypeToken<LzyResponse<TestDetailEntity>>() {}.getType();
        MyHttpRequest.getDefault().postRequest(type, null, Urls.getExamAnswerSheet,
                SignUtils2.makeSignStr(params), false, new ObserverCallback<TestDetailEntity>() {
                    @Override
                    public void onSuccess(TestDetailEntity data) {
                        dismissLoading();
                        tvTestName.setText(data.getExamName());
                        tvLength.setText(data.getExamTimeLength() + "");
                        tvSubjectNum.setText(data.getTotalNum() + "道");
                        tvSocre.setText(Utils.changeNumber(data.getTotalScore()) + "");
                        ratingBar.setNumStars(5);
                        // A missing difficulty shows zero stars; otherwise the text is parsed as a
                        // float, so "3.5" gives a rating of 3.5 out of the 5 stars.
                        if (Utils.isNull(data.getAvgHard())){
                            ratingBar.setRating(0);
                        }else{
                            ratingBar.setRating(Float.parseFloat(data.getAvgHard()));
                        }

                        // Each question type's row is hidden when Utils.isNull reports its count
                        // empty, and otherwise shows the count and per-question score; the same
                        // pattern repeats for the four blocks below.
                        if (Utils.isNull(data.getSingleNum())) {
                            llMultipleChoice.setVisibility(View.GONE);
                        } else {
                            llMultipleChoice.setVisibility(View.VISIBLE);
                            tvMultipleChoice.setText("单项选择题共" + data.getSingleNum() + "题，"
                                    + "每题" + Utils.changeNumber(data.getSingleScore()) + "分，"
                                    + "每题的备选项中只有一个最符合题意。");
                        }

                        if (Utils.isNull(data.getCheckboxNum())) {
                            llMultiSelect.setVisibility(View.GONE);
                        } else {
                            llMultiSelect.setVisibility(View.VISIBLE);
                            tvMultiSelect.setText("多项选择题共" + data.getCheckboxNum() + "题，"
                                    + "每题" + Utils.changeNumber(data.getCheckboxScore()) + "分，"
                                    + "每题的备选项中有2个或2个以上符合题意。错选，本题不得分。");
                        }

                        if (Utils.isNull(data.getJudgeNum())) {
                            llJudge.setVisibility(View.GONE);
                        } else {
                            llJudge.setVisibility(View.VISIBLE);
                            tvJudge.setText("判断题共" + data.getJudgeNum() + "题，"
                                    + "每题" + Utils.changeNumber(data.getJudgetScore()) + "分，"
                                    + "每题的备选项中只有一个最符合题意。");
                        }

                        if (Utils.isNull(data.getFillNum())) {
                            llFill.setVisibility(View.GONE);
                        } else {
                            llFill.setVisibility(View.VISIBLE);
                            tvFill.setText("填空题共" + data.getFillNum() + "题，"
                                    + "每题" + Utils.changeNumber(data.getFillScore()) + "分，"
                                    + "答案命中得分点得相应分值，命中所有得分点得"
                                    + Utils.changeNumber(data.getFillScore()) + "分。");
                        }

                        if (Utils.isNull(data.getAskNum())) {
                            llAsk.setVisibility(View.GONE);
                        } else {
                            llAsk.setVisibility(View.VISIBLE);
                            tvAsk.setText("问答题共" + data.getAskNum() + "题，"
                                    + "每题" + Utils.changeNumber(data.getAskScore()) + "分，"
                                    + "答对得相应分值，完全答对得" + Utils.changeNumber(data.getAskScore())
                                    + "分。");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        dismissLoading();
                        MyToast.show(Utils.onErrorTips(msg));
                    }
                });
    }

    /**
     * Downloads the paper's questions. On success it stores them and closes at once only if the
     * timer has already passed 1000 ms; otherwise the handler's tick that reaches 1000 ms does.
     */
    private void getExamData() {
        Map<String, String> params = new HashMap<>();
        params.put("examCode", examCode);
        Type type = new TypeToken<LzyResponse<List<Subject>>>() {}.getType();
        MyHttpRequest.getDefault().postRequest(type, null, Urls.getPaperSubject,
                SignUtils2.makeSignStr(params), false, new ObserverCallback<List<Subject>>() {
                    @Override
                    public void onSuccess(List<Subject> data) {
                        isHaveExam = true;
                        // 无论之前是否有进度都将重新开始做题
                        XJson.setDataList(MyTestsDetailActivity.this, examCode, data);
                        new ShareUtils().putString(MyTestsDetailActivity.this, examCode + "_answer", "");
                        new ShareUtils().putInt(MyTestsDetailActivity.this, examCode + "_index", 0);
                        // For example, a response at 600 ms leaves close to the fifth tick. A
                        // response at 1400 ms, or one after the counter stopped at 99%, closes
                        // here, because the running timer has already passed its closing tick or
                        // the stopped timer will not tick again.
                        if (millisecond >= 1000) {
                            stopTimer();
                            close();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        dismissLoading();
                        // The start button comes back, so the exam can be started again from 0%.
                        stopTimer();
                        // Both counters go back to zero so the next press starts over from the
                        // first tick.
                        allTime = 0;
                        millisecond = 0;
                        tvSure.setVisibility(View.VISIBLE);
                        llProgress.setVisibility(View.GONE);
                        MyToast.show(Utils.onErrorTips(msg));
                    }
                });
    }

    /**
     * Shows the finished state, with the icon in place of the spinner and 100%, then hands myExam
     * and recordType to the next screen and finishes, so going back does not return here.
     */
    private void close() {
        loading_view_progressbar.setVisibility(View.GONE);
        loadingIv.setVisibility(View.VISIBLE);
        loadingTvInit.setText("创建成功");
        loadingTv.setText("100%");

        if ("3".equals(recordType)) {
            Intent intent = new Intent(MyTestsDetailActivity.this, SimulateTestActivity.class);
            intent.putExtra("answerType", "2");//1考试 2模拟
            intent.putExtra("recordType", recordType);
            intent.putExtra("exam", myExam);
            startActivity(intent);
        } else {
            Intent intent = new Intent(MyTestsDetailActivity.this, AnswerExamActivity.class);
            intent.putExtra("answerType", "1");//1考试 2模拟
            intent.putExtra("exam", myExam);
            intent.putExtra("recordType", recordType);
            startActivity(intent);
        }
        finish();
    }

    @OnClick({R.id.common_back_img_layout, R.id.tvSure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_back_img_layout:
                MyTestsDetailActivity.this.finish();
                break;
            case R.id.tvSure:
                // The press is ignored when Urls.antiShake.check() returns true.
                if (Urls.antiShake.check()){
                    return;
                }else {
                    // Mock tests, record type "3", start without the time check; every other type
                    // goes through the label check below.
                    if ("3".equals(recordType)) {
                        startTimer();
                        // The button stays hidden while loading, so it cannot be pressed again
                        // until onError shows it.
                        tvSure.setVisibility(View.GONE);
                        llProgress.setVisibility(View.VISIBLE);
                        getExamData();
                    } else {//需要判断是否到考试时间了；101-考试未开始
                        if (tvSure.getText().toString().equals("等待考试")) {
                            MyToast.show("考试时间未到");
                        } else {
                            startTimer();
                            tvSure.setVisibility(View.GONE);
                            llProgress.setVisibility(View.VISIBLE);
                            getExamData();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Schedules the tick task to run first after 200 ms and then every 200 ms on the timer's own
     * thread. The task only posts message 1, so every counter and view update happens in handler.
     */
    private void startTimer() {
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
        }
        if (mTimer != null && mTimerTask != null) {
            mTimer.schedule(mTimerTask, 200, 200);
        }
    }

    /**
     * Calling it when both are already null does nothing. Nulling them lets startTimer build new
     * ones, since a cancelled Timer cannot schedule again.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Created on the main thread, so handleMessage runs there and may touch views; it is the only
     * place where allTime and millisecond grow.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                allTime++;
                millisecond = millisecond + 200;
                // With questions stored, close runs on the tick that reaches 1000 ms, and the
                // earlier ticks show at most 40%.
                if (isHaveExam) {
                    if (millisecond >= 1000) {
                        stopTimer();
                        close();
                    } else {
                        if (loadingTv != null) {
                            loadingTv.setText(allTime * 10 + "%");
                        }
                    }
                } else {
                    // Without questions, ticks 1 to 9 show 10% to 90%, and the tenth, at 2000 ms,
                    // shows 99% and stops the timer. After that only getExamData's success or
                    // error moves the screen on.
                    if (allTime >= 10) {
                        if (loadingTv != null) {
                            loadingTv.setText("99%");
                        }
                        stopTimer();
                    } else {
                        if (loadingTv != null) {
                            loadingTv.setText(allTime * 10 + "%");
                        }
                    }
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its thread no longer posts ticks to handler after the screen is gone.
        stopTimer();
    }

}
