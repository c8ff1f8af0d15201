/*
 * Runs a company-plus-phone login by SMS code: the user requests a code, which starts a 60-second
 * countdown on the request button, then submits company, phone and code to the login endpoint. A
 * code can only be requested while the agreement checkbox flag isSure is set. A successful login
 * stores the returned token in Token, RequestData, the HTTP client configuration and shared
 * preferences. It also records the account in a per-phone cache, posts a refresh event and opens
 * either the password-change screen or the home screen. The countdown is driven by mHandler
 * messages that share COUNT_TIME with the code-request callback.
 */
package com.belmeto.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.HomeActivityss;
import com.belmeto.MyApp;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.WebCommonActivity;
import com.belmeto.base.Token;
import com.belmeto.mine.entity.AccountEntity;
import com.belmeto.mine.set.ChangePassActivity;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.RSACoder;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.UUidUtils;
import com.belmeto.tools.Utils;
import com.belmeto.tools.XJson;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.OkGoConfig;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.belmeto.tools.old.SignUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.briteto.ktea.common.klogutil.KLog;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.briteto.ktea.net.http.RequestData;
import com.lorvavio.hospital.base.BaseAct;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthCodeActivity extends BaseAct {


    @BindView(R.id.edCompany)
    EditText edCompany;
    @BindView(R.id.edPhone)
    EditText edPhone;
    @BindView(R.id.edAuthCode)
    EditText edAuthCode;
    @BindView(R.id.tvAuthCode)
    TextView tvAuthCode;
    @BindView(R.id.tvInit)
    TextView tvInit;
    @BindView(R.id.ivChoice)
    ImageView ivChoice;
    /**
     * Device identifier sent on login; getUUID sets it, and the asynchronous permission callback
     * may replace it later.
     */
    private String ANDROID_ID = "";//个android系统唯一标识
    //60秒倒计时
    private int COUNT_TIME = 60;
    private long lastBackPressedTime = 0; // 上次点击返回键的时间
    /**
     * Whether the agreement checkbox is ticked; ivChoice toggles it and a code request checks it.
     * It starts unticked each time the activity is created.
     */
    private boolean isSure = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_code);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        getUUID();
        // The phone number saved by the last login attempt is prefilled so the user need not
        // retype it.
        String userName=new ShareUtils().getString(this,"UserName","");
        if(!Utils.isNull(userName)){
            edPhone.setText(userName);
        }
        ivChoice.setBackgroundResource(R.drawable.icon_no_choice_48);
        tvInit.setText("已阅读并同意");
        SpannableString ss = new SpannableString("《用户协议》和《隐私政策》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent=new Intent(AuthCodeActivity.this, WebCommonActivity.class);
                intent.putExtra("title","用户协议");
                intent.putExtra("url","https://web.example/license.html");
                startActivity(intent);
            }
            // 重写updateDrawState方法，去掉文字底部的下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.main_color));
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent=new Intent(AuthCodeActivity.this, WebCommonActivity.class);
                intent.putExtra("title","隐私政策");
                intent.putExtra("url","https://web.example/privacy.html");
                startActivity(intent);
            }
            // 重写updateDrawState方法，去掉文字底部的下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.main_color));
            }
        };
        // The text is 13 characters long: 0 to 6 covers the first bracketed title, and 7 to 13
        // (length minus 6) covers the second, leaving the joining character between them plain.
        ss.setSpan(clickableSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpan2,ss.length()-6,ss.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvInit.append(ss);
        //注意：如果要实现链接的点击事件，一定要调用 setMovementMethod 方法,否则点击某段文字时没有响应
        tvInit.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void login() {
        String mFeVersion = Build.BRAND + " " + Build.MODEL;
        // Validation stops at the first failure, each with its own toast; spaces are removed
        // before the company name is checked, so an all-space name counts as empty.
        if (Utils.isNull(edCompany.getText().toString().replace(" ",""))) {
            MyToast.show("公司名称不能为空");
            return;
        }
        if (Utils.isNull(edPhone.getText().toString())) {
            MyToast.show("手机号不能为空");
            return;
        }
        // Only a minimum of 11 characters is enforced here, whereas clickAuthCode requires exactly
        // 11.
        if (edPhone.getText().toString().length() < 11) {
            MyToast.show("手机号位数不对");
            return;
        }
        if (Utils.isNull(edAuthCode.getText().toString())) {
            MyToast.show("验证码不能为空");
            return;
        }
        // Together with the next check this accepts exactly six characters only: a shorter code
        // gets the first message, a longer one the second.
        if (edAuthCode.getText().toString().length() < 6) {
            MyToast.show("验证码位数不能少于6位");
            return;
        }
        if (edAuthCode.getText().toString().length() != 6) {
            MyToast.show("验证码是6位，请输入正确位数");
            return;
        }
        // For this one fixed phone number the device id is replaced by a fixed value before it is
        // encrypted and signed.
        if(edPhone.getText().toString().equals("13300000000")){
            ANDROID_ID="27f6fd2ba9cfffff";
        }
        String username = RSACoder.encryRas(edPhone.getText().toString());
        String device = RSACoder.encryRas(ANDROID_ID);

        // The signature is computed over the plain phone number and device id, while the request
        // below carries their RSA-encrypted forms plus the timestamp, nonce and signature.
        Map<String, Object> mSignMap = new HashMap<>();
        mSignMap.put("companyName", edCompany.getText().toString());
        mSignMap.put("username", edPhone.getText().toString());
        mSignMap.put("smsCode", edAuthCode.getText().toString());
        mSignMap.put("type", "2");//2-短信验证码登录
        mSignMap.put("device", ANDROID_ID);//设备id
        mSignMap.put("deviceName", mFeVersion);

        // The timestamp and 14-character nonce made here go into both the signature and the
        // request parameters, so each is created once and reused.
        String timestamp = SignUtils.getTimeStamp();
        String nonce = SignUtils.getRandomString(14);
        String sign = SignUtils.makeSignStr(mSignMap, timestamp, nonce, true);

        Map<String, String> mParamMap = new HashMap<>();
        mParamMap.put("companyName", edCompany.getText().toString());
        mParamMap.put("username", username);//RSACoder加密
        mParamMap.put("smsCode", edAuthCode.getText().toString());
        mParamMap.put("type", "2");//2-短信验证码登录
        mParamMap.put("device", device);//设备id RSACoder加密
        mParamMap.put("deviceName", mFeVersion);
        mParamMap.put("timestamp", timestamp);//时间戳
        mParamMap.put("nonce", nonce);//随机数
        mParamMap.put("sign", sign);//签名


        showLoading();
        // The phone is saved before the request is sent, so it is prefilled next time even if this
        // login fails.
        new ShareUtils().putString(this,"UserName",edPhone.getText().toString());
        // Before the login call the HTTP client is initialised with the literal login and the app
        // version; on success it is initialised again with the returned token.
        OkGoConfig.init(MyApp.appCtx, "login", Utils.getVersionName(AuthCodeActivity.this));
        MyHttpRequest.postRequest(Urls.login, this, mParamMap, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                dismissLoading();
                try {
                    JSONObject json = new JSONObject(response.body().toString());

                    // Only a code of 200 counts as success; any other code shows the server
                    // message and stays on this screen. A malformed body or missing field raises
                    // JSONException, which is only printed, and the loading dialog has already
                    // been dismissed by then.
                    if ("200".equals(json.getString("code"))) {
                        MyApp.TokenStatus = false;
                        JSONObject obj = json.getJSONObject("data");
                        String employeeCode = obj.getString("employeeCode");
                        JSONObject objToken = obj.getJSONObject("token");
                        // The token is pushed to each holder used by later requests and persisted
                        // in preferences, along with the version, employee and company details.
                        Token.INSTANCE.setToken(objToken.getString("token"));
                        Token.INSTANCE.setVersionName(Utils.getVersionName(AuthCodeActivity.this));
                        RequestData.INSTANCE.setToken(objToken.getString("token"));
                        RequestData.INSTANCE.setVersionName(Utils.getVersionName(AuthCodeActivity.this));
                        OkGoConfig.init(MyApp.appCtx, objToken.getString("token"), Utils.getVersionName(AuthCodeActivity.this));
                        new ShareUtils().putString(AuthCodeActivity.this, "token", objToken.getString("token"));
                        new ShareUtils().putString(AuthCodeActivity.this, "versionName", Utils.getVersionName(AuthCodeActivity.this));
                        new ShareUtils().putString(AuthCodeActivity.this, "employeecode", employeeCode);
                        new ShareUtils().putString(AuthCodeActivity.this, "companyName", obj.getString("companyName"));
                        new ShareUtils().putString(AuthCodeActivity.this, "companyCode", obj.getString("companyCode"));
                        // checkLogin is sent only after OkGoConfig has been initialised again with
                        // the new token.
                        checkLogin();
                        AccountEntity mAccountEntity = new AccountEntity();
                        mAccountEntity.setCompanyName(obj.getString("companyName"));
                        mAccountEntity.setCompanyCode(obj.getString("companyCode"));
                        mAccountEntity.setEmployeeCode(employeeCode);
                        mAccountEntity.setHeadPhotoThumbUrl(obj.getString("headThumbUrl"));
                        mAccountEntity.setNickName(obj.getString("nickName"));
                        mAccountEntity.setPassword("");
                        mAccountEntity.setPhone(edPhone.getText().toString());
                        // The account is cached under the phone number, so one phone can hold
                        // entries for several companies.
                        cacheData(mAccountEntity, edPhone.getText().toString(), obj.getString("companyName"));
                        EventBus.getDefault().post(new MyEvent("refreshAccount"));

                        // The flag field decides the next screen: true opens ChangePassActivity
                        // with type login, false opens HomeActivityss, and both paths finish this
                        // screen.
                        if (obj.getBoolean("flag")) {
                            MyToast.show("首次登录，建议您重新设置密码");
                            Intent intent = new Intent(AuthCodeActivity.this, ChangePassActivity.class);
                            intent.putExtra("type", "login");
                            startActivity(intent);
                            finish();
                        } else {
                            startActivity(new Intent(AuthCodeActivity.this, HomeActivityss.class));
                            finish();
                        }

                    } else {
                        MyToast.show(json.getString("msg"));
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

    //请求登录校验接口，结果不处理
    private void checkLogin() {
        MyHttpRequest.getRequest(Urls.checkLogin, this, SignUtils2.makeSignStr(null), new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }

    /**
     * Appends the account to the list stored for this phone unless an entry with the same company
     * name already exists. Example: stored companies A and B, login for C: i=0 and i=1 do not
     * match, so at i=1 (the last index) C is appended and the list saved; the loop then reaches
     * i=2, finds C itself and returns.
     */
    private void cacheData(AccountEntity mAccountEntity, String phone, String companyName) {
        List<AccountEntity> mList = XJson.getAccountsList(AuthCodeActivity.this, phone, AccountEntity.class);
        if (mList.size() == 0) {
            mList.add(mAccountEntity);
            XJson.setAccountsList(AuthCodeActivity.this, phone, mList);
        } else {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getCompanyName().equals(companyName)) {
                    return;
                }
                if (i == mList.size() - 1) {
                    KLog.i("+++++++++++");
                    mList.add(mAccountEntity);
                    XJson.setAccountsList(AuthCodeActivity.this, phone, mList);
                }
            }

        }
    }

    /**
     * Reads the system device id at once, then asks for the storage permission group. Only if
     * every permission in it is granted is the id replaced by UUidUtils.getCustomUUID, which is
     * given the first value. The callback is asynchronous, so a login sent before it fires uses
     * the first value, and a denial keeps that value.
     */
    private void getUUID() {
        ANDROID_ID = Settings.System.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ANDROID_ID = UUidUtils.getCustomUUID(AuthCodeActivity.this, ANDROID_ID);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {


                    }
                });
    }

    @OnClick({R.id.layoutTop, R.id.tvAuthCode, R.id.tvLogin, R.id.tvPassword,R.id.ivChoice})
    public void onClick(View view) {
        switch (view.getId()) {
//            退出app
            case R.id.layoutTop:
                MyApp.exitApp();
                break;
//            获取验证码
            case R.id.tvAuthCode:
                // The agreement must be ticked before a code can be requested; login itself does
                // not check isSure.
                if(isSure){
                    clickAuthCode();
                }else{
                    MyToast.show("请阅读并同意用户协议和隐私政策");
                }
                break;
//            同意用户协议信息
            case R.id.ivChoice:
                if(isSure){
                    isSure=false;
                    ivChoice.setBackgroundResource(R.drawable.icon_no_choice_48);
                }else{
                    isSure=true;
                    ivChoice.setBackgroundResource(R.drawable.icon_choice_48);
                }
                break;
            case R.id.tvLogin:
                login();
                break;
            case R.id.tvPassword:
                startActivity(new Intent(AuthCodeActivity.this, LoginActivity.class));
                break;
        }
    }

    private void clickAuthCode() {
        // The button is disabled before validation so repeat taps are ignored; each failed check
        // calls resetAuthcode_Etphone to enable it again.
        tvAuthCode.setEnabled(false);
        tvAuthCode.setClickable(false);
        if (Utils.isNull(edCompany.getText().toString())) {
            MyToast.t("公司名称不能为空");
            resetAuthcode_Etphone();
            return;
        }
        if ("".equals(edPhone.getText().toString())) {
            MyToast.t("手机号不能为空");
            resetAuthcode_Etphone();
            return;
        }
        if (edPhone.getText().toString().length() != 11) {
            MyToast.t("手机号格式不正确");
            resetAuthcode_Etphone();
            return;
        }
        // The countdown starts before the request returns; passData cancels it if the server
        // rejects the request or the reply cannot be parsed.
        mHandler.sendEmptyMessageDelayed(0, 1000);
        passData();
    }

    //请求验证码
    private void passData() {
        Map<String, String> mParamMap = new HashMap<>();
        mParamMap.put("account", edPhone.getText().toString());
        mParamMap.put("companyName", edCompany.getText().toString());
        mParamMap.put("smsType", "01");//验证码类型：01 登录
        MyHttpRequest.postRequest(Urls.saveSmsCode, this, SignUtils2.makeSignStr(mParamMap), new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    dismissLoading();
                    JSONObject json = new JSONObject(response.body().toString());
                    // On success the button stays disabled and the countdown keeps running; on
                    // failure the button, its label and the counter are restored and pending ticks
                    // are removed.
                    if ("200".equals(json.getString("code"))) {
                        MyToast.show(json.getString("msg"));

                    } else {
                        tvAuthCode.setEnabled(true);
                        tvAuthCode.setClickable(true);
                        tvAuthCode.setText("获取验证码");
                        COUNT_TIME = 60;
                        mHandler.removeMessages(0);
                        MyToast.show(json.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    tvAuthCode.setEnabled(true);
                    tvAuthCode.setClickable(true);
                    tvAuthCode.setText("获取验证码");
                    COUNT_TIME = 60;
                    mHandler.removeMessages(0);
                }
            }
        });

    }

    protected void resetAuthcode_Etphone() {
        if (tvAuthCode != null) {
            tvAuthCode.setText("获取验证码");
            tvAuthCode.setEnabled(true);
            tvAuthCode.setClickable(true);
        }
        if (edPhone != null) {
            edPhone.setEnabled(true);
        }
    }

    /**
     * The handler is created with the activity on the main thread, so ticks run there and may
     * update views. Each message 0 decrements COUNT_TIME, shows the remaining seconds and posts
     * the next tick one second later. Starting from 60 the label reads 59s, 58s and so on down to
     * 1s, and the tick that reaches 0 re-enables the button and resets COUNT_TIME to 60.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                int time = --COUNT_TIME;
                if (time == 0) {
                    if (tvAuthCode != null) {
                        tvAuthCode.setEnabled(true);
                        tvAuthCode.setClickable(true);
                        tvAuthCode.setText("获取验证码");
                        COUNT_TIME = 60;
                        mHandler.removeMessages(0);
                    }

                } else {
                    // If tvAuthCode is null no next tick is posted, which ends the countdown.
                    if (tvAuthCode != null) {
                        tvAuthCode.setText(time + "s后重试");
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                }
            }
        }

        ;
    };

//双击返回键退出app
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // A second press within 2000 ms of the previous one exits the app; otherwise this press
        // becomes the new reference time. Example: presses at 0 ms and 1500 ms exit, while presses
        // at 0 ms and 2500 ms only show the hint again.
        if (currentTime - lastBackPressedTime < 2000) {
            MyApp.exitApp();
        } else {
            MyToast.show("再按一次退出程序");
            lastBackPressedTime = currentTime;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (edAuthCode != null) {
            /*隐藏软键盘*/
            Utils.hideInputKeyboard(AuthCodeActivity.this, edAuthCode);
        }
        // Pending countdown messages are removed so no tick touches this activity's views after it
        // is destroyed.
        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }


    }
}
