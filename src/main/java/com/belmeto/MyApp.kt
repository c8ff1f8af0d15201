/*
 * Boots the app as a Tinker application-like. onBaseContextAttached installs MultiDex and Tinker
 * first. onCreate then stores the Application in the companion, feeds it to the network Settings,
 * and starts toasts, logging, the Alivc SDK, Bugly upgrades, the X5 web core and Tiny. The
 * companion holds process-wide state that other code reads and writes directly: the activity
 * stack, download maps and lists, and status flags. Its init block registers SmartRefreshLayout's
 * default header and footer once, when the class is loaded.
 */
package com.belmeto

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.multidex.MultiDex

import com.aliyun.sys.AlivcSdkCore
import com.belmeto.tools.okgoconfig.OkGoConfig
import com.hjq.toast.ToastUtils
import com.briteto.ktea.Settings
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.ktExtends.ShareUtils
import com.briteto.ktea.net.http.JsonStyle
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.file.CustomProcessFileStrategy
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.upgrade.UpgradeStateListener
import com.tencent.smtt.sdk.QbSdk
import com.tencent.tinker.entry.DefaultApplicationLike
import com.zxy.tiny.Tiny

import java.io.File
import java.util.LinkedList

/**
 * DefaultApplicationLike wraps the real Application, so the platform context is reached through
 * application rather than this, which is why the companion keeps it in appCtx.
 */
