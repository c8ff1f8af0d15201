/*
 * Search screen for interview records: a keyword typed into the search box or picked from the
 * saved history becomes keyWords and starts a pull-to-refresh, whose listener resets paging and
 * calls getRecords to fetch page 1 from the interview list endpoint. Load-more raises currentPage
 * and fetches the next page, and isEnd stops further requests once a page comes back empty. Past
 * keywords live in namesList, shown by MyHistoryAdapter and saved as a JSON array in ShareUtils
 * under "interview_search_history". initData reads the fields bound in onCreate, so it has to run
 * after ButterKnife.bind.
 */
package com.belmeto.home.interview;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.entity.InterviewRecordsEntity;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.view.RecycleViewDivider;
import com.google.gson.reflect.TypeToken;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.lorvavio.hospital.base.BaseAct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import scut.carson_ho.searchview.EditText_Clear;

public class InterviewSearchRecordsActivity extends BaseAct {
    @BindView(R.id.common_title_txt)
    TextView common_title_txt;
    @BindView(R.id.etSearch)
    EditText_Clear etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smrRf)
    SmartRefreshLayout smrRf;
    @BindView(R.id.rcvHistory)
    RecyclerView rcvHistory;
    @BindView(R.id.llHistory)
    LinearLayout llHistory;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    /**
     * Search history in insertion order, oldest first; saveSearchHistory caps it at five entries
     * by dropping index 0. The same list instance is handed to MyHistoryAdapter, so changes here
     * are what the history list shows.
     */
    private List<String> namesList = new ArrayList<>();
    private MyHistoryAdapter myHistoryAdapter;
    private MyInterviewRecordsAdapter myInterviewRecordsAdapter;
    /**
     * Backing list of MyInterviewRecordsAdapter; getRecords clears it on page 1 and appends later
     * pages to it.
     */
    private List<InterviewRecordsEntity> interviewRecordsEntities = new ArrayList<>();
    /**
     * One-based page number sent as pageNum; reset to 1 on refresh and rolled back by one when a
     * later page fails.
     */
    private int currentPage = 1;
    private String pageSize = "20";
    /**
     * Set once a page returns no rows, after which load-more only shows a toast instead of
     * requesting another page; cleared again on refresh.
     */
    private boolean isEnd = false;
    /**
     * Keyword sent as examName; an empty string until a search is submitted or a history entry is
     * tapped.
     */
    private String keyWords = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_search_records);
        // Binds the annotated view fields and click handlers; every later access to those fields
        // depends on this having run.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        common_title_txt.setText("搜索");
        // Stored history is a JSON string array; when nothing is stored, namesList stays empty and
        // the history panel keeps its layout visibility.
        String orderSearchHistory = new ShareUtils().getString(this, "interview_search_history", "");
        if (!Utils.isNull(orderSearchHistory)) {
            List<String> list = JSONArray.parseArray(orderSearchHistory, String.class);
            if (list != null) {
                namesList.addAll(list);
            }
            if (namesList.size() > 0) {
                llHistory.setVisibility(View.VISIBLE);
            }
        }
        rcvHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvHistory.addItemDecoration(new RecycleViewDivider(this, 0, Utils.dip2px(this, (float) 0.5), getResources().getColor(R.color.line_gray)));
        myHistoryAdapter = new MyHistoryAdapter(R.layout.item_interview_history, this, namesList);
        rcvHistory.setAdapter(myHistoryAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, 0, Utils.dip2px(this, (float) 0.5), getResources().getColor(R.color.line_gray)));
        myInterviewRecordsAdapter = new MyInterviewRecordsAdapter(R.layout.item_interview_records, this, interviewRecordsEntities);
        recyclerView.setAdapter(myInterviewRecordsAdapter);
        smrRf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (isEnd) {
                    MyToast.show("没有更多数据了");
                    loadEnd();
                } else {
                    // The page is advanced before fetching; if the request fails, onError undoes
                    // this so the next load-more retries the same page, e.g. page 3 fails,
                    // currentPage goes back to 2, and the next pull asks for 3 again.
                    currentPage++;
                    getRecords();
                }
            }
        });
        smrRf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always starts over at page 1 and clears isEnd, so a new keyword can page
                // again after an earlier search ran out of rows.
                currentPage = 1;
                isEnd = false;
                getRecords();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; blank text shows a prompt
                // toast instead.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!Utils.isNull(v.getText().toString())) {
                        // The keyword is recorded in history before searching; add ignores a
                        // keyword that is already present.
                        add(v.getText().toString());
                        keyWords = v.getText().toString();
                        Utils.hideInputKeyboard(InterviewSearchRecordsActivity.this, etSearch);
                        llHistory.setVisibility(View.GONE);
                        llNone.setVisibility(View.GONE);
                        smrRf.setVisibility(View.VISIBLE);
                        // autoRefresh fires the refresh listener above, which resets paging and
                        // calls getRecords. This path returns false, leaving the action
                        // unconsumed, while every other path returns true.
                        smrRf.autoRefresh();
                        return false;
                    } else {
                        MyToast.show("请输入关键词");
                    }
                }
                return true;
            }
        });

    }

    /**
     * Fetches one page of records for keyWords and the stored companyCode, using currentPage and
     * pageSize, with postCode and createTime sent empty. The params map goes through
     * SignUtils2.makeSignStr before the GET request.
     */
    private void getRecords() {
        Map<String, String> params = new HashMap<>();
        params.put("postCode", "");
        params.put("createTime", "");
        params.put("examName", keyWords);
        params.put("companyCode", new ShareUtils().getString(this, "companyCode", ""));
        params.put("pageNum", currentPage + "");
        params.put("pageSize", pageSize + "");
        Type jsonType = new TypeToken<LzyResponse<List<InterviewRecordsEntity>>>() {
        }.getType();
        MyHttpRequest.getDefault().getRequest(jsonType, null, Urls.getInterviewPersonList, SignUtils2.makeSignStr(params), false, new ObserverCallback<List<InterviewRecordsEntity>>() {
            @Override
            public void onSuccess(List<InterviewRecordsEntity> model) {
                // The refresh or load-more spinner is stopped first, so it ends whether or not
                // rows arrive.
                loadEnd();
                // Page 1 replaces the list; later pages append to it.
                if (currentPage == 1) {
                    interviewRecordsEntities.clear();
                }
                if (model != null && model.size() > 0) {
                    interviewRecordsEntities.addAll(model);
                    myInterviewRecordsAdapter.notifyDataSetChanged();
                    smrRf.setVisibility(View.VISIBLE);
                    llNone.setVisibility(View.GONE);
                } else {
                    // An empty or null page marks the end; the empty-state view appears only when
                    // nothing has been loaded at all, so results from earlier pages stay visible.
                    isEnd = true;
                    if (interviewRecordsEntities.size() == 0) {
                        smrRf.setVisibility(View.GONE);
                        llNone.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Page 1 is never rolled back, so a failed refresh simply leaves currentPage at 1
                // for the next try.
                if (currentPage > 1) {
                    currentPage--;
                }
                loadEnd();
                MyToast.show(Utils.onErrorTips(msg));
            }
        });
    }

    /**
     * Ends whichever action the refresh layout is in; the state checks keep a refresh finish from
     * being sent during load-more and the other way round. The null check covers calls after
     * unbind has cleared smrRf.
     */
    private void loadEnd() {
        if (smrRf != null) {
            if (smrRf.getState() == RefreshState.Refreshing) {
                smrRf.finishRefresh(true);
            }
            if (smrRf.getState() == RefreshState.Loading) {
                smrRf.finishLoadMore(true);
            }
        }
    }

    /**
     * Renders each saved keyword with a delete button; tapping the row searches for that keyword
     * directly, without adding it to history again. As an inner class it reads and writes the
     * activity's fields.
     */
    class MyHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context context;

        public MyHistoryAdapter(int layoutResId, Context context, List<String> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            TextView textView = helper.getView(R.id.tvName);
            LinearLayout llDelete = helper.getView(R.id.llDelete);
            textView.setText(item);
            llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's position at click time rather than one captured at bind
                    // time, so the index matches the current list.
                    removeName(helper.getLayoutPosition());
                }
            });
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // keyWords is set before autoRefresh because getRecords reads it when the
                    // refresh listener fires.
                    keyWords = item;
                    etSearch.setText(item);
                    llHistory.setVisibility(View.GONE);
                    smrRf.setVisibility(View.VISIBLE);
                    smrRf.autoRefresh();
                }
            });
        }
    }

    /**
     * back and tvCancel both close the screen; tvClearHistory wipes the stored history as well as
     * the in-memory list.
     */
    @OnClick({R.id.tvClearHistory, R.id.tvCancel, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvClearHistory:
                new ShareUtils().putString(this, "interview_search_history", "");
                namesList.clear();
                llHistory.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Duplicates are skipped, so a repeated keyword keeps its old position and nothing is
     * rewritten.
     */
    private void add(String name) {
        if (!namesList.contains(name)) {
            namesList.add(name);
            saveSearchHistory();
        }
    }

    /**
     * Removes by index and saves; when the last entry goes, the whole history panel is hidden
     * rather than showing an empty list.
     */
    private void removeName(int position) {
        namesList.remove(position);
        saveSearchHistory();
        if (namesList.size() > 0) {
            myHistoryAdapter.notifyDataSetChanged();
        } else {
            llHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Trims at most one entry per call, which suffices because add adds one at a time: with five
     * saved, adding a sixth gives size 6, index 0 (the oldest) is dropped, and five are written
     * back as JSON.
     */
    private void saveSearchHistory() {
        if (namesList.size() > 5) {
            namesList.remove(0);
        }
        String searchContent = JSON.toJSONString(namesList);
        new ShareUtils().putString(this, "interview_search_history", searchContent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (etSearch != null) {
            // Hides the soft keyboard on exit if the search field is still bound.
            Utils.hideInputKeyboard(this, etSearch);
        }
    }
}
