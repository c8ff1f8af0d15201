/*
 * Hosts three feeds in a ViewPager: a fans VideoFragment, a ranking VideoFragment and a
 * RecommendedFragment, with a RadioGroup as tab bar kept in step with the pager both ways. A page
 * change from a swipe, a tab tap or a "HomeVedio1"/"HomeVedio2" event updates index, tab colours,
 * top icons, the keep-screen-on flag and the status bar style, and notifies the host through
 * OnFragmentInteractionListener. index is read later by the left button to choose the category
 * type. Lifecycle and visibility changes are passed to each child through setStoped, so a feed
 * plays only while this container is shown.
 */
package com.belmeto.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belmeto.R;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.Utils;
import com.belmeto.video.recommend.RecommendedFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoMainFragments extends ImmersionFragment {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rbRank)
    RadioButton rbRank;
    @BindView(R.id.rbFans)
    RadioButton rbFans;
    @BindView(R.id.rbRrecommed)
    RadioButton rbRrecommed;
    @BindView(R.id.insetsLayout)
    RelativeLayout insetsLayout;//屏幕的根布局
    @BindView(R.id.viewPager)
    ViewPager viewPager;//视频主页显示的fragment布局
    @BindView(R.id.layoutTop)
    FrameLayout layoutTop;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.ivRight)
    ImageView ivRight;

    /**
     * Set in onAttach by casting the host, which must therefore implement the interface; cleared
     * in onDestroy.
     */
    public OnFragmentInteractionListener mListener;

    //保存三个fragment  关注  排行   推荐
    private ArrayList<VideoFragment> fragments = new ArrayList<VideoFragment>();
    /**
     * Kept so that a tab tap onto the fans page can reload its first page.
     */
    private VideoFragment fansFragment;
    private MyAdapter pagerAdapter;
    Unbinder unbinder;
    private Context mContext;
    /**
     * Starts at 2 to match the pager's first page; initImmersionBar and onClick both read it.
     */
    private int index = 2;//显示当前子页面索引
    /**
     * Records whether keep-screen-on is on, so the fans and ranking pages do not apply it again.
     */
    private boolean isOpenLight = false;//是否打开常亮模式

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mListener = (OnFragmentInteractionListener) mContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Unregistered in onDestroy.
        EventBus.getDefault().register(this);
        init();
        return view;
    }

    /**
     * 初始化
     */
    private void init() {
        // The spacer view gets the system status bar height, so content starts below the
        // transparent status bar.
        int statusBarHeight = Utils.getStatusBarHeight(mContext);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) statusBar.getLayoutParams();
        params.height = statusBarHeight;
        statusBar.setLayoutParams(params);
        fansFragment = new VideoFragment("1");
        fragments.add(fansFragment); //关注  type =1
        fragments.add(new VideoFragment("2")); //排行 type =2
        fragments.add(new RecommendedFragment());
        // The adapter reads the outer fragments field, not the list passed in.
        pagerAdapter = new MyAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // With a limit of 2 all three pages stay alive, so the pager never destroys a child and
        // the fansFragment reference stays valid.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            //滑动每一页之后
            @Override
            public void onPageSelected(int position) {
                index = position;
                // Maps page 0 to fans, 1 to ranking and anything else to recommended. Checking the
                // radio fires onCheckedChanged, which returns early because the pager is already
                // on that page.
                radioGroup.check(position == 0 ? rbFans.getId()
                        : position == 1 ? rbRank.getId() : rbRrecommed.getId());
                updateButtons(position);
                if (mListener != null) {
                    mListener.onFragmentInteraction(position);
                }
                initImmersionBar();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This local shadows the field; an unknown id maps to page 0.
                int index = 0;
                if (checkedId == rbFans.getId()) {
                    index = 0;
                } else if (checkedId == rbRank.getId()) {
                    index = 1;
                } else if (checkedId == rbRrecommed.getId()) {
                    index = 2;
                }
                // This guard stops the loop between the check listener and onPageSelected.
                if (viewPager.getCurrentItem() == index) {
                    return;
                }
                viewPager.setCurrentItem(index);
                // Only a tab tap that changes the page reloads the fans feed; a swipe reaches this
                // listener with the pager already on that page and returns above.
                if (index == 0) {
                    fansFragment.loadPlayList(false);
                }
            }
        });
        // Opens on the recommended page, matching the initial index of 2.
        viewPager.setCurrentItem(2);
    }


    /**
     * Page 2 turns keep-screen-on off every time, and pages 0 and 1 turn it on only when it is
     * off. Pages 0 and 1 use white for the selected tab, white_9f for the others and white icons;
     * page 2 uses main_color, text_gray3 and black icons. The loop expects the first three
     * children of radioGroup to be RadioButtons.
     */
    private void updateButtons(int position) {

        if (position == 2) {
            isOpenLight = false;
            Utils.keepScreenLongLight(getActivity(), isOpenLight);
        } else {
            if (!isOpenLight) {
                isOpenLight = true;
                Utils.keepScreenLongLight(getActivity(), isOpenLight);
            }
        }

        for (int i = 0; i < 3; i++) {
            RadioButton rbButton = (RadioButton) radioGroup.getChildAt(i);

            if (position == 0 || position == 1) {
                if (position == i) {
                    rbButton.setTextColor(getResources().getColor(R.color.white));
                } else {
                    rbButton.setTextColor(getResources().getColor(R.color.white_9f));
                }

                ivLeft.setBackgroundResource(R.drawable.icon_menu);
                ivRight.setBackgroundResource(R.drawable.search_white_icon);
            } else {
                if (position == i) {
                    rbButton.setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    rbButton.setTextColor(getResources().getColor(R.color.text_gray3));
                }
                ivLeft.setBackgroundResource(R.drawable.icon_menu_black);
                ivRight.setBackgroundResource(R.drawable.search_black);
            }
        }
    }


    @Override
    public void initImmersionBar() {
        // Returns while detached, since ImmersionBar needs an activity.
        if (getActivity() == null) return;
        // The recommended page gets a white root with dark status bar text; the other pages get a
        // black root with light text.
        if (index == 2) {
            insetsLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            ImmersionBar.with(getActivity()).transparentStatusBar()
                    .statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.grey_3).keyboardEnable(false)
                    .navigationBarEnable(false)
                    .init();
        } else {
            insetsLayout.setBackgroundColor(Color.parseColor("#000000"));
            ImmersionBar.with(getActivity()).transparentStatusBar()
                    .statusBarDarkFont(false).flymeOSStatusBarFontColor(R.color.white).keyboardEnable(false)
                    .navigationBarEnable(false)
                    .init();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent event) {
        if (event.getHashMap() != null) {
            event.getHashMap();
        } else {
            String message = event.getMessage();
            // "HomeVedio1" moves to ranking and "HomeVedio2" to recommended; other messages are
            // ignored. The radio check moves the pager through onCheckedChanged, and the state
            // updates below also run here.
            if (message.equals("HomeVedio1")) {//跳转到排行--
                radioGroup.check(rbRank.getId());
                index = 1;
                updateButtons(1);
                if (mListener != null) {
                    mListener.onFragmentInteraction(1);
                }
                initImmersionBar();
            } else if (message.equals("HomeVedio2")) {//跳转到推荐---
                radioGroup.check(rbRrecommed.getId());
                index = 2;
                updateButtons(2);
                if (mListener != null) {
                    mListener.onFragmentInteraction(2);
                }
                initImmersionBar();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        mListener = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        for (int i = 0; i < fragments.size(); i++) {
            // A child is marked stopped when this container is not resumed, is hidden or is not
            // visible to the user; for example, hiding this fragment pauses all three feeds.
            fragments.get(i).setStoped(!isResumed() || isHidden() || !getUserVisibleHint());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setStoped(!isResumed() || isHidden() || !getUserVisibleHint());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setStoped(!isResumed() || isHidden() || !getUserVisibleHint());
        }
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int index);
    }

    /**
     * Serves pages straight from the outer fragments list; the list argument is not used.
     */
    class MyAdapter extends FragmentStatePagerAdapter {

        public MyAdapter(FragmentManager fm, List<VideoFragment> list) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
        }

    }

    /**
     * The left button opens categories with videoType "2" on the recommended page and "1"
     * otherwise; the right button opens search.
     */
    @OnClick({R.id.rlLeft, R.id.rlRight})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rlLeft) {//跳转到分类
            Intent intent = new Intent(mContext, VideoCatesActivity.class);
            if (index == 2) {
                intent.putExtra("videoType", "2");
            } else {
                intent.putExtra("videoType", "1");
            }
            startActivity(intent);
        } else if (id == R.id.rlRight) {//跳转到搜索--
            startActivity(new Intent(mContext, VideoSearchActivity.class));
        }
    }

}