class MyApp(application: Application, tinkerFlags: Int, tinkerLoadVerifyFlag: Boolean, applicationStartElapsedTime: Long, applicationStartMillisTime: Long, tinkerResultIntent: Intent) : DefaultApplicationLike(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent) {
    companion object {
        //提供给各个模块用的Application实例(不是kt原始的上下文this)
        public lateinit var appCtx: Context
        /**
         * Holds the same Application as appCtx, typed as Application; both are lateinit and throw
         * if read before onCreate assigns them.
         */
        public  lateinit var appSettingCtx: Application
        //activity栈
        @JvmField var activitys = LinkedList<Activity>()
        //当前正在下载的地址数组
        @JvmField val downloadTaskHashMap = hashMapOf<String, DownloadTask>()
        //下载列表
        @JvmField val downloadFiles = arrayListOf<String>()
        //tokenstatus状态码，确定是否重新变成登录状态
        @JvmField var TokenStatus: Boolean? = false
        @JvmField var docunmentOpen: Boolean? = false
        //X5 内核是否初始化成功
        var mIsInitTBSSuccess = false
        @JvmField var accessKeyId = ""
        @JvmField var accessKeySecret = ""
        @JvmField var isDownApk = false
        @JvmField var longVideoEvery = 60
        @JvmField var smalVideoEvery = 60
        //可拖拽
        var dragPlay = 0
        //only 可流式
        @JvmField var startPlay = 1
        //全局网络与应用配置
        fun setAppSetting() {
            // Reads MyApp.appSettingCtx and MyApp.appCtx, so this may only run after onCreate has
            // assigned both, as onCreate does just before calling it.
            Settings.init {
                appCtx = MyApp.appSettingCtx
                baseUrl = Urls.baseUrl
                //websocket地址
                websocketurl = ""
                // Hands the companion's activity list to Settings, the same list exitApp finishes
                // and clears.
                setActivityStack(MyApp.activitys)
                versionName = ShareUtils().getString(context = MyApp.appCtx, key = "versionName", default = "")
                token = ShareUtils().getString(context = MyApp.appCtx, key = "token", default = "")
                DEBUG = false
                // Tells the HTTP layer how to read response JSON: status in code, payload in data,
                // message in msg; a status of 200 counts as success and 4000 as a lost token.
                objectStyle = JsonStyle().apply {
                    statusName = "code"
                    dataName = "data"
                    messageName = "msg"
                    successStatusValue = "200"
                    tokenLoseStatusValue = "4000"
                }
            }


        }


        /**
         * Runs once when MyApp's class is initialized, before any instance exists, so every
         * SmartRefreshLayout built later gets these defaults unless it sets its own.
         */
        init {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white)//全局设置主题颜色
                // Rebound after a pull is released lasts 100 ms.
                layout.setReboundDuration(100)
                MaterialHeader(context)
            }
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
                //指定为经典Footer
                ClassicsFooter(context).setDrawableSize(20f)
            }
        }


        /**
         * Finishes each tracked activity by index, then empties the list, so the stack is empty at
         * once even though finish completes asynchronously.
         */
        @JvmStatic fun exitApp() {
            for (i in 0 until activitys.size) {
                activitys[i].finish()//销毁正在执行的activity
            }
            activitys.clear()
        }

    }

    override fun onCreate() {
        super.onCreate()
        // Both contexts must be set before setAppSetting and initCloudChannel, which read them.
        appCtx = application
        appSettingCtx = application
        ToastUtils.init(application)
        KLog.init(false,"jia")
        setAppSetting()
        // Alivc SDK registration and its debug log level are skipped below API 18.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            AlivcSdkCore.register(application)
            AlivcSdkCore.setLogLevel(AlivcSdkCore.AlivcLogLevel.AlivcLogDebug)
        }

        initOkgoBugly()
        initCloudChannel(appCtx)
        //X5 内核初始化
        initX5()
        // 压缩工具类
        Tiny.getInstance().init(application)
    }
    /**
     * Runs before onCreate; MultiDex is installed before Tinker so classes in secondary dex files
     * can load.
     */
    override fun onBaseContextAttached(base: Context?) {
        super.onBaseContextAttached(base)
        MultiDex.install(base)
        Beta.installTinker(this)
    }

    /**注册 Activity 生命周期回调
     */
    fun registerActivityLifecycleCallback(callback: Application.ActivityLifecycleCallbacks) {
        application.registerActivityLifecycleCallbacks(callback)
    }


    /**
     * Every Beta field is assigned before Bugly.init at the end, which reads them when it starts;
     * moving that call up would start it with the defaults.
     */
    private fun initOkgoBugly() {
        OkGoConfig.init(application, "", "")
        Beta.autoCheckUpgrade = false//关闭自动升级
        Beta.largeIconId = R.mipmap.logo3
        Beta.smallIconId = R.mipmap.logo3
        // Upgrade APKs go to the app-specific external apk folder; getExternalFilesDir returns
        // null when shared storage is unavailable.
        Beta.storageDir = appCtx.getExternalFilesDir("apk")
        Beta.showInterruptedStrategy = false
        // The upgrade dialog may appear only on HomeActivityss.
        Beta.canShowUpgradeActs.add(HomeActivityss::class.java)
        Beta.canShowApkInfo = false//升级详情
        // The upgrade check starts 1500 ms after init.
        Beta.initDelay = 1500
        Beta.upgradeDialogLayoutId = R.layout.dialog_update_bugly
        Beta.upgradeStateListener = object : UpgradeStateListener {
            override fun onUpgradeSuccess(flag: Boolean) {
            }

            override fun onUpgradeFailed(isManual: Boolean) {
            }

            override fun onUpgrading(isManual: Boolean) {
            }

            override fun onDownloadCompleted(isManual: Boolean) {
            }

            override fun onUpgradeNoVersion(isManual: Boolean) {
            }


        }
        // The last argument turns Bugly's debug mode off.
        Bugly.init(appCtx, "YOUR_BUGLY_APP_ID", false)
    }

    /**
     * If the TBS settings or the OkDownload singleton setup throws, the trace is printed and X5
     * environment setup below still runs.
     */
    private fun initX5() {
        try {
            //优化首次初始化 dex 速度,以及首次初始化失败重试的流程
            val map = hashMapOf<String, Any>()
            map["use_speedy_classloader"] = true
            map["use_dexloader_service"] = true
            QbSdk.initTbsSettings(map)
            OkDownload.setSingletonInstance(OkDownload.Builder(appCtx)
                    .processFileStrategy(CustomProcessFileStrategy())
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Lets the X5 core download over mobile data, not only over Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)
        val cb = object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }

            // Stores the result in the companion; mIsInitTBSSuccess stays false until this
            // callback fires.
            override fun onViewInitFinished(mIsTBSInitSucess: Boolean) {
                com.belmeto.MyApp.mIsInitTBSSuccess = mIsTBSInitSucess
                KLog.i(" onViewInitFinished is $mIsTBSInitSucess")
            }

        }
        // Starts loading X5; results arrive later through cb, not when this call returns.
        QbSdk.initX5Environment(appCtx, cb)
        //创建TbsReaderTemp 缓存文件夹
        var f = File(appCtx.filesDir.toString() + "/" + "TbsReaderTemp")
        if (!f.exists()) {
            f.mkdirs()
        }
    }

    private fun initCloudChannel(applicationContext: Context) {
    }



}
