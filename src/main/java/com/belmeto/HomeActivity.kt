/*
 * Hosts the main screen, with five fragments added once to one container and switched by a bottom
 * navigation bar whose middle slot is an empty placeholder, while a separate record button opens a
 * publish menu. Tab clicks and EventBus messages both show a fragment and re-initialise the bar
 * with its background colour, and for the video tab that colour follows the index the video
 * fragment reports through onFragmentInteraction. Once storage permission is granted the server's
 * version code is checked, and a newer one shows an update dialog. The APK named by fileName in
 * the external "apk" directory is installed from that dialog, from a local "downApk" broadcast at
 * 100 percent, or on return from the unknown-sources settings screen. A camera and storage request
 * opens a single-video picker whose result goes to the video publish screen.
 */
package com.belmeto

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.belmeto.home.HomeFragmentss
import com.belmeto.home.publish.PublishLogsActivity
import com.belmeto.home.publish.PublishNewsActivity
import com.belmeto.home.publish.PublishVedioActivity
import com.belmeto.home.update.InstallLocalApk
import com.belmeto.mine.MineFragment
import com.belmeto.tiku.TikuFragments
import com.belmeto.tools.MyEvent
import com.belmeto.tools.PathUtil
import com.belmeto.tools.PermissionUtils
import com.belmeto.tools.SignUtils2
import com.belmeto.tools.Utils
import com.belmeto.tools.okgoconfig.MyHttpRequest
import com.belmeto.tools.okgoconfig.callback.ObserverCallback
import com.belmeto.video.MineModel
import com.belmeto.video.RecordFragment
import com.belmeto.video.VideoMainFragments
import com.belmeto.view.GlideEngine
import com.belmeto.view.HomeBottomDialog
import com.belmeto.view.HomeBottomDialogListener
import com.belmeto.view.ShareDialogListener
import com.belmeto.view.UpdateDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.briteto.ktea.ktExtends.addFragment
import com.briteto.ktea.ktExtends.onclick
import com.briteto.ktea.ktExtends.showFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lorvavio.hospital.base.BaseAct
import com.tencent.bugly.beta.Beta

import java.io.File
import java.lang.reflect.Field

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import unnamed.infoToast

/**
 * Implements the video fragment's interaction listener so that fragment can switch the bar
 * background between opaque and translucent while its tab is showing.
 */
