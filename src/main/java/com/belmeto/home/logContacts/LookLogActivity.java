/*
 * Shows a two-page log screen: the pager's pages are LogFragments built with "0" and "1", and two
 * tab rows switch between them. A filter icon is visible only on page 0. Pull-to-refresh and
 * load-more on the one shared refresh layout are forwarded to whichever fragment is current. The
 * filter icon opens LogChoiceActivity with the current filter values, and its result replaces
 * those values and is pushed to the page-0 fragment alone. Four rows open PublishLogsActivity with
 * a type number. initData reads the views bound in onCreate, so it must run after
 * ButterKnife.bind.
 */
package com.belmeto.home.logContacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.home.entity.ContactEntity;
import com.belmeto.home.publish.PublishLogsActivity;
import com.belmeto.mine.MyOrderPagerAdapter;
import com.belmeto.tools.Utils;
import com.belmeto.view.DrawableTextView;
import com.belmeto.view.consecutivescroller.ConsecutiveNoScrollViewPager;
import com.belmeto.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.lorvavio.hospital.base.BaseAct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 看日志
 */
public class LookLogActivity extends BaseAct {

    @BindView(R.id.common_title_txt) TextView common_title_txt;
    @BindView(R.id.common_right_iv) ImageView common_right_iv;
    @BindView(R.id.common_right_iv_ll) LinearLayout common_right_iv_ll;

    @BindView(R.id.llAllLogs) LinearLayout llAllLogs;
    @BindView(R.id.llMyLogs) LinearLayout llMyLogs;
    @BindView(R.id.llChoice) LinearLayout llChoice;
    @BindView(R.id.viewPager) ConsecutiveNoScrollViewPager viewPager;
    @BindView(R.id.rlDayLog) DrawableTextView rlDayLog;
    @BindView(R.id.rlDaily) DrawableTextView rlDaily;
    @BindView(R.id.rlWeekly) DrawableTextView rlWeekly;
    @BindView(R.id.rlMonthly) DrawableTextView rlMonthly;
    @BindView(R.id.consecutiveScrollerLayout) ConsecutiveScrollerLayout consecutiveScrollerLayout;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;

    /**
     * Its getItem is how the refresh callbacks find the current fragment, so the fragment list
     * order is the page order.
     */
    private MyOrderPagerAdapter pagerAdapter;
    /**
     * Kept separately because filter results are delivered only to this page-0 fragment.
     */
    private LogFragment logFragment0;

