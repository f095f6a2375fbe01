/*
 * Runs a sign-in screen that authorizes through SHARE_MEDIA.WEIXIN with UMShareAPI and then trades
 * the returned profile for an app session. A tap on the login button goes to wchatLogin2, whose
 * auth callback builds a WxEntity and hands it to wchatLoginApi. That method posts the entity to
 * the server and, on code 0, stores the user, token and links, notifies other screens through
 * EventBus and finishes. Other response codes open a warning dialog, an account popup or a toast.
 * The agreement text is built from HTML, with its links rewired to open WebViewActivity inside the
 * app.
 */
package com.ly.taokandian.view.activity.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.eventbus.ChangeLoginStatusEvent;
import com.ly.taokandian.eventbus.NewUserRedPackEvent;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.SwitchInfoEntity;
import com.ly.taokandian.model.login.WxEntity;
import com.ly.taokandian.model.newuser.RedPackRewardEntity;
import com.ly.taokandian.model.user.DataEntity;
import com.ly.taokandian.utils.GsonUtils;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.ScreenUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.StatusBarUtil;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.activity.MainActivity;
import com.ly.taokandian.view.activity.WebViewActivity;
import com.ly.taokandian.view.dialog.CustomDialog;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;
import com.ly.taokandian.view.dialog.viewholder.DefaultWindowHolder;
import com.ly.taokandian.view.dialog.viewholder.WarningViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 微信登陆
 */
public class WChatLoginActivity extends BaseActivity {

    private static final String TAG = WChatLoginActivity.class.getSimpleName();
    /**
     * 网页地址
     **/
    public static final String ACTIVITY_URL = "ACTIVITY_URL";
    /**
     * 更新任务中心
     **/
    public static final String UPDATE_TASK_CENTER = "UPDATE_TASK_CENTER";

    /**
     * These four view fields are filled by WChatLoginActivity_ViewBinding, so they are null until
     * binding has run.
     */
    View statusBarView;
    LinearLayout llLogin;
    View btnWchatLogin;
    TextView tvUserAgreementWChat;

    /**
     * Created on first use by showWarnDialog and reused after that; onDestroy dismisses it if it
     * exists.
     */
    private CustomDialog warningDialog;
    private View warningView;
    private WarningViewHolder warningViewHolder;

    /**
     * Assigned in initData. wchatLogin2, onActivityResult and onDestroy all dereference it, so
     * they rely on initData having run first.
     */
    UMShareAPI mShareAPI;

