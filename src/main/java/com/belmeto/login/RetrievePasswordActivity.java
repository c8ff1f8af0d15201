/*
 * Collects a company name and phone number, checks them, and asks the server to send a
 * password-reset SMS code. A tap on the submit button runs login(), which validates both fields
 * and only then calls passData(). passData() posts the signed form and, on a "200" reply, hands
 * the same name and phone to AuthCodeAcquireActivity and closes this screen. The two EditText
 * fields are filled by ButterKnife.bind in onCreate, so nothing may read them before that call.
 */
package com.belmeto.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.lorvavio.hospital.base.BaseAct;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RetrievePasswordActivity extends BaseAct {

    @BindView(R.id.edCompany)
    EditText edCompany;
    @BindView(R.id.edPhone)
    EditText edPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_password);
        // Binding must follow setContentView, since it looks the ids up in the layout just
        // inflated.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
    }


    /**
     * Checks stop at the first failure and show a toast naming it. The company check strips
     * spaces, so "   " counts as empty, but the phone check does not. The length test only rejects
     * fewer than 11 characters, so a 10-digit entry is refused while a 12-digit one passes.
     */
    private void login() {
        if (Utils.isNull(edCompany.getText().toString().replace(" ", ""))) {
            MyToast.show("公司名称不能为空");
            return;
        } else if (Utils.isNull(edPhone.getText().toString())) {
            MyToast.show("手机号不能为空");
            return;
        } else if (edPhone.getText().toString().length() < 11) {
            MyToast.show("手机号位数不对");
            return;
        }
        passData();
    }


    private void passData() {
        Map<String, String> map = new HashMap<>();
        map.put("account", edPhone.getText().toString());
        map.put("companyName", edCompany.getText().toString());
        map.put("smsType", "02");

        // The map is signed by SignUtils2.makeSignStr before posting. Only onSuccess is overridden
        // here, so transport errors go to JsonCallback's own handling.
        MyHttpRequest.postRequest(Urls.saveSmsCode, this, SignUtils2.makeSignStr(map), new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    dismissLoading();
                    JSONObject object = new JSONObject(response.body().toString());
                    // The code is compared as a string. Any other value shows the server's msg and
                    // leaves the user on this screen to retry.
                    if ("200".equals(object.getString("code"))) {
                        MyToast.show(object.getString("msg"));
                        Intent intent = new Intent(RetrievePasswordActivity.this, AuthCodeAcquireActivity.class);
                        // The field text is read again when the reply arrives, so the next screen
                        // receives whatever the fields hold at that moment, including edits made
                        // while the request was in flight.
                        intent.putExtra("name", edCompany.getText().toString());
                        intent.putExtra("phone", edPhone.getText().toString());
                        startActivity(intent);
                        finish();
                    } else {
                        MyToast.show(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyToast.show("验证码发送失败，请重新获取");
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard tied to the phone field as the screen goes away.
        if (edPhone != null) {
            Utils.hideInputKeyboard(this, edPhone);
        }
    }

    /**
     * Both ids share one handler: layoutTop closes the screen and btn_login starts validation.
     */
    @OnClick({R.id.layoutTop, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutTop:
                finish();
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }
}
