/*
 * Shows a tabbed pager whose tab strip (a MagicIndicator) and ViewPager stay in step in both
 * directions. Tapping a title calls setCurrentItem, and the pager's page-change callbacks are
 * forwarded to the indicator so its line and colours follow every page change. initData builds the
 * fragment list first, then the navigator, whose tab count depends on that list, then the pager
 * adapter over the same list. Titles and fragments are kept in separate collections, so the number
 * of visible tabs is the length of the shorter one.
 */
package com.belmeto.home.search;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.home.myTest.MyTestFragment;
import com.belmeto.mine.MyOrderPagerAdapter;
import com.belmeto.view.ColorFlipPagerTitleView;
import com.briteto.ktea.common.klogutil.KLog;
import com.lorvavio.hospital.base.BaseAct;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MySearchActivity extends BaseAct {

    /**
     * Holds the activity itself; initData reads it to build the navigator, so it has to be
     * assigned before initData runs.
     */
    private Context mContext;
    private MyOrderPagerAdapter pagerAdapter;
    /**
     * Twelve labels, but getCount caps the tab count at the fragment count. With the three
     * fragments added in initData, only 全部, 题目 and 小视频 appear, and label i names fragment i.
     */
    private String[] title = {"全部","题目","小视频","视频","学习计划","资料库","日志","新闻","公告","考试","通讯录","面试"};
    /**
     * Read by both the navigator's getCount and the pager adapter, so tabs and pages are counted
     * from the same list.
     */
    private ArrayList<Fragment> fragments= new ArrayList<>();
    @BindView(R.id.common_title_txt)
    TextView common_title_txt;
    @BindView(R.id.indicator_view)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_search);
        mContext = this;
        initState();
    }

    @Override
    public void initData() {
        common_title_txt.setText("我的考试");

        // Three pages, each given a different string; the order of these adds is the tab order.
        fragments.add(new MyTestFragment(""));
        fragments.add(new MyTestFragment("0"));
        fragments.add(new MyTestFragment("1"));

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles across the strip's full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Example: min(12, 3) = 3 tabs. Taking the minimum keeps every index passed to
                // getTitleView valid for title and gives each tab a page.
                return title == null ? 0 : Math.min(title.length, fragments.size());
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setIncludeFontPadding(false);
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.rgb(0x81, 0x81, 0x81));
                simplePagerTitleView.setSelectedColor(Color.rgb(0xe1,0x24,0x16));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured separately for each title, so each tap moves the pager
                        // to that title's own page; the forwarded pager callbacks then move the
                        // indicator.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 42dp width set below rather than sizing
                // it to the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 42));
                // A 1dp radius on a 2dp-high line turns both ends into half circles.
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));

                // The leading and trailing edges use different interpolators, so during a swipe
                // the line stretches and then catches up.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // Same red as the selected title colour, so the line and the active title match.
                indicator.setColors(Color.rgb(0xe1,0x24,0x16));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // The indicator learns of page changes only through these forwarded callbacks, including
        // changes started by a title tap.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                KLog.i("======" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });

        pagerAdapter = new MyOrderPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page alive. From page 0, pages 1 and 2 are
        // both within reach, so switching tabs never recreates a fragment's view.
        viewPager.setOffscreenPageLimit(2);

    }

    @OnClick({R.id.common_back_img})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.common_back_img:
                finish();
                break;
        }
    }
}
