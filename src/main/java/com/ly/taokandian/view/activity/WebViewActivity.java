/*
 * Shows a web page in a WebView, taking the address and an optional fixed title from intent
 * extras. initView configures the WebView and the buttons. initData reads the extras and either
 * loads the page or switches the status view to its no-network or empty state, and the retry
 * button runs initData again. The chrome client drives the progress bar and the header title. The
 * nested view client keeps http and https links inside the view, sends other schemes to an outside
 * VIEW intent and cancels loads on certificate errors.
 */
package com.ly.taokandian.view.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.NetworkUtils;
import com.ly.taokandian.widget.MultipleStatusView;

public class WebViewActivity extends BaseActivity {
    private static final String TAG = "WebViewActivity";
    /**
     * Intent extra keys: URL carries the page address, and WEB_TITLE carries an optional title
     * that replaces the page's own.
     */
    public static final String URL = "URL";
    public static final String WEB_TITLE = "WEB_TITLE";
    ImageView btnFinish;
    ProgressBar mNumberProgressBar;
    WebView mWebView;
    MultipleStatusView multipleStatusView;
    TextView tvTitle;
    protected String url;
    String webTitle;
    WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Below 100 the bar shows the value, so 40 fills it 40%. At 100 it is hidden
            // (visibility 8), and it reappears when a later load reports progress again.
            if (newProgress == 100) {
                WebViewActivity.this.mNumberProgressBar.setVisibility(8);
            } else {
                WebViewActivity.this.mNumberProgressBar.setVisibility(View.VISIBLE);
                WebViewActivity.this.mNumberProgressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            TextView textView = WebViewActivity.this.tvTitle;
            WebViewActivity webViewActivity = WebViewActivity.this;
            // A non-empty WEB_TITLE extra always wins. When that extra is null or empty, the
            // header shows the title the page reports.
            textView.setText(TextUtils.isEmpty(webViewActivity.webTitle) ? title : WebViewActivity.this.webTitle);
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public int getContextView() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        initWebView();
        // The back arrow goes through onBackPressed and so walks the page history first, while the
        // finish button closes the activity at once.
        this.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WebViewActivity.this.onBackPressed();
            }
        });
        this.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WebViewActivity.this.finish();
            }
        });
        // Retry shows the loading state and reruns initData, which checks the network again before
        // loading.
        this.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.this.multipleStatusView.showLoading();
                WebViewActivity.this.initData();
            }
        });
    }

    /**
     * The chrome and view clients installed here must be in place before a page loads, or the
     * progress, title and link routing would not apply.
     */
    protected void initWebView() {
        WebSettings webSettings = this.mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(true);
        webSettings.setSavePassword(false);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setSupportZoom(false);
        // The cookie setting goes through the process-wide CookieManager, so it applies to every
        // WebView in the app and not only this one.
        CookieManager.getInstance().setAcceptCookie(true);
        if (Build.VERSION.SDK_INT > 8) {
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            this.mWebView.getSettings().setMixedContentMode(0);
        }
        this.mWebView.setLongClickable(false);
        this.mWebView.setScrollbarFadingEnabled(true);
        this.mWebView.setScrollBarStyle(0);
        this.mWebView.setDrawingCacheEnabled(true);
        this.mWebView.setWebChromeClient(this.mWebChromeClient);
        this.mWebView.setWebViewClient(new SelfWebViewClient());
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
    }

    @Override
    public void initData() {
        // A missing URL extra leaves url null, which leads to the empty state below.
        this.url = getIntent().getStringExtra(URL);
        this.webTitle = getIntent().getStringExtra(WEB_TITLE);
        if (Build.VERSION.SDK_INT >= 11) {
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        // The network is checked first, so an offline device shows the no-network state even when
        // no URL was given.
        if (!NetworkUtils.isNetAvailable(this)) {
            this.multipleStatusView.showNoNetwork();
        } else if (this.url == null) {
            this.multipleStatusView.showEmpty();
        } else {
            this.mWebView.loadUrl(this.url);
        }
    }

    /**
     * Steps back through the page history while there is any, and closes the activity only from
     * the first page.
     */
    @Override
    public void onBackPressed() {
        if (this.mWebView.canGoBack()) {
            this.mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The view binding's unbind clears this field, hence the null check before the WebView is
        // released.
        WebView webView = this.mWebView;
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    class SelfWebViewClient extends WebViewClient {
        SelfWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LogUtils.i(WebViewActivity.TAG, "==========url===" + url);
            // http and https links return false, so the WebView loads them itself. Any other link,
            // such as a tel: link, goes out as an ACTION_VIEW intent.
            if (url.startsWith("https://") || url.startsWith("http://")) {
                return false;
            }
            // Non-web schemes are handed to other apps
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(uri);
                WebViewActivity.this.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Pages with an invalid certificate are not loaded
            handler.cancel();
            LogUtils.i("//////////", "证书问题");
        }
    }
}
