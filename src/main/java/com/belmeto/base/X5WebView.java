/*
 * A WebView subclass that sets up link routing, page settings and a JavaScript bridge named
 * "android" when it is built. Links whose host matches the host of Urls.webBaseUrl load in this
 * view. Other links, and all downloads, go to MyWebViewDownLoadListener, which sends them out
 * through an ACTION_VIEW intent. Page script calls jumpToApp with a string code to open an app
 * screen. Several codes start HomeActivityss with FLAG_ACTIVITY_NEW_TASK and then post EventBus
 * events ending in "Web_Close". mContext, the constructor's context, is shared by the bridge and
 * the listener, and every activity they start goes through it.
 */
package com.belmeto.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.belmeto.HomeActivityss;
import com.belmeto.Urls;
import com.belmeto.home.NoticeListActivity;
import com.belmeto.home.document.DocumentBaseActivity;
import com.belmeto.home.logContacts.LookLogActivity;
import com.belmeto.home.publish.PublishLogsActivity;
import com.belmeto.home.publish.PublishNewsActivity;
import com.belmeto.tiku.ExamRecordListActivity;
import com.belmeto.tiku.PracticeTestActivity;
import com.belmeto.tiku.SelectPracticeCatalog;
import com.belmeto.tiku.SelectSimulationCatalog;
import com.belmeto.tools.MyEvent;
import com.briteto.ktea.common.klogutil.KLog;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;

public class X5WebView extends WebView {

