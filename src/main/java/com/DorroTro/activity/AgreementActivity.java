/*
 * Shows a web page passed in by URL, with a title chosen from an int type, and keeps a loading
 * indicator up until the page finishes.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.DorroTro.R;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.base.PresenterBaseActivity;

public class AgreementActivity extends PresenterBaseActivity {
    @BindView(R.id.mWebView)
    WebView mWebView;
    private String url;
    private int type;

    /**
     * A type of 0 or 1 selects one of two fixed titles; any other value gives the third title.
     */
    public static void startActivity(Context context, String url, int type) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        showLoading();
        url = getIntent().getStringExtra("url");
        // If the extra is missing, type defaults to 0.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            setTitle("关于我们");
        } else if (type == 1) {
            setTitle("隐私权协议");
        } else {
            setTitle("注册协议");
        }
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                hideLoading();
            }
        });
    }

    @Override
    protected void isNeedCheck() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void error() {

    }

}
