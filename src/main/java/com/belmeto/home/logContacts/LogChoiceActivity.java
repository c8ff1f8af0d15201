/*
 * Shows a filter screen for viewing logs. It reads the current report type, date range and chosen
 * contacts from the starting Intent, lets the user change them, and sends them back to the caller.
 * initData fills the UI, onClick handles the type tabs, the date rows, reset and confirm, and
 * showDatePickDialog writes picked dates into the two date fields. The contact list selectList is
 * shared with FlowAdapter and keeps a trailing null entry that renders as the add button;
 * onMoonEvent rebuilds that list when a LogsEvent arrives with a new selection. On confirm the
 * null entry is removed and the filters are returned with result code 1.
 */
package com.belmeto.home.logContacts;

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

public class LogChoiceActivity extends BaseAct {
    @BindView(R.id.common_title_txt)
    TextView common_title_txt;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.llChoiceType)
    LinearLayout llChoiceType;
    @BindView(R.id.tvLogChoiceLog)
    TextView tvLogChoiceLog;
    @BindView(R.id.tvLogChoiceDaily)
    TextView tvLogChoiceDaily;
    @BindView(R.id.tvLogChoiceWeekly)
    TextView tvLogChoiceWeekly;
    @BindView(R.id.tvLogChoiceMonthly)
    TextView tvLogChoiceMonthly;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvLogChoiceAll)
    TextView tvLogChoiceAll;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    private FlowAdapter nameAdapter;
    /**
     * Type code sent back to the caller: "" for all, "0" for daily, "1" for weekly, "2" for
     * monthly and "3" for log. Each code is paired with one child index of llChoiceType through
     * initView.
     */
    private String reportType = "";
    private String companyName = "";
    /**
     * startTime and endTime only prefill the two text views; confirm reads the live values from
     * tvStartTime and tvEndTime instead.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Contacts shown in flowLayout, plus one trailing null entry that stands for the add button;
     * the adapter holds this same list object.
     */
    private List<ContactEntity> selectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_choice);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        common_title_txt.setText("看日志");
        reportType = getIntent().getStringExtra("reportType");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");

        selectList.clear();
        // The caller must pass a non-null selectList extra, because the next line adds the
        // add-button slot to that list directly.
        selectList = (List<ContactEntity>) getIntent().getSerializableExtra("selectList");
        // the trailing null entry is the slot for the add button
        selectList.add(null);
        nameAdapter = new FlowAdapter(this, selectList);
        flowLayout.setAdapter(nameAdapter);
        // Maps the incoming code to a tab index: empty goes to 0, "3" to 1, "0" to 2, "1" to 3 and
        // "2" to 4. Any other code skips initView and leaves the tabs as the layout set them.
        if (Utils.isNull(reportType)){
            initView(0);
        } else if ("0".equals(reportType)){
            initView(2);
        } else if ("1".equals(reportType)){
            initView(3);
        } else if ("2".equals(reportType)){
            initView(4);
        } else if ("3".equals(reportType)){
            initView(1);
        }

        if (!Utils.isNull(startTime)) {
            tvStartTime.setText(startTime);
        }
        if (!Utils.isNull(endTime)) {
            tvEndTime.setText(endTime);
        }

        // When no companyName is stored through ShareUtils, the label falls back to the app name.
        companyName = new ShareUtils().getString(this,"companyName","");
        if (Utils.isNull(companyName)){
            companyName = getResources().getString(R.string.app_name);
        }
        tvCompany.setText(companyName);
    }

    /**
     * Marks exactly child i of llChoiceType as selected and clears the other four. This needs at
     * least five children, and index 0 stands for all types.
     */
    private void initView(int i) {
        for (int j = 0; j < 5; j++) {
            if (i == j) {
                llChoiceType.getChildAt(j).setSelected(true);
            } else {
                llChoiceType.getChildAt(j).setSelected(false);
            }
        }
    }

    @OnClick({R.id.ivBack, R.id.llStartTime, R.id.llEndTime, R.id.tvCancel, R.id.tvConfirm, R.id.tvLogChoiceLog, R.id.tvLogChoiceDaily, R.id.tvLogChoiceWeekly, R.id.tvLogChoiceMonthly, R.id.tvLogChoiceAll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llStartTime:
                showDatePickDialog(tvStartTime.getText().toString(), 0);
                break;
            case R.id.llEndTime:
                showDatePickDialog(tvEndTime.getText().toString(), 1);
                break;
            // Cancel resets every filter in place without closing the screen, leaving only the add
            // slot in the contact list.
            case R.id.tvCancel:
                initView(0);
                reportType = "";
                startTime = "";
                endTime = "";
                tvStartTime.setText("");
                tvEndTime.setText("");
                selectList.clear();
                selectList.add(null);
                nameAdapter = new FlowAdapter(this, selectList);
                flowLayout.setAdapter(nameAdapter);
                break;
            // Confirm accepts both dates or neither. When both are set, a comparison result of 1
            // (start later than end, as the message says) blocks the return.
            case R.id.tvConfirm:
                if (!Utils.isNull(tvStartTime.getText().toString())){
                    if (Utils.isNull(tvEndTime.getText().toString())){
                        MyToast.show("请选择结束时间");
                        return;
                    } else {
                        if (Utils.getTimeCompareSize(tvStartTime.getText().toString(),tvEndTime.getText().toString()) == 1){
                            MyToast.show("结束时间不能小于起始时间");
                            return;
                        }
                    }
                }
                if (!Utils.isNull(tvEndTime.getText().toString())){
                    if (Utils.isNull(tvStartTime.getText().toString())){
                        MyToast.show("请选择起始时间");
                        return;
                    } else {
                        if (Utils.getTimeCompareSize(tvStartTime.getText().toString(),tvEndTime.getText().toString()) == 1){
                            MyToast.show("结束时间不能小于起始时间");
                            return;
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("startTime", tvStartTime.getText().toString());
                intent.putExtra("endTime", tvEndTime.getText().toString());
                intent.putExtra("reportType", reportType);
                // Drops the trailing null add slot so the caller receives only real contacts. This
                // changes selectList itself, which does no harm because the screen finishes right
                // after.
                selectList.remove(selectList.size() - 1);
                intent.putExtra("data", (Serializable) selectList);
                // The caller reads result code 1 together with the extras startTime, endTime,
                // reportType and data.
                setResult(1, intent);
                finish();
                break;
            // Each tab click selects its index and stores its code. These pairs must stay in step
            // with the mapping in initData.
            case R.id.tvLogChoiceLog:
                initView(1);
                reportType = "3";
                break;
            case R.id.tvLogChoiceDaily:
                initView(2);
                reportType = "0";
                break;
            case R.id.tvLogChoiceWeekly:
                initView(3);
                reportType = "1";
                break;
            case R.id.tvLogChoiceMonthly:
                initView(4);
                reportType = "2";
                break;
            case R.id.tvLogChoiceAll:
                initView(0);
                reportType = "";
                break;
        }
    }


    /**
     * Opens a date picker seeded from time, given as year-month-day text. A type of 0 writes the
     * start field; any other value writes the end field.
     */
    private void showDatePickDialog(String time, int type) {
        Calendar calendar = Calendar.getInstance();
        int year = 0;
        int month = 0;
        int day = 0;
        try {
            if (Utils.isNull(time)) {
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
            } else {
                // Splits the text on the first and last dash. The month is reduced by one because
                // Calendar and DatePickerDialog count months from 0, so a text month of 03 opens
                // the picker at 2.
                year = Integer.parseInt(time.substring(0, time.indexOf("-")));
                month = Integer.parseInt(time.substring(time.indexOf("-") + 1, time.lastIndexOf("-"))) - 1;
                day = Integer.parseInt(time.substring(time.lastIndexOf("-") + 1, time.length()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);

        }

        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                String monthStr = "";
                String dayStr = "";
                // Pads month and day to two digits: picker month 2 becomes "03" and day 7 becomes
                // "07". The stored text therefore keeps the form that is parsed back above.
                if ((month + 1) > 9) {
                    monthStr += (month + 1);
                } else {
                    monthStr = "0" + (month + 1);
                }
                if (day > 9) {
                    dayStr += day;
                } else {
                    dayStr = "0" + day;
                }
                if (type == 0){
                    tvStartTime.setText(year + "-" + monthStr + "-" + dayStr);
                } else {
                    tvEndTime.setText(year + "-" + monthStr + "-" + dayStr);
                    // Picking an end date earlier than an existing start date clears the end field
                    // at once. The start picker has no such check, so confirm checks the order
                    // again.
                    if (!Utils.isNull(tvStartTime.getText().toString())
                            && Utils.getTimeCompareSize(tvStartTime.getText().toString(),tvEndTime.getText().toString()) == 1){
                        MyToast.show("结束时间不能小于起始时间");
                        tvEndTime.setText("");
                    }
                }

            }
        }, year, month, day).show();
    }

    /**
     * Binds the contact list to FlowLayout. Its list is the same object as selectList, and changes
     * reach the screen when a new adapter is set.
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
            return new FlowViewHolder(view);
        }

        @Override
        public void onBindViewHolder(FlowViewHolder holder, final int position) {
            // The last position is the null add slot and is never dereferenced. Other entries show
            // the name text when their type is "0" and the avatar otherwise.
            if (position == selectList.size() - 1) {
                holder.ivAdd.setVisibility(View.VISIBLE);
                holder.ivHead.setVisibility(View.GONE);
                holder.tvName.setVisibility(View.GONE);
            } else {
                holder.ivAdd.setVisibility(View.GONE);
                if (mContentList.get(position).getType().equals("0")) {
                    holder.ivHead.setVisibility(View.GONE);
                    holder.tvName.setVisibility(View.VISIBLE);
                    holder.tvName.setText(mContentList.get(position).getEmployeeName());
                } else {
                    holder.ivHead.setVisibility(View.VISIBLE);
                    holder.tvName.setVisibility(View.GONE);
                    GlideUtils.loadAvatar(LogChoiceActivity.this,mContentList.get(position).getHeadPhotoThumbUrl(),holder.ivHead);
                }
            }

            // The listener is attached to every item, but ivAdd is visible only on the last one.
            // It opens contact picking with source "1" and passes the current selection, add slot
            // included. The new choice comes back through onMoonEvent, not through an activity
            // result.
            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(LogChoiceActivity.this, ContactsDepartmentActivity.class);
                    intent.putExtra("source", "1");
                    intent.putExtra("oldselectList", (Serializable) selectList);
                    startActivity(intent);
                }
            });
        }



        @Override
        public int getItemCount() {
            // The count includes the add slot, so it is one more than the number of contacts.
            return mContentList.size();
        }

        class FlowViewHolder extends FlowLayout.ViewHolder {
            TextView tvName;
            ImageView ivAdd;
            CircleImageView ivHead;

            public FlowViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvName);
                ivAdd = itemView.findViewById(R.id.ivAdd);
                ivHead = itemView.findViewById(R.id.ivHead);
            }
        }
    }


    /**
     * Runs on the main thread when a LogsEvent carries a list. It replaces the selection, adds the
     * add slot back and sets a fresh adapter. An event with a null list leaves the selection
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LogsEvent event) {
        if (event.getList() != null) {
            List<ContactEntity> list = event.getList();
            selectList.clear();
            flowLayout.removeAllViews();
            selectList.addAll(list);
            selectList.add(null);
            nameAdapter = new FlowAdapter(LogChoiceActivity.this, selectList);
            flowLayout.setAdapter(nameAdapter);
        }
    }
}