class HomeActivity : BaseAct(), VideoMainFragments.OnFragmentInteractionListener {
    /**
     * Last position chosen in the tab listener, including the placeholder 2. EventBus switches do
     * not write it, and onFragmentInteraction acts only when it is 3.
     */
    private var currentIndex = 0
    /**
     * Last value reported by the video fragment. 2 selects the opaque background colour and any
     * other value the translucent one. It starts at 2.
     */
    internal var index = 2
    /**
     * Array order matches bar positions: 0 home, 1 tiku, 2 record (never shown by a tab), 3 video,
     * 4 mine.
     */
    private val fragments by lazy { arrayOf(HomeFragmentss(),TikuFragments(), RecordFragment(), VideoMainFragments(), MineFragment()) }
    private val mineModel by lazy { ViewModelProviders.of(this).get(MineModel::class.java) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // statusBarColor exists only from API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  //5.0 全透明实现
            window.statusBarColor = Color.TRANSPARENT
        }
        Beta.checkUpgrade()

    }

    override fun initData() {
        // Every fragment is added to frLayout first, so that showFragment only has to toggle which
        // one is visible.
        addFragment(this,R.id.frLayout,fragments)
        // 主界面默认选择首页
        showFragment(this!!,fragments!![0],fragments)
        initBottomBar(fragments)
        registerBoradcastReceiver()
        val bottomNavigationBar = findViewById<BottomNavigationBar>(R.id.bottomNB)
        // Arguments are spacing, icon size and label size in dp. The tab views they resize exist
        // only after initBottomBar has initialised the bar.
        setBottomNavigationItem(bottomNavigationBar,6,26,10)
        val ivRecord = findViewById<ImageView>(R.id.ivRecord)
        ivRecord.onclick {
            // Type 0 asks for camera and storage and then opens the video picker, 1 opens news
            // publishing, 2 opens log publishing, and other values do nothing.
            HomeBottomDialog(mContext!!,
                object : HomeBottomDialogListener {
                    override fun onListItemClick(type: Int) {
                        if (type == 0){
                            requestSTORAGECamer(0)
                        }else if (type == 1){
                            startActivity(Intent(this@HomeActivity, PublishNewsActivity::class.java))
                        }else if (type == 2){
                            startActivity(Intent(this@HomeActivity,PublishLogsActivity::class.java))
                        }
                    }
                }).show()
        }
        // The version check in getVersion runs only from this request's granted callback, so it is
        // skipped while storage is denied.
        requestSTORAGE()
    }


    /**
     * Keeps five slots so each bar position equals its index in the fragments array. The third
     * item has a transparent icon and no label.
     */
    private fun initBottomBar(fragments: Array<Fragment>) {
        val bottomNavigationBar = findViewById<BottomNavigationBar>(R.id.bottomNB)
        val bottomNavigationItem1 = BottomNavigationItem(R.mipmap.home_selected, "首页")
            .setActiveColorResource(R.color.main_color)
            .setInactiveIconResource(R.mipmap.home)
            .setInActiveColorResource(R.color.text_gray7)
        val bottomNavigationItem2 = BottomNavigationItem(R.mipmap.tiku_selected, "题库")
            .setActiveColorResource(R.color.main_color)
            .setInactiveIconResource(R.mipmap.tiku)
            .setInActiveColorResource(R.color.text_gray7)
        val bottomNavigationItem3 = BottomNavigationItem(R.color.transparent, "")
        val bottomNavigationItem4 = BottomNavigationItem(R.mipmap.shipin_selected, "视频")
            .setActiveColorResource(R.color.main_color)
            .setInactiveIconResource(R.mipmap.shipin)
            .setInActiveColorResource(R.color.text_gray7)
        val bottomNavigationItem5 = BottomNavigationItem(R.mipmap.wode_selected, "我的")
            .setActiveColorResource(R.color.main_color)
            .setInactiveIconResource(R.mipmap.wode)
            .setInActiveColorResource(R.color.text_gray7)
        bottomNavigationBar.mode = BottomNavigationBar.MODE_FIXED
        bottomNavigationBar.backgroundStyle = BottomNavigationBar.BACKGROUND_STYLE_STATIC

        bottomNavigationBar.addItem(bottomNavigationItem1)
            .addItem(bottomNavigationItem2)
            .addItem(bottomNavigationItem3)
            .addItem(bottomNavigationItem4)
            .addItem(bottomNavigationItem5)
        bottomNavigationBar.setFirstSelectedPosition(0).initialise()
        bottomNavigationBar.setTabSelectedListener(object : BottomNavigationBar.OnTabSelectedListener {
                // Position 2 switches no fragment and leaves the bar unchanged, though
                // currentIndex still records it.
                override fun onTabSelected(position: Int) {
                    currentIndex = position
                    if (position != 2){
                        showFragment(this@HomeActivity!!, fragments!![position], fragments)
                        // For the video tab the background follows index. The colour is applied by
                        // re-initialising the bar with the same position selected.
                        if (position ==3){
                            if (index == 2){
                                bottomNavigationBar.setBarBackgroundColor(R.color.backgroundColor)
                            }else{
                                bottomNavigationBar.setBarBackgroundColor(R.color.translucent)
                            }
                            bottomNavigationBar.setFirstSelectedPosition(position).initialise()
                        }else{
                            bottomNavigationBar.setBarBackgroundColor(R.color.backgroundColor)
                            bottomNavigationBar.setFirstSelectedPosition(position).initialise()
                        }
                    }
                }

                // Re-applies the 6/26/10 tab sizing, so tab views rebuilt by later initialise
                // calls keep the same layout.
                override fun onTabUnselected(position: Int) {
                    val bottomNavigationBar = findViewById<BottomNavigationBar>(R.id.bottomNB)
                    setBottomNavigationItem(bottomNavigationBar,6,26,10)

                }

                override fun onTabReselected(position: Int) {
                    val bottomNavigationBar = findViewById<BottomNavigationBar>(R.id.bottomNB)
                    setBottomNavigationItem(bottomNavigationBar,6,26,10)
                }
            })

    }

    /**
     * Starts at 0, so the first back press is always far outside the 2000 ms window and only shows
     * the toast.
     */
    private var lastBackPressedTime: Long = 0

    /**
     * Two presses within 2000 ms exit. A press at t=5000 stores 5000, a press at t=6500 gives 1500
     * < 2000 and exits, while a press at t=7500 would toast again and store 7500.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressedTime < 2000) {
            MyApp.exitApp()
        } else {
            infoToast("再按一次退出程序")
            lastBackPressedTime = currentTime
        }
    }

    /**
     * Runs on the main thread, so it can change views. Only events without a hashMap are handled,
     * and a message matching none of the five names is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoonEvent(messageEvent: MyEvent) {
        if (messageEvent.hashMap == null){
            val message = messageEvent.message
            // "HomeVedioBottom2" and "HomeVedioBottom1" both show the video fragment and differ
            // only in opaque versus translucent bar background.
            if (message.equals("HomeVedioBottom2")){
                showFragment(this!!, fragments!![3], fragments)
                findViewById<BottomNavigationBar>(R.id.bottomNB)
                    .setBarBackgroundColor(R.color.backgroundColor).setFirstSelectedPosition(3).initialise()
            }else if (message.equals("HomeVedioBottom1")){
                showFragment(this!!, fragments!![3], fragments)
                findViewById<BottomNavigationBar>(R.id.bottomNB)
                    .setBarBackgroundColor(R.color.translucent).setFirstSelectedPosition(3).initialise()
            }else if (message.equals("HomeRecord")){
                // Builds the same publish menu as the record button, with the same three item
                // types.
                HomeBottomDialog(mContext!!,
                    object : HomeBottomDialogListener {
                        override fun onListItemClick(type: Int) {
                            if (type == 0){
                                requestSTORAGECamer(0)
                            }else if (type == 1){
                                startActivity(Intent(this@HomeActivity,PublishNewsActivity::class.java))
                            }else if (type == 2){
                                startActivity(Intent(this@HomeActivity,PublishLogsActivity::class.java))
                            }
                        }
                    }).show()
            }else if (message.equals("HomeTiku")){
                showFragment(this!!, fragments!![1], fragments)
                    findViewById<BottomNavigationBar>(R.id.bottomNB)
                        .setBarBackgroundColor(R.color.backgroundColor).setFirstSelectedPosition(1).initialise()
            }else if (message.equals("HomeHome")){
                showFragment(this!!, fragments!![0], fragments)
                findViewById<BottomNavigationBar>(R.id.bottomNB)
                    .setBarBackgroundColor(R.color.backgroundColor).setFirstSelectedPosition(0).initialise()
            }
        }
    }


    /**
     * Removes the "downApk" receiver registered in initData from the same LocalBroadcastManager.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mBroadcastReceiver != null){
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);

        }
    }

    /**
     * Tab content can't be reached through public calls, so it is taken by reflection. Each tab
     * gets a 56 dp high container with 12 dp side padding, a label of textSize dp, and a square
     * icon of imgLen dp. With 6, 26 and 10 the label's bottom padding is dip2px(20 - 10 - 3) =
     * dip2px(7), and the icon's bottom margin is 6/2 = 3 raw pixels.
     */
    private fun setBottomNavigationItem(
        bottomNavigationBar: BottomNavigationBar,
        space: Int,
        imgLen: Int,
        textSize: Int) {
        // declaredFields lists only fields declared on the bar's own class. If no field is named
        // mTabContainer, nothing is changed.
        val declaredFields: Array<Field> = bottomNavigationBar.javaClass.declaredFields

        for (field in declaredFields) {
            field.isAccessible = true
            if (field.name == "mTabContainer") {
                try {
                    // The field holds the row of tab views. Each child is one tab inflated from
                    // the library's fixed-mode layout, which matches the MODE_FIXED set in
                    // initBottomBar.
                    val mTabContainer = field[bottomNavigationBar] as LinearLayout
                    val tabCount = mTabContainer.childCount
                    for (i in 0 until tabCount) {
                        val view = mTabContainer.getChildAt(i)
                        //修改Item顶部间距
                        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,   //-1
                            dip2px(56f)
                        )
                        // These ids come from the fixed-mode tab layout, so container, label and
                        // icon are looked up inside each tab view.
                        val container = view.findViewById<FrameLayout>(R.id.fixed_bottom_navigation_container)
                        container.layoutParams = params
                        container.setPadding(dip2px(12f),dip2px(0f),dip2px(12f),dip2px(0f))
                        val labelView = view.findViewById<TextView>(R.id.fixed_bottom_navigation_title)
                        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                        labelView.includeFontPadding = false;
                        // space/2 is integer division, so 6 gives 3 and the float expression is 20
                        // - 10 - 3 = 7 dp.
                        labelView.setPadding(0,0,0,dip2px(20f - textSize.toFloat() -(space/2)));
                        val iconView = view.findViewById<ImageView>(R.id.fixed_bottom_navigation_icon)
                        //修改icon大小
                        val layoutParams: FrameLayout.LayoutParams =
                            FrameLayout.LayoutParams(dip2px(imgLen.toFloat()), dip2px(imgLen.toFloat()))
                        //  设置了间距
                        layoutParams.setMargins(0, 0, 0, space / 2)
                        // Pins the icon to the bottom centre, so its size and margin set the gap
                        // above the label.
                        layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER
                        iconView.layoutParams = layoutParams
                    }
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A grant starts the version check. A denial is passed to PermissionUtils together with the
     * never flag that reports a permanent refusal.
     */
    private fun requestSTORAGE() {
        XXPermissions.with(this)
            .permission(Permission.Group.STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(granted: MutableList<String>, all: Boolean) {
                    getVersion()

                }

                override fun onDenied(denied: MutableList<String>, never: Boolean) {
                    PermissionUtils.errorPermission(this@HomeActivity, denied, never)
                }

            })
    }

    /**
     * Last path segment of the download address. The downApk broadcast overwrites it, and every
     * install path reads it.
     */
    private var fileName = ""
    private var fileUrl = ""
    /**
     * Sends system=0 in a signed request. Only code "200" with a data versionCode, after
     * Utils.changeNumber, greater than the installed code shows the dialog. Other codes, equal or
     * lower versions and JSON errors show nothing, and onError does nothing.
     */
    fun getVersion() {
        val params = hashMapOf<String,String>()
        params.put("system","0")
        MyHttpRequest.getDefault().getRequestCompat(null, Urls.getVersion,SignUtils2.makeSignStr(params),false,object : ObserverCallback<String>{
            override fun onSuccess(t: String?) {
                try {
                    val jsonObject = JSONObject(t)
                    if ("200" == jsonObject.getString("code")){
                        val jsonObject = jsonObject.getJSONObject("data")
                        if (Utils.changeNumber(jsonObject.getString("versionCode")) >Utils.getVersionCode(mContext)){
                            fileUrl = jsonObject.getString("downloadAddress")
                            // lastIndexOf returns -1 when there is no slash, so substring(0) then
                            // keeps the whole address as the name.
                            fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1)
                            UpdateDialog(mContext!!,
                                jsonObject.getString("versionName"),
                                jsonObject.getString("versionDesc"),
                                jsonObject.getString("updateFlag"),
                                fileUrl,object : ShareDialogListener{
                                    // From API 26 the app must be allowed to install packages.
                                    // Without that, the settings screen for this package is opened
                                    // with GET_UNKNOWN_APP_SOURCES, and onActivityResult installs
                                    // afterwards.
                                    override fun onClick() {
                                        if (Build.VERSION.SDK_INT >= 26){
                                            if (packageManager.canRequestPackageInstalls()){
                                                InstallLocalApk.install(this@HomeActivity, File(getExternalFilesDir("apk"), fileName))
                                            }else{
                                                val packageURI =  Uri.parse("package:$packageName")
                                                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,packageURI)
                                                startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES)
                                            }
                                        }else{
                                            InstallLocalApk.install(this@HomeActivity, File(getExternalFilesDir("apk"), fileName))
                                        }
                                    }
                                }).show()

                        }
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

            override fun onError(errorMsg: String) {

            }

        })
    }

    /**
     * Installs only when percent is exactly 100, and percent defaults to 0 when the extra is
     * absent. The fileName extra is required by !! and replaces the name taken from the version
     * response.
     */
    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val percent = intent.getIntExtra("percent", 0)
            fileName = intent.getStringExtra("fileName")!!
            if (percent == 100) {
                if (Build.VERSION.SDK_INT >= 26){
                    if (packageManager.canRequestPackageInstalls()){
                        InstallLocalApk.install(this@HomeActivity, File(getExternalFilesDir("apk"), fileName))
                    }else{
                        val packageURI =  Uri.parse("package:$packageName")
                        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,packageURI)
                        startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES)
                    }
                }else{
                    InstallLocalApk.install(this@HomeActivity, File(getExternalFilesDir("apk"), fileName))
                }
            }
        }
    }
    /**
     * Request code shared by both settings-screen launches and matched in onActivityResult.
     */
    internal val GET_UNKNOWN_APP_SOURCES = 257
    /**
     * LocalBroadcastManager delivers only broadcasts sent through it inside this process, so only
     * in-app "downApk" progress reaches the receiver.
     */
    private fun registerBoradcastReceiver() {
        val myIntentFilter = IntentFilter()
        myIntentFilter.addAction("downApk")
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, myIntentFilter)
    }



    /**
     * The picker opens only when every requested permission is granted. A partial grant goes to
     * errorSinglePermission, and a denial goes to errorPermission.
     */
    internal fun requestSTORAGECamer(position: Int) {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .permission(Permission.Group.STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(granted: MutableList<String>, all: Boolean) {
                    if (all) {
                        // Limited to one video, with a camera entry, a 60 s selection limit and a
                        // 30 s recording limit. The result comes back under request code 909.
                        PictureSelector.create(this@HomeActivity)
                            .openGallery(PictureMimeType.ofVideo())
                            .isCamera(true)
                            .maxVideoSelectNum(1)
                            .selectionMode(PictureConfig.SINGLE)
                            .isPreviewVideo(true)
                            .isAndroidQTransform(true)
                            .minimumCompressSize(5120)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .videoMaxSecond(60)
                            .recordVideoSecond(30)
                            .setRecyclerAnimationMode(AnimationType.SLIDE_IN_BOTTOM_ANIMATION)
                            .isWeChatStyle(true)                        // 是否开启微信图片选择风格
                            .forResult(909);
                    } else {
                        PermissionUtils.errorSinglePermission(granted)
                    }
                }

                override fun onDenied(denied: MutableList<String>, never: Boolean) {
                    PermissionUtils.errorPermission(this@HomeActivity,denied, never)
                }
            })
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. At density 1.5, 7 dp gives 10.5
     * + 0.5 = 11.
     */
    private fun dip2px(dpValue: Float): Int {
        val scale: Float = application.getResources().getDisplayMetrics().density
        return (dpValue * scale + 0.5f).toInt()
    }



    /**
     * For 909 with RESULT_OK, the first picked video's path goes to PublishVedioActivity as
     * "fileUrl". Returning from the unknown-sources screen installs the APK whatever the result
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (resultCode) {
            RESULT_OK -> {
                if (requestCode == 909){
                    val resul = PictureSelector.obtainMultipleResult(intent)
                    val context: Context = this
                    val intent = Intent(context, PublishVedioActivity::class.java)
                    // Content URIs are converted to a file path through PathUtil, and other paths
                    // are passed on unchanged.
                    if (resul[0].path.contains("content://")){
                        intent.putExtra("fileUrl", PathUtil.getPath(context, Uri.parse(resul[0].path)))
                    }else{
                        intent.putExtra("fileUrl", resul[0].path)
                    }
                    System.out.println("原图::" + resul[0].path)
                    System.out.println("Android Q 特有Path::" + resul[0].androidQToPath)
                    System.out.println("Android Q 特有Path::" + Uri.parse(resul[0].path).toString())
                    System.out.println("Android Q 特有Path::" + PathUtil.getPath(context, Uri.parse(resul[0].path)))
                    startActivity(intent)
                }else if (requestCode == GET_UNKNOWN_APP_SOURCES) {
                    InstallLocalApk.install(this@HomeActivity, File(getExternalFilesDir("apk"), fileName))
                }

            }
            else -> {
                if (requestCode == GET_UNKNOWN_APP_SOURCES) {
                    InstallLocalApk.install(this@HomeActivity, File(getExternalFilesDir("apk"), fileName))
                }
            }
        }
    }

    /**
     * Ignored unless the video tab was last chosen from the bar. The value is kept in index, so
     * later selections of tab 3 reuse the same background.
     */
    override fun onFragmentInteraction(num: Int) {
        if (currentIndex == 3){
            index = num
            if (index == 2){
                findViewById<BottomNavigationBar>(R.id.bottomNB)
                    .setBarBackgroundColor(R.color.backgroundColor).initialise()
            }else{
                findViewById<BottomNavigationBar>(R.id.bottomNB)
                    .setBarBackgroundColor(R.color.translucent).initialise()
            }
        }
    }


}
