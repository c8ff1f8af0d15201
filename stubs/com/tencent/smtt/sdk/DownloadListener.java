// Stands in for Tencent X5's DownloadListener. A plain stand-in, fed by the platform web view.
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                         long contentLength);
}
