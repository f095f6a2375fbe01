/*
 * Shows a web page in a WebView and reacts to the links that page tries to open. initView sets up
 * the WebView clients and settings, and initData then loads the page. Every navigation goes
 * through openOtherPager, and only the my-friend link acts on it: it starts a reward video whose
 * close callback calls drawReward. drawReward posts the user's token on an IO thread and handles
 * the reply on the main thread, either updating the server time or showing a failure toast.
 */
package com.ly.taokandian.view.activity.turntable;

import android.content.Intent;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.ly.taokandian.R;
import com.ly.taokandian.admanager.AdManager;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.listener.RewardVideoListener;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.activity.InvitationActivity;
import com.ly.taokandian.view.activity.my.WChatLoginActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TurnTableActivity extends BaseActivity {
    private final static String TAG = InvitationActivity.class.getSimpleName();
    //点击 “我的好友”
    private final static String CLICK_MY_FRIEND = "taokandian://com.ly/active_invite?tab=my_friend";
    /**
     * Filled in by TurnTableActivity_ViewBinding. It must be bound before initView and initData
     * run, because both use it without a null check.
     */
    WebView webView;
    /**
     * Read once per instance; onPageFinished compares it with KITKAT to choose how to call into
     * the page.
     */
    final         int     version = Build.VERSION.SDK_INT;

    @Override
    public int getContextView() {
        return R.layout.activity_turn_table;
    }

    @Override
    public String setTitle() {
        return "抽奖赢金币";
    }

    @Override
    public void initView() {


        webView.setWebViewClient(new WebViewClient() {
            //拦截所有跳转，交给 openOtherPager 处理
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d(TAG, "url:" + url);
                openOtherPager(url);
                // Returning true stops the WebView from loading the URL itself, so links from the
                // page never navigate this WebView.
                return true;
            }

            //页面加载完成后调用网页中的 JS 方法
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // evaluateJavascript only exists from KITKAT on. Older versions load a javascript:
                // URL instead, which makes the same call but returns no result.
                if (version < Build.VERSION_CODES.KITKAT) {
                    (webView).loadUrl("javascript:javacalljswith('123')");
                } else { //js返回值使用
                    (webView).evaluateJavascript("javascript:javacalljswith('123')",
                            new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });

                }

            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            //回调方法中监听网页进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 while Activity progress runs from 0 to 10000, so
                // it is scaled by 100; for example, 45 becomes 4500.
                setProgress(newProgress * 100);
            }
        });
        //设置webview相关属性，让JS方法触发
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);

    }

    @Override
    public void initData() {
        // The page address can be set (system property tkd.turntable.url); the LAN address is the default.
        webView.loadUrl(System.getProperty("tkd.turntable.url", "http://192.168.10.100:8080/javacall.html"));

    }


    public void openOtherPager(String url) {
        // Any other URL is dropped with no action, since shouldOverrideUrlLoading has already
        // blocked the navigation.
        if (url.equals(CLICK_MY_FRIEND)) {

            openRewardVideo();

        }

    }

    public void openBigImgAd() {

    }

    public void openRewardVideo() {
        // The reward is claimed in onRewardAdClose, not onRewardVideo, so the server request is
        // sent only after the user dismisses the video.
        AdManager.getInstance().loadRewardVideoAd(this, "9I6GF5OE", new RewardVideoListener() {
            @Override
            public void onRewardVideo() {

            }

            @Override
            public void onRewardAdClose() {
                drawReward();
            }
        });
    }

    public void openLogin() {
        // Request code 101 comes back to onActivityResult, which only passes it on to super.
        context.startActivityForResult(WChatLoginActivity.class, 101);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * 领取抽奖 金币
     */
    public void drawReward() {
        // StringUtil.getMapToString flattens the map into the single string argument the API call
        // takes; type is sent as the text "2".
        Map<String, String> map = new HashMap<>();
        map.put("token", TaoApplication.getInstance().getToken());
        map.put("type", String.valueOf(2));
        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // callbacks back to it, which the Toast in onError needs.
        ApiService.getInstance(this).apiInterface.drawReward(StringUtil.getMapToString(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(TAG, "drawReward error:" + e);
                        Toast.makeText(TurnTableActivity.this, "领取失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }


                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Each successful reply refreshes the application's server time from the
                        // response.
                        app.setServerTime(baseEntity.server_time);
                        int code = baseEntity.code;

                    }
                });

    }
}
