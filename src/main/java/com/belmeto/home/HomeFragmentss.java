/*
 * Drives the home tab: a fragment that binds its views with ButterKnife, asks a HomePagePresenter
 * for profile, banner, unread-message, news, navigation and to-do data, and draws each result in
 * the matching IHomepageView callback. Setup runs in init from onCreateView, where an automatic
 * pull-to-refresh fires the first round of requests, and onStart asks again for the profile,
 * counts and to-do list each time the fragment becomes visible. News paging state (pageNum, isEnd)
 * is shared between the refresh and load-more listeners and loadNewsList. Scrolling the outer
 * ConsecutiveScrollerLayout shrinks the avatar and widens the search bar into a compact header.
 * EventBus messages trigger account reloads, scrolling and to-do refreshes.
 */
package com.belmeto.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.WebCommonActivity;
import com.belmeto.home.adapter.ListAdapter;
import com.belmeto.home.adapter.NavigationAdapter;
import com.belmeto.home.adapter.NewsListsAdapter;
import com.belmeto.home.document.DocumentSearchActivity;
import com.belmeto.home.entity.HomeBannerEntity;
import com.belmeto.home.entity.NavigationEntity;
import com.belmeto.home.entity.NewsEntiry;
import com.belmeto.home.entity.UnReadMessageEntity;
import com.belmeto.home.search.SearchRecordActivity;
import com.belmeto.home.workbench.WorksActivity;
import com.belmeto.mine.entity.MineInfoEntity;
import com.belmeto.mine.set.UserInfosActivity;
import com.belmeto.mine.system.MyIntegralActivity;
import com.belmeto.mine.system.MyPraiseActivity;
import com.belmeto.mvp.presenter.HomePagePresenter;
import com.belmeto.mvp.view.IHomepageView;
import com.belmeto.tiku.SearchSubjectActivity;
import com.belmeto.tools.ClearMoreZeroUtil;
import com.belmeto.tools.FileUtils;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.NavigationTools;
import com.belmeto.tools.Utils;
import com.belmeto.view.CircleImageView;
import com.belmeto.view.RecycleViewDivider;
import com.belmeto.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragmentss extends SimpleImmersionFragment implements IHomepageView {

    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.llLevel)
    LinearLayout llLevel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smrRf)
    SmartRefreshLayout smrRf;
    @BindView(R.id.rlType)
    RelativeLayout rlType;
    @BindView(R.id.llSearch2)
    LinearLayout llSearch2;
    @BindView(R.id.llSearchConent)
    LinearLayout llSearchConent;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitle2)
    TextView tvTitle2;
    @BindView(R.id.ivTitleArrow)
    ImageView ivTitleArrow;
    @BindView(R.id.ivTitleArrow2)
    ImageView ivTitleArrow2;
    @BindView(R.id.homeBanner)
    Banner homeBanner;
    @BindView(R.id.rcvType)
    RecyclerView rcvType;
    @BindView(R.id.rcvNavigation)
    RecyclerView rcvNavigation;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.llViewFlipper)
    LinearLayout llViewFlipper;
    @BindView(R.id.llBanner)
    LinearLayout llBanner;
    @BindView(R.id.llNews)
    LinearLayout llNews;
    @BindView(R.id.llTask)
    LinearLayout llTask;
    @BindView(R.id.ivLevel)
    ImageView ivLevel;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.llName)
    LinearLayout llName;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.consecutiveScrollerLayout)
    ConsecutiveScrollerLayout consecutiveScrollerLayout;
    @BindView(R.id.ivHead2)
    CircleImageView ivHead2;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tvNextLevel)
    TextView tvNextLevel;
    @BindView(R.id.tvUpgradeScore)
    TextView tvUpgradeScore;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.llTodayTask)
    LinearLayout llTodayTask;
    @BindView(R.id.tvTodayTask)
    TextView tvTodayTask;
    @BindView(R.id.llMonthTask)
    LinearLayout llMonthTask;
    @BindView(R.id.tvMonthTask)
    TextView tvMonthTask;
    @BindView(R.id.tvNextLevel2)
    TextView tvNextLevel2;
    @BindView(R.id.llJob)
    LinearLayout llJob;
    @BindView(R.id.tvJob)
    TextView tvJob;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.spaceNews)
    View spaceNews;

    /**
     * Created in onCreateView before init, because init triggers an auto refresh whose listener
     * calls this presenter straight away.
     */
    private HomePagePresenter homePagePresenter;
    /**
     * After unbind runs in onDestroy, ButterKnife sets the bound view fields back to null, which
     * is why the view callbacks check a view for null before touching the layout.
     */
    Unbinder unbinder;

    /**
     * Page number of the last news request, starting at 1. Pull-to-refresh and the refreshAccount
     * event reset it to 1, only load-more increments it, and loadNewsList reads it to decide
     * whether to clear the list first.
     */
    private int pageNum = 1;
    /**
     * Set only when loadNewsList receives a null list; while true, load-more makes no request and
     * just ends the loading state.
     */
    private boolean isEnd = false;
    /**
     * The same list object is handed to NewsListsAdapter, so it is changed in place and each
     * change is followed by an adapter notify call rather than a new list.
     */
    private List<NewsEntiry> newsList = new ArrayList<>();
    private NewsListsAdapter adapter;

    private NavigationAdapter navigationAdapter;
    /**
     * Shared with NavigationAdapter in the same way: loadNavigationsList clears and refills it,
     * then notifies the adapter.
     */
    private ArrayList<NavigationEntity> navigationEntityList = new ArrayList<>();

    private int indexType = 0;//0视频 1题目 2资料
    /**
     * The order of the entries must match the indexType values, because the item click stores the
     * clicked position directly as indexType.
     */
    private ArrayList<String> typeLists = new ArrayList<>();
    private ListAdapter listAdapter;
    private Context mContext;
    private Activity mActivity;
    /**
     * Whether the type dropdown (rlType) is open; the title click toggles it, and picking an item
     * or tapping the overlay closes it.
     */
    private boolean isShow = false;

    /**
     * Backs the flipper pages; each page's click listener reads this list by position when it is
     * tapped, not when it is built.
     */
    private List<UnReadMessageEntity> unReadMessageEntityList = new ArrayList<>();

    /**
     * Last to-do counts from loadMyWorkList, kept so that initMyWork can redraw the task rows on
     * the updateNavigation event without a new request.
     */
    private int workInt = 0;
    private int mouthPlanInt = 0;
    private int dayPlanInt = 0;


    /**
     * Keeps the context that every Utils, Glide and Intent call in this class uses.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * The cast requires the host to be a FragmentActivity. The stored activity is what the
     * presenter is built with.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (FragmentActivity) activity;
    }

    /**
     * Inflates the layout, binds views, creates the presenter, then runs init, which depends on
     * both the bindings and the presenter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homess, container, false);
        unbinder = ButterKnife.bind(this, view);
        homePagePresenter = new HomePagePresenter(mActivity, this);
        init();
        // Registered once while the fragment lives and unregistered in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    private void init() {
        //状态栏高度
        int statusBarHeight = Utils.getStatusBarHeight(mContext);
        // Pushes the dropdown content below the status bar plus the 44 dp header, so the list
        // opens under the title bar rather than behind it.
        rlType.setPadding(0, statusBarHeight + Utils.dip2px(mContext, 44), 0, 0);
        // The compact search header is made as tall as the status bar plus 44 dp, with top padding
        // equal to the status bar, so its content sits below the transparent status bar.
        ViewGroup.LayoutParams layoutParams = llSearch.getLayoutParams();
        layoutParams.height = statusBarHeight + Utils.dip2px(mContext, 44);
        llSearch.setLayoutParams(layoutParams);
        llSearch.setPadding(0, statusBarHeight, 0, 0);

        // The top profile area is 146 dp plus the status bar height, padded the same way.
        ViewGroup.LayoutParams layoutParams1 = rlTop.getLayoutParams();
        layoutParams1.height = statusBarHeight + Utils.dip2px(mContext, 146);
        rlTop.setPadding(0, statusBarHeight, 0, 0);
        rlTop.setLayoutParams(layoutParams1);


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.HORIZONTAL, Utils.dip2px(mContext, 0.5f), getResources().getColor(R.color.line_gray)));
        adapter = new NewsListsAdapter(R.layout.item_news, mContext, newsList);
        recyclerView.setAdapter(adapter);
        //取消局部更新动画
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        //加载更多
        smrRf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the last page has been reached, a toast is shown and the footer is closed
                // through loadEnd, because no request goes out that would otherwise end it.
                if (isEnd) {
                    MyToast.show("没有更多数据了");
                    loadEnd();
                } else {
                    // The page number is raised before the request, so loadNewsList sees a value
                    // above 1 and appends instead of clearing.
                    pageNum++;
                    homePagePresenter.getNewsList(pageNum);
                }
            }
        });
        //下拉刷新
        smrRf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging and reloads news, to-do counts, banners and unread messages; each
                // reply comes back through its own load callback, and loadNewsList ends the
                // refresh spinner.
                pageNum = 1;
                isEnd = false;
                homePagePresenter.getNewsList(pageNum);
                homePagePresenter.getMyWorkList();
                homePagePresenter.getAllBanner();
                homePagePresenter.getNotReadMessageByEmployee();
            }
        });

        //scrollView滑动监听
        final RelativeLayout.LayoutParams ivHeadParams = (RelativeLayout.LayoutParams) ivHead.getLayoutParams();
        final LinearLayout.LayoutParams llSearchConentParams = (LinearLayout.LayoutParams) llSearchConent.getLayoutParams();
        final RelativeLayout.LayoutParams rcvTypeConentParams = (RelativeLayout.LayoutParams) rcvType.getLayoutParams();
        consecutiveScrollerLayout.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View scrollView, int scrollY, int oldScrollY, int scrollState) {
                //scrollY变化范围51
                if (scrollY > Utils.dip2px(mContext, 51)) {
                    // Past the threshold the header is fully collapsed: avatar at 22 dp and search
                    // box at screen width minus 58 dp. Both equal the interpolated values below at
                    // rate 1, so the size does not jump when the threshold is crossed.
                    ivHeadParams.height = Utils.dip2px(mContext, 22);
                    ivHeadParams.width = Utils.dip2px(mContext, 22);
                    llSearchConentParams.width = Utils.getScreenWidthPixel(mContext)
                            - Utils.dip2px(mContext, 58);
                    ivHead.setLayoutParams(ivHeadParams);
                    llSearchConent.setLayoutParams(llSearchConentParams);
                    // In the collapsed state the type list moves right to 46 dp, and the second
                    // avatar is shown in place of the first.
                    rcvTypeConentParams.setMargins(Utils.dip2px(mContext, 46), 0, 0, 0);
                    rcvType.setLayoutParams(rcvTypeConentParams);
                    ivHead2.setVisibility(View.VISIBLE);
                    ivHead.setVisibility(View.GONE);
                    llSearch.setBackgroundResource(R.drawable.home_title_bg);
                } else {
                    // rate runs from 0 at the top to 1 at the 51 dp threshold. At rate 0.5, for
                    // example, the avatar is 44 dp / 1.5 ≈ 29 dp, and the search box is screen
                    // width minus 24 dp minus 17 dp.
                    float rate = (float) scrollY / Utils.dip2px(mContext, 51);
                    //scrollY变化从小到大,ivHead的height和width变小
                    ivHeadParams.height = (int) (Utils.dip2px(mContext, 44) / (1 + rate));
                    ivHeadParams.width = (int) (Utils.dip2px(mContext, 44) / (1 + rate));
                    //scrollY变化从小到大,llSearchConent的width变小
                    llSearchConentParams.width = (int) (Utils.getScreenWidthPixel(mContext)
                            - Utils.dip2px(mContext, 24) - Utils.dip2px(mContext, 34) * rate);
                    ivHead.setLayoutParams(ivHeadParams);
                    llSearchConent.setLayoutParams(llSearchConentParams);

                    rcvTypeConentParams.setMargins(Utils.dip2px(mContext, 12), 0, 0, 0);
                    rcvType.setLayoutParams(rcvTypeConentParams);
                    ivHead2.setVisibility(View.GONE);
                    ivHead.setVisibility(View.VISIBLE);
                    llSearch.setBackgroundResource(R.drawable.bg_transparent);
                }
                // Any scroll at all swaps the in-page search bar for the fixed header; only
                // scrollY of exactly 0 shows the in-page one again.
                if (scrollY > 0) {
                    llSearch2.setVisibility(View.INVISIBLE);
                    llSearch.setVisibility(View.VISIBLE);
                } else {
                    llSearch2.setVisibility(View.VISIBLE);
                    llSearch.setVisibility(View.GONE);
                }
                // The name fades between 16 dp and 38 dp of scroll. At 27 dp, ent = 11/22 = 0.5
                // and alpha is 0.5. Beyond 38 dp, ent is clamped to 1 so alpha stays at 0.
                if (scrollY > Utils.dip2px(mContext, 16)) {
                    float ent = (float) (scrollY - Utils.dip2px(mContext, 16)) / (float) Utils.dip2px(mContext, 22);
                    if (ent > 1) {
                        ent = 1;
                    }
                    llName.setAlpha(1 - ent);
                } else {
                    llName.setAlpha(1);
                }
            }
        });
        // Cleared first so that running init again on a recreated view does not duplicate the
        // three entries.
        typeLists.clear();
        typeLists.add("视频");
        typeLists.add("题目");
        typeLists.add("资料");
        rcvType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rcvType.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.HORIZONTAL, Utils.dip2px(mContext, 0.5f), getResources().getColor(R.color.line_gray)));
        listAdapter = new ListAdapter(R.layout.item_home_title, mContext, typeLists);
        rcvType.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Choosing a type marks it in the list, closes the dropdown, copies the label into
                // both titles, and opens that type's search screen straight away.
                listAdapter.setChoice(position);
                indexType = position;
                isShow = false;
                rlType.setVisibility(View.GONE);
                ivTitleArrow.setBackgroundResource(R.drawable.white_down);
                ivTitleArrow2.setBackgroundResource(R.drawable.white_down);
                tvTitle.setText(typeLists.get(position));
                tvTitle2.setText(typeLists.get(position));
                if (indexType == 0) {
                    Intent intent = new Intent(mContext, SearchRecordActivity.class);
                    mContext.startActivity(intent);
                } else if (indexType == 1) {
                    Intent intent = new Intent(mContext, SearchSubjectActivity.class);
                    mContext.startActivity(intent);
                } else if (indexType == 2) {
                    Intent intent = new Intent(mContext, DocumentSearchActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        // Marks the current type when the view is (re)built; indexType survives view recreation
        // because it lives on the fragment.
        listAdapter.setChoice(indexType);


        // Navigation entries are shown in a four-column grid.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        rcvNavigation.setLayoutManager(manager);
        navigationAdapter = new NavigationAdapter(R.layout.item_home_navigation, mContext, navigationEntityList);
        rcvNavigation.setAdapter(navigationAdapter);

        //自动刷新
        smrRf.autoRefresh();
        // One-off requests at view creation: login check, cost config, watermark list, storage key
        // and navigation entries. Their results arrive through callbacks on this view.
        homePagePresenter.ceshi();
        homePagePresenter.checkLogin();//检测是否登录
        homePagePresenter.getCostConfig();
        homePagePresenter.getWatermarkList();
        homePagePresenter.getOSSkey();
        homePagePresenter.getNavigations();
    }

    /**
     * Runs every time the fragment starts, so the profile, unread count and to-do counts are
     * refetched whenever the user returns to this tab.
     */
    @Override
    public void onStart() {
        super.onStart();
        //获取个人信息
        homePagePresenter.getMineInfo();
        //获取未读信息数
        homePagePresenter.getCount();
        homePagePresenter.getMyWorkList();
    }


    /**
     * Delivered on the main thread, so it can change views directly. Only events without a hash
     * map are handled; the message text picks the action, and unknown messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent myEvent) {
        if (myEvent.getHashMap() == null) {
            if ("refreshAccount".equals(myEvent.getMessage())) {
                pageNum = 1;
                isEnd = false;
                // The cached watermark images are deleted before getWatermarkList is requested
                // again, so the images from the previous account are not reused.
                FileUtils.deleteWaterMarkBg(mContext,"watermark.jpg");
                FileUtils.deleteWaterMarkBg(mContext,"watermarkBlack.jpg");
                homePagePresenter.getNewsList(pageNum);
                homePagePresenter.getAllBanner();
                homePagePresenter.getNotReadMessageByEmployee();
                homePagePresenter.getWatermarkList();
                homePagePresenter.getOSSkey();
                homePagePresenter.getNavigations();
            } else if ("scrollToNews".equals(myEvent.getMessage())) {
                // Scrolls the outer layout so the banner section, which sits above the news list,
                // reaches the top.
                consecutiveScrollerLayout.scrollToChild(llBanner);
            } else if ("updateNavigation".equals(myEvent.getMessage())) {
                // Redraws the task rows from the stored counts, since the navigation flags that
                // gate each row may have changed.
                initMyWork();
            }
        }
    }

    /**
     * 状态栏设置
     */
    @Override
    public void initImmersionBar() {
        // getActivity can be null when the fragment is detached; ImmersionBar needs a live
        // activity.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        ImmersionBar.with(getActivity())
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
    }

    /**
     * Single handler for every listed clickable view, dispatched on the view id. Ids not matched
     * by a case, such as viewFlipper, do nothing here.
     */
    @OnClick({R.id.llSearch2, R.id.llSearchConent, R.id.llTitle, R.id.llTitle2, R.id.rlType
            , R.id.rlProgressBar, R.id.tvNextLevel2, R.id.llLevel, R.id.ivHead
            , R.id.tvMonthTaskLook, R.id.tvTodayTaskLook, R.id.tvJobLook, R.id.viewFlipper})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivHead:
                Intent intent = new Intent(mContext, UserInfosActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.llLevel://段位成长分析
                Intent intentLevel = new Intent(mContext, WebCommonActivity.class);
                // The web screen receives a full URL built by NavigationTools from the relative
                // path in Urls, together with a title.
                intentLevel.putExtra("url", NavigationTools.getAllUrl(mContext, Urls.getCapacityAnalysisGrowth));
                intentLevel.putExtra("title", "段位");
                startActivity(intentLevel);
                break;
            case R.id.tvMonthTaskLook:
                Intent intentMonth = new Intent(mContext, StudyPlanActivity.class);
                mContext.startActivity(intentMonth);
                break;
            case R.id.tvTodayTaskLook:
                //前往学习计划
                Intent intentToday = new Intent(mContext, StudyPlanActivity.class);
                mContext.startActivity(intentToday);
                break;
            case R.id.tvJobLook:
                //前往审批流
                Intent intentJonb = new Intent(mContext, WorksActivity.class);
                mContext.startActivity(intentJonb);
                break;
            case R.id.rlProgressBar://能量进度条
            case R.id.tvNextLevel2:
                //能量详情
                if (NavigationTools.navigation08) {//能量
                    Intent intentScore = new Intent(mContext, WebCommonActivity.class);
                    intentScore.putExtra("url", NavigationTools.getAllUrl(mContext, Urls.getCapacityAnalysisDetail));
                    intentScore.putExtra("title", "明细");
                    startActivity(intentScore);
                }
                break;
            case R.id.llTitle:
            case R.id.llTitle2:
                // Both title bars share one toggle, so the two arrows always show the same
                // direction.
                if (isShow) {
                    isShow = false;
                    rlType.setVisibility(View.GONE);
                    ivTitleArrow.setBackgroundResource(R.drawable.white_down);
                    ivTitleArrow2.setBackgroundResource(R.drawable.white_down);
                } else {
                    isShow = true;
                    rlType.setVisibility(View.VISIBLE);
                    ivTitleArrow.setBackgroundResource(R.drawable.white_up);
                    ivTitleArrow2.setBackgroundResource(R.drawable.white_up);
                }
                break;
            // Tapping the dropdown's own background area closes it without changing the selected
            // type.
            case R.id.rlType:
                isShow = false;
                rlType.setVisibility(View.GONE);
                ivTitleArrow.setBackgroundResource(R.drawable.white_down);
                ivTitleArrow2.setBackgroundResource(R.drawable.white_down);
                break;
            case R.id.llSearch2:
            case R.id.llSearchConent:
                // Opens the search screen for the type currently selected in the dropdown, the
                // same mapping the item click uses.
                if (indexType == 0) {
                    Intent intent2 = new Intent(mContext, SearchRecordActivity.class);
                    mContext.startActivity(intent2);
                } else if (indexType == 1) {
                    Intent intent3 = new Intent(mContext, SearchSubjectActivity.class);
                    mContext.startActivity(intent3);
                } else if (indexType == 2) {
                    Intent intent4 = new Intent(mContext, DocumentSearchActivity.class);
                    mContext.startActivity(intent4);
                }
                break;


        }
    }

    /**
     * Fills the profile header and saves some profile fields to shared storage. A null entity
     * leaves everything as it was, and a null tvName means the views are already unbound.
     */
    @Override
    public void loadMineInfo(MineInfoEntity mineInfoEntity) {
        if (mineInfoEntity != null) {
            if (tvName == null) {
                return;
            }
            GlideUtils.loadAvatar(mContext, mineInfoEntity.getHeadPhotoThumbUrl(), ivHead);
            GlideUtils.loadAvatar(mContext, mineInfoEntity.getHeadPhotoThumbUrl(), ivHead2);
            tvName.setText(mineInfoEntity.getNickName());
            ShareUtils shareUtils = new ShareUtils();
            // The company name is read from stored preferences, not from the profile entity.
            tvCompany.setText(shareUtils.getString(mContext,"companyName",""));
            tvLevel.setText(mineInfoEntity.getLvlName());
            String lvlText = mineInfoEntity.getLvlText();
            // The level text is split on a full-width comma and the part after it is shown. Text
            // "X，Y" shows "Y"; text without that comma clears the field.
            String[] lvlParts = lvlText.split("\\，");
            if (lvlParts.length > 1) {
                tvNextLevel2.setText(lvlParts[1]);
            } else {
                tvNextLevel2.setText("");
            }
            tvScore.setText(ClearMoreZeroUtil.subZeroAndDot(mineInfoEntity.getEnergyNum()));
            //若lvlFlag为0,则证明不是满级,则显示升级所需积分,反之则是满级。
            if ("0".equals(mineInfoEntity.getLvlFlag())) {
                tvNextLevel.setText(mineInfoEntity.getNextLvlName());
                tvUpgradeScore.setText(",距离" + mineInfoEntity.getNextLvlName() + "还剩" + ClearMoreZeroUtil.subZeroAndDot(mineInfoEntity.getNextNeedEnergyNum()) + "能量");
                // Fraction of the level's energy range already earned: max 200 with 50 still
                // needed gives (200 − 50) / 200 = 0.75, so the bar shows 75.
                float shengyu = (float) (Utils.changeNumber(mineInfoEntity.getLvlMaxNergyNum()) - Utils.changeNumber(mineInfoEntity.getNextNeedEnergyNum())) / (float) Utils.changeNumber(mineInfoEntity.getLvlMaxNergyNum());
                progressBar.setProgress((int) (shengyu * 100));
            } else {
                //已经达到最大等级
                progressBar.setProgress(100);
                tvUpgradeScore.setText("");
                tvNextLevel.setText("");
            }
            // The level icon is loaded only when a URL is present; otherwise the previous image
            // stays.
            if (!Utils.isNull(mineInfoEntity.getLvlImage())) {
                String url = mineInfoEntity.getLvlImage();
                GlideUtils.load(mContext, url, ivLevel, R.drawable.icon_wangzhe_23);
            }
            // These stored values come from the current profile, so other screens that read them
            // see the latest account data after each onStart.
            ShareUtils shareUtils2 = new ShareUtils();
            shareUtils2.putString(mContext, "appAccount", mineInfoEntity.getAppAccount());
            shareUtils2.putString(mContext, "bindingDeviceName", mineInfoEntity.getBindingDeviceName());
            shareUtils2.putString(mContext, "avatar_url", mineInfoEntity.getHeadPhotoThumbUrl());
            shareUtils2.putString(mContext, "nickname", mineInfoEntity.getNickName());

        }
    }


    /**
     * An empty or null list hides the whole banner section. Otherwise a new adapter is set on each
     * call, replacing the previous banner pages.
     */
    @Override
    public void loadBanner(List<HomeBannerEntity> homeBannerEntity) {
        if (llBanner == null) {
            return;
        }
        if (homeBannerEntity != null) {
            if (homeBannerEntity.size() > 0) {
                llBanner.setVisibility(View.VISIBLE);
                homeBanner.setAdapter(new BannerImageAdapter<HomeBannerEntity>(homeBannerEntity) {
                    @Override
                    public void onBindView(BannerImageHolder holder, HomeBannerEntity data, int position, int size) {
                        // Each image is drawn with 6-unit rounded corners, and a tap opens the
                        // entry's jump URL in the web screen with no title extra.
                        GlideUtils.loadCustomRound(mContext, data.getBannerUrl(), (ImageView) holder.itemView, 6);
                        holder.imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, WebCommonActivity.class);
                                intent.putExtra("url", data.getJumpUrl());
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }).addBannerLifecycleObserver(this)//添加生命周期观察者
                        .setBannerRound(Utils.dip2px(mContext, 6))
                        .setIndicator(new CircleIndicator(mContext));
            } else {//个数为0
                llBanner.setVisibility(View.GONE);
            }
        } else {
            llBanner.setVisibility(View.GONE);
        }
    }


    /**
     * Rebuilds the scrolling notice bar from the unread messages. Old pages are removed and
     * flipping is stopped before the new pages are added.
     */
    @Override
    public void loadNotReadMessage(List<UnReadMessageEntity> unreaderList) {
        if (viewFlipper == null) {
            if (llViewFlipper != null) {
                llViewFlipper.setVisibility(View.GONE);
            }
            return;
        }
        viewFlipper.removeAllViews();
        if (viewFlipper.isFlipping()) {
            viewFlipper.stopFlipping();
        }
        // The backing list is cleared only when the new list has items; a null list adds nothing.
        if (unreaderList != null && unreaderList.size() > 0) {
            unReadMessageEntityList.clear();
            llViewFlipper.setVisibility(View.VISIBLE);

        } else {
            llViewFlipper.setVisibility(View.GONE);
        }
        if (unreaderList != null) {
            unReadMessageEntityList.addAll(unreaderList);
        }
        // Flipping and its slide animations start only with two or more messages; a single page
        // stays still.
        if (unReadMessageEntityList.size() > 1) {
            viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_bottom_in));
            viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_up_out));
            viewFlipper.startFlipping();
        }
        try {
            for (int i = 0; i < unReadMessageEntityList.size(); i++) {
                // Each page is inflated without a parent and shows the message text and a
                // formatted creation time.
                View view = getLayoutInflater().inflate(R.layout.item_home_notice, null);
                TextView tvTime = view.findViewById(R.id.tvTime);
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                tvTitle.setText(unReadMessageEntityList.get(i).getMessage_content());
                tvTime.setText(Utils.getAccurateDate(unReadMessageEntityList.get(i).getCreate_time()));
                viewFlipper.addView(view);
                // The loop index is copied into a final local so each click listener keeps its own
                // position.
                int position = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //0积分通知，1点赞通知，2关注通知，3粉丝通知，4排名通知
                        Intent intent = null;
                        // The message type picks the screen, and the same number is passed as the
                        // messageType extra: 0 and 4 open the integral screen, 1 to 3 the praise
                        // screen. Any other type does nothing.
                        if ("0".equals(unReadMessageEntityList.get(position).getMessage_type())) {
                            intent = new Intent(mContext, MyIntegralActivity.class);
                            intent.putExtra("messageType",0);
                        } else if ("1".equals(unReadMessageEntityList.get(position).getMessage_type())) {
                            intent = new Intent(mContext, MyPraiseActivity.class);
                            intent.putExtra("messageType",1);
                        } else if ("2".equals(unReadMessageEntityList.get(position).getMessage_type())) {
                            intent = new Intent(mContext, MyPraiseActivity.class);
                            intent.putExtra("messageType",2);
                        } else if ("3".equals(unReadMessageEntityList.get(position).getMessage_type())) {
                            intent = new Intent(mContext, MyPraiseActivity.class);
                            intent.putExtra("messageType",3);
                        } else if ("4".equals(unReadMessageEntityList.get(position).getMessage_type())) {
                            intent = new Intent(mContext, MyIntegralActivity.class);
                            intent.putExtra("messageType",4);
                        }
                        if (intent != null) {
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Receives one page of news. Page 1 replaces the list and later pages append; only a null list
     * marks the end.
     */
    @Override
    public void loadNewsList(List<NewsEntiry> entiryList) {
        // Called first so the refresh or load-more spinner stops even if the views are already
        // gone.
        loadEnd();
        if (llNews == null) {
            return;
        }
        // The clear is notified before the append so the adapter never sees stale rows from an
        // earlier refresh.
        if (pageNum == 1) {
            newsList.clear();
            adapter.notifyDataSetChanged();
        }
        if (entiryList != null) {
            // The insertion start is the old size: with 10 rows and 10 new ones, rows 10 to 19 are
            // announced as inserted.
            int i = newsList.size();
            newsList.addAll(entiryList);
            adapter.notifyItemRangeInserted(i, entiryList.size());
            recyclerView.setVisibility(View.VISIBLE);
            llNews.setVisibility(View.VISIBLE);

        } else {
            // A null reply ends paging. The news section is hidden only if nothing has been loaded
            // at all, so earlier pages stay visible.
            isEnd = true;
            if (newsList.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                llNews.setVisibility(View.GONE);
            }
        }
    }

    /**
     * NavigationTools.getNavigation turns the server list into the entries to show. A null reply
     * keeps the current grid and hides it only when the grid is empty.
     */
    @Override
    public void loadNavigationsList(List<NavigationEntity> entityList) {
        if (rcvNavigation == null) {
            return;
        }
        if (entityList != null) {
            navigationEntityList.clear();
            navigationEntityList.addAll(NavigationTools.getNavigation(entityList));
            navigationAdapter.notifyDataSetChanged();// 更新全部数据
            rcvNavigation.setVisibility(View.VISIBLE);
        } else {
            if (navigationEntityList.size() == 0) {
                rcvNavigation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The count string is converted to an int and passed to the navigation adapter; the
     * rcvNavigation check skips this once the views are unbound.
     */
    @Override
    public void loadCount(String count) {
        int counts = Utils.changeNumber(count);
        if (rcvNavigation != null) {
            navigationAdapter.setChoice(counts);
        }
    }

    /**
     * Each count string is converted to an int, stored, and drawn by initMyWork.
     */
    @Override
    public void loadMyWorkList(String audioCount, String journalCount, String planCount) {
        workInt = Utils.changeNumber(audioCount);
        mouthPlanInt = Utils.changeNumber(journalCount);
        dayPlanInt = Utils.changeNumber(planCount);
        initMyWork();
    }

    /**
     * 初始化我的待办
     */
    private void initMyWork() {
        if (llTask == null) {
            return;
        }
        if (workInt == 0 && mouthPlanInt == 0 && dayPlanInt == 0) {
            llTask.setVisibility(View.GONE);
        } else {
            llTask.setVisibility(View.VISIBLE);
            if (workInt > 0) {
                tvJob.setText("我的待办(" + workInt + ")");
                // The approval row depends on navigation09, while both plan rows depend on
                // navigation04.
                if (NavigationTools.navigation09) {
                    llJob.setVisibility(View.VISIBLE);
                } else {
                    llJob.setVisibility(View.GONE);
                }
            } else {
                llJob.setVisibility(View.GONE);
            }
            if (mouthPlanInt > 0) {
                tvMonthTask.setText("本月任务(" + mouthPlanInt + ")");
                if (NavigationTools.navigation04) {
                    llMonthTask.setVisibility(View.VISIBLE);
                } else {
                    llMonthTask.setVisibility(View.GONE);
                }
            } else {
                llMonthTask.setVisibility(View.GONE);
            }
            if (dayPlanInt > 0) {
                tvTodayTask.setText("今日任务(" + dayPlanInt + ")");
                if (NavigationTools.navigation04) {
                    llTodayTask.setVisibility(View.VISIBLE);
                } else {
                    llTodayTask.setVisibility(View.GONE);
                }
            } else {
                llTodayTask.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 加载结束
     */
    private void loadEnd() {
        if (smrRf != null && smrRf.getState() == RefreshState.Refreshing) {
            smrRf.finishRefresh(true);
        }
        if (smrRf != null && smrRf.getState() == RefreshState.Loading) {
            smrRf.finishLoadMore(true);
        }
    }


    /**
     * The EventBus registration from onCreateView is undone here. Unbinding afterwards nulls the
     * view fields, which the null guards in the callbacks depend on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
