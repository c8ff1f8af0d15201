/*
 * Shows a paged list of interview records that can be filtered by post and by month. initData sets
 * up the post-type list and the record list, fills the post panel through getData, and starts the
 * first page through the refresh listener. Every later change (a pull-to-refresh, a load-more, a
 * post picked in MyInterviewAdapter or a month picked in the date dialog) resets or advances
 * currentPage and isEnd and then calls getRecords. getRecords sends postCode, createTime, the
 * stored companyCode and the paging values, and only the reply to the most recent call updates the
 * list, the paging state and the empty-state view.
 */
package com.belmeto.home.interview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.entity.InterviewEntity;
import com.belmeto.home.entity.InterviewRecordsEntity;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.view.BasisTimesUtils;
import com.belmeto.view.RecycleViewDivider;
import com.google.gson.reflect.TypeToken;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.lorvavio.hospital.base.BaseAct;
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

public class InterviewRecordsActivity extends BaseAct {
    @BindView(R.id.tvAllChoice)
    TextView tvAllChoice;
    @BindView(R.id.tvTimeChoice)
    TextView tvTimeChoice;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    @BindView(R.id.rcvType)
    RecyclerView rcvType;
    @BindView(R.id.rlType)
    RelativeLayout rlType;
    @BindView(R.id.smrRf)
    SmartRefreshLayout smrRf;

    private MyInterviewRecordsAdapter myInterviewRecordsAdapter;
    private MyInterviewAdapter myInterviewAdapter;
    /**
     * Backs the post panel; after getData it holds a leading "全部" entry with an empty postCode,
     * followed by the server's posts.
     */
    private List<InterviewEntity> interviewEntities = new ArrayList<>();

    private List<InterviewRecordsEntity> interviewRecordsEntities = new ArrayList<>();

    /**
     * Position of the selected row in the post panel; it starts at 0, which after getData is the
     * "全部" entry.
     */
    private int index = 0;
    /**
     * One-based page number; any refresh or filter change resets it to 1, and load-more increments
     * it before sending the request.
     */
    private int currentPage = 1;
    /**
     * Kept as a string because it goes straight into the request parameters.
     */
    private String pageSize = "20";
    /**
     * Set when a page comes back empty; load-more then shows a toast instead of requesting another
     * page, until a refresh or filter change clears the flag.
     */
    private boolean isEnd = false;
    /**
     * Bumped on every records request; only the reply to the latest request is applied.
     */
    private int requestSeq = 0;

