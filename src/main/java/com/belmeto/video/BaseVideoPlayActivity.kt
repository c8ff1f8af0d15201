/*
 * Abstract screen that plays a scrolling list of videos and leaves fetching the list to subclasses
 * through loadPlayList. onCreate first lets a subclass veto start-up, then reads an optional
 * watermark extra, builds the layout with a transparent status bar, sets up the network watchdog
 * and the player view, and requests the first page. Pull-to-refresh and load-more on the view call
 * back into loadPlayList with false or true. Lifecycle callbacks are passed on: resume and pause
 * go to the player view, start and stop go to the watchdog, and destroy detaches the refresh
 * listener before releasing the view.
 */
package com.belmeto.video

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import com.aliyun.apsara.alivclittlevideo.net.NetWatchdog
import com.belmeto.R
import com.belmeto.tools.MyEvent
import com.belmeto.tools.NavigationTools
import com.belmeto.tools.Utils
import com.belmeto.video.model.VideoModel
import com.gyf.immersionbar.ImmersionBar
import com.lorvavio.hospital.base.BaseAct
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseVideoPlayActivity : BaseAct() {

    private val TAG = "BaseVideoPlayActivity"
    /**
     * Bound to the main looper so subclasses can post UI work from any thread.
     */
    protected val handler = Handler(Looper.getMainLooper())
    /**
     * Created on first access and scoped to this activity, so subclasses and the default button
     * listener share one instance.
     */
    protected val videoModel: VideoModel by lazy {
        ViewModelProviders.of(this).get(VideoModel::class.java)
    }
    /**
     * Set in onCreate before initVideoPlayView runs, which reads it to decide whether to draw a
     * watermark.
     */
    private var watermark: String? = null
    protected lateinit var videoPlayView: AlivcVideoPlayView
    protected lateinit var statusBar:View



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If a subclass returns false, the activity finishes before any layout or view is set up;
        // this is why onDestroy checks whether videoPlayView is initialized.
        if(!initOnCreate()) {
            finish()
            return
        }
        watermark = intent.getStringExtra("watermark")
        setContentView(R.layout.activity_base_video_play)
        ImmersionBar.with(this)//初始化
                .transparentStatusBar()//透明状态栏
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)//修改flyme OS状态栏字体颜色
                .keyboardEnable(false)//解决软件盘的模式
                .navigationBarEnable(false)
                .init()
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { onBackPressed() }
        initNetWatchDog()
        initVideoPlayView()
        // false asks for a fresh first page rather than an appended one.
        loadPlayList(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMoonEvent(messageEvent: MyEvent) {
        if (null != messageEvent.hashMap) {
            val paramsMap: MutableMap<String, String> = messageEvent.hashMap

        } else {
            messageEvent.message
        }
    }

    /**
     * 网络判断
     */
    private var netWatchdog: NetWatchdog? = null

    fun initNetWatchDog() {
        netWatchdog = NetWatchdog(this@BaseVideoPlayActivity)
        netWatchdog!!.setNetConnectedListener(MyNetConnectedListener(this@BaseVideoPlayActivity))
    }

    protected open fun initVideoPlayView() {
        videoPlayView = findViewById(R.id.video_play)
        statusBar = findViewById(R.id.statusBar)
        // With the status bar transparent, this spacer view is sized to the bar's height so
        // content below it is not drawn under the bar.
        val statusBarHeight = Utils.getStatusBarHeight(this@BaseVideoPlayActivity)
        val layoutParams = statusBar.layoutParams
        layoutParams.height = statusBarHeight
        statusBar.layoutParams = layoutParams

        if(!Utils.isNull(watermark)) NavigationTools.setWaterMark(this, watermark)
        // Refresh reloads from the start (false) and load-more asks for the next page (true), both
        // through the same abstract method.
        videoPlayView.setOnRefreshDataListener(object : AlivcVideoListView.OnRefreshDataListener {
            override fun onLoadMore() {
                loadPlayList(true)
            }
            override fun onRefresh() {
                loadPlayList(false)
            }
        })

        videoPlayView.setOnItemBtnClick(createOnVideoButtonClickListener())
    }

    /**
     * Open so a subclass can supply its own handler; the default one gets the shared videoModel
     * and this activity.
     */
    protected open fun createOnVideoButtonClickListener() = OnVideoButtonClickListener(this.videoModel, this)

    override fun onResume() {
        super.onResume()
        videoPlayView.onResume()
    }

    override fun onPause() {
        super.onPause()
        videoPlayView.onPause()
    }

    override fun onStart() {
        super.onStart()
        // The network is watched only while the activity is visible; onStop stops it again.
        netWatchdog!!.startWatch()
    }

    override fun onStop() {
        super.onStop()
        netWatchdog!!.stopWatch()
    }

    override fun onDestroy() {
        // the view is never set when initOnCreate() fails
        if (::videoPlayView.isInitialized) {
            videoPlayView.setOnRefreshDataListener(null)
            videoPlayView.onDestroy()
        }
        super.onDestroy()
    }


    /**
     * Implementations fetch the videos; isLoadMoreData true means append the next page, false
     * means replace the list.
     */
    protected abstract fun loadPlayList(isLoadMoreData:Boolean)

    protected open fun initOnCreate() = true
}
