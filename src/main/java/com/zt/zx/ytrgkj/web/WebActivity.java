/*
 * Shows a web page in a WebView, taking the title and URL from the intent extras "title" and
 * "url". Links followed inside the page open in the same view, and the view is destroyed along
 * with the activity.
 */
package com.zt.zx.ytrgkj.web;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.zt.common.frame.SECPActivity;
import com.zt.zx.ytrgkj.R;

/**
 * 网页（服务协议、个人隐私、充值协议）
 */
public class WebActivity extends SECPActivity {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置软键盘
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }

        // A missing "title" extra gives null, which TextView shows as empty text.
        tv_title.setText(getIntent().getStringExtra("title"));

        webView.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接留在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }

    @Override
    protected void refreshData(Intent data) {
    }

    @Override
    protected void onDestroy() {
        // Guarded because WebActivity_ViewBinding.unbind sets this field to null.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
