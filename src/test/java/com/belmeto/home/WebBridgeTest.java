/*
 * Tests the JavaScript bridge registered as "android" on the news page's web view, and how that
 * page's client routes links. openNews waits for the first news item on home, taps it and returns
 * the built WebCommonActivity. The tests reach the plain WebView through X5WebView.getView and
 * read its bridge and client through the Robolectric shadow.
 */
package com.belmeto.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.belmeto.HomeActivityss;
import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.Urls;
import com.belmeto.WebCommonActivity;
import com.belmeto.base.X5WebView;
import com.belmeto.tiku.TikuFragments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/** The bridge web pages call: the "android" object's jumpToApp(type). */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    private static Activity openNews(Activity home) throws Exception {
        assertTrue(Start.until(() -> Screens.shows("公司新闻第1期")));
        Screens.tap(home.getWindow().getDecorView(), "公司新闻第1期");
        Activity web = Start.next();
        assertTrue(web instanceof WebCommonActivity);
        return web;
    }

    @Test
    public void aPageJumpsToTheNoticesAndToTheQuestionBankTab() throws Exception {
        HomeActivityss home = (HomeActivityss) Start.home();
        Activity web = openNews(home);
        X5WebView view = web.findViewById(R.id.webView);
        // The bridge object is looked up by its registered name, and its method is called by
        // reflection, as a page's script would call it.
        Object android = shadowOf((WebView) view.getView()).getJavascriptInterface("android");
        Method jump = android.getClass().getMethod("jumpToApp", String.class);
        jump.setAccessible(true);

        // Type "1" starts the notice list.
        jump.invoke(android, "1");
        assertEquals(NoticeListActivity.class.getName(), Screens.started().getComponent().getClassName());

        // Type "14" starts home again, and once the looper has run, the web page is finishing and
        // the question bank fragment is the shown one in the home screen the test already holds.
        jump.invoke(android, "14");
        Intent again = Screens.started();
        assertEquals(HomeActivityss.class.getName(), again.getComponent().getClassName());
        Start.run(100);
        assertTrue(web.isFinishing());
        assertTrue(home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TikuFragments && !f.isHidden()));
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserAndNotBesideTheBridge() throws Exception {
        WebView page = (WebView) ((X5WebView) openNews(Start.home()).findViewById(R.id.webView)).getView();
        String own = Urls.webBaseUrl + "indexNotice.html#/noticeDetail?noticeCode=N1";
        // A link under the app's own web base is taken over and loaded into the same view, so the
        // override returns true and the URL becomes the last loaded.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, own));
        assertEquals(own, shadowOf(page).getLastLoadedUrl());

        // A link to another site is also taken over, but the view keeps the previous URL and a
        // browser intent for the link is started instead.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.example.org/offer"));
        assertEquals(own, shadowOf(page).getLastLoadedUrl());
        Intent browser = Screens.started();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.org/offer", browser.getDataString());
    }
}
