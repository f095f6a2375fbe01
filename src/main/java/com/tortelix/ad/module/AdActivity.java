/*
 * Shows an ad either as a reward-video fragment or as a web page, chosen by the TYPE intent extra
 * that initContent reads. For the web path, the activity wraps the layout's WebView in an
 * AdWebViewHelper and hands it the three client fields declared below. Those clients update the
 * title and progress bar, send non-web links to other apps with one-time deeplink reporting, and
 * pass file downloads to the DownUtil service. The activity registers itself with
 * AdActivityRegistry on creation and releases its web helper, clients and views on destroy.
 */
package com.tortelix.ad.module;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalrevex.sdk.R;
import com.tortelix.ad.AdActivityRegistry;
import com.tortelix.ad.listener.AppStateListener;
import com.tortelix.ad.model.ADEntity;
import com.tortelix.ad.util.AdClickHandler;
import com.tortelix.ad.util.LogUtils2;
import com.tortelix.ad.util.ReportUtil;
import com.tortelix.ad.util.download.KeyedCache;
import com.tortelix.ad.widget.ADWebView;
import com.tortelix.ad.widget.NumberProgressBar;

public class AdActivity extends Activity {
	private FrameLayout adContainer;

	private ADEntity adEntity;


	/**
	 * Copied from the TYPE extra, which defaults to 0. The value 10010 selects the fragment path
	 * and also changes how the back key and link clicks are handled.
	 */
	private int type;

	protected String url;
	/**
	 * Both flags are checked in onResume. urlPending wins and loads the URL extra again; otherwise
	 * resumePending reloads the current page. Each flag is cleared after use.
	 */
	protected Boolean resumePending = false;
	protected Boolean urlPending = false;

	private AdWebViewHelper webController;
	private NumberProgressBar progressBar;
	private ADWebView webView;
	private TextView titleView;

