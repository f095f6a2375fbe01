/*
 * Shows a help page in a WebView, with a progress bar, a status view for no-network and empty
 * states, and buttons to go back, close, open the feedback screen or show an app-opening guide.
 * The page URL and an optional title come from the URL and WEB_TITLE intent extras. initView
 * configures the WebView and wires the buttons; initData then loads the page. The retry button
 * re-runs initData, and back presses walk the WebView's history before closing the activity.
 */
package com.ly.taokandian.view.activity.my;

import android.app.ActionBar;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.utils.ClipboardUtils;
import com.ly.taokandian.utils.NetworkUtils;
import com.ly.taokandian.utils.WeiXinShareUtil;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.dialog.CustomDialog;
import com.ly.taokandian.view.dialog.viewholder.OpenWeixinGuideVideHolder;
import com.ly.taokandian.widget.MultipleStatusView;

public class HelpAndFeedBackActivity extends BaseActivity {
    ImageView imItemFinish;
    ProgressBar mNumberProgressBar;
    WebView mWebView;
    TextView tvFeedBack;
    TextView tvOpenWeixinDilog;
    MultipleStatusView multipleStatusView;
    TextView tvTitle;

    /**
     * Intent extra keys: URL holds the page to load, and WEB_TITLE holds an optional title that
     * replaces the page's own title.
     */
    public static final String URL = "URL";
    public static final String WEB_TITLE = "WEB_TITLE";
    String url;
    String webTitle;

    /**
     * The back button steps through page history via onBackPressed, while the finish button closes
     * the screen at once. The open button copies a fixed text to the clipboard before the guide
     * dialog appears.
     */
    NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.im_item_back:
                    HelpAndFeedBackActivity.this.onBackPressed();
                    break;
                case R.id.im_item_finish:
                    HelpAndFeedBackActivity.this.finish();
                    break;
                case R.id.tv_feed_back:
                    startActivity(FeedBackActivity.class);
                    break;
                case R.id.tv_open_weixin:
                    ClipboardUtils.copyText("淘看点极速版");
                    showWeiXinGlideDialog();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getContextView() {
        return R.layout.activity_helpandfeed;
    }

    @Override
    public String setTitle() {
        return "帮助与客服";
    }

    @Override
    public void initView() {
        initWebView();
        btnBack.setOnClickListener(onClickListener);
        imItemFinish.setOnClickListener(onClickListener);
        tvOpenWeixinDilog.setOnClickListener(onClickListener);
        tvFeedBack.setOnClickListener(onClickListener);
        // The feedback button is made visible only for a logged-in user; otherwise it keeps the
        // visibility set in the layout.
        if (TaoApplication.getInstance().isLogin()) {
            tvFeedBack.setVisibility(View.VISIBLE);
        }
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reads the extras again and repeats the network and URL checks before
                // loading.
                multipleStatusView.showLoading();
                initData();
            }
        });
    }

    @Override
    public void initData() {

        url = getIntent().getStringExtra(URL);
        webTitle = getIntent().getStringExtra(WEB_TITLE);

        if (Build.VERSION.SDK_INT >= 11) {
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        // The checks run in order. Without a network the no-network view is shown, and a missing
        // URL extra shows the empty view; in both cases nothing is loaded.
        if (!NetworkUtils.isNetAvailable(this)) {
            multipleStatusView.showNoNetwork();
            return;
        }
        if (url == null) {
            multipleStatusView.showEmpty();
            return;
        }
        mWebView.loadUrl(url);
    }

    /**
     * Enables JavaScript, DOM storage, database and app cache, turns zoom and long-press off, and
     * installs the progress/title client and the link-routing client. It runs from initView,
     * before initData's loadUrl, so the first page already gets these settings.
     */
    protected void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setSavePassword(false);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setSupportZoom(false);
        CookieManager.getInstance().setAcceptCookie(true);
        if (Build.VERSION.SDK_INT > 8) {
            settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        }
        mWebView.setLongClickable(false);
        mWebView.setScrollbarFadingEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setDrawingCacheEnabled(true);
        mWebView.setWebChromeClient(mWebChromeClient);
        mWebView.setWebViewClient(new SelfWebViewClient());
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);//开启数据缓存
        settings.setDomStorageEnabled(true);
    }

    WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // At 100 the bar is hidden. Any lower value shows it again, so later page loads
            // in this WebView also show progress.
            if (newProgress == 100) {
                mNumberProgressBar.setVisibility(View.GONE);
            } else {
                mNumberProgressBar.setVisibility(View.VISIBLE);
                mNumberProgressBar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The title from the WEB_TITLE extra wins; the page's own title is shown only when
            // that extra is null or empty.
            tvTitle.setText(TextUtils.isEmpty(webTitle) ? title : webTitle);
            super.onReceivedTitle(view, title);
        }
    };

    /**
     * Inflates the guide layout, binds it through the holder and shows it in a CustomDialog. Both
     * holder actions dismiss the dialog, and show and dismiss are skipped while the activity is
     * finishing.
     */
    public void showWeiXinGlideDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_openweixin_guide, null, false);
        final OpenWeixinGuideVideHolder holder = new OpenWeixinGuideVideHolder(view, HelpAndFeedBackActivity.this);
        final CustomDialog mCustomDialog = new CustomDialog(context, view, R.style.custom_dialog, 0.8f);
        holder.setClickWeiXinGuildListener(new OpenWeixinGuideVideHolder.ClickWeiXinGuildListener() {
            @Override
            public void openWeiXin() {
                // When the check on the package returns true, the app is launched; otherwise a
                // short toast is shown. The dialog closes either way.
                if (WeiXinShareUtil.uninstallSoftware(HelpAndFeedBackActivity.this, "com.tencent.mm")) {
                    AppUtils.launchApp("com.tencent.mm");
                } else {
                    Toast.makeText(context, "微信没有安装！", Toast.LENGTH_SHORT).show();
                }
                if (!HelpAndFeedBackActivity.this.isFinishing()) {
                    mCustomDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                if (!HelpAndFeedBackActivity.this.isFinishing()) {
                    mCustomDialog.dismiss();
                }
            }
        });
        holder.initDate();
        if (!this.isFinishing()) {
            mCustomDialog.show();
        }
    }

    /**
     * Routes links. http and https URLs return false, so the WebView loads them itself. Any other
     * scheme, such as tel:, is handed to the system as an ACTION_VIEW intent and returns true, so
     * the WebView does not try to load it.
     */
    class SelfWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!(url.startsWith("https://") || url.startsWith("http://"))) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    HelpAndFeedBackActivity.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Any certificate error cancels the load.
            handler.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // destroy releases the WebView; the null check covers a field already cleared by the
        // binding's unbind.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
