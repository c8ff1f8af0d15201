/*
 * Shows one vertical short-video feed inside a pager: type "1" fills videoFansPlayView from a
 * paged fans query, and any other type fills videoPlayView from a ranking query. Only the view
 * matching the type is made visible. onViewCreated sets up the VideoModel, the network watchdog
 * and the EventBus subscription. Views are found and the first page is loaded lazily in
 * onLazyAfterView. The page counter num is shared by refresh, load-more and the "refreshAccount"
 * event. Every lifecycle and visibility callback, and setStoped, which a parent uses to report its
 * own state, routes through resumeOrPauseVideo to play or pause the active view.
 */
package com.belmeto.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.aliyun.apsara.alivclittlevideo.net.NetWatchdog;
import com.aliyun.svideo.common.utils.ToastUtils;
import com.belmeto.R;
import com.belmeto.home.entity.WatermarkEntity;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.NavigationTools;
import com.belmeto.video.entity.VideoEntity;
import com.belmeto.video.model.VideoModel;
import com.belmeto.video.model.VideoSourceModel;
import com.belmeto.video.util.VideoUtils;
import com.belmeto.view.WaterMarkBg;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.briteto.ktea.ktExtends.ShareUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends ImmersionFragment {
    private AlivcVideoPlayView videoPlayView;
    private AlivcVideoPlayFansView videoFansPlayView;
    protected VideoModel videoModel;
    private static final String TAG = "VideoFragment";

    /**
     * Changed only through setStoped; while true, resumeOrPauseVideo pauses whatever this
     * fragment's own state is.
     */
    protected boolean isStoped = false; // 用来标识当前的fragment是否处于停止状态
    private NetWatchdog netWatchdog;//网络变化监听器

    /**
     * Page index passed to the fans query: it is reset to 0 by a refresh and incremented before
     * each load-more. The ranking query does not read it.
     */
    private int num = 0;
    private String type = "1";//1:关注 2:排行
    /**
     * Null until initView runs, which onMoonEvent uses as a sign that the views exist.
     */
    private ImageView ivWatermark;

    /**
     * Leaves type at "1" unless onCreate restores a saved value.
     */
    public VideoFragment() {
    }

    /**
     * A fragment recreated by the system goes through the no-arg constructor, and onCreate gets
     * its type back from the saved state.
     */
    public VideoFragment(String type) {
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the key is present; otherwise the value set by the constructor stays.
        if (savedInstanceState != null && savedInstanceState.containsKey("type")) {
            type = savedInstanceState.getString("type");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root's layout_ attributes are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_video, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is scoped to this fragment, so each VideoFragment in the pager has its own
        // VideoModel.
        videoModel = ViewModelProviders.of(this).get(VideoModel.class);
        initNetWatchDog();
        // Unregistered in onDestroy; events can arrive before the lazy load has built the views.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        // initView must come first because the load callbacks write into the play views it finds.
        initView();
        loadPlayList(false);
    }

    /**
     * 初始化网络变化监听器
     */
    public void initNetWatchDog() {
        // Started and stopped in onStart and onStop.
        netWatchdog = new NetWatchdog(getContext());
        netWatchdog.setNetConnectedListener(new MyNetConnectedListener(getActivity()));
    }


    /**
     * Opens the episode-list player for the tapped video with fixed extras "4" and "1", the same
     * for either feed type.
     */
    private void showSetsDialog(VideoEntity video) {
        Intent playSets = new Intent(getContext(), VideoSetsPlayActivity.class);
        playSets.putExtra("video", video);
        playSets.putExtra("watermark", "4");
        playSets.putExtra("type", "1");
        startActivity(playSets);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent event) {
        // Only events carrying a message act here; events with a hash map change nothing.
        if (event.getHashMap() != null) {

            event.getHashMap();
        } else {
            // On "refreshAccount" the list reloads from page 0 and the watermark is redrawn with
            // the current nickname and account. Before the lazy load has built the views there is
            // nothing to refresh: initView loads the list and draws the watermark then.
            if ("refreshAccount".equals(event.getMessage()) && ivWatermark != null) {
                loadPlayList(false);

                //设置水印
                WatermarkEntity watermarkEntity = NavigationTools.getWaterMark(getContext(), "2");
                if (watermarkEntity != null) {
                    if ("1".equals(watermarkEntity.getStatusCd())) {
                        WaterMarkBg.setWaterBg(getContext(), ivWatermark, new ShareUtils().getString(getContext(), "nickname", "") + new ShareUtils().getString(getContext(), "appAccount", ""), watermarkEntity.getCompanyWatermarkName(), false);
                    }
                }
            }

        }
    }

    /**
     * Needs getView() to be non-null and videoModel to be set, so it runs only from the lazy load
     * after onViewCreated.
     */
    protected void initView() {

        videoPlayView = findViewById(R.id.video_play);
        videoFansPlayView = findViewById(R.id.video_fans_play);
        ivWatermark = findViewById(R.id.ivWatermark);

        //设置水印
        WatermarkEntity watermarkEntity = NavigationTools.getWaterMark(getContext(), "2");
        if (watermarkEntity != null) {
            if ("1".equals(watermarkEntity.getStatusCd())) {
                WaterMarkBg.setWaterBg(getContext(), ivWatermark, new ShareUtils().getString(getContext(), "nickname", "") + new ShareUtils().getString(getContext(), "appAccount", ""), watermarkEntity.getCompanyWatermarkName(), false);
            }
        }

        // The literal is compared with equals, so a null type takes the ranking branch.
        if ("1".equals(type)) {
            videoPlayView.setVisibility(View.GONE);
            videoFansPlayView.setVisibility(View.VISIBLE);
            videoFansPlayView.setOnRefreshDataListener(new AlivcVideoListView.OnRefreshDataListener() {
                @Override
                public void onRefresh() {
                    loadPlayList(false);
                }

                @Override
                public void onLoadMore() {
                    // The counter is raised before loading, so after a first page at num 0 the
                    // first load-more asks for page 1.
                    num++;
                    loadPlayList(true);
                }
            });
            // Only taps on tvSetsInfo are handled here; every other button falls through to the
            // shared listener built with videoModel and this fragment.
            videoFansPlayView.setOnItemBtnClick(new OnVideoButtonClickListener(videoModel, this) {
                @Override
                public void onVideoClick(View view, View v, int position, VideoEntity data) {
                    if (view.getId() == R.id.tvSetsInfo) {
                        //点击选集
                        showSetsDialog(data);
                        return;
                    }
                    super.onVideoClick(view, v, position, data);
                }
            });
        } else {
            videoPlayView.setVisibility(View.VISIBLE);
            videoFansPlayView.setVisibility(View.GONE);
            videoPlayView.setOnRefreshDataListener(new AlivcVideoListView.OnRefreshDataListener() {
                @Override
                public void onRefresh() {
                    loadPlayList(false);
                }

                @Override
                public void onLoadMore() {
                    num++;
                    loadPlayList(true);
                }
            });
            videoPlayView.setOnItemBtnClick(new OnVideoButtonClickListener(videoModel, this) {
                @Override
                public void onVideoClick(View view, View v, int position, VideoEntity data) {
                    if (view.getId() == R.id.tvSetsInfo) {
                        //点击选集
                        showSetsDialog(data);
                        return;
                    }
                    super.onVideoClick(view, v, position, data);
                }
            });
        }

    }

    /**
     * Goes through getView(), so it is valid only after onCreateView has returned a view.
     */
    private <T extends View> T findViewById(int id) {
        return getView().findViewById(id);
    }

    /**
     * With isMore false, num goes back to 0 and the result replaces the list; with isMore true it
     * is appended. Each call observes a new LiveData under the view lifecycle owner, so the
     * observer is removed when the view is destroyed.
     */
    public void loadPlayList(boolean isMore) {
        if (!isMore) {
            num = 0;
        }
        if ("1".equals(type)) {
            //关注
            videoModel.getVideoRandByFans(num, 10).observe(getViewLifecycleOwner(), result -> {
                // A null data field counts as a failure: the view shows its failure state and a
                // toast shows result.error's message.
                if (result.data != null) {
                    List<VideoSourceModel> data = VideoUtils.videoEntityToModel(result.data);
                    if (!isMore) {
                        // The second argument marks the end of the list when fewer than 10 items
                        // arrive: 7 items gives true, 10 gives false.
                        videoFansPlayView.refreshVideoList(data, result.data.size() >= 10 ? false : true);
                    } else {
                        videoFansPlayView.addMoreData(data, result.data.size() >= 10 ? false : true);
                    }
                } else {
                    if (videoFansPlayView != null) {
                        videoFansPlayView.loadFailure();
                    }
                    ToastUtils.show(getActivity(), result.error.getMessage());
                }
            });
        } else {
            // Takes only a count of 10 and no page index, so load-more appends a further ranking
            // batch, and num is raised but not read here.
            videoModel.getRankVideo(10).observe(getViewLifecycleOwner(), result -> {
                if (result.data != null) {
                    List<VideoSourceModel> data = VideoUtils.videoEntityToModel(result.data);
                    if (!isMore) {
                        videoPlayView.refreshVideoList(data, result.data.size() >= 10 ? false : true);
                    } else {
                        videoPlayView.addMoreData(data, result.data.size() >= 10 ? false : true);
                    }
                } else {
                    if (videoPlayView != null) {
                        videoPlayView.loadFailure();
                    }
                    ToastUtils.show(getActivity(), result.error.getMessage());
                }
            });
        }

    }

    /*
     * 标识为停止状态，并据此恢复或暂停视频
     * */
    public void setStoped(boolean stoped) {
        isStoped = stoped;
        resumeOrPauseVideo();
    }

    /**
     * Plays only when the fragment is resumed, its user-visible hint is true, it is not hidden and
     * the parent has not stopped it; any other combination pauses. It returns early before
     * initView has found the view.
     */
    private void resumeOrPauseVideo() {
        if ("1".equals(type)) {
            if (videoFansPlayView == null) return;
            if (isResumed() && getUserVisibleHint() && !isHidden() && !isStoped) {
                videoFansPlayView.onResume();
            } else {
                videoFansPlayView.onPause();
            }
        } else {
            if (videoPlayView == null) return;
            if (isResumed() && getUserVisibleHint() && !isHidden() && !isStoped) {
                videoPlayView.onResume();
            } else {
                videoPlayView.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeOrPauseVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumeOrPauseVideo();
    }

    /**
     * The pager adapter can call this before the views exist; the null check in resumeOrPauseVideo
     * covers that case.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        resumeOrPauseVideo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        resumeOrPauseVideo();
    }

    @Override
    public void onStart() {
        super.onStart();
        netWatchdog.startWatch();
    }

    @Override
    public void onStop() {
        super.onStop();
        netWatchdog.stopWatch();
    }

    @Override
    public void onDestroy() {
        // Only the view matching the type was given a listener, so only that one is torn down.
        if ("1".equals(type)) {
            if (videoFansPlayView != null) {
                videoFansPlayView.setOnRefreshDataListener(null);
                videoFansPlayView.onDestroy();
            }
        } else {
            if (videoPlayView != null) {
                videoPlayView.setOnRefreshDataListener(null);
                videoPlayView.onDestroy();
            }
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
