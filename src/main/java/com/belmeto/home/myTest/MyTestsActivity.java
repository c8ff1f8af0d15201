/*
 * Hosts the "my exams" screen: three MyTestFragment tabs, one per status filter, in a ViewPager
 * driven by a MagicIndicator tab strip. initData sets the title, builds the fragments, the tab
 * titles and the underline indicator, forwards pager scroll events to the indicator and attaches
 * the pager adapter. Tapping a tab title moves the pager, and swiping moves the indicator. The
 * back arrow, bound through ButterKnife, finishes the activity.
 */
package com.belmeto.home.myTest;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belmeto.R;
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

public class MyTestsActivity extends BaseAct {
    private Context mContext;
    /**
     * The title count drives getCount, and each title's position must match the fragment added at
     * the same position in initData.
     */
    private String[] title = {"全部", "未开考", "已结束"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MyOrderPagerAdapter pagerAdapter;
    @BindView(R.id.indicator_view)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.common_title_txt)
    TextView common_title_txt;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tests);
        mContext = this;
        initState();
    }

    @Override
    public void initData() {

        common_title_txt.setText("我的考试");
        // The filters "", "0" and "1" are sent to the server as each tab's examStatus, in the same
        // order as the titles.
        fragments.add(new MyTestFragment(""));
        fragments.add(new MyTestFragment("0"));
        fragments.add(new MyTestFragment("1"));

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title == null ? 0 : title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView clipPagerTitleView = new ColorFlipPagerTitleView(context);
                clipPagerTitleView.setIncludeFontPadding(false);
                clipPagerTitleView.setText(title[index]);
                clipPagerTitleView.setTextSize(16);
                clipPagerTitleView.setNormalColor(Color.rgb(129, 129, 129));
                clipPagerTitleView.setSelectedColor(Color.rgb(225, 36, 22));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In exact mode the line keeps the fixed 42 dp width set below, whatever the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 42));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.rgb(225, 36, 22));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The pager does not move the indicator by itself; these three callbacks keep it in step
        // with swipes.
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
        // With three pages, a limit of two keeps every fragment alive, so each one runs its own
        // page-1 reload in onStart when the activity starts again.
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * Receives clicks through the listener set up in MyTestsActivity_ViewBinding, which calls this
     * method for the back arrow.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
