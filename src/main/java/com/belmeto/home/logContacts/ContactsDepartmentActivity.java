/*
 * Shows one level of a contacts directory: a page of departments (type "0") and employees (type
 * "1") loaded from the server, either by organization code or by a search keyword, in pages of 20.
 * Tapping a department opens another instance of the same screen for that code, carrying down the
 * breadcrumb names and the earlier selection. When source is "1", rows get tick boxes, and the
 * screen keeps a people count and a select-all state shared by the list, the adapter and the
 * bottom bar. Confirming posts the selection on EventBus and then a "CloseContacts" message, and
 * each instance that receives that message finishes. getData's success callback recomputes the
 * total and calls setAllNum, which keeps selectList, pepleNum, allSelect and the bottom views in
 * step.
 */
package com.belmeto.home.logContacts;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.entity.ContactEntity;
import com.belmeto.mine.personal.PersonalHomeActivity;
import com.belmeto.tiku.view.FlowLayout;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.LogsEvent;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.NavigationTools;
import com.belmeto.tools.PermissionUtils;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.view.CircleImageView;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.lorvavio.hospital.base.BaseAct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import scut.carson_ho.searchview.EditText_Clear;

/**
 * Holds the browsing and selection state for one directory level; the ButterKnife-bound views are
 * only usable after ButterKnife.bind runs in onCreate.
 */
public class ContactsDepartmentActivity extends BaseAct {
    @BindView(com.belmeto.R.id.srlView)
    SmartRefreshLayout srlView;
    @BindView(com.belmeto.R.id.rvView)
    RecyclerView rvView;
    @BindView(R.id.etSearch)
    EditText_Clear etSearch;
    private ContactsAdapter adapter;
    /**
     * Search keyword; while it is empty or null, getData browses by orgCode, and once it is set,
     * getData searches by keyword instead.
     */
    private String key = "";
    /**
     * Top-level company name, passed unchanged to each child screen and shown as the single label
     * during a search.
     */
    private String companyNmae = "";
    /**
     * Name of the department this screen shows; onCreate appends it to the breadcrumb inherited
     * from the parent screen.
     */
    private String oldCompanyNmae = "";
    /**
     * Backing list of the adapter, so it is cleared in place on page 1 rather than replaced.
     */
    private List<ContactEntity> list = new ArrayList<>();
    /**
     * "1" turns on selection mode; it is overwritten from the intent in onCreate and may become
     * null, which every "1".equals check treats as browsing mode.
     */
    private String source = "0";
    private String orgCode = "";
    /**
     * Page requested next by getData; it starts at 1 and is reset by a new search.
     */
    private int currentPage = 1;
    /**
     * Set once a page comes back empty, after which load-more only shows a toast.
     */
    private boolean isEnd = false;
    /**
     * Select-all flag; while true, the adapter draws every row as ticked whatever each item's own
     * flag says.
     */
    private boolean allSelect = false;
    /**
     * People counted in the current selection: an employee adds 1 and a department adds its parsed
     * empNum.
     */
    private int pepleNum = 0;
    /**
     * The same count over every loaded entry; setAllNum compares it with pepleNum to decide
     * select-all.
     */
    private int allNum = 0;
    @BindView(com.belmeto.R.id.flowLayout)
    FlowLayout flowLayout;
    private FlowAdapter nameAdapter;
    /**
     * Breadcrumb of ancestor names plus this department, shown through flowLayout.
     */
    private ArrayList<String> nameList = new ArrayList<>();
    @BindView(com.belmeto.R.id.tvCompany)
    TextView tvCompany;
    @BindView(com.belmeto.R.id.ivBottomInit)
    TextView ivBottomInit;
    @BindView(com.belmeto.R.id.ivBottomSure)
    TextView ivBottomSure;
    @BindView(com.belmeto.R.id.tvBottomNum)
    TextView tvBottomNum;
    @BindView(com.belmeto.R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(com.belmeto.R.id.rlAllSelect)
    RelativeLayout rlAllSelect;
    @BindView(com.belmeto.R.id.ivAllStatus)
    ImageView ivAllStatus;
    /**
     * Entries currently ticked, rebuilt by each setAllNum call and posted on confirm.
     */
    private List<ContactEntity> selectList = new ArrayList<>();
    @BindView(com.belmeto.R.id.llSearchEmpty)
    LinearLayout llSearchEmpty;
    @BindView(com.belmeto.R.id.ivSearchEmpty)
    ImageView ivSearchEmpty;
    @BindView(com.belmeto.R.id.tvSearchEmpty)
    TextView tvSearchEmpty;
    @BindView(com.belmeto.R.id.tv2SearchEmpty)
    TextView tv2SearchEmpty;
    @BindView(com.belmeto.R.id.rlSearch)
    RelativeLayout rlSearch;
    /**
     * Selection handed in by the parent screen; entries are matched to loaded rows by
     * employeeCode.
     */
    private List<ContactEntity> oldselectList;
    @BindView(R.id.common_title_txt)
    TextView common_title_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_department);
        ButterKnife.bind(this);

