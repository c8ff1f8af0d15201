/*
 * Shows a paged list of work reports and logs fetched from the report-list endpoint, using
 * pull-to-refresh and load-more to drive currentPage and isEnd. refreshData stores the time range,
 * report type and selected organisation and employee codes, then restarts at page 1; getData sends
 * those filters with the page and fills the shared list the adapter displays. Each row opens a
 * detail screen, and its avatar opens a personal page. The more button offers modify or delete,
 * and a successful delete is broadcast on EventBus. The fragment subscribes to those events,
 * registering in init from onCreateView and unregistering in onDestroyView.
 */
package com.belmeto.home.logContacts;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.belmeto.home.entity.ContactEntity;
import com.belmeto.home.entity.LogEntity;
import com.belmeto.home.publish.PublishLogsActivity;
import com.belmeto.mine.personal.PersonalHomeActivity;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.view.BottomListsDialog;
import com.belmeto.view.CircleImageView;
import com.belmeto.view.RecycleViewDivider;
import com.belmeto.view.SelectDialogListener;
import com.google.gson.reflect.TypeToken;
import com.briteto.ktea.common.klogutil.KLog;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日志界面
 */

public class LogFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls rv and
     * llNone.
     */
    Unbinder unbinder;
    @BindView(R.id.rvView)
    RecyclerView rv;
    @BindView(R.id.llNone)
    LinearLayout llNone;

    public Context mContext;
    private LogListAdapter adapter;
    /**
     * Backing list handed to the adapter and mutated in place: page 1 replaces its contents, later
     * pages append to it, and deletions remove from it.
     */
    private List<LogEntity> list = new ArrayList<>();
    /**
     * Bottom menu entries; index 0 (modify) and index 1 (delete) must match the positions checked
     * in onListItemClick.
     */
    private List<String> dialogList = new ArrayList<>();
    /**
     * Captured from the refresh or load-more callback; stays null until one of them fires, and
     * until then loadEnd does nothing.
     */
    private RefreshLayout refreshLayout;
    /**
     * 1-based page number sent as pageNum; reset to 1 whenever the list restarts and rolled back
     * when a later page fails.
     */
    private int currentPage = 1;
    private String pageSize = "20";
    /**
     * Set when a response returns no items; cleared every time paging restarts at page 1.
     */
    private boolean isEnd = false;
    /**
     * Filter values stay empty strings until refreshData runs and are sent as they are.
     */
    private String reportType = "";
    private String startTime = "", endTime = "";
    private String employeeCodes = "";
    private String orgCodes = "";
    /**
     * Sent as the "type" parameter. "1" queries the signed-in employee's own code, "0" skips the
     * first load and hides the more button, and other values send the selected org and employee
     * codes.
     */
    private String type;

    public LogFragment(String type) {
        this.type = type;
    }

    /**
     * Leaves type null, which matches neither "0" nor "1", so init fetches at once and getData
     * sends the selected codes.
     */
    public LogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity context used for layouts, dialogs, pixel conversion and intents.
        mContext = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_log, container, false);
        // Binding must happen before init, because init uses rv and llNone.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Registers for EventBus on every view creation; onDestroyView unregisters, keeping the two
     * calls paired.
     */
    private void init() {
        EventBus.getDefault().register(this);
        rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Draws a 0.5dp gray divider between rows.
        rv.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, Utils.dip2px(mContext, 0.5f), getResources().getColor(R.color.line_gray)));
        adapter = new LogListAdapter(R.layout.item_look_log, mContext, list);
        rv.setAdapter(adapter);
        // Cleared before refilling so that a recreated view does not duplicate the menu entries.
        dialogList.clear();
        dialogList.add("修改");
        dialogList.add("删除");
        // With type "0" nothing loads until refreshData supplies filters.
        if (!"0".equals(type)) {
            getData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshLayout = refreshlayout;
        isEnd = false;
        currentPage = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        refreshLayout = refreshlayout;
        if (isEnd) {
            MyToast.show("没有更多数据了");
            loadEnd();
        } else {
            currentPage += 1;
            getData();
        }
    }

    /**
     * Joins the selected codes into comma-separated strings by kind. For example, a selection of
     * org A (type "0") plus employees B and C gives orgCodes "A" and employeeCodes "B,C". No
     * separator is added while the string is still empty by Utils.isNull.
     */
    public void refreshData(String startTime, String endTime, String reportType, List<ContactEntity> selected2) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.reportType = reportType;
        // Iterates over a copy of the caller's list; both code strings are rebuilt from empty each
        // call.
        List<ContactEntity> selected = new ArrayList();
        selected.addAll(selected2);
        orgCodes = "";
        employeeCodes = "";
        for (int i = 0; i < selected.size(); i++) {
            KLog.i(selected.get(i).getEmployeeCode());
            // Type "0" marks an organisation; any other type is treated as an employee.
            if (selected.get(i).getType().equals("0")) {//机构
                if (Utils.isNull(orgCodes)) {
                    orgCodes = orgCodes + selected.get(i).getEmployeeCode();
                } else {
                    orgCodes = orgCodes + "," + selected.get(i).getEmployeeCode();
                }
            } else {//员工
                if (Utils.isNull(employeeCodes)) {
                    employeeCodes = employeeCodes + selected.get(i).getEmployeeCode();
                } else {
                    employeeCodes = employeeCodes + "," + selected.get(i).getEmployeeCode();
                }
            }
        }
        // New filters invalidate the current pages, so paging restarts and the list is replaced on
        // success.
        isEnd = false;
        currentPage = 1;
        getData();
    }


    /**
     * Builds the filter and paging parameters, signs them with SignUtils2.makeSignStr and posts
     * them to the report-list URL. The callback then merges the returned page into list.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("reportType", reportType);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("pageNum", "" + currentPage);
        map.put("pageSize", "" + pageSize);
        // For type "1" only the stored "employeecode" preference is sent and no orgCode is
        // included.
        if ("1".equals(type)) {
            map.put("employeeCode", new ShareUtils().getString(mContext, "employeecode", ""));
        } else {
            map.put("employeeCode", employeeCodes);
            map.put("orgCode", orgCodes);
        }
        // The TypeToken carries the generic type LzyResponse<List<LogEntity>> so the response can
        // be parsed into LogEntity items.
        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<List<LogEntity>>>() {
        }.getType(), null, Urls.getReportList, SignUtils2.makeSignStr(map), false, new ObserverCallback<List<LogEntity>>() {
            @Override
            public void onSuccess(List<LogEntity> data) {
                // Clearing only on page 1 makes a refresh replace the contents while later pages
                // append.
                if (currentPage == 1) {
                    list.clear();
                }
                if (data != null && data.size() > 0) {
                    list.addAll(data);
                    adapter.notifyDataSetChanged();
                    rv.setVisibility(View.VISIBLE);
                    llNone.setVisibility(View.GONE);

                } else {
                    // An empty page marks the end; the empty-state view replaces the list only if
                    // nothing has been loaded at all.
                    isEnd = true;
                    if (list.size() == 0) {
                        rv.setVisibility(View.GONE);
                        llNone.setVisibility(View.VISIBLE);
                    }
                }
                // For type "1", the first successful response also sets isFirst. Every response
                // closes any open indicator.
                if ("1".equals(type)) {
                    if (isFirst != true) {
                        isFirst = true;
                        loadEnd();
                    } else {
                        loadEnd();
                    }
                } else {
                    loadEnd();
                }
            }

            @Override
            public void onError(String message) {
                // Rolls the page back so the next load-more retries the same page. For example, if
                // page 3 fails, currentPage returns to 2 and the next load-more asks for 3 again.
                if (currentPage > 1) {
                    currentPage -= 1;
                }
                loadEnd();
                MyToast.show(Utils.onErrorTips(message));
            }
        });
    }

    /**
     * Checks the header and the footer separately, closing whichever is still animating.
     */
    private void loadEnd() {
        if (refreshLayout != null) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                //加载成功（消失头部）
                refreshLayout.finishRefresh(true);
            }
            if (refreshLayout.getState() == RefreshState.Loading) {
                //加载成功（消失尾部）
                refreshLayout.finishLoadMore(true);
            }
        }
    }

    /**
     * Recreated on each more-button click and dismissed by its listener after a choice.
     */
    private BottomListsDialog bottomListsDialog = null;

    /**
     * An inner class, so it reads the fragment's type, mContext and dialogList and calls
     * deleteMyReport and startActivity directly.
     */
    class LogListAdapter extends BaseQuickAdapter<LogEntity, BaseViewHolder> {
        private Context context;

        public LogListAdapter(int layoutResId, Context context, List<LogEntity> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, LogEntity item) {
            CircleImageView ivAvatar = (CircleImageView) helper.getView(R.id.ivAvatar);
            TextView tvName = helper.getView(R.id.tvName);
            TextView tvTime = helper.getView(R.id.tvTime);
            RelativeLayout rlMore = helper.getView(R.id.rlMore);
            TextView tv1 = helper.getView(R.id.tv1);
            TextView tv2 = helper.getView(R.id.tv2);
            TextView tv3 = helper.getView(R.id.tv3);
            TextView tv4 = helper.getView(R.id.tv4);
            TextView tv1Init = helper.getView(R.id.tv1Init);
            TextView tv2Init = helper.getView(R.id.tv2Init);
            TextView tv3Init = helper.getView(R.id.tv3Init);
            TextView tv4Init = helper.getView(R.id.tv4Init);
            LinearLayout llFirst = helper.getView(R.id.llFirst);
            LinearLayout llSecond = helper.getView(R.id.llSecond);
            ImageView ivLog = helper.getView(R.id.ivLog);
            LinearLayout llContent = helper.getView(R.id.llContent);
            LinearLayout.LayoutParams param1, param2;
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            if ("0".equals(type)) {
                rlMore.setVisibility(View.INVISIBLE);
            } else {
                rlMore.setVisibility(View.VISIBLE);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llContent.getLayoutParams();
            // Without a picture the content keeps a 12dp right margin. With one, the right margin
            // grows to 90dp to leave room for the thumbnail.
            if (Utils.isNull(item.getPictureUrl())) {
                ivLog.setVisibility(View.GONE);
                layoutParams.setMargins(0, Utils.dip2px(LogFragment.this.mContext, 2), Utils.dip2px(LogFragment.this.mContext, 12), Utils.dip2px(LogFragment.this.mContext, 12));
                llContent.setLayoutParams(layoutParams);
            } else {
                layoutParams.setMargins(0, Utils.dip2px(LogFragment.this.mContext, 2), Utils.dip2px(LogFragment.this.mContext, 90), Utils.dip2px(LogFragment.this.mContext, 12));
                llContent.setLayoutParams(layoutParams);

                ivLog.setVisibility(View.VISIBLE);
                // pictureUrl may hold several comma-separated URLs; only the first is shown, with
                // corners rounded to 8.
                String[] split = item.getPictureUrl().split(",");
                GlideUtils.loadCustomRound(mContext, split[0], ivLog, 8);
            }

            GlideUtils.loadAvatar(mContext, item.getHeadPhotoThumbUrl(), ivAvatar);
            tvTime.setText(Utils.getAccurateDate(item.getCreateTime()));
            // A parsed sort of 0 is shown as 1. The value is appended in parentheses to the title
            // for report types 0–2 only.
            int sort = Utils.changeNumber(item.getSort());
            if (sort == 0) {
                sort = 1;
            }
            // These params are edited in the branches below and applied again after them.
            param1 = (LinearLayout.LayoutParams) tv1Init.getLayoutParams();
            param2 = (LinearLayout.LayoutParams) tv2Init.getLayoutParams();
            // Report types "0", "1" and "2" share the four-field layout with 84dp right-aligned
            // labels. Only the label texts differ, and the same four getters fill the values.
            if ("0".equals(item.getReportType())) {//日报
                tvName.setText(item.getEmployeeName() + Utils.getCurrentDay(item.getReportType(), item.getCreateTime()) + "(" + sort + ")");
                llFirst.setVisibility(View.VISIBLE);
                llSecond.setVisibility(View.VISIBLE);

                param1.width = Utils.dip2px(mContext, 84);
                param1.gravity = Gravity.RIGHT;
                param2.width = Utils.dip2px(mContext, 84);
                param2.gravity = Gravity.RIGHT;
                tv1Init.setText("今日完成工作：");
                tv2Init.setText("未完成工作：");
                tv3Init.setText("需协调工作：");
                tv4Init.setText("明日工作计划：");

                tv1.setText(item.getFinishWork());
                tv2.setText(item.getUnFinishWork());
                tv3.setText(item.getNeedHelpWork());
                tv4.setText(item.getNextWorkPlan());
            } else if ("1".equals(item.getReportType())) {//周报
                tvName.setText(item.getEmployeeName() + Utils.getCurrentDay(item.getReportType(), item.getCreateTime()) + "(" + sort + ")");
                llFirst.setVisibility(View.VISIBLE);
                llSecond.setVisibility(View.VISIBLE);
                param1.width = Utils.dip2px(mContext, 84);
                param1.gravity = Gravity.RIGHT;
                param2.width = Utils.dip2px(mContext, 84);
                param2.gravity = Gravity.RIGHT;
                tv1Init.setText("本周完成工作：");
                tv2Init.setText("本周工作总结：");
                tv3Init.setText("需协调与帮助：");
                tv4Init.setText("下周工作计划：");

                tv1.setText(item.getFinishWork());
                tv2.setText(item.getUnFinishWork());
                tv3.setText(item.getNeedHelpWork());
                tv4.setText(item.getNextWorkPlan());
            } else if ("2".equals(item.getReportType())) {//月报
                tvName.setText(item.getEmployeeName() + Utils.getCurrentDay(item.getReportType(), item.getCreateTime()) + "(" + sort + ")");
                llFirst.setVisibility(View.VISIBLE);
                llSecond.setVisibility(View.VISIBLE);
                param1.width = Utils.dip2px(mContext, 84);
                param1.gravity = Gravity.RIGHT;
                param2.width = Utils.dip2px(mContext, 84);
                param2.gravity = Gravity.RIGHT;
                tv1Init.setText("本月工作内容：");
                tv2Init.setText("本月工作总结：");
                tv3Init.setText("需帮助与支持：");
                tv4Init.setText("下月工作计划：");
                tv1.setText(item.getFinishWork());
                tv2.setText(item.getUnFinishWork());
                tv3.setText(item.getNeedHelpWork());
                tv4.setText(item.getNextWorkPlan());
            } else {//日志
                tvName.setText(item.getEmployeeName() + Utils.getCurrentDay(item.getReportType(), item.getCreateTime()));
                llFirst.setVisibility(View.GONE);
                llSecond.setVisibility(View.GONE);
                param1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                param1.gravity = Gravity.LEFT;
                param2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                param2.gravity = Gravity.LEFT;
                tv1Init.setText("日志标题：");
                tv2Init.setText("日志内容：");
                tv1.setText(item.getTitle());
                tv2.setText(item.getContent());
            }
            tv1Init.setLayoutParams(param1);
            tv2Init.setLayoutParams(param2);
            // Listeners are reassigned on every bind so they capture the item currently shown in
            // this row.
            rlMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomListsDialog = new BottomListsDialog(context, dialogList, new SelectDialogListener() {
                        @Override
                        public void onListItemClick(int position, List<String> data) {
                            // Modify opens the publish screen with the item and the "modify" flag
                            // set to true.
                            if (position == 0) {
                                //逻辑——修改日志
                                Intent i = new Intent(mContext, PublishLogsActivity.class);
                                i.putExtra("data", item);
                                i.putExtra("modify", true);
                                startActivity(i);
                            } else if (position == 1) {
                                new AlertDialog.Builder(mContext)
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The delete request uses the row's layout position
                                                // read when the user confirms, not the one held when
                                                // the row was bound.
                                                dialog.dismiss();
                                                //逻辑——删除日志
                                                deleteMyReport(item, helper.getLayoutPosition());
                                            }
                                        })
                                        .setNegativeButton("取消",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog,
                                                                        int which) {
                                                        dialog.dismiss();
                                                    }
                                                }
                                        )
                                        .setMessage("确定要删除么?")
                                        .setTitle("提示")
                                        .show();
                            }
                            // Dismisses the menu after either choice; the delete confirmation is a
                            // separate dialog.
                            bottomListsDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    bottomListsDialog.show();
                }
            });
            // The detail screen receives the item plus the title exactly as rendered, including
            // the date text and sort suffix.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, LogDetailActivity.class);
                    intent.putExtra("data", item);
                    intent.putExtra("title", tvName.getText().toString());
                    startActivity(intent);
                }
            });
            // The avatar opens the personal page of the report's author by employee code.
            ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PersonalHomeActivity.class);
                    intent.putExtra("employeeCode", item.getEmployeeCode());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Sends the report code and type to the delete endpoint. On success it removes the row at the
     * given position, posts a deleteLog event so other lists drop the same report, and shows the
     * empty view if no rows remain.
     */
    private void deleteMyReport(LogEntity item, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("reportCode", item.getReportCode());
        map.put("reportType", item.getReportType());
        MyHttpRequest.postRequest(Urls.deleteMyReport, this, SignUtils2.makeSignStr(map), new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                MyToast.show("删除成功");
                list.remove(position);
                adapter.notifyItemRemoved(position);
                // Rebinds the rows after the removed one so their positions stay current. For
                // example, deleting index 1 from 5 rows leaves 4, so 3 rows starting at index 1
                // are rebound.
                adapter.notifyItemRangeChanged(position, list.size() - position);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("reportCode", item.getReportCode());
                hashMap.put("deleteLog", "true");
                EventBus.getDefault().post(new MyEvent(hashMap));
                if (list.size() == 0) {
                    rv.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Only the type "1" branch of the success callback reads or sets this flag.
     */
    private boolean isFirst = false;

    /**
     * Runs on the main thread. An event carrying a map with "deleteLog" removes rows whose
     * reportCode matches. An event without a map and with the message "RefreshLogFragment" reloads
     * from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent event) {
        if (event.getHashMap() != null) {
            Map<String, String> map = event.getHashMap();
            if (map.containsKey("deleteLog")) {//删除其他页面日志
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getReportCode().equals(map.get("reportCode"))) {
                        list.remove(i);
                        adapter.notifyItemRemoved(i);
                        adapter.notifyItemRangeChanged(i, list.size() - i);
                        if (list.size() == 0) {
                            rv.setVisibility(View.GONE);
                            llNone.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            if ("RefreshLogFragment".equals(event.getMessage())) {
                isEnd = false;
                currentPage = 1;
                getData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters to match the registration in init, then clears the bound views.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
