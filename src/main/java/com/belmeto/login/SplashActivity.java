/*
 * Launch screen that decides where the app goes next. initData shows the stored company name and
 * records the version name in RequestData and Token. On first run it shows the protocol dialog;
 * otherwise it reads a device id, requests storage permission and attempts an automatic login with
 * saved credentials. Either way MyHandler receives HANDLER_SPLASH after a delay (800 ms after
 * accepting the dialog, 2500 ms otherwise) and opens GuideActivity, HomeActivityss or
 * LoginActivity. The shared field code carries the result of login or checkLogin into that choice;
 * it starts as "200", so if no reply has arrived when the delay ends, the home screen is chosen.
 */
package com.belmeto.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belmeto.HomeActivityss;
import com.belmeto.MyApp;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.base.StaticClass;
import com.belmeto.base.Token;
import com.belmeto.mine.set.ChangePassActivity;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.RSACoder;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.UUidUtils;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.OkGoConfig;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.belmeto.tools.old.SignUtils;
import com.belmeto.view.ProtocolDialog;
import com.belmeto.view.SelectTwoDialogListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.briteto.ktea.net.http.RequestData;
import com.lorvavio.hospital.base.BaseAct;
import com.lzy.okgo.model.Response;

import java.lang.ref.SoftReference;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述： 启动界面，包含引导界面
 */
public class SplashActivity extends BaseAct {

    private RelativeLayout llContent;
    /**
     * Read from the "first_in" preference once in initData and never updated afterward, so it
     * still reflects the state at launch when the handler runs.
     */
    private boolean isFirst = true;
    /**
     * The login reply always overwrites this value; checkLogin overwrites it only when the server
     * returns something other than "200".
     */
    private String code="200";
    private MyHandler mHandler;
    private TextView tvCompany;

    /**
     * Stays empty on the first-run path, because only the non-first-run branch calls getUUID.
     */
    private String ANDROID_ID="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void initData() {
        initState2();
        llContent = findViewById(R.id.llContent);
        tvCompany = findViewById(R.id.tvCompany);

        ShareUtils shareUtils = new ShareUtils();
        String company_name = shareUtils.getString(this, "companyName", "");
        if (!Utils.isNull(company_name)) {
            tvCompany.setText(company_name);
        }

        String versionName = Utils.getVersionName(this);
        RequestData.INSTANCE.setVersionName(versionName);
        Token.INSTANCE.setVersionName(versionName);
        mHandler = new MyHandler(this);

