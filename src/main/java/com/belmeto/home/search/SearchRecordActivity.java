/*
 * Runs the search entry screen: a typed or tapped keyword opens MySearchActivity, with the keyword
 * sent under the extra "key". Typed keywords are kept as a history list, stored through ShareUtils
 * as a JSON string array under "all_search_history". initData loads that history into lists and
 * shows it as chips through FlowAdapter. add and remove change lists, persist it through
 * saveSearchHistory and rebuild the adapter, while the clear button wipes the store and the list
 * together. The cancel button's label doubles as state: the text watcher sets it, and onClick
 * reads it to choose between leaving and searching.
 */
package com.belmeto.home.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belmeto.R;
import com.belmeto.tiku.view.FlowLayout;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.Utils;
import com.belmeto.view.DrawableTextView;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.lorvavio.hospital.base.BaseAct;

import java.util.ArrayList;
import java.util.List;

import scut.carson_ho.searchview.EditText_Clear;

public class SearchRecordActivity extends BaseAct {
    @BindView(R.id.etSearch)
    EditText_Clear etSearch;
    @BindView(R.id.dtMore)
    DrawableTextView dtMore;
    @BindView(R.id.llSearch2)
    LinearLayout llSearch2;
    @BindView(R.id.llSearch3)
    LinearLayout llSearch3;
    @BindView(R.id.searchCancle)
    TextView searchCancle;
    @BindView(R.id.llvDelele)
    LinearLayout llvDelele;
    @BindView(R.id.llHistory)
    LinearLayout llHistory;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    private FlowAdapter adapter;
    /**
     * History in insertion order, oldest first. The same list object is handed to every
     * FlowAdapter, so an adapter sees later changes to it.
     */
    private List<String> lists = new ArrayList<>();
    /**
     * Last keyword sent to MySearchActivity, whether from the keyboard or from a history chip.
     */
    private String key = "";
    /**
     * Whether the two extra category rows are showing; only the dtMore tap flips it.
     */
    private boolean isMore = false;
    private Drawable drawableDown = null;
    private Drawable drawableUp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_record);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        drawableDown = ContextCompat.getDrawable(this, R.drawable.ico_down);
        drawableUp = ContextCompat.getDrawable(this, R.drawable.ico_up);
        // Explicit 40dp square bounds are needed because onClick uses setCompoundDrawables, which
        // draws with the bounds already set on the drawable.
        drawableDown.setBounds(0, 0, Utils.dip2px(SearchRecordActivity.this, 40), Utils.dip2px(SearchRecordActivity.this, 40));
        drawableUp.setBounds(0, 0, Utils.dip2px(SearchRecordActivity.this, 40), Utils.dip2px(SearchRecordActivity.this, 40));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 修改回车键功能
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the keyboard's search action gets here. Text that Utils.isNull accepts
                    // is recorded in history before the search starts, so it shows as a chip on
                    // return; the method then returns false. Empty input only shows a toast.
                    if (!Utils.isNull(v.getText().toString())) {
                        add(v.getText().toString());
                        key = v.getText().toString();
                        Utils.hideInputKeyboard(SearchRecordActivity.this, etSearch);
                        Intent intent = new Intent(SearchRecordActivity.this, MySearchActivity.class);
                        intent.putExtra("key", key);
                        startActivity(intent);
                        return false;
                    } else {
                        MyToast.show("请输入关键词");
                    }
                }
                // Reached for empty input and for every action other than search, and marks the
                // action as handled.
                return true;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the button label in sync with the field: 取消 while it is empty, 搜索
                // otherwise. onClick compares against 取消, so both strings must change together.
                if (Utils.isNull(etSearch.getText().toString())) {
                    searchCancle.setText("取消");
                } else {
                    searchCancle.setText("搜索");
                }
            }
        });

        // History is read only here; later changes go through add, remove and the clear button.
        String keyStr = new ShareUtils().getString(this, "all_search_history", "");
        if (!Utils.isNull(keyStr)) {
            List<String> text = JSONArray.parseArray(keyStr, String.class);
            // A parse that yields null is skipped so addAll never receives null.
            if (text != null) {
                lists.addAll(text);
            }
            // If the stored list is empty, the chip area keeps whatever visibility the layout
            // gives it.
            if (lists.size() > 0) {
                flowLayout.setVisibility(View.VISIBLE);
                adapter = new FlowAdapter(SearchRecordActivity.this, lists);
                flowLayout.setAdapter(adapter);
            }
        }
    }

    //添加搜索内容
    private void add(String value) {
        // Exact duplicates are ignored, so searching for an existing keyword neither adds it again
        // nor moves it.
        if (!lists.contains(value)) {
            lists.add(value);
            // Saving before the adapter is rebuilt means any trim done in saveSearchHistory also
            // shows on screen.
            saveSearchHistory();
            flowLayout.setVisibility(View.VISIBLE);
            adapter = new FlowAdapter(SearchRecordActivity.this, lists);
            flowLayout.setAdapter(adapter);
        }
    }

    //删除搜索内容
    private void remove(int position) {
        // position is the index captured when the chip was bound. Rebuilding the adapter below
        // binds every chip again, so later taps use current indices.
        lists.remove(position);
        saveSearchHistory();
        if (lists.size() > 0) {
            flowLayout.setVisibility(View.VISIBLE);
            adapter = new FlowAdapter(SearchRecordActivity.this, lists);
            flowLayout.setAdapter(adapter);
        } else {
            flowLayout.setVisibility(View.GONE);
        }
    }

    //保存搜索历史
    private void saveSearchHistory() {
        // Drops only the oldest entry, which holds the list at 10 because add grows it by one at a
        // time. Example: 10 entries plus a new keyword make 11, index 0 is removed, and 10 are
        // saved.
        if (lists.size() > 10) {
            lists.remove(0);
        }

        String saveStr = JSON.toJSONString(lists);
        new ShareUtils().putString(SearchRecordActivity.this, "all_search_history", saveStr);
    }

    @OnClick({R.id.search_record_back, R.id.dtMore, R.id.searchCancle,
            R.id.dtTimu, R.id.dtXshipin, R.id.dtShipin, R.id.dtPlan, R.id.dtZiliao, R.id.dtRizhi,
            R.id.dtXinwen, R.id.dtGonggg, R.id.dtKaoshi, R.id.dtTongxun, R.id.dtAbility, R.id.llvDelele})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llvDelele://删除搜索内容
                // Clears storage, memory and view together. No adapter rebuild is needed because
                // the chip area is hidden.
                new ShareUtils().putString(SearchRecordActivity.this, "all_search_history", "");
                lists.clear();
                flowLayout.setVisibility(View.GONE);
                break;
            case R.id.search_record_back:
                finish();
                break;
            case R.id.dtMore:
                // Each tap flips between showing both extra rows with 收起 and an up arrow, and
                // hiding them with 更多 and a down arrow.
                if (isMore) {
                    isMore = false;
                    llSearch2.setVisibility(View.GONE);
                    llSearch3.setVisibility(View.GONE);
                    dtMore.setText("更多");
                    dtMore.setCompoundDrawables(null, drawableDown, null, null);
                } else {
                    isMore = true;
                    llSearch2.setVisibility(View.VISIBLE);
                    llSearch3.setVisibility(View.VISIBLE);
                    dtMore.setText("收起");
                    dtMore.setCompoundDrawables(null, drawableUp, null, null);
                }
                break;
            case R.id.searchCancle:
                // The text watcher sets this label, so 取消 means the field is empty. The search
                // branch sends the raw field text and, unlike the keyboard path, does not add it
                // to history.
                if (searchCancle.getText().toString().equals("取消")) {
                    finish();
                } else {
                    Intent intent = new Intent(SearchRecordActivity.this, MySearchActivity.class);
                    intent.putExtra("key", etSearch.getText().toString());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * An inner class, so its click handlers can call remove and update key and etSearch on the
     * activity.
     */
    class FlowAdapter extends FlowLayout.Adapter<FlowAdapter.FlowViewHolder> {
        private static final String TAG = "FlowAdapter";
        private Context mContext;
        private List<String> mContentList;

        public FlowAdapter(Context mContext, List<String> contentList) {
            this.mContext = mContext;
            this.mContentList = contentList;
        }

        @Override
        public FlowViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_list, parent, false);
            // Copies the inflated params into margin params so each chip gets a 6dp margin on
            // every side.
            ViewGroup.MarginLayoutParams lps = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
            int top = Utils.dip2px(mContext, 6);
            int left = Utils.dip2px(mContext, 6);
            lps.setMargins(left, top, left, top);
            view.setLayoutParams(lps);
            return new SearchRecordActivity.FlowAdapter.FlowViewHolder(view);
        }

        @Override
        public void onBindViewHolder(FlowViewHolder holder, final int position) {
            holder.tvTitle.setText(mContentList.get(position));
            // Deleting a chip calls the activity's remove, which saves the list and rebuilds this
            // adapter.
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove(position);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A chip tap refills the field, which fires the text watcher and switches the
                    // button to 搜索, then searches without changing history.
                    key = mContentList.get(position);
                    etSearch.setText(key);
                    Intent intent = new Intent(SearchRecordActivity.this, MySearchActivity.class);
                    intent.putExtra("key", key);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mContentList.size();
        }

        class FlowViewHolder extends FlowLayout.ViewHolder {
            TextView tvTitle;
            ImageView ivDelete;

            public FlowViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                ivDelete = itemView.findViewById(R.id.ivDelete);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a field that binding never filled. Hiding the keyboard keeps it
        // from staying open after the screen closes.
        if (etSearch != null) {
            Utils.hideInputKeyboard(SearchRecordActivity.this, etSearch);
        }
    }
}
