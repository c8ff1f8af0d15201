/*
 * Shows a paged, pull-to-refresh list of logs for the employee code passed in the launching
 * Intent, with an empty-state panel when nothing comes back. initData wires the RecyclerView,
 * adapter and refresh listeners, then calls autoRefresh, which fires the refresh listener and
 * loads page 1 through getData. getData and deleteMyReport both mutate the shared list, then
 * notify the adapter that renders it. Each row offers a details screen on tap, and an edit/delete
 * menu whose delete path removes the row locally and broadcasts the deletion on EventBus. loadEnd
 * closes whichever refresh or load-more animation is running after each request.
 */
package com.belmeto.mine.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.entity.LogEntity;
import com.belmeto.home.logContacts.LogDetailActivity;
import com.belmeto.home.publish.PublishLogsActivity;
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
import com.lorvavio.hospital.base.BaseAct;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyLogActivity extends BaseAct {
    @BindView(R.id.common_title_txt)
    TextView commonTitleTxt;
    @BindView(R.id.rvView)
    RecyclerView recyclerView;
    @BindView(R.id.srlView)
    SmartRefreshLayout smrRf;

    /**
     * One-based page number sent as pageNum; load-more increments it before requesting, refresh
     * resets it to 1, and a failed load-more steps it back.
     */
    private int currentPage = 1;
    /**
     * Becomes true only when a page returns no rows, and is cleared again by pull-to-refresh.
     */
    private boolean isEnd = false;
    private int type = 1;// 1：有修改， 0：只能查看
    /**
     * Read from the launching Intent's "employeeCode" extra and sent with every list request; it
     * stays null if the extra is absent.
     */
    private String employeeCode;

    @BindView(R.id.llBg)
    LinearLayout llBg;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    @BindView(R.id.tvNone)
    TextView tvNone;
    @BindView(R.id.tvNone2)
    TextView tvNone2;
    @BindView(R.id.ivNone)
    ImageView ivNone;

    /**
     * Rebuilt on every tap of a row's more button and kept in a field so the item-click callback
     * can dismiss the dialog it belongs to.
     */
    private BottomListsDialog bottomListsDialog = null;
    private LogListAdapter adapter;
    /**
     * Shared by reference with the adapter, so every add, clear or remove here must be followed by
     * a notify call for the screen to match.
     */
    private List<LogEntity> list = new ArrayList<>();
    /**
     * Order matters: index 0 is handled as edit and index 1 as delete in the dialog callback.
     */
    private List<String> dialogList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_srlview_center);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        commonTitleTxt.setText("我的日志");
        employeeCode = getIntent().getStringExtra("employeeCode");
        // Adds a 12dp top gap above the list inside the refresh layout.
        smrRf.setPadding(0, Utils.dip2px(this, 12), 0, 0);
        ivNone.setBackgroundResource(R.drawable.kby_ssjgwk);
        tvNone.setText("暂无日志");

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL, Utils.dip2px(this, 0.5f), getResources().getColor(R.color.line_gray)));
        recyclerView.setPadding(Utils.dip2px(this, 12), 0, Utils.dip2px(this, 12), 0);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));

        // The adapter is given the same list instance that getData and deleteMyReport modify.
        adapter = new LogListAdapter(R.layout.item_look_log, this, list);
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        smrRf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout shouldLoadMore) {
                // Once a page has come back empty, further load-more gestures only show a toast
                // and stop the spinner instead of requesting again.
                if (isEnd) {
                    MyToast.show("没有更多数据了");
                    loadEnd();
                } else {
                    // Page advances before the request; onError undoes this so the same page is
                    // retried next time.
                    currentPage++;
                    getData();
                }
            }
        });

        smrRf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting isEnd lets load-more work again after the list reloads from page 1.
                currentPage = 1;
                isEnd = false;
                getData();
            }
        });

        dialogList.add("修改");
        dialogList.add("删除");

        // Starts the refresh animation and triggers the refresh listener above, which makes the
        // first request.
        smrRf.autoRefresh();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // Fixed filters plus paging; pageSize 20 means a page of 20 rows does not mark the end,
        // only an empty page does.
        map.put("type", "1");
        map.put("reportType", "3");
        map.put("employeeCode", employeeCode);
        map.put("pageNum", currentPage + "");
        map.put("pageSize", "20");

        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<List<LogEntity>>>() {
                }.getType(), null, Urls.getReportList, SignUtils2.makeSignStr(map), false,
                new ObserverCallback<List<LogEntity>>() {
                    @Override
                    public void onSuccess(List<LogEntity> result) {
                        // Page 1 replaces the old contents rather than appending, so a refresh
                        // never shows duplicates.
                        if (currentPage == 1) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }

                        // Example with 45 logs: pages 1 and 2 bring 20 each, page 3 brings 5, and
                        // only the fourth request, returning none, sets isEnd.
                        if (result != null && result.size() > 0) {
                            list.addAll(result);
                            adapter.notifyDataSetChanged();
                            smrRf.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                            llNone.setVisibility(View.GONE);
                        } else {
                            isEnd = true;
                            // The empty-state panel replaces the refresh layout only when nothing
                            // has been loaded at all; an empty later page leaves existing rows on
                            // screen.
                            if (list.size() == 0) {
                                smrRf.setVisibility(View.GONE);
                                llNone.setVisibility(View.VISIBLE);
                            }
                        }

                        loadEnd();
                    }

                    @Override
                    public void onError(String message) {
                        // Example: loading page 3 fails, currentPage returns to 2, and the next
                        // load-more asks for page 3 again; page 1 is never decremented below 1.
                        if (currentPage > 1)
                            currentPage--;
                        loadEnd();
                        MyToast.show(Utils.onErrorTips(message));
                    }
                });
    }


    /**
     * Binds one log per row, choosing labels and fields by report type and wiring the edit/delete
     * menu and detail navigation.
     */
    class LogListAdapter extends BaseQuickAdapter<LogEntity, BaseViewHolder> {
        private Context context;

        public LogListAdapter(int layoutResId, Context context, List<LogEntity> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, LogEntity item) {
            CircleImageView head = helper.getView(R.id.psHead);
            TextView tvName = helper.getView(R.id.orderName);
            TextView tvDate = helper.getView(R.id.tvDate);
            RelativeLayout rlMore = helper.getView(R.id.rlMore);

            TextView tv1 = helper.getView(R.id.tv1);
            TextView tv2 = helper.getView(R.id.tv2);
            TextView tv3 = helper.getView(R.id.tv3);
            TextView tv4 = helper.getView(R.id.tv4);

            TextView tv1Init = helper.getView(R.id.tv1Init);
            TextView tv2Init = helper.getView(R.id.tv2Init);
            TextView tv3Init = helper.getView(R.id.tv3Init);
            TextView tv4Init = helper.getView(R.id.tv4Init);

            LinearLayout section1 = helper.getView(R.id.llAddTxt);
            LinearLayout section2 = helper.getView(R.id.llAddTxt);
            LinearLayout llContent = helper.getView(R.id.llContent);
            ImageView ivLog = helper.getView(R.id.ivLog);

            if ("0".equals(type)) {
                rlMore.setVisibility(View.INVISIBLE);
            } else {
                rlMore.setVisibility(View.VISIBLE);
            }

            // Right margin of the text block depends on whether a picture is shown: 12dp with no
            // picture, 90dp to leave room for the thumbnail.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llContent.getLayoutParams();
            // Rows are recycled, so both branches set visibility and margins explicitly; skipping
            // either would leave a previous row's layout in place.
            if (Utils.isNull(item.getPictureUrl())) {
                ivLog.setVisibility(View.GONE);
                params.setMargins(0, Utils.dip2px(MyLogActivity.this,2),
                        Utils.dip2px(MyLogActivity.this, 12), Utils.dip2px(MyLogActivity.this, 12));
                llContent.setLayoutParams(params);
            }else {
                params.setMargins(0, Utils.dip2px(MyLogActivity.this,2),
                        Utils.dip2px(MyLogActivity.this, 90), Utils.dip2px(MyLogActivity.this, 12));
                llContent.setLayoutParams(params);
                ivLog.setVisibility(View.VISIBLE);
                // pictureUrl may list several URLs separated by commas; only the first is shown,
                // e.g. "a.jpg,b.jpg" loads a.jpg with 8-radius rounded corners.
                String[] picUrl = item.getPictureUrl().split(",");
                GlideUtils.loadCustomRound(MyLogActivity.this, picUrl[0], ivLog, 8);
            }

            GlideUtils.loadAvatar(MyLogActivity.this, item.getHeadPhotoThumbUrl(), head);
            tvDate.setText(Utils.getAccurateDate(item.getCreateTime()));
            // A sort value that converts to 0 is shown as 1, so the name suffix reads "(1)" rather
            // than "(0)".
            int index = Utils.changeNumber(item.getSort());
            if (index == 0) {
                index = 1;
            }

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tv1Init.getLayoutParams();
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) tv2Init.getLayoutParams();
            // Report types "0", "1" and "2" each get four labelled fields with labels for day,
            // week or month respectively, using 84dp right-aligned label columns.
            if ("0".equals(item.getReportType())) {
                tvName.setText(item.getEmployeeName() + Utils.getCurrentDay(item.getReportType(), item.getCreateTime()) + "(" + index + ")");
                section1.setVisibility(View.VISIBLE);
                section2.setVisibility(View.VISIBLE);
                section2.setVisibility(View.VISIBLE);

                params1.width = Utils.dip2px(MyLogActivity.this, 84);
                params1.gravity = Gravity.RIGHT;
                params2.width = Utils.dip2px(MyLogActivity.this, 84);
                params2.gravity = Gravity.RIGHT;

                tv1Init.setText("今日完成工作：");
                tv2Init.setText("未完成工作：");
                tv3Init.setText("需协调工作：");
                tv4Init.setText("明日工作计划：");

                tv1.setText(item.getFinishWork());
                tv2.setText(item.getUnFinishWork());
                tv3.setText(item.getNeedHelpWork());
                tv4.setText(item.getNextWorkPlan());
            } else if ("1".equals(item.getReportType())) {
                tvName.setText(item.getEmployeeName() + Utils.getCurrentDay(item.getReportType(), item.getCreateTime()) + "(" + index + ")");
                section1.setVisibility(View.VISIBLE);
                section2.setVisibility(View.VISIBLE);

                params1.width = Utils.dip2px(MyLogActivity.this, 84);
                params1.gravity = Gravity.RIGHT;
                params2.width = Utils.dip2px(MyLogActivity.this, 84);
                params2.gravity = Gravity.RIGHT;

                tv1Init.setText("本周完成工作：");
                tv2Init.setText("本周工作总结：");
                tv3Init.setText("需协调与帮助：");
                tv4Init.setText("下周工作计划：");

                tv1.setText(item.getFinishWork());
                tv2.setText(item.getUnFinishWork());
                tv3.setText(item.getNeedHelpWork());
                tv4.setText(item.getNextWorkPlan());
            } else if ("2".equals(item.getReportType())) {
                tvName.setText(item.getEmployeeName() + Utils.getCurrentDay(item.getReportType(), item.getCreateTime())
                        + "(" + index + ")");
                section1.setVisibility(View.VISIBLE);
                section2.setVisibility(View.VISIBLE);

                params1.width = Utils.dip2px(MyLogActivity.this, 84);
                params1.gravity = Gravity.RIGHT;
                params2.width = Utils.dip2px(MyLogActivity.this, 84);
                params2.gravity = Gravity.RIGHT;

                tv1Init.setText("本月工作内容：");
                tv2Init.setText("本月工作总结：");
                tv3Init.setText("需帮助与支持：");
                tv4Init.setText("下月工作计划：");

                tv1.setText(item.getFinishWork());
                tv2.setText(item.getUnFinishWork());
                tv3.setText(item.getNeedHelpWork());
                tv4.setText(item.getNextWorkPlan());
            } else {
                tvName.setText(item.getEmployeeName()
                        + Utils.getCurrentDay(item.getReportType(), item.getCreateTime()));
                section1.setVisibility(View.GONE);
                section2.setVisibility(View.GONE);

                params1.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                params1.gravity = Gravity.LEFT;
                params2.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                params2.gravity = Gravity.LEFT;

                tv1Init.setText("日志标题：");
                tv2Init.setText("日志内容：");
                tv1.setText(item.getTitle());
                tv2.setText(item.getContent());
            }

            // Layout params were edited in place above; setting them back applies the new width
            // and gravity to the labels.
            tv1Init.setLayoutParams(params1);
            tv2Init.setLayoutParams(params2);

            rlMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog captures this row's item and holder, so the chosen action applies
                    // to the row whose button was tapped.
                    bottomListsDialog = new BottomListsDialog(MyLogActivity.this,
                            dialogList, new SelectDialogListener() {
                        @Override
                        public void onListItemClick(int i, List<String> list) {
                            if (i == 0) {
                                Intent intent = new Intent(MyLogActivity.this, PublishLogsActivity.class);
                                // The whole LogEntity travels as an Intent extra, so it must stay
                                // Serializable or Parcelable for this call to compile.
                                intent.putExtra("data", item);
                                intent.putExtra("modify", true);
                                startActivity(intent);
                            } else if (i == 1) {
                                deleteMyReport(item, helper.getLayoutPosition());
                            }

                            // Dismissed after either choice; any other index just closes the
                            // dialog.
                            bottomListsDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                    bottomListsDialog.show();
                }
            });

            // Tapping anywhere else on the row opens the detail screen with the same item.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyLogActivity.this, LogDetailActivity.class);
                    intent.putExtra("data", item);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Sends the report code and type to the delete endpoint and, on success, removes the entry
     * locally and broadcasts the deletion.
     */
    private void deleteMyReport(LogEntity logEntity, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("reportCode", logEntity.getReportCode());
        params.put("reportType", logEntity.getReportType());
        MyHttpRequest.postRequest(Urls.deleteMyReport, this, SignUtils2.makeSignStr(params),
                new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MyToast.show("删除成功");
                        // The row is looked up again when the reply arrives, so if the list was
                        // reloaded meanwhile and no longer holds this entry, nothing is removed.
                        int index = list.indexOf(logEntity);
                        if (index >= 0) {
                            list.remove(index);
                            adapter.notifyItemRemoved(index);
                            // Rebinds the rows that moved up; e.g. deleting index 1 from 5 rows
                            // leaves 4 and refreshes positions 1 to 3.
                            adapter.notifyItemRangeChanged(index, list.size() - index);
                        }

                        // Other EventBus subscribers receive the deleted report's code with
                        // deleteLog "true" so they can drop the same log.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("reportCode", logEntity.getReportCode());
                        map.put("deleteLog", "true");
                        EventBus.getDefault().post(new MyEvent(map));

                        // Deleting the last row switches to the empty-state panel.
                        if (list.size() == 0){
                            recyclerView.setVisibility(View.GONE);
                            llNone.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @OnClick({R.id.common_back_rel})
    public void onClick() {
        finish();
    }

    /**
     * Called after every request result; each check closes only the animation that is actually
     * running, and the null check guards against the bound view being absent.
     */
    private void loadEnd() {
        if (smrRf != null && smrRf.getState() == RefreshState.Refreshing) {
            smrRf.finishRefresh(true);
        }

        if (smrRf != null && smrRf.getState() == RefreshState.Loading) {
            smrRf.finishLoadMore(true);
        }
    }
}
