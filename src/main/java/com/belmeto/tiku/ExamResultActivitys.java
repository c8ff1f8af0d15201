/*
 * Shows the result screen for one answer record: a summary card, a list of knowledge catalogs and
 * up to five numbered answer-sheet grids, one per question type. initData reads the record key and
 * display mode from the launching Intent, shapes the header for that mode, wires the adapters to
 * empty lists and then calls getData. getData posts one signed request; its success callback fills
 * the summary, appends the server's data into the shared lists and refreshes the adapters. Taps on
 * the title bar or the bottom button either open a follow-up screen or close this one, depending
 * on recordType and the Intent's type.
 */
package com.belmeto.tiku;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.tiku.entity.AnswerResultEntity;
import com.belmeto.tiku.util.TiKuUtils;
import com.belmeto.tools.ClearMoreZeroUtil;
import com.belmeto.tools.GridSpacingItemDecoration;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.view.LianxiDialog;
import com.belmeto.view.RecycleViewDivider;
import com.belmeto.view.ShareDialogListener;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.hospital.base.BaseAct;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExamResultActivitys extends BaseAct {
    @BindView(R.id.ivNotAnswer)
    ImageView ivNotAnswer;
    @BindView(R.id.tvNotAnswer)
    TextView tvNotAnswer;
    @BindView(R.id.common_right_txt)
    TextView commonRightTxt;
    @BindView(R.id.common_title_txt)
    TextView commonTitleTxt;
    @BindView(R.id.common_title_rel)
    RelativeLayout commonTitleRel;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvAverage)
    TextView tvAverage;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvRank)
    TextView tvRank;
    @BindView(R.id.tvPractice)
    TextView tvPractice;
    @BindView(R.id.tvPracticeInit)
    TextView tvPracticeInit;
    @BindView(R.id.tvPracticeNum)
    TextView tvPracticeNum;
    @BindView(R.id.knowledgeRcv)
    RecyclerView knowledgeRcv;
    @BindView(R.id.rcvResult1)
    RecyclerView rcvResult1;
    @BindView(R.id.rcvResult2)
    RecyclerView rcvResult2;
    @BindView(R.id.rcvResult3)
    RecyclerView rcvResult3;
    @BindView(R.id.rcvResult4)
    RecyclerView rcvResult4;
    @BindView(R.id.rcvResult5)
    RecyclerView rcvResult5;
    @BindView(R.id.llResult1)
    LinearLayout llResult1;
    @BindView(R.id.llResult2)
    LinearLayout llResult2;
    @BindView(R.id.llResult3)
    LinearLayout llResult3;
    @BindView(R.id.llResult4)
    LinearLayout llResult4;
    @BindView(R.id.llResult5)
    LinearLayout llResult5;
    @BindView(R.id.llBg)
    LinearLayout llBg;
    @BindView(R.id.tvResult1)
    TextView tvResult1;
    @BindView(R.id.tvResult2)
    TextView tvResult2;
    @BindView(R.id.tvResult3)
    TextView tvResult3;
    @BindView(R.id.tvResult4)
    TextView tvResult4;
    @BindView(R.id.tvResult5)
    TextView tvResult5;
    @BindView(R.id.llScore)
    LinearLayout llScore;
    @BindView(R.id.llBackProblem)
    LinearLayout llBackProblem;
    @BindView(R.id.llAnswer)
    LinearLayout llAnswer;
    @BindView(R.id.tvRankInit)
    TextView tvRankInit;
    @BindView(R.id.tvAverageInit)
    TextView tvAverageInit;
    @BindView(R.id.tvScoreInit1)
    TextView tvScoreInit1;
    @BindView(R.id.tvScoreInit2)
    TextView tvScoreInit2;
    @BindView(R.id.tvBottom)
    TextView tvBottom;
    private KnowledgeAdapter knowledgeAdapter;
    private DetailAdapter singleAdapter, checkboxAdapter, judgeAdapter, adapter4, adapter5;
    /**
     * Overwritten from the Intent in initData. Most branches compare it through
     * "x".equals(recordType), so a missing extra falls to the default branches. The code's own
     * comments name "1" as 智能, "2" as 专项 and "5" as 背题模式; "3" and "4" use the exam name as the
     * title.
     */
    private String recordType = "1";
    /**
     * Passed to the server as a string in getData and forwarded to the subject list screen.
     */
    private int isMiss = 0;
    private String pmKey;//记录主键 用于查询详情
    /**
     * These lists are handed to the adapters before any data arrives. getData fills them with
     * addAll and never clears them, so the adapters always show the same list instances.
     */
    private List<AnswerResultEntity.KnowMainBean> knowMainBeanList = new ArrayList<>();
    private List<AnswerResultEntity.SubjectSheetBean> checkboxSubjectList = new ArrayList<>();
    private List<AnswerResultEntity.SubjectSheetBean> singleSubjectList = new ArrayList<>();
    private List<AnswerResultEntity.SubjectSheetBean> judgeSubjectList = new ArrayList<>();
    private List<AnswerResultEntity.SubjectSheetBean> list4 = new ArrayList<>();
    private List<AnswerResultEntity.SubjectSheetBean> list5 = new ArrayList<>();
    /**
     * Gap in pixels between grid cells, computed once in initData and shared by all five grids.
     */
    private int interval = 0;
    private String examCode, examName;
    /**
     * Stays null until getData succeeds; the bottom-button handler returns early while it is null.
     */
    private AnswerResultEntity.RecordBean recordBean;

    /**
     * Intent extra controlling the header and bottom button. 0 shows the right-hand title text, 1
     * hides it and labels the bottom button 全部解析, 2 hides it and makes the bottom button simply
     * close the screen.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_results);
        // Must follow setContentView, because binding resolves the annotated fields from the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        type = getIntent().getIntExtra("type", 0);
        isMiss = getIntent().getIntExtra("isMiss", 0);
        recordType = getIntent().getStringExtra("recordType");
        pmKey = getIntent().getStringExtra("pmKey");
        examCode = getIntent().getStringExtra("examCode");
        examName = getIntent().getStringExtra("examName");

        // Splits the width left after 266 dp into seven equal gaps using integer division. For
        // example, if dip2px gives 798 px on a 1080 px wide screen, the gap is (1080 - 798) / 7 =
        // 282 / 7 = 40 px.
        interval = (Utils.getScreenWidthPixel(this) - Utils.dip2px(this, 266)) / 7;//间距

        // setCompoundDrawables draws with the bounds already set on the drawable, so the 13 dp
        // square bounds are set here before the icon is attached to either label.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_z_wenh);
        drawable.setBounds(0, 0, Utils.dip2px(this, 13), Utils.dip2px(this, 13));

        ViewGroup.LayoutParams params = llBg.getLayoutParams();

        // Memorising mode uses a short fixed 121 dp header. It swaps the score block for the
        // memorising block and puts the help icon and dialog on the practice-count label instead
        // of the rank label.
        if ("5".equals(recordType)) {//背题模式
            commonRightTxt.setText("去答题");
            params.height = Utils.dip2px(this, 121);
            llBg.setLayoutParams(params);

            llScore.setVisibility(View.GONE);
            llBackProblem.setVisibility(View.VISIBLE);
            llAnswer.setVisibility(View.GONE);
            commonTitleTxt.setText("今日成果-背题模式");
            tvPracticeInit.setText("背题数量");
            tvRankInit.setText("排名");
            tvPracticeInit.setCompoundDrawables(null, null, drawable, null);
            tvPracticeInit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LianxiDialog lianxiDialog = new LianxiDialog(ExamResultActivitys.this, "背题数量为在满足背题时长基础上用户当天所背题目数量总和。其中不同记忆阶段的题目所需背题时长不等，且练习模式下的题目及记忆曲线处于“已牢记”阶段的题目均不计入当天背题数量。");
                    lianxiDialog.show();
                }
            });
        } else {
            // Keeps the header at the 828:743 aspect ratio of the background. Multiplying before
            // dividing keeps precision; a 1080 px width gives 1080 * 743 / 828 = 969 px.
            params.height = Utils.getScreenWidthPixels(this) * 743 / 828;
            llBg.setLayoutParams(params);
            llBg.setBackgroundResource(R.drawable.zqv_bg);
            llScore.setVisibility(View.VISIBLE);
            llBackProblem.setVisibility(View.GONE);
            llAnswer.setVisibility(View.VISIBLE);
            if ("1".equals(recordType)) {//智能
                commonRightTxt.setText("去答题");
                commonTitleTxt.setText("今日成果-智能练习");
                tvScoreInit1.setText("正确率");
                tvScoreInit2.setText("%");
                tvAverageInit.setText("我的正确率VS平均正确率");
                tvPracticeInit.setText("练习数量");
                tvRankInit.setText("有效排名");
                tvRankInit.setCompoundDrawables(null, null, drawable, null);
                ivNotAnswer.setVisibility(View.GONE);
                tvNotAnswer.setVisibility(View.GONE);
            } else if ("2".equals(recordType)) {//专项
                commonRightTxt.setText("去答题");
                commonTitleTxt.setText("今日成果-专项练习");
                tvScoreInit1.setText("正确率");
                tvScoreInit2.setText("%");
                tvAverageInit.setText("我的正确率VS平均正确率");
                tvPracticeInit.setText("练习数量");
                tvRankInit.setText("有效排名");
                tvRankInit.setCompoundDrawables(null, null, drawable, null);
                ivNotAnswer.setVisibility(View.GONE);
                tvNotAnswer.setVisibility(View.GONE);
            } else if ("3".equals(recordType)) {
                commonRightTxt.setText("重新练习");
                commonTitleTxt.setText(examName);
                tvScoreInit1.setText("得分");
                tvScoreInit2.setText("分");
                tvAverageInit.setText("我的成绩VS平均成绩");
                tvPracticeInit.setText("答对题数");
                tvRankInit.setText("考试排名");
            } else if ("4".equals(recordType)) {
                commonTitleTxt.setText(examName);
                tvScoreInit1.setText("得分");
                tvScoreInit2.setText("分");
                tvAverageInit.setText("我的成绩VS平均成绩");
                tvPracticeInit.setText("答对题数");
                tvRankInit.setText("考试排名");
            }
        }
        // Applied after the recordType branch, so it decides the right-hand text's visibility
        // whichever mode was chosen. Any type other than 0, 1 or 2 leaves visibility and the
        // bottom text as the layout defines them.
        if (type == 0) {
            commonRightTxt.setVisibility(View.VISIBLE);
            commonRightTxt.setTextColor(getResources().getColor(R.color.main_color));
        } else if (type == 1) {
            commonRightTxt.setVisibility(View.GONE);
            tvBottom.setText("全部解析");
        } else if (type == 2) {
            commonRightTxt.setVisibility(View.GONE);
            tvBottom.setText("去答题");
        }

        knowledgeRcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        knowledgeRcv.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, Utils.dip2px(this, 0.5f), getResources().getColor(R.color.line_gray)));
        knowledgeAdapter = new KnowledgeAdapter(R.layout.item_examresult_knowledge, this, knowMainBeanList);
        knowledgeRcv.setAdapter(knowledgeAdapter);

        // Each grid gets its own manager and decoration instance, because a RecyclerView
        // LayoutManager can be attached to only one RecyclerView at a time. All five grids use
        // seven columns.
        GridLayoutManager manager = new GridLayoutManager(this, 7);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(7, interval, false);
        GridLayoutManager manager1 = new GridLayoutManager(this, 7);
        GridSpacingItemDecoration gridSpacingItemDecoration1 = new GridSpacingItemDecoration(7, interval, false);
        GridLayoutManager manager2 = new GridLayoutManager(this, 7);
        GridSpacingItemDecoration gridSpacingItemDecoration2 = new GridSpacingItemDecoration(7, interval, false);
        GridLayoutManager manager3 = new GridLayoutManager(this, 7);
        GridSpacingItemDecoration gridSpacingItemDecoration3 = new GridSpacingItemDecoration(7, interval, false);
        GridLayoutManager manager4 = new GridLayoutManager(this, 7);
        GridSpacingItemDecoration gridSpacingItemDecoration4 = new GridSpacingItemDecoration(7, interval, false);
        rcvResult1.addItemDecoration(gridSpacingItemDecoration);
        rcvResult1.setLayoutManager(manager);
        // Each adapter wraps one of the field lists that getData fills later, so the grids start
        // empty and only redraw on notifyDataSetChanged.
        singleAdapter = new DetailAdapter(R.layout.item_examresult_detail, this, singleSubjectList, 0);
        rcvResult1.setAdapter(singleAdapter);
        rcvResult2.addItemDecoration(gridSpacingItemDecoration1);
        rcvResult2.setLayoutManager(manager1);
        checkboxAdapter = new DetailAdapter(R.layout.item_examresult_detail, this, checkboxSubjectList, 1);
        rcvResult2.setAdapter(checkboxAdapter);
        rcvResult3.addItemDecoration(gridSpacingItemDecoration2);
        rcvResult3.setLayoutManager(manager2);
        judgeAdapter = new DetailAdapter(R.layout.item_examresult_detail, this, judgeSubjectList, 2);
        rcvResult3.setAdapter(judgeAdapter);

        rcvResult4.addItemDecoration(gridSpacingItemDecoration3);
        rcvResult4.setLayoutManager(manager3);
        adapter4 = new DetailAdapter(R.layout.item_examresult_detail, this, list4, 2);
        rcvResult4.setAdapter(adapter4);
        rcvResult5.addItemDecoration(gridSpacingItemDecoration4);
        rcvResult5.setLayoutManager(manager4);
        adapter5 = new DetailAdapter(R.layout.item_examresult_detail, this, list5, 2);
        rcvResult5.setAdapter(adapter5);

        // Adds one gap's worth of space below the last row of each grid.
        rcvResult1.setPadding(0, 0, 0, interval);
        rcvResult2.setPadding(0, 0, 0, interval);
        rcvResult3.setPadding(0, 0, 0, interval);
        rcvResult4.setPadding(0, 0, 0, interval);
        rcvResult5.setPadding(0, 0, 0, interval);

        // Registered for every mode, but the explanation dialog opens only for recordType "1" or
        // "2"; in other modes a tap on the rank label does nothing.
        tvRankInit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(recordType) || "2".equals(recordType)) {
                    LianxiDialog lianxiDialog = new LianxiDialog(ExamResultActivitys.this, "有效排名为根据员工岗位要求的学习范围及记忆曲线上升情况综合排名");
                    lianxiDialog.show();
                }
            }
        });

        // Runs last, so every adapter and label it updates is already configured.
        getData();
    }

    /**
     * Sends pmKey, recordType and isMiss through SignUtils2.makeSignStr and shows a loading
     * indicator. Both callbacks dismiss that indicator before doing anything else.
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pmKey", pmKey);
        params.put("recordType", recordType);
        params.put("isMiss", isMiss + "");
        showLoading();

        // The anonymous TypeToken subclass keeps the full generic type
        // LzyResponse<AnswerResultEntity>, which erasure would otherwise lose, so the response can
        // be parsed into that type.
        Type type1 = new TypeToken<LzyResponse<AnswerResultEntity>>() {
        }.getType();
        MyHttpRequest.getDefault().postRequest(type1, null, Urls.getRecordDetail, SignUtils2.makeSignStr(params), false, new ObserverCallback<AnswerResultEntity>() {
            @Override
            public void onSuccess(AnswerResultEntity answerResultEntity) {
                dismissLoading();
                // Kept for the bottom-button handler, which passes its exam code and creation time
                // to the subject list screen.
                recordBean = answerResultEntity.getRecord();
                tvDate.setText("答题时间：" + answerResultEntity.getRecord().getCreateTime());
                tvTime.setText(answerResultEntity.getRecord().getTimeLength());
                tvRank.setText(answerResultEntity.getRecord().getRank());
                // Modes "1" and "2" show the right ratio as a percentage beside the average ratio.
                // Modes "3" and "4" show score and average score with trailing zeros removed by
                // subZeroAndDot.
                if ("1".equals(recordType)) {//智能
                    tvScore.setText(ClearMoreZeroUtil.subZeroAndDot(answerResultEntity.getRecord().getRightRatio()));
                    tvAverage.setText("平均正确率" + Utils.changeNumber(answerResultEntity.getRecord().getJudgeRatio()) + "%");
                    tvPractice.setText(answerResultEntity.getRecord().getTotalNum());
                } else if ("2".equals(recordType)) {//专项
                    tvScore.setText(ClearMoreZeroUtil.subZeroAndDot(answerResultEntity.getRecord().getRightRatio()));
                    tvAverage.setText("平均正确率" + Utils.changeNumber(answerResultEntity.getRecord().getJudgeRatio()) + "%");
                    tvPractice.setText(answerResultEntity.getRecord().getTotalNum());
                } else if ("3".equals(recordType)) {
                    tvScore.setText(ClearMoreZeroUtil.subZeroAndDot(answerResultEntity.getRecord().getScore()));
                    tvAverage.setText("平均成绩" + ClearMoreZeroUtil.subZeroAndDot(answerResultEntity.getRecord().getAverageValue()) + "分");
                    // The five per-type right counts are added as ints first, and only the
                    // trailing "" turns the total into text. With judge 3, checkbox 2, single 5,
                    // fill 0 and ask 0 the label reads "10", followed by "/20道" when totalNum is
                    // 20.
                    tvPractice.setText(Utils.changeNumber(answerResultEntity.getRecord().getJudgeRightNum()) + Utils.changeNumber(answerResultEntity.getRecord().getCheckboxRightNum()) +
                            Utils.changeNumber(answerResultEntity.getRecord().getSingleRightNum()) + Utils.changeNumber(answerResultEntity.getRecord().getFillRightNum()) +
                            Utils.changeNumber(answerResultEntity.getRecord().getAskRightNum()) + "");
                    tvPracticeNum.setText("/" + answerResultEntity.getRecord().getTotalNum() + "道");
                } else if ("4".equals(recordType)) {
                    tvScore.setText(ClearMoreZeroUtil.subZeroAndDot(answerResultEntity.getRecord().getScore()));
                    tvAverage.setText("平均成绩" + ClearMoreZeroUtil.subZeroAndDot(answerResultEntity.getRecord().getAverageValue()) + "分");
                    tvPractice.setText(Utils.changeNumber(answerResultEntity.getRecord().getJudgeRightNum()) + Utils.changeNumber(answerResultEntity.getRecord().getCheckboxRightNum()) +
                            Utils.changeNumber(answerResultEntity.getRecord().getSingleRightNum()) + Utils.changeNumber(answerResultEntity.getRecord().getFillRightNum()) +
                            Utils.changeNumber(answerResultEntity.getRecord().getAskRightNum()) + "");
                    tvPracticeNum.setText("/" + answerResultEntity.getRecord().getTotalNum() + "道");
                } else {
                    // Memorising mode, or any other recordType, shows only the total count.
                    tvPractice.setText(answerResultEntity.getRecord().getTotalNum());
                }

                // Appended rather than replaced, which relies on getData running once per screen.
                knowMainBeanList.addAll(answerResultEntity.getKnowMain());
                knowledgeAdapter.notifyDataSetChanged();

                List<AnswerResultEntity.SubjectSheetBean> getSubjectSheet = answerResultEntity.getSubjectSheet();
                // Counts items whose isValid is "1" for each type. These counts are shown only in
                // memorising mode.
                int singleValidNum = 0, checkboxValidNum = 0, judgeValidNum = 0, fillValidNum = 0, askValidNum = 0;
                // Sorts the flat answer sheet into five lists by subject type code "1001" through
                // "1005". Items with any other code appear in no grid, and order within each list
                // follows the server's order.
                for (int temp = 0; temp < getSubjectSheet.size(); temp++) {
                    if ("1001".equals(getSubjectSheet.get(temp).getSubjectTypeCode())) {//单选题
                        singleSubjectList.add(getSubjectSheet.get(temp));
                        if ("1".equals(getSubjectSheet.get(temp).getIsValid())) {
                            singleValidNum++;
                        }
                    } else if ("1002".equals(getSubjectSheet.get(temp).getSubjectTypeCode())) {//多选题
                        checkboxSubjectList.add(getSubjectSheet.get(temp));
                        if ("1".equals(getSubjectSheet.get(temp).getIsValid())) {
                            checkboxValidNum++;
                        }
                    } else if ("1003".equals(getSubjectSheet.get(temp).getSubjectTypeCode())) {//判断题
                        judgeSubjectList.add(getSubjectSheet.get(temp));
                        if ("1".equals(getSubjectSheet.get(temp).getIsValid())) {
                            judgeValidNum++;
                        }
                    } else if ("1004".equals(getSubjectSheet.get(temp).getSubjectTypeCode())) {//填空题
                        list4.add(getSubjectSheet.get(temp));
                        if ("1".equals(getSubjectSheet.get(temp).getIsValid())) {
                            fillValidNum++;
                        }
                    } else if ("1005".equals(getSubjectSheet.get(temp).getSubjectTypeCode())) {//问答题
                        list5.add(getSubjectSheet.get(temp));
                        if ("1".equals(getSubjectSheet.get(temp).getIsValid())) {
                            askValidNum++;
                        }
                    }
                }
                //单选题有题数时才显示
                if (singleSubjectList.size() > 0) {
                    llResult1.setVisibility(View.VISIBLE);
                    // The denominator is right plus error count from the record, not the list
                    // size. With singleRightNum 8 and singleErrorNum 2 the header reads 单选题(8/10).
                    int singleRight = Utils.changeNumber(answerResultEntity.getRecord().getSingleRightNum()) + Utils.changeNumber(answerResultEntity.getRecord().getSingleErrorNum());
                    if ("5".equals(recordType)) {
                        // In memorising mode the header instead counts valid items against the
                        // items in the grid; 12 single-choice items with 5 valid give 单选题(5/12).
                        tvResult1.setText("单选题(" + singleValidNum + "/" + singleSubjectList.size() + ")");
                    } else {
                        tvResult1.setText("单选题(" + Utils.changeNumber(answerResultEntity.getRecord().getSingleRightNum()) + "/" + singleRight + ")");
                    }
                    singleAdapter.notifyDataSetChanged();
                }
                // The multiple-choice, true/false, fill-in and short-answer sections below repeat
                // the same rule. A section becomes visible only when its list has items, and
                // nothing in this class hides a section again.
                if (checkboxSubjectList.size() > 0) {
                    llResult2.setVisibility(View.VISIBLE);
                    int checkboxRight = Utils.changeNumber(answerResultEntity.getRecord().getCheckboxRightNum()) + Utils.changeNumber(answerResultEntity.getRecord().getCheckboxErrorNum());
                    if ("5".equals(recordType)) {
                        tvResult2.setText("多选题(" + checkboxValidNum + "/" + checkboxSubjectList.size() + ")");
                    } else {
                        tvResult2.setText("多选题(" + Utils.changeNumber(answerResultEntity.getRecord().getCheckboxRightNum()) + "/" + checkboxRight + ")");
                    }
                    checkboxAdapter.notifyDataSetChanged();
                }
                if (judgeSubjectList.size() > 0) {
                    llResult3.setVisibility(View.VISIBLE);
                    int judgeRight = Utils.changeNumber(answerResultEntity.getRecord().getJudgeRightNum()) + Utils.changeNumber(answerResultEntity.getRecord().getJudgeErrorNum());
                    if ("5".equals(recordType)) {
                        tvResult3.setText("判断题(" + judgeValidNum + "/" + judgeSubjectList.size() + ")");
                    } else {
                        tvResult3.setText("判断题(" + Utils.changeNumber(answerResultEntity.getRecord().getJudgeRightNum()) + "/" + judgeRight + ")");
                    }
                    judgeAdapter.notifyDataSetChanged();
                }
                if (list4.size() > 0) {
                    llResult4.setVisibility(View.VISIBLE);
                    int fillRight = Utils.changeNumber(answerResultEntity.getRecord().getFillRightNum()) + Utils.changeNumber(answerResultEntity.getRecord().getFillErrorNum());
                    if ("5".equals(recordType)) {
                        tvResult4.setText("填空题(" + fillValidNum + "/" + list4.size() + ")");
                    } else {
                        tvResult4.setText("填空题(" + Utils.changeNumber(answerResultEntity.getRecord().getFillRightNum()) + "/" + fillRight + ")");
                    }
                    adapter4.notifyDataSetChanged();
                }
                if (list5.size() > 0) {
                    llResult5.setVisibility(View.VISIBLE);
                    int askRight = Utils.changeNumber(answerResultEntity.getRecord().getAskRightNum()) + Utils.changeNumber(answerResultEntity.getRecord().getAskErrorNum());
                    if ("5".equals(recordType)) {
                        tvResult5.setText("问答题(" + askValidNum + "/" + list5.size() + ")");
                    } else {
                        tvResult5.setText("问答题(" + Utils.changeNumber(answerResultEntity.getRecord().getAskRightNum()) + "/" + askRight + ")");
                    }
                    adapter5.notifyDataSetChanged();
                }

                // An empty answer sheet leaves every section hidden. The dialog then says the
                // result is still being computed, and its listener closes this screen when the
                // dialog's button is pressed.
                if (answerResultEntity.getSubjectSheet().size() == 0) {//无题目时弹窗显示正在计算中
                    LianxiDialog dialog = new LianxiDialog(ExamResultActivitys.this, "结果正在计算中，请稍后", new ShareDialogListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
                    dialog.show();
                }
            }

            // On failure the lists stay empty and recordBean stays null, so the bottom button
            // keeps doing nothing for type 0 and 1.
            @Override
            public void onError(String msg) {
                dismissLoading();
                MyToast.show(Utils.onErrorTips(msg));
            }
        });
    }

    /**
     * Binds one row per knowledge catalog: its name and its total question count.
     */
    class KnowledgeAdapter extends BaseQuickAdapter<AnswerResultEntity.KnowMainBean, BaseViewHolder> {
        private Context context;

        public KnowledgeAdapter(int id, Context context, List<AnswerResultEntity.KnowMainBean> data) {
            super(id, data);
            this.context = context;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, AnswerResultEntity.KnowMainBean item) {
            TextView knowledgeName = helper.getView(R.id.tvKnowledgeName);
            TextView knowledgeNum = helper.getView(R.id.tvKnowledgeNum);

            knowledgeName.setText(item.getCatalogName());
            // A totalNum of 15 renders as 共15道.
            knowledgeNum.setText("共" + item.getTotalNum() + "道");
        }
    }

    /**
     * Non-static inner class, so convert reads the activity's recordType directly. Every grid cell
     * is coloured by the current mode and the item's state.
     */
    class DetailAdapter extends BaseQuickAdapter<AnswerResultEntity.SubjectSheetBean, BaseViewHolder> {
        private Context context;
        private int type = 0;

        public DetailAdapter(int layoutId, Context context, @Nullable List<AnswerResultEntity.SubjectSheetBean> data, int type) {
            super(layoutId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, AnswerResultEntity.SubjectSheetBean item) {
            TextView textView = helper.getView(R.id.tvPosition);
            // getLayoutPosition is zero-based and each grid has its own adapter, so numbering
            // restarts at 1 in every question-type section.
            textView.setText((helper.getLayoutPosition() + 1) + "");
            // Memorising mode colours only by isValid: "1" gets the blue ring, anything else the
            // grey one.
            if ("5".equals(recordType)) {//背题模式
                if ("1".equals(item.getIsValid())) {//已背
                    textView.setTextColor(Color.parseColor("#11B3FF"));
                    textView.setBackgroundResource(R.drawable.shape_circle_11b3ff);
                } else {
                    textView.setTextColor(Color.parseColor("#333333"));
                    textView.setBackgroundResource(R.drawable.shape_circle_f7f7f7_cc);
                }
            } else {
                // Other modes check for a missing selected option before correctness, so an
                // unanswered item is white even if isRight carries a value. An answered item is
                // green for isRight "1" and red for "0".
                if (Utils.isNull(item.getOptionLvlNo())) {//未做
                    textView.setTextColor(Color.parseColor("#333333"));
                    textView.setBackgroundResource(R.drawable.shape_circle_white);
                } else if ("1".equals(item.getIsRight())) {//已做对
                    textView.setTextColor(Color.parseColor("#44D3B3"));
                    textView.setBackgroundResource(R.drawable.shape_circle_44d3b3);
                } else if ("0".equals(item.getIsRight())) {//已做错
                    textView.setTextColor(Color.parseColor("#F2434D"));
                    textView.setBackgroundResource(R.drawable.shape_circle_e43d1c);
                } else {
                    textView.setTextColor(Color.parseColor("#333333"));
                    textView.setBackgroundResource(R.drawable.shape_circle_white);
                }
            }
        }
    }

    /**
     * Handles the back arrow, a tap on the title bar and the bottom button.
     */
    @OnClick({R.id.common_title_back, R.id.common_title_rel, R.id.tvBottom})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.common_title_rel) {
            // In modes "1", "2" and the default branch, type 2 closes the screen without opening
            // anything. Otherwise the matching practice entry screen is opened before this one
            // finishes.
            if ("1".equals(recordType)) {
                if (type == 2) {
                    finish();
                    return;
                }
                Intent intent = new Intent(this, PracticeTestActivity.class);
                intent.putExtra("practiceType", "1");//1 智能练习
                startActivity(intent);
            } else if ("2".equals(recordType)) {
                if (type == 2) {
                    finish();
                    return;
                }
                Intent intent = new Intent(this, SelectPracticeCatalog.class);
                startActivity(intent);
            } else if ("3".equals(recordType)) {
                Intent intent = new Intent(this, SelectSimulationCatalog.class);
                startActivity(intent);
            } else if ("4".equals(recordType)) {
                // Mode "4" returns without finishing when the right-hand text is empty. When it
                // has text, control falls through to finish() without opening another screen.
                if (Utils.isNull(commonRightTxt.getText().toString())) {
                    return;
                }
            } else {
                if (type == 2) {
                    finish();
                    return;
                }
                Intent intent = new Intent(this, PracticeTestActivity.class);
                intent.putExtra("practiceType", "1");//1 智能练习
                startActivity(intent);
            }
            // Reached by every title-bar branch that did not return, so opening the next screen
            // always replaces this one.
            finish();
        } else if (viewId == R.id.tvBottom) {
            if (type == 0 || type == 1) {
                // Waits for getData to succeed, because the extras below come from the loaded
                // record.
                if (recordBean == null) {
                    return;
                }
                Intent intent = new Intent(this, ExamRecordSubjectListActivity.class);
                intent.putExtra("examCode", recordBean.getExamCode());
                intent.putExtra("practiceType", recordType);
                intent.putExtra("isMiss", isMiss + "");
                intent.putExtra("periodName", recordBean.getCreateTime());
                intent.putExtra("recordUid", pmKey);
                intent.putExtra("time", tvTime.getText().toString());

                // Practice modes take their title from TiKuUtils.recordTypeName. Every other mode
                // reuses the title text that initData set on this screen.
                if (recordType.equals("1") || recordType.equals("2")) {
                    //1 智能练习  2  专项练习
                    intent.putExtra("title", TiKuUtils.recordTypeName(recordType));
                } else {
                    intent.putExtra("title", commonTitleTxt.getText().toString());
                }
                startActivity(intent);
            } else if (type == 2) {//相当于点击去答题
                finish();
            }
        } else if (viewId == R.id.common_title_back) {
            finish();
        }
    }
}
