/*
 * Plays one video of a course in an Aliyun player that draws on a surface, and shows the course
 * header, counts and three tab pages for the course. onCreate reads the VideoEntity from the
 * intent. initData builds the tabs, routes pull-to-refresh and load-more to the current tab's
 * fragment, sets up the player, and then loads the first video and the course header. The field
 * video is the shared state: a VideoEvent swaps it, count changes update it and are broadcast as
 * MyEvent maps, and recordPlay reports its watched seconds before it is replaced or the activity
 * is destroyed.
 */
package com.belmeto.video.recommend;

import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.NavigationTools;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.VideoEvent;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.video.entity.VideoDetailEntity;
import com.belmeto.video.entity.VideoEntity;
import com.belmeto.video.model.GetPlayAuthImpl;
import com.belmeto.video.model.VideoModel;
import com.belmeto.video.model.VideoPlayCountRecorder;
import com.belmeto.view.CircleImageView;
import com.belmeto.view.DrawableTextView;
import com.belmeto.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.belmeto.view.consecutivescroller.ConsecutiveViewPager;
import com.belmeto.view.consecutivescroller.TabPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.hospital.base.BaseAct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A long video (course) page: the player, the course header, like/collect/follow, and three tabs:
 * the course's documents, its videos (picking one plays it) and the comments.
 */
public class VedioDetailActivity extends BaseAct {
    AliyunVodPlayerView mAliyunVodPlayerView;
    TextView tvVideoTitle;
    TextView tvCourseName;
    TextView tvPeople;
    CircleImageView ivHead;
    TextView tvName;
    TextView tvFocusPeople;
    TextView tvFocus;
    TabLayout tabLayout;
    ConsecutiveViewPager viewPager;
    ConsecutiveScrollerLayout consecutiveScrollerLayout;
    SmartRefreshLayout refreshLayout;
    TextView tvComment;
    DrawableTextView tvZan;
    DrawableTextView tvcollect;
    DrawableTextView tvCommentNum;
    View line;
    LinearLayout llBottom;

