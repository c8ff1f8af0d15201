/*
 * Shows one work log passed in through the intent: initData picks labels and text for five
 * title/content rows by report type, hides the middle section for type "3", optionally overrides
 * the header, and turns a comma-separated picture URL string into a three-column image grid. The
 * same URL list feeds both the grid adapter and imageInfoList, so a tapped cell's position is also
 * the index of its preview image. readData then posts the log's id to the server, and the back
 * icon closes the screen.
 */
package com.belmeto.home.logContacts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.entity.LogEntity;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.GridSpacingItemDecoration;
import com.belmeto.tools.NavigationTools;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.belmeto.view.MyRoundLayout;
import com.lorvavio.hospital.base.BaseAct;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日志详情页
 */
public class LogDetailActivity extends BaseAct {

    /**
     * Title/content pairs 1 to 5 are relabelled per report type in initData; pairs 3 to 5 are only
     * filled for types "0", "1" and "2".
     */
    @BindView(R.id.tvTitle1)
    TextView tvTitle1;
    @BindView(R.id.tvConent1)
    TextView tvConent1;
    @BindView(R.id.tvTitle2)
    TextView tvTitle2;
    @BindView(R.id.tvConent2)
    TextView tvConent2;
    @BindView(R.id.tvTitle3)
    TextView tvTitle3;
    @BindView(R.id.tvConent3)
    TextView tvConent3;
    @BindView(R.id.tvTitle4)
    TextView tvTitle4;
    @BindView(R.id.tvConent4)
    TextView tvConent4;
    @BindView(R.id.tvTitle5)
    TextView tvTitle5;
    @BindView(R.id.tvConent5)
    TextView tvConent5;
    /**
     * Hidden for type "3" reports, shown for every other type.
     */
    @BindView(R.id.llMiddle)
    LinearLayout llMiddle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Wraps the picture grid; only made visible here when the log has at least one picture URL.
     */
    @BindView(R.id.rlRcv)
    RelativeLayout rlRcv;

    private MyImagsAdapter adapter;
    /**
     * URLs shown in the grid; replaced by a fixed-size list from Arrays.asList when pictures
     * exist, so it must not be added to afterwards.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Preview entries in the same order as list, so an adapter position is also an index into this
     * list.
     */
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    //数据
    private LogEntity logEntity;

    @BindView(R.id.tvLogsTitle)
    TextView tvLogsTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logs_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        // The caller must put a LogEntity under "data"; every later step dereferences it without a
        // null check.
        logEntity = (LogEntity) getIntent().getSerializableExtra("data");
        // Type "3" fills only the first two rows with title and content; "0" maps finish,
        // unfinished, need-help, next-plan and remark in that order, while "1" and "2" swap rows 3
        // and 4. Any other type leaves every label untouched.
        if ("3".equals(logEntity.getReportType())) {
            tvTitle1.setText("标题");
            tvConent1.setText(logEntity.getTitle());

            tvTitle2.setText("内容");
            tvConent2.setText(logEntity.getContent());

            tvLogsTitle.setText(logEntity.getEmployeeName()+"的日志");
        } else if ("0".equals(logEntity.getReportType())) {
            tvTitle1.setText("今日完成工作");
            tvConent1.setText(logEntity.getFinishWork());

            tvTitle2.setText("未完成工作");
            tvConent2.setText(logEntity.getUnFinishWork());

            tvTitle3.setText("需协调工作");
            tvConent3.setText(logEntity.getNeedHelpWork());

            tvTitle4.setText("明日工作计划");
            tvConent4.setText(logEntity.getNextWorkPlan());

            tvTitle5.setText("备注");
            tvConent5.setText(logEntity.getRemark());

            tvLogsTitle.setText(logEntity.getEmployeeName()+"的日报");
        } else if ("1".equals(logEntity.getReportType())) {
            tvTitle1.setText("本周完成工作");
            tvConent1.setText(logEntity.getFinishWork());

            // The summary label is filled from getUnFinishWork, the same getter the daily report
            // shows as unfinished work.
            tvTitle2.setText("本周工作总结");
            tvConent2.setText(logEntity.getUnFinishWork());

            tvTitle3.setText("下周工作计划");
            tvConent3.setText(logEntity.getNextWorkPlan());

            tvTitle4.setText("需协调与帮助");
            tvConent4.setText(logEntity.getNeedHelpWork());

            tvTitle5.setText("备注");
            tvConent5.setText(logEntity.getRemark());

            tvLogsTitle.setText(logEntity.getEmployeeName()+"的周报");
        } else if ("2".equals(logEntity.getReportType())) {
            tvTitle1.setText("本月工作内容");
            tvConent1.setText(logEntity.getFinishWork());

            tvTitle2.setText("本月工作总结");
            tvConent2.setText(logEntity.getUnFinishWork());

            tvTitle3.setText("下月工作计划");
            tvConent3.setText(logEntity.getNextWorkPlan());

            tvTitle4.setText("需帮助与支持");
            tvConent4.setText(logEntity.getNeedHelpWork());

            tvTitle5.setText("备注");
            tvConent5.setText(logEntity.getRemark());

            tvLogsTitle.setText(logEntity.getEmployeeName()+"的月报");
        }

