/*
 * Wraps one ADWebView and gives callers a small set of operations on it: loading a URL or an HTML
 * string, reloading, applying a fixed batch of settings, attaching client callbacks, and tearing
 * the view down. The load and reload calls check for a null view and do nothing once
 * destroyWebView has cleared the field. configureWebView and setClients use the field directly, so
 * they need a live view and must run before teardown. A typical order is construct,
 * configureWebView, setClients, load, and finally destroyWebView.
 */
package com.tortelix.ad.module;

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

import com.tortelix.ad.widget.ADWebView;

/**
 * WebView配置和操作的工具类
 */
public class AdWebViewHelper {

    public ADWebView webView;
    public AdWebViewHelper(ADWebView webView) {
        this.webView = webView;
    }

    /**
     * 加载URL
     */
    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * 获取WebView
     */
    public ADWebView getWebView() {
        return webView;
    }

    /**
     * 刷新WebView
     */
    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * 加载HTML数据
     */
    public void loadHtmlData(String url, String data) {
        if (webView != null) {
            // The url only serves as the base for relative links and the page origin; the page
            // content itself comes from data.
            webView.loadDataWithBaseURL(url, data, "text/html", "utf-8", null);
        }
    }

    /**
     * 配置WebView
     */
    public void configureWebView(Context context) {
        WebSettings settings = webView.getSettings();
        CookieManager.getInstance().setAcceptCookie(true);
        webView.setLongClickable(false);
        webView.setScrollbarFadingEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setDrawingCacheEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setSupportZoom(true);
        settings.setAppCacheEnabled(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        // Mixed-content mode only exists from API 21, so older devices skip it and keep their
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setDefaultTextEncodingName("UTF-8");

        try {
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            // The path is the parent of the app's files directory plus "/databases/", e.g.
            // /data/user/0/pkg/files gives /data/user/0/pkg/databases/. If getParentFile returns
            // null the catch absorbs it, and the JavaScript, DOM storage and database flags set
            // above it stay set.
            settings.setDatabasePath(context
                    .getFilesDir().getParentFile().getPath()
                    + "/databases/");
        } catch (NullPointerException ignored) {
            ignored.printStackTrace();
        }

        settings.setAllowFileAccess(true);
        // Both file-URL access methods were added in API 16, hence the version checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        // Built-in zoom stays on while its on-screen buttons are hidden, so pinch zoom works
        // without controls.
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        // Every load goes to the network instead of being served from cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.setHorizontalScrollbarOverlay(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.requestFocus();
    }

    /**
     * 设置WebViewClient和WebChromeClient
     */
    public void setClients(WebChromeClient webChromeClient, WebViewClient webViewClient, DownloadListener downloadListener) {
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        webView.setDownloadListener(downloadListener);
    }

    /**
     * 销毁WebView
     */
    public void destroyWebView() {
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeAllViews();
            webView.stopLoading();
            webView.removeAllViewsInLayout();
            webView.removeAllViews();
            webView.setWebViewClient(null);
            webView.clearCache(true);
            webView.clearHistory();
            webView.destroy();
            // Clearing the field turns later loadUrl, reload and loadHtmlData calls into no-ops.
            webView = null;
        }
    }
}