        common_title_txt.setText("通讯录");

        // Extras that are absent come back as null; key being null counts as "no keyword" in
        // getData.
        source = getIntent().getStringExtra("source");
        orgCode = getIntent().getStringExtra("orgCode");
        key = getIntent().getStringExtra("key");
        companyNmae = getIntent().getStringExtra("companyNmae");
        oldCompanyNmae = getIntent().getStringExtra("oldCompanyNmae");
        oldselectList = (List<ContactEntity>) getIntent().getSerializableExtra("oldselectList");

        // On the root screen no list is passed, so nameList stays empty and initData fills it with
        // the company name instead.
        ArrayList<String> nList = getIntent().getStringArrayListExtra("nameList");
        if (nList != null) {
            nameList.addAll(nList);
            // Added after the parent's names, so the last breadcrumb item is always the current
            // department.
            nameList.add(oldCompanyNmae);
        }
        NavigationTools.setWaterMark(this, "15");
    }

    @Override
    public void initData() {
        initState();
        // The bottom bar and select-all row appear only in selection mode.
        if ("1".equals(source)) {
            rlBottom.setVisibility(View.VISIBLE);
            rlAllSelect.setVisibility(View.VISIBLE);
        } else {
            rlBottom.setVisibility(View.GONE);
            rlAllSelect.setVisibility(View.GONE);
        }
        // A non-empty breadcrumb means this is a child screen; otherwise the company name comes
        // from stored preferences, falling back to the app name.
        if (nameList.size() > 0) {
            flowLayout.setVisibility(View.VISIBLE);
            tvCompany.setVisibility(View.GONE);
            nameAdapter = new FlowAdapter(ContactsDepartmentActivity.this, nameList);
            flowLayout.setAdapter(nameAdapter);
        } else {
            companyNmae = new ShareUtils().getString(ContactsDepartmentActivity.this, "companyName", "");
            if (Utils.isNull(companyNmae)) {
                companyNmae = getResources().getString(R.string.app_name);
            }
            nameList.add(companyNmae);
            flowLayout.setVisibility(View.GONE);
            tvCompany.setVisibility(View.VISIBLE);
            tvCompany.setText(companyNmae);
        }
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; any other editor action returns true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索
                    if (!Utils.isNull(v.getText().toString())) {
                        key = v.getText().toString();
                        etSearch.setText(key);
                        // A search replaces the breadcrumb with the plain company label, because
                        // results are not tied to one department.
                        tvCompany.setText(companyNmae);
                        tvCompany.setVisibility(View.VISIBLE);
                        flowLayout.setVisibility(View.GONE);
                        // A new search restarts paging from the first page and clears the end
                        // flag, so load-more works again.
                        isEnd = false;
                        currentPage = 1;
                        showLoading();
                        getData();
                        // In selection mode, earlier ticks are dropped: setAllNum(true) unticks
                        // every loaded row and shows a count of 0.
                        if ("1".equals(source)) {
                            allSelect = false;
                            ivAllStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                            setAllNum(true);
                        }
                        // A started search returns false, while empty input shows a toast and
                        // falls through to return true.
                        return false;
                    } else {
                        MyToast.show("请输入关键词");
                    }
                }
                return true;
            }
        });
        rvView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ContactsAdapter(R.layout.item_contacts, list);
        rvView.setAdapter(adapter);
        srlView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When isEnd is set, no request is made; loadEnd just stops the load-more
                // animation.
                if (isEnd) {
                    MyToast.show("没有更多数据了");
                    loadEnd();
                } else {
                    currentPage = currentPage + 1;
                    getData();
                }
            }
        });

        // Only load-more is enabled; pull-to-refresh is switched off.
        srlView.setEnableRefresh(false);

        showLoading();
        getData();
    }

    /**
     * Picks the endpoint from key: an organization-code listing when key is empty, a parameter
     * search otherwise. Both send the page number, a page size of 20 and type "1", signed through
     * SignUtils2.makeSignStr.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        String path = "";
        if (Utils.isNull(key)) {
            map.put("orgCode", orgCode);
            path = Urls.selectOrgAndEmpByCode;
        } else {
            map.put("searchParam", key);
            path = Urls.selectEmpByParam;
        }
        map.put("pageNum", "" + currentPage);
        map.put("pageSize", "20");
        map.put("type", "1");
        MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<List<ContactEntity>>>() {
                }.getType(), null, path, SignUtils2.makeSignStr(map), false,
                new ObserverCallback<List<ContactEntity>>() {
                    @Override
                    public void onSuccess(List<ContactEntity> data) {
                        dismissLoading();
                        loadEnd();
                        // The first page replaces any earlier results, for example after a new
                        // search.
                        if (currentPage == 1) {
                            list.clear();
                            allNum = 0;
                        }
                        // An empty page marks the end; if nothing at all was loaded, the list is
                        // swapped for the empty view.
                        if (data.size() == 0) {
                            //没有更多数据
                            isEnd = true;
                            if (list.size() == 0) {
                                rvView.setVisibility(View.GONE);
                                llSearchEmpty.setVisibility(View.VISIBLE);
                                // In selection mode, an empty result also hides the select-all
                                // row, the breadcrumb, the company label and the search box.
                                if ("1".equals(source)) {
                                    rlAllSelect.setVisibility(View.GONE);
                                    flowLayout.setVisibility(View.GONE);
                                    tvCompany.setVisibility(View.GONE);
                                    rlSearch.setVisibility(View.GONE);
                                    // While browsing without a keyword, the empty view shows its
                                    // own message and hides its second line.
                                    if (Utils.isNull(key)) {
                                        tvSearchEmpty.setText("暂无权限");
                                        tv2SearchEmpty.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            list.addAll(data);
                            // The total is rebuilt over the whole accumulated list, not just the
                            // new page. Example: an employee plus a department whose empNum is "5"
                            // give allNum 1 + 5 = 6.
                            allNum = 0;
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getType().equals("1")) {
                                    allNum = allNum + 1;
                                } else {
                                    allNum = allNum + Utils.changeNumber(list.get(i).getEmpNum());
                                }
                            }
                            rvView.setVisibility(View.VISIBLE);
                            llSearchEmpty.setVisibility(View.GONE);
                            adapter.notifyDataSetChanged();
                            // While browsing, ticks from the earlier selection are restored before
                            // recounting; search results are only recounted.
                            if (Utils.isNull(key)) {
                                if ("1".equals(source)) {
                                    initOldData();
                                    setAllNum(false);
                                }
                            } else if ("1".equals(source)) {
                                setAllNum(false);
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        dismissLoading();
                        loadEnd();
                        // Rolls the page back so the next load-more asks for the same page again.
                        // Example: page 3 fails, currentPage returns to 2, and the next load-more
                        // requests 3.
                        if (currentPage > 1) {
                            currentPage = currentPage - 1;
                        }
                        MyToast.show(Utils.onErrorTips(msg));
                    }
                });
    }

    /**
     * Ticks each loaded row whose employeeCode matches a non-null entry of oldselectList, then
     * recounts once at the final pair of the double loop. With an empty oldselectList the inner
     * loop never runs, and getData's own setAllNum call does the recount.
     */
    private void initOldData() {
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < oldselectList.size(); j++) {
                if (oldselectList.get(j) != null) {
                    if (list.get(i).getEmployeeCode().equals(oldselectList.get(j).getEmployeeCode())) {
                        list.get(i).setSelect(true);
                    }
                }
                if (i == list.size() - 1 && j == oldselectList.size() - 1) {
                    setAllNum(false);
                }
            }
        }
    }

    /**
     * Recomputes selectList and pepleNum from the rows. With allSelect set it ticks and counts
     * everything; otherwise init=true unticks all rows and leaves the count at 0, and init=false
     * collects only the rows already ticked.
     */
    private void setAllNum(boolean init) {
        pepleNum = 0;
        selectList.clear();
        if (allSelect) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType().equals("1")) {
                    pepleNum = pepleNum + 1;
                } else {
                    pepleNum = pepleNum + Utils.changeNumber(list.get(i).getEmpNum());
                }
                list.get(i).setSelect(true);
            }
            // Every loaded row counts as selected, so pepleNum equals allNum after this loop.
            selectList.addAll(list);
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (init) {
                    list.get(i).setSelect(false);
                } else {
                    if (list.get(i).isSelect()) {
                        selectList.add(list.get(i));
                        if (list.get(i).getType().equals("1")) {
                            pepleNum = pepleNum + 1;
                        } else {
                            pepleNum = pepleNum + Utils.changeNumber(list.get(i).getEmpNum());
                        }
                    }
                }
            }
        }
        // Select-all follows the counts, not the row count. Example: allNum 6 with only the
        // employee ticked gives pepleNum 1, so allSelect turns false; ticking the 5-person
        // department too gives 6, so it turns true. With nothing loaded, 0 == 0 also sets it true.
        if (pepleNum == allNum) {
            allSelect = true;
            ivAllStatus.setBackgroundResource(R.drawable.icon_fx_select);
        } else {
            allSelect = false;
            ivAllStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
        }
        tvBottomNum.setText(pepleNum + "人");
        // The confirm button's background changes only between zero and more than zero people
        // selected.
        if (pepleNum > 0) {
            ivBottomSure.setBackgroundResource(R.drawable.shape_main_color_12);
        } else {
            ivBottomSure.setBackgroundResource(R.drawable.shape_main_color_7f_12);
        }
    }

    /**
     * Binds one item layout that holds both a department block and an employee block, showing one
     * of them according to the entry's type.
     */
    class ContactsAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {

        public ContactsAdapter(int layoutResId, @Nullable List<ContactEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContactEntity item) {
            LinearLayout llCompany = helper.getView(R.id.llCompany);
            ImageView ivStatus = helper.getView(R.id.ivStatus);
            RelativeLayout rlStatus = helper.getView(R.id.rlStatus);
            TextView tvContactsName = helper.getView(R.id.tvContactsName);
            TextView tvContactsNum = helper.getView(R.id.tvContactsNum);
            View spaceView = helper.getView(R.id.spaceView);

            LinearLayout llEmployees = helper.getView(R.id.llEmployees);
            ImageView ivEmployeesStatus = helper.getView(R.id.ivEmployeesStatus);
            CircleImageView ivEmployees = helper.getView(R.id.ivEmployees);
            ImageView tvEmployeesPhone = helper.getView(R.id.tvEmployeesPhone);
            RelativeLayout rlEmployeesStatus = helper.getView(R.id.rlEmployeesStatus);
            TextView tvEmployeesName = helper.getView(R.id.tvEmployeesName);
            TextView tvEmployeesJob = helper.getView(R.id.tvEmployeesJob);
            View employeesSpaceView = helper.getView(R.id.employeesSpaceView);

            // Department row: name plus member count in brackets, with a tick box only in
            // selection mode.
            if ("0".equals(item.getType())) {
                llCompany.setVisibility(View.VISIBLE);
                llEmployees.setVisibility(View.GONE);
                tvContactsName.setText(item.getEmployeeName());
                tvContactsNum.setText("(" + item.getEmpNum() + ")");
                if ("1".equals(source)) {
                    spaceView.setVisibility(View.GONE);
                    rlStatus.setVisibility(View.VISIBLE);
                    // Select-all takes priority over the item's own flag when the tick is drawn.
                    if (allSelect) {
                        ivStatus.setBackgroundResource(R.drawable.icon_fx_select);
                    } else if (item.isSelect()) {
                        ivStatus.setBackgroundResource(R.drawable.icon_fx_select);
                    } else {
                        ivStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                    }
                    tvEmployeesPhone.setVisibility(View.INVISIBLE);
                } else {
                    tvEmployeesPhone.setVisibility(View.VISIBLE);
                    spaceView.setVisibility(View.VISIBLE);
                    rlStatus.setVisibility(View.GONE);
                }
            } else {
                llCompany.setVisibility(View.GONE);
                llEmployees.setVisibility(View.VISIBLE);
                GlideUtils.loadAvatar(ContactsDepartmentActivity.this, item.getHeadPhotoThumbUrl(), ivEmployees);
                // During a search, the part of the name that matches the keyword is highlighted in
                // the main color through Utils.matcherSearchTitle.
                if (Utils.isNull(key)) {
                    tvEmployeesName.setText(item.getEmployeeName());
                } else {
                    tvEmployeesName.setText(Utils.matcherSearchTitle(getResources().getColor(R.color.main_color), item.getEmployeeName(), key));
                }
                tvEmployeesJob.setText(item.getPost());
                if ("1".equals(source)) {
                    employeesSpaceView.setVisibility(View.GONE);
                    rlEmployeesStatus.setVisibility(View.VISIBLE);
                    if (allSelect) {
                        ivEmployeesStatus.setBackgroundResource(R.drawable.icon_fx_select);
                    } else if (item.isSelect()) {
                        ivEmployeesStatus.setBackgroundResource(R.drawable.icon_fx_select);
                    } else {
                        ivEmployeesStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                    }
                    tvEmployeesPhone.setVisibility(View.INVISIBLE);
                } else {
                    tvEmployeesPhone.setVisibility(View.VISIBLE);
                    employeesSpaceView.setVisibility(View.VISIBLE);
                    rlEmployeesStatus.setVisibility(View.GONE);
                }
            }
            // Toggles the item's flag and icon in place. Unticking also clears select-all at once,
            // and setAllNum then recounts and may turn select-all back on if every row ends up
            // ticked.
            rlStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isSelect()) {
                        item.setSelect(false);
                        ivStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                        allSelect = false;
                        ivAllStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                    } else {
                        item.setSelect(true);
                        ivStatus.setBackgroundResource(R.drawable.icon_fx_select);
                    }
                    setAllNum(false);
                }
            });
            rlEmployeesStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isSelect()) {
                        item.setSelect(false);
                        ivEmployeesStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                        allSelect = false;
                        ivAllStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                    } else {
                        item.setSelect(true);
                        ivEmployeesStatus.setBackgroundResource(R.drawable.icon_fx_select);
                    }
                    setAllNum(false);
                }
            });

            // Calls are throttled by Urls.antiShake, and the number goes through toPhone.
            tvEmployeesPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*** 防止快速点击 */
                    if (Urls.antiShake.check()) {
                        return;
                    }
                    //打电话
                    toPhone(item.getPhone());
                }
            });

            // Tapping an avatar opens that person's page, keyed by employeeCode.
            ivEmployees.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*** 防止快速点击 */
                    if (Urls.antiShake.check()) {
                        return;
                    }
                    //jump
                    Intent intent = new Intent(ContactsDepartmentActivity.this, PersonalHomeActivity.class);
                    intent.putExtra("employeeCode", item.getEmployeeCode());
                    startActivity(intent);
                }
            });

            // Only department rows open anything: a new instance of this screen that uses the
            // department's employeeCode as its orgCode and passes on source, the names and the
            // breadcrumb.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*** 防止快速点击 */
                    if (Urls.antiShake.check()) {
                        return;
                    }
                    if ("0".equals(item.getType())) {
                        Intent intent = new Intent(ContactsDepartmentActivity.this, ContactsDepartmentActivity.class);
                        intent.putExtra("orgCode", item.getEmployeeCode());
                        intent.putExtra("source", source);
                        intent.putExtra("companyNmae", companyNmae);
                        intent.putExtra("oldCompanyNmae", item.getEmployeeName());
                        intent.putStringArrayListExtra("nameList", nameList);
                        intent.putExtra("department", item.getEmployeeName());
                        // Passes on the selection this screen received, not selectList, so ticks
                        // made on this level are not sent down.
                        intent.putExtra("oldselectList", (Serializable) oldselectList);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * A "CloseContacts" message finishes the screen; messages that carry a hash map are read but
     * cause no action here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent event) {
        if (event.getHashMap() != null) {
            event.getHashMap();
        } else if ("CloseContacts".equals(event.getMessage())) {
            finish();
        }
    }

    /**
     * Feeds the breadcrumb names to flowLayout, one view per name, in list order.
     */
    class FlowAdapter extends FlowLayout.Adapter<FlowAdapter.FlowViewHolder> {
        private Context mContext;
        private List<String> mContentList;
        private final static String TAG = "FlowAdapter";

        public FlowAdapter(Context context, List<String> contentList) {
            mContext = context;
            mContentList = contentList;
        }

        @Override
        public FlowViewHolder onCreateViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_contacts_name_list, parent, false);
            return new FlowViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(FlowViewHolder holder, int position) {
            holder.tvTitle.setText(mContentList.get(position));
            // The first name, the root, has no arrow and a different text color from the names
            // after it.
            if (position == 0) {
                holder.ivArrow.setVisibility(View.GONE);
                holder.tvTitle.setTextColor(Color.parseColor("#818080"));
            } else {
                holder.ivArrow.setVisibility(View.VISIBLE);
                holder.tvTitle.setTextColor(Color.parseColor("#333333"));
            }
        }

        @Override
        public int getItemCount() {
            return mContentList.size();
        }

        class FlowViewHolder extends FlowLayout.ViewHolder {
            TextView tvTitle;
            ImageView ivArrow;

            public FlowViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                ivArrow = itemView.findViewById(R.id.ivArrow);
            }
        }
    }

    /**
     * Handles the back button, the select-all toggle and confirm.
     */
    @OnClick({com.belmeto.R.id.ibBack, com.belmeto.R.id.rlStatus,
            com.belmeto.R.id.ivBottomSure})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.belmeto.R.id.ivBottomSure:
                // Confirm with nothing selected only shows a toast; otherwise it posts the
                // selection, then the close message for every listening contacts screen.
                if (pepleNum == 0) {
                    MyToast.show("当前选择为0人");
                } else {
                    EventBus.getDefault().post(new LogsEvent(selectList));
                    EventBus.getDefault().post(new MyEvent("CloseContacts"));
                }
                break;
            case com.belmeto.R.id.rlStatus:
                if (allSelect) {
                    allSelect = false;
                    ivAllStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                    // Clearing select-all goes through setAllNum(true) to untick all rows; setting
                    // it goes through setAllNum(false), which with allSelect true ticks and counts
                    // every row.
                    setAllNum(true);
                } else {
                    allSelect = true;
                    ivAllStatus.setBackgroundResource(R.drawable.icon_fx_select);
                    setAllNum(false);
                }
                // Rows are redrawn because convert reads allSelect to choose each tick icon.
                adapter.notifyDataSetChanged();
                break;
            case R.id.ibBack:
                finish();
                break;
        }
    }

    /**
     * Does nothing for an empty number; otherwise it asks for CALL_PHONE through XXPermissions and
     * places the call directly with hyphens removed. Example: "12-34" becomes "tel:1234".
     */
    private void toPhone(final String phone) {
        if (!Utils.isNull(phone)) {
            XXPermissions.with(this)
                    .permission(Manifest.permission.CALL_PHONE)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone.replace("-", "")));
                                // 用intent启动拨打电话
                                if (ActivityCompat.checkSelfPermission(ContactsDepartmentActivity.this,
                                        Manifest.permission.CALL_PHONE)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                startActivity(intent);
                            } else {
                                // A partial grant is passed to PermissionUtils instead of starting
                                // the call.
                                PermissionUtils.errorSinglePermission(permissions);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            PermissionUtils.errorPermission(ContactsDepartmentActivity.this, permissions, doNotAskAgain);
                        }
                    });
        }
    }

    /**
     * Ends whichever animation, refresh or load-more, is running, so success and error paths can
     * both call it; the null check covers calls made when the view was never bound.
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
     * Draws its drawable centered on the vertical middle of the text line instead of resting on
     * the baseline.
     */
    class MyImageSpan extends ImageSpan {

        public MyImageSpan(Drawable b) {
            super(b);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            Drawable drawable = getDrawable();
            // Takes the midpoint between ascent and descent around baseline y, then moves up half
            // the drawable height. Example: y=100, ascent -30, descent 10 gives (110 + 70) / 2 =
            // 90; with bounds bottom 20, the result is 90 - 10 = 80.
            int transY = (((fm.descent + y) + y + fm.ascent) / 2) - drawable.getBounds().bottom / 2;
            // Saving and restoring the canvas keeps the translate from shifting whatever is drawn
            // after the span.
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

}
