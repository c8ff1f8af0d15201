/*
 * Shows a paged list of the user's answer records for one record type and one month, fetched from
 * the getMyAnswerRecord endpoint. init wires up the list, the refresh and load-more handlers, the
 * month picker and the empty-state button, then makes the first getData call. Every later fetch
 * also goes through getData, which reads the shared fields recordType, periodName, pageSize and
 * currentPage and writes the results into list, the same list the adapter renders. Pull-to-refresh
 * and a new month both reset currentPage to 1 and isEnd to false before fetching, while load-more
 * advances currentPage until an empty page sets isEnd. Views are bound in onCreateView and
 * released in onDestroyView, so the response handler checks for a live view first.
 */
package com.belmeto.tiku;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.myTest.MyTestsActivity;
import com.belmeto.tiku.entity.AnswerRecord;
import com.belmeto.tools.ClearMoreZeroUtil;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.belmeto.view.BasisTimesUtils;
import com.belmeto.view.DrawableTextView;
import com.belmeto.view.RecycleViewDivider;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import per.wsj.library.AndRatingBar;

public class ExamRecordFragment extends Fragment {
    public Context mContext;
    @BindView(R.id.rvView)
    RecyclerView rvView;
    @BindView(R.id.tvNone)
    TextView tvNone;
    @BindView(R.id.tvNone2)
    TextView tvNone2;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    @BindView(R.id.llNoneInit)
    LinearLayout llNoneInit;
    @BindView(R.id.srlView)
    SmartRefreshLayout srlView;
    @BindView(R.id.llDate)
    LinearLayout llDate;
    @BindView(R.id.tvDate)
    DrawableTextView tvDate;
    @BindView(R.id.tvAll)
    TextView tvAll;
    Unbinder unbinder;
    private ExamRecordFragment.ExamRecordAdapter adapter;
    /**
     * Page number sent as pageNum. It starts at 1, is reset to 1 by refresh and by a month change,
     * and goes up by one for each load-more request.
     */
    private int currentPage = 1;
    /**
     * Kept as a string because every value put into the request map is a string.
     */
    private String pageSize = "20";
    /**
     * Set once a response returns an empty data array; while it is true, load-more shows a toast
     * and stops instead of sending a request.
     */
    private boolean isEnd = false;
    //答题类型
    private String recordType = "";
    /**
     * Month filter in yyyyMM form, as sent in the request; init replaces this starting value with
     * the current month before the first fetch, and the picker replaces it on confirm.
     */
    private String periodName="202105";
    /**
     * Shared with the adapter as its data list, so appending here and then calling
     * notifyDataSetChanged is what updates the screen; it is cleared only when page 1 arrives.
     */
    private List<AnswerRecord> list = new ArrayList<>();