    /**
     * Index 0 holds the "0" fragment and index 1 holds the "1" fragment; the adapter, position and
     * changeUi all depend on this order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    // 当前 所在的 viewpager
    private int position = 0;

    /**
     * These filter values start empty, are sent to the filter screen each time it opens, and are
     * replaced by its result; getStringExtra returns null for a missing key, so they can become
     * null.
     */
    private String reportType = "";//日志类型
    private String startTime  = "";//开始时间
    private String endTime    = "";//结束时间
    @BindView(R.id.tvAll) TextView tvAll;
    /**
     * Sent as a Serializable extra through a direct cast, which relies on the concrete list class;
     * it starts as an ArrayList.
     */
    private List<ContactEntity> selectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_log);
        // The @BindView fields stay null until this binds them.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();

        common_title_txt.setText("看日志");
        common_right_iv_ll.setVisibility(View.VISIBLE);
        // 选择筛选
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)common_right_iv.getLayoutParams();
        layoutParams.width = Utils.dip2px(this, 20);
        layoutParams.height = Utils.dip2px(this, 20);
        common_right_iv.setLayoutParams(layoutParams);
        common_right_iv.setBackgroundResource(R.drawable.shaixuan);


        // The page-0 fragment is kept in logFragment0 so filter results can reach it; the page-1
        // fragment is reachable only through the adapter.
        logFragment0 = new LogFragment("0");
        fragments.add(logFragment0);
        fragments.add(new LogFragment("1"));
        pagerAdapter =new MyOrderPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // One refresh layout wraps both pages, so each callback looks up the fragment at the
        // pager's current item and hands it the activity's refresh layout. The LogFragment cast
        // holds because fragments contains only LogFragments.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((LogFragment) pagerAdapter.getItem(viewPager.getCurrentItem())).onLoadMore(LookLogActivity.this.refreshLayout);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((LogFragment) pagerAdapter.getItem(viewPager.getCurrentItem())).onRefresh(LookLogActivity.this.refreshLayout);
            }
        });
        // Posted so it runs after layout, when llChoice has a measured height; read before layout,
        // getHeight would return 0.
        llChoice.post(new Runnable() {
            @Override
            public void run() {
                viewPager.setAdjustHeight(llChoice.getHeight());
            }
        });
        // Keeps position and the tab styling in step whenever the selected page changes.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int selected) {
                position = selected;
                changeUi();
            }
        });
        // Starts an initial refresh, which reaches onRefresh above and loads whichever page is
        // current when it fires.
        refreshLayout.autoRefresh();

        // Styles the tabs for page 0 at start, since the page listener fires only on later
        // changes.
        changeUi();//改变调整状态
    }

    /**
     * Moves the pager to position and restyles both tab rows. In each row, child 0 is marked
     * selected and child 1 is made VISIBLE for the active page; for the other page, child 1 is
     * made INVISIBLE, which keeps its space. Each tab row therefore needs at least two children.
     * The filter icon row is shown on page 0 and GONE on page 1, matching the filter result going
     * only to page 0. Calling setCurrentItem for the page already shown does not select it again,
     * so this does not loop through onPageSelected.
     */
    private void changeUi(){
        viewPager.setCurrentItem(position);
        if(position == 0){
            llAllLogs.getChildAt(0).setSelected(true);
            llAllLogs.getChildAt(1).setVisibility(View.VISIBLE);
            common_right_iv_ll.setVisibility(View.VISIBLE);
            llMyLogs.getChildAt(0).setSelected(false);
            llMyLogs.getChildAt(1).setVisibility(View.INVISIBLE);
        }else{
            llAllLogs.getChildAt(0).setSelected(false);
            llAllLogs.getChildAt(1).setVisibility(View.INVISIBLE);
            common_right_iv_ll.setVisibility(View.GONE);
            llMyLogs.getChildAt(0).setSelected(true);
            llMyLogs.getChildAt(1).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives every click wired by the binding class and branches on the view's id.
     */
    @OnClick({R.id.common_back_img, R.id.common_right_iv_ll, R.id.rlDaily, R.id.rlMonthly, R.id.rlWeekly, R.id.rlDayLog, R.id.llAllLogs, R.id.llMyLogs})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.common_back_img://返回
                finish();
                break;

            case R.id.llAllLogs:
                position = 0;
                changeUi();
                break;

            case R.id.llMyLogs:
                position = 1;
                changeUi();
                break;
            case R.id.common_right_iv_ll://筛选
                // Passes the current filter so the filter screen can start from it; request code 1
                // is what onActivityResult checks.
                Intent intent2 = new Intent(this, LogChoiceActivity.class);
                intent2.putExtra("reportType",reportType);
                intent2.putExtra("startTime",startTime);
                intent2.putExtra("endTime",endTime);
                intent2.putExtra("selectList",(Serializable)selectList);
                startActivityForResult(intent2, 1);
                break;
            // 写日志
            case R.id.rlDayLog:
                // The type extra sent to PublishLogsActivity is 3 for rlDayLog, 0 for rlDaily, 1
                // for rlWeekly and 2 for rlMonthly; no result is requested.
                Intent intent3 = new Intent(this, PublishLogsActivity.class);
                intent3.putExtra("type",3);
                startActivity(intent3);
                break;
            case R.id.rlDaily:
                Intent intent4 = new Intent(this, PublishLogsActivity.class);
                intent4.putExtra("type",0);
                startActivity(intent4);
                break;
            case R.id.rlWeekly:
                Intent intent5 = new Intent(this, PublishLogsActivity.class);
                intent5.putExtra("type",1);
                startActivity(intent5);
                break;
            case R.id.rlMonthly:
                Intent intent6 = new Intent(this, PublishLogsActivity.class);
                intent6.putExtra("type",2);
                startActivity(intent6);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts the result whenever data is present for request code 1; resultCode is not
        // checked.
        if (requestCode == 1 && data != null) {
            reportType = data.getStringExtra("reportType");
            startTime = data.getStringExtra("startTime");
            endTime = data.getStringExtra("endTime");
            // The list comes back under the key "data", not "selectList" as it was sent. The
            // unchecked cast assumes that extra holds a List of ContactEntity.
            selectList = (List<ContactEntity>) data.getSerializableExtra("data");
            // Only the page-0 fragment gets the new filter; the page-1 fragment keeps its current
            // data.
            logFragment0.refreshData(startTime,endTime,reportType,selectList);
        }
    }
}