        // A missing preference defaults to true, so a fresh install takes the dialog branch.
        isFirst = new ShareUtils().getBoolean(this, "first_in", true);
        if (isFirst) {
            ProtocolDialog dialog = new ProtocolDialog(this, new SelectTwoDialogListener() {
                @Override
                public void onCancel() {
                    // Cancelling keeps first_in true, so the dialog appears again next launch, and
                    // then exits the app.
                    final ShareUtils sharedUtils = new ShareUtils();
                    sharedUtils.putBoolean(SplashActivity.this, "first_in", true);
                    MyApp.exitApp();
                }

                @Override
                public void onSure() {
                    // Stores false for future launches, but isFirst is still true here, so the
                    // delayed message sends this run to GuideActivity.
                    new ShareUtils().putBoolean(SplashActivity.this, "first_in", false);
                    mHandler.sendEmptyMessageDelayed(StaticClass.HANDLER_SPLASH, 800);
                }
            });
            dialog.show();
        } else {
            // getUUID only starts the permission request; login runs later in its callback, racing
            // the 2500 ms delay scheduled next.
            getUUID();
            mHandler.sendEmptyMessageDelayed(StaticClass.HANDLER_SPLASH, 2500);
        }
    }


    /**
     * If any of the three saved values is empty, this falls back to checkLogin and sends no
     * credentials. One specific saved username replaces the device id with a fixed value before
     * encryption.
     */
    private void login() {
        String phoneSystemVersion = Build.BRAND+" "+Build.MODEL;
        String companyName = new ShareUtils().getString(this, "companyName", "");
        String userName = new ShareUtils().getString(this, "UserName", "");
        String originalPass = new ShareUtils().getString(this, "OriginalPass", "");
        if (Utils.isNull(companyName) || Utils.isNull(userName) || Utils.isNull(originalPass)) {
            checkLogin();
            return;
        }else if (userName.equals("13300000000")){
            ANDROID_ID="27f6fd2ba9cfffff";
        }
        // The request carries RSA-encrypted account, password and device, while signMap holds
        // their plain values, so the signature is computed over the plaintext.
        String pass=RSACoder.encryRas(originalPass);
        String account=RSACoder.encryRas(userName);
        String device=RSACoder.encryRas(ANDROID_ID);
        String timeStamp = SignUtils.getTimeStamp();
        String nounce = SignUtils.getRandomString(14);
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("companyName", companyName);
        signMap.put("username", userName);
        signMap.put("password", originalPass);
        signMap.put("type", "1");
        signMap.put("device", ANDROID_ID);
        signMap.put("deviceName",phoneSystemVersion);
        String sign = SignUtils.makeSignStr(signMap, timeStamp, nounce, true);

        Map<String, String> params = new HashMap<>();
        params.put("companyName",companyName);
        params.put("username", account);
        params.put("password", pass);
        params.put("type", "1");
        params.put("device", device);
        params.put("deviceName",phoneSystemVersion);
        params.put("timestamp", timeStamp);
        params.put("nonce", nounce);
        params.put("sign", sign);

        OkGoConfig.init(MyApp.appCtx, "login", Utils.getVersionName(this));
        MyHttpRequest.postRequest(Urls.login, this, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body().toString());
                    // code is stored before the test, so any non-"200" reply reaches the handler
                    // and leads to LoginActivity; "4009" also shows a toast there.
                    code=object.getString("code");
                    if ("200".equals(object.getString("code"))) {
                        MyApp.TokenStatus = false;

                        // 获取user信息
                        JSONObject dataObj=object.getJSONObject("data");
                        String employeecode=dataObj.getString("employeeCode");

                        // 获取token
                        JSONObject tokenObj = dataObj.getJSONObject("token");
                        // The token is spread to OkGoConfig, Token, RequestData and the shared
                        // preferences, so later requests and later launches all see it.
                        OkGoConfig.init(MyApp.appCtx, tokenObj.getString("token"), Utils.getVersionName(SplashActivity.this));
                        Token.INSTANCE.setToken(tokenObj.getString("token"));
                        Token.INSTANCE.setVersionName(Utils.getVersionName(SplashActivity.this));
                        RequestData.INSTANCE.setToken(tokenObj.getString("token"));
                        RequestData.INSTANCE.setVersionName(Utils.getVersionName(SplashActivity.this));
                        new ShareUtils().putString(SplashActivity.this, "token", tokenObj.getString("token"));
                        new ShareUtils().putString(SplashActivity.this, "versionName", Utils.getVersionName(SplashActivity.this));
                        new ShareUtils().putString(SplashActivity.this, "employeecode", employeecode);
                        new ShareUtils().putString(SplashActivity.this, "companyName", dataObj.getString("companyName"));
                        new ShareUtils().putString(SplashActivity.this, "companyCode", dataObj.getString("companyCode"));

                        // When flag is true, the user goes to ChangePassActivity with type "login"
                        // and this screen finishes. Its pending splash message is removed in
                        // onDestroy.
                        if (dataObj.getBoolean("flag")){
                            MyToast.show("首次登录，建议您重新设置密码");
                            Intent intent = new Intent(SplashActivity.this, ChangePassActivity.class);
                            intent.putExtra("type","login");
                            startActivity(intent);
                            finish();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                dismissLoading();
            }
        });
    }


    // 检查是否登录
    private void checkLogin() {
        // A GET request with signed empty parameters. A "200" reply leaves code untouched, so the
        // handler then opens the home screen.
        MyHttpRequest.getRequest(Urls.checkLogin, this, SignUtils2.makeSignStr(null), new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body().toString());
                    if (!"200".equals(object.getString("code"))) {
                        code=object.getString("code");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    // 获取设备的uuid
    private void getUUID() {
        // First read with the ANDROID_ID key. If every storage permission is granted, UUidUtils
        // replaces it; a partial grant keeps the first value and still logs in.
        ANDROID_ID = Settings.System.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ANDROID_ID = UUidUtils.getCustomUUID(SplashActivity.this, ANDROID_ID);
                        }
                        login();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Clearing all queued messages stops handleMessage from starting an activity after
            // this screen is destroyed.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }


    /**
     * 消息
     *
     */
    private class MyHandler extends Handler {
        private final SoftReference<AppCompatActivity> softReference;

        public MyHandler(AppCompatActivity activity) {
            softReference = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Each run takes only one path. A first run goes to the guide; otherwise "200" opens
            // home, and any other code opens login. All paths finish the splash screen.
            if (msg.what == StaticClass.HANDLER_SPLASH) {
                if (isFirst) {
                    startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                    SplashActivity.this.finish();
                } else {
                    // Token holds whatever the login reply stored; it is copied into RequestData
                    // before the home screen opens.
                    String token= Token.INSTANCE.getToken();
                    if (code.equals("200")){
                        RequestData.INSTANCE.setToken(token);
                        startActivity(new Intent(SplashActivity.this, HomeActivityss.class));
                    }else{
                        if (code.equals("4009")){
                            MyToast.show("积分不足，请充值");
                        }
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    }
                    SplashActivity.this.finish();
                }
            }
        }
    }

    /**
     * 重写onBackPressed方法，不执行父方法，意味着屏蔽了返回键，
     * 所以在进入启动页时，无法按系统返回键关闭程序
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Returns the real display height, read through reflection on getRealMetrics, minus the usable
     * height and the status bar. For example, real 2340, usable 2210 and status bar 63 give 67.
     * Equal heights return 0. If the reflective call throws, y2 stays 0 and the subtraction uses
     * that 0.
     */
    public int getNavigationHeight(Context c) {
        WindowManager manager = getWindowManager();
        Display defaultDisplay = manager.getDefaultDisplay();
        int y = defaultDisplay.getHeight();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        int y2 = 0;
        try {
            @SuppressWarnings("rawtypes")
            Class c1 = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c1.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            y2 = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (y == y2) {
            return 0;
        } else {
            int statusBarHeight = getStatusBarHeight(c);
            return y2 - y - statusBarHeight;
        }
    }

    public static int getStatusBarHeight(Context c) {
        Resources resources = c.getResources();
        // Looks up the platform's own status_bar_height dimension by name in the "android" package
        // and converts it to pixels for the current density.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

}
