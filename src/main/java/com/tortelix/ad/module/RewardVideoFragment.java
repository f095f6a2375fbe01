/*
 * Plays a rewarded video ad and then shows an HTML end card in a WebView; for any type other than
 * 10010 it only loads a page or HTML string into the WebView. onCreate reads the arguments written
 * by newInstance, and onCreateView binds the views and click handlers. loadContent then runs from
 * onActivityCreated to build the player and the end card. Player callbacks start a skip countdown
 * that reveals the skip button, reports the impression and ends in a close-only state. Remaining
 * seconds pass to later instances through the SP_NOT_INTERESTED_VIDEO_COUNT_DOWN preference, and
 * one-shot reports are gated by entity flags and static AdClickHandler flags.
 */
package com.tortelix.ad.module;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer222.f;
import com.google.android.exoplayer222.j;
import com.google.android.exoplayer222.q;
import com.google.android.exoplayer222.source.TrackGroupArray;
import com.google.android.exoplayer222.u18;
import com.google.android.exoplayer222.ui.PlayerView;
import com.dalrevex.sdk.R;
import com.tortelix.ad.listener.AppStateListener;
import com.tortelix.ad.model.ADEntity;
import com.tortelix.ad.player.AdPlayerConfig;
import com.tortelix.ad.util.AdClickHandler;
import com.tortelix.ad.util.CountdownTimer;
import com.tortelix.ad.util.DisplayUtils;
import com.tortelix.ad.util.LogUtils2;
import com.tortelix.ad.util.ReportUtil;
import com.tortelix.ad.util.SharedPrefsUtils;
import com.tortelix.ad.util.download.KeyedCache;
import com.tortelix.ad.util.image.ImageLoader;
import com.tortelix.ad.widget.ADWebView;
import com.tortelix.ad.widget.AdRelativeLayout;
import com.tortelix.ad.widget.NumberProgressBar;

import java.util.Locale;

public class RewardVideoFragment extends Fragment {