    /**
     * Client installed by the constructor. Every branch returns true, so the view never follows a
     * link on its own: a same-host link is loaded again by an explicit loadUrl, and any other link
     * is handed off.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {// 在当前WebView中加载本站链接，站外链接交给系统浏览器
            // Compares hosts only, not scheme, port or path, so an http link on the base URL's
            // host stays here just as an https one does. A link with no host, such as a mailto:
            // link, gives getHost() null, equals returns false, and the link goes out.
            if (Uri.parse(Urls.webBaseUrl).getHost().equals(Uri.parse(url).getHost())) {
                view.loadUrl(url);
            } else {
                // Reuses the download listener only for its ACTION_VIEW launch. That method reads
                // only the URL, so the null and zero arguments have no effect.
                new MyWebViewDownLoadListener().onDownloadStart(url, null, null, null, 0);
            }
            return true;
        }
    };
    /**
     * Context from the constructor. The bridge and the download listener start every activity
     * through it.
     */
    private Context mContext;

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Setting the client here means link routing is in place before this view can load any
        // page.
        setWebViewClient(client);
        initWebViewSettings();
        // Marks the view returned by getView() as clickable, so it receives taps.
        this.getView().setClickable(true);
    }

    class JavaScriptInterface {
        @JavascriptInterface
        public void title(String title) {
            // Only logs the page title with a marker suffix.
            KLog.i(title + "===============");
        }

        /**
         * Maps a string code from the page to a screen. A code outside "1" to "15", such as "0" or
         * "16", matches no case, so only the log line runs. A null code makes the string switch
         * throw NullPointerException.
         */
        @JavascriptInterface
        public void jumpToApp(String type) {
            KLog.i(type + "-----------");

            switch (type) {
                case "1":
                    Intent intentJPush = new Intent(mContext, NoticeListActivity.class);
                    mContext.startActivity(intentJPush);
                    break;
                // Starts HomeActivityss as a new task, then posts "HomeHome", "scrollToNews" and
                // "Web_Close" in that order. startActivity only queues the launch, so these posts
                // do not wait for the new screen.
                case "2":
                    Intent intentNews = new Intent(mContext, HomeActivityss.class);
                    intentNews.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intentNews);//home页面公告
                    EventBus.getDefault().post(new MyEvent("HomeHome"));
                    EventBus.getDefault().post(new MyEvent("scrollToNews"));
                    EventBus.getDefault().post(new MyEvent("Web_Close"));
                    break;
                case "3":
                    Intent intentPublishNewsActivity = new Intent(mContext, PublishNewsActivity.class);
                    mContext.startActivity(intentPublishNewsActivity);//home页面消息更多
                    break;
                case "4":
                    Intent intentPublishLogsActivity = new Intent(mContext, PublishLogsActivity.class);
                    // type is sent as an int (3), while case "8" sends practiceType as the String
                    // "1". The receiving screen must read each extra with the matching getter.
                    intentPublishLogsActivity.putExtra("type",3);
                    mContext.startActivity(intentPublishLogsActivity);//home页面发表日志
                    break;
                case "5":
                    Intent intent = new Intent(mContext, LookLogActivity.class);
                    mContext.startActivity(intent);//home页面看日志
                    break;
                // Cases "6" and "7" differ only in the 1 or 2 suffix of the two events posted
                // before "Web_Close".
                case "6":
                    Intent intentVideo1 = new Intent(mContext, HomeActivityss.class);
                    intentVideo1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intentVideo1);//home页面先进视频第一个
                    EventBus.getDefault().post(new MyEvent("HomeVedioBottom1"));
                    EventBus.getDefault().post(new MyEvent("HomeVedio1"));
                    EventBus.getDefault().post(new MyEvent("Web_Close"));
                    break;
                case "7":
                    Intent intentVideo2 = new Intent(mContext, HomeActivityss.class);
                    intentVideo2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intentVideo2);//home页面先进视频第二个
                    EventBus.getDefault().post(new MyEvent("HomeVedioBottom2"));
                    EventBus.getDefault().post(new MyEvent("HomeVedio2"));
                    EventBus.getDefault().post(new MyEvent("Web_Close"));
                    break;
                case "8":
                    Intent practice = new Intent(mContext, PracticeTestActivity.class);
                    practice.putExtra("practiceType","1");
                    mContext.startActivity(practice);
                    break;
                case "9":
                    Intent intentPractice = new Intent(mContext, SelectPracticeCatalog.class);
                    mContext.startActivity(intentPractice);
                    break;
                case "10":
                    Intent intentSimulation = new Intent(mContext, SelectSimulationCatalog.class);
                    mContext.startActivity(intentSimulation);
                    break;
                case "11":
                    Intent intentDocument = new Intent(mContext, DocumentBaseActivity.class);
                    mContext.startActivity(intentDocument);
                    break;
                // Cases "12" and "13" run the same steps. Case "14" differs only in posting
                // "HomeTiku" instead of "HomeRecord".
                case "12":
                    //跳转到首页页
                    Intent intentHome1 = new Intent(mContext, HomeActivityss.class);
                    intentHome1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intentHome1);
                    EventBus.getDefault().post(new MyEvent("HomeRecord"));
                    EventBus.getDefault().post(new MyEvent("Web_Close"));//首页考试记录
                    break;
                case "13":
                    //跳转到首页页
                    Intent intentHome2 = new Intent(mContext, HomeActivityss.class);
                    intentHome2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intentHome2);
                    EventBus.getDefault().post(new MyEvent("HomeRecord"));
                    EventBus.getDefault().post(new MyEvent("Web_Close"));//首页考试记录
                    break;
                case "14":
                    //跳转到首页页
                    Intent intentHome3 = new Intent(mContext, HomeActivityss.class);
                    intentHome3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intentHome3);
                    EventBus.getDefault().post(new MyEvent("HomeTiku"));
                    EventBus.getDefault().post(new MyEvent("Web_Close"));//首页题库
                    break;
                // Unlike "12" and "13", this case uses no new-task flag and posts no events.
                case "15":
                    //跳转到考试记录
                    Intent intentExamRecord = new Intent(mContext, ExamRecordListActivity.class);
                    mContext.startActivity(intentExamRecord);
                    break;

            }
        }

    }

    /**
     * Called only from the constructor. It turns on JavaScript and registers JavaScriptInterface,
     * then sets zoom, wide viewport, storage, cache and geolocation, and finally attaches the
     * download listener.
     */
    private void initWebViewSettings() {
        WebSettings webSetting = this.getSettings();
        // 设置WebView属性，能够执行JavaScript脚本
        // 开启js执行
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setJavaScriptEnabled(true);
        // "android" is the name page script calls through, e.g. android.jumpToApp("2").
        addJavascriptInterface(new JavaScriptInterface(), "android");
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置WebView是否应启用对Android内容URL的访问。 默认为true
        webSetting.setAllowContentAccess(true);
        //设置WebView是否应启用对文件数据的访问。 默认为true
        webSetting.setAllowFileAccess(true);

        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        // 设置可以多窗口。
        webSetting.setSupportMultipleWindows(true);
        // 设置缓存
        webSetting.setAppCacheEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        //是否开启地理位置启用。
        webSetting.setGeolocationEnabled(true);
        // Long.MAX_VALUE leaves the app cache with no practical size cap.
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // 禁止通过file URL加载的JS访问其他文件
            webSetting.setAllowFileAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //webview在https页面中只允许加载http的图片等被动内容，不允许http脚本
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // -1 即 LOAD_DEFAULT：根据cache-control决定是否从网络上取数据
        webSetting.setCacheMode(-1);

        // This is the same listener class the client uses for off-site links, so downloads and
        // external links both leave through an ACTION_VIEW intent.
        setDownloadListener(new MyWebViewDownLoadListener());//WebView中点击跳转下载
    }
    /**
     * Sends a URL to whichever app can handle it. Only url is read; user agent, disposition, MIME
     * type and length are ignored, so the handler is chosen from the URI alone.
     */
    class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(
                String url,
                String userAgent,
                String contentDisposition,
                String mimetype,
                long contentLength) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // BROWSABLE limits matches to activities that declare they can be opened from a link.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            // If no app handles the URI, e.g. one with an unknown scheme, startActivity throws
            // ActivityNotFoundException. The exception is caught and logged, so the tap does
            // nothing instead of crashing the app.
            try {
                mContext.startActivity(intent); //跳转到系统浏览器进行下载
            } catch (ActivityNotFoundException e) {
                KLog.i("no activity for " + url);
            }
        }

    }

}
