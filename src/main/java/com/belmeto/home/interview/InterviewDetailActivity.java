/*
 * Shows a QR code that opens a web interview login page for one exam, and can save the screen as
 * an image. initData reads the exam code, name and QR validity passed by InterviewActivity, takes
 * the company name and code from preferences with fallbacks, and sets addressType from the base
 * URL before calling getData. getData posts the exam code and validity. From a JSON reply with
 * code "200" it takes key and period, builds the login URL and passes it to initView. initView
 * encodes the QR bitmap on an io thread and shows it on the main thread. The refresh link reruns
 * getData. The download icon asks for storage permission, then opens a dialog whose first item
 * restyles the header and takes a screenshot.
 */
package com.belmeto.home.interview;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.PermissionUtils;
import com.belmeto.tools.ScreenshotUtil;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.belmeto.view.BottomListsDialog;
import com.belmeto.view.SelectDialogListener;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.briteto.ktea.common.klogutil.KLog;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.lorvavio.hospital.base.BaseAct;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class InterviewDetailActivity extends BaseAct {
    @BindView(R.id.ivQrcode)
    ImageView ivQrcode;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.llData)
    LinearLayout llData;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.tvCompany2)
    TextView tvCompany2;
    @BindView(R.id.tvTime2)
    TextView tvTime2;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;

    private String examCode;
    private String examName;
    private String qrCodeValid;
    /**
     * Key returned by the server and carried into the QR URL; each refresh replaces it.
     */
    private String key;
    private String companyName;
    private String companyCode;
    /**
     * Sent as the addressType query parameter of the QR URL.
     */
    private String addressType;
    private BottomListsDialog bottomListsDialog;
    /**
     * Row order matters: showDialog treats position 0 as save, and any other row only closes the
     * dialog.
     */
    private List<String> dialogList = new ArrayList<>();
    /**
     * Server-supplied text shown in tvTime2.
     */
    private String period;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_detail);
        ButterKnife.bind(this);
        tvRefresh.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //下划线
        tvRefresh.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    public void initData() {
        initState();
        dialogList.add("保存图片");
        dialogList.add("取消");
        examCode = getIntent().getStringExtra("examCode");
        examName = getIntent().getStringExtra("examName");
        qrCodeValid = getIntent().getStringExtra("qrCodeValid");
        tvName.setText(examName);
        tvTime.setText("二维码有效期" + Utils.secondChangeMinute(qrCodeValid));
        tvCompany.setText(new ShareUtils().getString(this, "companyName", ""));
        // Falls back to the app name when no name is stored, so the URL and the saved image always
        // carry some company name.
        companyName = new ShareUtils().getString(this, "companyName", "");
        companyCode = new ShareUtils().getString(this, "companyCode", "");
        if (Utils.isNull(companyName)) {
            companyName = getResources().getString(R.string.app_name);
        }
        if (Utils.isNull(companyCode)) {
            // Used only when no company code is stored in preferences.
            companyCode = "C001";
        }
        //线上为0，测试环境为1
        if (Urls.baseUrl.contains("dev_kmer")) {
            addressType = "1";
        } else {
            addressType = "0";
        }
        getData();
    }

    private void getData() {
        showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("examCode", examCode);
        params.put("qrCodeValid", qrCodeValid);
        MyHttpRequest.postRequest(Urls.getInterViewCountDown, this, SignUtils2.makeSignStr(params), new JsonCallback<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Dismissed before parsing, so a JSONException below still leaves the loading
                    // closed.
                    dismissLoading();
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // Any other code does nothing at all: no toast, and the previous QR image
                    // stays.
                    if ("200".equals(jsonObject.getString("code"))) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // getString throws JSONException when the key is missing, which leads to
                        // the retry toast below.
                        key = data.getString("key");
                        period = data.getString("period");
                        tvTime2.setText(period);
                        // Only companyName is percent-encoded, since names may hold spaces or
                        // non-ASCII text; e.g. "Acme Co" becomes "Acme+Co", and the raw name is
                        // kept if encoding throws.
                        String url = Urls.webBaseUrl + "interview.html#/login?&examCode=" + examCode + "&companyCode=" + companyCode + "&companyName=";
                        String companyName2 = companyName;
                        try {
                            companyName2 = URLEncoder.encode(companyName, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        url += companyName2 + "&key=" + key + "&validDate=" + qrCodeValid + "&addressType=" + addressType;
                        KLog.i(url);
                        // Each successful response regenerates the QR image with the new key.
                        initView(url);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyToast.show("获取二维码失败，请点击刷新重试");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                dismissLoading();
                MyToast.show("获取二维码失败，请点击刷新重试");
            }
        });
    }

    private void initView(final String url) {
        Observable.just(url).map(new Function<String, Bitmap>() {
            @Override
            public Bitmap apply(String s) throws Exception {
                // Encodes a square image 192dp wide, converted to pixels for this screen's
                // density.
                return setQrImage(url, Utils.dip2px(InterviewDetailActivity.this, 192));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                try {
                    Glide.with(InterviewDetailActivity.this).load(bitmap).into(ivQrcode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Encodes QR_URL into a w by w bitmap with black modules on white, using UTF-8 and no
     * quiet-zone margin; returns null if encoding fails.
     */
    private Bitmap setQrImage(String QR_URL, int w) {
        try {
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            // 内容使用utf-8编码
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 无边距
            hst.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = null;
            int width = w;
            int height = w;

            // QRCodeWriter scales the code to the requested width and height, so the matrix has
            // exactly width by height cells.
            matrix = new QRCodeWriter().encode(QR_URL, BarcodeFormat.QR_CODE, width, height, hst);
            // 将编码数据写入图像
            int[] pixels = new int[width * height];
            // Pixels are stored row by row at y * width + x; e.g. with width 4, cell (1, 2) goes
            // to index 9.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Set cells become opaque black and unset ones opaque white, so the image
                        // has no transparency.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // 通过像素数组生成bitmap
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    @OnClick({R.id.ivBack, R.id.iv_download, R.id.tvRefresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.iv_download:
                requestSTORAGE();
                break;
            case R.id.tvRefresh:
                // Requests a new key and period and redraws the QR code.
                getData();
                break;
        }
    }

    private void requestSTORAGE() {
        // The save dialog opens only after every permission in the storage group is granted.
        XXPermissions.with(this).permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only part of the group was granted, which is still not
                        // enough to save.
                        if (all) {
                            showDialog();
                        } else {
                            MyToast.show("存储未被授权，请先去权限设置里面授权");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Denials, including permanent ones flagged by never, are handled by
                        // PermissionUtils.
                        PermissionUtils.errorPermission(InterviewDetailActivity.this, permissions, never);
                    }
                });
    }

    private void showDialog() {
        // A new dialog is built on each tap and kept in the field so the listener can dismiss it.
        bottomListsDialog = new BottomListsDialog(this, dialogList, new SelectDialogListener() {
            @Override
            public void onListItemClick(int position, List<String> list) {
                if (position == 0) {
                    //保存图片
                    tvCompany2.setVisibility(View.VISIBLE);
                    tvRefresh.setVisibility(View.GONE);
                    tvCompany.setText("欢迎您进入面试");
                    tvCompany2.setText(companyName);
                    // The 300ms delay gives the restyled views time to be drawn before the screen
                    // is captured, and the capture runs on the main thread.
                    Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            ScreenshotUtil.saveScreenshotFromActivity(InterviewDetailActivity.this);
                        }
                    });
                }
                // Runs for every row, so choosing cancel also just closes the dialog.
                bottomListsDialog.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
        bottomListsDialog.setSelect(0);
        bottomListsDialog.show();
    }
}
