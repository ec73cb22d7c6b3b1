/*
 * Loads the "weburl" extra in a WebView with JavaScript and DOM storage on, and sets the screen
 * title after each page load. Back steps through the page history before leaving, and the WebView
 * is destroyed with the activity.
 */
package com.britevan.money.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.britevan.base.activty.BaseActivity;
import com.britevan.money.R;

/**
 * 网页：加载 weburl（收入明细等 H5 页面），标题取网页标题
 */
public class WebActivity extends BaseActivity {

    private WebView webView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every page finishes, so navigating inside the page updates the title
                // too.
                setTitle(view.getTitle());
            }
        });
        webView.loadUrl(getIntent().getStringExtra("weburl"));
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first; only at the first page does it close the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, while the activity is still alive around it.
        webView.destroy();
        super.onDestroy();
    }
}