    /**
     * The video now playing; it is replaced on each VideoEvent and changed in place as likes,
     * collects, follows and comment counts change.
     */
    private VideoEntity video;
    private VideoModel videoModel;
    private VideoDetailDirectoryFragment directoryFragment;
    private VideoDetailVideoFragment videoFragment;
    private VideoDetailCommentFragment commentFragment;
    private AliPlayer player;
    /**
     * The last playback position in milliseconds reported by the player. It is reset to 0 when a
     * new video starts, and recordPlay turns it into whole seconds.
     */
    private long playMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData reads video's fields, so the intent must carry this "video" extra.
        video = (VideoEntity) getIntent().getSerializableExtra("video");
        setContentView(R.layout.activity_vedio_detail);
    }

    @Override
    public void initData() {
        initState();
        String watermark = getIntent().getStringExtra("watermark");
        if (!Utils.isNull(watermark)) NavigationTools.setWaterMark(this, watermark);
        // The ViewModel is scoped to this activity, so it outlives configuration changes.
        videoModel = ViewModelProviders.of(this).get(VideoModel.class);

        directoryFragment = new VideoDetailDirectoryFragment(video.courseCode);
        videoFragment = new VideoDetailVideoFragment(video.courseCode, video.videoId);
        commentFragment = new VideoDetailCommentFragment(video);
        // The fragment order must match the tab titles below and the index checks in the refresh
        // listener, onClick and onMoonEvent: 0 is the documents tab, 1 the videos tab, 2 the
        // comments tab.
        List<Fragment> fragments = Arrays.<Fragment>asList(directoryFragment, videoFragment, commentFragment);
        // With three pages, a limit of 2 keeps every page alive from any position, so each
        // fragment can take refresh calls and post its tab count.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), new ArrayList<>(Arrays.asList("目录", "视频", "评论")), fragments));
        tabLayout.setupWithViewPager(viewPager);
        // The tab height is only known after layout, so it is read in a posted runnable and passed
        // to the pager's setAdjustHeight.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                viewPager.setAdjustHeight(tabLayout.getHeight());
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // The shared refresh layout hands the gesture to the visible tab. The comments tab
                // has no handler here, so the refresh is simply finished to stop the indicator.
                if (viewPager.getCurrentItem() == 0) directoryFragment.onRefresh(layout);
                else if (viewPager.getCurrentItem() == 1) videoFragment.onRefresh(layout);
                else layout.finishRefresh(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Load-more follows the same routing; on the comments tab it is finished at once.
                if (viewPager.getCurrentItem() == 0) directoryFragment.onLoadMore(layout);
                else if (viewPager.getCurrentItem() == 1) videoFragment.onLoadMore(layout);
                else layout.finishLoadMore(true);
            }
        });

        // A list player is created, but only one VidAuth source is set at a time, through
        // showVideo.
        player = AliPlayerFactory.createAliListPlayer(this);
        // The player draws into a surface inside the layout's player view.
        SurfaceView surfaceView = new SurfaceView(this);
        mAliyunVodPlayerView.addView(surfaceView);
        // These callbacks connect the player's output to the surface: it renders into the surface
        // once the surface is created, redraws when the surface changes, and drops the surface
        // when it is destroyed.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                player.setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                player.redraw();
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                player.setSurface(null);
            }
        });
        // Playback starts as soon as each source is prepared, so showVideo only needs to call
        // prepare.
        player.setOnPreparedListener(() -> player.start());
        player.setOnInfoListener(info -> {
            // Only CurrentPosition updates playMillis, so it holds the last reported position
            // rather than the total time watched.
            if (info.getCode() == InfoCode.CurrentPosition) playMillis = info.getExtraValue();
        });
        // showVideo and getCourse both use the player or video, so they run only after both are
        // set up.
        showVideo();
        getCourse();
    }

    /** Shows the current video's texts and counts and starts playing it. */
    private void showVideo() {
        tvVideoTitle.setText(video.videoTitle);
        tvName.setText(video.employeeName);
        GlideUtils.loadAvatar(this, video.headPhotoThumbUrl, ivHead);
        tvPeople.setText(Utils.changeCounts(video.videoPlayCounts) + "人看过");
        tvFocus.setText("1".equals(video.youIsfans) ? "已关注" : "关注");
        showCounts();
        // playMillis is reset before loading, so the new video's progress never counts toward the
        // previous one.
        playMillis = 0;
        new GetPlayAuthImpl().call(video.videoId, (vid, auth, authId) -> {
            // The auth request returns later. If another video was picked in the meantime, the vid
            // no longer matches video.videoId and this stale auth is ignored.
            if (vid.equals(video.videoId)) {
                VidAuth vidAuth = new VidAuth();
                vidAuth.setVid(vid);
                vidAuth.setPlayAuth(auth);
                player.setDataSource(vidAuth);
                player.prepare();
                HashMap<String, String> map = new HashMap<>();
                map.put("videoId", vid);
                // Broadcasts the videoId with the value from Utils.addNumber under the key
                // videoPlayCounts. The video field and tvPeople stay as they were.
                map.put("videoPlayCounts", Utils.addNumber(video.videoPlayCounts));
                EventBus.getDefault().post(new MyEvent(map));
            }
            return null;
        });
    }

    /**
     * Redraws the like, collect and comment counts and the like and collect selected states from
     * video. It is called after each change so the bar matches the field.
     */
    private void showCounts() {
        tvZan.setText(Utils.changeCounts(video.videoLikeCounts));
        // This selected state drives the next tap: onClick requests the opposite of it.
        tvZan.setSelected("1".equals(video.isLike));
        tvcollect.setText(Utils.changeCounts(video.videoCollectCounts));
        tvcollect.setSelected("1".equals(video.isCollect));
        tvCommentNum.setText(Utils.changeCounts(video.videoCommentCounts));
    }

    /** Records how long the current video played. */
    private void recordPlay() {
        // Nothing is recorded if no position ever arrived. A position of 125400 ms is reported as
        // 125 seconds, since the division truncates.
        if (playMillis > 0) VideoPlayCountRecorder.Companion.record(video.videoId, (int) (playMillis / 1000));
        // playMillis is cleared so a later call, such as the one in onDestroy, does not record the
        // same play twice.
        playMillis = 0;
    }

    /** The course header: name and the author's fans. */
    private void getCourse() {
        Map<String, String> map = new HashMap<>();
        map.put("videoId", video.videoId);
        map.put("courseCode", video.courseCode);
        // Posts the signed videoId and courseCode and parses the reply as
        // LzyResponse<VideoDetailEntity>. On error nothing on screen changes.
        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<VideoDetailEntity>>() {
        }.getType(), null, Urls.selectCourseByViodeId, SignUtils2.makeSignStr(map), false, new ObserverCallback<VideoDetailEntity>() {
            @Override
            public void onSuccess(VideoDetailEntity detail) {
                tvCourseName.setText(detail.getCourseName());
                tvFocusPeople.setText(Utils.changeCounts(detail.getFansNum()) + "粉丝");
                // If the reply has no follow flag, the flag from the intent's video is kept
                // instead of being cleared.
                if (detail.getYouIsfans() != null) {
                    video.youIsfans = detail.getYouIsfans();
                    tvFocus.setText("1".equals(video.youIsfans) ? "已关注" : "关注");
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Handles the bottom-bar and follow buttons by view id. Like and collect update counts and
     * state only after the server call succeeds without an error.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvFocus:
                // When Urls.antiShake.check() returns true, the tap is dropped and no follow
                // request is sent.
                if (Urls.antiShake.check()) return;
                toFollow();
                break;
            case R.id.tvComment:
                commentFragment.showReplyVideoDialog();
                break;
            case R.id.tvZan:
                // The target state is captured before the request, so the result applies the state
                // that was asked for even if the button changes before the reply arrives.
                final boolean isLike = !tvZan.isSelected();
                videoModel.likeVideo(video.videoId, video.videoTitle, video.employeeCode, isLike).observe(this, res -> {
                    if (res.error != null) return;
                    // Counts are stored as strings, so the Utils helpers adjust them. The MyEvent
                    // that follows passes the new count and flag to other subscribers.
                    video.videoLikeCounts = isLike ? Utils.addNumber(video.videoLikeCounts) : Utils.subtractionNumber(video.videoLikeCounts);
                    video.isLike = isLike ? "1" : "0";
                    showCounts();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("videoId", video.videoId);
                    map.put("videoLikeCounts", video.videoLikeCounts);
                    map.put("isLike", video.isLike);
                    EventBus.getDefault().post(new MyEvent(map));
                });
                break;
            case R.id.tvcollect:
                final boolean isCollect = !tvcollect.isSelected();
                videoModel.collectVideo(video.videoId, isCollect).observe(this, res -> {
                    if (res.error != null) return;
                    // An error result returns early above, leaving the collect count and flag
                    // unchanged.
                    video.videoCollectCounts = isCollect ? Utils.addNumber(video.videoCollectCounts) : Utils.subtractionNumber(video.videoCollectCounts);
                    video.isCollect = isCollect ? "1" : "0";
                    showCounts();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("videoId", video.videoId);
                    map.put("videoCollectCounts", video.videoCollectCounts);
                    map.put("isCollect", video.isCollect);
                    EventBus.getDefault().post(new MyEvent(map));
                });
                break;
            case R.id.tvCommentNum:
                // Index 2 is the comments tab.
                viewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    private void toFollow() {
        // Flips the follow state: a current "1" sends "0", and any other value, including null,
        // sends "1".
        final String followStatus = "1".equals(video.youIsfans) ? "0" : "1";
        Map<String, String> map = new HashMap<>();
        map.put("employeeCode", video.employeeCode);
        map.put("followStatus", followStatus);
        // The raw-string variant is used, so the reply is parsed here. Success needs code "200"
        // and data.rst "true"; otherwise the server's msg is shown.
        MyHttpRequest.getDefault().postRequestCompat(null, Urls.toFollow, SignUtils2.makeSignStr(map), false, new ObserverCallback<String>() {
            @Override
            public void onSuccess(String data) throws Exception {
                // getString and getJSONObject throw JSONException when a key is missing. onSuccess
                // declares throws Exception, so that case is left to MyHttpRequest.
                JSONObject jsonObject = new JSONObject(data);
                if ("200".equals(jsonObject.getString("code")) && "true".equals(jsonObject.getJSONObject("data").getString("rst"))) {
                    video.youIsfans = followStatus;
                    tvFocus.setText("1".equals(followStatus) ? "已关注" : "关注");
                    MyToast.show("1".equals(followStatus) ? "关注成功" : "取消关注");
                } else {
                    MyToast.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(String error) {
                MyToast.show(Utils.onErrorTips(error));
            }
        });
    }

    /** A video picked in the course's video list plays here. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(VideoEvent event) {
        // The outgoing video's watch time is recorded before video is replaced; otherwise it would
        // be reported under the new video's id.
        recordPlay();
        video = event.getVideoEntity();
        showVideo();
        // Only the comments tab is given the new video; the directory and video tabs keep the ones
        // they were built with.
        commentFragment.changeData(video);
    }

    /** Tab counts posted by the three fragments. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent event) {
        // A MyEvent without a map is ignored. This activity's own like, collect and play events
        // carry none of the keys checked below, so they change nothing here.
        Map<String, String> map = event.getMap();
        if (map == null) return;
        if (map.containsKey("directoryNum")) tabLayout.getTabAt(0).setText("目录(" + map.get("directoryNum") + ")");
        if (map.containsKey("videoNum")) tabLayout.getTabAt(1).setText("视频(" + map.get("videoNum") + ")");
        // A comment total tagged with another video's id is skipped, so a late reply after a
        // switch cannot overwrite the count. A total without a videoId always applies.
        if (map.containsKey("totalCommentNum") && (!map.containsKey("videoId") || video.videoId.equals(map.get("videoId")))) {
            tabLayout.getTabAt(2).setText("评论(" + map.get("totalCommentNum") + ")");
            video.videoCommentCounts = map.get("totalCommentNum");
            showCounts();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers any call that happens before initData has created the player.
        if (player != null) player.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) player.pause();
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            // The final watch time is recorded before release, while playMillis still holds the
            // last position.
            recordPlay();
            player.release();
        }
        super.onDestroy();
    }
}
