/*
 * Runs the start screen: it gets the user agreement accepted, requests permissions, refreshes the
 * login, shows an optional splash ad and then opens the main screen. initData checks the stored
 * agreement flag. Accepting the agreement leads to the permission request, and every permission
 * outcome ends in app.initConfig and init. Declining opens up to two follow-up popups, and the
 * last of these can close the activity. init counts launches, and initAd decides on the ad and
 * runs a timing animation. The ad callbacks, the animation end, onPause and onResume set
 * canJumpImmediately and call jumpWhenCanClick, which leaves through jumpMain.
 */
package com.ly.taokandian.view.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ly.taokandian.R;
import com.ly.taokandian.admanager.AdManager;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.VideoEntity;
import com.ly.taokandian.model.newuser.RedPackRewardEntity;
import com.ly.taokandian.model.user.DataEntity;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.PermissionUtils;
import com.ly.taokandian.utils.RxTimer;
import com.ly.taokandian.utils.ScreenUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;
import com.ly.taokandian.view.dialog.viewholder.DefaultWindowHolder;
import com.ly.taokandian.view.dialog.viewholder.UserAgreementWindowHolder;
import com.umeng.analytics.MobclickAgent;
import com.dalrevex.sdk.ad.SplashManager;
import com.dalrevex.sdk.callback.InterstitialAdListener2;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WelcomeActivity extends BaseActivity {
    /**
     * Both the permission request and onRequestPermissionsResult use the literal 2, which equals
     * this constant, so the two must stay in step for the answer to be recognized.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 2;
    private static final String TAG = WelcomeActivity.class.getSimpleName();
    private static final String UPLOAD_APP_LIST = "UPLOAD_APP_LIST";
    FrameLayout flSplash;
    ImageView imgKaipingImg;
    ImageView ivLogo;
    private String mPushText;
    private VideoEntity mPushVideoEntity;
    /**
     * Set by an ad close or failure, by the animation end when no ad arrived, or after an ad
     * click. Once it is true, jumpWhenCanClick leaves through jumpMain.
     */
    private boolean canJumpImmediately = false;
    /**
     * Read from the HOT_START extra in init. When it is true, the login refresh and the game list
     * are skipped, and jumpMain only finishes this screen instead of opening MainActivity.
     */
    private boolean isHotStart = false;
    /**
     * Set by onAdReady or onAdDisplay. While it is true, the animation end does not jump, so the
     * ad stays up until it closes or fails.
     */
    private boolean adRecieved = false;
    /**
     * Set once jumpMain has finished the activity, so a pending animation end does not jump a
     * second time.
     */
    private boolean isDestory = false;
    /**
     * Set when the ad is clicked and consumed by the next onPause.
     */
    private boolean isAdClick = false;
    private String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION"};
    InterstitialAdListener2 adViewSplashListener = new InterstitialAdListener2() {
        @Override
        public void onAdDisplay() {
            WelcomeActivity.this.adRecieved = true;
            LogUtils.i(WelcomeActivity.class.getName(), "===============onAdDisplay==");
        }

        @Override
        public void onAdClick() {
            WelcomeActivity.this.isAdClick = true;
            LogUtils.i(WelcomeActivity.class.getName(), "===============onAdClick==");
            MobclickAgent.onEvent(WelcomeActivity.this.context, "kaipingguanggao");
        }

        @Override
        public void onAdClose() {
            // The flag check lets close and failure trigger at most one jump between them. If
            // another path has already set the flag, that path makes the jump.
            if (!WelcomeActivity.this.canJumpImmediately) {
                WelcomeActivity.this.canJumpImmediately = true;
                LogUtils.i(WelcomeActivity.class.getName(), "===============onAdClose==");
                WelcomeActivity.this.jumpWhenCanClick();
            }
        }

        @Override
        public void onAdReady() {
            WelcomeActivity.this.adRecieved = true;
            boolean destory = WelcomeActivity.this.isDestory;
            LogUtils.i(WelcomeActivity.class.getName(), "===============onAdRecieved==");
        }

        @Override
        public void onAdFailed(String s) {
            LogUtils.i(WelcomeActivity.class.getName(), "s===" + s);
            if (!WelcomeActivity.this.canJumpImmediately) {
                WelcomeActivity.this.canJumpImmediately = true;
                WelcomeActivity.this.jumpWhenCanClick();
            }
        }
    };

    @Override
    public String setTitle() {
        return null;
    }

    public void videoPush() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        LogUtils.d("WelcomeActivity", "initData");
        verifyUserAgreementWindow();
    }

    @Override
    public int getContextView() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.isAdClick) {
            this.isAdClick = false;
            this.canJumpImmediately = true;
            this.app.notifyMainThred();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.canJumpImmediately) {
            jumpWhenCanClick();
        }
    }

    private void jumpWhenCanClick() {
        if (this.canJumpImmediately) {
            jumpMain();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.canJumpImmediately = false;
    }

    /**
     * Request code 2 routes the system dialog's answer to onRequestPermissionsResult. The callback
     * passed here handles the case the utility reports as already granted.
     */
    private void requestMorePermissions() {
        LogUtils.d("WelcomeActivity", "requestMorePermissions");
        PermissionUtils.checkAndRequestMorePermissions(this, this.permissions, 2, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                WelcomeActivity.this.app.initConfig();
                WelcomeActivity.this.init();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 2) {
            PermissionUtils.onRequestMorePermissionsResult(this, permissions, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    WelcomeActivity.this.app.initConfig();
                    WelcomeActivity.this.init();
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... requestedPermissions) {
                    WelcomeActivity.this.app.initConfig();
                    WelcomeActivity.this.init();
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... requestedPermissions) {
                    WelcomeActivity.this.app.initConfig();
                    WelcomeActivity.this.init();
                }
            });
        }
    }

    private void init() {
        LogUtils.d(TAG, "init->");
        this.isHotStart = getIntent().getBooleanExtra("HOT_START", false);
        if (!this.isHotStart) {
            tokenLogin();
            getCyGameList();
        }
        // The launch count grows by one per start until it reaches 50 and then stays there. The
        // logged value is the count before this launch: for example it reads 49 and saves 50, and
        // from then on it reads 50 with no save.
        int start_times = SharedPreferencesUtil.getData(this.context, "START_TIMES", 0).intValue();
        if (start_times < 50) {
            SharedPreferencesUtil.saveData(this, "START_TIMES", start_times + 1);
        }
        LogUtils.i(TAG, "启动次数：" + start_times);
        // On the first start the ad is set up only once the application has finished initializing
        if (start_times == 0) {
            this.app.setInitListener(() -> initAd());
        } else {
            initAd();
        }
    }

    private void initAd() {
        // An ad is requested only when the my_tab switch is on and the stored count is above 1.
        // Because init saved the count before this runs, the first launch reads 1 (no ad) and the
        // second reads 2 (ad).
        String isDisplay = TaoApplication.getInstance().getSwitch_info().my_tab ? "1" : "0";
        boolean isAddAd = (SharedPreferencesUtil.getData(this.context, "START_TIMES", 0).intValue() <= 1 || !isDisplay.equals("1") || SharedPreferencesUtil.getData(this.context, "START_TIMES", 0).intValue() <= 1) ? false : true;
        LogUtils.d(TAG, "isAddAd:" + isAddAd);
        if (isAddAd) {
            // After a 500 ms delay the ad is requested full-screen into flSplash. The white
            // background and the hidden start image leave the splash area to the ad.
            new RxTimer().timer(500L, tick -> SplashManager.getInstance(this, "YOUR_SPLASH_AD_ID").requestAd(this, ScreenUtils.getScreenWidth(getApplicationContext()), ScreenUtils.getScreenHeight(getApplicationContext()), this.flSplash, this.adViewSplashListener));
            this.flSplash.setBackgroundColor(getResources().getColor(R.color.color_white));
            this.imgKaipingImg.setVisibility(8);
        }
        // Animating alpha from 1 to 1 changes nothing on screen, so the animator only serves as a
        // timer: 4000 ms with an ad, 1000 ms without. Its start loads AdManager's ad, and its end
        // may open the main screen.
        ObjectAnimator splashDisappear = ObjectAnimator.ofFloat(this.flSplash, "alpha", 1.0f, 1.0f);
        splashDisappear.setDuration(isAddAd ? 4000L : 1000L);
        splashDisappear.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                AdManager.getInstance().loadAd(WelcomeActivity.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When an ad has arrived, the jump is left to the ad's close or failure callbacks
                // or to the ad-click and resume path.
                if (!WelcomeActivity.this.adRecieved && !WelcomeActivity.this.isDestory && !WelcomeActivity.this.isFinishing()) {
                    WelcomeActivity.this.canJumpImmediately = true;
                    LogUtils.i(WelcomeActivity.class.getName(), "===============onAnimationEnd==");
                    WelcomeActivity.this.jumpWhenCanClick();
                }
            }
        });
        splashDisappear.start();
    }

    /**
     * A cold start opens MainActivity with WELCOME set, adding a held pushed video as a parcelable
     * under "VEDIO". A hot start only closes this screen.
     */
    private void jumpMain() {
        if (!this.isHotStart) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("WELCOME", true);
            LogUtils.d(TAG, "jumpMain->" + this.mPushVideoEntity);
            if (this.mPushVideoEntity != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("VEDIO", this.mPushVideoEntity);
                intent.putExtras(bundle);
            }
            startActivity(intent);
        }
        finish();
        this.isDestory = true;
    }

    private void showToAppSettingDialog() {
        new AlertDialog.Builder(this).setTitle(R.string.dialog_title_apply_permission).setMessage(R.string.dialog_msg_apply_permission).setPositiveButton(R.string.go, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PermissionUtils.toAppSetting(WelcomeActivity.this);
            }
        }).setNegativeButton(R.string.cancel, null).show();
    }

    /**
     * Runs only for a logged-in user. The request is made on the io scheduler and its result is
     * handled on the main thread, while errors and completion are ignored.
     */
    private void tokenLogin() {
        if (TaoApplication.getInstance().isLogin()) {
            StringBuffer param = new StringBuffer();
            param.append("token=").append(TaoApplication.getInstance().getToken());
            ApiService.getInstance(this).apiInterface.tokenLogin(param.toString()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<BaseEntity<DataEntity>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(BaseEntity<DataEntity> t) {
                    // Code 0 stores the fresh session, and codes 109, 142 and 103 log the user
                    // out. Any other code shows the server's message as a toast.
                    if (t.code == 0) {
                        // The new token is copied into the user object before that object is
                        // saved, so the stored user and the stored token match.
                        t.data.user_info.token = t.data.token;
                        TaoApplication.getInstance().saveUser(t.data.user_info);
                        TaoApplication.getInstance().saveToken(t.data.token);
                        TaoApplication.getInstance().saveRuleUrl(t.data.rule_url);
                        TaoApplication.getInstance().saveInviteUrl(t.data.invite_url);
                        RedPackRewardEntity.getInstance().saveTakeCashReward(t.data.cash_task_reward);
                        SharedPreferencesUtil.saveData(WelcomeActivity.this, "IS_NEW_USER", t.data.is_new_user);
                    } else if (t.code == 109 || t.code == 142 || t.code == 103) {
                        TaoApplication.getInstance().logOut();
                    } else {
                        ToastUtils.showLong(t.message);
                    }
                }
            });
        }
    }

    /**
     * A stored true for isAgreement goes straight to init, skipping the agreement popup and the
     * permission request. Otherwise the popup chain starts.
     */
    private void verifyUserAgreementWindow() {
        boolean isAgreement = SharedPreferencesUtil.getData(this, "isAgreement", false).booleanValue();
        if (isAgreement) {
            init();
        } else {
            showUserAgreementWindow();
        }
    }

    private void showUserAgreementWindow() {
        // The popup cannot be dismissed. Confirming stores the flag and moves on to permissions,
        // and declining opens the first follow-up.
        PopUpWindowUtil.PopUpWindow userAgreementWindow = new PopUpWindowUtil.Builder(this).setCancelable(false).setCover(false).create(new UserAgreementWindowHolder(this), isConfirm -> {
            if (isConfirm) {
                SharedPreferencesUtil.saveData(this.context, "isAgreement", true);
                requestMorePermissions();
            } else {
                userAgreementDisagree();
            }
            return true;
        });
        PopUpWindowUtil.getInstance().insertPop(userAgreementWindow, false);
    }

    private void userAgreementDisagree() {
        // The isFinishing check keeps a popup from being built for an activity that is already
        // closing. Confirming reopens the agreement, and cancelling moves to the final prompt.
        if (!isFinishing()) {
            PopUpWindowUtil.Builder builder = new PopUpWindowUtil.Builder(this);
            Map map = new HashMap<>();
            map.put("content", "如果您不同意\n我们可能无法为您提供服务");
            map.put("cancel_text", "不同意");
            map.put("confirm_text", "再次查看");
            PopUpWindowUtil.PopUpWindow disagreeWindow = builder.setCancelable(false).setCover(false).create(new DefaultWindowHolder(this, map, R.layout.popupwindow_default), isConfirm -> {
                if (isConfirm) {
                    showUserAgreementWindow();
                } else {
                    userAgreementDisagree2();
                }
                return true;
            });
            PopUpWindowUtil.getInstance().insertPop(disagreeWindow, false);
        }
    }

    private void userAgreementDisagree2() {
        if (!isFinishing()) {
            PopUpWindowUtil.Builder builder = new PopUpWindowUtil.Builder(this);
            Map map = new HashMap<>();
            map.put("content", "淘看点致力于为您提供最有价值的服务，您确定要离开吗？");
            map.put("cancel_text", "退出");
            map.put("confirm_text", "再次查看");
            // Confirming again reopens the agreement. Cancelling finishes the activity, so startup
            // ends here without an agreement.
            PopUpWindowUtil.PopUpWindow disagree2Window = builder.setCancelable(false).setCover(false).create(new DefaultWindowHolder(this, map, R.layout.popupwindow_default), isConfirm -> {
                if (isConfirm) {
                    showUserAgreementWindow();
                } else {
                    finish();
                }
                return true;
            });
            PopUpWindowUtil.getInstance().insertPop(disagree2Window, false);
        }
    }
}