    /**
     * The list activity passes the empty type for its all-records tab and "1" to "5" for
     * single-type tabs.
     */
    public ExamRecordFragment(String type) {
        recordType = type;
    }
    /**
     * Leaves recordType as the empty string, the same value the all-records tab uses.
     */
    public ExamRecordFragment(){}
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Context captured once here and used for intents, the layout manager, the divider and the
        // adapter.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_record, container, false);
        // Binding must come before init, which reads the bound views; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        init();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void init() {
        // Registered on each view creation and unregistered in onDestroyView, so the two calls
        // stay balanced when the view is recreated.
        EventBus.getDefault().register(this);
        // Type "5" gets its own empty-state message; every other type keeps the layout's first
        // line and gets the practice prompt.
        if ("5".equals(recordType)) {
            tvNone.setText("暂无背题记录");
            tvNone2.setText(Html.fromHtml("快去<font color='#E12416'>背题</font>吧！"));
        } else {
            tvNone2.setText(Html.fromHtml("快去<font color='#E12416'>答题练习</font>吧！"));
        }
        // Seeds the month filter from the current time: the shown text keeps the dash and
        // periodName drops it, so a month shown as yyyy-MM is sent as yyyyMM.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM");
        String weeks = s.format(new Date(System.currentTimeMillis()));
        tvDate.setText(weeks);
        periodName = weeks.replace("-","");
        rvView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Divider half a dip tall, converted to pixels, drawn between rows.
        rvView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, Utils.dip2px(mContext, 0.5f), getResources().getColor(R.color.line_gray)));
        // The adapter holds the same list instance that getData fills.
        adapter = new ExamRecordFragment.ExamRecordAdapter(R.layout.item_answer_record, mContext, list);
        rvView.setAdapter(adapter);
        srlView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No request is sent once isEnd is set, but loadEnd is still needed to close the
                // load-more indicator that the gesture opened.
                if (isEnd) {
                    MyToast.show("没有更多数据了");
                    loadEnd();
                } else {
                    // The page is advanced before the request so that getData sends the next page
                    // number.
                    currentPage++;
                    getData();
                }
            }
        });
        srlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging; page 1 also makes getData clear the list before adding
                // results.
                isEnd = false;
                currentPage = 1;
                getData();
            }
        });
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickDialog(tvDate.getText().toString());
            }
        });
        // Empty-state button that opens the screen where records of this tab's type are produced.
        // The empty type, "5" and any unmatched value all fall to the last branch, which opens
        // practice with practiceType "1".
        llNoneInit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("1".equals(recordType)){
                    Intent intent = new Intent(mContext, PracticeTestActivity.class);
                    intent.putExtra("practiceType", "1");
                    startActivity(intent);
                }else if("2".equals(recordType)){
                    Intent intent = new Intent(mContext,SelectPracticeCatalog.class);
                    startActivity(intent);
                }else if("3".equals(recordType)){
                    Intent intent = new Intent(mContext, SelectSimulationCatalog.class);
                    startActivity(intent);
                }else if("4".equals(recordType)){
                    Intent intent = new Intent(mContext, MyTestsActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, PracticeTestActivity.class);
                    intent.putExtra("practiceType", "1");
                    startActivity(intent);
                }
            }
        });
        // First fetch, for the current month.
        getData();
    }
    /**
     * Last picked date, with the month 0-based like Calendar.MONTH; mYear of 0 means nothing has
     * been picked yet, so the dialog is seeded from today.
     */
    int mYear = 0, mMonth = 0, mDay = 0;
    /**
     * 选择年月
     */
    private void showDatePickDialog(String timeStr) {
        Calendar c = Calendar.getInstance();
        if (mYear == 0) {
            mYear = c.get(Calendar.YEAR); // 获取当前年份
            mMonth = c.get(Calendar.MONTH);// 获取当前月份
            mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        }

        BasisTimesUtils.showDatePickerDialog(mContext, true, "请选择年月", mYear, mMonth, mDay, new BasisTimesUtils.OnDatePickerListener() {
            @Override
            public void onConfirm(int year, int month, int day) {
                mYear = year;
                // The listener's month is stored minus one so the dialog reopens on the same
                // month; the 1-based value is what gets shown and sent.
                mMonth = month-1;
                mDay = day;
                // Pads single-digit months to two digits so periodName keeps yyyyMM form: month 3
                // gives "-03" and a "03" suffix, while month 11 gives "-11" and "11".
                if (month > 9) {
                    tvDate.setText(year + "-" + month);
                    periodName = year + ""+month;
                } else {
                    tvDate.setText(year + "-0" + month);
                    periodName = year + "0"+month;
                }
                // A new month restarts paging from page 1 and clears isEnd before fetching.
                currentPage = 1;
                isEnd = false;
                getData();
            }
            @Override
            public void onCancel() {

            }
        }).setDayGone();
    }
    private void getData() {
        // All parameters are strings; the map is passed through SignUtils2.makeSignStr and the
        // result is what gets posted.
        Map map = new HashMap();
        map.put("recordType", recordType);
        map.put("periodName", periodName);
        map.put("pageSize", pageSize);
        map.put("pageNum", "" + currentPage);
        MyHttpRequest.postRequest(Urls.getMyAnswerRecord, this, SignUtils2.makeSignStr(map), new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                // Runs before the view check so the refresh or load-more indicator is closed even
                // when no list update follows; loadEnd tolerates an unbound srlView.
                loadEnd();
                // The response can arrive after onDestroyView has unbound the views; returning
                // here keeps the handler from touching them.
                if (getView() == null) return;
                try {
                    JSONObject jo = new JSONObject(response.body().toString());
                    // Only a "200" code is treated as data; any other code shows the server's msg
                    // text.
                    if ("200".equals(jo.getString("code"))) {
                        JSONArray jsonArray = jo.getJSONArray("data");
                        // Page 1 replaces the list; later pages append to it.
                        if(currentPage == 1){
                            list.clear();
                        }
                        // The count shown is the server's total for the whole filter, not the
                        // number of records loaded so far.
                        tvAll.setText("共计"+jo.getString("total")+"条");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            AnswerRecord answerRecord = new AnswerRecord();
                            // Each field is read with getString, so a missing key raises
                            // JSONException and ends the loop; records parsed before it stay in
                            // the list.
                            answerRecord.createTime = jsonObject.getString("createTime");
                            answerRecord.itemName = jsonObject.getString("itemName");
                            answerRecord.score = jsonObject.getString("score");
                            answerRecord.rightRatio = jsonObject.getString("rightRatio");
                            answerRecord.totalNum = jsonObject.getString("totalNum");
                            answerRecord.recordType = jsonObject.getString("recordType");
                            answerRecord.itemCode = jsonObject.getString("itemCode");
                            answerRecord.avgHard = jsonObject.getString("avgHard");
                            answerRecord.periodName = jsonObject.getString("periodName");
                            answerRecord.rank = jsonObject.getString("rank");
                            answerRecord.rightNum = jsonObject.getString("rightNum");
                            answerRecord.pmKey = jsonObject.getString("pmKey");

                            list.add(answerRecord);
                        }
                        // A non-empty page shows the list. An empty page marks the end of paging,
                        // and the empty-state layout replaces the list only when nothing has been
                        // loaded at all, as with an empty page 1.
                        if (jsonArray.length() > 0) {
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
                    } else {
                        MyToast.show(jo.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Finishes whichever indicator is active: Refreshing for pull-to-refresh, Loading for
     * load-more. The null checks cover calls made after unbind has cleared srlView.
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
     * Renders one AnswerRecord per row using item_answer_record; the record's own recordType, not
     * the tab's, picks the labels.
     */
    class ExamRecordAdapter extends BaseQuickAdapter<AnswerRecord, BaseViewHolder> {
        private Context context;

        public ExamRecordAdapter(int layoutResId, Context context, List<AnswerRecord> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, AnswerRecord item) {
            TextView tvIcon = helper.getView(R.id.tvIcon);
            TextView tvTypeTitle = helper.getView(R.id.tvTypeTitle);
            TextView tvRecordDate = helper.getView(R.id.tvDate);
            AndRatingBar rating_bar = helper.getView(R.id.rating_bar);
            TextView tvSubject = helper.getView(R.id.tvSubject);
            TextView tvSubjectInit = helper.getView(R.id.tvSubjectInit);
            TextView tvTypeInit = helper.getView(R.id.tvTypeInit);
            TextView tvScore = helper.getView(R.id.tvScore);
            String type = item.recordType;
            // Types "1" to "3" show the correct ratio as a percentage plus right/total counts,
            // type "4" shows the score in points, and type "5" shows the site rank and the number
            // of items; the tile text and the colour also change per type.
            if("1".equals(type)){
                tvIcon.setText("智");
                tvTypeTitle.setText("智能练习");
                tvTypeInit.setText("正确率：");
                tvSubjectInit.setText("答对题目：");
                tvScore.setText(ClearMoreZeroUtil.subZeroAndDot(item.rightRatio)+"%");
                tvScore.setTextColor(Color.parseColor("#FFAE00"));
                tvSubject.setText(Utils.changeNumber(item.rightNum)+"/"+Utils.changeNumber(item.totalNum)+"道");
            }else if("2".equals(type)){
                tvIcon.setText("专");
                tvTypeTitle.setText("专项练习");
                tvTypeInit.setText("正确率：");
                tvSubjectInit.setText("答对题目：");
                tvScore.setText(ClearMoreZeroUtil.subZeroAndDot(item.rightRatio)+"%");
                tvScore.setTextColor(Color.parseColor("#FFAE00"));
                tvSubject.setText(Utils.changeNumber(item.rightNum)+"/"+Utils.changeNumber(item.totalNum)+"道");
            }else if("3".equals(type)){
                tvIcon.setText("模");
                tvTypeTitle.setText("模拟卷-"+item.itemName);
                tvTypeInit.setText("正确率：");
                tvSubjectInit.setText("答对题目：");
                tvScore.setText(ClearMoreZeroUtil.subZeroAndDot(item.rightRatio)+"%");
                tvScore.setTextColor(Color.parseColor("#FFAE00"));
                tvSubject.setText(Utils.changeNumber(item.rightNum)+"/"+Utils.changeNumber(item.totalNum)+"道");
            }else if("4".equals(type)){
                tvIcon.setText("考");
                tvTypeTitle.setText("正式考试-"+item.itemName);
                tvTypeInit.setText("成绩：");
                tvSubjectInit.setText("答对题目：");
                tvScore.setText(ClearMoreZeroUtil.subZeroAndDot(item.score)+"分");
                tvScore.setTextColor(Color.parseColor("#6480F4"));
                tvSubject.setText(Utils.changeNumber(item.rightNum)+"/"+Utils.changeNumber(item.totalNum)+"道");
            }else if("5".equals(type)){
                tvIcon.setText("背");
                tvTypeTitle.setText("背题");
                tvTypeInit.setText("全站排名：");
                tvSubjectInit.setText("背题数量：");
                tvScore.setText(item.rank);
                tvScore.setTextColor(Color.parseColor("#F65679"));
                tvSubject.setText(Utils.changeNumber(item.totalNum)+"道");
            }
            // avgHard sets the rating on a five-star bar: an empty value, as judged by
            // Utils.isNull, shows zero stars, and any other value is parsed as a float.
            rating_bar.setNumStars(5);//设置星数
            if (Utils.isNull(item.avgHard))
                rating_bar.setRating(0f);
            else
            rating_bar.setRating(Float.parseFloat(item.avgHard));
            tvRecordDate.setText(item.createTime);
            // A row click opens the result screen for that record, passing its pmKey, itemCode and
            // itemName.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ExamResultActivitys.class);
                    intent.putExtra("recordType",item.recordType);
                    intent.putExtra("pmKey",item.pmKey);
                    intent.putExtra("examCode",item.itemCode);
                    intent.putExtra("examName", item.itemName);
                    startActivity(intent);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent myEvent) {
        if (myEvent.getHashMap() != null) {
            myEvent.getHashMap();
        } else {
            myEvent.getMessage();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before unbinding, to mirror init. After unbind the view fields are null,
        // which loadEnd's null checks and the getView check account for.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