    /**
     * End card page. loadContent swaps the tokens IMAGE_URL, ICON_URL, APP_NAME, SCORE, BUTTON_TXT
     * and CLICK_URL for escaped ad values, so renaming a token here without changing loadContent
     * leaves it as literal text. The openUrl script sends a tap anywhere on the content panel to
     * the first button's href, so such taps become navigations that shouldOverrideUrlLoading
     * receives. In landscape the media query rotates the root element by -90 degrees and swaps its
     * width and height; the orientationchange handler also rewrites the root style for
     * orientations 0, 90 and -90.
     */
    private static final String END_CARD_TEMPLATE = "<!Doctype html>\n"
            + "<html class=\"init\">\n"
            + "\n"
            + "<head>\n"
            + "    <meta charset=\"utf-8\">\n"
            + "    <meta id=\"viewport\" name=\"viewport\" content=\"width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no\">\n"
            + "    <meta name=\"msapplication-tap-highlight\" content=\"no\">\n"
            + "    <meta name=\"apple-mobile-web-app-capable\" content=\"yes\">\n"
            + "    <meta name=\"apple-mobile-web-app-status-bar-style\" content=\"black\">\n"
            + "    <title>竖屏单图 浮层按钮</title>\n"
            + "    <style>\n"
            + "        * {\n"
            + "            margin: 0;\n"
            + "            padding: 0;\n"
            + "            box-sizing: border-box;\n"
            + "            font-size: 18px;\n"
            + "        }\n"
            + "        \n"
            + "        html {\n"
            + "            width: 100%;\n"
            + "            height: 100%;\n"
            + "        }\n"
            + "        \n"
            + "        body {\n"
            + "            width: 100%;\n"
            + "            height: 100%;\n"
            + "            background-color: #fff;\n"
            + "        }\n"
            + "        \n"
            + "        #container {\n"
            + "            position: relative;\n"
            + "            width: 100%;\n"
            + "            height: 100%;\n"
            + "            background-image: url(\"IMAGE_URL\");\n"
            + "            background-size: 100% auto;\n"
            + "            background-position: center;\n"
            + "            background-repeat: no-repeat;\n"
            + "        }\n"
            + "        \n"
            + "        #contentWrapper {\n"
            + "            height: 49%;\n"
            + "            display: table-cell;\n"
            + "            vertical-align: middle;\n"
            + "            position: fixed;\n"
            + "            top: 0;\n"
            + "            right: 0;\n"
            + "            bottom: 0;\n"
            + "            left: 0;\n"
            + "            width: 100%;\n"
            + "            margin: auto;\n"
            + "            overflow: hidden;\n"
            + "            background-color: rgba(255, 255, 255, 0.9);\n"
            + "        }\n"
            + "        \n"
            + "        #contentInfo {\n"
            + "            position: fixed;\n"
            + "            width: 100%;\n"
            + "            height: 63vw;\n"
            + "            top: 0;\n"
            + "            bottom: 0;\n"
            + "            left: 0;\n"
            + "            right: 0;\n"
            + "            margin: auto;\n"
            + "        }\n"
            + "        \n"
            + "        #contentMain {\n"
            + "            padding-top: 4.86vw;\n"
            + "            font-size: 3vw;\n"
            + "            width: 100%;\n"
            + "            color: #666;\n"
            + "            text-align: center;\n"
            + "        }\n"
            + "        \n"
            + "        #btn {\n"
            + "            color: #666;\n"
            + "            text-align: center;\n"
            + "            padding-top: 2%;\n"
            + "        }\n"
            + "        \n"
            + "        #btn a {\n"
            + "            background: #00A2FF;\n"
            + "            padding: 3vw 9.8vw;\n"
            + "            border-radius: 13.89vw;\n"
            + "            font-size: 4.33vw;\n"
            + "            color: #fff;\n"
            + "            font-weight: bold;\n"
            + "            width: 46vw;\n"
            + "            display: block;\n"
            + "            margin: 0 auto;\n"
            + "        }\n"
            + "        \n"
            + "        #btn a:nth-child(1) {\n"
            + "            animation: move 3s 0s infinite;\n"
            + "            -webkit-animation: move 3s 0s infinite;\n"
            + "            transform-origin: bottom;\n"
            + "            -webkit-transform-origin: bottom;\n"
            + "        }\n"
            + "        \n"
            + "        #btn a:last-child {\n"
            + "            background: none;\n"
            + "            color: #666;\n"
            + "        }\n"
            + "        \n"
            + "        #icon {\n"
            + "            width: 20.8vw;\n"
            + "            height: 20.8vw;\n"
            + "            border-radius: 2vw;\n"
            + "            background-size: 100% auto;\n"
            + "            margin: 0 auto;\n"
            + "            display: block;\n"
            + "            background-image: url(\"ICON_URL\");\n"
            + "            background-repeat: no-repeat;\n"
            + "        }\n"
            + "        \n"
            + "        #appName {\n"
            + "            font-weight: bold;\n"
            + "            font-size: 5.55vw;\n"
            + "        }\n"
            + "        \n"
            + "        #title {\n"
            + "            color: #666;\n"
            + "            padding-top: 1vw;\n"
            + "            font-size: 4.33vw;\n"
            + "            word-break: break-all;\n"
            + "            word-wrap: break-word;\n"
            + "            transform: matrix(.65, 0, 0, .65, 0, 0);\n"
            + "        }\n"
            + "        \n"
            + "        a {\n"
            + "            text-decoration: none;\n"
            + "        }\n"
            + "        \n"
            + "        @keyframes move {\n"
            + "            0%,\n"
            + "            65% {\n"
            + "                -webkit-transform: rotate(0deg);\n"
            + "                transform: rotate(0deg);\n"
            + "            }\n"
            + "            70% {\n"
            + "                -webkit-transform: rotate(6deg);\n"
            + "                transform: rotate(6deg);\n"
            + "            }\n"
            + "            75% {\n"
            + "                -webkit-transform: rotate(-6deg);\n"
            + "                transform: rotate(-6deg);\n"
            + "            }\n"
            + "            80% {\n"
            + "                -webkit-transform: rotate(6deg);\n"
            + "                transform: rotate(6deg);\n"
            + "            }\n"
            + "            85% {\n"
            + "                -webkit-transform: rotate(-6deg);\n"
            + "                transform: rotate(-6deg);\n"
            + "            }\n"
            + "            90% {\n"
            + "                -webkit-transform: rotate(6deg);\n"
            + "                transform: rotate(6deg);\n"
            + "            }\n"
            + "            95% {\n"
            + "                -webkit-transform: rotate(-6deg);\n"
            + "                transform: rotate(-6deg);\n"
            + "            }\n"
            + "            100% {\n"
            + "                -webkit-transform: rotate(0deg);\n"
            + "                transform: rotate(0deg);\n"
            + "            }\n"
            + "        }\n"
            + "        \n"
            + "        @-webkit-keyframes move {\n"
            + "            0%,\n"
            + "            65% {\n"
            + "                -webkit-transform: rotate(0deg);\n"
            + "                transform: rotate(0deg);\n"
            + "            }\n"
            + "            70% {\n"
            + "                -webkit-transform: rotate(6deg);\n"
            + "                transform: rotate(6deg);\n"
            + "            }\n"
            + "            75% {\n"
            + "                -webkit-transform: rotate(-6deg);\n"
            + "                transform: rotate(-6deg);\n"
            + "            }\n"
            + "            80% {\n"
            + "                -webkit-transform: rotate(6deg);\n"
            + "                transform: rotate(6deg);\n"
            + "            }\n"
            + "            85% {\n"
            + "                -webkit-transform: rotate(-6deg);\n"
            + "                transform: rotate(-6deg);\n"
            + "            }\n"
            + "            90% {\n"
            + "                -webkit-transform: rotate(6deg);\n"
            + "                transform: rotate(6deg);\n"
            + "            }\n"
            + "            95% {\n"
            + "                -webkit-transform: rotate(-6deg);\n"
            + "                transform: rotate(-6deg);\n"
            + "            }\n"
            + "            100% {\n"
            + "                -webkit-transform: rotate(0deg);\n"
            + "                transform: rotate(0deg);\n"
            + "            }\n"
            + "        }\n"
            + "        \n"
            + "        @media screen and (orientation: landscape) {\n"
            + "            .init {\n"
            + "                transform: rotate(-90deg);\n"
            + "                transform-origin: left top;\n"
            + "                width: 100vh;\n"
            + "                height: 100vw;\n"
            + "                overflow-x: hidden;\n"
            + "                position: absolute;\n"
            + "                top: 100%;\n"
            + "                left: 0;\n"
            + "            }\n"
            + "            #contentWrapper {\n"
            + "                height: 51%;\n"
            + "            }\n"
            + "            #contentInfo {\n"
            + "                position: fixed;\n"
            + "                width: 100%;\n"
            + "                height: 45vw;\n"
            + "                top: 0;\n"
            + "                bottom: 0;\n"
            + "                left: 0;\n"
            + "                right: 0;\n"
            + "                margin: auto;\n"
            + "            }\n"
            + "            #contentMain {\n"
            + "                padding-top: 4.86vh;\n"
            + "                font-size: 3vh;\n"
            + "            }\n"
            + "            #btn a {\n"
            + "                padding: 3vh 5.8vh;\n"
            + "                border-radius: 13.89vh;\n"
            + "                font-size: 2.33vw;\n"
            + "                width: 23vw;\n"
            + "            }\n"
            + "            #icon {\n"
            + "                width: 20.8vh;\n"
            + "                height: 20.8vh;\n"
            + "                border-radius: 2vh;\n"
            + "                margin: 0 auto;\n"
            + "            }\n"
            + "            #appName {\n"
            + "                font-weight: bold;\n"
            + "                font-size: 5.55vh;\n"
            + "            }\n"
            + "            #title {\n"
            + "                padding-top: 1vh;\n"
            + "                font-size: 4.33vh;\n"
            + "            }\n"
            + "        }\n"
            + "        \n"
            + "        #title i {\n"
            + "            display: block;\n"
            + "            font-style: normal;\n"
            + "            font-size: 24px;\n"
            + "            margin-top: 8px;\n"
            + "        }\n"
            + "        \n"
            + "        #title span {\n"
            + "            width: 0;\n"
            + "            height: 0;\n"
            + "            border-left: 20px solid transparent;\n"
            + "            border-bottom: 16px solid rgb(255, 238, 0);\n"
            + "            border-right: 20px solid transparent;\n"
            + "            transform: rotate(36deg);\n"
            + "            position: relative;\n"
            + "            display: inline-block;\n"
            + "        }\n"
            + "        \n"
            + "        #title span::after {\n"
            + "            content: '';\n"
            + "            display: block;\n"
            + "            width: 0;\n"
            + "            height: 0;\n"
            + "            border-left: 20px solid transparent;\n"
            + "            border-bottom: 16px solid rgb(255, 238, 0);\n"
            + "            border-right: 20px solid transparent;\n"
            + "            position: relative;\n"
            + "            transform: rotate(74deg);\n"
            + "            left: -19px;\n"
            + "            top: -15px;\n"
            + "        }\n"
            + "        \n"
            + "        #title span::before {\n"
            + "            content: '';\n"
            + "            display: block;\n"
            + "            width: 0;\n"
            + "            height: 0;\n"
            + "            border-left: 20px solid transparent;\n"
            + "            border-bottom: 16px solid rgb(255, 238, 0);\n"
            + "            border-right: 20px solid transparent;\n"
            + "            position: relative;\n"
            + "            transform: rotate(290deg);\n"
            + "            left: -21px;\n"
            + "            top: 0px;\n"
            + "        }\n"
            + "        \n"
            + "        #title span:nth-child(5) {\n"
            + "            width: 0;\n"
            + "            height: 0;\n"
            + "            border-left: 20px solid transparent;\n"
            + "            border-bottom: 16px solid #a7a7a7;\n"
            + "            border-right: 20px solid transparent;\n"
            + "            transform: rotate(36deg);\n"
            + "            position: relative;\n"
            + "            display: inline-block;\n"
            + "        }\n"
            + "        \n"
            + "        #title span:nth-child(5)::after {\n"
            + "            content: '';\n"
            + "            display: block;\n"
            + "            width: 0;\n"
            + "            height: 0;\n"
            + "            border-left: 20px solid transparent;\n"
            + "            border-bottom: 16px solid #a7a7a7;\n"
            + "            border-right: 20px solid transparent;\n"
            + "            position: relative;\n"
            + "            transform: rotate(74deg);\n"
            + "            left: -19px;\n"
            + "            top: -15px;\n"
            + "        }\n"
            + "        \n"
            + "        #title span:nth-child(5)::before {\n"
            + "            content: '';\n"
            + "            display: block;\n"
            + "            width: 0;\n"
            + "            height: 0;\n"
            + "            border-left: 20px solid transparent;\n"
            + "            border-bottom: 16px solid #a7a7a7;\n"
            + "            border-right: 20px solid transparent;\n"
            + "            position: relative;\n"
            + "            transform: rotate(290deg);\n"
            + "            left: -21px;\n"
            + "            top: 0px;\n"
            + "        }\n"
            + "    </style>\n"
            + "</head>\n"
            + "\n"
            + "<body>\n"
            + "    <a href=\"CLICK_URL\">\n"
            + "        <div id=\"container\"></div>\n"
            + "    </a >\n"
            + "    <div id=\"contentWrapper\" onclick=\"openUrl()\">\n"
            + "        <div id=\"contentInfo\">\n"
            + "            <div id=\"icon\"></div>\n"
            + "            <div id=\"contentMain\">\n"
            + "                <div id=\"appName\">APP_NAME</div>\n"
            + "                <div></div>\n"
            + "                <div id=\"title\">\n"
            + "                    <span></span><span></span><span></span><span></span><span></span>\n"
            + "                    <i id=\"num\">SCORE</i>\n"
            + "                </div>\n"
            + "            </div>\n"
            + "            <div id=\"btn\">\n"
            + "                <a href=\"CLICK_URL\">BUTTON_TXT</a >\n"
            + "                <a href=\"\"></a >\n"
            + "            </div>\n"
            + "        </div>\n"
            + "    </div>\n"
            + "    <script>\n"
            + "        function openUrl() {\n"
            + "            window.location.href = document.querySelector(\"#btn a\").href;\n"
            + "        }\n"
            + "        const html = document.documentElement;\n"
            + "\n"
            + "        function onOrientationChange() {\n"
            + "            const orientation = window.orientation;\n"
            + "            if (orientation === 0) {\n"
            + "                html.style.cssText = \"width:100%;height:100%\";\n"
            + "            } else if (orientation === 90) {\n"
            + "                html.style.cssText = \"\";\n"
            + "            } else if (orientation === -90) {\n"
            + "                Object.assign(html.style, {\n"
            + "                    transform: \"rotate(90deg)\",\n"
            + "                    transformOrigin: \"left top\",\n"
            + "                    width: \"100vh\",\n"
            + "                    height: \"100vw\",\n"
            + "                    overflowX: \"hidden\",\n"
            + "                    position: \"absolute\",\n"
            + "                    top: \"0\",\n"
            + "                    left: \"100%\"\n"
            + "                });\n"
            + "            }\n"
            + "        }\n"
            + "        window.addEventListener(\"orientationchange\", onOrientationChange);\n"
            + "    </script>\n"
            + "</body>\n"
            + "\n"
            + "</html>";

