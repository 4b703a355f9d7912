/*
 * Shows a web page in a WebView, taking the URL and title from the "url" and "title" intent
 * extras. initData configures the settings, loads the page and shows a loading dialog that the
 * chrome client dismisses at 100% progress. Both the hardware back key and the title return view
 * step back through WebView history first. The back key falls through to the default handling when
 * no history is left, and the title view finishes the activity.
 */
package com.telvotor.app.me.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityFaqBinding;
import com.telvotor.app.me.viewmodel.WebViewModel;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.PubMethod;

public class WebViewActivity extends BaseActivity<ActivityFaqBinding, WebViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_faq;
    }

    /**
     * 返回变量
     */
    @Override
    public int initViewModelId() {
        return 10;
    }

    /**
     * Used by the title return view through navigateBack; steps back one page when history exists,
     * otherwise finishes.
     */
    private void back() {
        // 该方法能在页面有前一页时返回前一页的效果。
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        String mUrl = getIntent().getStringExtra("url");
        initTitle(getIntent().getStringExtra("title"));
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);// 关键点
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 显示放大缩小 controler
        webSettings.setDisplayZoomControls(false); // 隐藏缩放按钮
        // With a network, pages are always fetched fresh; offline, cached copies are used when
        // present, else the network is tried.
        if (PubMethod.isNetworkAvailable(this)) {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSettings.setAllowFileAccess(true); // 设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        // The dialog stays up until onProgressChanged reports 100.
        showLoading("加载中...");
        binding.webView.loadUrl(mUrl);
        binding.webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Links with other schemes go to the system through ACTION_VIEW; if starting
                    // it throws, returning false leaves the link to the WebView.
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                    // http and https links load in this same WebView instead of leaving the app.
                    view.loadUrl(url);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    dismissLoading();
                }
                super.onProgressChanged(view, progress);
            }
        });
        // The click handler is only set when BaseActivity provides the title return view.
        if(titleImageReturn !=null){
            titleImageReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigateBack(WebViewActivity.this);
                }
            });
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && binding.webView.canGoBack()) { //表示按返回键 时的操作
            binding.webView.goBack(); //后退
            return true; //已处理
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Calls the private back() on the given activity.
     */
    public static void navigateBack(WebViewActivity webview) {
        webview.back();
    }
}
