/*
 * Shows and edits the signed-in employee's profile. getData posts the stored employee code and
 * fills the views through updateData. After that, each field is changed in place by a child
 * screen, the date dialog or the address popup. Saving reads every value back from the TextViews,
 * so the views are the only copy of unsaved edits. A new avatar goes from the bottom dialog,
 * through a permission request, to the gallery or camera, and comes back in onActivityResult.
 * upImage then compresses it and finalUpLoadImg uploads it, and that upload's success calls
 * upLoadData. originalUrl and thumbUrl are shared by loading, uploading and saving.
 */
package com.belmeto.mine.set;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.mine.entity.AccountEntity;
import com.belmeto.mine.entity.MineInfoEntity;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.NavigationTools;
import com.belmeto.tools.PathUtil;
import com.belmeto.tools.PermissionUtils;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.XJson;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.tools.old.SignUtils;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.briteto.ktea.common.klogutil.KLog;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.lorvavio.hospital.base.BaseAct;
import com.lzy.okgo.model.Response;
import com.ywp.addresspickerlib.AddressPickerView;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfosActivity extends BaseAct {
    @BindView(R.id.common_right_txt)
    TextView common_right_txt;//保存
    @BindView(R.id.common_title_txt)
    TextView common_title_txt;
    @BindView(R.id.circlePersonalIcon)
    com.belmeto.view.CircleImageView circlePersonalIcon;
    /**
     * File name for the camera flow. It is set anew each time the pick dialog opens, then read by
     * openCamera and again by onActivityResult, so both must see the same value between launching
     * the camera and receiving its result.
     */
    private String cameraImageName;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvUserId)
    TextView tvUserId;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.iv_notice_vibration)
    ImageView ivNoticeVibration;
    @BindView(R.id.tvBirth)
    TextView tvBirth;
    @BindView(R.id.tvJob)
    TextView tvJob;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvIntroduce)
    TextView tvIntroduce;
    /**
     * The last profile returned by the server. It is used only to fill the views; the save request
     * is built from the views instead.
     */
    private MineInfoEntity mineInfoEntity;
    /**
     * Request codes for the three kinds of screens this activity starts, and they must stay
     * distinct. The nickname, sex, job and profile screens all share EDIT_INFOS and are told apart
     * only by the result code they return.
     */
    private int RESULT_LOAD_IMAGE = 3;
    private int RESULT_TAKE_PHOTO = 4;
    private int EDIT_INFOS = 6;
    /**
     * Avatar URLs sent on save. They start as the server's values from updateData and are replaced
     * by a successful upload, so a save without a new avatar resends the current ones. They stay
     * null until a profile has been fetched or an image uploaded.
     */
    private String originalUrl = null, thumbUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Binding must happen before the title, save text and listeners below are set, since all
        // of them use bound views.
        ButterKnife.bind(this);
        initState();
        common_title_txt.setText("个人资料");
        common_right_txt.setText("保存");
        common_right_txt.setVisibility(View.VISIBLE);
        // The nickname row has its own listener rather than an entry in onClick. It passes the
        // current text so the editor starts from it, and the editor answers under EDIT_INFOS with
        // result code 1.
        tvNickname.setOnClickListener(v -> startActivityForResult(new Intent(this, NickNameActivity.class).putExtra("nick", tvNickname.getText().toString()), EDIT_INFOS));
        // The fetch is asynchronous, so the views keep their layout text until onSuccess runs.
        getData();
        NavigationTools.setWaterMark(this, "18");
    }

    /**
     * Copies the fetched profile into the views and the two avatar URL fields, and loads the
     * avatar from the thumbnail URL. It does nothing if no profile has been fetched yet.
     */
    public void updateData() {
        if (mineInfoEntity == null) {
            return;
        }
        originalUrl = mineInfoEntity.getHeadPhotoUrl();
        thumbUrl = mineInfoEntity.getHeadPhotoThumbUrl();
        GlideUtils.loadAvatar(this, thumbUrl, circlePersonalIcon);
        tvNickname.setText(mineInfoEntity.getNickName());
        tvUserId.setText(mineInfoEntity.getEmployeeCode());
        tvSex.setText(mineInfoEntity.getSex());
        tvBirth.setText(mineInfoEntity.getBirthDate());
        tvJob.setText(mineInfoEntity.getPost());
        tvLocation.setText(mineInfoEntity.getAddress());
        tvIntroduce.setText(mineInfoEntity.getEmployeeProfile());
    }

    /**
     * 获取个人信息
     */
    private void getData() {
        Map<String, String> stringParms = new HashMap<>();
        ShareUtils mShareUtils = new ShareUtils();
        // The employee code comes from the shared preference key employeecode, or an empty string
        // if it is unset; SignUtils2 signs the map before it is posted.
        stringParms.put("employeeCode", mShareUtils.getString(this, "employeecode", ""));
        String url = Urls.getMyInfo;
        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<MineInfoEntity>>() {
                }.getType(),
                null,
                url,
                SignUtils2.makeSignStr(stringParms),
                false,
                new ObserverCallback<MineInfoEntity>() {
                    @Override
                    public void onSuccess(MineInfoEntity info) throws Exception {
                        // The field is stored first because updateData reads it rather than taking
                        // a parameter.
                        mineInfoEntity = info;
                        updateData();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToast.show(Utils.onErrorTips(msg));
                    }

                });
    }

    /**
     * 修改个人信息
     */
    private void upLoadData() {
        // The same eight profile values go into two maps. signParams is only the input to the
        // signature, while unSign is what is posted, with timestamp, nonce and sign added. When
        // adding a field, keep both maps in step, since only signParams feeds the signature.
        Map<String, Object> signParams = new HashMap<>();
        Map<String, String> unSign = new HashMap<>();
        signParams.put("nickName", tvNickname.getText().toString());
        signParams.put("sex", tvSex.getText().toString());
        signParams.put("birthDate", tvBirth.getText().toString());
        signParams.put("post", tvJob.getText().toString());
        signParams.put("address", tvLocation.getText().toString());
        signParams.put("employeeProfile", tvIntroduce.getText().toString());
        signParams.put("headPhotoUrl", originalUrl);
        signParams.put("headPhotoThumbUrl", thumbUrl);
        // The timestamp and the 14-character nonce are made once and used both inside the
        // signature and as posted fields, so the two must match.
        String timeStamp = SignUtils.getTimeStamp();
        String nonce = SignUtils.getRandomString(14);
        String sign = SignUtils.makeSignStr(signParams, timeStamp, nonce, false);
        unSign.put("nickName", tvNickname.getText().toString());
        unSign.put("sex", tvSex.getText().toString());
        unSign.put("birthDate", tvBirth.getText().toString());
        unSign.put("post", tvJob.getText().toString());
        unSign.put("address", tvLocation.getText().toString());
        unSign.put("employeeProfile", tvIntroduce.getText().toString());
        unSign.put("headPhotoUrl", originalUrl);
        unSign.put("headPhotoThumbUrl", thumbUrl);
        unSign.put("timestamp", timeStamp);
        unSign.put("nonce", nonce);
        unSign.put("sign", sign);
        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<MineInfoEntity>>() {
                }.getType(),
                null,
                Urls.updateMyInfo,
                unSign,
                false,
                new ObserverCallback<MineInfoEntity>() {
                    @Override
                    public void onSuccess(MineInfoEntity info) throws Exception {
                        // finalUpLoadImg shows the loading indicator before the upload that leads
                        // here. The save button calls this method without showing it, and
                        // dismissing then has nothing to close.
                        dismissLoading();
                        MyToast.show("资料修改成功");
                    }

                    @Override
                    public void onError(String msg) {
                        dismissLoading();
                        MyToast.show(Utils.onErrorTips(msg));
                    }

                });
    }


    /**
     * Opens the avatar source chooser as a bottom dialog. A new camera file name based on the
     * current milliseconds is chosen on every opening, so each photo gets its own file.
     */
    private void ShowPickDialog() {
        cameraImageName = System.currentTimeMillis() + ".jpg";
        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.my_img_popule_xml, null);
        //拍照
        LinearLayout LLcamera = view.findViewById(R.id.ll_camera);
        //系统相册
        LinearLayout LLphoto = view.findViewById(R.id.ll_gallery);
        //取消选择
        Button LLcancle = view.findViewById(R.id.ll_cancle);
        ImageView ivLeftBack = view.findViewById(R.id.iv_leftBack);
        ImageView ivRightClose = view.findViewById(R.id.iv_rightClose);
        LLcancle.setOnClickListener(v -> {
            dialog.dismiss();
        });
        ivLeftBack.setOnClickListener(v -> {
            dialog.dismiss();
        });
        ivRightClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        LLcamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed right after the permission request starts; neither the
                // request nor the later camera launch needs the dialog.
                requestCamera();
                dialog.dismiss();
            }
        });
        LLphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAlbumPermission();
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        //设置弹出位置
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // A transparent window background lets only the inflated layout show at the bottom of the
        // screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);
        dialog.show();

    }

    /**
     * Asks for the storage permission group. Only when every requested permission is granted does
     * it open the system image picker, whose result comes back in onActivityResult under
     * RESULT_LOAD_IMAGE. A partial grant is reported through PermissionUtils instead, and a denial
     * through errorPermission.
     */
    private void requestAlbumPermission() {
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        KLog.i("hasPermission");
                        if (all) {
                            Intent i = new Intent(
                                    Intent.ACTION_PICK);
                            i.setDataAndType(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    "image/*");
                            startActivityForResult(i, RESULT_LOAD_IMAGE);
                        } else {
                            PermissionUtils.errorSinglePermission(permissions);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        PermissionUtils.errorPermission(UserInfosActivity.this, permissions, never);
                    }
                });
    }

    /**
     * Needs both the camera permission and the storage group. openCamera runs only when all are
     * granted; a partial grant does nothing here.
     */
    private void requestCamera() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            openCamera();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        PermissionUtils.errorPermission(UserInfosActivity.this, permissions, never);
                    }
                });
    }

    /**
     * Points the camera app at a file named cameraImageName in the app's PictureCache external
     * files directory, so onActivityResult can rebuild the same path. From API 24 on, a
     * FileProvider content URI with read and write grants is passed; older versions get a plain
     * file URI.
     */
    private void openCamera() {
        File file = new File(getExternalFilesDir("PictureCache"), cameraImageName);
        if (file.exists()) {
            file.deleteOnExit();
        }
        // 跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri mUri;
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            //通过FileProvider创建一个content类型的Uri
            mUri = FileProvider.getUriForFile(this,
                    "com.belmeto.fileProvider",
                    file);
            //添加权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            //如果在Android7.0以下,使用原来的
            mUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        startActivityForResult(intent, RESULT_TAKE_PHOTO);
    }

    /**
     * Compresses the image to about 524,288 bytes (512 * 1024) at quality 95 before uploading. If
     * compression fails, the original file is uploaded instead, so an upload happens either way.
     */
    private void upImage(File file) {
        //压缩
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 95;
        options.size = 512 * 1024; //512kb以下
        Tiny.getInstance().source(file).asFile().withOptions(options).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
                if (isSuccess) {
                    KLog.i(outfile);
                    File mUpLoadFile = new File(outfile);
                    finalUpLoadImg(mUpLoadFile);
                } else {
                    finalUpLoadImg(file);
                }
            }
        });
    }


    /**
     * Shows the loading indicator, which stays up through the following upLoadData call on success
     * and is dismissed on each failure path here. On response code "200" it stores both URLs in
     * fields and preferences, updates the matching saved accounts, redraws the avatar and saves
     * the profile; any other code shows the server's msg.
     */
    private void finalUpLoadImg(File mUpLoadFile) {
        showLoading();

        // A null file or a file with an empty path is rejected before any request is sent.
        if (mUpLoadFile == null || mUpLoadFile.toString().equals("")) {
            dismissLoading();
            MyToast.show("数据异常，请重试");
            return;
        }
        MyHttpRequest.upLoadFile(Urls.uploadImg, this, null, true, "file", mUpLoadFile, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject mJSONObject = new JSONObject(response.body());
                    // The code is compared as the string "200"; org.json's getString also turns a
                    // numeric code into its string form.
                    if ("200".equals(mJSONObject.getString("code"))) {
                        JSONObject dataObject = mJSONObject.getJSONObject("data");
                        originalUrl = dataObject.getString("originalUrl");
                        thumbUrl = dataObject.getString("thumbUrl");

                        ShareUtils mShareUtils = new ShareUtils();
                        // The new URLs are persisted under the preference keys avatar_url and
                        // Originalurl.
                        mShareUtils.putString(UserInfosActivity.this, "avatar_url", thumbUrl);
                        mShareUtils.putString(UserInfosActivity.this, "Originalurl", originalUrl);

                        String mCompanyName = new ShareUtils().getString(UserInfosActivity.this, "companyName", "");
                        // Saved accounts are read from the list under the appAccount preference.
                        // Every account whose company name contains the current companyName gets
                        // the new thumbnail, so "Acme" also matches "Acme East". The whole list is
                        // written back after each match.
                        List<AccountEntity> accountEntities = (List<AccountEntity>) XJson.getAccountsList(UserInfosActivity.this, new ShareUtils().getString(UserInfosActivity.this, "appAccount", ""), AccountEntity.class);
                        for (int i = 0; i < accountEntities.size(); i++) {
                            if (accountEntities.get(i).getCompanyName().contains(mCompanyName)) {
                                accountEntities.get(i).setHeadPhotoThumbUrl(thumbUrl);
                                XJson.setAccountsList(UserInfosActivity.this, new ShareUtils().getString(UserInfosActivity.this, "appAccount", ""), accountEntities);
                            }
                        }
                        // The avatar is redrawn only while the view field is still bound.
                        if (circlePersonalIcon != null) {
                            GlideUtils.loadAvatar(UserInfosActivity.this, thumbUrl, circlePersonalIcon);
                        }
                        // The save runs right away, so the new URLs are sent together with the
                        // current text of every field, including edits not yet saved.
                        upLoadData();
                    } else {
                        dismissLoading();
                        MyToast.show(mJSONObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissLoading();
                    MyToast.show("数据异常，请重试");
                }
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Both the parent handling and the dismissal run, so the indicator from
                // finalUpLoadImg never stays up after a failed request.
                dismissLoading();
            }
        });

    }

    /**
     * Image results are handled only with RESULT_OK and are routed by request code. EDIT_INFOS
     * results are handled for any result code, because the child screens use the result code to
     * say which field changed: 1 nickname, 2 sex, 3 job, 4 profile, each with its own extra key.
     * Any other code, or a missing Intent, leaves the views as they are.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.i(requestCode + "--" + resultCode);
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_LOAD_IMAGE) {
                // The picker returns a content URI, and PathUtil turns it into a file path that
                // upImage can read.
                String realPathFromUri = PathUtil.getPath(this, data.getData());
                File file = new File(realPathFromUri);
                upImage(file);
            } else if (requestCode == RESULT_TAKE_PHOTO) {
                // Rebuilds the path openCamera wrote to from the same directory and
                // cameraImageName.
                File tempFile = new File(getExternalFilesDir("PictureCache"), cameraImageName);
                upImage(tempFile);
            }
        }
        if (requestCode == EDIT_INFOS) {
            if (data == null) {
                return;
            }
            switch (resultCode) {
                case 1:
                    String newNickName = data.getStringExtra("newNickName");
                    tvNickname.setText(newNickName);
                    break;
                case 2:
                    String sexName = data.getStringExtra("newSex");
                    tvSex.setText(sexName);
                    break;
                case 3:
                    String postName = data.getStringExtra("newJobName");
                    tvJob.setText(postName);
                    break;
                case 4:
                    String introduce = data.getStringExtra("newProfile");
                    tvIntroduce.setText(introduce);
                    break;
            }
        }
    }


    /**
     * Click handler that ButterKnife binds for the listed views. The sex, job and profile screens
     * answer under EDIT_INFOS with result codes 2 to 4; the job and profile screens get the
     * current text, the sex screen does not. Birthday and location are edited in place, and the
     * save text calls upLoadData directly.
     */
    @OnClick({R.id.rl_personalData_icon, R.id.rl_personalData_sex, R.id.rlBirthday, R.id.rlJobs,
    R.id.rlLocation,R.id.rlProfile,R.id.common_right_txt,R.id.leftBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_personalData_icon:
                ShowPickDialog();
                break;
            case R.id.rl_personalData_sex:
                Intent sexIntent = new Intent(this, SexActivity.class);
                startActivityForResult(sexIntent, EDIT_INFOS);
                break;
            case R.id.rlBirthday:
                showDatePickDialog(tvBirth.getText().toString());
                break;
            case R.id.rlJobs:
                Intent jobIntent = new Intent(this, JobActivity.class);
                jobIntent.putExtra("job",tvJob.getText().toString());
                startActivityForResult(jobIntent, EDIT_INFOS);
                break;
            case R.id.rlLocation:
                showAddressPickerPop();
                break;
            case R.id.rlProfile:
                Intent profileIntent = new Intent(this, ProfileActivity.class);
                profileIntent.putExtra("profile",tvIntroduce.getText().toString());
                startActivityForResult(profileIntent, EDIT_INFOS);
                break;
            case R.id.common_right_txt:
                upLoadData();
                break;
            case R.id.leftBack:
                finish();
                break;
        }
    }

    /**
     * Opens the date picker at the shown date, read as year-month-day split by '-' with a
     * one-based month. For example, "1990-5-7" gives year 1990, month index 4 (Calendar months
     * start at 0) and day 7. When Utils.isNull reports the text as empty, or parsing throws,
     * today's date is used.
     */
    private void showDatePickDialog(String date) {
        Calendar calendar = Calendar.getInstance();
        int mYear, mMonth, mDay;
        try {
            if (Utils.isNull(date)) {
                mYear = calendar.get(Calendar.YEAR); // 获取当前年份
                mMonth = calendar.get(Calendar.MONTH);// 获取当前月份
                mDay = calendar.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
            } else {
                mYear = Integer.parseInt(date.substring(0, date.indexOf("-")));
                mMonth = Integer.parseInt(date.substring(date.indexOf("-") + 1,
                        date.lastIndexOf("-"))) - 1;
                mDay = Integer.parseInt(date.substring(date.lastIndexOf("-") + 1,
                        date.length()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            mYear = calendar.get(Calendar.YEAR); // 获取当前年份
            mMonth = calendar.get(Calendar.MONTH);// 获取当前月份
            mDay = calendar.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        }
        new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, final int year,
                                          final int monthOfYear, final int dayOfMonth) {
                        // The month is shifted back to one-based and nothing is zero-padded, so 7
                        // May 1990 is written as 1990-5-7, which the parser above reads back.
                        tvBirth.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, mYear, mMonth, mDay).show();
    }
    /**
     * 选择地址pop
     */
    private void showAddressPickerPop() {
        // Full-screen popup anchored below tvLocation. Confirming writes only the province into
        // the view, ignores city and area, and closes the popup.
        PopupWindow popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_address_picker, null, false);
        AddressPickerView apvAddress = view.findViewById(R.id.apvAddress);
        apvAddress.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String province, String city, String area) {
                tvLocation.setText(province);
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAsDropDown(tvLocation);
    }

    /**
     * Left empty; loading starts from onCreate through getData.
     */
    @Override
    public void initData() {

    }


}
