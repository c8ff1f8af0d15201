/*
 * Shows a paged calendar dialog for a study plan, with one ViewPager page per inner list of
 * dayLists, each labelled by the entry at the same index in months. A cycle of "3" switches every
 * part to the year view: currentDate is formatted as yyyy-MM, the grid has 6 columns and the pager
 * is shorter. Any other cycle gives the month view, with yyyy-MM-dd and 7 columns. Every page
 * change, whether from an arrow or from currentDay, goes through onPageSelected, which keeps
 * position, the header label and the arrow visibility in step. Choosing a cell or the
 * back-to-current button stores choiceDate, rebuilds the pages so the highlight moves, reports the
 * date string to StudyDialogListener and closes the dialog.
 */
package com.belmeto.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.home.entity.StudyPlanDayEntity;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StudyPlanDialog extends Dialog {

    /**
     * 上一个月
     */
    private LinearLayout arrow_left;
    /**
     * 下一个月
     */
    private LinearLayout arrow_right;
    /**
     * 当前月数
     */
    private TextView tvMonth;
    /**
     * 年、月
     */
    private TextView tvType;
    /**
     * 取消
     */
    private TextView tvCancel;
    /**
     * 回到今天、回到当月
     */
    private TextView tvSure;
    /**
     * 所有月数
     */
    private List<String> months = new ArrayList<>();
    /**
     * One inner list of cells per pager page. months must hold an entry at every page index,
     * because pages, the header and the cell date strings all index both lists with the same
     * position.
     */
    private List<List<StudyPlanDayEntity>> dayLists = new ArrayList<>();
    /**
     * Receives the chosen date string. It may be null, and every call to it is guarded.
     */
    private StudyDialogListener listener = null;
    private NoScrollViewPager vp;
    /**
     * Today's date, formatted once in initLayoutRes. It is compared with cell date strings built
     * as a months entry + "-" + createTime.
     */
    private String currentDate;
    /**
     * 选中时间
     */
    private String choiceDate;
    /**
     * 3:年视图界面，其余为月视图界面
     */
    private String cycle;
    /**
     * Kept so that click handlers can re-attach the same adapter and force every page to rebuild.
     */
    private PagerAdapter mPagerAdapter;

    /**
     * 构造函数
     *
     * @param context
     * @param theme
     */
    public StudyPlanDialog(Context context, int theme) {
        // This constructor leaves months and dayLists empty and cycle null, so initLayoutRes takes
        // the month-view branches and the pager starts with no pages.
        super(context, theme);
        this.context = context;
        initLayoutRes();
    }

    private Context context;
    /**
     * Index of the page last reported by onPageSelected. The arrow handlers step from it, and a
     * cell click returns the pager to it.
     */
    private int position = 0;

    public StudyPlanDialog(Context context, List<List<StudyPlanDayEntity>> dayLists,
                           List<String> months, String cycle, StudyDialogListener listener) {
        // Fields are assigned before initLayoutRes because it reads cycle and months only once, to
        // pick the layout, the labels and the starting page.
        super(context);
        this.context = context;
        this.dayLists = dayLists;
        this.months = months;
        this.cycle = cycle;
        this.listener = listener;
        initLayoutRes();
    }

    /**
     * viewpager改变监听
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int selected) {
            // The year view shows the months entry unchanged. The month view shows what
            // Utils.getAccurateDate2 returns for bounds 5 and 7.
            if ("3".equals(cycle)) {
                tvMonth.setText(months.get(selected));
            } else {
                tvMonth.setText(Utils.getAccurateDate2(months.get(selected), 5, 7));
            }
            position = selected;
            // Arrow visibility follows the page. With 3 pages, page 0 shows only the right arrow,
            // page 2 shows only the left one and page 1 shows both. A single page hides both.
            if (position == 0) {
                arrow_left.setVisibility(View.INVISIBLE);
                if (months.size() > 1) {
                    arrow_right.setVisibility(View.VISIBLE);
                } else {
                    arrow_right.setVisibility(View.INVISIBLE);
                }
            } else if (months.size() - 1 == position) {
                arrow_right.setVisibility(View.INVISIBLE);
                if (months.size() > 1) {
                    arrow_left.setVisibility(View.VISIBLE);
                } else {
                    arrow_left.setVisibility(View.INVISIBLE);
                }
            } else if (position > 0 && position < months.size() - 1) {
                arrow_left.setVisibility(View.VISIBLE);
                arrow_right.setVisibility(View.VISIBLE);
            }
        }
    };

    private void initLayoutRes() {
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        SimpleDateFormat dateFormat;
        // cycle sets the precision of currentDate, which in turn sets how it is matched against
        // months entries and cell dates.
        if ("3".equals(cycle)) {
            dateFormat = new SimpleDateFormat("yyyy-MM");
        } else {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }
        Date date = new Date(System.currentTimeMillis());
        currentDate = dateFormat.format(date);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_study_plan, null);
        arrow_left = (LinearLayout) view.findViewById(R.id.arrow_left);
        arrow_right = (LinearLayout) view.findViewById(R.id.arrow_right);
        tvMonth = (TextView) view.findViewById(R.id.tvMonth);
        tvType = (TextView) view.findViewById(R.id.tvType);
        tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        tvSure = (TextView) view.findViewById(R.id.tvSure);
        vp = (NoScrollViewPager) view.findViewById(R.id.vp);
        // The pager height is fixed for each view here (90dp for the year view, 222dp for the
        // month view) instead of being measured from its pages.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vp.getLayoutParams();
        if ("3".equals(cycle)) {
            if (!months.isEmpty()) tvMonth.setText(months.get(0));
            tvType.setText("年");
            layoutParams.height = Utils.dip2px(context, 90);
            tvSure.setText("回到当月");
        } else {
            if (!months.isEmpty()) tvMonth.setText(Utils.getAccurateDate2(months.get(0), 5, 7));
            tvType.setText("月");
            layoutParams.height = Utils.dip2px(context, 222);
            tvSure.setText("回到今天");
        }
        vp.setLayoutParams(layoutParams);
        mPagerAdapter = new PagerAdapters();
        vp.setAdapter(mPagerAdapter);
        vp.addOnPageChangeListener(pageChangeListener);
        tvCancel.setOnClickListener(v -> dismiss());
        //回到今天或这个月
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the selection to today and notifies the listener. The pages are then
                // rebuilt and the pager moves back to the current page before the dialog closes.
                choiceDate = currentDate;
                if (listener != null) {
                    listener.onStudyClick(currentDate);
                }
                // Re-attaching the adapter and calling notifyDataSetChanged re-creates every page,
                // because getItemPosition answers POSITION_NONE. convert then runs again with the
                // new choiceDate.
                vp.setAdapter(mPagerAdapter);
                mPagerAdapter.notifyDataSetChanged();
                currentDay();
                dismiss();

            }
        });
        arrow_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At page 0 the left arrow does not move the pager; it shows a year or month toast
                // chosen by cycle.
                if (position > 0) {
                    vp.setCurrentItem(position - 1);
                } else {
                    if ("3".equals(cycle)) {
                        MyToast.show("已经是计划的第一年了");
                    } else {
                        MyToast.show("已经是计划的第一个月了");
                    }
                }
            }
        });
        arrow_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right limit is the last index of dayLists, which is the pager's page count.
                if (position < dayLists.size() - 1) {
                    vp.setCurrentItem(position + 1);
                } else {
                    if ("3".equals(cycle)) {
                        MyToast.show("已经是计划的最后一年了");
                    } else {
                        MyToast.show("已经是计划的最后一个月了");
                    }
                }
            }
        });
        // Sets the arrow state for page 0. If currentDay then moves to another page,
        // onPageSelected replaces this state. With an empty months list, both arrows keep their
        // layout defaults.
        if (months.size() == 1) {
            arrow_left.setVisibility(View.INVISIBLE);
            arrow_right.setVisibility(View.INVISIBLE);
        } else if (months.size() > 1) {
            arrow_left.setVisibility(View.INVISIBLE);
            arrow_right.setVisibility(View.VISIBLE);
        }
        // Runs after the adapter is attached, so the pager can already move to the page that
        // matches today.
        currentDay();
        setContentView(view);
        initBottom();
    }

    /**
     * 翻到当前年份（年视图）或当前月份（月视图）所在页
     */
    private void currentDay() {

        // Scans every months entry and moves to each match. The key is
        // getAccurateDate2(currentDate, 0, 4) in the year view and bounds 0 and 7 in the month
        // view. If no entry matches, the pager stays where it is.
        for (int jj = 0; jj < months.size(); jj++) {
            if ("3".equals(cycle)) {
                if (Utils.getAccurateDate2(currentDate, 0, 4).equals(months.get(jj))) {
                    vp.setCurrentItem(jj);
                }
            } else {
                if (Utils.getAccurateDate2(currentDate, 0, 7).equals(months.get(jj))) {
                    vp.setCurrentItem(jj);
                }
            }
        }
    }

    /**
     * 设置窗口大小、位置和动画
     */
    protected void initBottom() {
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        Window dialogWindow = this.getWindow();

        // The dialog width is the screen width minus 24dp. For example, a 1080px screen where 24dp
        // converts to 72px gives 1008px.
        int width = Utils.getScreenWidthPixel(context) - Utils.dip2px(context, 24);
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 调节灰色背景透明度[0-1]
        lp.dimAmount = 0.6f;
        // ColorDrawable(0) is fully transparent, so only the layout's own drawables show behind
        // the content.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.DialogFullWidthDimNotEnabled); // 添加动画

        // The edited attributes are written back here, because changing lp alone does not update
        // the window.
        getWindow().setAttributes(lp);
    }

    /**
     * Dismisses only while the dialog is showing, so calls on a closed dialog do nothing.
     */
    protected void safeDismiss() {
        if (isShowing()) {
            dismiss();
        }
    }

    private void changeBg(TextView textView, StudyPlanDayEntity s) {
    }

    /**
     * Binds the cells of one page. indexMonth is the page index and selects
     * months.get(indexMonth), which prefixes each cell's createTime to form a full date string.
     */
    class MyStudyDayAdapter extends BaseQuickAdapter<StudyPlanDayEntity, BaseViewHolder> {

        private Context context;
        private int indexMonth;//position

        public MyStudyDayAdapter(int item_study_plan_day_dialog, Context context, List<StudyPlanDayEntity> data, int position) {
            super(item_study_plan_day_dialog, data);
            this.context = context;
            this.indexMonth = position;
        }

        @Override
        protected void convert(BaseViewHolder helper, final StudyPlanDayEntity item) {
            TextView tvDay = helper.getView(R.id.tvDay);
            tvDay.setText(item.getCreateTime());
            // Styling is applied in order, and later steps overwrite earlier ones. Completion
            // state comes first, then the white style when the compare helper returns 3, and the
            // selection highlight last, so a selected cell always looks selected.
            if ("1".equals(item.getIfComplete())) {//已完成
                tvDay.setTextColor(Color.parseColor("#03B8F3"));
                tvDay.setBackgroundResource(R.drawable.shape_circle_2f_03b8f3);
            } else if ("0".equals(item.getIfComplete())) {//再计划，默认未完成
                tvDay.setTextColor(Color.parseColor("#333333"));
                tvDay.setBackgroundResource(R.drawable.shape_circle_eaeaea);
            }
            if ("3".equals(cycle)) {
                // The year view compares at month precision with getMonthCompareSize, and the
                // month view uses getTimeCompareSize. Only a result of 3 changes the cell.
                if (Utils.getMonthCompareSize(currentDate, months.get(indexMonth) + "-" + item.getCreateTime()) == 3) {
                    tvDay.setTextColor(Color.parseColor("#333333"));
                    tvDay.setBackgroundResource(R.drawable.shape_circle_white);
                }
            } else {
                if (Utils.getTimeCompareSize(currentDate, months.get(indexMonth) + "-" + item.getCreateTime()) == 3) {
                    tvDay.setTextColor(Color.parseColor("#333333"));
                    tvDay.setBackgroundResource(R.drawable.shape_circle_white);
                }
            }

            // Before any selection, the highlight falls on today's cell. After a selection, only
            // the chosen cell is highlighted, even when today is on the same page.
            if (Utils.isNull(choiceDate)) {//假如没有点击过日期，这时候选中的是当前日期
                if (currentDate.equals(months.get(indexMonth) + "-" + item.getCreateTime())) {
                    tvDay.setTextColor(Color.parseColor("#ffffff"));
                    tvDay.setBackgroundResource(R.drawable.shape_circle_03b8f3);
                }
            } else {//假如点击过的话
                if (choiceDate.equals(months.get(indexMonth) + "-" + item.getCreateTime())) {
                    tvDay.setTextColor(Color.parseColor("#ffffff"));
                    tvDay.setBackgroundResource(R.drawable.shape_circle_03b8f3);
                }
            }

            tvDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored date is this page's months entry joined to the cell's createTime
                    // with "-".
                    choiceDate = months.get(indexMonth) + "-" + item.getCreateTime();
                    // Re-attaching the adapter rebuilds every page with the new selection.
                    // setCurrentItem(position) then puts the pager back on the page last reported
                    // by onPageSelected.
                    vp.setAdapter(mPagerAdapter);
                    mPagerAdapter.notifyDataSetChanged();
                    vp.setCurrentItem(position);
                    if (listener != null) {
                        listener.onStudyClick(choiceDate);
                    }
                    dismiss();

                }
            });
        }
    }

    /**
     * Builds pages on demand, each holding a RecyclerView grid for one inner list of dayLists.
     */
    class PagerAdapters extends PagerAdapter {
        @Override
        public int getCount() {
            return dayLists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and re-create every live page
            // instead of keeping the old views. This is how selection changes reach the cells.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(context, R.layout.item_study_plan_rv, null);
            RecyclerView rv = (RecyclerView) view.findViewById(R.id.itemStudyRv);
            // The page index also serves as the months index inside the cell adapter.
            MyStudyDayAdapter infoAdapter = new MyStudyDayAdapter(R.layout.item_study_plan_day_dialog, context, dayLists.get(position), position);
            if ("3".equals(cycle)) {
                GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 6);//每行6个
                rv.setLayoutManager(mGridLayoutManager);
            } else {
                GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 7);//每行7个
                rv.setLayoutManager(mGridLayoutManager);
            }
            rv.setAdapter(infoAdapter);
            // The page view is its own key object, which matches the identity check in
            // isViewFromObject and the removeView cast in destroyItem.
            container.addView(view);
            return view;
        }
    }


}
