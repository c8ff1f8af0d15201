// Stands in for Tencent X5's WebViewClient. A plain stand-in: WebView.setWebViewClient hands its
// calls on from the platform client.
package com.tencent.smtt.sdk;

public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
