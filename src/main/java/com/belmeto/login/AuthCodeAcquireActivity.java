/*
 * Collects a six-character verification code for a user named by the name and phone extras this
 * screen was started with, then passes all three on to SetNewPasswordActivity. The layout is
 * inflated and bound in onCreate. initData reads the extras and attaches a listener to the code
 * view. The submit click checks the code length before forwarding, while the top bar closes the
 * screen without forwarding anything.
 */
package com.belmeto.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.Utils;
import com.belmeto.view.VerifyCodeView;
import com.briteto.ktea.common.klogutil.KLog;
import com.lorvavio.hospital.base.BaseAct;

/**
 * @action 获取验证码
 **/
public class AuthCodeAcquireActivity extends BaseAct {
    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;
    private String name, phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_code_acquire);
        // Binding fills verifyCodeView, so initData and onClick only work once this has run after
        // setContentView.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");

        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                KLog.i(verifyCodeView.getEditContent());

            }

            @Override
            public void invalidContent() {

            }
        });
    }

    @OnClick({R.id.layoutTop, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // Exactly six characters are required; a shorter or longer entry stays on this
                // screen and only shows a toast.
                if (verifyCodeView.getEditContent().length() == 6) {
                    Intent intent = new Intent(AuthCodeAcquireActivity.this, SetNewPasswordActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("phone", phone);
                    intent.putExtra("authcode", verifyCodeView.getEditContent());
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so pressing back on the
                    // next screen does not return here.
                    finish();
                } else {
                    MyToast.show("请不全验证码");
                }


                break;
            case R.id.layoutTop:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Any exception while hiding the keyboard is caught and printed so it cannot interrupt
            // teardown.
            Utils.hideInputKeyboard(this, verifyCodeView);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
