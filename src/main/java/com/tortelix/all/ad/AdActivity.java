/*
 * Shows an ad's web page inside the app. onCreate registers the activity with AdActivityManager,
 * then initData sets up the title bar, builds the WebView through WebViewHelper and loads the
 * "URL" intent extra, either as an address or as inline HTML. The Chrome client copies each page
 * title into the title bar, and onResume can reload the page depending on two flags. onDestroy
 * unregisters the activity and tears down the WebView before calling super.
 */
package com.tortelix.all.ad;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tortelix.all.R;

/**
 * 应用内部打开H5网页界面
 */

public class AdActivity extends Activity {
    private WebView mWebView;
    private WebViewHelper mWebViewHelper;
    protected String url;
    protected Boolean ifRefresh = false;
    protected Boolean delayRefresh = false;
    private TextView tvTitle;
    private int type;
    private String videopath;
    private FrameLayout contentView;
    /**
     * Keeps the default URL handling but stops loading any page whose certificate fails
     * validation.
     */
    WebViewClient mWebViewClient = new WebViewClient() {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();//证书校验失败时不继续加载
        }
    };
    /**
     * onReceivedTitle writes to tvTitle, which initTitle assigns before initWebView attaches this
     * client.
     */
    WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            tvTitle.setText(title);
        }
    };
    /**
     * Downloads that a page starts arrive here, but nothing is done with them.
     */
    DownloadListener mDownloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(String url, String s1, String s2, String s3, long l) {

        }
    };
    private final String TAG = "AdActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        // Registering lets AdActivityManager.removeFirstActivity close this page later, and
        // onDestroy removes it again.
        AdActivityManager.newInstance().addActivityToStack(this);
        initData();
    }

    private void initWebView() {
        findViewById(R.id.ll_webview).setVisibility(View.VISIBLE);
        mWebView = (WebView) findViewById(R.id.webview);
        mWebViewHelper = new WebViewHelper(mWebView);
        mWebViewHelper.initWebView(this);
        mWebViewHelper.setWebViewClient(mWebChromeClient, mWebViewClient, mDownloadListener);
    }

    public void initData() {
        contentView = findViewById(R.id.contentView);
        // initWebView must run before the URL is read, because it creates the mWebViewHelper that
        // the load calls below use.
        initTitle();
        initWebView();
        url = getIntent().getStringExtra("URL");
        // A missing "URL" extra makes onCreate throw. An empty string is not treated as missing
        // and falls through to the HTML branch.
        if (url == null) {
            throw new RuntimeException("url can't be blank");
        } else {
            // Any text starting with "http", so both http and https addresses, is loaded as a URL.
            // Other text, such as "<p>Hi</p>", is rendered as HTML with no base URL.
            if (url.startsWith("http"))
                mWebViewHelper.loadUrl(url);
            else {
                mWebViewHelper.loadDataWithBaseURL(null, url);
            }
        }
    }

    private void initTitle() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdActivity.this.finish();
            }
        });
        tvTitle = (TextView) findViewById(R.id.tv_title);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // ifRefresh wins: it loads the intent's URL again from scratch. delayRefresh only reloads
        // the current page. Each flag is cleared after a single use.
        if (this.ifRefresh) {
            url = getIntent().getStringExtra("URL");
            mWebViewHelper.loadUrl(url);
            this.ifRefresh = false;
        } else {
            if (this.delayRefresh) {
                mWebViewHelper.reload();
                this.delayRefresh = false;
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering first means the manager can no longer call finish on an activity that is
        // being destroyed.
        AdActivityManager.newInstance().removeActivityFromStack(this);
        if (mDownloadListener != null)
            mDownloadListener = null;
        if (mWebChromeClient != null)
            mWebChromeClient = null;
        if (mWebViewClient != null)
            mWebViewClient = null;
        if (mWebViewHelper != null) {
            // The helper detaches and destroys the WebView. Then the container is emptied, and
            // super runs last.
            mWebViewHelper.destory();
            mWebViewHelper = null;
        }
        if (contentView != null) {
            contentView.removeAllViews();
            contentView = null;
        }
        super.onDestroy();
    }

    public void sendMessage(final String msgId, final String msg) {
    }
}
