/*
 * Wraps a single WebView. initWebView applies the settings, setWebViewClient attaches the
 * callbacks, the load and reload methods forward to the view, and destory tears it down. The load,
 * reload and visibility methods do nothing once destory has nulled mWebView, while initWebView and
 * setWebViewClient expect a live view.
 */
package com.tortelix.all.ad;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewHelper {

    public WebView mWebView;

    public WebViewHelper(WebView view) {
        this.mWebView = view;
    }

    public void reload() {
        if (mWebView != null) {
            this.mWebView.reload();
        }
    }

    public void loadUrl(String url) {
        if (mWebView != null) {
            this.mWebView.loadUrl(url);
        }
    }

    public void loadDataWithBaseURL(String baseUrl, String data) {
        if (mWebView != null) {
            // The text is rendered as HTML decoded as UTF-8, with no history URL.
            this.mWebView.loadDataWithBaseURL(baseUrl, data, "text/html", "utf-8", null);
        }
    }

    public void setVisibility(int visibility) {
        if (mWebView != null) {
            this.mWebView.setVisibility(visibility);
        }
    }

    public void initWebView(Context context) {
        WebSettings settings = mWebView.getSettings();
        // This sets cookie acceptance on the global CookieManager, so it affects every WebView in
        // the process.
        CookieManager.getInstance().setAcceptCookie(true);
        mWebView.setLongClickable(false);
        mWebView.setScrollbarFadingEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setDrawingCacheEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setSupportZoom(true);
        settings.setAppCacheEnabled(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        // Mixed content mode exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setDefaultTextEncodingName("UTF-8");
        // The database path is the app's data directory with "/databases/" appended. If building
        // it throws NullPointerException, the settings already applied stay, and the rest of the
        // method still runs.
        try {
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setDatabasePath(context.getFilesDir().getParentFile().getPath() + "/databases/");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Pages may load files, but file URLs cannot read other files or other origins. Both of
        // those setters exist only from API 16.
        settings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        // Pinch zoom works through the built-in zoom while the on-screen zoom buttons stay hidden.
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不缓存
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.setHorizontalScrollbarOverlay(true);
        mWebView.setHorizontalScrollBarEnabled(true);
        mWebView.requestFocus();
    }

    public void setWebViewClient(WebChromeClient webChromeClient, WebViewClient webViewClient, DownloadListener downloadListener) {
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(webViewClient);
        mWebView.setDownloadListener(downloadListener);
    }

    public WebView getWebView() {
        return mWebView;
    }

    /**
     * The view is detached from its parent first, then loading is stopped, and its children,
     * client, cache and history are cleared before destroy. Nulling it afterwards turns the later
     * helper calls into no-ops.
     */
    public void destory() {
        if (mWebView != null) {
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.removeAllViewsInLayout();
            mWebView.removeAllViews();
            mWebView.setWebViewClient(null);
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.destroy();
            mWebView = null;

        }
    }
}
