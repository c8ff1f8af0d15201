/*
 * A paged, full-screen video feed: a RecyclerView with PagerLayoutManager shows one item per page,
 * and one shared AliPlayer list player with its TextureView container is moved into whichever page
 * is selected. Pager callbacks stop playback on the released page, recording its watched seconds,
 * and call startPlay on the selected page. startPlay fetches a play auth asynchronously through
 * getPlayAuth and then prepares the player, which starts only while neither paused nor in the
 * background. The host feeds data through refreshData, addMoreData and completeLoadState, and
 * receives refresh and load-more requests through OnRefreshDataListener. A one-second Timer posts
 * ticks to handler, which sends start and periodic cost reports through addVideoCost; setAdapter
 * must run before the pager fires, and setOnBackground(false) before anything can play.
 */
package com.belmeto.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.apsara.alivclittlevideo.view.video.videolist.OnTimeExpiredErrorListener;
import com.aliyun.apsara.alivclittlevideo.view.video.videolist.PagerLayoutManager;
import com.aliyun.apsara.alivclittlevideo.view.video.videolist.RecyclerViewEmptySupport;
import com.aliyun.apsara.alivclittlevideo.view.video.videolist.VideoQuality;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.svideo.common.utils.ToastUtils;
import com.belmeto.MyApp;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.video.model.GetPlayAuthImpl;
import com.belmeto.video.model.IGetPlayAuth;
import com.belmeto.video.model.IVideoSourceModel;
import com.belmeto.video.model.VideoPlayCountRecorder;
import com.briteto.ktea.common.klogutil.KLog;
import com.briteto.ktea.ktExtends.ShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频列表页面
 */
public class AlivcVideoListFansView extends FrameLayout {

    private Context mContext;
    private RecyclerViewEmptySupport recycler;
    private SwipeRefreshLayout refreshView;
    /**
     * Replaced in setAdapter by whatever adp.getDataList() returns; pager positions index into
     * this list.
     */
    private List<IVideoSourceModel> list;
    private GestureDetector gestureDetector;
    private static String TAG = "video";
    /**
     * Set by pausePlay and cleared by startPlay and resumePlay; while true, onPrepared does not
     * start playback, the auth callback is dropped and timer ticks are ignored.
     */
    private boolean isPause = false;
    /**
     * Starts true, so no auth callback prepares a video until the host calls
     * setOnBackground(false).
     */
    private boolean isOnBackground = true;
    /**
     * Load-more threshold: with 20 items and the page at position 16, 20 - 16 = 4 < 5, so loadMore
     * is requested.
     */
    private static final int DEFAULT_PRELOAD_NUMBER = 5;
    private int mCurrentPosition;
    /**
     * Both flags gate loadMore. isLoadingData is set before the listener is called and cleared by
     * completeLoadState, refreshData and addMoreData, so one request is outstanding at a time.
     */
    private boolean isEnd;
    private boolean isLoadingData;
    private AliPlayer mListPlayer;
    private TextureView mTextureView;
    private Surface mSurface;
    private View mPlayerViewContainer, ll_empty;
    /**
     * Position last stopped in onPageRelease, so onPageSelected replays a page that was released
     * and then selected again; onInitComplete resets it to -1.
     */
    private int mLastStopPosition = -1;
    private long playTimeInMills = 0;
    private long playTimeCurrent = 0; //当前播放的加上 之前播放的等于 总的播放尝试
    private long playTimeCurrentAll = 0;

    private PagerLayoutManager pagerLayoutManager;
    private BaseVideoListAdapter adapter;
    /**
     * Own pool holding up to 50 views of type 0; cleared and dropped on detach.
     */
    private RecyclerView.RecycledViewPool mRecycledViewPool;

    private OnRefreshDataListener onRefreshDataListener;

    /**
     * Play icon of the page now playing; pausePlay shows it and resumePlay hides it.
     */
    private ImageView mPlayIcon;

