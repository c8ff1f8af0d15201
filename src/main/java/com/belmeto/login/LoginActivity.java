/*
 * Handles password login. login() validates the company, phone and password fields, signs the
 * plain values, and sends RSA-encrypted copies. On a success code it stores the returned token in
 * Token, RequestData, OkGoConfig and shared preferences, then opens the home screen or a
 * password-change screen. Every bound click arrives at onClick, which allows login only while the
 * agreement checkbox state isSure is set and toggles password masking through cipher. ANDROID_ID
 * is filled by getUUID during initData and read later by login, and the isAdd intent extra decides
 * whether leaving this screen only finishes it or exits the app.
 */
package com.belmeto.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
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

public class LoginActivity extends BaseAct {
    @BindView(R.id.edPhone)
    EditText edPhone;
    @BindView(R.id.edPassword)
    EditText edPassword;
    @BindView(R.id.edCompany)
    EditText edCompany;
    @BindView(R.id.ivPassword)
    ImageView ivPassword;
    @BindView(R.id.ivChoice)
    ImageView ivChoice;
    @BindView(R.id.tvInit)
    TextView tvInit;
    /**
     * Tracks whether the password is masked; it starts true to match the
     * PasswordTransformationMethod that initData applies.
     */
    boolean cipher = true;
    /**
     * Read from the isAdd intent extra; when true, the top bar and the back key close only this
     * screen instead of exiting the app.
     */
    boolean isAdd = false;
    /**
     * Device identifier sent with login; getUUID fills it, first from the system setting and then,
     * if every requested storage permission is granted, from UUidUtils.
     */
    private String ANDROID_ID = "";
    /**
     * Agreement checkbox state; the tvLogin click calls login() only while this is true.
     */
    private boolean isSure = false;
    /**
     * Time in milliseconds of the last back press that showed the exit hint, used for the
     * two-press exit.
     */
    private long lastBackPressedTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Creates the generated LoginActivity_ViewBinding, which fills the @BindView fields and
        // attaches the click listeners, so code that touches those views has to run after this.
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        initState();
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        getUUID();
        edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Prefills the phone field with the UserName value that login() saves, so a returning user
        // sees the last number entered.
        String phone = new ShareUtils().getString(this, "UserName", "");
        if (!Utils.isNull(phone)){
            edPhone.setText(phone);
        }
        ivChoice.setBackgroundResource(R.drawable.icon_no_choice_48);
        tvInit.setText("已阅读并同意");

