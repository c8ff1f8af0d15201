/*
 * Presents an app update prompt with the version name and HTML notes, and acts on the sure button
 * according to updateFlag. With flag "1", the dialog cannot be cancelled, hides its cancel button
 * and downloads the package itself with OkGo. The file goes into the app's external "apk"
 * directory while percentage progress is shown, and on success the ShareDialogListener is called.
 * Any other flag hands the URL to UpdateService as the "url" extra and closes the dialog.
 */
package com.belmeto.view;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.belmeto.R;
import com.belmeto.home.update.UpdateService;
import com.belmeto.tools.AppUtil;
import com.belmeto.tools.MyToast;
import com.briteto.ktea.common.klogutil.KLog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;

/**
 * 版本更新
 */
public class UpdateDialog extends BaseDialog {

    private Context context;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.progressbarDown)
    ProgressBar progressbarDown;
    @BindView(R.id.tvProcess)
    TextView tvProcess;
    @BindView(R.id.llProgress)
    LinearLayout llProgress;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * "1" blocks cancelling and downloads inside the dialog. Any other value passes the download
     * to UpdateService.
     */
    private String updateFlag = "0";
    private String downUrl = "";
    private ShareDialogListener listener = null;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update;
    }

    public UpdateDialog(Context context) {
        super(context);
        this.context = context;
    }

    public UpdateDialog(Context context, String version, String remarks, String updateFlag, String downUrl, ShareDialogListener listener) {
        super(context);
        this.context = context;
        this.updateFlag = updateFlag;
        this.listener = listener;
        this.downUrl = downUrl;
        // These views are used straight after super(context), so they must already be bound when
        // it returns.
        tvVersion.setText(version + "版本全新上线");
        // remarks is parsed as HTML, so tags in the notes render as formatting.
        tvContent.setText(Html.fromHtml(remarks));
        if ("1".equals(updateFlag)) {
            // Blocks both outside touches and the back key, leaving sure as the only way to
            // continue.
            this.setCanceledOnTouchOutside(false);
            this.setCancelable(false);
            tvCancel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void init(View view) {
        initCenter(0.3f);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button row is swapped for the progress row before the download starts.
                if ("1".equals(updateFlag)) {
                    llBottom.setVisibility(View.GONE);
                    llProgress.setVisibility(View.VISIBLE);
                    downloadApk();
                } else {
                    KLog.i(downUrl);
                    Intent mIntent = new Intent(context, UpdateService.class);
                    mIntent.putExtra("url", downUrl);
                    context.startService(mIntent);
                    dismiss();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void downloadApk() {

        // The file name is the text after the last "/". For example, ".../pkg/app.apk" gives
        // "app.apk", and a URL with no "/" keeps the whole string.
        String fileName = downUrl.substring(downUrl.lastIndexOf("/") + 1);
        File fileRoot = context.getExternalFilesDir("apk");
        if (!fileRoot.exists()) {
            fileRoot.mkdirs();
        }
        // When AppUtil.getRootDirectory() reports less than 100, the download is skipped and the
        // buttons are restored so sure can be pressed again.
        if (AppUtil.getRootDirectory() < 100) {
            MyToast.show("存储空间不足");
            llProgress.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
            return;
        }
        OkGo.<File>get(downUrl)
                .execute(new FileCallback(fileRoot.getAbsolutePath(), fileName) {

                    int currentPercent = 0;

                    @Override
                    public void downloadProgress(Progress progress) {
                        // The fraction is truncated to a whole percent; for example, 0.457 becomes
                        // 45.
                        currentPercent = (int) (progress.fraction * 100);
                        // Views are updated on the UI thread, and the null checks skip any view
                        // field that is null.
                        HttpUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (tvProcess != null)
                                    tvProcess.setText("已下载 " + currentPercent + "%");
                                if (progressbarDown != null)
                                    progressbarDown.setProgress(currentPercent);

                            }
                        });
                    }

                    @Override
                    public void onError(Response<File> response) {
                        MyToast.show("下载更新文件失败");
                        // On failure the dialog closes, so the user gets no retry from here.
                        dismiss();
                        currentPercent = 0;
                    }

                    @Override
                    public void onSuccess(Response<File> file) {
                        // The listener receives no file reference, only the signal that the
                        // download finished.
                        if (listener != null) listener.onClick();
                        currentPercent = 0;
                        dismiss();
                    }
                });
    }


}
