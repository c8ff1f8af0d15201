/*
 * Hosts two WorkFragment pages in a pager, page 0 built with "0" and page 1 with "1". It keeps a
 * pair of tab headers, a batch toggle and a filter screen in step with them. The position field
 * holds the current page: tab clicks, pager selection and the filter result all write it, then
 * call changeUi, which moves the pager and redraws the tabs. Filter values (times, pass, selected
 * contacts) live here, go out to WorkChoiceActivity, and come back through onActivityResult. That
 * method refreshes only the fragment on the returned page.
 */
package com.belmeto.home.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.home.entity.ContactEntity;
import com.belmeto.mine.MyOrderPagerAdapter;
import com.belmeto.view.NoScrollViewPager;
import com.lorvavio.hospital.base.BaseAct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorksActivity extends BaseAct {
    @BindView(R.id.ivPlDelete)
    ImageView ivPlDelete;
    @BindView(R.id.llAudit)
    LinearLayout llAudit;
    @BindView(R.id.llAudited)
    LinearLayout llAudited;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MyOrderPagerAdapter pagerAdapter;
    private int position = 0;
    /**
     * The pages are kept both in the adapter list and as fields, so clicks and filter results can
     * call them directly.
     */
    private WorkFragment logFragment0;
    private WorkFragment logFragment1;
    /**
     * Tracks only which batch icon is showing. It flips on every llBatch click, alongside
     * logFragment0.batchData().
     */
    private boolean batchShow = false;
    @BindView(R.id.llShaixuan)
    LinearLayout llShaixuan;
    @BindView(R.id.llBatch)
    LinearLayout llBatch;

    /**
     * Filter state starts empty and is overwritten wholesale by each filter result, with null for
     * any extra the result leaves out.
     */
    private String startTime = "";
    private String endTime = "";
    private String pass = "";

    private List<ContactEntity> selectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_works);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        logFragment0 = new WorkFragment("0");
        logFragment1 = new WorkFragment("1");
        fragments.add(logFragment0);
        fragments.add(logFragment1);
        pagerAdapter = new MyOrderPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int selected) {
                // Writing position back here and calling changeUi keeps the tab highlight in line
                // with the pager, however the page changes.
                position = selected;
                changeUi();
            }
        });
        viewPager.setNoScroll(true);

        // Draws the tabs for the starting page 0 before any selection event has fired.
        changeUi();
    }

    private void changeUi() {
        // Runs first so the pager follows position when changeUi is reached from a tab click or a
        // filter result.
        viewPager.setCurrentItem(position);
        if (position == 0) {
            // Each tab LinearLayout must hold its label at child 0 and an indicator at child 1.
            // INVISIBLE rather than GONE keeps the indicator's space, so the header does not
            // shift.
            llAudit.getChildAt(0).setSelected(true);
            llAudit.getChildAt(1).setVisibility(View.VISIBLE);

            llAudited.getChildAt(0).setSelected(false);
            llAudited.getChildAt(1).setVisibility(View.INVISIBLE);

            // The batch control is shown only on page 0, because its click acts on logFragment0
            // alone.
            llBatch.setVisibility(View.VISIBLE);
        } else {
            llAudit.getChildAt(0).setSelected(false);
            llAudit.getChildAt(1).setVisibility(View.INVISIBLE);

            llAudited.getChildAt(0).setSelected(true);
            llAudited.getChildAt(1).setVisibility(View.VISIBLE);

            llBatch.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.commonLeftBack, R.id.llAudit, R.id.llAudited, R.id.llBatch, R.id.llShaixuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commonLeftBack:
                finish();
                break;
            case R.id.llAudit:
                position = 0;
                changeUi();
                break;
            case R.id.llAudited:
                position = 1;
                changeUi();
                break;
            case R.id.llBatch:
                // batchData runs on every click whatever batchShow is. The icon below therefore
                // tracks the click count's parity: the first click shows pl_delete_choice, the
                // second shows pl_delete.
                logFragment0.batchData();
                if (batchShow) {
                    batchShow = false;
                    ivPlDelete.setBackgroundResource(R.drawable.pl_delete);
                } else {
                    batchShow = true;
                    ivPlDelete.setBackgroundResource(R.drawable.pl_delete_choice);
                }
                break;
            case R.id.llShaixuan:
                Intent intent = new Intent(this, WorkChoiceActivity.class);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("position", position);
                intent.putExtra("pass", pass);
                // The current page is sent too, so the filter screen can return it along with the
                // chosen filters.
                intent.putExtra("selectList", (Serializable) selectList);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the filter screen started above. A null data intent leaves all filter
        // state unchanged.
        if (requestCode == 1 && data != null) {
            startTime = data.getStringExtra("startTime");
            endTime = data.getStringExtra("endTime");
            pass = data.getStringExtra("pass");
            selectList = (List<ContactEntity>) data.getSerializableExtra("data");
            // If the result carries no position, the current page is kept.
            position = data.getIntExtra("position", position);
            changeUi();
            if (position == 0) {
                // Page 0 is refreshed with an empty pass value, so the pass filter applies to page
                // 1 only. It stays stored for the next filter launch.
                logFragment0.refreshData(startTime, endTime, "", selectList);
            } else {
                logFragment1.refreshData(startTime, endTime, pass, selectList);
            }
        }
    }
}
