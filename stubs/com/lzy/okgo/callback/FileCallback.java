// Stand-in for OkGo 3.x (not served), written from the app's calls: saves the body to
// destFileDir/destFileName and reports downloadProgress on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(destFileDir);
        dir.mkdirs();
        // A null destFileName throws NullPointerException here, whereas OkGo's FileCallback names
        // the file from the response headers or the url.
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        long total = body.contentLength();
        long done = 0;
        int percent = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                // Reported each time the whole percent changes.
                if (total > 0 && done * 100 / total != percent) {
                    percent = (int) (done * 100 / total);
                    final Progress progress = new Progress();
                    progress.fraction = done * 1f / total;
                    HttpUtils.runOnUiThread(() -> downloadProgress(progress));
                }
            }
        }
        return file;
    }
}
