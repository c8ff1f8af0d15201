/*
 * Lets the user write a free-form diary entry or a daily, weekly or monthly report, attach up to
 * nine pictures, and submit it either as a new entry or as an edit. initData reads the intent
 * extras, relabels five input fields for the chosen type and, for a new report, fetches the latest
 * existing one so that LogDialog can offer to edit it instead. Picked pictures go into the list
 * shown by MyImagsAdapter. On submit, checkData validates the fields, getUrlData resolves every
 * picture to a URL in list order, and uploadData posts the form. The fields type, modify, totalNum
 * and logEntity are shared by all these steps and decide which endpoint is called and which fields
 * are sent.
 */
package com.belmeto.home.publish;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.entity.LogEntity;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.GridSpacingItemDecoration;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.PathUtil;
import com.belmeto.tools.PermissionUtils;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.belmeto.view.GlideEngine;
import com.belmeto.view.LogDialog;
import com.belmeto.view.MyRoundLayout;
import com.belmeto.view.ShareDialogListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.briteto.ktea.common.klogutil.KLog;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvavio.hospital.base.BaseAct;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishLogsActivity extends BaseAct {
    @BindView(R.id.tv_publish)
    TextView tv_publish;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.ed5)
    EditText ed5;
    @BindView(R.id.tvInit1)
    TextView tvInit1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tvLogsTitle)
    TextView tvLogsTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rlRcv)
    RelativeLayout rlRcv;
    @BindView(R.id.llMiddle)
    LinearLayout llMiddle;
    /**
     * The entry being edited. It comes from the intent extra "data" when modify is passed, or
     * getOldData builds it from the server response. initData calls getReportType on it whenever
     * modify is true, so callers passing modify must also pass data.
     */
    private LogEntity logEntity;
    private String nikeName;
    private MyImagsAdapter adapter;
    /**
     * Picture entries shared with the adapter as the same instance, so any mutation followed by
     * notifyDataSetChanged shows in the grid. Each entry is a local file path or a string copied
     * from a stored pictureUrl, and an empty entry renders as the add tile. Newly picked pictures
     * are inserted at the front.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Holds one map per list entry at the same index, and getUrlData writes each picture's
     * resolved URL into it. checkData clears it at every submit, so a retried submit does not
     * append to the maps of a failed one.
     */
    private ArrayList<Map<String, String>> urlListMaps = new ArrayList<>();
    /**
     * Judged by the labels set in initData, 3 is a diary entry, 0 a daily report, 1 a weekly
     * report and 2 a monthly report. The value defaults to 3 when the intent carries no "type"
     * extra.
     */
    private int type = 3;
    /**
     * When true, uploadData adds reportCode and switches to an update endpoint. It is set from the
     * intent, or by the LogDialog callback in getOldData.
     */
    private boolean modify = false;
    /**
     * Sent as "sort" and shown in parentheses after the time. It stays 1 unless getOldData finds
     * an earlier report. If the server's totalNum is "2", this becomes 3 for a new report and
     * drops back to 2 if the user chooses to edit the existing one.
     */
    private int totalNum=1;
    /**
     * Only the threshold for the length warning: the watchers toast once the text reaches 500
     * characters (length > 499). Nothing here stops typing past it. The only hard cap is the
     * 50-character filter that diary mode puts on ed1.
     */
    private int maxSize=500;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_logs);
        // Must follow setContentView, because binding resolves the @BindView ids against the
        // inflated layout, and initData uses every bound view.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        type = getIntent().getIntExtra("type", 3);
        modify = getIntent().getBooleanExtra("modify", false);
        logEntity = (LogEntity) getIntent().getSerializableExtra("data");
        ShareUtils shareUtils = new ShareUtils();
        nikeName = shareUtils.getString(this, "nickname", "");
        // In edit mode the type extra is replaced by the entity's own report type, converted
        // through Utils.changeNumber, so the form always matches the stored entry.
        if (modify) {
            type = Utils.changeNumber(logEntity.getReportType());
        } else {
            // The time line is made visible only for new entries. In edit mode it keeps whatever
            // visibility the layout gives it.
            tvTime.setVisibility(View.VISIBLE);
            // The fetch runs only for reports, not diary entries. It is asynchronous, so its
            // callback may later rewrite tvTime and switch the screen into edit mode after the
            // labels below have been set.
            if (type != 3) {
                getOldData();
            }
        }

        // Each branch sets the captions and hints of the fields in use. tvTime gets the nickname,
        // the current time as Utils.getCurrentTime formats it for this type, and, for reports,
        // "(1)" as the count until getOldData supplies a real one.
        if (type == 3) {
            tv1.setText("标题");
            ed1.setHint("请输入标题");
            tv2.setText("内容");
            ed2.setHint("请输入内容");
            tvLogsTitle.setText("写日志");
            tv_publish.setText("提交日志");
            tvTime.setText(nikeName + " " + Utils.getCurrentTime(type));
        } else if (type == 0) {
            tv1.setText("今日完成工作");
            ed1.setHint("请输入内容");
            tv2.setText("未完成工作");
            ed2.setHint("请输入内容");
            tv3.setText("需协调工作");
            ed3.setHint("请输入内容");
            tv4.setText("明日工作计划");
            ed4.setHint("请输入内容");
            tv5.setText("备注");
            ed5.setHint("请输入内容");
            tvLogsTitle.setText("我的日报");
            tvTime.setText(nikeName + Utils.getCurrentTime(type)+"(1)");

        } else if (type == 1) {
            tv1.setText("本周完成工作");
            ed1.setHint("请输入内容");
            tv2.setText("本周工作总结");
            ed2.setHint("请输入内容");
            tv3.setText("下周工作计划");
            ed3.setHint("请输入内容");
            tv4.setText("需协调与帮助");
            ed4.setHint("请输入内容");
            tv5.setText("备注");
            ed5.setHint("请输入内容");
            tvLogsTitle.setText("我的周报");
            tvTime.setText(nikeName + Utils.getCurrentTime(type)+"(1)");
        } else if (type == 2) {
            tv1.setText("本月工作内容");
            ed1.setHint("请输入内容");
            tv2.setText("本月工作总结");
            ed2.setHint("请输入内容");
            tv3.setText("下月工作计划");
            ed3.setHint("请输入内容");
            tv4.setText("需帮助与支持");
            ed4.setHint("请输入内容");
            tv5.setText("备注");
            ed5.setHint("请输入内容");
            tvLogsTitle.setText("我的月报");
            tvTime.setText(nikeName + Utils.getCurrentTime(type)+"(1)");
        }
        // Diary mode hides the middle section, leaving only title and content. It gives the title
        // a 50-character LengthFilter and a single-line-sized minimum height, and gives the
        // content a taller area. Report modes show all five fields at an equal 50dp minimum.
        if (type == 3) {
            llMiddle.setVisibility(View.GONE);
            ed1.setMinHeight(Utils.dip2px(this,22));
            ed1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            ed1.setEllipsize(TextUtils.TruncateAt.END);
            ed2.setMinHeight(Utils.dip2px(this,100));
            // Because the filter stops input at 50 characters, this toast appears exactly when the
            // title reaches that cap (length > 49).
            ed1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().length() > 49) {
                        MyToast.show("最多只能输入50个字");
                    }
                }
            });
        } else {
            llMiddle.setVisibility(View.VISIBLE);
            ed1.setMinHeight(Utils.dip2px(this,50));
            ed2.setMinHeight(Utils.dip2px(this,50));
            ed3.setMinHeight(Utils.dip2px(this,50));
            ed4.setMinHeight(Utils.dip2px(this,50));
            ed5.setMinHeight(Utils.dip2px(this,50));
            // In report mode the first field shares the general limit: the warning appears from
            // the 500th character on.
            ed1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().length() > maxSize-1) {
                        MyToast.show("最多只能输入"+maxSize+"个字");
                    }
                }
            });
        }
        // These watchers are added for every type, on top of those above, so ed1 always carries
        // two watchers. In diary mode this one's check cannot pass, because the filter caps the
        // title at 50 characters.
        ed1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > maxSize-1) {
                    MyToast.show("最多只能输入"+maxSize+"个字");
                }
            }
        });
        // ed2 through ed5 have no input filter, so these watchers only warn: every edit that
        // leaves 500 or more characters shows the toast again, and typing continues.
        ed2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > maxSize-1) {
                    MyToast.show("最多只能输入"+maxSize+"个字");
                }
            }
        });
        ed3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > maxSize-1) {
                    MyToast.show("最多只能输入"+maxSize+"个字");
                }
            }
        });
        ed4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > maxSize-1) {
                    MyToast.show("最多只能输入"+maxSize+"个字");
                }
            }
        });
        ed5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > maxSize-1) {
                    MyToast.show("最多只能输入"+maxSize+"个字");
                }
            }
        });
        // Edit mode fills the fields from logEntity and splits the stored comma-separated
        // pictureUrl into list entries. For example, "a.jpg,b.jpg" gives two entries. The grid
        // container is made visible only when at least one entry results.
        if (modify) {
            modifyData();
            String pictureUrl = logEntity.getPictureUrl();
            if (!Utils.isNull(pictureUrl)) {
                String[] split = pictureUrl.split(",");
                for (int i = 0; i < split.length; i++) {
                    list.add(split[i]);
                }
                if (list.size()>0){
                    rlRcv.setVisibility(View.VISIBLE);
                }
            }
        }
        // A three-column grid with 12dp spacing. The adapter receives the same list instance that
        // edit mode has just filled, so no separate notify is needed here.
        GridLayoutManager gridlayoutM = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridlayoutM);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, Utils.dip2px(this,12), false);
        recyclerView.addItemDecoration(gridSpacingItemDecoration);//这里是解决间距在代码中设置的图片之间的间距 就是XY轴之间的间距
        adapter = new MyImagsAdapter(R.layout.item_my_news, this, list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Copies logEntity into the inputs and switches the header to the edit title for the type. For
     * daily reports ed3 receives needHelpWork and ed4 nextWorkPlan, matching the daily captions.
     * Weekly and monthly reverse those two, and uploadData applies the same mapping when sending.
     */
    private void modifyData() {
        if (type == 3) {
            ed1.setText(logEntity.getTitle());
            ed2.setText(logEntity.getContent());
            tvLogsTitle.setText("修改日志");
        } else if (type == 0) {
            tv1.setText("今日完成工作");
            ed1.setText(logEntity.getFinishWork());
            ed2.setText(logEntity.getUnFinishWork());
            ed3.setText(logEntity.getNeedHelpWork());
            ed4.setText(logEntity.getNextWorkPlan());
            ed5.setText(logEntity.getRemark());
            tvLogsTitle.setText("修改日报");

        } else if (type == 1) {
            ed1.setText(logEntity.getFinishWork());
            ed2.setText(logEntity.getUnFinishWork());
            ed3.setText(logEntity.getNextWorkPlan());
            ed4.setText(logEntity.getNeedHelpWork());
            ed5.setText(logEntity.getRemark());
            tvLogsTitle.setText("修改周报");
        } else if (type == 2) {
            ed1.setText(logEntity.getFinishWork());
            ed2.setText(logEntity.getUnFinishWork());
            ed3.setText(logEntity.getNextWorkPlan());
            ed4.setText(logEntity.getNeedHelpWork());
            ed5.setText(logEntity.getRemark());
            tvLogsTitle.setText("修改月报");
        }
    }

    /**
     * Asks the server, through a signed GET with the report type, for the latest existing report
     * of this type. On code "200" with data present, it rebuilds logEntity from every field,
     * updates the count shown in tvTime and opens LogDialog. A JSONException, such as a missing
     * key or a data value that is not an object, is only printed, which leaves the default "(1)"
     * and the new-entry state untouched.
     */
    private void getOldData() {
        Map<String, String> map = new HashMap<>();
        map.put("reportType", type+"");
        MyHttpRequest.getRequest(Urls.selectReportCommon, this, SignUtils2.makeSignStr(map), new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    String code = jsonObject.getString("code");
                    if ("200".equals(code)) {
                        // Continues only when Utils.isNull does not reject the raw data string.
                        // Otherwise the screen stays a plain new-report form.
                        if (!Utils.isNull(jsonObject.getString("data"))){
                            logEntity = new LogEntity();
                            JSONObject data = jsonObject.getJSONObject("data");
                            logEntity.setId(data.getString("id"));
                            logEntity.setReportType(data.getString("reportType"));
                            logEntity.setReportCode(data.getString("reportCode"));
                            logEntity.setEmployeeCode(data.getString("employeeCode"));
                            logEntity.setEmployeeName(data.getString("employeeName"));
                            logEntity.setFinishWork(data.getString("finishWork"));
                            logEntity.setUnFinishWork(data.getString("unFinishWork"));
                            logEntity.setNextWorkPlan(data.getString("nextWorkPlan"));
                            logEntity.setNeedHelpWork(data.getString("needHelpWork"));
                            logEntity.setRemark(data.getString("remark"));
                            logEntity.setPictureUrl(data.getString("pictureUrl"));
                            logEntity.setVideoId(data.getString("videoId"));
                            logEntity.setPeriodName(data.getString("periodName"));
                            logEntity.setCreateTime(data.getString("createTime"));
                            logEntity.setTitle(data.getString("title"));
                            logEntity.setContent(data.getString("content"));
                            logEntity.setPost(data.getString("post"));
                            logEntity.setHeadPhotoUrl(data.getString("headPhotoUrl"));
                            logEntity.setHeadPhotoThumbUrl(data.getString("headPhotoThumbUrl"));
                            logEntity.setTotalNum(data.getString("totalNum"));
                            // The next number is the server's totalNum plus one. For example, "2"
                            // yields 3 and shows "(3)" after the time.
                            totalNum=Utils.changeNumber(logEntity.getTotalNum());
                            totalNum=totalNum+1;
                            // The three branches differ only in the space after the nickname:
                            // weekly and monthly have none, the rest get one.
                            if (type==1){
                                tvTime.setText(nikeName + Utils.getCurrentTime(type)+"("+totalNum+")");
                            }else if (type==2){
                                tvTime.setText(nikeName + Utils.getCurrentTime(type)+"("+totalNum+")");
                            }else {
                                tvTime.setText(nikeName + " " + Utils.getCurrentTime(type)+"("+totalNum+")");
                            }
                            // The dialog's listener is the edit path. It sets modify, decrements
                            // totalNum back to the server's count so that the update keeps that
                            // sort value, fills the fields, and replaces the picture list with the
                            // existing report's pictures. If the listener never fires, the screen
                            // remains a new report numbered count + 1.
                            new LogDialog(PublishLogsActivity.this, type + "", totalNum, new ShareDialogListener() {
                                @Override
                                public void onClick() {
                                    modify = true;
                                    totalNum=totalNum-1;
                                    if (type==1){
                                        tvTime.setText(nikeName + Utils.getCurrentTime(type)+"("+totalNum+")");
                                    }else if (type==2){
                                        tvTime.setText(nikeName + Utils.getCurrentTime(type)+"("+totalNum+")");
                                    }else {
                                        tvTime.setText(nikeName + " " + Utils.getCurrentTime(type)+"("+totalNum+")");
                                    }
                                    modifyData();
                                    String pictureUrl = logEntity.getPictureUrl();
                                    // Cleared first, so pictures picked before the dialog was
                                    // answered are replaced by the stored ones rather than mixed
                                    // with them.
                                    list.clear();
                                    if (!Utils.isNull(pictureUrl)) {
                                        String[] split = pictureUrl.split(",");
                                        for (int i = 0; i < split.length; i++) {
                                            list.add(split[i]);
                                        }
                                        if (list.size()>0){
                                            rlRcv.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    // The list instance is shared with the adapter, so this
                                    // refresh is what makes the grid show the replaced pictures.
                                    adapter.notifyDataSetChanged();
                                }
                            }).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Renders each list entry as a square tile. The side is a third of the screen width minus
     * 48dp. For example, a 1080px screen at density 3 gives (1080 − 144) / 3 = 312px for both
     * width and height.
     */
    class MyImagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context context;
        private int height, width;

        public MyImagsAdapter(int layoutResId, Context context, List<String> data) {
            super(layoutResId, data);
            this.context = context;
            width = (Utils.getScreenWidthPixel(context) - Utils.dip2px(context, 48)) / 3;
            height = width;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The tile and add-button sizes are reapplied on every bind, because recycled holders
            // come from a layout whose sizes are not these computed ones.
            MyRoundLayout myRl = helper.getView(R.id.myRl);
            ImageView ivBg = helper.getView(R.id.ivBg);
            LinearLayout llDelete = helper.getView(R.id.llDelete);
            LinearLayout llAdd = helper.getView(R.id.llAdd);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) myRl.getLayoutParams();//需要用哪个layout的LayoutParams
            params.height = height;
            params.width = width;
            myRl.setLayoutParams(params);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) llAdd.getLayoutParams();//需要用哪个layout的LayoutParams
            params1.height = height;
            params1.width = width;
            llAdd.setLayoutParams(params1);
            // An empty entry shows the add tile in place of an image.
            if (Utils.isNull(item)) {
                llAdd.setVisibility(View.VISIBLE);
                myRl.setVisibility(View.GONE);
            } else {
                llAdd.setVisibility(View.GONE);
                myRl.setVisibility(View.VISIBLE);
                // Entries containing "C001/common" load through GlideUtils with default_news as
                // the placeholder. Every other entry, such as a local file path, loads through
                // plain Glide.
                if (item.contains("C001/common")) {
                    GlideUtils.load(PublishLogsActivity.this, item, ivBg, R.drawable.default_news);
                } else {
                    Glide.with(PublishLogsActivity.this).load(item).into(ivBg);
                }
            }

            // Deletion reads helper.getLayoutPosition at click time rather than capturing an index
            // at bind time, because positions shift after earlier removals. The grid is refreshed
            // only while entries remain. When the last one goes, the whole container is hidden
            // instead.
            llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.remove(helper.getLayoutPosition());
                    if (list.size() > 0) {
                        rlRcv.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    } else {
                        rlRcv.setVisibility(View.GONE);
                    }
                }
            });

        }
    }

    /**
     * Dispatches the three click targets: back closes the screen, the picture button requests
     * permissions before opening the picker, and publish validates and submits.
     */
    @OnClick({R.id.llReturn, R.id.llPic, R.id.tv_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llReturn:
                finish();
                break;
            case R.id.llPic:
                requestCamera();
                break;
            case R.id.tv_publish:
                checkData();
                break;
        }
    }

    /**
     * Rejects the submit with a toast naming the first empty required field. Text counts as empty
     * after all ASCII spaces are removed, so "   " is rejected while " a " passes. For reports the
     * remark field, ed5, is optional. Diary entries require title and content.
     */
    private void checkData() {
        if (type == 3) {
            if (Utils.isNull((ed1.getText().toString()).replace(" ",""))) {
                MyToast.show("请输入标题");
                return;
            }
            if (Utils.isNull(ed2.getText().toString().replace(" ",""))) {
                MyToast.show("请输入内容");
                return;
            }
        } else if (type == 0) {
            if (Utils.isNull(ed1.getText().toString().replace(" ",""))) {
                MyToast.show("请输入今日完成工作");
                return;
            }
            if (Utils.isNull(ed2.getText().toString().replace(" ",""))) {
                MyToast.show("请输入未完成工作");
                return;
            }
            if (Utils.isNull(ed3.getText().toString().replace(" ",""))) {
                MyToast.show("请输入需协调工作");
                return;
            }
            if (Utils.isNull(ed4.getText().toString().replace(" ",""))) {
                MyToast.show("请输入明日工作计划");
                return;
            }

        } else if (type == 1) {
            if (Utils.isNull(ed1.getText().toString().replace(" ",""))) {
                MyToast.show("请输入本周完成工作");
                return;
            }
            if (Utils.isNull(ed2.getText().toString().replace(" ",""))) {
                MyToast.show("请输入本周工作总结");
                return;
            }
            if (Utils.isNull(ed3.getText().toString().replace(" ",""))) {
                MyToast.show("请输入下周工作计划");
                return;
            }
            if (Utils.isNull(ed4.getText().toString().replace(" ",""))) {
                MyToast.show("请输入需协调与帮助");
                return;
            }


        } else if (type == 2) {
            if (Utils.isNull(ed1.getText().toString().replace(" ",""))) {
                MyToast.show("请输入本月工作内容");
                return;
            }
            if (Utils.isNull(ed2.getText().toString().replace(" ",""))) {
                MyToast.show("请输入本月工作总结");
                return;
            }
            if (Utils.isNull(ed3.getText().toString().replace(" ",""))) {
                MyToast.show("请输入下月工作计划");
                return;
            }
            if (Utils.isNull(ed4.getText().toString().replace(" ",""))) {
                MyToast.show("请输入需帮助与支持");
                return;
            }


        }
        // Resets the per-submit state so that a retry after a failed upload starts counting from
        // zero. With no pictures, uploadData runs directly with an empty urlListMaps, which sends
        // an empty pictureUrl.
        urlListMaps.clear();
        numAll = 0;
        if (list.size()>0){
            getUrlData();
        }else {
            uploadData();
        }
        // Shown after the requests are started. The save callbacks and failed uploads dismiss it.
        showLoading();
    }
    /**
     * Asks for camera and storage permissions. The picker opens only if all of them are granted.
     * The picker limit is 9 minus the pictures already listed, keeping the total at nine: with 3
     * listed, up to 6 more can be chosen.
     */
    private void requestCamera() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            openCamera(9 - list.size());
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        PermissionUtils.errorPermission(PublishLogsActivity.this, permissions, never);
                    }
                });
    }

    /**
     * Opens an image-only gallery with a camera button and multi-select up to num. Results are
     * compressed into the app's external "uploadImage" directory, except files under 800 KB, which
     * are left as is. Results come back to onActivityResult under request code 188.
     */
    private void openCamera(int num) {
        //接入了Glide
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)// 是否显示拍照按钮
                .maxSelectNum(num)// 可选择图片的数量
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .isPreviewImage(true)// 是否可预览图片
                .isCompress(true)//是否压缩 true or false
                .compressSavePath(getExternalFilesDir("uploadImage").getAbsolutePath())
                .minimumCompressSize(800)// 小于800 kb 不压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .isAndroidQTransform(false)//是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(false); && enableCrop(false);有效,默认处理
                .setRecyclerAnimationMode(AnimationType.SLIDE_IN_BOTTOM_ANIMATION)// 列表动画效果
                .isWeChatStyle(true)//微信样式 +美化
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // 图片选择
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < images.size(); i++) {
                    // These log lines always read the first image of the batch, whatever i is.
                    // They affect only logging.
                    KLog.i("压缩::" + images.get(0).getCompressPath());
                    KLog.i("原图::" + images.get(0).getPath());
                    KLog.i("Android Q 特有Path::" + images.get(0).getAndroidQToPath());
                    String logPic;
                    if (!Utils.isNull(images.get(i).getCompressPath())) {
                        if (images.get(i).getCompressPath().contains("content://")) {
                            logPic = PathUtil.getPath(this, Uri.parse(images.get(i).getCompressPath()));
                        } else {
                            logPic = images.get(i).getCompressPath();
                        }
                    } else {
                        if (images.get(i).getPath().contains("content://")) {
                            logPic = PathUtil.getPath(this, Uri.parse(images.get(i).getPath()));
                        } else {
                            logPic = images.get(i).getPath();
                        }
                    }
                    KLog.i("Android Q 特有Path::" + logPic);
                    if (!list.contains(logPic)) {
                        list.add(0, logPic);
                    }
                }
                if (list.size() > 0) {
                    rlRcv.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                } else {
                    rlRcv.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Counts the pictures whose URL is known during the current submit. The save request starts
     * only when this reaches list.size().
     */
    private int numAll=0;
    /**
     * Pre-fills one map per picture, so each asynchronous upload writes into its own slot by
     * position and the final order follows the list, not the order of completion. For example,
     * with [local, ".../C001/common/..."] the second entry is counted at once (numAll = 1), the
     * upload of the first then makes it 2, and uploadData runs.
     */
    private void getUrlData() {
        for (int i=0;i<list.size();i++){
            Map<String,String> map=new HashMap<>();
            map.put("picturePath","");
            map.put("thumbnailPath","");
            urlListMaps.add(map);
        }
        for (int i = 0; i < list.size(); i++) {
            // An effectively final copy of the index, so the upload callback writes into the slot
            // of its own picture.
            int position=i;
            File file = new File(list.get(i));
            // Entries containing "C001/common" are passed through as their URL with no upload
            // request and counted synchronously. If every entry is like this, uploadData runs
            // inside this loop on the last one.
            if (list.get(i).contains("C001/common")){
                numAll=numAll+1;
                urlListMaps.get(position).put("picturePath",list.get(position));
                if (numAll==list.size()){
                    uploadData();
                }
            }else {
                // Uploads the file as the multipart field "file" and stores the response's
                // data.originalUrl as that slot's picturePath.
                MyHttpRequest.upLoadFile(Urls.uploadImg, this, null, false, "file", file, new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            JSONObject data = jsonObject.getJSONObject("data");
                            // A failed upload shows a toast and dismisses the loading indicator.
                            // The count then stays below list.size(), so the save request is not
                            // sent.
                            numAll++;
                            urlListMaps.get(position).put("picturePath", data.getString("originalUrl"));
                            if (numAll == list.size()) {
                                uploadData();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dismissLoading();
                            MyToast.show("图片上传失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dismissLoading();
                        MyToast.show("图片上传失败，请稍后重试");
                    }
                });
            }
        }
    }

    /**
     * Joins the picturePath values with commas in list order, for example ["u1","u2"] becoming
     * "u1,u2" and no pictures becoming "". Diary entries send title and content to saveDiary.
     * Reports send reportType and the five fields to saveReportCommon. Edit mode switches to the
     * matching update endpoint and adds reportCode. Every request carries totalNum as sort.
     */
    private void uploadData() {
        String pic = "";
        for (int i = 0; i < urlListMaps.size(); i++) {
            if (i != 0) {
                pic = pic + "," + urlListMaps.get(i).get("picturePath");
            } else {
                pic = pic + urlListMaps.get(i).get("picturePath");
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("pictureUrl", pic);
        map.put("videoId", "");
        String url="";
        if (type == 3) {
            map.put("title", ed1.getText().toString());
            map.put("content", ed2.getText().toString());
            url=Urls.saveDiary;
        } else {
            url = Urls.saveReportCommon;
            map.put("reportType", type + "");
            map.put("finishWork", ed1.getText().toString());
            map.put("unFinishWork", ed2.getText().toString());
            // Daily reports take need-help from ed3 and the next plan from ed4, the reverse of
            // weekly and monthly, mirroring how modifyData fills the fields.
            if(type!=1&&type!=2){
                map.put("nextWorkPlan", ed4.getText().toString());
                map.put("needHelpWork", ed3.getText().toString());

            }else {
                map.put("nextWorkPlan", ed3.getText().toString());
                map.put("needHelpWork", ed4.getText().toString());
            }

            map.put("remark", ed5.getText().toString());
        }
        // An update identifies the stored entry through the reportCode of logEntity, whether it
        // came from the intent or from getOldData.
        if (modify) {
            map.put("reportCode", logEntity.getReportCode());
            if (type == 3) {
                url = Urls.updateDiary;
            } else {
                url = Urls.updateReportCommon;
            }
        }
        map.put("sort",totalNum+"");
        // On code "200" it posts a MyEvent named "RefreshLogFragment" on the default EventBus so
        // that subscribers can reload, then toasts success. Any other code toasts failure. The
        // screen closes in both cases.
        MyHttpRequest.postRequest(url, this, SignUtils2.makeSignStr(map), new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    dismissLoading();
                    JSONObject jsonObject1 = new JSONObject(response.body().toString());
                    if ("200".equals(jsonObject1.getString("code"))) {
                        EventBus.getDefault().post(new MyEvent("RefreshLogFragment"));
                        if (modify) {
                            MyToast.show("修改成功");
                        } else {
                            MyToast.show("发布成功");
                        }
                    } else {
                        if (modify) {
                            MyToast.show("修改失败，请稍后重试");
                        } else {
                            MyToast.show("发布失败，请稍后重试");
                        }
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissLoading();
                    if (modify) {
                        MyToast.show("修改失败，请稍后重试");
                    } else {
                        MyToast.show("发布失败，请稍后重试");
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                dismissLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
