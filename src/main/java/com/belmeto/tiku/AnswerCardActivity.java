/*
 * Shows an answer card: a grid of numbered circles for the Subject entries passed in the launching
 * Intent, split into up to five sections by subjectTypeCode, each with a header giving answered
 * count over total. The Intent's "type" extra picks the mode. With 0, entries whose subjectCode is
 * in the passed selectedList are marked and a countdown runs in tvTime. With any other value,
 * entries are marked by optionLvlNo and coloured by isRight. Tapping a circle returns result code
 * 1 with the entry's position in the full subject list, tvBottom returns result code 2, and both
 * close the screen.
 */
package com.belmeto.tiku;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.tiku.entity.Subject;
import com.belmeto.tools.GridSpacingItemDecoration;
import com.belmeto.tools.Utils;
import com.belmeto.view.DrawableTextView;
import com.lorvavio.hospital.base.BaseAct;

import java.util.ArrayList;
import java.util.List;

public class AnswerCardActivity extends BaseAct {


    /**
     * Lists and adapters come in matched pairs by section: rcvResult1 shows singleSubjectList,
     * rcvResult2 checkboxSubjectList, rcvResult3 judgeSubjectList, rcvResult4 list4 and rcvResult5
     * list5.
     */
    private List<Subject> checkboxSubjectList = new ArrayList<>();
    private List<Subject> singleSubjectList = new ArrayList<>();
    private List<Subject> judgeSubjectList = new ArrayList<>();
    private List<Subject> list4 = new ArrayList<>();
    private List<Subject> list5 = new ArrayList<>();
    /**
     * The full list as received from the Intent. It keeps entries whose type code matches no
     * section, so the index sent back on a tap refers to this order, not to a section list.
     */
    private List<Subject> subjectList;
    /**
     * Read from the Intent only in mode 0 and null otherwise, which holds because DetailAdapter
     * reads it only when type is 0.
     */
    private ArrayList<String> selectedList;
    private DetailAdapter checkboxAdapter;
    private DetailAdapter singleAdapter;
    private DetailAdapter judgeAdapter;
    private DetailAdapter adapter4;
    private DetailAdapter adapter5;
    /**
     * Mode from the Intent extra "type": 0 is the timed mode and anything else is review. Both
     * initData and DetailAdapter.convert branch on it.
     */
    private int type = 0;
    @BindView(R.id.llExam)
    LinearLayout llExam;
    @BindView(R.id.tvResult1)
    TextView tvResult1;
    @BindView(R.id.rcvResult1)
    RecyclerView rcvResult1;
    @BindView(R.id.llResult1)
    LinearLayout llResult1;
    @BindView(R.id.tvResult2)
    TextView tvResult2;
    @BindView(R.id.rcvResult2)
    RecyclerView rcvResult2;
    @BindView(R.id.llResult2)
    LinearLayout llResult2;
    @BindView(R.id.tvResult3)
    TextView tvResult3;
    @BindView(R.id.rcvResult3)
    RecyclerView rcvResult3;
    @BindView(R.id.llResult3)
    LinearLayout llResult3;
    @BindView(R.id.tvResult4)
    TextView tvResult4;
    @BindView(R.id.rcvResult4)
    RecyclerView rcvResult4;
    @BindView(R.id.llResult4)
    LinearLayout llResult4;
    @BindView(R.id.tvResult5)
    TextView tvResult5;
    @BindView(R.id.rcvResult5)
    RecyclerView rcvResult5;
    @BindView(R.id.llResult5)
    LinearLayout llResult5;
    @BindView(R.id.tvBottom)
    TextView tvBottom;
    @BindView(R.id.tvTime)
    DrawableTextView tvTime;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llBackProblem)
    LinearLayout llBackProblem;

    /**
     * Pixel gap between grid cells, computed once in initData and shared by all five decorations
     * and bottom paddings.
     */
    private int interval = 0;

    private CountDownTimer timer = null;

    /**
     * Clock time in milliseconds when the countdown began. Remaining time is always recomputed
     * from this, not from the timer's own tick argument.
     */
    private  long startTimeMills = 0L;
    // 开始计时到消耗完毕能使用的时长，单位为毫秒
    private  long couldUseTimeMills = 0L;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the annotated views exist when they are
        // looked up.
        setContentView(R.layout.activity_answer_card);
        ButterKnife.bind(this);
        initState();
    }


    @Override
    public void initData() {
        // Spreads the width left over after Utils.dip2px(266) across 7 gaps using integer
        // division. For example, a 1080 px screen where dip2px returns 798 gives 282 / 7 = 40.
        interval = (Utils.getScreenWidthPixel(AnswerCardActivity.this) - Utils.dip2px(AnswerCardActivity.this, 266)) / 7;
        // Each RecyclerView gets its own 7-column manager and decoration, because a layout manager
        // can be attached to only one RecyclerView at a time.
        GridLayoutManager manager1 = new GridLayoutManager(this, 7);
        GridSpacingItemDecoration decoration1 = new GridSpacingItemDecoration(7, interval, false);
        GridLayoutManager manager2 = new GridLayoutManager(this, 7);
        GridSpacingItemDecoration decoration2 = new GridSpacingItemDecoration(7, interval, false);
        GridLayoutManager manager3 = new GridLayoutManager(this, 7);
        GridSpacingItemDecoration decoration3 = new GridSpacingItemDecoration(7, interval, false);
        GridLayoutManager manager4 = new GridLayoutManager(this, 7);
        GridSpacingItemDecoration decoration4 = new GridSpacingItemDecoration(7, interval, false);
        GridLayoutManager manager5 = new GridLayoutManager(this, 7);
        GridSpacingItemDecoration decoration5 = new GridSpacingItemDecoration(7, interval, false);
        rcvResult1.addItemDecoration(decoration1);
        rcvResult1.setLayoutManager(manager1);
        singleAdapter = new DetailAdapter(R.layout.item_examresult_detail, this, singleSubjectList);
        rcvResult1.setAdapter(singleAdapter);
        rcvResult2.addItemDecoration(decoration2);
        rcvResult2.setLayoutManager(manager2);
        checkboxAdapter = new DetailAdapter(R.layout.item_examresult_detail, this, checkboxSubjectList);
        rcvResult2.setAdapter(checkboxAdapter);
        rcvResult3.addItemDecoration(decoration3);
        rcvResult3.setLayoutManager(manager3);
        judgeAdapter = new DetailAdapter(R.layout.item_examresult_detail, this, judgeSubjectList);
        rcvResult3.setAdapter(judgeAdapter);
        rcvResult4.addItemDecoration(decoration4);
        rcvResult4.setLayoutManager(manager4);
        adapter4 = new DetailAdapter(R.layout.item_examresult_detail, this, list4);
        rcvResult4.setAdapter(adapter4);
        rcvResult5.addItemDecoration(decoration5);
        rcvResult5.setLayoutManager(manager5);
        adapter5 = new DetailAdapter(R.layout.item_examresult_detail, this, list5);
        rcvResult5.setAdapter(adapter5);
        // Adds interval pixels of space below each grid's last row.
        rcvResult1.setPadding(0, 0, 0, interval);
        rcvResult2.setPadding(0, 0, 0, interval);
        rcvResult3.setPadding(0, 0, 0, interval);
        rcvResult4.setPadding(0, 0, 0, interval);
        rcvResult5.setPadding(0, 0, 0, interval);

        // Defaults to 0, so an Intent without "type" opens the timed mode.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            tvBottom.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            llExam.setVisibility(View.VISIBLE);
            tvTitle.setText(getIntent().getStringExtra("title"));
            // This and startTimeMills must be set before startAnswer, because its first updateTime
            // and the timer length both read them.
            couldUseTimeMills = getIntent().getLongExtra("couldUseTimeMills", 3600);
            startTimeMills = System.currentTimeMillis();
            startAnswer();
            // Unchecked cast of the serialized extra. If "subjects" is missing, the list is null
            // and the loop below throws.
            subjectList = (List<Subject>) getIntent().getSerializableExtra("subjects");
            selectedList = getIntent().getStringArrayListExtra("selectedList");
            int checkbox = 0, single = 0, judge = 0, c4 = 0, c5 = 0;
            // Puts each entry into one section by subjectTypeCode, with 1001 to 1005 mapped to
            // sections one to five, and counts it as answered when its subjectCode is in
            // selectedList. Entries with any other code appear in no grid.
            for (int i = 0; i < subjectList.size(); i++) {
                if ("1001".equals(subjectList.get(i).subjectTypeCode)) {
                    singleSubjectList.add(subjectList.get(i));
                    if (selectedList.contains(subjectList.get(i).subjectCode)) {
                        single++;
                    }
                } else if ("1002".equals(subjectList.get(i).subjectTypeCode)) {
                    checkboxSubjectList.add(subjectList.get(i));
                    if (selectedList.contains(subjectList.get(i).subjectCode)) {
                        checkbox++;
                    }
                } else if ("1003".equals(subjectList.get(i).subjectTypeCode)) {
                    judgeSubjectList.add(subjectList.get(i));
                    if (selectedList.contains(subjectList.get(i).subjectCode)) {
                        judge++;
                    }
                } else if ("1004".equals(subjectList.get(i).subjectTypeCode)) {
                    list4.add(subjectList.get(i));
                    if (selectedList.contains(subjectList.get(i).subjectCode)) {
                        c4++;
                    }
                } else if ("1005".equals(subjectList.get(i).subjectTypeCode)) {
                    list5.add(subjectList.get(i));
                    if (selectedList.contains(subjectList.get(i).subjectCode)) {
                        c5++;
                    }
                }
            }
            // The lists were filled after the adapters were created, so each non-empty section is
            // shown, gets its answered/total header and notifies its adapter. For example, 3 of 10
            // entries answered gives 单选题(3/10). Empty sections keep the layout's default
            // visibility.
            if (singleSubjectList.size() > 0) {
                llResult1.setVisibility(View.VISIBLE);
                tvResult1.setText("单选题(" + single + "/" + singleSubjectList.size() + ")");
                singleAdapter.notifyDataSetChanged();
            }
            if (checkboxSubjectList.size() > 0) {
                llResult2.setVisibility(View.VISIBLE);
                tvResult2.setText("多选题(" + checkbox + "/" + checkboxSubjectList.size() + ")");
                checkboxAdapter.notifyDataSetChanged();
            }
            if (judgeSubjectList.size() > 0) {
                llResult3.setVisibility(View.VISIBLE);
                tvResult3.setText("判断题(" + judge + "/" + judgeSubjectList.size() + ")");
                judgeAdapter.notifyDataSetChanged();
            }
            if (list4.size() > 0) {
                llResult4.setVisibility(View.VISIBLE);
                tvResult4.setText("填空题(" + c4 + "/" + list4.size() + ")");
                adapter4.notifyDataSetChanged();
            }
            if (list5.size() > 0) {
                llResult5.setVisibility(View.VISIBLE);
                tvResult5.setText("问答题(" + c5 + "/" + list5.size() + ")");
                adapter5.notifyDataSetChanged();
            }
        } else {
            // Review mode: no timer or bottom button is shown, and an entry counts as answered
            // when Utils.isNull reports its optionLvlNo as not null.
            llBackProblem.setVisibility(View.VISIBLE);
            tvTitle.setText(getIntent().getStringExtra("title"));
            subjectList = (List<Subject>) getIntent().getSerializableExtra("subjects");
            int checkbox = 0, single = 0, judge = 0, c4 = 0, c5 = 0;
            // Same sorting by subjectTypeCode as the timed branch; only the answered test differs.
            for (int i = 0; i < subjectList.size(); i++) {
                if ("1001".equals(subjectList.get(i).subjectTypeCode)) {
                    singleSubjectList.add(subjectList.get(i));
                    if (!Utils.isNull(subjectList.get(i).optionLvlNo)) {
                        single++;
                    }
                } else if ("1002".equals(subjectList.get(i).subjectTypeCode)) {
                    checkboxSubjectList.add(subjectList.get(i));
                    if (!Utils.isNull(subjectList.get(i).optionLvlNo)) {
                        checkbox++;
                    }
                } else if ("1003".equals(subjectList.get(i).subjectTypeCode)) {
                    judgeSubjectList.add(subjectList.get(i));
                    if (!Utils.isNull(subjectList.get(i).optionLvlNo)) {
                        judge++;
                    }
                } else if ("1004".equals(subjectList.get(i).subjectTypeCode)) {
                    list4.add(subjectList.get(i));
                    if (!Utils.isNull(subjectList.get(i).optionLvlNo)) {
                        c4++;
                    }
                } else if ("1005".equals(subjectList.get(i).subjectTypeCode)) {
                    list5.add(subjectList.get(i));
                    if (!Utils.isNull(subjectList.get(i).optionLvlNo)) {
                        c5++;
                    }
                }
            }
            // Headers use the same answered/total format as the timed branch.
            if (singleSubjectList.size() > 0) {
                llResult1.setVisibility(View.VISIBLE);
                tvResult1.setText("单选题(" + single + "/" + singleSubjectList.size() + ")");
                singleAdapter.notifyDataSetChanged();
            }
            if (checkboxSubjectList.size() > 0) {
                llResult2.setVisibility(View.VISIBLE);
                tvResult2.setText("多选题(" + checkbox + "/" + checkboxSubjectList.size() + ")");
                checkboxAdapter.notifyDataSetChanged();
            }
            if (judgeSubjectList.size() > 0) {
                llResult3.setVisibility(View.VISIBLE);
                tvResult3.setText("判断题(" + judge + "/" + judgeSubjectList.size() + ")");
                judgeAdapter.notifyDataSetChanged();
            }
            if (list4.size() > 0) {
                llResult4.setVisibility(View.VISIBLE);
                tvResult4.setText("填空题(" + c4 + "/" + list4.size() + ")");
                adapter4.notifyDataSetChanged();
            }
            if (list5.size() > 0) {
                llResult5.setVisibility(View.VISIBLE);
                tvResult5.setText("问答题(" + c5 + "/" + list5.size() + ")");
                adapter5.notifyDataSetChanged();
            }
        }
    }


    /**
     * Shows the remaining time at once, then refreshes it every second until the remaining span
     * runs out.
     */
    private void startAnswer(){
        updateTime();
        timer = new CountDownTimer(millisUntilFinished(), 1000) {
            // Ignores its argument and recomputes from the clock through updateTime, so the
            // display stays tied to startTimeMills even when ticks arrive late.
            @Override public void onTick(long l) {
                updateTime();
            }

            // Forces the display to 00:00, since the last tick may have shown a second or more
            // left.
            @Override public void onFinish() {
                timer.cancel();
                tvTime.setText("00:00");
            }
        };
        timer.start();
    }

    /**
     * Remaining milliseconds, clamped at 0 so an overrun never gives a negative timer length. For
     * example, couldUseTimeMills 600000 with 150000 already used gives 450000.
     */
    private Long millisUntilFinished() {
        long usedTimeMills = System.currentTimeMillis() - startTimeMills;
        return Math.max(couldUseTimeMills - usedTimeMills, 0);
    }

    /**
     * Repeats the clamped remaining-time calculation and formats it as two-digit minutes and
     * seconds. For 125000 ms left, seconds (which holds whole minutes) is 125000 / 1000 / 60 = 2
     * and leftSeconds is (125000 - 120000) / 1000 = 5, so the text is 02:05.
     */
    private void updateTime() {
        long usedTimeMills = System.currentTimeMillis() - startTimeMills;
        long millisUntilFinished = Math.max(couldUseTimeMills - usedTimeMills, 0);
        long seconds = millisUntilFinished / 1000 / 60;
        long leftSeconds = (millisUntilFinished - 1000 * 60 * seconds) / 1000;
        tvTime.setText(String.format("%02d:%02d", seconds, leftSeconds));
    }

    /**
     * ivLeft closes without setting a result. tvBottom returns result code 2 with an empty Intent,
     * then closes.
     */
    @OnClick({R.id.ivLeft, R.id.tvBottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvBottom:
                setResult(2, new Intent());
                finish();
                break;
        }
    }

    /**
     * Draws one numbered circle per Subject. The number is the position within its own section,
     * starting at 1, not the position in subjectList.
     */
    class DetailAdapter extends BaseQuickAdapter<Subject, BaseViewHolder> {

        private Context context;

        public DetailAdapter(int layoutResId, Context context, @Nullable List<Subject> data) {
            super(layoutResId, data);
            this.context = context;
        }

        /**
         * Colour depends on the activity's type. In mode 0, an entry whose code is in selectedList
         * gets the #11B3FF style and the rest are white. In review mode, an entry with no
         * optionLvlNo is white, and otherwise isRight "1" gives #44D3B3, "0" gives #F2434D and any
         * other value white.
         */
        @Override
        protected void convert(BaseViewHolder helper, final Subject item) {
            TextView tvNumber = helper.getView(R.id.tvNumber);
            tvNumber.setText((helper.getLayoutPosition() + 1) + "");
            if (type == 0) {//做题
                if (selectedList.contains(item.subjectCode)) {
                    tvNumber.setTextColor(Color.parseColor("#11B3FF"));
                    tvNumber.setBackgroundResource(R.drawable.shape_circle_11b3ff);
                } else {
                    tvNumber.setTextColor(Color.parseColor("#333333"));
                    tvNumber.setBackgroundResource(R.drawable.shape_circle_white);
                }
            } else {//回顾
                if (Utils.isNull(item.optionLvlNo)) {
                    tvNumber.setTextColor(Color.parseColor("#333333"));
                    tvNumber.setBackgroundResource(R.drawable.shape_circle_white);
                } else {
                    if ("1".equals(item.isRight)) {
                        tvNumber.setTextColor(Color.parseColor("#44D3B3"));
                        tvNumber.setBackgroundResource(R.drawable.shape_circle_44d3b3);
                    } else if ("0".equals(item.isRight)) {
                        tvNumber.setTextColor(Color.parseColor("#F2434D"));
                        tvNumber.setBackgroundResource(R.drawable.shape_circle_e43d1c);
                    } else {
                        tvNumber.setTextColor(Color.parseColor("#333333"));
                        tvNumber.setBackgroundResource(R.drawable.shape_circle_white);
                    }
                }
            }
            // Finds the tapped entry's position in subjectList by subjectCode. If codes repeat,
            // the last match wins, and if none matches, index stays 0. The caller gets it under
            // "index" with result code 1.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    int index = 0;
                    for (int i = 0; i < subjectList.size(); i++) {
                        if (item.subjectCode.equals(subjectList.get(i).subjectCode)) {
                            index = i;
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("index", index);
                    setResult(1, intent);
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from writing to tvTime after the screen is gone. timer stays null in
        // review mode, hence the check.
        if (null != timer) {
            timer.cancel();
        }
    }
}
