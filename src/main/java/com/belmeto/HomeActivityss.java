/*
 * Hosts the app's main screen: a bottom bar of five buttons, four of which swap fragments inside
 * the content frame while the middle one opens a publish menu. Fragments are created on first
 * selection and afterwards only hidden and shown, so each keeps its state. num records the visible
 * tab and index records the video page's sub-page, and together they decide whether the bar is
 * white with a divider or black without one. Taps, EventBus messages and fragment callbacks all
 * route through selectedFragment followed by tabSelected. The screen also checks a server version,
 * and a local broadcast reporting 100 percent installs the downloaded APK, going through the
 * unknown-sources settings screen first when the system requires it.
 */
package com.belmeto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.home.HomeFragmentss;
import com.belmeto.home.publish.PublishLogsActivity;
import com.belmeto.home.publish.PublishNewsActivity;
import com.belmeto.home.publish.PublishVedioActivity;
import com.belmeto.home.update.InstallLocalApk;
import com.belmeto.mine.MineFragment;
import com.belmeto.tiku.TikuFragments;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.PathUtil;
import com.belmeto.tools.PermissionUtils;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.video.RecordFragment;
import com.belmeto.video.VideoMainFragments;
import com.belmeto.view.GlideEngine;
import com.belmeto.view.HomeBottomDialog;
import com.belmeto.view.HomeBottomDialogListener;
import com.belmeto.view.ShareDialogListener;
import com.belmeto.view.UpdateDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.briteto.ktea.common.klogutil.KLog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvavio.hospital.base.BaseAct;
import com.tencent.bugly.beta.Beta;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnFragmentInteractionListener so the video fragment can report which of its sub-pages
 * is showing; onFragmentInteraction uses that report to recolour the bottom bar.
 */