	private String videoPath;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ad);
		AdActivityRegistry.getInstance().addActivity(this);
		initContent();
	}

	@Override
	protected void onDestroy() {
		if (downloadListener != null) {
			downloadListener = null;
		}

		if (webChromeClient != null) {
			webChromeClient = null;
		}

		if (webViewClient != null) {
			webViewClient = null;
		}

		if (webController != null) {
			// The helper destroys its WebView before the container's child views are removed
			// below.
			webController.destroyWebView();
			webController = null;
		}

		if (progressBar != null) {
			progressBar = null;
		}

		adEntity = null;


		if (adContainer != null) {
			adContainer.removeAllViews();
			adContainer = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 激励视频播放时屏蔽返回键
		if (type == 10010) {
			// Only the back key is consumed in that mode. Other keys, and every key in web mode,
			// get the default handling.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (urlPending) {
			url = getIntent().getStringExtra("URL");
			webController.loadUrl(url);
			urlPending = false;
		} else if (resumePending) {
			webController.reload();
			resumePending = false;
		}

	}

	private void initTitleBar() {
		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		titleView = findViewById(R.id.tv_title);

		// The title view and progress bar are looked up before initWebView attaches the chrome
		// client that writes to them.
		progressBar = findViewById(R.id.progressBar);

	}

	private void initWebView() {
		findViewById(R.id.ll_webview).setVisibility(View.VISIBLE);

		webView = findViewById(R.id.webview);
		webController = new AdWebViewHelper(webView);
		webController.configureWebView(this);
		// Field initialisers run before onCreate, so the three clients passed here are already
		// built.
		webController.setClients(webChromeClient, webViewClient, downloadListener);
	}

	public void initContent() {
		type = getIntent().getIntExtra("TYPE", 0);

		// Reward-video path: reads the entity and the local video path and puts a fragment into
		// the frame layout. No WebView helper is created in this branch.
		if (type == 10010) {
			Bundle bundle = getIntent().getBundleExtra("ADENTITY");
			adEntity = bundle.getParcelable("ADENTITY");
			videoPath = getIntent().getStringExtra("VIDEOPATH");

			Fragment fragment;
			// A video_type of 8 selects RewardVideo8Fragment; any other value uses
			// RewardVideoFragment.
			if (adEntity.video_type == 8) {
				fragment = RewardVideo8Fragment.newInstance(type, adEntity, videoPath, url);
			} else {
				fragment = RewardVideoFragment.newInstance(type, adEntity, videoPath, url);
			}
			FragmentManager manager = getFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();
			transaction.replace(R.id.ygad_framelayout, fragment);
			transaction.commit();

		} else {
			adContainer = findViewById(R.id.contentView);

			initTitleBar();
			initWebView();

			url = getIntent().getStringExtra("URL");
			Bundle bundle = getIntent().getBundleExtra("ADENTITY");
			adEntity = bundle.getParcelable("ADENTITY");

			// A missing URL extra aborts start-up with a RuntimeException after the title bar and
			// WebView have already been set up.
			if (url == null) {
				throw new RuntimeException("url can't be blank");
			}

			// Anything starting with "http", which includes https, is loaded as an address. Any
			// other string is treated as HTML markup and passed to loadHtmlData.
			if (url.startsWith("http")) {
				webController.loadUrl(url);
			} else {
				webController.loadHtmlData(null, url);
			}
		}
	}


	/**
	 * Progress below 100 advances the bar and 100 hides it. Each received page title replaces the
	 * title text.
	 */
	WebChromeClient webChromeClient = new WebChromeClient() {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			if (newProgress == 100) {
				progressBar.setVisibility(View.GONE);
			} else {
				progressBar.setProgress(newProgress);
			}
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			titleView.setText(title);
		}
	};

	WebViewClient webViewClient = new WebViewClient() {
		@Override
		public void onReceivedSslError(WebView view,
				final SslErrorHandler handler, final SslError error) {
			// Any SSL error cancels the load, so the page is not shown.
			handler.cancel();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// In reward-video mode every navigation is intercepted. A click broadcast is sent, and
			// the click is handled with the touch-down and touch-up coordinates recorded by
			// ADWebView, so the WebView never navigates.
			if (type == 10010) {
				sendBroadcastAction("ACTION_CLICK", null);
				AdClickHandler.handleClick(getApplicationContext(), adEntity, webController.getWebView().getDown_x(), webController.getWebView().getDown_y(), webController.getWebView().getUp_x(),
						webController.getWebView().getUp_y());
				return true;
			}
			// Non-http(s) schemes are opened with an ACTION_VIEW intent. True is returned whether
			// or not an app took the intent, so the WebView never tries to load such a URL itself.
			if (!url.startsWith("http://") && !url.startsWith("https://")) {
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					// If no activity resolves the intent, nothing is started and neither success
					// nor failure is reported.
					if (intent.resolveActivity(getPackageManager()) != null) {
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
						if (adEntity != null) {
							// Success is reported once per entity, and only while the static
							// AdClickHandler.isInitialized flag is false. Setting both flags stops
							// later clicks from reporting again.
							if (!adEntity.isDeeplinkSuccess && !AdClickHandler.isInitialized) {
								adEntity.isDeeplinkSuccess = true;
								AdClickHandler.isInitialized = true;
								ReportUtil.report(adEntity.report_deeplink_success);

								AppStateListener listener = KeyedCache.get2(adEntity.ad_key);
								if (listener != null) {
									LogUtils2.logInfo(adEntity.ad_key + " ygDownloadListener not null onDeeplinkSuccess");
									listener.onDeeplinkSuccess();
								} else {
									LogUtils2.logInfo(adEntity.ad_key + " ygDownloadListener = null onDeeplinkSuccess");
								}
							}
						}
					}

					return true;
				} catch (Exception e) {
					if (adEntity != null) {
						// An exception while parsing or starting the intent is reported the same
						// once-only way, using isDeeplinkFail and the static
						// AdClickHandler.isDebugMode flag.
						if (!adEntity.isDeeplinkFail && !AdClickHandler.isDebugMode) {
							adEntity.isDeeplinkFail = true;
							AdClickHandler.isDebugMode = true;
							ReportUtil.report(adEntity.report_deeplink_fail);

							AppStateListener listener = KeyedCache.get2(adEntity.ad_key);
							if (listener != null) {
								LogUtils2.logInfo(adEntity.ad_key + " ygDownloadListener not null onDeeplinkFail");
								listener.onDeeplinkFail();
							} else {
								LogUtils2.logInfo(adEntity.ad_key + " ygDownloadListener = null onDeeplinkFail");
							}
						}
					}
					return true;
				}
			}
			// http and https links get the default handling, which lets the WebView load them in
			// place.
			return super.shouldOverrideUrlLoading(view, url);
		}
	};

	DownloadListener downloadListener = new DownloadListener() { // 监听下载功能
		@Override
		public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
			if (adEntity == null) return;
			Intent intent = new Intent(AdActivity.this, DownUtil.class);
			Bundle bundle = new Bundle();
			// click_url is overwritten with the download URL because DownUtil downloads from it
			// and keys its task maps by it. The "test" and "AD_ENTITY" keys are the ones
			// DownUtil.onStartCommand reads.
			adEntity.click_url = url;
			bundle.putParcelable("AD_ENTITY", adEntity);
			intent.putExtra("test", bundle);
			startService(intent);
		}
	};

	public void sendBroadcastAction(String action, String msg) {
		// The broadcast is addressed only by the action string. The MSG extra is added only when
		// msg is non-null.
		Intent intent = new Intent(action);
		if (msg != null) {
			intent.putExtra("MSG", msg);
		}
		sendBroadcast(intent);
	}

}
