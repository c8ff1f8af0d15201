/*
 * Settings screen that checks the server for a newer app version, installs the downloaded APK, and
 * logs the user out. initData starts a version query that fills the update fields (fileUrl,
 * fileName, versionName and others). The update row and the "downApk" local broadcast then read
 * those fields to find the APK file under the app's external "apk" directory. On API 26 and later,
 * if the app may not install packages, the user is sent to the unknown-sources settings screen,
 * and onActivityResult tries the install again. Logout calls the server, clears stored accounts
 * and login fields, and opens the login screen.
 */
package com.belmeto.mine.set;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.MyApp;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.base.Token;
import com.belmeto.home.update.InstallLocalApk;
import com.belmeto.login.LoginActivity;
import com.belmeto.mine.entity.AccountEntity;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.XJson;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.view.ShareDialogListener;
import com.belmeto.view.UpdateDialog;
import com.briteto.ktea.common.klogutil.KLog;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.lorvavio.hospital.base.BaseAct;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseAct {
    @BindView(R.id.tvQuit)
    TextView tvQuit;
    @BindView(R.id.common_title_txt)
    TextView common_title_txt;
    @BindView(R.id.tvQuitChange)
    TextView tvQuitChange;
    @BindView(R.id.tvNew)
    TextView tvNew;
    /**
     * Stays empty until getVersion finds a higher server version code; Utils.isNull on it decides
     * whether the update row opens the dialog or shows the "latest version" toast.
     */
    private String fileUrl = "";
    private String versionName;
    private String versionDesc;
    private String updateFlag;
    private String url;
    /**
     * Request code 0x101 (257), which onActivityResult checks to know the user is returning from
     * the unknown-sources settings screen.
     */
    private final int GET_UNKNOWN_APP_SOURCES = 0X101;

    /**
     * Handles the "downApk" local broadcast while this screen is registered. Only a "percent"
     * extra of exactly 100 leads to an install; a missing extra defaults to 0 and is ignored.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                int progress = intent.getIntExtra("percent", 0);

                if (progress == 100) {
                    // From API 26 on, installing an APK needs the per-app unknown-sources grant,
                    // so that grant is checked first; older versions install directly.
                    if (Build.VERSION.SDK_INT >= 26) {
                        boolean b = getPackageManager().canRequestPackageInstalls();
                        if (b) {
                            //安装应用
                            InstallLocalApk.install(SettingActivity.this, new File(SettingActivity.this.getExternalFilesDir("apk"), fileName));
                        } else {
                            //请求安装未知应用来源的权限
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent intent2 = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            // The user's return from this screen arrives in onActivityResult,
                            // which repeats the install.
                            startActivityForResult(intent2, GET_UNKNOWN_APP_SOURCES);
                        }

                    } else {
                        InstallLocalApk.install(SettingActivity.this, new File(SettingActivity.this.getExternalFilesDir("apk"), fileName));
                    }
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        common_title_txt.setText("设置");
        tvQuit.setVisibility(View.VISIBLE);
        // The receiver stays registered until onDestroy, so download-progress broadcasts are only
        // handled while this activity exists.
        registerBoradcastReceiver();
        getVersion();
    }

    @OnClick({R.id.back, R.id.rlAboutUs, R.id.rlNoticeSetting, R.id.rlSecurity, R.id.rlUserAgreement, R.id.rlUpdate,
            R.id.rl_my_change, R.id.rl_my_cache, R.id.tvQuitChange, R.id.tvQuit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rlAboutUs:
                MyToast.show(Utils.getVersionName(SettingActivity.this));
                break;
            case R.id.rlNoticeSetting:
                startActivity(new Intent(SettingActivity.this, NoticeSettingActivity.class));
                break;

            case R.id.rlSecurity:
                startActivity(new Intent(SettingActivity.this, AccountSecurityActivity.class));
                break;

            case R.id.rlUpdate:
                // While MyApp.isDownApk is set, a second update dialog is not opened.
                if (MyApp.isDownApk) {
                    MyToast.show("新版本下载中");
                    return;
                }
                // fileUrl is non-empty only when getVersion found a newer version. If the query
                // has not returned yet, or it failed, this branch shows the "latest version"
                // toast.
                if (!Utils.isNull(fileUrl)) {
                    new UpdateDialog(SettingActivity.this, versionName, versionDesc, updateFlag, fileUrl, new ShareDialogListener() {
                        @Override
                        public void onClick() {
                            // The dialog's confirm callback follows the same install or permission
                            // path as the broadcast receiver, using the fileName set by
                            // getVersion.
                            if (Build.VERSION.SDK_INT >= 26) {
                                boolean b = getPackageManager().canRequestPackageInstalls();
                                if (b) {
                                    //安装应用
                                    InstallLocalApk.install(SettingActivity.this, new File(SettingActivity.this.getExternalFilesDir("apk"), fileName));
                                } else {
                                    //请求安装未知应用来源的权限
                                    Uri packageURI = Uri.parse("package:" + getPackageName());
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                                }
                            } else {
                                InstallLocalApk.install(SettingActivity.this, new File(SettingActivity.this.getExternalFilesDir("apk"), fileName));
                            }

                        }
                    }).show();
                } else {
                    MyToast.show("已经是最新版本了");
                }

                break;

            case R.id.rl_my_change:
                startActivity(new Intent(SettingActivity.this, AccountActivity.class));
                break;
            case R.id.tvQuitChange:
                quit(true);
                break;
            case R.id.tvQuit:
                quit(false);
                break;
        }
    }

    /**
     * With isChange true (tvQuitChange), the stored base address is switched between two
     * environments before the usual logout. With false (tvQuit), the server's message is shown
     * instead.
     */
    private void quit(boolean isChange) {
        MyHttpRequest.getDefault().postRequestCompat(null, Urls.logout, null, false, new ObserverCallback<String>() {

            @Override
            public void onSuccess(String data) throws Exception {
                JSONObject jo = new JSONObject(data);
                KLog.i(data);
                // The stored account list is emptied before the response code is checked, so it is
                // cleared even when the server rejects the logout.
                List<AccountEntity> ads = (List<AccountEntity>) XJson.getAccountsList(SettingActivity.this, new ShareUtils().getString(SettingActivity.this, "appAccount", ""), AccountEntity.class);
                ads.clear();
                XJson.setAccountsList(SettingActivity.this, new ShareUtils().getString(SettingActivity.this, "appAccount", ""), ads);
                if ("200".equals(jo.getString("code"))) {
                    if (isChange) {
                        url = new ShareUtils().getString(SettingActivity.this, "baseAddress", Urls.baseUrl);
                        // The address toggles on whether the stored value (default Urls.baseUrl)
                        // contains the test path segment. The toast asks the user to kill and
                        // relaunch the app.
                        if (url.contains("dev_kmer")) {
                            new ShareUtils().putString(SettingActivity.this, "baseAddress", "http://203.0.113.10:38006/kmer/");
                            MyToast.show("杀死APP重新登录切换到生产环境");
                        } else {
                            new ShareUtils().putString(SettingActivity.this, "baseAddress", "http://203.0.113.10:38012/dev_kmer/");
                            MyToast.show("杀死APP重新登录切换到测试环境");
                        }
                    } else {
                        MyToast.show(jo.getString("msg"));
                    }

                    // On success, the token and the stored name, password, employee and company
                    // fields are cleared, and the login screen is opened. finish removes this
                    // screen from the back stack.
                    Token.INSTANCE.quit();
                    new ShareUtils().putString(SettingActivity.this, "UserName", "");
                    new ShareUtils().putString(SettingActivity.this, "OriginalPass", "");
                    new ShareUtils().putString(SettingActivity.this, "employeecode", "");
                    new ShareUtils().putString(SettingActivity.this, "companyName", "");
                    new ShareUtils().putString(SettingActivity.this, "companyCode", "");
                    Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    MyToast.show(jo.getString("msg"));
                }
            }

            @Override
            public void onError(String errMsg) {
                MyToast.show(Utils.onErrorTips(errMsg));
            }
        });


    }

    /**
     * Sends system "0", with parameters signed by SignUtils2, to the version endpoint. Only a
     * "200" response whose versionCode exceeds the installed one fills the update fields and shows
     * tvNew. Network errors are ignored and JSON errors are only printed, so fileUrl stays empty.
     */
    public void getVersion() {
        Map<String, String> params = new HashMap<>();
        params.put("system", "0");
        Map<String, String> params_url = SignUtils2.makeSignStr(params);
        MyHttpRequest.getDefault().getRequestCompat(null, Urls.getVersion, params_url, false, new ObserverCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jo = new JSONObject(data);
                    if ("200".equals(jo.getString("code"))) {
                        JSONObject jb = jo.getJSONObject("data");
                        // The comparison is numeric. For example, server "12" against installed 11
                        // counts as newer, while equal or lower values leave every field
                        // unchanged.
                        if (Utils.changeNumber(jb.getString("versionCode")) > Utils.getVersionCode(SettingActivity.this)) {
                            tvNew.setVisibility(View.VISIBLE);
                            fileUrl = jb.getString("downloadAddress");
                            versionName = jb.getString("versionName");
                            versionDesc = jb.getString("versionDesc");
                            updateFlag = jb.getString("updateFlag");
                            // Takes the last path segment, so ".../files/v12.apk" gives "v12.apk".
                            // Every install call looks for this name inside the external "apk"
                            // directory.
                            fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errMsg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This runs whatever the resultCode is, so the install is attempted whether or not the
        // user granted the permission.
        if (requestCode == GET_UNKNOWN_APP_SOURCES) {
            InstallLocalApk.install(this, new File(this.getExternalFilesDir("apk"), fileName));
        }
    }

    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("downApk");
        // 注册广播
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBroadcastReceiver != null) {
            // Unregistering matches the registration made in initData, so the local broadcast
            // manager no longer holds this activity.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * Set only in getVersion from fileUrl's last segment, and null before that.
     */
    private String fileName;
}
