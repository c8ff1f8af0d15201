/*
 * Lets the user set filters for a log list and returns them to the caller with result code 1. The
 * filters are a date range, a tab position, a review state and a set of chosen contacts. initData
 * reads the current filters from the launching intent and shows them. onClick then changes them,
 * clears them through tvCancel, or checks and returns them through rlSubmit. The contacts in the
 * FlowLayout come from selectList, which is kept ending in a null placeholder that is drawn as an
 * add button. Tapping that button opens ContactsDepartmentActivity, and a LogsEvent delivered on
 * the main thread replaces the list.
 */
package com.belmeto.home.workbench;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.home.entity.ContactEntity;
import com.belmeto.home.logContacts.ContactsDepartmentActivity;
import com.belmeto.tiku.view.FlowLayout;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.LogsEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.Utils;
import com.belmeto.view.CircleImageView;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.lorvavio.hospital.base.BaseAct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日志-筛选
 */
public class WorkChoiceActivity extends BaseAct {

    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvAudit)
    TextView tvAudit;

    @BindView(R.id.tvAudited)
    TextView tvAudited;

    @BindView(R.id.llChoiceType)
    LinearLayout llChoiceType;

    @BindView(R.id.llAudited)
    LinearLayout llAudited;

    @BindView(R.id.llAuditedType)
    LinearLayout llAuditedType;

    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;


    private FlowAdapter nameAdapter;

    @BindView(R.id.common_title_txt)
    TextView common_title_txt;

    /**
     * Read from ShareUtils under key companyName. An empty value falls back to the app name.
     */
    private String companyName = "";

    private String startTime = ""; //起始时间

    private String endTime = "";//结束时间

    /**
     * Index of the selected llChoiceType child: 0 for tvAudit, 1 for tvAudited. Only at 1 is the
     * review-state row shown.
     */
    private int position = 0;

    /**
     * Review filter, returned as is. "1" selects llAuditedType child 0, "0" selects child 1, and
     * "" or any other value selects neither.
     */
    private String pass = "";

    /**
     * Holds the chosen contacts plus one trailing null that FlowAdapter draws as the add button.
     * The adapter holds this same list, so changes made in place show up on the next redraw.
     */
    private List<ContactEntity> selectList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_choice);
        // Fills the @BindView fields and routes each @OnClick id to onClick.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        common_title_txt.setText("筛选");
        // A missing date extra leaves its text view unchanged, because setText runs only when
        // Utils.isNull reports a value.
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        position = getIntent().getIntExtra("position", 0);
        pass = getIntent().getStringExtra("pass");
        selectList.clear();
        // The caller must supply selectList. The null appended next becomes the add-button
        // placeholder.
        selectList = (List<ContactEntity>) getIntent().getSerializableExtra("selectList");
        selectList.add(null);
        nameAdapter = new FlowAdapter(this, selectList);
        flowLayout.setAdapter(nameAdapter);
        initView(position);
        if (!Utils.isNull(startTime)) {
            tvStartTime.setText(startTime);
        }
        if (!Utils.isNull(endTime)) {
            tvEndTime.setText(endTime);
        }
        // The company name is shown as a label only and is not part of the returned result.
        companyName = new ShareUtils().getString(this, "companyName", "");
        if (Utils.isNull(companyName)) {
            companyName = getResources().getString(R.string.app_name);
        }
        tvCompany.setText(companyName);
    }

    /**
     * Selects child `position` of llChoiceType and deselects the other; llChoiceType needs at
     * least two children. For example, position 1 selects the second child and shows llAudited,
     * with its state taken from pass.
     */
    private void initView(int position) {
        for (int i = 0; i < 2; i++) {
            if (position == i) {
                llChoiceType.getChildAt(i).setSelected(true);
            } else {
                llChoiceType.getChildAt(i).setSelected(false);
            }
        }

        if (position == 1) {
            llAudited.setVisibility(View.VISIBLE);
            if ("0".equals(pass)) { //未审核
                initAuditedView(1);
            } else if ("1".equals(pass)) {//已审核
                initAuditedView(0);
            } else { //全部
                initAuditedView(-1);
            }
        } else {
            llAudited.setVisibility(View.GONE);
        }

    }

    /**
     * Any value other than 0 or 1, such as the -1 used for "all", deselects both children.
     */
    private void initAuditedView(int position) {
        for (int i = 0; i < 2; i++) {
            if (position == i) {
                llAuditedType.getChildAt(i).setSelected(true);
            } else {
                llAuditedType.getChildAt(i).setSelected(false);
            }
        }
    }

    @OnClick({R.id.back_btn, R.id.tvAudit, R.id.tvAudited, R.id.tvPass, R.id.tvNoPass, R.id.llStartTime, R.id.llEndTime, R.id.tvCancel, R.id.rlSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.tvAudit:
                // Switching back to position 0 hides the review row but keeps pass, which is still
                // returned on submit.
                position = 0;
                initView(position);
                break;
            case R.id.tvAudited:
                position = 1;
                initView(position);
                break;
            case R.id.tvPass:
                pass = "1";
                initAuditedView(0);
                break;
            case R.id.tvNoPass:
                pass = "0";
                initAuditedView(1);
                break;
            case R.id.llStartTime:
                // The current text is passed in so the picker opens on the date already chosen.
                showDatePickDialog(tvStartTime.getText().toString(), 0);
                break;
            case R.id.llEndTime:
                showDatePickDialog(tvEndTime.getText().toString(), 1);
                break;
            case R.id.tvCancel:
                // Reset clears dates, pass and contacts but keeps position. The adapter is rebuilt
                // so the FlowLayout redraws with only the add button.
                initAuditedView(-1);
                startTime = "";
                endTime = "";
                pass = "";
                tvStartTime.setText("");
                tvEndTime.setText("");
                selectList.clear();
                selectList.add(null);
                nameAdapter = new FlowAdapter(this, selectList);
                flowLayout.setAdapter(nameAdapter);
                break;
            case R.id.rlSubmit:
                // The two dates must be both set or both empty. When both are set,
                // getTimeCompareSize returning 1 is taken to mean the start is after the end, and
                // that blocks the submit.
                if (!Utils.isNull(tvStartTime.getText().toString())) {
                    if (Utils.isNull(tvEndTime.getText().toString())) {
                        MyToast.show("请选择结束时间");
                        return;
                    }
                    if (Utils.getTimeCompareSize(tvStartTime.getText().toString(), tvEndTime.getText().toString()) == 1) {
                        MyToast.show("结束时间不能小于起始时间");
                        return;
                    }
                }
                if (!Utils.isNull(tvEndTime.getText().toString())) {
                    if (Utils.isNull(tvStartTime.getText().toString())) {
                        MyToast.show("请选择起始时间");
                        return;
                    }
                    if (Utils.getTimeCompareSize(tvStartTime.getText().toString(), tvEndTime.getText().toString()) == 1) {
                        MyToast.show("结束时间不能小于起始时间");
                        return;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("startTime", tvStartTime.getText().toString());
                intent.putExtra("endTime", tvEndTime.getText().toString());
                intent.putExtra("position", position);
                intent.putExtra("pass", pass);//0 未审核 1 已审核
                // Removes the trailing placeholder so the caller gets only contacts, under key
                // "data" rather than the "selectList" key it was sent.
                selectList.remove(selectList.size() - 1);
                intent.putExtra("data", (Serializable) selectList);
                setResult(1, intent);
                finish();
                break;
        }
    }


    /*
     * 弹出日期选择窗
     */
    private void showDatePickDialog(String dateStr, int type) {//type=0 起始时间；type=1 结束时间
        final Calendar c = Calendar.getInstance();
        int year, month, day;
        try {
            if (Utils.isNull(dateStr)) {
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);
            } else {
                year = Integer.parseInt(dateStr.substring(0, dateStr.indexOf("-")));
                // The month is the text between the first and last dash, minus 1.
                month = Integer.parseInt(dateStr.substring(dateStr.indexOf("-") + 1, dateStr.lastIndexOf("-"))) - 1;
                day = Integer.parseInt(dateStr.substring(dateStr.lastIndexOf("-") + 1, dateStr.length()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        }


        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                new DatePickerDialog.OnDateSetListener() {


                    @Override
                    public void onDateSet(DatePicker dp, int year, int month,
                                          int dayOfMonth) {
                        String monthStr, monthFirstStr;
                        // The month is turned back into a 1-based value, and month and day are
                        // padded to two digits. For example, month index 2 with day 5 gives 03 and
                        // 05.
                        int monthTemp = month + 1;
                        if (monthTemp > 9) {
                            monthFirstStr = monthTemp + "";
                        } else {
                            monthFirstStr = "0" + monthTemp;
                        }
                        if (dayOfMonth > 9) {
                            monthStr = dayOfMonth + "";
                        } else {
                            monthStr = "0" + dayOfMonth;
                        }
                        if (type == 0) {
                            tvStartTime.setText(year + "-"
                                    + monthFirstStr + "-" + monthStr);
                        } else {
                            tvEndTime.setText(year + "-"
                                    + monthFirstStr + "-" + monthStr);
                            // Only picking the end date is checked here. A start picked after an
                            // existing end is caught at submit.
                            if (!Utils.isNull(tvStartTime.getText().toString())) {
                                if (Utils.getTimeCompareSize(tvStartTime.getText().toString(), tvEndTime.getText().toString()) == 1) {
                                    MyToast.show("结束时间不能小于起始时间");
                                    tvEndTime.setText("");
                                }
                            }
                        }
                    }
                }, year, month, day);
        datePickerDialog.show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LogsEvent event) {
        List<ContactEntity> list;
        if (event.getList() != null) {
            list = event.getList();
            selectList.clear();
            flowLayout.removeAllViews();
            selectList.addAll(list);
            selectList.add(null);
            nameAdapter = new FlowAdapter(this, selectList);
            flowLayout.setAdapter(nameAdapter);
        }
    }


    /**
     * Draws each contact as a name or an avatar, and the last item as the add button.
     */
    class FlowAdapter extends FlowLayout.Adapter<FlowAdapter.FlowViewHolder> {
        private Context mContext;
        private List<ContactEntity> mContentList;

        public FlowAdapter(Context mContext, List<ContactEntity> mContentList) {
            this.mContext = mContext;
            this.mContentList = mContentList;
        }

        @Override
        public FlowViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_log_choice, parent, false);
            FlowViewHolder mFlowViewHolder = new FlowViewHolder(view);
            return mFlowViewHolder;
        }

        @Override
        public void onBindViewHolder(FlowViewHolder holder, int position) {
            // The last index holds the null placeholder, so it shows only the add icon and
            // get(position) is never called on it.
            if (position == selectList.size() - 1) {
                holder.ivAdd.setVisibility(View.VISIBLE);
                holder.ivHead.setVisibility(View.GONE);
                holder.tvName.setVisibility(View.GONE);
            } else {
                holder.ivAdd.setVisibility(View.GONE);
                // Type "0" shows the employee name as text. Any other type shows the avatar loaded
                // by GlideUtils.
                if (mContentList.get(position).getType().equals("0")) {
                    holder.ivHead.setVisibility(View.GONE);
                    holder.tvName.setVisibility(View.VISIBLE);
                    holder.tvName.setText(mContentList.get(position).getEmployeeName());
                } else {
                    holder.ivHead.setVisibility(View.VISIBLE);
                    holder.tvName.setVisibility(View.GONE);
                    GlideUtils.loadAvatar(WorkChoiceActivity.this, mContentList.get(position).getHeadPhotoThumbUrl(), holder.ivHead);
                }
            }

            // Every row gets the listener, but ivAdd is visible only on the last row. The current
            // list, placeholder included, is sent as oldselectList with source "1".
            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(WorkChoiceActivity.this, ContactsDepartmentActivity.class);
                    intent.putExtra("source", "1");
                    intent.putExtra("oldselectList", (Serializable) selectList);
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            // The count includes the placeholder, so an empty selection still draws one add
            // button.
            return mContentList.size();
        }

        class FlowViewHolder extends FlowLayout.ViewHolder {
            TextView tvName;
            ImageView ivAdd;
            CircleImageView ivHead;

            public FlowViewHolder(View itemView) {
                super(itemView);
                tvName = (TextView) itemView.findViewById(R.id.tvName);
                ivAdd = (ImageView) itemView.findViewById(R.id.ivAdd);
                ivHead = (CircleImageView) itemView.findViewById(R.id.ivHead);
            }
        }
    }

}
