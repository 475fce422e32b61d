/*
 * Opens the customer-service page at ApiConstants.KEFU in a WebView under a fixed title.
 */
package com.tortalia.jzjk;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.tortalia.basemodle.http.ApiConstants;

/**
 * The server's customer-service page.
 */
public class KeFuWebViewActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    public int layoutId() {
        return R.layout.activity_ke_fu_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("在线客服");
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser app.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(ApiConstants.KEFU);
    }
}
