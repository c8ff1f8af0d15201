/*
 * Hosts the answer-record screen, with a tab strip over a ViewPager and one ExamRecordFragment per
 * record type. Views are bound in onCreate, and initData builds the pages and titles that
 * TabPagerAdapter pairs by position.
 */
package com.belmeto.tiku;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.view.consecutivescroller.TabPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lorvavio.hospital.base.BaseAct;

import java.util.ArrayList;
import java.util.List;

public class ExamRecordListActivity extends BaseAct {

    @BindView(R.id.common_title_txt)
    TextView commonTitleTxt;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private TabPagerAdapter mAdapter;
    private ArrayList<Fragment> fragments=new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_recordlist);
        ButterKnife.bind(this);
    }
    @Override
    public void initData() {
        initState();
        commonTitleTxt.setText("答题记录");
        // Tab 0 gets the empty type for all records, and tabs 1 to 5 get "1" to "5", the codes the
        // fragment and its adapter switch on. The title order below must follow this numbering.
        for(int i = 0; i< 6; i++){
            if(i == 0){
                fragments.add(new ExamRecordFragment(""));
            }else{
                fragments.add(new ExamRecordFragment(""+i));
            }
        }
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("智能");
        titles.add("专项");
        titles.add("模拟卷");
        titles.add("考试");
        titles.add("背题");
        mAdapter = new TabPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(mAdapter);
        // Tabs take their labels from the adapter's page titles, so they follow the same order as
        // the fragments.
        tabLayout.setupWithViewPager(viewPager);

    }

    @OnClick(R.id.common_back)
    public void onClick() {
        finish();
    }

}