    /**
     * Set by a cast in onCreateView. Every broadcast, preference write and finish call goes
     * through it, so those paths depend on onCreateView having run.
     */
    private AdActivity activity;
    /**
     * Read from the "TYPE" argument, 0 when absent. The value 10010 selects the video path in
     * loadContent, and it makes every web navigation and banner tap count as an ad click.
     */
    private int type;
    /**
     * Comes from the arguments and is then changed by this fragment: score, html_snippet,
     * click_url and report flags are written, and some report URLs are set to null once sent.
     * onDestroyView sets it to null, so callbacks that may fire later check it before use.
     */
    private ADEntity adEntity;
    /**
     * Page URL or raw HTML for types other than 10010. onResume loads it again when pendingUrlLoad
     * is true.
     */
    protected String url;
    /**
     * onResume consumes both flags and clears each after one use; a pending URL load takes
     * precedence over a pending reload.
     */
    protected Boolean pendingUrlLoad = false;
    protected Boolean pendingWebResume = false;

    private View backButton;
    private RelativeLayout titleLayout;
    private TextView titleView;
    private AdRelativeLayout bannerLayout;
    private PlayerView playerView;
    private TextView countDownView;
    private View closeView;
    private View skipView;
    private ADWebView webView;
    private NumberProgressBar progressBar;
    /**
     * Created in initWebView, which both branches of loadContent call. onResume dereferences it
     * whenever a pending flag is set.
     */
    private AdWebViewHelper webController;
    private View notInterestedView;
    private TextView notInterestedTitleView;
    private TextView notInterestedCountDownView;