    /**
     * One listener serves both clickable views and dispatches on the clicked view's id.
     */
    private NoDoubleClickListener mNoDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_user_agreement_wchat:
                    //用户协议
                    Bundle bundle = new Bundle();
                    // Opens the service terms in the in-app WebViewActivity, passing the address
                    // under "URL" and the page title under "WEB_TITLE".
                    bundle.putString("URL", "http://privacy.vendor.example/privacy/app/service.html");
                    bundle.putString("WEB_TITLE", getString(R.string.user_agreement));
                    startActivity(WebViewActivity.class, bundle);
                    break;
                case R.id.btn_wchat_login:
                    //wchat登录
                    MobclickAgent.onEvent(WChatLoginActivity.this, "dengluyedianjiweixindenglu");
                    wchatLogin2();
                    break;
            }
        }
    };

    public WChatLoginActivity() {
    }

    @Override
    public int getContextView() {
        // Set before the layout id is returned, so the base class sees it when it builds the
        // window.
        isTransparent = true;
        return R.layout.activity_login;
    }

    @Override
    public String setTitle() {
        return getString(R.string.login);
    }

    @Override
    public void initView() {
        //调整布局高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
        // Sizes the placeholder view to the status bar height from ScreenUtils, so the content
        // below it lines up under the bar.
        layoutParams.height = ScreenUtils.getStatusHeight(this);
        statusBarView.setLayoutParams(layoutParams);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_white));
        // Asks for status bar text in the light-background style, because the bar colour was just
        // set to white.
        StatusBarUtil.setStatusTextColor(true, this);

        tvUserAgreementWChat.setOnClickListener(mNoDoubleClickListener);
        btnWchatLogin.setOnClickListener(mNoDoubleClickListener);
    }

    @Override
    public void initData() {

        //用户协议
        String htmlStr = String.format(getResources().getString(R.string.login_user_agreement), "http://privacy.vendor.example/privacy/app/service.html", "http://privacy.vendor.example/privacy/app/privacy.html");
        CharSequence sequence = getClickableHtml(htmlStr);
        tvUserAgreementWChat.setText(sequence);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans made
        // in getClickableHtml.
        tvUserAgreementWChat.setMovementMethod(LinkMovementMethod.getInstance());

        mShareAPI = UMShareAPI.get(this);

    }


    /**
     * Parses the HTML, copies it into a mutable builder and replaces each URLSpan it finds with an
     * in-app ClickableSpan. Text with no links comes back unchanged as styled text.
     */
    private CharSequence getClickableHtml(String htmlStr) {

        Spanned spanned = Html.fromHtml(htmlStr);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        URLSpan[] uRLSpans = spannableStringBuilder.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan urlSpan : uRLSpans) {
            setLinkClickable(spannableStringBuilder, urlSpan);
        }
        return spannableStringBuilder;
    }

    /**
     * Copies the URLSpan's start, end and flags, so the new span covers exactly the same
     * characters and keeps the same behaviour when text is inserted at its edges.
     */
    private void setLinkClickable(SpannableStringBuilder spannableStringBuilder, final URLSpan urlSpan) {
        int start = spannableStringBuilder.getSpanStart(urlSpan);
        int end = spannableStringBuilder.getSpanEnd(urlSpan);
        int flags = spannableStringBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The URLSpan is captured by the closure, so its address is still readable after
                // the span has been removed from the text.
                String url = urlSpan.getURL();
                Bundle bundle = new Bundle();
                bundle.putString("URL", url);
                startActivity(WebViewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws links in a fixed opaque blue (alpha 255, red 79, green 120, blue 213) with
                // no underline.
                ds.setColor(Color.argb(255, 79, 120, 213));
                ds.setUnderlineText(false);
            }
        };
        spannableStringBuilder.setSpan(clickableSpan, start, end, flags);
        // Removing the URLSpan leaves only one clickable span on that range. Otherwise
        // LinkMovementMethod could pick the URLSpan and open the link outside the app.
        spannableStringBuilder.removeSpan(urlSpan);
    }


    /**
     * wchat登录
     */
    private void wchatLogin2() {

        // If the client app is missing, the method stops here, shows a toast and starts no
        // authorization.
        boolean installWechat = mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN);
        if (!installWechat) {
            ToastUtils.showLong("请先安装微信客户端");
            return;
        }

        //授权
        UMShareConfig config = new UMShareConfig();
        // Asks the SDK to run authorization as part of fetching the user info.
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI.setShareConfig(config);
        app.notifyMainThred();
        // The result arrives asynchronously through this listener. Only onComplete continues the
        // login; errors and cancellation are just logged and leave the screen open.
        mShareAPI.getPlatformInfo(WChatLoginActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtils.i(WChatLoginActivity.class.getName(), "onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                // only the keys are logged, the values hold access tokens
                LogUtils.i(WChatLoginActivity.class.getName(), "========map==" + map.keySet());

                // Every missing or empty key becomes "", so no WxEntity field is null. For
                // example, a map with "openid" set but no "gender" gives gender = "".
                WxEntity wxEntity = new WxEntity();
                wxEntity.openid = TextUtils.isEmpty(map.get("openid")) ? "" : map.get("openid");//openid
                wxEntity.accesstoken = TextUtils.isEmpty(map.get("access_token")) ? "" : map.get("access_token");//accessToken
                // This lookup uses the key "refreshToken", unlike the underscore-style keys used
                // around it.
                wxEntity.refreshtoken = TextUtils.isEmpty(map.get("refreshToken")) ? "" : map.get("refreshToken");//refreshToken
                wxEntity.gender = TextUtils.isEmpty(map.get("gender")) ? "" : map.get("gender");//gender
                wxEntity.name = TextUtils.isEmpty(map.get("screen_name")) ? "" : map.get("screen_name");//name
                wxEntity.iconurl = TextUtils.isEmpty(map.get("iconurl")) ? "" : map.get("iconurl");//iconurl

                wxEntity.unionid = TextUtils.isEmpty(map.get("unionid")) ? "" : map.get("unionid");//unionid
                wxEntity.real_name = "";//real_name

                wchatLoginApi(wxEntity);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                LogUtils.i(WChatLoginActivity.class.getName(), throwable.getMessage());
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                LogUtils.i(WChatLoginActivity.class.getName(), "onCancel");
            }
        });

    }

    /**
     * 微信登录API
     *
     * @param wxEntity
     */
    private void wchatLoginApi(WxEntity wxEntity) {

        // The entity is turned into JSON and then URL-encoded as UTF-8. If encoding fails, the
        // method returns without sending any request.
        String usertUrlEncoder = "";
        try {
            usertUrlEncoder = URLEncoder.encode(GsonUtils.toJson(wxEntity), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        final Map<String, String> map = new HashMap<>();
        map.put("wxInfo", usertUrlEncoder);

        // The request runs on the io scheduler and the results are observed on the main thread,
        // because onNext changes views and starts activities.
        ApiService.getInstance(this).apiInterface
                .wchatLogin(StringUtil.getMapToString(map))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<DataEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure is only logged. The user sees nothing and
                        // can tap login again.
                        LogUtils.e(TAG, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity<DataEntity> entity) {
                        // The server time is recorded for every response code, before the code is
                        // checked.
                        TaoApplication.getInstance().setServerTime(entity.server_time);

                        switch (entity.code) {
                            case 0:

                                // The session token is copied into user_info before saving, so the
                                // stored user object carries the token as well.
                                entity.data.user_info.token = entity.data.token;
                                TaoApplication.getInstance().saveUser(entity.data.user_info);
                                TaoApplication.getInstance().saveToken(entity.data.token);

                                //获取游戏列表
                                getCyGameList();

                                TaoApplication.getInstance().saveRuleUrl(entity.data.rule_url);
                                TaoApplication.getInstance().saveInviteUrl(entity.data.invite_url);
                                RedPackRewardEntity.getInstance().saveTakeCashReward(entity.data.cash_task_reward);

                                TaoApplication.getInstance().setNewDevices(false);
                                ToastUtils.showShort("登录成功");
                                //登录成功后请求刷新新人红包状态
                                EventBus.getDefault().post(new NewUserRedPackEvent());
                                //保存是否新用户
                                SharedPreferencesUtil.saveData(WChatLoginActivity.this, "IS_NEW_USER", entity.data.is_new_user);
                                //根据开关信息判断跳转页面
                                SwitchInfoEntity info = TaoApplication.getInstance().getSwitch_info();
                                // Only a new user (is_new_user == 1) with switch info loaded and
                                // its task flag false is sent to MainActivity with reward_cash and
                                // tab position 3. The code below still runs afterwards and
                                // finishes this screen.
                                if (entity.data.is_new_user == 1 && info != null && !info.task) {
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("NEW_USEER", entity.data.reward_cash);
                                    bundle.putInt("MAIN_POSIITON_TEXT", 3);
                                    startActivity(MainActivity.class, bundle);
                                }

                                //登录成功
                                Bundle bundle = getIntent().getExtras();
                                // With source_sdk equal to "tq", the screen just finishes. With
                                // any other value, or with no extras at all, it posts
                                // ChangeLoginStatusEvent, sets result 102 and then finishes.
                                if (bundle != null) {
                                    String value = bundle.getString("source_sdk", "");
                                    if (!TextUtils.isEmpty(value) && "tq".equals(value)) {
                                        finish();
                                    } else {
                                        EventBus.getDefault().post(new ChangeLoginStatusEvent());//通知登录状态变化
                                        setResult(102);
                                        finish();
                                    }
                                } else {
                                    EventBus.getDefault().post(new ChangeLoginStatusEvent());//通知登录状态变化
                                    setResult(102);
                                    finish();
                                }

                                break;
                            case 142:
                                //显示警告窗口
                                showWarnDialog(entity.message);
                                break;
                            case 143:
                                //账号被永久注销
                                accountCancelWindow();
                                break;
                            default:
                                // Any other code shows the server message as a toast, and the user
                                // stays on the login screen.
                                ToastUtils.showLong(entity.message);

                                break;
                        }
                    }

                });

    }

    @Override
    public void accountCancelWindow(){
        // Skipped while the activity is finishing, so no popup is attached to a window that is
        // going away.
        if(!isFinishing()) {
            PopUpWindowUtil.Builder builder = new PopUpWindowUtil.Builder(this);
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("content", "该账号已被永久注销");
            objectMap.put("confirm_text", "确定");
            objectMap.put("confirm_text_color", R.color.FF2D2C2C);
            // The popup cannot be cancelled and has no cover. Its confirm handler only returns
            // true.
            PopUpWindowUtil.PopUpWindow popUpWindow = builder.setCancelable(false)
                    .setCover(false)
                    .create(new DefaultWindowHolder(this, objectMap, R.layout.popupwindow_default),
                            (view)->{
                                return true;
                            });
            PopUpWindowUtil.getInstance().insertPop(popUpWindow, false);

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result of the authorization screen to the SDK, which then calls the
        // UMAuthListener registered in wchatLogin2.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Logs the analytics event and finishes directly, without calling super. The back image in
        // the layout also calls this method.
        MobclickAgent.onEvent(this, "dengluyedianjiguanbi");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SDK handle for this activity. Dismissing the dialog here keeps it from
        // outliving its window.
        mShareAPI.release();
        if (warningDialog != null) {
            warningDialog.dismiss();
        }
    }

    private void showWarnDialog(String message) {
        // The view, holder and dialog are built together once, so warningViewHolder is never null
        // once warningDialog is set.
        if (warningDialog == null) {
            warningView = View.inflate(this, R.layout.dialog_login_warning, null);
            warningViewHolder = new WarningViewHolder(warningView);
            warningDialog = new CustomDialog(this, warningView, R.style.custom_dialog, 0.8f);
        }
        // Title, message and button are set again on every call, so a reused dialog always shows
        // the latest server message.
        warningViewHolder.setTitle("账户异常通知").setMessage(message).setSureListener("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (warningDialog != null) {
                    warningDialog.dismiss();
                }
            }
        });
        if(!isFinishing()) {
            warningDialog.show();
        }
    }

}