    /**
     * An empty value means no post filter; it is set from the row tapped in the post panel.
     */
    private String postCode = "";
    /**
     * Stays empty until a month is confirmed in the picker, then holds the label's "yyyy-MM" text.
     */
    private String createTime = "";
    /**
     * Date last chosen in the picker, with a zero-based month as in Calendar.MONTH; a year of 0
     * means nothing has been chosen yet.
     */
    int mYear = 0, mMonth = 0, mDay = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_records);
        // Must run before any use of the bound view fields.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        rcvType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvType.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, Utils.dip2px(this, 0.5f), this.getResources().getColor(R.color.line_gray))); //添加分割线
        myInterviewAdapter = new MyInterviewAdapter(R.layout.item_interview_type, this, interviewEntities);
        rcvType.setAdapter(myInterviewAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, Utils.dip2px(this, 0.5f), this.getResources().getColor(R.color.line_gray))); //添加分割线
        myInterviewRecordsAdapter = new MyInterviewRecordsAdapter(R.layout.item_interview_records, this, interviewRecordsEntities);
        recyclerView.setAdapter(myInterviewRecordsAdapter);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");

        Date date = new Date(System.currentTimeMillis());

        // The label starts at the current month, but createTime is still empty, so the first
        // requests carry no month filter.
        tvTimeChoice.setText(df.format(date));
        smrRf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isEnd) {
                    MyToast.show("没有更多数据了");
                    loadEnd();
                } else {
                    // The page is advanced before the request; onError moves it back if this call
                    // fails.
                    currentPage += 1;
                    getRecords();
                }
            }
        });
        smrRf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts from page 1; the list is cleared only when that page's reply arrives,
                // so the old rows stay visible in the meantime.
                currentPage = 1;
                isEnd = false;
                getRecords();
            }
        });
        // autoRefresh shows the refresh header and fires the refresh listener above, which makes
        // the first getRecords call.
        smrRf.autoRefresh();

        // Runs independently of the records; the post panel can only be opened once this call has
        // filled interviewEntities.
        getData();
    }

    private void getData() {
        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<List<InterviewEntity>>>() {
        }.getType(), null, Urls.getPostList, SignUtils2.makeSignStr(null), false, new ObserverCallback<List<InterviewEntity>>() {
            @Override
            public void onSuccess(List<InterviewEntity> response) {
                // A null or empty reply leaves the list empty, so no "全部" entry is added and the
                // post panel never opens.
                if (response != null && response.size() > 0) {
                    interviewEntities.addAll(response);
                    InterviewEntity interviewEntity = new InterviewEntity();
                    interviewEntity.setPostName("全部");
                    interviewEntity.setPostCode("");
                    // Inserted at position 0 after addAll so it heads the list; tapping it sets
                    // postCode to empty, which removes the post filter.
                    interviewEntities.add(0, interviewEntity);
                    myInterviewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String e) {
                MyToast.show(Utils.onErrorTips(e));
            }
        });
    }

    private void getRecords() {
        Map<String, String> params = new HashMap<>();
        params.put("postCode", postCode);
        params.put("createTime", createTime);
        params.put("companyCode", new ShareUtils().getString(this, "companyCode", ""));
        params.put("pageNum", "" + currentPage);
        params.put("pageSize", "" + pageSize);
        // Each call takes a new sequence number, and the callbacks compare it with requestSeq to
        // tell whether a newer call has started since. Example: after a refresh (1) and a
        // load-more (2), picking a post makes call 3, so the load-more reply carries 2 and is
        // dropped.
        final int seq = ++requestSeq;
        MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<List<InterviewRecordsEntity>>>() {
        }.getType(), null, Urls.getInterviewPersonList, SignUtils2.makeSignStr(params), false, new ObserverCallback<List<InterviewRecordsEntity>>() {
            @Override
            public void onSuccess(List<InterviewRecordsEntity> response) {
                // A reply to a superseded request is ignored; the latest request ends the spinner.
                if (seq != requestSeq) {
                    return;
                }
                loadEnd();
                // Clearing only on page 1 makes a refresh or filter change replace the list, while
                // later pages are appended to it.
                if (currentPage == 1) {
                    interviewRecordsEntities.clear();
                }
                if (response != null && response.size() > 0) {
                    interviewRecordsEntities.addAll(response);
                    myInterviewRecordsAdapter.notifyDataSetChanged();
                    smrRf.setVisibility(View.VISIBLE);
                    llNone.setVisibility(View.GONE);
                } else {
                    // Any empty page marks the end. The empty-state panel replaces the list only
                    // when no rows are left, which on page 1 is always the case after the clear
                    // above.
                    isEnd = true;
                    if (interviewRecordsEntities.size() == 0) {
                        smrRf.setVisibility(View.GONE);
                        llNone.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String e) {
                // Only the latest call rolls back the page it advanced to, so a retry asks for the
                // same page again. Example: a failed load of page 3 leaves currentPage at 2, and
                // the next load-more requests page 3. A stale failure still stops any running
                // spinner through loadEnd.
                if (seq == requestSeq && currentPage > 1) {
                    currentPage--;
                }
                loadEnd();
                MyToast.show(Utils.onErrorTips(e));
            }
        });
    }

    /**
     * Opens a year-month picker set to the last confirmed date, or to today on first use;
     * confirming sets the month filter and reloads from page 1.
     */
    private void showDatePickDialog(String date) {
        Calendar instance = Calendar.getInstance();
        if (mYear == 0) {
            mYear = instance.get(Calendar.YEAR);
            mMonth = instance.get(Calendar.MONTH);
            mDay = instance.get(Calendar.DAY_OF_MONTH);
        }

        // 初始化日历输入对话框
        BasisTimesUtils.showDatePickerDialog(this, true, "请选择年月", mYear, mMonth, mDay, new BasisTimesUtils.OnDatePickerListener() {
            @Override
            public void onConfirm(int year, int month, int day) {
                mYear = year;
                // Stored zero-based, like Calendar.MONTH, so the next picker opens on the same
                // month; month itself is used one-based for the label.
                mMonth = month - 1;
                mDay = day;
                // Pads single-digit months: 9 becomes "-09", while 11 stays "-11".
                if(month > 9){
                    tvTimeChoice.setText(year+"-"+month);
                }else{
                    tvTimeChoice.setText(year+"-0"+month);
                }
                // The filter is read back from the label, so it always matches the "yyyy-MM" text
                // shown.
                createTime = tvTimeChoice.getText().toString();
                currentPage = 1;
                isEnd = false;
                getRecords();
            }

            @Override
            public void onCancel() {

            }
        }).setDayGone();
    }

    private void loadEnd() {
        // Finishing only the state that is active makes this harmless to call when no spinner is
        // running, as after a post or month change, which start none.
        if (smrRf != null && smrRf.getState() == RefreshState.Refreshing)
            smrRf.finishRefresh(true);
        if (smrRf != null && smrRf.getState() == RefreshState.Loading)
            smrRf.finishLoadMore(true);
    }


    @OnClick({R.id.ivBack, R.id.llAllChoice, R.id.search_icon, R.id.llTimeChoice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llAllChoice:
                // Toggles the post panel, but opens it only once getData has loaded entries.
                if (rlType.getVisibility() == View.VISIBLE) {
                    rlType.setVisibility(View.GONE);
                } else {
                    if (interviewEntities.size() > 0) {
                        rlType.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.llTimeChoice:
                showDatePickDialog(tvTimeChoice.getText().toString());
                // Hides the post panel so it does not stay open over the list while a month is
                // being chosen.
                rlType.setVisibility(View.GONE);
                break;
            case R.id.search_icon:
                startActivity(new Intent(this, InterviewSearchRecordsActivity.class));
                break;
        }
    }

    /**
     * Draws the rows of the post panel; the row at position index shows the check mark, and
     * tapping a row selects it and reloads the records for that post.
     */
    class MyInterviewAdapter extends BaseQuickAdapter<InterviewEntity, BaseViewHolder> {
        private Context context;

        public MyInterviewAdapter(int layoutResId, @Nullable Context context, @Nullable List<InterviewEntity> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, final InterviewEntity item) {
            TextView tvTile = helper.getView(R.id.tvTile);
            ImageView ivChoice = helper.getView(R.id.ivChoice);
            // Compares with the layout position, so the mark follows whichever row currently sits
            // at index.
            if (index == helper.getLayoutPosition()) {
                ivChoice.setVisibility(View.VISIBLE);
            } else {
                ivChoice.setVisibility(View.GONE);
            }
            tvTile.setText(item.getPostName());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position when the row is tapped rather than when it is bound,
                    // because rows are rebound and can move.
                    index = helper.getLayoutPosition();
                    // Rebinds every row so the old check mark is hidden and the new one is shown.
                    myInterviewAdapter.notifyDataSetChanged();
                    rlType.setVisibility(View.GONE);
                    tvAllChoice.setText(item.getPostName());
                    postCode = item.getPostCode();
                    currentPage = 1;
                    isEnd = false;
                    getRecords();
                }
            });
        }
    }

}
