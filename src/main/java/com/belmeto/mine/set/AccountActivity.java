/*
 * Shows the company accounts saved for the current phone login and lets the user switch to one,
 * add another or remove saved ones. initData loads the saved list from preferences keyed by the
 * "appAccount" value, seeding it from the current login's separately stored fields when it is
 * empty, and hands it to MyAccountAdapter. getUUID fills ANDROID_ID, which login later encrypts
 * and signs. A row tap in normal mode calls login; on success it stores the new token and company
 * details, then quit(flag, oldToken) logs out the previous session before opening the home or
 * change-password screen. The isManager flag, toggled from the title bar, is shared with the
 * adapter and decides whether rows switch accounts or show a clear button.
 */
package com.belmeto.mine.set;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.HomeActivityss;
import com.belmeto.MyApp;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.base.Token;
import com.belmeto.login.LoginActivity;
import com.belmeto.mine.entity.AccountEntity;
import com.belmeto.tools.GlideUtils;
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
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.old.SignUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.briteto.ktea.common.klogutil.KLog;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.briteto.ktea.net.http.RequestData;
import com.lorvavio.hospital.base.BaseAct;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountActivity extends BaseAct {

    @BindView(R.id.common_title_txt)
    TextView commonTitleTxt;
    @BindView(R.id.common_right_txt)
    TextView commonRightTxt;
    @BindView(R.id.tvInit)
    TextView tvInit;
    @BindView(R.id.llAdd)
    LinearLayout llAdd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyAccountAdapter adapter;
    /**
     * The adapter shows this list directly, so a removal here followed by notifyDataSetChanged
     * updates the screen. The same list is what gets written back to preferences.
     */
    private List<AccountEntity> list = new ArrayList<>();
    /**
     * Starts empty and is set in getUUID. login reads whatever value it holds at click time, so a
     * tap before the permission callback finishes uses the raw system value.
     */
    private String ANDROID_ID = "";
    /**
     * True while in management mode. convert reads it on every bind, so each toggle needs
     * notifyDataSetChanged before the rows change.
     */
    private boolean isManager = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        // Binding must follow setContentView, because the bound fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        commonTitleTxt.setText("切换所属公司");
        commonRightTxt.setVisibility(View.VISIBLE);
        commonRightTxt.setText("管理");
        // The saved list is keyed by the phone number stored under "appAccount", so each phone
        // login keeps its own set of companies.
        List<AccountEntity> accountList =
                XJson.getAccountsList(this, new ShareUtils().getString(this, "appAccount", ""), AccountEntity.class);
        // With nothing saved yet, one entry is built from the fields of the current login and
        // saved. Later visits then load it from the list instead. The password comes from
        // "OriginalPass", which login also writes.
        if (accountList.size() == 0) {
            AccountEntity accountEntity = new AccountEntity();
            accountEntity.setCompanyName(new ShareUtils().getString(this, "companyName", ""));
            accountEntity.setCompanyCode(new ShareUtils().getString(this, "companyCode", ""));
            accountEntity.setEmployeeCode(new ShareUtils().getString(this, "employeecode", ""));
            accountEntity.setHeadPhotoThumbUrl(new ShareUtils().getString(this, "avatar_url", ""));
            accountEntity.setNickName(new ShareUtils().getString(this, "nickname", ""));
            accountEntity.setPassword(new ShareUtils().getString(this, "OriginalPass", ""));
            accountEntity.setPhone(new ShareUtils().getString(this, "appAccount", ""));
            list.add(accountEntity);
            // Persists the one-entry list under the same key it will be read from on the next
            // visit.
            XJson.setAccountsList(this, new ShareUtils().getString(this, "appAccount", ""),
                    list);
        } else {
            list.addAll(accountList);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,
                false));
        // The adapter gets this same list instance, not a copy, so later changes to list show on
        // screen.
        adapter = new MyAccountAdapter(R.layout.item_my_account, this, list);
        recyclerView.setAdapter(adapter);
        // Runs last; it only sets ANDROID_ID, which the list does not need to render.
        getUUID();
    }

    @OnClick({R.id.ivBack, R.id.common_right_txt, R.id.llAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            // Flips between normal and management mode and swaps the title, hint and button texts.
            // The add row is hidden while managing.
            case R.id.common_right_txt:
                if (isManager) {
                    isManager = false;
                    commonTitleTxt.setText("切换所属公司");
                    tvInit.setText("点击切换所属公司");
                    commonRightTxt.setText("管理");
                    llAdd.setVisibility(View.VISIBLE);
                } else {
                    isManager = true;
                    commonTitleTxt.setText("管理公司");
                    tvInit.setText("清除公司登录记录");
                    commonRightTxt.setText("取消");
                    llAdd.setVisibility(View.GONE);
                }
                // Rebinds every row so the clear buttons appear or disappear to match the new
                // isManager value.
                adapter.notifyDataSetChanged();
                break;
            case R.id.llAdd:
                Intent intent = new Intent(this, LoginActivity.class);
                // isAdd tells the login screen that another account is being added rather than a
                // first login.
                intent.putExtra("isAdd", true);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds two maps from the same account. signMap holds plain values and is used only to
     * compute sign. loginMap is what gets sent, with phone, password and device id RSA-encrypted.
     * The server therefore has to decrypt before it can check the signature.
     */
    public void login(final AccountEntity accountEntity) {
        String deviceName = Build.BRAND + " " + Build.MODEL;//设备名称加型号
        // For this one fixed phone number, the device id is replaced by a fixed value before
        // encryption and signing.
        if (accountEntity.getPhone().equals("13300000000")) {
            ANDROID_ID = "27f6fd2ba9cfffff";
        }
        // Despite its name, mobile holds the encrypted password.
        String mobile = RSACoder.encryRas(accountEntity.getPassword());
        String encryptPhone = RSACoder.encryRas(accountEntity.getPhone());
        String deviceId = RSACoder.encryRas(ANDROID_ID);
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("companyName", accountEntity.getCompanyName());
        signMap.put("username", accountEntity.getPhone());
        signMap.put("password", accountEntity.getPassword());
        signMap.put("type", "1");
        signMap.put("device", ANDROID_ID);//设备唯一标识
        signMap.put("deviceName", deviceName);//设备名称
        // The timestamp and nonce are generated once and placed in both maps, because the
        // signature only matches if the sent values equal the signed ones.
        String timestamp = SignUtils.getTimeStamp();//时间戳
        String nonce = SignUtils.getRandomString(14);//14位随机字符串
        String sign = SignUtils.makeSignStr(signMap, timestamp, nonce, true);
        Map<String, String> loginMap = new HashMap<>();
        loginMap.put("companyName", accountEntity.getCompanyName());
        loginMap.put("username", encryptPhone);
        loginMap.put("password", mobile);
        loginMap.put("type", "1");
        loginMap.put("device", deviceId);//设备唯一标识
        loginMap.put("deviceName", deviceName);//设备名称
        loginMap.put("timestamp", timestamp);//时间戳
        loginMap.put("nonce", nonce);//14位随机字符串
        loginMap.put("sign", sign);//签名：基于未进行RSA加密的参数、时间戳和随机串
        showLoading();
        // These are written before the request, so they change even when the login later fails.
        new ShareUtils().putString(this, "UserName", accountEntity.getPhone());
        new ShareUtils().putString(this, "OriginalPass", accountEntity.getPassword());
        // The same setup call as on success, but here it receives "login" in the place where the
        // token goes later.
        OkGoConfig.init(MyApp.appCtx, "login", Utils.getVersionName(this));
        MyHttpRequest.postRequest(Urls.login, this, loginMap, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    if ("200".equals(jsonObject.getString("code"))) {
                        MyApp.TokenStatus = false;
                        // Read before the token is overwritten, so quit can log out the previous
                        // session with it.
                        String logoutToken = Token.INSTANCE.getToken();
                        JSONObject dataJSONObj = jsonObject.getJSONObject("data");
                        String employeecode = dataJSONObj.getString("employeeCode");
                        JSONObject dataTokenObj = dataJSONObj.getJSONObject("token");
                        //赋值静态token
                        Token.INSTANCE.setToken(dataTokenObj.getString("token"));
                        Token.INSTANCE.setVersionName(Utils.getVersionName(AccountActivity.this));
                        RequestData.INSTANCE.setToken(dataTokenObj.getString("token"));
                        RequestData.INSTANCE.setVersionName(Utils.getVersionName(AccountActivity.this));
                        OkGoConfig.init(MyApp.appCtx, dataTokenObj.getString("token"),
                                Utils.getVersionName(AccountActivity.this));
                        new ShareUtils().putString(AccountActivity.this, "token",
                                dataTokenObj.getString("token"));
                        new ShareUtils().putString(AccountActivity.this, "versionName",
                                Utils.getVersionName(AccountActivity.this));
                        new ShareUtils().putString(AccountActivity.this, "employeecode", employeecode);
                        // Updating companyName here is what moves the current marker in convert to
                        // the newly logged-in company.
                        new ShareUtils().putString(AccountActivity.this, "companyName", dataJSONObj.getString("companyName"));
                        new ShareUtils().putString(AccountActivity.this, "companyCode", dataJSONObj.getString("companyCode"));
                        // flag from the response is passed on and chooses the screen opened after
                        // logout.
                        quit(dataJSONObj.getBoolean("flag"), logoutToken);
                    } else {
                        dismissLoading();
                        MyToast.show(jsonObject.getString("msg"));
                        // Any code beginning with "40" also opens the login screen in add mode, so
                        // the user can enter fresh credentials.
                        if (jsonObject.getString("code").startsWith("40")) {
                            Intent intent = new Intent(AccountActivity.this, LoginActivity.class);
                            intent.putExtra("isAdd", true);
                            startActivity(intent);
                        }
                    }
                } catch (JSONException e) {
                    // A response that fails to parse only hides the loading indicator; no message
                    // is shown.
                    dismissLoading();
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

    /**
     * Logs out the previous token after a successful switch, with a signature from SignUtils2.
     * Navigation happens only on code "200"; any other code only shows the message, and the user
     * stays on this screen.
     */
    private void quit(final boolean flag, String logoutToken) {
        Map<String, String> signMap = new HashMap<>();
        signMap.put("logoutToken", logoutToken);
        MyHttpRequest.getDefault().postRequestCompat(null, Urls.logout,
                SignUtils2.makeSignStr(signMap), false, new ObserverCallback<String>() {
                    @Override
                    public void onSuccess(String result) throws Exception {
                        dismissLoading();
                        final JSONObject jsonObject = new JSONObject(result);
                        KLog.i(result);
                        if ("200".equals(jsonObject.getString("code"))) {
                            // Lets other screens subscribed to "refreshAccount" reload for the new
                            // account.
                            EventBus.getDefault().post(new MyEvent("refreshAccount"));
                            // When flag is true, the change-password screen opens with type
                            // "login" instead of the home screen.
                            if (flag) {
                                MyToast.show("首次登录，建议您重新设置密码");
                                Intent intentss = new Intent(AccountActivity.this, ChangePassActivity.class);
                                intentss.putExtra("type", "login");
                                startActivity(intentss);
                                // finish removes this screen, so back does not return to the
                                // account list.
                                finish();
                            } else {
                                startActivity(new Intent(AccountActivity.this, HomeActivityss.class));
                                finish();
                            }
                        } else {
                            MyToast.show(jsonObject.getString("msg"));
                        }
                    }

                    @Override
                    public void onError(String error) {
                        dismissLoading();
                        MyToast.show(Utils.onErrorTips(error));
                    }
                });
    }

    /**
     * Logout without parameters, used when the account removed from the list is the one currently
     * logged in. Success leads to the login screen.
     */
    private void quit() {
        MyHttpRequest.getDefault().postRequestCompat(null, Urls.logout, null, false, new ObserverCallback<String>() {
            @Override
            public void onSuccess(String result) throws Exception {
                final JSONObject jsonObject = new JSONObject(result);
                KLog.i(result);
                if ("200".equals(jsonObject.getString("code"))) {
                    startActivity(new Intent(AccountActivity.this, LoginActivity.class));
                    finish();
                } else {
                    MyToast.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(String error) {
                MyToast.show(Utils.onErrorTips(error));
            }
        });
    }

    /**
     * 获取设备的标识 Deviceid
     */
    private void getUUID() {
        // Reads the system ANDROID_ID first, so a value exists even if storage permission is
        // denied.
        ANDROID_ID = Settings.System.getString(getContentResolver(),
                Settings.System.ANDROID_ID);
        // The request is asynchronous. Only when all storage permissions are granted is the id
        // replaced by UUidUtils' result, built from the system value. On denial the system value
        // stays.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            //已授予权限
                            ANDROID_ID = UUidUtils.getCustomUUID(AccountActivity.this, ANDROID_ID);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                    }
                });
    }

    /**
     * An inner class, so it reads and changes the activity's isManager, list and adapter directly.
     */
    class MyAccountAdapter extends BaseQuickAdapter<AccountEntity, BaseViewHolder> {
        private Context context;

        public MyAccountAdapter(int layoutResId, Context context, List<AccountEntity> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final AccountEntity item) {
            final ImageView ivHead = helper.getView(R.id.ivHead);
            TextView tvCompany = helper.getView(R.id.tvCompany);
            final TextView tvCurrent = helper.getView(R.id.tvCurrent);
            final TextView tvClear = helper.getView(R.id.tvClear);
            tvCompany.setText(item.getCompanyName());
            // The current account is the row whose company name equals the stored "companyName".
            // The row's visible marker is later used as the "is current" test.
            if (item.getCompanyName().equals(new ShareUtils().getString(AccountActivity.this, "companyName",
                    ""))) {
                tvCurrent.setVisibility(View.VISIBLE);
            } else {
                tvCurrent.setVisibility(View.GONE);
            }
            if (isManager) {
                tvClear.setVisibility(View.VISIBLE);
            } else {
                tvClear.setVisibility(View.GONE);
            }
            // The loaded URL is kept as a tag on the recycled ImageView. Rebinding the same item
            // therefore skips a new image load, and a different item always loads.
            String oldUrl = (String) ivHead.getTag(R.id.ivHead);
            if (!item.getHeadPhotoThumbUrl().equals(oldUrl)) {
                GlideUtils.loadCustomRound(AccountActivity.this, item.getHeadPhotoThumbUrl(), ivHead, R.drawable.default_user_head, 3);
                ivHead.setTag(R.id.ivHead, item.getHeadPhotoThumbUrl());
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Returns early when antiShake.check reports a repeated tap, so a double tap
                    // cannot start two logins.
                    if (Urls.antiShake.check()) {
                        return;
                    }
                    // In management mode, row taps do nothing; only the clear button acts.
                    if (!isManager) {
                        if (tvCurrent.getVisibility() == View.VISIBLE) {
                            MyToast.show("当前账户已登录");
                        } else {
                            // An account with a saved password logs in directly. Without one, the
                            // login screen opens in add mode.
                            if (!Utils.isNull(item.getPassword())) {
                                login(item);
                            } else {
                                Intent intent = new Intent(AccountActivity.this, LoginActivity.class);
                                intent.putExtra("isAdd", true);
                                startActivity(intent);
                            }
                        }
                    }
                }
            });
            tvClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Urls.antiShake.check()) {
                        return;
                    }
                    new AlertDialog.Builder(AccountActivity.this)
                            .setTitle("提示")
                            .setMessage("确认要清除" + item.getCompanyName() + "账户信息么？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // The position is read when the dialog is confirmed, so it
                                    // reflects any changes to the list since the row was bound.
                                    list.remove(helper.getLayoutPosition());
                                    adapter.notifyDataSetChanged();
                                    // Writes the shortened list under the same "appAccount" key
                                    // that initData reads.
                                    XJson.setAccountsList(AccountActivity.this,
                                            new ShareUtils().getString(AccountActivity.this, "appAccount", ""), list);
                                    // tvCurrent belongs to the removed row, so a visible marker
                                    // means the logged-in account was just cleared, and the
                                    // session is ended.
                                    if (tvCurrent.getVisibility() == View.VISIBLE) {
                                        quit();
                                    }
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
            });
        }
    }
}