    public void setTimeExpiredErrorListener(OnTimeExpiredErrorListener timeExpiredErrorListener) {
        mTimeExpiredErrorListener = timeExpiredErrorListener;
    }

    /**
     * Called only for the token-expired error code in the player's error listener.
     */
    private OnTimeExpiredErrorListener mTimeExpiredErrorListener;

    private IPlayer.OnLoadingStatusListener mLoadingListener;



    /**
     * auth以及播放数据缓存
     * vid: 当前视频vid
     * auth: 当前视频对应的auth
     */
    private final VidAuth isPlayingVideo = new VidAuth();

    /**
     * initPlayer runs first and starts the timer; its player listeners read recycler, which init
     * creates, but they fire only after a page has started playing.
     */
    public AlivcVideoListFansView(Context context) {
        super(context);
        mContext = context;
        initPlayer();
        init();
    }

    /**
     * Throws, so the view can only be built in code through the one-argument constructor.
     */
    private AlivcVideoListFansView(Context context, AttributeSet attrs) {
        super(context, attrs);
        throw new IllegalArgumentException("this view isn't allow create by xml");
    }

    //定时器
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    private int allTime = -1;

    /**
     * Runs on the thread that builds the view, so the timer ticks below change allTime on that
     * thread. allTime is -1 while counting is off. getAuthAndStartPlay sets it to 0, and each
     * one-second tick while not paused adds 1.
     */
    Handler handler = new Handler() {
        // Only what == 1 comes from the timer. With MyApp.startPlay == 0 the start report ("0") is
        // sent at allTime 1; with startPlay 3 it is sent at allTime 4. Each start report gets a
        // new authId, which later "1" reports reuse.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (allTime >= 0 && !isPause){
                        allTime++;
                        if (MyApp.startPlay == 0){ //0 立即计算播放次数
                            if (allTime == 1){//第一秒
                                // authId joins the current millis and the stored employeecode, and
                                // ties the start report to the later duration reports.
                                authId = System.currentTimeMillis()+"-"+new ShareUtils().getString(mContext, "employeecode", "");
                                addVideoCost(isPlayingVideo.getVid(), "0", authId);
                            }
                        }else {//播放startPlay秒后 才开始记录
                            if (allTime  == MyApp.startPlay+1){
                                authId = System.currentTimeMillis()+"-"+new ShareUtils().getString(mContext, "employeecode", "");
                                addVideoCost(isPlayingVideo.getVid(), "0", authId);
                            }
                        }
                        if (allTime > 2){//第3秒开始计算时长
                            // With smalVideoEvery 5, (allTime - 2) % 5 == 0 at allTime 7, 12, 17…,
                            // so a "1" report goes out every 5 ticks.
                            if ((allTime-2) % MyApp.smalVideoEvery==0){//消耗的时间 整除
                                addVideoCost(isPlayingVideo.getVid(), "1", authId);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private String authId = "";
    private String type = "0";// 0：上报开始时间，1：上报其他

    /**
     * Builds the single player container and list player reused for every page, wires its
     * listeners, then starts the tick timer.
     */
    private void initPlayer() {
        mPlayerViewContainer = View.inflate(getContext(), R.layout.layout_player_view, null);
        mTextureView = (TextureView) mPlayerViewContainer.findViewById(R.id.video_textureview);

        gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown lets the detector keep receiving the gesture, which
                // onSingleTapConfirmed needs.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                //只有当前view是可见的情况下才会处理点击暂停事件
                if (AlivcVideoListFansView.this.isShown()) {
                    AlivcVideoListFansView.this.onPauseClick();
                }
                return true;

            }
        });

        mPlayerViewContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });

        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Releases the previous Surface before wrapping the new texture, so only one
                // Surface is held and handed to the player.
                if (mSurface != null) {
                    mSurface.release();
                }
                Surface v_surface = new Surface(surface);
                mSurface = v_surface;
                if (mListPlayer != null) {
                    mListPlayer.setSurface(v_surface);
                    mListPlayer.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mListPlayer != null) {
                    mListPlayer.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Detaches the player before releasing the Surface; returning true lets the
                // TextureView release the SurfaceTexture itself.
                if (mListPlayer != null) {
                    mListPlayer.setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        // Created once; each page change reuses it through stop, setDataSource and prepare.
        mListPlayer = AliPlayerFactory.createAliListPlayer(mContext);
        //开启硬解
        mListPlayer.enableHardwareDecoder(true);
        //设置缓冲区和渲染黑第一帧
        PlayerConfig config = mListPlayer.getConfig();
        config.mClearFrameWhenStop = true;
        config.mStartBufferDuration = 100;
        mListPlayer.setConfig(config);
        //设置缓存目录
        CacheConfig cacheConfig = new CacheConfig();
        cacheConfig.mEnable = true;
        cacheConfig.mMaxDurationS = 300;
        cacheConfig.mDir = mContext.getExternalCacheDir().getAbsolutePath();
        cacheConfig.mMaxSizeMB = 1024 * 2;
        mListPlayer.setCacheConfig(cacheConfig);
        //设置日志
        mListPlayer.enableLog(false);

        //播放列表支持单个视频循环而不是播放列表循环
        mListPlayer.setLoop(true);
        //播放准备完成后，自动播放
        mListPlayer.setAutoPlay(true);

        //循环获取当前播放的位置
        mListPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // playTimeCurrent follows the position inside the current loop. When the position
                // drops because the loop restarts, the finished loop is added to
                // playTimeCurrentAll. Example: it reaches 9800 ms, then reads 200, so all becomes
                // 9800, current 0, and the total is 9800.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    if (infoBean.getExtraValue() >= playTimeCurrent) {
                        playTimeCurrent = infoBean.getExtraValue();
                    } else {
                        playTimeCurrentAll = playTimeCurrentAll + playTimeCurrent;
                        playTimeCurrent = 0;
                    }
                    playTimeInMills = playTimeCurrent + playTimeCurrentAll;
                }
            }
        });

        //准备成功的监听，在这里设置自动播放
        mListPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Uses the first track whose definition equals VideoQuality.PLAY. For 720x1280,
                // 720/1280 = 0.5625 < 0.6 gives aspect fill; for 1280x720, 1.78 gives aspect fit.
                List<TrackInfo> trackInfos = mListPlayer.getMediaInfo().getTrackInfos();
                int numberOfTrack = trackInfos.size();
                for (int i = 0; i < numberOfTrack; i++) {
                    TrackInfo trackInfo = trackInfos.get(i);
                    if (trackInfo.getVodDefinition().equals(VideoQuality.PLAY.getValue())) {
                        int height = trackInfo.getVideoHeight();
                        int width = trackInfo.getVideoWidth();

                        if (((float) width / (float) height) < 0.6f) {
                            mListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                        } else {
                            mListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                        }
                        break;
                    }
                }
                // Checked again because the user may have paused, or the view gone to the
                // background, while preparing.
                if (!isPause && !isOnBackground) {
                    KLog.i("-------onPrepared");
                    mListPlayer.start();
                }
            }
        });


        //视频加载完成后，隐藏加载图
        mListPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // Hides the cover of the current page once the first frame is drawn, and ends any
                // loading indicator.
                BaseVideoListAdapter.BaseHolder holder = (BaseVideoListAdapter.BaseHolder) recycler.findViewHolderForLayoutPosition(mCurrentPosition);
                if (holder != null) {
                    holder.getCoverView().setVisibility(View.GONE);
                }
                if (mLoadingListener != null) {
                    mLoadingListener.onLoadingEnd();
                }
            }
        });
        // Forwards buffering events to the host's listener, if one is set.
        mListPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                if (mLoadingListener != null) {
                    mLoadingListener.onLoadingBegin();
                    KLog.i("-------onLoadingBegin");
                }
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                if (mLoadingListener != null) {
                    mLoadingListener.onLoadingProgress(i, v);
                }
            }

            @Override
            public void onLoadingEnd() {
                if (mLoadingListener != null) {
                    mLoadingListener.onLoadingEnd();
                    KLog.i("-------onLoadingEnd");
                }
            }
        });

        //错误处理
        mListPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // A token-expired error also notifies the host so it can refresh auth; every error
                // shows its message as a toast.
                if (errorInfo.getCode() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED) {
                    if (mTimeExpiredErrorListener != null) {
                        mTimeExpiredErrorListener.onTimeExpiredError();
                        Log.i(TAG, "刷新鉴权");
                    }
                }
                ToastUtils.show(getContext(), errorInfo.getMsg());
            }
        });
        startTimer();
    }

    private IGetPlayAuth getPlayAuth = new GetPlayAuthImpl();


    /**
     * Inflates the list layout into this view, wires pull-to-refresh, and installs the pager
     * callbacks that drive playback.
     */
    private void init() {
        list = new ArrayList<>();
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_lists, this, true);
        recycler = view.findViewById(R.id.recycler);
        refreshView = view.findViewById(R.id.refresh_view);
        refreshView.setColorSchemeColors(Color.YELLOW, Color.GREEN, Color.BLUE, Color.RED);
        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (onRefreshDataListener != null) {
                    // Marks a load in progress so scrolling doesn't request more; refreshData
                    // clears it.
                    isLoadingData = true;
                    onRefreshDataListener.onRefresh();
                }
            }
        });
        recycler.setHasFixedSize(true);
        mRecycledViewPool = new RecyclerView.RecycledViewPool();

        mRecycledViewPool.setMaxRecycledViews(0, 50);

        recycler.setRecycledViewPool(mRecycledViewPool);
        pagerLayoutManager = new PagerLayoutManager(mContext);
        pagerLayoutManager.setItemPrefetchEnabled(true);
        recycler.setLayoutManager(pagerLayoutManager);
        recycler.setEmptyView(view.findViewById(R.id.ll_empty_view));
        pagerLayoutManager.setOnViewPagerListener(new PagerLayoutManager.OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                KLog.i("onInitComplete mCurrentPosition= " + mCurrentPosition);
                // The first visible page becomes current; -1 keeps the earlier mCurrentPosition,
                // such as one set by refreshData.
                int first = AlivcVideoListFansView.this.pagerLayoutManager.findFirstVisibleItemPosition();
                if (first != -1) {
                    mCurrentPosition = first;
                }

                int itemCount = adapter.getItemCount();
                if (itemCount - first < DEFAULT_PRELOAD_NUMBER && !isLoadingData && !isEnd) {
                    isLoadingData = true;
                    loadMore();
                }
                startPlay(mCurrentPosition);

                // Clears the stop marker so the first onPageSelected for this page is not treated
                // as a replay.
                mLastStopPosition = -1;
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.i("getVideoPlayAuth", "-----" + position);

                // A released position past the list end, e.g. after a removal, just stops playback
                // without recording time.
                if (position >= list.size()) {
                    playTimeInMills = 0;
                    playTimeCurrentAll = 0;
                    playTimeCurrent = 0;
                    stopPlay();
                    return;
                }
                //当滑动的时候，释放当前的播放的position的播放
                if (mCurrentPosition == position) {
                    IVideoSourceModel model = list.get(mCurrentPosition);


                    // Records whole seconds: 12500 ms becomes 12.
                    if (playTimeInMills > 0)
                        VideoPlayCountRecorder.Companion.record(model.getVideo().videoId,
                                (int) (playTimeInMills / 1000));
                    mLastStopPosition = position;
                    playTimeInMills = 0;
                    playTimeCurrentAll = 0;
                    playTimeCurrent = 0;
                    stopPlay();
                    BaseVideoListAdapter.BaseHolder holder = (BaseVideoListAdapter.BaseHolder) recycler.findViewHolderForLayoutPosition(position);
                    if (holder != null) {
                        holder.getCoverView().setVisibility(VISIBLE);
                        if (holder.getPlayIcon() != null) {
                            holder.getPlayIcon().setVisibility(GONE);
                        }
                    }
                }
            }


            @Override
            public void onPageSelected(int position, boolean isBottom) {
                //如果之前播放的位置和现在的相等的话，就不需要重新播放
                if (mCurrentPosition == position && mLastStopPosition != position) {
                    return;
                }
                int itemCount = adapter.getItemCount();

                //当滑动到倒数第DEFAULT_PRELOAD_NUMBER条时，预加载更多数据
                if (itemCount - position < DEFAULT_PRELOAD_NUMBER && !isLoadingData && !isEnd) {
                    isLoadingData = true;
                    loadMore();
                }

                // On the last item, and only once no more data exists, the user is told the feed
                // has ended.
                if (itemCount == position + 1) { //到了最后一个
                    if (isEnd) {
                        MyToast.show("已经是最后一个视频了");
                    }
                }
                // startPlay reads its argument, not mCurrentPosition; the field is updated
                // afterwards and is set before rendering starts, since auth is fetched
                // asynchronously.
                startPlay(position);
                mCurrentPosition = position;
            }
        });
    }


    /**
     * 停止播放
     */
    private void stopPlay() {
        // Clearing the vid makes any pending auth callback for the old video mismatch and be
        // dropped, and makes resumePlay return early.
        isPlayingVideo.setVid(null);
        isPlayingVideo.setPlayAuth(null);
        // Detaches the shared container so it can be attached to the next page.
        ViewParent viewParent = mPlayerViewContainer.getParent();
        if (viewParent != null && viewParent instanceof FrameLayout) {
            FrameLayout parent = (FrameLayout) viewParent;
            parent.removeView(mPlayerViewContainer);
        }
        mListPlayer.stop();
        mListPlayer.setSurface(null);
    }

    /**
     * 开始播放
     */
    private void startPlay(int position) {
        // Out-of-range positions, including any position when the list is empty, are ignored.
        if (position < 0 || position >= list.size()) {
            return;
        }
        IVideoSourceModel model = list.get(position);
        isPause = false;
        BaseVideoListAdapter.BaseHolder holder = (BaseVideoListAdapter.BaseHolder) recycler.findViewHolderForLayoutPosition(position);
        // If the page's holder isn't laid out yet, there is no play icon and the container stays
        // detached, while auth and prepare still go ahead.
        mPlayIcon = holder != null ? holder.getPlayIcon() : null;
        //默认隐藏播放按钮
        if (mPlayIcon != null) {
            mPlayIcon.setVisibility(GONE);
        }
        ViewParent viewParent = mPlayerViewContainer.getParent();
        if (viewParent != null && viewParent instanceof FrameLayout) {
            ViewGroup parent = (ViewGroup) viewParent;
            parent.removeView(mPlayerViewContainer);
        }
        if (holder != null) {
            // Index 0 puts the player below the page's other children, so the cover shown above it
            // hides the video until rendering starts.
            holder.getContainerView().addView(mPlayerViewContainer, 0);
        }

        // The vid is stored before the request so the callback can compare against it.
        isPlayingVideo.setVid(model.getVideo().videoId);
        getAuthAndStartPlay();
    }

    /**
     * 开始播放
     */
    private void getAuthAndStartPlay() {
        // The callback runs only for the vid still stored; answers for pages already left are
        // dropped. It resets the play-time counters, sets the data source and prepares, and
        // auto-play starts the video.
        getPlayAuth.call(isPlayingVideo.getVid(), (vid, auth, extra) -> {
            //当前view不可见的情况下，即使onSuccess回调回来了，也不开始播放
            //因为加载auth是一个网络请求，如果过程中关闭了视频播放页，这个时候回调回来的auth是不需要播放的
            if (vid.equals(isPlayingVideo.getVid())) {
                if (isPause || isOnBackground) {
                    return null;
                }
                playTimeInMills = 0;
                playTimeCurrentAll = 0;
                playTimeCurrent = 0;
                VidAuth vidAuth = new VidAuth();
                vidAuth.setVid(vid);
                vidAuth.setPlayAuth(auth);
                isPlayingVideo.setPlayAuth(auth);
                isPlayingVideo.setVid(vid);
                mListPlayer.setDataSource(vidAuth);
                mListPlayer.prepare();
                // Setting allTime to 0 starts tick counting for the cost reports of this video.
                allTime = 0;
            }
            return null;
        });
    }

    /**
     * Schedules the tick task with a one-second delay and a one-second period; it is called only
     * from initPlayer.
     */
    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Each tick is posted to handler so allTime and the reports are handled on the
                    // handler's thread, not the Timer thread.
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
        }
        if (mTimer != null && mTimerTask != null )
            mTimer.schedule(mTimerTask, 1000, 1000);
    }

    /** 添加视频播放时长 */
    private void addVideoCost(String videoId, String type, String authId) {
        // Builds the videoId, playType and authId map, signs it with SignUtils2.makeSignStr and
        // posts it to Urls.getVideoCost. It is skipped when Utils.isNull reports either id, and
        // both callbacks ignore the outcome.
        Map<String, String> map = new HashMap<>();
        map.put("videoId", videoId);
        map.put("playType", type);
        map.put("authId", authId);
        if (Utils.isNull(videoId) || Utils.isNull(authId)) {
            return;
        }
        MyHttpRequest.getDefault().postRequestCompat(
            null, Urls.getVideoCost, SignUtils2.makeSignStr(map),false, new ObserverCallback<String>() {
            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(String data) throws Exception {
            }
        });
    }

    /**
     * Stops further ticks; the player itself is released in onDetachedFromWindow, not here.
     */
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Forwards to the host, which should answer with addMoreData or completeLoadState so
     * isLoadingData is cleared.
     */
    private void loadMore() {
        if (onRefreshDataListener != null) {
            onRefreshDataListener.onLoadMore();
        }
    }

    /**
     * Ends the refresh spinner and load state without changing data.
     */
    public void completeLoadState(boolean mIsEnd) {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
        isEnd = mIsEnd;
        isLoadingData = false;
    }

    /**
     * Replaces all adapter data, ends the spinner and clears the loading flag.
     */
    public void refreshData(List<IVideoSourceModel> mList, boolean mIsEnd) {
        clearNotShowVideo(mList);
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
        isEnd = mIsEnd;
        isLoadingData = false;
        adapter.refreshData(mList);
    }

    /**
     * Clamps the wanted position to the new list, e.g. 5 with 3 items becomes 2, stores it, then
     * scrolls there after the data is replaced.
     */
    public void refreshData(List<IVideoSourceModel> mList, int mCurrentPosition, boolean mIsEnd) {
        //在刷新的时候，当前的位置可能超过刷新后的列表的长度，所以再跟刷新后的list的长度做一个对比较
        int listSize = mList.size();
        if (mCurrentPosition < 0) {
            mCurrentPosition = 0;
        }
        mCurrentPosition = listSize > mCurrentPosition ? mCurrentPosition : listSize - 1;
        this.mCurrentPosition = mCurrentPosition;
        refreshData(mList, mIsEnd);
        recycler.scrollToPosition(this.mCurrentPosition);

        KLog.i("------------------");
    }

    /**
     * Clamps to the adapter range, e.g. 9 with 4 items becomes 3; with no items nothing happens.
     */
    public void scrollToPosition(int position) {
        int listSize = adapter.getItemCount();
        if (position < 0) {
            position = 0;
        }
        if (listSize <= position) {
            position = listSize - 1;
        }
        if (position < 0) {
            return;
        }
        mCurrentPosition = position;
        recycler.scrollToPosition(position);
    }

    /**
     * Appends a page of data and clears the loading flag so later scrolling can request more.
     */
    public void addMoreData(List<IVideoSourceModel> mList, boolean mIsEnd) {

        clearNotShowVideo(mList);
        isEnd = mIsEnd;
        isLoadingData = false;
        if (adapter != null) {

            adapter.addMoreData(mList);
        }

        if (refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }

        KLog.i("============");
    }

    private void clearNotShowVideo(List<IVideoSourceModel> mList) {
    }

    /**
     * Host listener that receives the player's buffering events and the rendering-start end
     * signal.
     */
    public void setLoadingListener(IPlayer.OnLoadingStatusListener loadingListener) {
        mLoadingListener = loadingListener;
    }

    public void setPlayerCount(int count){
    }

    public void setOnRefreshDataListener(OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }

    /**
     * Releases the list player and drops the shared view pool when the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mListPlayer != null) {
            mListPlayer.release();
        }
        if (mRecycledViewPool != null) {
            mRecycledViewPool.clear();
            mRecycledViewPool = null;
        }
    }

    /**
     * Implemented by the host; each call should be answered with refreshData, addMoreData or
     * completeLoadState.
     */
    public interface OnRefreshDataListener {
        abstract void onLoadMore();

        abstract void onRefresh();
    }

    /**
     * Shows the play icon and pauses; allTime keeps its value, but ticks are skipped while isPause
     * is true.
     */
    private void pausePlay() {
        isPause = true;
        if (mPlayIcon != null) {
            mPlayIcon.setVisibility(VISIBLE);
        }
        mListPlayer.pause();
    }

    /**
     * Does nothing after stopPlay cleared the vid. It fetches the auth again if none arrived (e.g.
     * the callback came while paused), otherwise it restarts the prepared player.
     */
    private void resumePlay() {
        isPause = false;
        if (mPlayIcon != null) {
            mPlayIcon.setVisibility(GONE);
        }
        if (TextUtils.isEmpty(isPlayingVideo.getVid())) {
            return;
        }
        if (TextUtils.isEmpty(isPlayingVideo.getPlayAuth())) {
            getAuthAndStartPlay();
        } else {
            mListPlayer.start();
        }
    }


    /**
     * Going to the background sets allTime to -1, so ticks stop counting. Coming back sets it to
     * 0, so a new start report with a new authId follows the threshold again.
     */
    public void setOnBackground(boolean onBackground) {
        isOnBackground = onBackground;
        if (onBackground) {
            pausePlay();
            allTime = -1;
        } else {
            resumePlay();
            allTime = 0;
        }
    }

    /**
     * 切换暂停与播放
     */
    public void onPauseClick() {
        // Tap handler: toggles between pausePlay and resumePlay using isPause.
        if (isPause) {
            resumePlay();
        } else {
            pausePlay();
        }
    }

    /**
     * Must run before the pager callbacks, which read adapter's item count.
     */
    public void setAdapter(BaseVideoListAdapter adp) {
        this.adapter = adp;
        recycler.setAdapter(adp);
        list = adp.getDataList();
    }

    /**
     * Stops playback and removes the current item. Removing the last of 5 (position 4) first
     * scrolls to position 3; a single-item list is not scrolled.
     */
    public void removeCurrentPlayVideo() {
        stopPlay();
        int position = mCurrentPosition;
        if (position == list.size() - 1) {

            if (list.size() >= 2) {
                recycler.scrollToPosition(position - 1);
            }
        }
        list.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only ends the refresh spinner.
     */
    public void loadFailure() {
        if (refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
    }

    /**
     * Reads the video id from the player's current media info.
     */
    public String getCurrentUid() {
        if (mListPlayer != null) {
            return mListPlayer.getMediaInfo().getVideoId();
        }
        return "";
    }

    public void moveTo(String uid, StsInfo tmpInfo) {
    }
}