    /**
     * Built in preparePlayer only on the type 10010 path and null otherwise, which is why pause,
     * resume, skip and destroy check it first.
     */
    private j player;

    /**
     * Created once, at the first state 3. Its non-null value records that the skip countdown and
     * the not-interested scheduling have already happened.
     */
    private CountdownTimer videoCountDown;
    private CountdownTimer notInterestedCountDown;
    /**
     * Holds the value read from the player when muting, so unmuting can pass it back.
     */
    private float volume;

    /**
     * 1 means sound on and 0 muted. It starts at 1, so the first tap on the voice button mutes.
     */
    int soundOn = 1;
    private View webContainer;
    /**
     * Media path from the arguments. On type 10010, loadContent fails the ad when it is null.
     */
    private String videoPath;
    /**
     * onPause sets it only when the player's f() check is true. onResume therefore resumes only
     * after a pause that this fragment made itself.
     */
    private boolean paused;

    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling refuses the load, so a certificate error leaves the page or end card
            // unloaded.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // On type 10010 every navigation is an ad click. The tap is broadcast, and the
            // WebView's recorded touch-down and touch-up coordinates go to the click handler.
            // Returning true keeps the WebView from loading the link itself.
            if (type == 10010) {
                activity.sendBroadcastAction("ACTION_CLICK", null);
                AdClickHandler.handleClick(activity, adEntity, webController.getWebView().getDown_x(), webController.getWebView().getDown_y(), webController.getWebView().getUp_x(), webController.getWebView().getUp_y());
                return true;
            }
            // Schemes other than http and https are tried as app links through a VIEW intent. When
            // no activity resolves the intent, nothing is started or reported, and true is still
            // returned.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        // Success is reported at most once. The entity flag stops repeats for this
                        // ad, and the static AdClickHandler.isInitialized flag stops them for
                        // every instance in the process while it stays set. After the report, the
                        // listener cached under ad_key is told, if one exists.
                        if (adEntity != null && !adEntity.isDeeplinkSuccess && !AdClickHandler.isInitialized) {
                            adEntity.isDeeplinkSuccess = true;
                            AdClickHandler.isInitialized = true;
                            ReportUtil.report(adEntity.report_deeplink_success);
                            AppStateListener appStateListener = KeyedCache.get2(adEntity.ad_key);
                            if (appStateListener != null) {
                                LogUtils2.logInfo(adEntity.ad_key + " ygDownloadListener not null onDeeplinkSuccess");
                                appStateListener.onDeeplinkSuccess();
                            } else {
                                LogUtils2.logInfo(adEntity.ad_key + " ygDownloadListener = null onDeeplinkSuccess");
                            }
                        }
                    }
                    return true;
                } catch (Exception e1) {
                    // An exception from parsing the URI or starting the activity lands here. This
                    // path mirrors the success path, using isDeeplinkFail and the static
                    // isDebugMode flag as its once-only gates.
                    if (adEntity != null && !adEntity.isDeeplinkFail && !AdClickHandler.isDebugMode) {
                        adEntity.isDeeplinkFail = true;
                        AdClickHandler.isDebugMode = true;
                        ReportUtil.report(adEntity.report_deeplink_fail);
                        AppStateListener appStateListener = KeyedCache.get2(adEntity.ad_key);
                        if (appStateListener != null) {
                            LogUtils2.logInfo(adEntity.ad_key + " ygDownloadListener not null onDeeplinkFail");
                            appStateListener.onDeeplinkFail();
                        } else {
                            LogUtils2.logInfo(adEntity.ad_key + " ygDownloadListener = null onDeeplinkFail");
                        }
                    }
                }
                // The link is consumed even after a failure, so the WebView never tries to load an
                // unknown scheme itself.
                return true;
            }

            // Only http and https links on types other than 10010 reach this line. The default
            // handling lets the WebView load them in place.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Only visible outside type 10010, because loadContent hides titleLayout on the video
            // path.
            titleView.setText(title);
        }
    };

    DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // A download started by the page is dropped when the entity is already null, which is
            // the case after onDestroyView.
            if (adEntity == null) {
                return;
            }
            Intent intent = new Intent(activity, DownUtil.class);
            Bundle bundle = new Bundle();
            // The download URL overwrites click_url before the entity is bundled, so the service
            // receives it as the click URL and later reads of click_url in this fragment see it
            // too.
            adEntity.click_url = url;
            bundle.putParcelable("AD_ENTITY", adEntity);
            // The entity sits in an inner bundle under "AD_ENTITY", and that bundle is the extra
            // "test". The service has to read both keys to get it.
            intent.putExtra("test", bundle);
            activity.startService(intent);
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so activity, the views and webContainer are already set when
        // loadContent uses them.
        loadContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys match newInstance. Without arguments adEntity stays null, and onCreateView then
        // fails when it reads video_duration.
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE", 0);
            adEntity = getArguments().getParcelable("ADENTITY");
            videoPath = getArguments().getString("VIDEOPATH");
            url = getArguments().getString("URL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity must be an AdActivity, or this cast throws.
        activity = (AdActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_reward_video, container, false);

        // The back button closes without a broadcast. The close icon below sends ACTION_CLOSE
        // first and then closes the same way.
        backButton = view.findViewById(R.id.btn_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
        closeView = view.findViewById(R.id.iv_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.sendBroadcastAction("ACTION_CLOSE", null);
                closeAd();
            }
        });
        skipView = view.findViewById(R.id.tv_skip);
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip broadcasts ACTION_SKIP, switches to the close-only state, reveals the end
                // card container and calls F on the player. This is the same sequence as
                // completion, apart from that broadcast.
                activity.sendBroadcastAction("ACTION_SKIP", null);
                showCloseOnly();
                webContainer.setVisibility(View.VISIBLE);
                if (player != null) {
                    player.F();
                }
            }
        });

        bannerLayout = view.findViewById(R.id.rl_banner);
        playerView = (PlayerView) view.findViewById(R.id.player_view);
        titleLayout = (RelativeLayout) view.findViewById(R.id.rl_title);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        countDownView = (TextView) view.findViewById(R.id.tv_count_down);
        // The initial label follows the same rule as startSkipCountDown: a nonzero saved value
        // wins over the video duration. For example, a duration of 30 with a saved 12 shows 12. A
        // saved -1 shows "-1" until the first state 3 hides the label.
        int videoDuration = (int) adEntity.video_duration;
        int videoCountDownSeconds = (Integer) SharedPrefsUtils.getValue(activity, "SP_NOT_INTERESTED_VIDEO_COUNT_DOWN", 0);
        if (videoCountDownSeconds == 0) {
            videoCountDownSeconds = videoDuration;
        }
        countDownView.setText(String.valueOf(videoCountDownSeconds));
        webContainer = view.findViewById(R.id.ll_webview);
        webView = view.findViewById(R.id.webview);
        final ImageView voiceView = view.findViewById(R.id.iv_voice);
        voiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Muting stores the value from E() in volume and passes 0.0F to a. Unmuting passes
                // the stored value back. Each tap reports the matching mute or unmute URL and
                // swaps the icon.
                if (soundOn == 1) {
                    ReportUtil.report(adEntity.report_video_mute);
                    volume = player.E();
                    player.a(0.0F);
                    voiceView.setImageResource(R.drawable.tortelix_btn_novoice);
                    soundOn = 0;
                } else {
                    ReportUtil.report(adEntity.report_video_unmute);
                    player.a(volume);
                    voiceView.setImageResource(R.drawable.tortelix_btn_voice);
                    soundOn = 1;
                }
            }
        });
        // The banner's logo, text, rating and click listener are set only when video_clickable is
        // true. Otherwise the banner gets no click listener from this class.
        if (adEntity.video_clickable) {
            bindAdViews(view);
        }
        notInterestedView = view.findViewById(R.id.btn_not_interested);
        notInterestedTitleView = view.findViewById(R.id.tv_not_interested_title);
        notInterestedCountDownView = view.findViewById(R.id.tv_not_interested_count_down);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The clients are released so the fragment no longer hands them out. The web view itself
        // is destroyed through the controller.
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
            webController.destroyWebView();
            webController = null;
        }
        // Resets the stored countdown to 0 so the next instance starts fresh. It relies on the
        // view fields, which are still referenced after super.onDestroyView.
        showCloseOnly();
        if (progressBar != null) {
            progressBar = null;
        }
        // Calls C and then F on the player and drops the reference, so later pause, resume and
        // skip checks see null.
        if (player != null) {
            player.C();
            player.F();
            player = null;
        }
        // Clearing the entity is also what stops the skip timer. Its next tick sees null and
        // cancels itself, because the timer is not cancelled here.
        adEntity = null;
        if (notInterestedCountDown != null) {
            notInterestedCountDown.cancel();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pausing happens only when the player's f() check is true. The pause URL is set to
            // null after reporting, so later pauses pass null to ReportUtil.report. Exceptions are
            // printed and otherwise ignored.
            if (player != null) {
                if (player.f()) {
                    paused = true;
                    pauseVideo();
                    ReportUtil.report(adEntity.report_video_pause);
                    adEntity.report_video_pause = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both branches use webController, which exists only after loadContent has run.
        if (pendingUrlLoad) {
            webController.loadUrl(url);
            pendingUrlLoad = false;
        } else if (pendingWebResume) {
            webController.reload();
            pendingWebResume = false;
        }
        // The resume check runs only when this fragment paused playback itself and f() is now
        // false. The continue URL is set to null after its report, like the pause URL.
        if (paused) {
            paused = false;

            try {
                if (player != null && !player.f()) {
                    resumeVideo();
                    ReportUtil.report(adEntity.report_video_continue);
                    adEntity.report_video_continue = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void closeAd() {
        // Resetting the stored seconds to 0 means the next instance counts from the full video
        // duration.
        SharedPrefsUtils.putValue(activity, "SP_NOT_INTERESTED_VIDEO_COUNT_DOWN", 0);
        activity.finish();
    }

    private void initWebView() {
        // Has to run before any webController use. loadContent calls it before loading anything.
        webController = new AdWebViewHelper(webView);
        webController.configureWebView(activity);
        webController.setClients(webChromeClient, webViewClient, downloadListener);
    }

    /**
     * Start settings passed in preparePlayer. Nothing in this class changes them, so playback
     * starts at window 0, position 0, and starts as soon as the player allows.
     */
    private boolean playWhenReady = true;
    private int startWindow = 0;
    private long startPosition = 0;

    /**
     * Registered in preparePlayer. State 4 switches to close-only, reveals the end card,
     * broadcasts ACTION_COMPLATE and sends the completion report only once, guarded by
     * isReportComplete.
     */
    private class PlayerEventListener implements f.b_2 {
        @Override
        public void a(boolean playWhenReady, int playbackState) {
            com.google.android.exoplayer222.u31.m.b("RewardVideoFragment", "onPlaybackStateChanged(" + playWhenReady + "," + playbackState + ")");
            switch (playbackState) {
                case 2:
                    break;
                case 4:
                    // Completion may follow a skip that already ran these steps. Running
                    // showCloseOnly again only rewrites the same visibilities and the stored 0.
                    showCloseOnly();
                    webContainer.setVisibility(View.VISIBLE);
                    activity.sendBroadcastAction("ACTION_COMPLATE", null);
                    if (!adEntity.isReportComplete) {
                        adEntity.isReportComplete = true;
                        ReportUtil.report(adEntity.report_video_complete);
                    }
                    break;
                // The first state 3 starts the skip countdown and schedules the not-interested
                // button. State 3 comes again after each buffering and each pause or resume.
                case 3:
                    if (videoCountDown == null) {
                        startSkipCountDown();
                        showNotInterested();
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void a(u18 e) {
            // The skip timer is cancelled only when the error has a message. Nothing on this path
            // shows the close button.
            if (e != null && e.getMessage() != null) {
                if (videoCountDown != null) {
                    videoCountDown.cancel();
                }
                com.google.android.exoplayer222.u31.m.b("RewardVideoFragment", "onPlayerError(" + e.getMessage() + ")");
            }
        }

        @Override
        public void a(TrackGroupArray trackGroups, com.google.android.exoplayer222.trackselection.h trackSelections) {
        }
    }

    private void pauseVideo() {
        // The countdown flag gets true here and false in resumeVideo, and the player gets false
        // and then true. The two methods must stay paired, and both need a non-null player.
        if (videoCountDown != null) {
            videoCountDown.setRunning(true);
        }
        player.a(false);
        player.d();
    }


    private void showNotInterested() {
        // The button exists only when video_show is 1. Position 2 moves it to the bottom right
        // with a 200 dp bottom margin; other values keep the layout's placement.
        if (adEntity.video_show == 1) {
            notInterestedTitleView.setText(adEntity.no_interest_button_title);
            if (adEntity.no_interest_show_position == 2) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) notInterestedView.getLayoutParams();
                layoutParams.bottomMargin = DisplayUtils.dp2px(activity, 200.0F);
                layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                notInterestedView.setLayoutParams(layoutParams);
            }
            // The button appears after no_interest_block_time seconds, multiplied as a long; for
            // example, 3 gives 3000 ms. It then stays for no_interest_show_time seconds before its
            // own countdown hides it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    notInterestedView.setVisibility(View.VISIBLE);
                    com.google.android.exoplayer222.u31.m.b("btnNotInterested", "btnNotInterested.setOnClickListener");
                    notInterestedView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.sendBroadcastAction("ACTION_MULTIPLE_EXPOSURE", null);
                            notInterestedView.setVisibility(View.GONE);
                            // The tap saves the remaining skip seconds together with ad_key, so a
                            // later instance can continue the count. A value of 0 is stored as -1,
                            // because 0 means nothing is saved. For example, 7 seconds left stores
                            // 7, while 0 left stores -1 and sends the next instance straight to
                            // close-only.
                            if (videoCountDown != null && adEntity != null) {
                                int second = videoCountDown.getRemainingSeconds();
                                if (second == 0) {
                                    second = -1;
                                }
                                SharedPrefsUtils.putValue(activity, "SP_NOT_INTERESTED_VIDEO_COUNT_DOWN", second);
                                SharedPrefsUtils.putValue(activity, "SP_NOT_INTERESTED_AD_KEY", adEntity.ad_key);
                            }
                            com.google.android.exoplayer222.u31.m.b("btnNotInterested", "btnNotInterested->onClick");
                            activity.sendBroadcastAction("ACTION_NOT_INTERESTED", null);
                        }
                    });
                    // The entity can be null by the time the delay ends, after onDestroyView. In
                    // that case the hide countdown never starts, and the button stays visible.
                    if (adEntity != null) {
                        startNotInterestedCountDown(adEntity.no_interest_show_time);
                    }
                }
            }, adEntity.no_interest_block_time * 1000L);
        }
    }

    /**
     * Android 视频播放
     */
    private void resumeVideo() {
        // Mirrors pauseVideo with the flags reversed, and is called from onResume only.
        if (videoCountDown != null) {
            videoCountDown.setRunning(false);
        }
        player.a(true);
        player.d();
    }

    private void showCloseOnly() {
        // Final state of the skip bar. The stored seconds go back to 0, the countdown and skip
        // views hide, and only the close view shows. It is reached from countdown finish, skip,
        // completion and onDestroyView.
        SharedPrefsUtils.putValue(activity, "SP_NOT_INTERESTED_VIDEO_COUNT_DOWN", 0);
        countDownView.setVisibility(View.GONE);
        closeView.setVisibility(View.VISIBLE);
        skipView.setVisibility(View.GONE);
    }

    private void startSkipCountDown() {
        // This is called when the player first reports state 3. The guard keeps any later call from
        // building a second timer or restarting the count.
        if (videoCountDown != null) {
            return;
        }
        videoCountDown = new CountdownTimer();
        // Example: a duration of 30 with nothing saved counts from 30. A saved 12, left by a
        // not-interested tap, counts from 12.
        final int videoDuration = (int) adEntity.video_duration;
        int savedCountDownSeconds = (Integer) SharedPrefsUtils.getValue(activity, "SP_NOT_INTERESTED_VIDEO_COUNT_DOWN", 0);
        com.google.android.exoplayer222.u31.m.b("RewardVideoFragment", "notInterested:" + savedCountDownSeconds);
        int videoCountDownSeconds = videoDuration;
        if (savedCountDownSeconds != 0) {
            videoCountDownSeconds = savedCountDownSeconds;
        }
        // A stored -1 means the countdown had already run out
        if (savedCountDownSeconds == -1) {
            // No timer is started, yet videoCountDown stays non-null, so later state 3 callbacks
            // do not retry.
            countDownView.setVisibility(View.GONE);
            closeView.setVisibility(View.VISIBLE);
            skipView.setVisibility(View.GONE);
            return;
        }
        // Captured so that onTick can measure elapsed seconds as totalSeconds minus the remaining
        // second.
        final int totalSeconds = videoCountDownSeconds;
        videoCountDown.start(videoCountDownSeconds, new CountdownTimer.CountdownListener() {
            @Override
            public void onTick(int second) {
                if (adEntity == null) {
                    if (videoCountDown != null) {
                        videoCountDown.cancel();
                    }
                    return;
                }
                // Skip appears once the elapsed seconds reach video_skip_time while the countdown
                // label is visible. For example, with a total of 30 and a skip time of 5, it shows
                // at second 25. A skip time of 0 or less never shows it from here.
                if (adEntity.video_skip_time > 0 && ((totalSeconds - second) >= adEntity.video_skip_time) && countDownView.getVisibility() == View.VISIBLE && skipView.getVisibility() != View.VISIBLE) {
                    skipView.setVisibility(View.VISIBLE);
                }
                countDownView.setText(String.valueOf(second));
                // The impression is reported after 5 elapsed seconds; a total of 30 reports at
                // second 25. It is gated by the entity flag and the static isLogEnabled flag, and
                // the URL is set to null after sending.
                if ((totalSeconds - second) >= 5 && adEntity != null && !adEntity.isAdIsShow() && !AdClickHandler.isLogEnabled) {
                    adEntity.setAdIsShow(true);
                    AdClickHandler.isLogEnabled = true;
                    ReportUtil.report(adEntity.report_impress);
                    adEntity.report_impress = null;
                }
            }

            @Override
            public void onFinish() {
                // Reaching zero only switches to close-only. Unlike skip and completion, it does
                // not reveal the end card container.
                showCloseOnly();
            }
        });
    }

    /**
     * The argument keys here must stay identical to those read in onCreate.
     */
    public static RewardVideoFragment newInstance(int type, ADEntity adEntity, String videoPath, String url) {
        RewardVideoFragment fragment = new RewardVideoFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putParcelable("ADENTITY", adEntity);
        args.putString("VIDEOPATH", videoPath);
        args.putString("URL", url);
        fragment.setArguments(args);
        return fragment;
    }

    public void loadContent() {
        // The type 10010 path needs both an entity and a video path. Otherwise it broadcasts
        // ACTION_FAILURE with a message and finishes the activity.
        if (type == 10010) {
            if (adEntity == null || videoPath == null) {
                activity.sendBroadcastAction("ACTION_FAILURE", "data error!");
                activity.finish();
                return;
            }
            // Gives a score from 3000 to 73000. For example, Math.random() returning 0.5 gives
            // 35000 plus 3000, which is 38000.
            adEntity.score = (int) (Math.random() * 70001) + 3000;
            preparePlayer(videoPath);
            titleLayout.setVisibility(View.GONE);
            // The end card is generated only when the entity has no snippet; a supplied snippet is
            // used as given. The background image is the first entry of image_src, or an empty
            // string when the list is null or empty.
            if (TextUtils.isEmpty(adEntity.html_snippet)) {
                String image_url = "";
                if (adEntity.image_src != null && adEntity.image_src.size() > 0) {
                    image_url = adEntity.image_src.get(0);
                }
                // Each value is escaped for where it lands. The two url() values get CSS escaping,
                // and the text and href values get HTML entity encoding. String.replace swaps
                // every occurrence, so both CLICK_URL spots in the template get the same link. An
                // '&' in the click URL becomes "&amp;" in the markup, which the HTML parser turns
                // back into '&' in the href.
                String htmlSnippet = END_CARD_TEMPLATE.replace("IMAGE_URL", cssStringEscape(image_url))
                        .replace("ICON_URL", cssStringEscape(TextUtils.isEmpty(adEntity.icon_src) ? adEntity.mob_adlogo : adEntity.icon_src))
                        .replace("APP_NAME", TextUtils.htmlEncode(TextUtils.isEmpty(adEntity.title) ? adEntity.app_name : adEntity.title))
                        .replace("SCORE", TextUtils.htmlEncode(String.format(Locale.US, "%d个评分", adEntity.score)))
                        .replace("BUTTON_TXT", TextUtils.htmlEncode(TextUtils.isEmpty(adEntity.button_text) ? (adEntity.interaction_type == 2 ? "立即下载" : "查看详情") : adEntity.button_text))
                        .replace("CLICK_URL", TextUtils.htmlEncode(adEntity.click_url));
                // Storing the page on the entity means a later call finds a non-empty snippet and
                // does not build it again.
                adEntity.html_snippet = htmlSnippet;
            }
            initWebView();
            // A snippet beginning with "http", which includes "https", is loaded as a URL.
            // Anything else is loaded as HTML data with a null base URL.
            if (adEntity.html_snippet.startsWith("http")) {
                webController.loadUrl(adEntity.html_snippet);
            } else {
                webController.loadHtmlData(null, adEntity.html_snippet);
            }
        } else {
            // Non-video types reveal the web container at once. A null url throws only after
            // initWebView has already run.
            webContainer.setVisibility(View.VISIBLE);
            initWebView();
            if (url == null) {
                throw new RuntimeException("url can't be blank");
            }
            if (url.startsWith("http")) {
                webController.loadUrl(url);
            } else {
                webController.loadHtmlData(null, url);
            }
        }
    }

    private static String cssStringEscape(String value) {
        // Walks the string by code point, so a surrogate pair yields one escape. ASCII letters,
        // ASCII digits and the listed URL punctuation pass through unchanged. Every other code
        // point becomes a backslash, lowercase hex and a space, and the space ends the CSS escape.
        // Examples: "a b" becomes "a\20 b", a double quote becomes "\22 " and "é" becomes "\e9 ".
        // Quotes, parentheses and backslashes are always escaped.
        StringBuilder sb = new StringBuilder(value.length());
        int i = 0;
        while (i < value.length()) {
            int cp = value.codePointAt(i);
            if ((cp < 128 && Character.isLetterOrDigit(cp)) || "-._~:/?#[]@!$&*+,;=%".indexOf(cp) >= 0) {
                sb.appendCodePoint(cp);
            } else {
                sb.append('\\').append(Integer.toHexString(cp)).append(' ');
            }
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    private void preparePlayer(String videoPath) {
        // Calls q.a with the shared track selector and registers the listener. It then attaches
        // the player to playerView, applies the start settings and finally passes the media source
        // built from videoPath.
        player = q.a(activity, AdPlayerConfig.getInstance().getTrackSelector());
        player.a(new PlayerEventListener());
        playerView.setPlayer(player);
        playerView.b();
        player.a(playWhenReady);
        player.a(startWindow, startPosition);
        player.a(AdPlayerConfig.getInstance().buildMediaSource(activity, videoPath), false, false);
    }

    private void startNotInterestedCountDown(int seconds) {
        // The timer is created once and reused if showNotInterested schedules the button again.
        // When it finishes, the not-interested button hides.
        if (notInterestedCountDown == null) {
            notInterestedCountDown = new CountdownTimer();
        }
        notInterestedCountDown.start(seconds, new CountdownTimer.CountdownListener() {
            @Override
            public void onTick(int second) {
                notInterestedCountDownView.setText(String.valueOf(second));
            }

            @Override
            public void onFinish() {
                notInterestedView.setVisibility(View.GONE);
            }
        });
    }

    private void bindAdViews(View v) {
        ImageView ivAdLogo = (ImageView) v.findViewById(R.id.iv_ad_logo);
        // The logo prefers mob_adlogo and falls back to icon_src, the reverse of the end card's
        // icon choice. The title falls back to description.
        ImageLoader.getInstance().load(TextUtils.isEmpty(adEntity.mob_adlogo) ? adEntity.icon_src : adEntity.mob_adlogo, ivAdLogo, true, null);
        TextView tvTitle = (TextView) v.findViewById(R.id.tv_ad_title);
        tvTitle.setText(TextUtils.isEmpty(adEntity.title) ? adEntity.description : adEntity.title);

        RatingBar ratingBar = (RatingBar) v.findViewById(R.id.rating_bar);
        ratingBar.setNumStars(5);
        ratingBar.setRating(4.0f);
        ratingBar.setIsIndicator(true);
        // This assumes the rating bar's progress drawable is a LayerDrawable with at least three
        // layers. Layer index 2 is tinted yellow.
        LayerDrawable layerDrawable = (LayerDrawable) ratingBar.getProgressDrawable();
        Drawable drawable = layerDrawable.getDrawable(2);
        drawable.setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_ATOP);
        TextView tvScore = (TextView) v.findViewById(R.id.tv_score);
        // This runs from onCreateView, before loadContent assigns a random score, so it shows the
        // score the entity already carried.
        tvScore.setText(String.format(Locale.US, "%d个评分", adEntity.score));

        TextView tvOption = (TextView) v.findViewById(R.id.tv_option);
        tvOption.setText(TextUtils.isEmpty(adEntity.button_text) ? (adEntity.interaction_type == 2 ? "立即下载" : "查看详情") : adEntity.button_text);

        bannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Banner taps count only on type 10010. A tap before the 5-second mark also sends
                // the impression report, under the same gates as the timer, before the click goes
                // to the handler with the banner's recorded touch coordinates.
                if (type == 10010) {
                    if (!adEntity.isAdIsShow() && !AdClickHandler.isLogEnabled) {
                        adEntity.setAdIsShow(true);
                        AdClickHandler.isLogEnabled = true;
                        ReportUtil.report(adEntity.report_impress);
                        adEntity.report_impress = null;
                    }
                    activity.sendBroadcastAction("ACTION_CLICK", null);
                    AdClickHandler.handleClick(activity, adEntity, bannerLayout.getDown_x(), bannerLayout.getDown_y(), bannerLayout.getUp_x(), bannerLayout.getUp_y());
                }
            }
        });
    }
}