        // The remark placeholder runs after the type branches, so it overwrites an empty remark
        // set above; type "3" never fills row 5 and skips it.
        if("3".equals(logEntity.getReportType())){
            llMiddle.setVisibility(View.GONE);
        }else {
            llMiddle.setVisibility(View.VISIBLE);

            if (Utils.isNull(logEntity.getRemark())) {
                tvConent5.setText("无");
            }
        }

        // An optional "title" extra replaces the employee-based header set above and shrinks it to
        // 16sp.
        String title = getIntent().getStringExtra("title");
        if(!Utils.isNull(title)){
            tvLogsTitle.setText(title);
            tvLogsTitle.setTextSize(Dimension.SP,16);
        }

        // For example "a.jpg,b.jpg" becomes two entries; String.split drops trailing empty pieces,
        // so a value of only commas yields an empty list and leaves the grid section untouched.
        String pictureUrl = logEntity.getPictureUrl();
        if (!Utils.isNull(pictureUrl)) {
            list = Arrays.asList(pictureUrl.split(","));
            if (list.size() > 0) {
                rlRcv.setVisibility(View.VISIBLE);
            }
        }

        //图片显示的gridView
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, Utils.dip2px(this, 12), false);
        recyclerView.addItemDecoration(gridSpacingItemDecoration);
        adapter = new MyImagsAdapter(R.layout.item_my_news, this, list);
        recyclerView.setAdapter(adapter);
        // Filled after the adapter is attached but before any tap can reach it; origin and
        // thumbnail both use the same URL.
        ImageInfo imageInfo;
        for (String s : list) {
            imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(s);
            imageInfo.setThumbnailUrl(s);
            imageInfoList.add(imageInfo);
        }

        readData();

        NavigationTools.setWaterMark(this, "14");
    }

    /**
     * Posts the log's id, passed through SignUtils2.makeSignStr, to Urls.getReportById; the fields
     * on screen come only from the intent's entity.
     */
    private void readData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", logEntity.getId());
        MyHttpRequest.postRequest(Urls.getReportById, this, SignUtils2.makeSignStr(map), new JsonCallback<String>(){
            @Override
            public void onSuccess(Response<String> response) {

            }
        });

    }


    /**
     * Bound to the back icon; closes the screen.
     */
    @OnClick(R.id.ivBack)
    public void onClick() {
        finish();
    }


    /**
     * Renders each picture URL as a square cell and opens a full-screen preview on tap.
     */
    class MyImagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context context;
        private int width;
        private int height;

        public MyImagsAdapter(int layoutResId, Context context, List<String> data) {
            super(layoutResId, data);
            this.context = context;
            // Screen width minus 48 dp of gaps, split into three; e.g. a 1080 px screen with
            // Utils.dip2px returning 144 gives (1080-144)/3 = 312 px per side. Height equals width
            // so cells are square.
            width = (Utils.getScreenWidthPixel(context) - Utils.dip2px(context, 48)) / 3;
            height = width;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            MyRoundLayout myRl = helper.getView(R.id.myRl);
            ImageView ivBg = helper.getView(R.id.ivBg);
            LinearLayout llDelete = helper.getView(R.id.llDelete);
            LinearLayout llAdd = helper.getView(R.id.llAdd);

            // The cell's parent in item_my_news must be a RelativeLayout, or this cast fails.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) myRl.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            myRl.setLayoutParams(layoutParams);

            // Delete and add controls are hidden so cells only show and preview pictures.
            llDelete.setVisibility(View.GONE);
            llAdd.setVisibility(View.GONE);

            myRl.setVisibility(View.VISIBLE);
            // default_news is the placeholder passed to GlideUtils for this cell.
            GlideUtils.load(LogDetailActivity.this, item, ivBg, R.drawable.default_news);
            myRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at tap time, so the preview opens at the cell's
                    // current position, which is the same index in imageInfoList.
                    ImagePreview
                            .getInstance()
                            .setContext(LogDetailActivity.this)
                            .setIndex(helper.getLayoutPosition())
                            .setShowCloseButton(true)
                            .setImageInfoList(imageInfoList)
                            .start();
                }
            });
        }
    }
}
