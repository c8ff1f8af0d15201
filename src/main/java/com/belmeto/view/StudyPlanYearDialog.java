/*
 * Shows a single-page month picker for one year as a 6-column grid built from the first inner list
 * of dayLists. Each cell is keyed as year + "-" + createTime. choiceDate and currentDate both
 * start as the current yyyy-MM, so the current month begins highlighted. A cell click only moves
 * the highlight, by storing a new choiceDate and rebinding the grid. The sure button reports
 * choiceDate to StudyDialogListener and closes the dialog, while cancel closes without reporting.
 */
package com.belmeto.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.home.entity.StudyPlanDayEntity;
import com.belmeto.tools.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StudyPlanYearDialog extends Dialog {

    /**
     * 取消
     */
    private TextView tvCancel;
    /**
     * 确定
     */
    private TextView tvSure;
    /**
     * Only the inner list at index 0 is displayed.
     */
    private List<List<StudyPlanDayEntity>> dayLists = new ArrayList<>();
    private StudyDialogListener listener = null;
    private int position = 0;
    private String currentDate;
    /**
     * Prefix for every cell's date key. Only the four-argument constructor sets it.
     */
    private String year;
    /**
     * 选中时间
     */
    private String choiceDate;
    /**
     * rv
     */
    private RecyclerView rvView;
    /**
     * adapter
     */
    private MyStudyDayAdapter adapter;

    /**
     * 构造函数
     *
     * @param context
     * @param theme
     */
    public StudyPlanYearDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // Adds an empty page so that initLayoutRes can read dayLists.get(0).
        dayLists.add(new ArrayList<>());
        initLayoutRes();
    }

    private Context context;

    public StudyPlanYearDialog(Context context, List<List<StudyPlanDayEntity>> dayLists,
                               String year, StudyDialogListener listener) {
        super(context);
        this.context = context;
        // The caller's list must contain at least one inner list, because initLayoutRes reads
        // index 0.
        this.dayLists = dayLists;
        this.year = year;
        this.listener = listener;
        initLayoutRes();
    }

    private void initLayoutRes() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        Date date = new Date(System.currentTimeMillis());
        currentDate = dateFormat.format(date);
        // The selection starts at the current month, so pressing sure without clicking any cell
        // reports the current month.
        choiceDate = dateFormat.format(date);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_study_plan_year, null);
        rvView = (RecyclerView) view.findViewById(R.id.rvView);
        tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        tvSure = (TextView) view.findViewById(R.id.tvSure);
        adapter = new MyStudyDayAdapter(R.layout.item_study_plan_day_dialog, context, dayLists.get(0));
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 6);//每行6个
        rvView.setLayoutManager(mGridLayoutManager);
        rvView.setAdapter(adapter);
        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the cell chosen last, or the current month if none was chosen.
                if (listener != null) {
                    listener.onStudyClick(choiceDate);
                }
                dismiss();

            }
        });
        setContentView(view);
        initBottom();
    }

    /**
     * 设置窗口大小、位置和动画
     */
    protected void initBottom() {
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        Window dialogWindow = this.getWindow();

        int width = Utils.getScreenWidthPixel(context) - Utils.dip2px(context, 24);
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 调节灰色背景透明度[0-1]
        lp.dimAmount = 0.6f;
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.DialogFullWidthDimNotEnabled); // 添加动画

        getWindow().setAttributes(lp);
    }

    protected void safeDismiss() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Binds the month cells. Styles overwrite each other in order: completion state, then the
     * compare result, then the selection.
     */
    class MyStudyDayAdapter extends BaseQuickAdapter<StudyPlanDayEntity, BaseViewHolder> {

        private Context context;

        public MyStudyDayAdapter(int item_study_plan_day_dialog, Context context, List<StudyPlanDayEntity> data) {
            super(item_study_plan_day_dialog, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, final StudyPlanDayEntity item) {
            TextView tvDay = helper.getView(R.id.tvDay);
            tvDay.setText(item.getCreateTime());
            if ("1".equals(item.getIfComplete())) {//已完成
                tvDay.setTextColor(Color.parseColor("#333333"));
                tvDay.setBackgroundResource(R.drawable.shape_circle_eaeaea);
            } else if ("0".equals(item.getIfComplete())) {//再计划，默认未完成
                tvDay.setTextColor(Color.parseColor("#08D2A5"));
                tvDay.setBackgroundResource(R.drawable.shape_circle_08d2a5);
            }
            // Only a result of 3 from Utils.getMonthCompareSize turns the cell white, overriding
            // the completion colors.
            if (Utils.getMonthCompareSize(currentDate, year + "-" + item.getCreateTime()) == 3) {
                tvDay.setTextColor(Color.parseColor("#333333"));
                tvDay.setBackgroundResource(R.drawable.shape_circle_white);
            }

            // Applied last, so the chosen month's highlight wins over all other styling.
            if (choiceDate.equals(year + "-" + item.getCreateTime())) {
                tvDay.setTextColor(Color.parseColor("#ffffff"));
                tvDay.setBackgroundResource(R.drawable.shape_circle_main_color);
            }

            tvDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choiceDate = year + "-" + item.getCreateTime();
                    // Rebinds every cell so the old highlight clears and the new one shows. The
                    // dialog stays open.
                    notifyDataSetChanged();
                }
            });
        }

    }


}
