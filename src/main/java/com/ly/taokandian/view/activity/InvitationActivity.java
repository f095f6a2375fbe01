/*
 * Hosts an invitation web page and turns the page's custom-scheme links into native actions.
 * initData posts the user's token to the page URL. Every link the page tries to open is
 * intercepted by the WebViewClient and passed to jump, which matches it against the four
 * constants. Banner links carry a numeric channel that goChannel maps to a main-screen tab, a
 * login screen or another activity, and activity results are forwarded to UMShareAPI.
 */
package com.ly.taokandian.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.utils.ClipboardUtils;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.view.activity.my.BindMobileActivity;
import com.ly.taokandian.view.activity.my.WChatLoginActivity;
import com.ly.taokandian.view.activity.taskcash.TakeCashActivity;
import com.ly.taokandian.view.dialog.InviteShareDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

public class InvitationActivity extends BaseActivity {

    private static final String TAG = InvitationActivity.class.getSimpleName();
    private static final String CLICK_MY_FRIEND = "taokandian://com.ly/active_invite?tab=my_friend";
    private static final String CLICK_ACTIVE_INVITE = "taokandian://com.ly/active_invite";
    private static final String CLICK_BANNER = "taokandian://com.ly/active_invite?tab=banner&channel=";
    private static final String CLICK_COPY_CODE = "taokandian://com.ly/active_invite?tab=copy_code";

    WebView webView;


    @Override
    public int getContextView() {
        return R.layout.activity_invitation;
    }

    @Override
    public void initView() {
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d(TAG, "url:" + url);
                jump(url);
                // Returning true stops the WebView from loading any URL itself, including ordinary
                // web links, so only jump reacts.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // WebView progress runs from 0 to 100, while Activity.setProgress expects 0 to
                // 10000, so 50 becomes 5000.
                setProgress(newProgress * 100);
            }
        });
        WebSettings settings = webView.getSettings();
        // 设置支持Javascript
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);

    }

    private void jump(String url) {
        if (url == null) return;
        // The friend, invite and copy links are matched exactly. The banner link is matched with
        // contains because its channel number follows the prefix.
        if (CLICK_MY_FRIEND.equals(url)) {
            startActivity(MyFriendsActivity.class);
        } else if (CLICK_ACTIVE_INVITE.equals(url)) {
            //邀请好友列表点击“邀请”
            MobclickAgent.onEvent(context, "yaoqinghaoyouyedianjiyaoqing");
            InviteShareDialog dialog = new InviteShareDialog(this);
            dialog.share(getResources().getString(R.string.invite_friends), getResources().getString(R.string.invite_friends), null);
            if (!isFinishing()) dialog.show();
        } else if (url.contains(CLICK_BANNER)) {
            LogUtils.d(TAG,url);
            try {
                // The text after the prefix must be a plain integer: the prefix plus 3 gives
                // channel 3 and the task tab. Anything else, such as an empty suffix, is caught
                // and ignored.
                int channel = Integer.parseInt(url.substring(CLICK_BANNER.length()));
                goChannel(channel);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (CLICK_COPY_CODE.equals(url)) {
            // Nothing is copied when no user is cached.
            if (app.getUser_2() != null) ClipboardUtils.copyText(app.getUser_2().invite_code);
        }

    }

    private void goChannel(int channel) {
        // Channels 1 to 4 and 6 to 8 first check login, and when logged out they open
        // WChatLoginActivity with request code 101 and stop. Channels 1 and 3 pass a string
        // resource id under MAIN_POSIITON_TEXT, while channel 2 passes the literal 1. Unknown
        // numbers show an upgrade toast.
        switch (channel) {
            case 1://首页
                if (!TaoApplication.getInstance().isLogin()) {
                    context.startActivityForResult(WChatLoginActivity.class, 101);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("MAIN_POSIITON_TEXT", R.string.title_home);
                context.startActivity(MainActivity.class, bundle);
                break;
            case 2:
                if (!TaoApplication.getInstance().isLogin()) {
                    context.startActivityForResult(WChatLoginActivity.class, 101);
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("MAIN_POSIITON_TEXT", 1);
                context.startActivity(MainActivity.class, bundle);

                break;
            case 3:
                if (!TaoApplication.getInstance().isLogin()) {
                    context.startActivityForResult(WChatLoginActivity.class, 101);
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("MAIN_POSIITON_TEXT", R.string.title_task);
                context.startActivity(MainActivity.class, bundle);
                break;
            case 4: //绑定手机
                if (!TaoApplication.getInstance().isLogin()) {
                    context.startActivityForResult(WChatLoginActivity.class, 101);
                    return;
                }
                context.startActivityForResult(BindMobileActivity.class, 101);
                break;
            case 5:
                // Channel 5 is accepted but does nothing, so it gets no upgrade toast.
                break;
            case 6://邀请好友
                if (!TaoApplication.getInstance().isLogin()) {
                    context.startActivityForResult(WChatLoginActivity.class, 101);
                    return;
                }
                context.startActivityForResult(MyFriendsActivity.class, 101);
                break;
            case 7://提现
                if (!TaoApplication.getInstance().isLogin()) {
                    context.startActivityForResult(WChatLoginActivity.class, 101);
                    return;
                }
                context.startActivity(TakeCashActivity.class);
                break;
            case 8://填写邀请码
                if (!TaoApplication.getInstance().isLogin()) {
                    context.startActivityForResult(WChatLoginActivity.class, 101);
                    return;
                }
                context.startActivityForResult(InviteCodeActivity.class,101);


                break;
            default:
                ToastUtils.showLong("您当前的版本不支持该功能，请升级到最新版本！");
        }
    }

    @Override
    public void initData() {
        // The current time in milliseconds is appended as the query, so each load uses a distinct
        // URL. The base comes from the tkd.web.invite system property.
        String url = System.getProperty("tkd.web.invite", "https://main.app.example") + "/invite/index?" + System.currentTimeMillis();
        // The token travels in the POST body as a key=value pair, not in the URL.
        String postData = "token="+app.getToken();
        //使用WebView加载显示url
        webView.postUrl(url,postData.getBytes());
        // Result 102 is set as soon as data loads, so the caller receives it however this screen
        // is left.
        setResult(102);
    }

    @Override
    public String setTitle() {
        return getString(R.string.invite_friends);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also handed to UMShareAPI, which the Umeng SDK uses to complete share
        // and login callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
