/*
 * Search entry screen: the user types a keyword or picks one from a saved history list, and the
 * screen opens SearchSubjectResultActivity with that keyword and then closes itself. The history
 * is a JSON string array stored through ShareUtils under subject_search_history. initData loads it
 * into namesList, which is handed to MyHistoryAdapter as its data. add, removeName and the clear
 * button change the list and rewrite or empty the stored string. Only new keywords are appended,
 * and each save drops the oldest entry when the list holds more than five.
 */
package com.belmeto.tiku;

import android.content.Context;
import android.content.Intent;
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
import com.belmeto.tools.MyToast;
import com.belmeto.tools.Utils;
import com.belmeto.view.RecycleViewDivider;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.lorvavio.hospital.base.BaseAct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import scut.carson_ho.searchview.EditText_Clear;

public class SearchSubjectActivity extends BaseAct {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.common_title_back)
    LinearLayout common_title_back;
    @BindView(R.id.common_title_txt)
    TextView common_title_txt;
    @BindView(R.id.etSearch)
    EditText_Clear etSearch;
    @BindView(R.id.llHistory)
    LinearLayout llHistory;
    @BindView(R.id.smrRf)
    SmartRefreshLayout smrRf;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    @BindView(R.id.rcvHistory)
    RecyclerView rcvHistory;

    private MyHistoryAdapter myHistoryAdapter;
    /**
     * Used both as the adapter's data and by the save logic; the oldest name comes first, because
     * new names are appended at the end and trimming removes index 0.
     */
    private List<String> namesList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_search_records);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        common_title_txt.setText("搜索");
        // The back arrow is hidden, which leaves tvCancel as the visible way out; both of them
        // finish the screen.
        common_title_back.setVisibility(View.GONE);
        etSearch.setHint("请输入题目关键词");
        //搜索记录
        ShareUtils shareUtils = new ShareUtils();
        String searchHistory = shareUtils.getString(this, "subject_search_history", "");
        //从shareUtils中获取新的历史记录
        if (!Utils.isNull(searchHistory)) {
            // parseArray may return null, which is why the next line checks for it.
            List<String> searchList = JSONArray.parseArray(searchHistory, String.class);
            if (searchList != null) {
                namesList.addAll(searchList);
            }
            if (namesList.size() > 0) {
                llHistory.setVisibility(View.VISIBLE);
            }
        }
        rcvHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvHistory.addItemDecoration(new RecycleViewDivider(this, 0, Utils.dip2px(this, 0.5f), getResources().getColor(R.color.line_gray)));
        myHistoryAdapter = new MyHistoryAdapter(R.layout.item_interview_history, this, namesList);
        rcvHistory.setAdapter(myHistoryAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search; for any other action the
                // method returns true.
                if (action == EditorInfo.IME_ACTION_SEARCH) {
                    if (!Utils.isNull(textView.getText().toString())) {
                        // Recorded before navigating, so the keyword appears in the history the
                        // next time this screen opens.
                        add(textView.getText().toString());
                        Intent intent = new Intent(SearchSubjectActivity.this, SearchSubjectResultActivity.class);
                        intent.putExtra("keyword", textView.getText().toString());
                        startActivity(intent);
                        finish();
                    } else {
                        MyToast.show("请输入关键词");
                        // Returning true consumes the action, so an empty search goes no further
                        // than the toast.
                        return true;
                    }
                    // After a search has been launched, the method returns false and leaves the
                    // action unconsumed.
                    return false;
                }
                return true;
            }
        });
    }

    @OnClick({R.id.common_title_back, R.id.tvClearHistory, R.id.tvCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
            case R.id.common_title_back:
                finish();
                break;
            case R.id.tvClearHistory:
                ShareUtils shareUtils = new ShareUtils();
                // Writing an empty string makes the next initData skip parsing, exactly as when no
                // history exists.
                shareUtils.putString(this, "subject_search_history", "");
                namesList.clear();
                llHistory.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Duplicates are ignored rather than moved, so a repeated keyword keeps its old place and
     * nothing is saved.
     */
    private void add(String name) {
        if (!namesList.contains(name)) {
            namesList.add(name);
            saveSearchHistory();
        }
    }

    /**
     * position is the row's layout position read at click time; when the last entry is removed,
     * the whole history block is hidden and the list is not refreshed.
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


    // 保存搜索历史记录
    private void saveSearchHistory() {

        // When add pushes the list from five to six, one removal brings it back to five: with a,
        // b, c, d, e stored, adding f saves b, c, d, e, f.
        if (namesList.size() > 5) {
            namesList.remove(0);
        }

        // Stored as a JSON array string, the same format that initData parses back.
        String listStr = JSON.toJSONString(namesList);
        ShareUtils shareUtils = new ShareUtils();
        shareUtils.putString(this, "subject_search_history", listStr);
    }

    class MyHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private Context context;

        public MyHistoryAdapter(int layoutResId, Context context, List<String> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView textView = helper.getView(R.id.tvName);
            LinearLayout llDelete = helper.getView(R.id.llDelete);
            textView.setText(item);
            llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not when the row is bound, so
                    // it reflects the row's current place in the list.
                    removeName(helper.getLayoutPosition());
                }
            });
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fills the search box before leaving; the keyword itself travels to the
                    // result screen in the intent extra.
                    etSearch.setText(item);
                    Intent intent = new Intent(SearchSubjectActivity.this, SearchSubjectResultActivity.class);
                    intent.putExtra("keyword", item);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked in case the field is already null; otherwise it hides the keyboard opened for
        // the search box.
        if (etSearch != null) {
            Utils.hideInputKeyboard(this, etSearch);
        }
    }

}
