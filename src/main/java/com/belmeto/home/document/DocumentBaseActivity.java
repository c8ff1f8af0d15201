/*
 * Hosts the two CompanyFragment tabs, "1" for the library and "2" for recent items, in a ViewPager
 * driven by a MagicIndicator tab strip. initData builds both tabs and fills MyApp.downloadFiles
 * from the Download folder. About 500 ms later it creates the download folders if they are
 * missing, cleans them with FileUtils, and scans the folder again. onRestart posts an event that
 * makes the recent tab reload.
 */
package com.belmeto.home.document;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belmeto.MyApp;
import com.belmeto.R;
import com.belmeto.mine.MyOrderPagerAdapter;
import com.belmeto.tools.FileUtils;
import com.belmeto.tools.MyEvent;
import com.belmeto.view.ColorFlipPagerTitleView;
import com.briteto.ktea.common.klogutil.KLog;
import com.lorvavio.hospital.base.BaseAct;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class DocumentBaseActivity extends BaseAct {

    @BindView(R.id.iv_DataBaseBack)
    ImageView ivBack;
    @BindView(R.id.iv_DataBaseSearch)
    ImageView ivSearch;
    @BindView(R.id.indicator_view)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp)
    ViewPager viewPager;

    private Context mContext;
    /**
     * Tab labels, in the same order as the fragments added in initData.
     */
    private String title[] = {"资料库", "最近"};

    private MyOrderPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_base);
        mContext = DocumentBaseActivity.this;
        initState();

    }

    /**
     * initDownFiles runs once straight away and again after the delayed cleanup, so
     * MyApp.downloadFiles ends up matching the folder after deleteNullFile has run.
     */
    @Override
    public void initData() {

        // The timer fires once, and observeOn moves accept onto the main thread, so the file
        // cleanup below runs there.
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                try {
                    // The Download folder under the app's internal files directory is created if
                    // missing and then passed to FileUtils.deleteNullFile.
                    File file = new File(getFilesDir() + File.separator + "Download");
                    if (!file.exists())
                        file.mkdirs();
                    FileUtils.deleteNullFile(file);

                    // DownloadCache is handled the same way, but it is passed to
                    // FileUtils.deleteDir2.
                    File file2 = new File(getFilesDir() + File.separator + "DownloadCache");
                    if (!file2.exists())
                        file2.mkdirs();
                    FileUtils.deleteDir2(file2);

                } catch (Exception e) {
                    // Failures are only logged, so the rescan below still runs.
                    e.printStackTrace();
                }
                initDownFiles();
            }
        });


        // Their order sets the tab index: index 0 is the library tab and index 1 is the recent
        // tab.
        fragments.add(new CompanyFragment("1"));
        fragments.add(new CompanyFragment("2"));

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles across the strip's width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from title, so adding a tab needs both a title and a fragment at
                // the same index.
                return title == null ? 0 : title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setIncludeFontPadding(false);
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.getPaint().setFakeBoldText(true);

                simplePagerTitleView.setNormalColor(Color.rgb(51, 51, 51));
                // Uses the same selected color as the indicator line below.
                simplePagerTitleView.setSelectedColor(Color.rgb(225, 36, 22));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The line sizes are given in dp and converted to pixels for the current screen.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 46));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.rgb(225, 36, 22));
                return indicator;

            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwarding all three pager callbacks lets the indicator follow swipes, not just taps on
        // titles.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);

            }
        });
        pagerAdapter = new MyOrderPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive. Both therefore stay registered
        // for EventBus events and download broadcasts while the other tab is shown.
        viewPager.setOffscreenPageLimit(2);

        initDownFiles();


    }

    /**
     * MyApp.downloadFiles is cleared and refilled only when listFiles returns an array. If the
     * folder does not exist, the previous names are kept.
     */
    private void initDownFiles() {

        File file = new File(getFilesDir() + File.separator + "Download");
        File[] files = file.listFiles();
        if (files != null) {
            MyApp.downloadFiles.clear();
            for (int i = 0; i < files.length; i++) {

                MyApp.downloadFiles.add(files[i].getName());

                KLog.i(files[i].getName());

            }

        }

    }


    @OnClick({R.id.iv_DataBaseBack, R.id.iv_DataBaseSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_DataBaseBack:

                finish();

                break;
            case R.id.iv_DataBaseSearch:

                startActivity(new Intent(this, DocumentSearchActivity.class));

                break;

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the "2" tab acts on this event, reloading its recent list.
        EventBus.getDefault().post(new MyEvent("RefreshDocumentFragment"));

    }
}
