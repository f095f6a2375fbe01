package com.ly.taokandian.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.admanager.AdManager;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.eventbus.ChangeLoginStatusEvent;
import com.ly.taokandian.eventbus.ChangeMainTabEvent;
import com.ly.taokandian.eventbus.NewUserRedPackEvent;
import com.ly.taokandian.listener.RewardVideoListener;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.game.DyGameBaseEntity;
import com.ly.taokandian.model.game.DyGameEntity;
import com.ly.taokandian.model.login.WxEntity;
import com.ly.taokandian.model.newuser.RedPackRewardEntity;
import com.ly.taokandian.model.user.DataEntity;
import com.ly.taokandian.utils.DyGameUtils;
import com.ly.taokandian.utils.GsonUtils;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.StatusBarUtil;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.view.activity.my.WChatLoginActivity;
import com.ly.taokandian.view.dialog.CustomDialog;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;
import com.ly.taokandian.view.dialog.viewholder.DefaultWindowHolder;
import com.ly.taokandian.view.dialog.viewholder.WarningViewHolder;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import butterknife.ButterKnife;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of every activity: getContextView gives the layout (and may set isTransparent for a page
 * drawn under the status bar), the views are bound through the *_ViewBinding classes, then
 * initView and initData run. The layout's title bar supplies btnBack (im_item_back, goes back
 * unless the page sets its own listener), tvRight (tv_right) and tv_title, which shows setTitle.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final String TAG = BaseActivity.class.getSimpleName();

    public TaoApplication app;
    public BaseActivity context;
    public boolean isTransparent;
    public View btnBack;
    public TextView tvRight;

    private ProgressDialog progressDialog;

    public abstract int getContextView();

    public abstract String setTitle();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = TaoApplication.getInstance();
        context = this;
        int layoutId = getContextView();
        if (isTransparent) {
            StatusBarUtil.setTransparent(this);
        }
        setContentView(layoutId);
        ButterKnife.bind(this); // not unbound on destroy: a screen's posted runnables may still touch its views
        btnBack = findViewById(R.id.im_item_back);
        if (btnBack != null) {
            btnBack.setOnClickListener(v -> onBackPressed());
        }
        tvRight = findViewById(R.id.tv_right);
        View title = findViewById(R.id.tv_title);
        if (title instanceof TextView && setTitle() != null) {
            ((TextView) title).setText(setTitle());
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        dimissProgressDialog();
        super.onDestroy();
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    public void showProgressDialog() {
        if (isFinishing()) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dimissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Login is needed: opens the WeChat login page, which returns result 102 on success.
     */
    public void showLoginWindow() {
        startActivityForResult(WChatLoginActivity.class, 102);
    }

    /**
     * WeChat login: authorization through Umeng, then the app's login API; the user and token are
     * stored and the login change is posted.
     *
     * @param fromDialog true when started from a popup on this page, which stays open; false
     *                   when this is a login page, which returns result 102 and closes
     */
    public void wchatLogin(final boolean fromDialog) {
        UMShareAPI shareAPI = UMShareAPI.get(this);
        if (!shareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showLong("请先安装微信客户端");
            return;
        }
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        shareAPI.setShareConfig(config);
        app.notifyMainThred();
        shareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                WxEntity wxEntity = new WxEntity();
                wxEntity.openid = valueOf(map, "openid");
                wxEntity.accesstoken = valueOf(map, "access_token");
                wxEntity.refreshtoken = valueOf(map, "refreshToken");
                wxEntity.gender = valueOf(map, "gender");
                wxEntity.name = valueOf(map, "screen_name");
                wxEntity.iconurl = valueOf(map, "iconurl");
                wxEntity.unionid = valueOf(map, "unionid");
                wxEntity.real_name = "";
                wchatLoginApi(wxEntity, fromDialog);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                LogUtils.e(TAG, throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    private static String valueOf(Map<String, String> map, String key) {
        return TextUtils.isEmpty(map.get(key)) ? "" : map.get(key);
    }

    private void wchatLoginApi(WxEntity wxEntity, final boolean fromDialog) {
        Map<String, String> map = new HashMap<>();
        try {
            map.put("wxInfo", URLEncoder.encode(GsonUtils.toJson(wxEntity), "utf-8"));
        } catch (Exception e) {
            return;
        }
        ApiService.getInstance(this).apiInterface.wchatLogin(StringUtil.getMapToString(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<DataEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(TAG, e);
                    }

                    @Override
                    public void onNext(BaseEntity<DataEntity> entity) {
                        app.setServerTime(entity.server_time);
                        if (entity.code == 0) {
                            entity.data.user_info.token = entity.data.token;
                            app.saveUser(entity.data.user_info);
                            app.saveToken(entity.data.token);
                            app.saveRuleUrl(entity.data.rule_url);
                            app.saveInviteUrl(entity.data.invite_url);
                            RedPackRewardEntity.getInstance().saveTakeCashReward(entity.data.cash_task_reward);
                            app.setNewDevices(false);
                            SharedPreferencesUtil.saveData(context, "IS_NEW_USER", entity.data.is_new_user);
                            getCyGameList();
                            ToastUtils.showShort("登录成功");
                            EventBus.getDefault().post(new NewUserRedPackEvent());
                            EventBus.getDefault().post(new ChangeLoginStatusEvent());
                            if (!fromDialog) {
                                setResult(102);
                                finish();
                            }
                        } else if (entity.code == 142) {
                            showWarnDialog(entity.message);
                        } else if (entity.code == 143) {
                            accountCancelWindow();
                        } else {
                            ToastUtils.showLong(entity.message);
                        }
                    }
                });
    }

    /**
     * Shown when the server says the account was cancelled for good (code 143); the login page
     * shows the same popup.
     */
    public void accountCancelWindow() {
        if (isFinishing()) return;
        Map<String, Object> map = new HashMap<>();
        map.put("content", "该账号已被永久注销");
        map.put("confirm_text", "确定");
        PopUpWindowUtil.PopUpWindow window = new PopUpWindowUtil.Builder(this).setCancelable(false).setCover(false)
                .create(new DefaultWindowHolder(this, map, R.layout.popupwindow_default), confirm -> true);
        PopUpWindowUtil.getInstance().insertPop(window, false);
    }

    /**
     * The account warning of code 142 (account abnormal), closed by its one button.
     */
    private void showWarnDialog(String message) {
        if (isFinishing()) return;
        View view = View.inflate(this, R.layout.dialog_login_warning, null);
        CustomDialog dialog = new CustomDialog(this, view, R.style.custom_dialog, 0.8f);
        new WarningViewHolder(view).setTitle("账户异常通知").setMessage(message).setSureListener("知道了", v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The Duoyou games the user has joined: a non-empty list stores SP_GAME_CY_EMPTY as its size,
     * which lets MainActivity show the game tab of show rule 3, and the tabs are rebuilt.
     */
    public void getCyGameList() {
        if (!app.isLogin()) return;
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("media_id", "YOUR_MEDIA_ID");
        hashMap.put("user_id", app.getUserIdString());
        String sign;
        try {
            sign = DyGameUtils.generateSignature(hashMap, "YOUR_APP_SECRET");
        } catch (Exception e) {
            LogUtils.e(TAG, e);
            return;
        }
        hashMap.put("sign", sign);
        hashMap.put("page", "1");
        hashMap.put("size", "4");
        ApiService.getInstance(this).apiInterface.getCyGameList(hashMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DyGameBaseEntity<List<DyGameEntity>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(TAG, e);
                    }

                    @Override
                    public void onNext(DyGameBaseEntity<List<DyGameEntity>> response) {
                        if (response.status_code == 200) {
                            int size = response.data == null ? 0 : response.data.size();
                            SharedPreferencesUtil.saveData(app, "SP_GAME_CY_EMPTY", size);
                            EventBus.getDefault().post(new ChangeMainTabEvent());
                        }
                    }
                });
    }

    /**
     * After a coin reward popup: a full-screen video ad, shown when SP_COIN_FULL_SCREEN_STATUS is
     * on and a roll of 1..100 is within SP_COIN_FULL_SCREEN_RATE.
     */
    public void showRewardWindowFullVideoAd() {
        int status = SharedPreferencesUtil.getData(this, "SP_COIN_FULL_SCREEN_STATUS", 0);
        if (status == 0) return;
        int rate = SharedPreferencesUtil.getData(this, "SP_COIN_FULL_SCREEN_RATE", 0);
        if (new Random().nextInt(100) + 1 > rate) return;
        AdManager.getInstance().loadFullVideoAd(this, "YOUR_FULL_VIDEO_AD_ID", new RewardVideoListener() {
            @Override
            public void onRewardVideo() {
            }

            @Override
            public void onRewardAdClose() {
            }
        });
    }
}