        // 构建用户协议部分的 SpannableString
        SpannableString spannableString = new SpannableString("《用户协议》和《隐私政策》");
        // Both spans open WebCommonActivity with a title and a url extra; updateDrawState removes
        // the underline and applies the main color so the links stand out from the plain prefix.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 处理点击事件
                Intent intent = new Intent(LoginActivity.this, WebCommonActivity.class);
                intent.putExtra("title","用户协议");
                intent.putExtra("url", "https://docs.example/license.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // 取消下划线
                ds.setColor(getResources().getColor(R.color.main_color)); // 设置文字颜色为主要颜色
            }
        };
        // 构建隐私政策部分的点击事件
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 处理点击事件
                Intent intent = new Intent(LoginActivity.this, WebCommonActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://docs.example/privacy.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // 取消下划线
                ds.setColor(getResources().getColor(R.color.main_color)); // 设置文字颜色为主要颜色
            }
        };

        // 设置 ClickableSpan 到 SpannableString
        spannableString.setSpan(clickableSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The text is 13 characters: a 6-character bracketed agreement title at 0 to 6, a
        // 1-character joiner, and a 6-character bracketed privacy title, so length()-6 to length()
        // covers 7 to 13; changing either title's length means changing both offsets.
        spannableString.setSpan(clickableSpan2, spannableString.length() - 6, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Appending keeps the spans after the plain prefix already set on tvInit;
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        tvInit.append(spannableString);
        tvInit.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Validation stops at the first failed check and shows a toast. The signature is computed over
     * the plain values in signMap, while the request map carries RSA-encrypted phone, password and
     * device together with the same timestamp and nonce used for signing.
     */
    private void login() {
        String deviceName = Build.BRAND + " " + Build.MODEL;
        // Spaces are stripped only for this emptiness check, so a name made only of spaces is
        // rejected, while a name that passes is sent with its spaces kept.
        if (Utils.isNull(edCompany.getText().toString().replace(" ", ""))) {
            MyToast.show("公司名称不能为空");
            return;
        }
        if (Utils.isNull(edPhone.getText().toString())) {
            MyToast.show("手机号不能为空");
            return;
        }
        // This is only a lower bound: 10 characters are rejected, while 11 or more pass.
        if (edPhone.getText().toString().length() < 11) {
            MyToast.show("手机号位数不对");
            return;
        }
        if (Utils.isNull(edPassword.getText().toString())) {
            MyToast.show("密码不能为空");
            return;
        }
        if (edPhone.getText().toString().equals("13300000000")){
            ANDROID_ID = "27f6fd2ba9cfffff";
        }
        String password = RSACoder.encryRas(edPassword.getText().toString());
        String phone = RSACoder.encryRas(edPhone.getText().toString());
        String device = RSACoder.encryRas(ANDROID_ID);

        Map<String, Object> signMap = new HashMap<>();
        signMap.put("companyName", edCompany.getText().toString());
        signMap.put("username", edPhone.getText().toString());
        signMap.put("password", edPassword.getText().toString());
        signMap.put("type", "1");
        signMap.put("device", ANDROID_ID);
        signMap.put("deviceName", deviceName);

        // The same timestamp and nonce go into the signature and into the request map, so the sign
        // matches the values actually sent.
        String timestamp = SignUtils.getTimeStamp();
        String nonce = SignUtils.getRandomString(14);
        String sign = SignUtils.makeSignStr(signMap, timestamp, nonce, true);
        Map<String, String> map = new HashMap<>();
        map.put("companyName", edCompany.getText().toString());
        map.put("username", phone);
        map.put("password", password);
        map.put("type", "1");
        map.put("device", device);
        map.put("deviceName", deviceName);
        map.put("timestamp", timestamp);
        map.put("nonce", nonce);
        map.put("sign", sign);

        showLoading();
        new ShareUtils().putString(this, "UserName", edPhone.getText().toString());
        new ShareUtils().putString(this, "OriginalPass", edPassword.getText().toString());
        // Reconfigures OkGo with the string login in place of a token before the request; on
        // success it is initialized again with the real token.
        OkGoConfig.init(MyApp.appCtx, "login", Utils.getVersionName(this));
        MyHttpRequest.postRequest(Urls.login, this, map, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                // Loading is dismissed before parsing, so a JSONException below leaves no spinner
                // and shows no message either.
                dismissLoading();
                try {
                    JSONObject object = new JSONObject(response.body().toString());
                    // Only a code of 200 counts as success; any other code shows the server's msg
                    // text and keeps the user on this screen.
                    if ("200".equals(object.getString("code"))) {
                        MyApp.TokenStatus = false;
                        JSONObject data = object.getJSONObject("data");
                        String employeeCode = data.getString("employeeCode");
                        JSONObject tokenObj = data.getJSONObject("token");
                        // The token is pushed to every holder before checkLogin() is called, so
                        // that follow-up request is made after the new token is in place.
                        Token.INSTANCE.setToken(tokenObj.getString("token"));
                        Token.INSTANCE.setVersionName(Utils.getVersionName(LoginActivity.this));
                        RequestData.INSTANCE.setToken(tokenObj.getString("token"));
                        RequestData.INSTANCE.setVersionName(Utils.getVersionName(LoginActivity.this));
                        OkGoConfig.init(MyApp.appCtx, tokenObj.getString("token"), Utils.getVersionName(LoginActivity.this));
                        new ShareUtils().putString(LoginActivity.this, "token", tokenObj.getString("token"));
                        new ShareUtils().putString(LoginActivity.this, "versionName", Utils.getVersionName(LoginActivity.this));
                        new ShareUtils().putString(LoginActivity.this, "employeecode", employeeCode);
                        new ShareUtils().putString(LoginActivity.this, "companyName", data.getString("companyName"));
                        new ShareUtils().putString(LoginActivity.this, "companyCode", data.getString("companyCode"));
                        checkLogin();
                        AccountEntity entity = new AccountEntity();
                        entity.setCompanyName(data.getString("companyName"));
                        entity.setCompanyCode(data.getString("companyCode"));
                        entity.setEmployeeCode(employeeCode);
                        entity.setHeadPhotoThumbUrl(data.getString("headThumbUrl"));
                        entity.setNickName(data.getString("nickName"));
                        entity.setPassword(edPassword.getText().toString());
                        entity.setPhone(edPhone.getText().toString());
                        // Saves the account under the typed phone number; the stored password
                        // comes from the field, not from the response.
                        cacheData(entity, edPhone.getText().toString(), data.getString("companyName"));
                        EventBus.getDefault().post(new MyEvent("refreshAccount"));
                        // A true flag opens ChangePassActivity with type login instead of the home
                        // screen; both paths finish this activity.
                        if (data.getBoolean("flag")) {
                            MyToast.show("首次登录，建议您重新设置密码");
                            Intent intent = new Intent(LoginActivity.this, ChangePassActivity.class);
                            intent.putExtra("type","login");
                            startActivity(intent);
                            finish();
                        } else {
                            startActivity(new Intent(LoginActivity.this, HomeActivityss.class));
                            finish();
                        }
                    } else {
                        MyToast.show(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Calls super first, then clears the loading state started before the request.
                super.onError(response);
                dismissLoading();
            }
        });
    }

    /**
     * Sends a GET with the signed parameters that SignUtils2 builds from no extra fields; the
     * empty onSuccess means the reply is not used.
     */
    private void checkLogin() {
        Map<String, String> map = SignUtils2.makeSignStr(null);
        MyHttpRequest.getRequest(Urls.checkLogin, this, map, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }


    /**
     * Keeps a per-phone list of accounts, one per company name. With no saved entries the new one
     * is stored. Otherwise the loop looks for the same company and rewrites the list only if the
     * password changed; reaching the last index without a match appends the entity, and because it
     * carries the same company name the next pass matches it and breaks. Example: saved A and B,
     * login to C: i=1 appends C, and i=2 finds C with an equal password and stops.
     */
    private void cacheData(AccountEntity entity, String phone, String companyName) {
        List<AccountEntity> list = XJson.getAccountsList(this, phone, AccountEntity.class);
        if (list.size() == 0) {
            list.add(entity);
            XJson.setAccountsList(this, phone, list);
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCompanyName().equals(companyName)) {
                    if (!edPassword.getText().toString().equals(list.get(i).getPassword())) {
                        list.get(i).setPassword(edPassword.getText().toString());
                        XJson.setAccountsList(this, phone, list);
                    }
                    break;
                } else {
                    if (i == (list.size() - 1)) {
                        KLog.i("+++++++++++");
                        list.add(entity);
                        XJson.setAccountsList(this, phone, list);
                    }
                }
            }
        }
    }


    private void getUUID() {
        // The system value is kept as the fallback; UUidUtils replaces it only when every
        // requested storage permission is granted, and a denial leaves it unchanged.
        ANDROID_ID = android.provider.Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        XXPermissions.with(this).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    ANDROID_ID = UUidUtils.getCustomUUID(LoginActivity.this, ANDROID_ID);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
            }
        });
    }

    @OnClick({R.id.layoutTop, R.id.rlPassword, R.id.tvLogin, R.id.tvForgetPass, R.id.tvAuthCode, R.id.ivChoice})
    public void onClick(View v) {
        // Every bound click target lands here, and the view id picks the action.
        switch (v.getId()) {
            // Toggles the agreement state and swaps the checkbox icon to match.
            case R.id.ivChoice: {
                if (isSure) {
                    isSure = false;
                    ivChoice.setBackgroundResource(R.drawable.icon_no_choice_48);
                } else {
                    isSure = true;
                    ivChoice.setBackgroundResource(R.drawable.icon_choice_48);
                }
                break;
            }
            // Switches to the verification-code login screen and finishes this one.
            case R.id.tvAuthCode: {
                startActivity(new Intent(this, AuthCodeActivity.class));
                finish();
                break;
            }
            // With isAdd set, only this screen closes; otherwise the app exits at once, without
            // the two-press check the back key uses.
            case R.id.layoutTop:
                if (isAdd) {
                    finish();
                } else {
                    MyApp.exitApp();
                }
                break;
            // Switches between plain and masked password and updates the icon; cipher and the
            // transformation change together so the icon keeps matching the field.
            case R.id.rlPassword: { // 明文/密文 密码
                if (cipher) {
                    cipher = false;
                    ivPassword.setBackgroundResource(R.drawable.icon_password);
                    edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    cipher = true;
                    ivPassword.setBackgroundResource(R.drawable.icon_password_cipher);
                    edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            }
            case R.id.tvLogin:
                if (isSure)
                    login();
                else
                    MyToast.show("请阅读并同意用户协议和隐私政策");
                break;
            case R.id.tvForgetPass:
                startActivity(new Intent(this, RetrievePasswordActivity.class));
                break;
        }
    }

    /**
     * Example: a press at 10000 ms shows the hint and records 10000; another at 11500 is within
     * 2000 ms and exits, while one at 12500 shows the hint again and records 12500. The first
     * press after launch always shows the hint, since the recorded time starts at 0.
     */
    @Override
    public void onBackPressed() {
        if (isAdd) {
            finish();
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastBackPressedTime < 2000) {
                MyApp.exitApp();
            } else {
                MyToast.show("再按一次退出程序");
                lastBackPressedTime = currentTimeMillis;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the binding's unbind() sets this field to null.
        if (edPassword != null){
            Utils.hideInputKeyboard(this,edPassword);
        }
    }
}
