/*
 * Shows the user's profile page: a header with avatar, name, counters and level badge, above three
 * four-column grids of navigation entries. onCreateView binds the views, registers for EventBus,
 * offsets the header and fills the grids from NavigationTools. Each onStart re-reads the stored
 * employee code and posts a signed request, and updateData writes the reply into the header and
 * into shared preferences. An "updateNavigation" event rebuilds the grids. onClick sends taps to
 * other screens or to explanatory dialogs.
 */
package com.belmeto.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.WebCommonActivity;
import com.belmeto.mine.adapter.MineAdapter;
import com.belmeto.mine.entity.MineInfoEntity;
import com.belmeto.mine.entity.MineNavigationEntity;
import com.belmeto.mine.set.SettingActivity;
import com.belmeto.mine.set.UserInfosActivity;
import com.belmeto.mine.system.MyNoticeActivity;
import com.belmeto.mine.system.MyPraiseActivity;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.NavigationTools;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.video.SearchVideoResultActivity;
import com.belmeto.view.CircleImageView;
import com.belmeto.view.InitDialog;
import com.belmeto.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.briteto.ktea.ktExtends.ShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends ImmersionFragment {
    @BindView(R.id.rl_mine_top)
    RelativeLayout rl_mine_top;
    @BindView(R.id.llSetting)
    LinearLayout llSetting;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.ivMessage)
    ImageView ivMessage;

    @BindView(R.id.ivSign)
    ImageView ivSign;
    @BindView(R.id.rlMessage)
    RelativeLayout rlMessage;
    @BindView(R.id.ivUserImg)
    CircleImageView ivUserImg;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserId)
    TextView tvUserId;
    @BindView(R.id.tvPraiseNum)
    TextView tvPraiseNum;
    @BindView(R.id.tvFocusOnNum)
    TextView tvFocusOnNum;
    @BindView(R.id.tvFansNumb)
    TextView tvFansNumb;
    @BindView(R.id.tvCollectNum)
    TextView tvCollectNum;
    @BindView(R.id.tv_mine_sign_in)
    TextView tvMineSignIn;
    @BindView(R.id.ll_mine_sign_in)
    LinearLayout llMineSignIn;
    @BindView(R.id.tvLearnDay)
    TextView tvLearnDay;
    @BindView(R.id.tvLearnTime)
    TextView tvLearnTime;
    @BindView(R.id.tvSubjectNum)
    TextView tvSubjectNum;
    @BindView(R.id.rvKnowledge)
    RecyclerView rvKnowledge;
    @BindView(R.id.rvLearn)
    RecyclerView rvLearn;
    @BindView(R.id.rvWork)
    RecyclerView rvWork;
    /**
     * Set in onCreateView and released in onDestroy; after release every bound view field below is
     * null, so no view may be touched after that.
     */
    Unbinder unbinder;

    /**
     * Re-read from shared preferences on each onStart and sent as the request's only parameter;
     * empty string when nothing is stored.
     */
    private String employeeCode;

    @BindView(R.id.tvWork)
    TextView tvWork;
    @BindView(R.id.consecutiveScrollerLayout)
    ConsecutiveScrollerLayout consecutiveScrollerLayout;
    private MineInfoEntity mineInfoEntity;
    /**
     * Host context from onAttach; init, onStart, updateData and onClick all depend on it, so none
     * may run before attachment.
     */
    private Context mContext;
    /**
     * Each adapter wraps its matching list below by reference, so the lists are changed in place
     * and then notified, never replaced.
     */
    private MineAdapter knowledgeAdapter, learnAdapter, workAdapter;

    /**
     * initAdapter clears each list before refilling it, so repeated refreshes never duplicate
     * entries.
     */
    private List<MineNavigationEntity> knowledgeLists = new ArrayList<>();
    private List<MineNavigationEntity> learnLists = new ArrayList<>();
    private List<MineNavigationEntity> workLists = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must come before init, which reads the bound fields at once.
        unbinder = ButterKnife.bind(this, view);
        // The check avoids a second registration if the view is created again for the same
        // fragment instance, since EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        init();
        return view;
    }

    private void init() {
        // Pushes the top bar below the status bar, which initImmersionBar makes transparent; a 24
        // px status bar, for example, gives a 24 px top margin.
        int height = Utils.getStatusBarHeight(mContext);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_mine_top.getLayoutParams();
        params.setMargins(0, height, 0, 0);
        rl_mine_top.setLayoutParams(params);

        llMineSignIn.setVisibility(View.VISIBLE);
        llSetting.setVisibility(View.VISIBLE);
        rlMessage.setVisibility(View.VISIBLE);

        // Each grid needs its own layout manager, because RecyclerView does not allow one manager
        // on two views.
        GridLayoutManager gm = new GridLayoutManager(mContext, 4);
        rvKnowledge.setLayoutManager(gm);
        knowledgeAdapter = new MineAdapter(R.layout.item_mine, mContext, knowledgeLists);
        rvKnowledge.setAdapter(knowledgeAdapter);

        GridLayoutManager gm1 = new GridLayoutManager(mContext, 4);
        rvLearn.setLayoutManager(gm1);
        learnAdapter = new MineAdapter(R.layout.item_mine, mContext, learnLists);
        rvLearn.setAdapter(learnAdapter);

        GridLayoutManager gm2 = new GridLayoutManager(mContext, 4);
        rvWork.setLayoutManager(gm2);
        workAdapter = new MineAdapter(R.layout.item_mine, mContext, workLists);
        rvWork.setAdapter(workAdapter);

        initAdapter();
    }

    /**
     * Called from init and on each updateNavigation event; all three adapters must already exist
     * because each is notified here.
     */
    private void initAdapter() {
        knowledgeLists.clear();
        knowledgeLists.addAll(NavigationTools.getMineKnowledge());
        knowledgeAdapter.notifyDataSetChanged();

        learnLists.clear();
        learnLists.addAll(NavigationTools.getMineLearn());
        learnAdapter.notifyDataSetChanged();

        workLists.clear();
        workLists.addAll(NavigationTools.getMineWork());
        // Title and grid of the work section are hidden together when NavigationTools returns no
        // entries, and shown again by a later refresh that returns some.
        if (workLists.size() == 0) {
            tvWork.setVisibility(View.GONE);
            rvWork.setVisibility(View.GONE);
        } else {
            tvWork.setVisibility(View.VISIBLE);
            rvWork.setVisibility(View.VISIBLE);
            workAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading here rather than once in onCreateView refreshes the header each time the page
        // becomes visible again, for example after returning from settings or the user info
        // screen.
        employeeCode = new ShareUtils().getString(mContext, "employeecode", "");
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("employeeCode", employeeCode);
        // The TypeToken tells the parser to read the reply as an LzyResponse wrapping a
        // MineInfoEntity; onSuccess then receives the inner entity.
        MyHttpRequest.getDefault().postRequest((new TypeToken<LzyResponse<MineInfoEntity>>() {
                }).getType(), null, Urls.getMyInfo, SignUtils2.makeSignStr(params), false
                , new ObserverCallback<MineInfoEntity>() {
                    @Override
                    public void onSuccess(MineInfoEntity mineInfoEntity) throws Exception {
                        MineFragment.this.mineInfoEntity = mineInfoEntity;
                        updateData(mineInfoEntity);
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

    /**
     * Fills each header view from the profile; the second line shows the stored company name, not
     * an id.
     */
    private void updateData(MineInfoEntity mineInfoEntity) {
        tvUserName.setText(mineInfoEntity.getNickName());
        tvUserId.setText(new ShareUtils().getString(mContext, "companyName", ""));
        tvFansNumb.setText(mineInfoEntity.getFansNum());
        tvFocusOnNum.setText(mineInfoEntity.getFocusOnNum());
        tvPraiseNum.setText(mineInfoEntity.getGetPraiseNum());
        tvCollectNum.setText(mineInfoEntity.getCollectNum());
        tvMineSignIn.setText(mineInfoEntity.getLvlName());
        // Prefixing with an empty string turns the converted number into a String, so setText
        // shows it as text instead of treating an int as a resource id.
        tvLearnDay.setText("" + Utils.changeNumber(mineInfoEntity.getStudyDays()));
        tvLearnTime.setText(mineInfoEntity.getStudyTime());
        tvSubjectNum.setText("" + Utils.changeNumber(mineInfoEntity.getAnswerNum()));

        GlideUtils.loadAvatar(mContext, mineInfoEntity.getHeadPhotoThumbUrl(), ivUserImg);

        //存储信息
        new ShareUtils().putString(mContext, "appAccount", mineInfoEntity.getAppAccount());
        new ShareUtils().putString(mContext, "bindingDeviceName", mineInfoEntity.getBindingDeviceName());

        // The unread dot shows only when the count converts to a number above zero; a count of 0
        // hides it.
        if (Utils.changeNumber(mineInfoEntity.getUnReadNum()) > 0) {
            ivMessage.setVisibility(View.VISIBLE);
        } else {
            ivMessage.setVisibility(View.GONE);
        }

        // The badge is loaded only when a level image is present; otherwise ivSign keeps whatever
        // it showed before.
        if (!Utils.isNull(mineInfoEntity.getLvlImage())) {
            String lvlImage = mineInfoEntity.getLvlImage();
            GlideUtils.load(mContext, lvlImage, ivSign, R.drawable.icon_wangzhe_23);
        }
    }

    /**
     * Delivered on the main thread, so initAdapter may touch the RecyclerViews directly; only an
     * event with no hash map and the message updateNavigation rebuilds the grids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent event) {
        if (event.getHashMap() != null) {
            event.getHashMap();
        } else if ("updateNavigation".equals(event.getMessage())) {
            initAdapter();
        }
    }

    /**
     * MyPraiseActivity serves three lists told apart by the messageType extra: 2 for praise, 5 for
     * follows, 1 for fans; SearchVideoResultActivity gets type 1 for collections.
     */
    @OnClick({R.id.llBack, R.id.ivUserImg, R.id.tvUserName, R.id.llSetting, R.id.rlMessage, R.id.llPraise,
            R.id.llMyFocus, R.id.llFans, R.id.llCollect, R.id.llLearnDay, R.id.llLearnTime, R.id.llSubjectNum,
            R.id.ll_mine_sign_in})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                break;
            case R.id.ivUserImg:
            case R.id.tvUserName:
                startActivity(new Intent(mContext, UserInfosActivity.class));
                break;
            case R.id.llSetting:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.rlMessage:
                // The dot is hidden at once on tap; the next onStart reload sets it again from the
                // server count.
                ivMessage.setVisibility(View.GONE);
                startActivity(new Intent(mContext, MyNoticeActivity.class));
                break;
            case R.id.llPraise:
                Intent i1 = new Intent(mContext, MyPraiseActivity.class);
                i1.putExtra("messageType", 2);
                startActivity(i1);
                break;
            case R.id.llMyFocus:
                Intent i5 = new Intent(mContext, MyPraiseActivity.class);
                i5.putExtra("messageType", 5);
                startActivity(i5);
                break;
            case R.id.llFans:
                Intent i2 = new Intent(mContext, MyPraiseActivity.class);
                i2.putExtra("messageType", 1);
                startActivity(i2);
                break;
            case R.id.llCollect:
                Intent i3 = new Intent(mContext, SearchVideoResultActivity.class);
                i3.putExtra("type", 1);
                startActivity(i3);
                break;
            case R.id.ll_mine_sign_in:
                // Opens the level page only while NavigationTools.navigation08 is set; otherwise
                // the tap does nothing.
                if (NavigationTools.navigation08) {
                    Intent i = new Intent(mContext, WebCommonActivity.class);
                    String url = NavigationTools.getAllUrl(mContext, Urls.getCapacityAnalysisGrowth);
                    i.putExtra("url", url);
                    i.putExtra("title", "段位");
                    startActivity(i);
                }
                break;
            case R.id.llLearnDay:
                // Each statistic tap shows an InitDialog with a title, the matching explanation
                // string resource and a single confirm label.
                InitDialog d = new InitDialog(mContext, "学习天数", mContext.getString(R.string.mine_learnday), "我知道了");
                d.show();
                break;
            case R.id.llLearnTime:
                InitDialog d1 = new InitDialog(mContext, "学习时长", mContext.getString(R.string.mine_learntime), "我知道了");
                d1.show();
                break;
            case R.id.llSubjectNum:
                InitDialog d2 = new InitDialog(mContext, "做题量", mContext.getString(R.string.mine_subjectnum), "我知道了");
                d2.show();
                break;
        }
    }

    @Override
    public void initImmersionBar() {
        if (getActivity() == null) {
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

    @Override
    public void onDestroy() {
        // unbind throws if it runs twice, and the unregister ends event delivery to this fragment.
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