public class HomeActivityss extends BaseAct implements View.OnClickListener, VideoMainFragments.OnFragmentInteractionListener {
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.ll_bottom0)
    LinearLayout llBottom0;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.ll_bottom2_iv)
    ImageView llBottom2Iv;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;
    @BindView(R.id.ll_bottom3)
    LinearLayout llBottom3;
    @BindView(R.id.ll_bottom4)
    LinearLayout llBottom4;
    @BindView(R.id.homeBottom)
    LinearLayout homeBottom;
    @BindView(R.id.line)
    View line;
    /**
     * Tab index last passed to selectedFragment, starting at 0; onFragmentInteraction reads it to
     * ignore sub-page reports while the video tab is not current.
     */
    private int num = 0;
    private HomeFragmentss homeFragmentss;
    private TikuFragments tikuFragments;
    private VideoMainFragments videoMainFragment;
    private MineFragment mineFragment;
    private RecordFragment recordFragment;

    /**
     * Value 2 gives the white bottom bar with its divider on the video tab; any other value gives
     * a black bar with the divider hidden. EventBus messages and onFragmentInteraction set it.
     */
    private int index = 2;//视频页当前子页索引

    @Override
    public void initData() {
        // selectedFragment touches homeBottom and line, so the views must already be bound when
        // this runs.
        selectedFragment(0);
        tabSelected(llBottom0);
        registerBoradcastReceiver();
        // The library's own upgrade check runs separately from the server version check that
        // requestSTORAGE starts below.
        Beta.checkUpgrade();
        requestSTORAGE();//获取存储权限
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainss);
        // setContentView must come first because the binding looks views up in the window's decor
        // view; binding before it would find no tabs.
        ButterKnife.bind(this);
    }

    /**
     * The middle button never becomes a selected tab: it only opens the publish dialog, so num,
     * the bar colour and the highlighted tab stay as they were. The other buttons pass the
     * selectedFragment case with the same number.
     */
    @OnClick({R.id.ll_bottom0, R.id.ll_bottom1, R.id.ll_bottom2, R.id.ll_bottom3, R.id.ll_bottom4})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom0:
                selectedFragment(0);
                tabSelected(llBottom0);
                break;
            case R.id.ll_bottom1:
                selectedFragment(1);
                tabSelected(llBottom1);
                break;
            case R.id.ll_bottom2:
                showHomeBottomDialog();
                break;
            case R.id.ll_bottom3:
                selectedFragment(3);
                tabSelected(llBottom3);
                break;
            case R.id.ll_bottom4:
                selectedFragment(4);
                tabSelected(llBottom4);
                break;
        }
    }


    //申请完存储权限获取最新软件版本号 检测是否需要更新
    private void requestSTORAGE() {
        // Any grant callback continues to getVersion, even a partial one where all is false; a
        // denial does nothing, so no update prompt appears in that run.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        getVersion();

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
    }


    //获取最新软件版本号 检测是否需要更新
    private void getVersion() {
        Map<String, String> map = new HashMap<>();
        // The request carries this single parameter, which SignUtils2.makeSignStr turns into the
        // signed form that is sent.
        map.put("system", "0");
        MyHttpRequest.getDefault().getRequestCompat(null, Urls.getVersion, SignUtils2.makeSignStr(map), false, new ObserverCallback<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // getString converts a numeric code to text, so both 200 and "200" in the
                    // response pass the check below.
                    String status = jsonObject.getString("code");
                    if ("200".equals(status)) {
                        JSONObject jObj = jsonObject.getJSONObject("data");
                        // Prompts only when the server versionCode is strictly greater than the
                        // installed one; for example, server 12 against installed 12 shows
                        // nothing, while 13 shows the dialog.
                        if (Utils.changeNumber(jObj.getString("versionCode")) > Utils.getVersionCode(HomeActivityss.this)) {
                            //需要更新
                            fileUrl = jObj.getString("downloadAddress");
                            // Keeps the text after the last slash, so a path ending in
                            // /files/app-1.2.apk gives app-1.2.apk; with no slash, lastIndexOf is
                            // -1 and the whole URL is kept. Install calls look for this name
                            // inside the app's external apk folder.
                            fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);//获取文件名称,含后缀
                            new UpdateDialog(HomeActivityss.this, jObj.getString("versionName"), jObj.getString("versionDesc"), jObj.getString("updateFlag"), fileUrl, new ShareDialogListener() {
                                @Override
                                public void onClick() {
                                    // From Android 8.0 on, installing needs the per-app
                                    // unknown-sources permission; without it the user is sent to
                                    // that settings page and onActivityResult retries the install
                                    // on return.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        boolean b = getPackageManager().canRequestPackageInstalls();
                                        if (b) {
                                            InstallLocalApk.install(HomeActivityss.this, new File(getExternalFilesDir("apk"), fileName));
                                        } else {
                                            Uri packageURI = Uri.parse("package:" + getPackageName());//注意就是"package",不用改成自己的包
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                            startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);//此为自定义的一个请求码而已
                                        }
                                    } else {
                                        InstallLocalApk.install(HomeActivityss.this, new File(getExternalFilesDir("apk"), fileName));
                                    }
                                }
                            }).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {

            }
        });
    }

    /**
     * Request code for the unknown-sources settings screen. onActivityResult checks it in both its
     * OK and non-OK branches, so the install is retried whatever the settings screen returns.
     */
    private int GET_UNKNOWN_APP_SOURCES = 0x101;

    /**
     * Name of the APK inside the app's external apk folder. getVersion sets it from the download
     * URL, each downloadApk broadcast overwrites it, and every install call reads it.
     */
    private String fileName = "";
    private String fileUrl = "";

    private void registerBoradcastReceiver() {
        // Listens only on the app-local broadcast manager and only for the downApk action;
        // onDestroy removes the receiver.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("downApk");
//注册广播
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //接收下载进度广播,下载完成后安装
            if (intent != null) {
                // Updated on every progress broadcast, not only the final one, so a broadcast
                // without a fileName extra sets it to null.
                fileName = intent.getStringExtra("fileName");
                int position = intent.getIntExtra("percent", 0);
                // Only a percent of exactly 100 starts installation; a missing extra defaults to 0
                // and is ignored.
                if (position == 100) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        boolean b = getPackageManager().canRequestPackageInstalls();
                        if (b) {
                            InstallLocalApk.install(HomeActivityss.this, new File(getExternalFilesDir("apk"), fileName));
                        } else {
                            Uri packageURI = Uri.parse("package:" + getPackageName());//注意就是"package",不用改成自己的包
                            Intent intent2 = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            startActivityForResult(intent2, GET_UNKNOWN_APP_SOURCES);//此为自定义的一个请求码而已
                        }
                    } else {
                        InstallLocalApk.install(HomeActivityss.this, new File(getExternalFilesDir("apk"), fileName));
                    }
                }
            }

        }
    };

    //首页的底部发视频弹窗
    private void showHomeBottomDialog() {
        // Item 0 goes through the camera and storage request to the video picker, items 1 and 2
        // open their publish screens directly, and any other index does nothing.
        HomeBottomDialog homeBottomDialog = new HomeBottomDialog(this, new HomeBottomDialogListener() {
            @Override
            public void onListItemClick(int index) {
                if (index == 0) {
                    requestSTORAGECamer(0);
                } else if (index == 1) {
                    startActivity(new Intent(HomeActivityss.this, PublishNewsActivity.class));
                } else if (index == 2) {
                    startActivity(new Intent(HomeActivityss.this, PublishLogsActivity.class));
                }
            }
        });
        homeBottomDialog.show();
    }

    //摄像头权限
    private void requestSTORAGECamer(int type) {
        // The picker opens only when every requested permission was granted (all is true); partial
        // grants and denials go to PermissionUtils.errorPermission instead.
        XXPermissions.with(this)
                .permission(android.Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Allows one video, picked or recorded in place, with videoMaxSecond
                            // 60 and recordVideoSecond 30; the result comes back to
                            // onActivityResult under request code 909.
                            PictureSelector.create(HomeActivityss.this)
                                    .openGallery(PictureMimeType.ofVideo())
                                    .isCamera(true)
                                    .maxVideoSelectNum(1)
                                    .selectionMode(PictureConfig.SINGLE)
                                    .isPreviewVideo(true)
                                    .minimumCompressSize(5 * 1024)
                                    .isAndroidQTransform(true)
                                    .videoMaxSecond(60)
                                    .recordVideoSecond(30)
                                    .setRecyclerAnimationMode(AnimationType.SLIDE_IN_BOTTOM_ANIMATION)
                                    .isWeChatStyle(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .forResult(909);
                        } else {
                            PermissionUtils.errorPermission(HomeActivityss.this, permissions, all);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        PermissionUtils.errorPermission(HomeActivityss.this, permissions, never);
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 909 is handled only on RESULT_OK, while the install request code retries the
        // install in either branch.
        if (resultCode == RESULT_OK) {
            if (requestCode == 909) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                Intent intent = new Intent(HomeActivityss.this, PublishVedioActivity.class);
                String filePath = selectList.get(0).getPath().contains("content://") ? PathUtil.getPath(HomeActivityss.this, Uri.parse(selectList.get(0).getPath())) : selectList.get(0).getPath();
                intent.putExtra("fileUrl", filePath);
                KLog.i("原图::" + selectList.get(0).getPath());
                KLog.i("Android Q 特有Path::" + selectList.get(0).getAndroidQToPath());
                KLog.i("Android Q 特有Path::" + Uri.parse(selectList.get(0).getPath()).toString());
                KLog.i("Android Q 特有Path::" + PathUtil.getPath(HomeActivityss.this, Uri.parse(selectList.get(0).getPath())));
                startActivity(intent);
            } else if (requestCode == GET_UNKNOWN_APP_SOURCES) {
                InstallLocalApk.install(HomeActivityss.this, new File(getExternalFilesDir("apk"), fileName));
            }
        } else if (requestCode == GET_UNKNOWN_APP_SOURCES) {
            InstallLocalApk.install(HomeActivityss.this, new File(getExternalFilesDir("apk"), fileName));
        }
    }

    private void selectedFragment(int index) {
        // num is recorded before the switch. An index with no case, such as 2, still queues hides
        // but never commits the transaction, so the screen keeps its previous content.
        num = index;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Hiding every existing fragment first leaves exactly the chosen one visible after commit.
        hideFragment(fragmentTransaction);
        switch (index) {
            case 0:
                homeBottom.setBackgroundColor(Color.parseColor("#ffffff"));
                line.setVisibility(View.VISIBLE);
                if (homeFragmentss == null) {
                    homeFragmentss = new HomeFragmentss();
                    fragmentTransaction.add(R.id.content, homeFragmentss);
                } else {
                    fragmentTransaction.show(homeFragmentss);
                }
                // commitAllowingStateLoss lets the switch proceed even after the activity state
                // has been saved, for example when an event arrives in the background, at the cost
                // that the change may be lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case 1:
                homeBottom.setBackgroundColor(Color.parseColor("#ffffff"));
                line.setVisibility(View.VISIBLE);
                if (tikuFragments == null) {
                    tikuFragments = new TikuFragments();
                    fragmentTransaction.add(R.id.content, tikuFragments);
                } else {
                    fragmentTransaction.show(tikuFragments);
                }
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case 3:
                if (videoMainFragment == null) {
                    videoMainFragment = new VideoMainFragments();
                    fragmentTransaction.add(R.id.content, videoMainFragment);
                } else {
                    fragmentTransaction.show(videoMainFragment);
                }
                // The video tab takes its bar colour from the remembered sub-page rather than
                // always using white like the other tabs.
                if (this.index == 2) {
                    homeBottom.setBackgroundColor(Color.parseColor("#ffffff"));
                    line.setVisibility(View.VISIBLE);
                } else {
                    homeBottom.setBackgroundColor(Color.parseColor("#000000"));
                    line.setVisibility(View.GONE);
                }
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case 4:
                homeBottom.setBackgroundColor(Color.parseColor("#ffffff"));
                line.setVisibility(View.VISIBLE);
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    fragmentTransaction.add(R.id.content, mineFragment);
                } else {
                    fragmentTransaction.show(mineFragment);
                }
                fragmentTransaction.commitAllowingStateLoss();
                break;
        }
    }

    private void hideFragment(FragmentTransaction fragmentTransaction) {
        // Fragments not yet created are skipped, since hiding needs an added fragment.
        if (homeFragmentss != null) {
            fragmentTransaction.hide(homeFragmentss);
        }
        if (tikuFragments != null) {
            fragmentTransaction.hide(tikuFragments);
        }
        if (videoMainFragment != null) {
            fragmentTransaction.hide(videoMainFragment);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
    }

    // 改变tab选中状态和未选中的状态
    private void tabSelected(LinearLayout selectedView) {
        // llBottom2 is never cleared or selected because the middle button does not stand for a
        // page.
        llBottom0.setSelected(false);
        llBottom1.setSelected(false);
        llBottom3.setSelected(false);
        llBottom4.setSelected(false);

        selectedView.setSelected(true);
    }

    /**
     * Starting at 0 makes the first press fall far outside the 2000 ms window, so it only shows
     * the hint.
     */
    private long lastBackPressedTime = 0;

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Two presses less than 2000 ms apart exit through MyApp.exitApp; presses at 0 and 1500 ms
        // exit, while presses at 0 and 2500 ms only show the hint again and restart the window.
        if (currentTime - lastBackPressedTime < 2000) {
            MyApp.exitApp();
        } else {
            MyToast.show("再按一次退出程序");
            lastBackPressedTime = currentTime;
        }
    }

    /**
     * Runs on the main thread because every branch touches views or fragments. Events carrying a
     * map are not acted on here; for plain messages, the two video messages set index before
     * selecting tab 3 so the bar colour matches the requested sub-page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent event) {
        if (event.getMap() != null) {
            event.getMap();
        } else {
            String message = event.getMessage();
            if ("HomeVedioBottom2".equals(message)) {
                index = 2;
                selectedFragment(3);
                tabSelected(llBottom3);
            } else if ("HomeVedioBottom1".equals(message)) {
                index = 1;
                selectedFragment(3);
                tabSelected(llBottom3);
            } else if ("HomeRecord".equals(message)) {
                showHomeBottomDialog();
            } else if ("HomeTiku".equals(message)) {
                selectedFragment(1);
                tabSelected(llBottom1);
            } else if ("HomeHome".equals(message)) {
                selectedFragment(0);
                tabSelected(llBottom0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the receiver registered in initData so the local broadcast manager no longer
        // holds this activity.
        super.onDestroy();
        // 销毁广播接收者
        if (null != mBroadcastReceiver) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        }
    }

    @Override
    public void onFragmentInteraction(int index) {
        // Reports are stored only while the video tab is current; otherwise the last stored index
        // stays and is applied the next time tab 3 is selected.
        if (num == 3) {
            this.index = index;
            if (this.index == 2) {
                homeBottom.setBackgroundColor(Color.parseColor("#ffffff"));
                line.setVisibility(View.VISIBLE);
            } else {
                homeBottom.setBackgroundColor(Color.parseColor("#000000"));
                line.setVisibility(View.GONE);
            }
        }
    }
}
