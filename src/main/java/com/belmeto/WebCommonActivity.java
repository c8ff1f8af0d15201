package com.belmeto;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belmeto.base.X5WebView;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.NavigationTools;
import com.lorvavio.hospital.base.BaseAct;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the web page from the "url" extra under a title bar with back. Extras: "title" (the bar's
 * text), "waterMark" (the watermark sign to lay over the screen). The page may jump into the app
 * through X5WebView's bridge, which posts "Web_Close" to close this screen.
 */
public class WebCommonActivity extends BaseAct {
    private X5WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_common);
        webView = findViewById(R.id.webView);
        findViewById(R.id.common_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        initState();
        ((TextView) findViewById(R.id.common_title_txt)).setText(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
        String waterMark = getIntent().getStringExtra("waterMark");
        if (waterMark != null) {
            NavigationTools.setWaterMark(this, waterMark);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebEvent(MyEvent event) {
        if ("Web_Close".equals(event.getMessage())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }
}
