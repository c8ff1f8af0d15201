/*
 * Final step of password reset: takes the company name, phone and SMS code passed in as intent
 * extras, has the user type the new password twice, and posts all five values with a timestamp,
 * nonce and signature to the reset endpoint. initData stores the extras in fields that login()
 * reads later, so initData must run before the confirm button is used. onClick sends the back
 * layout to finish() and the confirm button to login(). On a "200" reply the screen closes; any
 * other code shows the server's message and the user can try again.
 */
package com.belmeto.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.MyApp;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.OkGoConfig;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.belmeto.tools.old.SignUtils;
import com.lorvavio.hospital.base.BaseAct;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SetNewPasswordActivity extends BaseAct {

    @BindView(R.id.common_title_txt)
    TextView commonTitleTxt;
    @BindView(R.id.edPassword)
    EditText edPassword;
    @BindView(R.id.edPassword2)
    EditText edPassword2;
    /**
     * Each field is null if the matching extra was not supplied, and that value goes into both
     * maps as is.
     */
    private String name, phone,authcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pass);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();

        commonTitleTxt.setText("设置密码");

        // 获取公司名字，手机号，验证码等信息
        name=getIntent().getStringExtra("name");
        phone=getIntent().getStringExtra("phone");
        authcode=getIntent().getStringExtra("authcode");

    }


    private void login() {
        // Emptiness is tested with spaces stripped, but the equality test uses the raw text, so
        // "ab c" and "abc" count as a mismatch.
        if (Utils.isNull(edPassword.getText().toString().replace(" ", ""))) {
            MyToast.show("新密码不能为空");
            return;
        } else if (Utils.isNull(edPassword2.getText().toString().replace(" ", ""))) {
            MyToast.show("再次输入密码确认");
            return;
        } else if (!edPassword.getText().toString().equals(edPassword2.getText().toString())){
            MyToast.show("两次密码输入不一致");
            return;
        }

        // The timestamp and nonce are made once and reused, so the values fed to the signature
        // match those sent in params.
        String timeStamp = SignUtils.getTimeStamp();
        String nounce = SignUtils.getRandomString(14);
        // The signature covers only the five form values. Timestamp and nonce go to makeSignStr as
        // separate arguments, and they and the sign itself appear only in params.
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("companyName", name);
        signMap.put("account", phone);
        signMap.put("smsCode", authcode);
        signMap.put("onePwd", edPassword.getText().toString());
        signMap.put("twoPwd", edPassword2.getText().toString());
        String sign = SignUtils.makeSignStr(signMap, timeStamp, nounce, true);

        Map<String, String> params = new HashMap<>();
        params.put("companyName",name);
        params.put("account", phone);
        params.put("smsCode", authcode);
        params.put("onePwd", edPassword.getText().toString());
        params.put("twoPwd", edPassword2.getText().toString());
        params.put("timestamp", timeStamp);
        params.put("nonce", nounce);
        params.put("sign", sign);

        // Both onSuccess and onError dismiss this indicator, so it never stays up after a reply or
        // an error.
        showLoading();

        // Re-initialises OkGo with the literal "login" as its second argument, as SplashActivity
        // also does before its login call. After a successful login, SplashActivity passes the
        // token in that position instead.
        OkGoConfig.init(MyApp.appCtx, "login", Utils.getVersionName(this));
        MyHttpRequest.postRequest(Urls.resetPwd, this, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                dismissLoading();
                try {
                    JSONObject object = new JSONObject(response.body().toString());
                    if ("200".equals(object.getString("code"))) {
                        MyToast.show(object.getString("msg"));
                        finish();
                    }else {
                        MyToast.show(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed body is only logged; the loading indicator was already dismissed
                    // at the top of onSuccess.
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


    @OnClick({R.id.common_back_layout, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_back_layout:
                finish();
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }
}
