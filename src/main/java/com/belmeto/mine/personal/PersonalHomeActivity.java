/*
 * Shows one user's profile page, chosen by the "employeeCode" intent extra, with a header of
 * profile details and four tabbed content fragments inside a pull-to-refresh layout. onCreate
 * stores the code, then init compares it with the code saved in ShareUtils under "employeecode",
 * so each fragment knows whether this is the viewer's own page (type 0) or someone else's (type
 * 1). initData fetches the profile through getData and fills the header. Refresh and load-more
 * gestures are forwarded to whichever fragment the pager is showing. The follow button calls
 * toFollow, which decides between following and unfollowing from the label currently shown in
 * tvFocus.
 */
package com.belmeto.mine.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.mine.MyOrderPagerAdapter;
import com.belmeto.mine.entity.MineInfoEntity;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.tools.old.SignUtils;
import com.belmeto.view.CircleImageView;
import com.belmeto.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.belmeto.view.consecutivescroller.ConsecutiveViewPager;
import com.belmeto.view.consecutivescroller.TabPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.lorvavio.hospital.base.BaseAct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PersonalHomeActivity extends BaseAct {

    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.ll_mine_top)
    LinearLayout llMineTop;
    @BindView(R.id.llFocus)
    LinearLayout llFocus;
    @BindView(R.id.ivFocus)
    ImageView ivFocus;
    @BindView(R.id.tvFocus)
    TextView tvFocus;
    @BindView(R.id.ivUserImg)
    CircleImageView ivUserImg;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserId)
    TextView tvUserId;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvJob)
    TextView tvJob;
    @BindView(R.id.llThreeInfo)
    LinearLayout llThreeInfo;
    @BindView(R.id.tvPraiseNum)
    TextView tvPraiseNum;
    @BindView(R.id.tvFocusOnNum)
    TextView tvFocusOnNum;
    @BindView(R.id.tvFansNumb)
    TextView tvFansNumb;
    @BindView(R.id.tvCollectNum)//我的收藏
            TextView tvCollectNum;
    @BindView(R.id.llFourInfo)
    LinearLayout llFourInfo;
    @BindView(R.id.rlUserInfos)
    RelativeLayout rlUserInfos;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ConsecutiveViewPager viewPager;
    @BindView(R.id.consecutiveScrollerLayout)
    ConsecutiveScrollerLayout consecutiveScrollerLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set to this activity in onCreate before init runs, so init and the request callbacks can use
     * it as their Context.
     */
    private Context mContext;
    private MineInfoEntity mineInfoEntity;
    private String[] title = {"视频", "集合", "新闻", "课程"};
    private MyNewsFragment myNewsFragment;
    private MyLongVideosFragment myLongVideosFragment;
    private MyVediosFragment myVediosFragment;
    private MyVideoFragment myVideoFragment;
    private TabPagerAdapter mAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MyOrderPagerAdapter pagerAdapter;
    /**
     * Profile owner taken from the intent extra; it is sent with both the profile request and the
     * follow request.
     */
    private String employeeCode;
    /**
     * 0 when the stored login code matches employeeCode, otherwise 1; it is passed to every
     * fragment's constructor.
     */
    private int type = 1;

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_mines);
        // Must be read before init, which compares this value with the stored code and hands it to
        // the fragments.
        employeeCode  = getIntent().getStringExtra("employeeCode");
        mContext      = this;
        initState2();
        init();
    }
    /**
     * Builds the tabs and wires the refresh listener; it relies on the bound views already being
     * present after setContentView.
     */
    private void init() {
        // Pushes the top bar down by the status bar height so its contents are not drawn under the
        // status bar.
        int statusBarHeight = Utils.getStatusBarHeight(mContext);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llMineTop.getLayoutParams();
        lp.setMargins(0, statusBarHeight, 0, 0);
        llMineTop.setLayoutParams(lp);

        ShareUtils shareUtils = new ShareUtils();

        // Local that shadows the field; defaults to "" when nothing is stored, so equals never
        // receives a null receiver, and a missing login counts as viewing another user (type 1).
        String employeeCode = shareUtils.getString(mContext, "employeecode", "");
        if (employeeCode.equals(this.employeeCode)) {
            type = 0;
        } else {
            type = 1;
        }

        myVideoFragment = new MyVideoFragment(this.employeeCode, this.type);
        myVediosFragment = new MyVediosFragment(this.employeeCode, this.type);
        myNewsFragment = new MyNewsFragment(this.employeeCode, this.type);
        myLongVideosFragment = new MyLongVideosFragment(this.employeeCode, this.type);

        // Insertion order sets the pager index of each fragment (0 video, 1 "集合", 2 news, 3 "课程")
        // and must match both getTabs and the index checks in the refresh listener.
        fragments.add(myVideoFragment);
        fragments.add(myVediosFragment);
        fragments.add(myNewsFragment);
        fragments.add(myLongVideosFragment);
        mAdapter = new TabPagerAdapter(getSupportFragmentManager(), getTabs(), fragments);
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);
        //TabLayout布局完成后，按其高度调整ViewPager高度
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                viewPager.setAdjustHeight(tabLayout.getHeight());
            }
        });

        // Each gesture goes to the fragment at the current pager index; any index other than 0, 1
        // or 2 falls through to the last fragment. For example, swiping up while the news tab
        // (index 2) is showing calls myNewsFragment.onLoadMore. The activity's own refreshLayout
        // is passed rather than the callback argument.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (viewPager.getCurrentItem() == 0) {
                    myVideoFragment.onLoadMore(PersonalHomeActivity.this.refreshLayout);
                } else if (viewPager.getCurrentItem() == 1) {
                    myVediosFragment.onLoadMore(PersonalHomeActivity.this.refreshLayout);
                } else if (viewPager.getCurrentItem() == 2) {
                    myNewsFragment.onLoadMore(PersonalHomeActivity.this.refreshLayout);
                } else {
                    myLongVideosFragment.onLoadMore(PersonalHomeActivity.this.refreshLayout);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (viewPager.getCurrentItem() == 0) {
                    myVideoFragment.onRefresh(PersonalHomeActivity.this.refreshLayout);
                } else if (viewPager.getCurrentItem() == 1) {
                    myVediosFragment.onRefresh(PersonalHomeActivity.this.refreshLayout);
                } else if (viewPager.getCurrentItem() == 2) {
                    myNewsFragment.onRefresh(PersonalHomeActivity.this.refreshLayout);
                } else {
                    myLongVideosFragment.onRefresh(PersonalHomeActivity.this.refreshLayout);
                }

            }
        });
        this.llBack.setVisibility(View.VISIBLE);

    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Requests the profile for employeeCode with parameters signed by SignUtils2 and fills the
     * header on success; the loading indicator is dismissed on both success and error.
     */
    private void getData() {
        showLoading();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("employeeCode", this.employeeCode);

        // The anonymous TypeToken subclass keeps the generic type LzyResponse<MineInfoEntity>,
        // which erasure would otherwise drop, so the response can be parsed into that wrapper.
        Type type = new TypeToken<LzyResponse<MineInfoEntity>>() {
        }.getType();

        MyHttpRequest.getDefault().postRequest(type, null, Urls.getMyInfo, SignUtils2.makeSignStr(paramsMap), false, new ObserverCallback<MineInfoEntity>() {
            @Override
            public void onSuccess(MineInfoEntity myInfoBean) throws Exception {
                // The top area is made visible only after a successful load.
                rlTop.setVisibility(View.VISIBLE);

                mineInfoEntity = myInfoBean;

                tvUserName.setText(mineInfoEntity.getNickName());//用户名
                tvUserId.setText("手机号:" + mineInfoEntity.getAppAccount());//手机号
                tvJob.setText(mineInfoEntity.getPost());//用户职称
                tvAge.setText(mineInfoEntity.getAge() + "岁");//年龄
                tvLocation.setText(mineInfoEntity.getAddress());//地址
                tvFansNumb.setText(mineInfoEntity.getFansNum());//粉丝数量
                tvFocusOnNum.setText(mineInfoEntity.getFocusOnNum());//关注数量
                tvPraiseNum.setText(mineInfoEntity.getGetPraiseNum());//获赞数量
                tvCollectNum.setText(mineInfoEntity.getCollectNum());//我的收藏数量

                ShareUtils shareUtils = new ShareUtils();


                String employeeCode = shareUtils.getString(mContext, "employeecode", "");
                // The follow button is hidden when the loaded profile belongs to the logged-in
                // user. Otherwise it is shown, and it switches to "已关注" only when isFans is "1";
                // in every other case the label keeps whatever the layout set.
                if (mineInfoEntity.getEmployeeCode().equals(employeeCode)) {
                    llFocus.setVisibility(View.GONE);
                } else {
                    llFocus.setVisibility(View.VISIBLE);
                    if ("1".equals(mineInfoEntity.getIsFans())) {
                        ivFocus.setVisibility(View.GONE);
                        tvFocus.setText("已关注");
                    }
                }

                GlideUtils.loadAvatar(mContext, mineInfoEntity.getHeadPhotoUrl(), ivUserImg);

                dismissLoading();
            }

            @Override
            public void onError(String e) {
                dismissLoading();
                MyToast.show(Utils.onErrorTips(e));
            }
        });
    }

    @OnClick({R.id.llBack, R.id.llFocus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack://返回
                finish();
                break;
            case R.id.llFocus://关注
                if (Urls.antiShake.check()) {
                    return;
                }

                toFollow();
                break;
            default:
                break;
        }
    }

    /**
     * Sends a follow or unfollow request for employeeCode and updates the button when the server
     * accepts it.
     */
    private void toFollow() {
        Map<String, Object> paramsMap = new HashMap<>();
        Map<String, String> params = new HashMap<>();

        String followStatus = "";
        // The label is the only record of follow state: "关注" (not yet followed) sends followStatus
        // "1" to follow, and any other text sends "0" to unfollow.
        if ("关注".equals(tvFocus.getText().toString())) {//0 未关注 1 已关注
            followStatus = "1";
        } else {
            followStatus = "0";
        }
        paramsMap.put("employeeCode", this.employeeCode);
        paramsMap.put("followStatus", followStatus);
        // The signature covers employeeCode and followStatus together with a timestamp and a
        // 14-character nonce; all five values are then sent as plain parameters.
        String timestamp = SignUtils.getTimeStamp();
        String nonce = SignUtils.getRandomString(14);
        String sign = SignUtils.makeSignStr(paramsMap, timestamp, nonce, false);

        params.put("employeeCode", this.employeeCode);
        params.put("followStatus", followStatus);
        params.put("timestamp", timestamp);
        params.put("nonce", nonce);
        params.put("sign", sign);

        MyHttpRequest.getDefault().postRequestCompat(null, Urls.toFollow, params, false, new ObserverCallback<String>() {
            @Override
            public void onSuccess(String s) throws Exception {
                JSONObject object = new JSONObject(s);
                // Success needs both code "200" and data.rst "true"; in either failure case the
                // server's msg is shown.
                if ("200".equals(object.getString("code"))) {
                    JSONObject data = object.getJSONObject("data");
                    if ("true".equals(data.getString("rst"))) {
                        // The label is read again here, so the toast and toggle follow the same
                        // text that chose followStatus, as long as nothing changed it in the
                        // meantime.
                        if ("关注".equals(tvFocus.getText().toString())) {
                            MyToast.show("关注成功");
                            ivFocus.setVisibility(View.GONE);
                            tvFocus.setText("已关注");
                        } else {
                            MyToast.show("取消关注");
                            ivFocus.setVisibility(View.VISIBLE);
                            tvFocus.setText("关注");
                        }
                    } else {
                        MyToast.show(object.getString("msg"));
                    }
                } else {
                    MyToast.show(object.getString("msg"));
                }
            }

            @Override
            public void onError(String e) {
                MyToast.show(Utils.onErrorTips(e));
            }
        });

    }

    /**
     * Tab titles in pager order; the list must stay aligned with the fragments list built in init.
     */
    private List<String> getTabs() {
        List<String> tabs = new ArrayList<>();
        tabs.add("视频");
        tabs.add("集合");
        tabs.add("新闻");
        tabs.add("课程");
        return tabs;
    }

}
