/*
 * Runs one lucky scratch-card round: it reads KEY and GAME_TIME from the launching intent, fetches
 * the card detail, fills six icon slots and the prize labels, then lets the user scratch two
 * ScratchImageView overlays. When both overlays report revealed, showVideoAd may first play a
 * full-screen ad, and getReward then claims the prize. The claim credits the cached user's coins
 * and shows a reward popup whose confirm finishes the activity. After the detail loads, a
 * first-time guide animation is queued through MHandler with a ten-second delay, and the first
 * scratch cancels it. The steps share state through mScratchDetailEntity, coin, tv_icon_list, the
 * animation field and the three boolean flags.
 */
package com.ly.taokandian.view.activity.lucky;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.admanager.AdManager;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.listener.MOnClickListener;
import com.ly.taokandian.listener.RewardVideoListener;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.lucky.ScratchDetailEntity;
import com.ly.taokandian.model.newuser.RedPackRewardEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.ClickEventUtil;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.MoneyUtils;
import com.ly.taokandian.utils.ScreenUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.StatusBarUtil;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;
import com.ly.taokandian.view.dialog.viewholder.DefaultWindowHolder;
import com.ly.taokandian.view.dialog.viewholder.LuckyCardBackHolder;
import com.ly.taokandian.view.dialog.viewholder.LuckyCardPromptHolder;
import com.ly.taokandian.view.dialog.viewholder.RewardWindowHolder;
import com.ly.taokandian.widget.MultipleStatusView;
import com.ly.taokandian.widget.ScratchImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import butterknife.BindView;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LuckyCardActivity extends BaseActivity {

    private static final String TAG = "LuckyCardActivity";
    /**
     * The only message MHandler handles; it is posted at most once per activity from
     * initLuckCard's success path and is removed on the first scratch and in onDestroy.
     */
    private final static int MSG_YINDAO = 201;
    /**
     * Intent extra names read by both initLuckCard and getReward; each must hold an int other than
     * -1, or that method returns without sending a request.
     */
    public final static String KEY="KEY";
    public final static String GAME_TIME="GAME_TIME";
    @BindView(R.id.btn_right)
    ImageView btnRight;
    @BindView(R.id.lucky_multiplestatusview)
    MultipleStatusView statusView;
    @BindView(R.id.fl_ad_container)
    FrameLayout flAdContainer;
    @BindView(R.id.scratch_view)
    ScratchImageView scratchView;
    @BindView(R.id.scratch_view2)
    ScratchImageView scratchView2;
    @BindView(R.id.tv_lucky_card_coin)
    TextView tvLuckyCardCoin;
    @BindView(R.id.iv_lucky_card_title)
    ImageView ivLuckyCardTitle;
    @BindView(R.id.tv_lucky_icon_0)
    TextView tvLuckyIcon0;
    @BindView(R.id.tv_lucky_icon_1)
    TextView tvLuckyIcon1;
    @BindView(R.id.tv_lucky_icon_2)
    TextView tvLuckyIcon2;
    @BindView(R.id.tv_lucky_icon_3)
    TextView tvLuckyIcon3;
    @BindView(R.id.tv_lucky_icon_4)
    TextView tvLuckyIcon4;
    @BindView(R.id.tv_lucky_icon_5)
    TextView tvLuckyIcon5;
    @BindView(R.id.iv_anim)
    ImageView ivAnim;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_valuation)
    TextView tvValuation;

    @BindView(R.id.tv_my_coin)
    TextView tvMyCoin;

    @BindView(R.id.tv_reward_coin)
    TextView tvRewardCoin;


    /**
     * The six icon slots in layout order; handleData fills them by index, and the first card's
     * reveal listener scans them for the lucky tag.
     */
    TextView[] tv_icon_list;


    private UserEntity userEntity;
    /**
     * Holds whichever animation was started last, the looping guide or an icon pulse, and that is
     * the one cancelAnim cancels.
     */
    private Animation animation;
    /**
     * isScrolled makes the first scratch cancel the guide only once, isCancelAnim stops a delayed
     * startAnim from showing the guide after that, and isCallAnim keeps the guide message from
     * being queued again when the detail is reloaded.
     */
    private boolean isScrolled;
    private boolean isCancelAnim;
    private boolean isCallAnim;
    private ScratchDetailEntity mScratchDetailEntity;
    /**
     * Prize coins from the loaded detail; used for the remaining-reward label and the coin_lucky
     * slot text.
     */
    private int coin;
    private int level;

    /**
     * The handler keeps no activity reference of its own; the activity arrives in msg.obj, so
     * startAnim runs on whichever instance posted the message. It is created in initView, so it
     * uses that thread's looper.
     */
    static class MHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_YINDAO:
                    LuckyCardActivity activity = (LuckyCardActivity) msg.obj;
                    activity.startAnim();
                    break;
            }
        }
    }

    MHandler handler;
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        ClickEventUtil.event("ggjrym");

        StatusBarUtil.setStatusBarColor(LuckyCardActivity.this, Color.BLACK);
        StatusBarUtil.setStatusTextColor(false, this);
        // Padding the status_bar view by the system status-bar height keeps the content below the
        // system bar.
        final int statusHeight = ScreenUtils.getStatusHeight(LuckyCardActivity.this);
        statusBar.setPadding(0, statusHeight, 0, 0);
        btnRight.setOnClickListener(mOnClickListener);
        statusView.showLoading();
        // Retry reruns initData, so both the detail request and the balance labels are refreshed.
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusView.showLoading();
                initData();
            }
        });

        // Both cards start enabled and reset; each listener below stops scratching on its own card
        // once more than 30% of it is cleared.
        scratchView.setEnableScratch(true);
        scratchView.reset();
        scratchView.setRevealListener(new ScratchImageView.IRevealListener() {
            @Override
            public void onRevealed(ScratchImageView iv) {
                // Both cards' listeners make this same check, so the claim starts from whichever
                // card is finished second.
                if (scratchView.isRevealed() && scratchView2.isRevealed()) {
                    showVideoAd();
                }
            }

            @Override
            public void onRevealPercentChangedListener(ScratchImageView siv, float percent) {
                // Past 30% (for example 0.31), scratching stops and the whole overlay is cleared
                // instead of requiring the user to scratch everything.
                if (percent > 0.3f) {
                    siv.setEnableScratch(false);
                    siv.clear();
                    boolean revealFirst = false;
                    // Only the first card pulses the icons. handleData tags the slots as lucky,
                    // and each pulse plays for 500 ms forward and then once in reverse.
                    for (TextView textView : tv_icon_list) {
                        if (textView.getTag() != null && "lucky".equals(textView.getTag())) {
                            animation = AnimationUtils.loadAnimation(LuckyCardActivity.this, R.anim.anim_lucky_icon);
                            animation.setDuration(500);
                            animation.setRepeatCount(1);
                            animation.setRepeatMode(ValueAnimator.REVERSE);
                            textView.startAnimation(animation);
                            // The no-op animationListener is attached only to the first tagged
                            // icon's animation.
                            if (!revealFirst) {
                                revealFirst = true;
                                animation.setAnimationListener(animationListener);
                            }
                        }
                    }
                }
                // Any scratch progress on the first card, even below 30%, drops a pending guide
                // message and hides a running guide; this happens once per activity.
                if (!isScrolled) {
                    isScrolled = true;

                    handler.removeMessages(MSG_YINDAO);
                    cancelAnim();
                }
            }

            @Override
            public void starSound() {

            }

            @Override
            public void endSound() {

            }
        });
        // The order here defines the slot indices 0 to 5 that handleData uses.
        tv_icon_list = new TextView[]{
                tvLuckyIcon0,
                tvLuckyIcon1,
                tvLuckyIcon2,
                tvLuckyIcon3,
                tvLuckyIcon4,
                tvLuckyIcon5
        };
        handler=new MHandler();


        scratchView2.setEnableScratch(true);
        scratchView2.reset();
        scratchView2.setRevealListener(new ScratchImageView.IRevealListener() {
            @Override
            public void onRevealed(ScratchImageView iv) {
                if (scratchView.isRevealed() && scratchView2.isRevealed()) {
                    showVideoAd();
                }
            }

            @Override
            public void onRevealPercentChangedListener(ScratchImageView siv, float percent) {
                // The second card only stops and clears; it does not pulse icons or cancel the
                // guide.
                if (percent > 0.3f) {
                    siv.setEnableScratch(false);
                    siv.clear();
                }
            }

            @Override
            public void starSound() {

            }

            @Override
            public void endSound() {

            }
        });
    }

    /**
     * Called from MHandler after the 10-second delay; it returns without effect when there is no
     * cached user.
     */
    private void startAnim() {
        UserEntity userEntity= TaoApplication.getInstance().getUser_2();
        if(userEntity==null){
            return;
        }
        String userId = userEntity.getId();
        // Once the user has scratched, cancelAnim has set isCancelAnim, so the guide is not shown.
        if(!isCancelAnim){
            animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_lucky_detail_yindao);
            animation.setDuration(1000);
            animation.setRepeatCount(ValueAnimator.INFINITE);
            animation.setRepeatMode(ValueAnimator.RESTART);

            ivAnim.setVisibility(View.VISIBLE);
            ivAnim.startAnimation(animation);
            ClickEventUtil.event("ggxqyd");
            // Saving this per-user flag stops initLuckCard from queuing the guide on later cards
            // for the same user.
            SharedPreferencesUtil.saveData(LuckyCardActivity.this, "LUCKY_DETAIL_YINDAO_SHOWED_"+userId, true);
        }
    }

    /**
     * Sets isCancelAnim first so that a still-pending startAnim does nothing, then stops the
     * current animation and hides ivAnim.
     */
    public void cancelAnim(){
        isCancelAnim = true;
        if (animation != null) {
            animation.cancel();
        }
        ivAnim.setVisibility(View.GONE);
    }


    @Override
    public void initData() {
        // The detail request runs asynchronously, while the balance labels update at once from the
        // cached user.
        initLuckCard();
        updateAccount();
    }

    private void updateAccount() {
        if(isFinishing()){
            return;
        }
        userEntity = TaoApplication.getInstance().getUser_2();
        if (userEntity != null) {
            // With no cached user, both labels show 0.
            tvMyCoin.setText(String.valueOf(userEntity.coin));
            tvValuation.setText(MoneyUtils.toMoney(userEntity.coin));
        } else {
            tvMyCoin.setText(String.valueOf(0));
            tvValuation.setText(String.valueOf(0));
        }
    }

    /**
     * Fetches the card detail for the intent's KEY and GAME_TIME and returns before any request if
     * either extra is missing. On success it may queue the guide, fills the labels and calls
     * handleData. A non-zero code, null data or a network error switches the status view to its
     * error state.
     */
    private void initLuckCard() {

        Bundle extras = getIntent().getExtras();
        if(extras==null){
            return;
        }
        int key = extras.getInt(KEY, -1);
        int game_time = extras.getInt(GAME_TIME, -1);
        if(key==-1||game_time==-1){
            return;
        }
        Map<String, String> map=new HashMap<>();
        map.put("token", TaoApplication.getInstance().getToken());
        map.put("key",String.valueOf(key));
        map.put("game_time",String.valueOf(game_time));
        ApiService.getInstance(getApplicationContext()).apiInterface.scratchDetail(StringUtil.getMapToString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<ScratchDetailEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        statusView.showError();
                    }

                    @Override
                    public void onNext(BaseEntity<ScratchDetailEntity> response) {
                        if(response.code==0){
                            mScratchDetailEntity=response.data;
                            if(mScratchDetailEntity != null) {
                                UserEntity userEntity= TaoApplication.getInstance().getUser_2();
                                if(userEntity!=null) {
                                    String userId = userEntity.getId();
                                    // Queued only when this user has not seen the guide and no
                                    // message was queued earlier in this activity; the activity
                                    // itself travels in message.obj.
                                    if (!SharedPreferencesUtil.getData(getApplicationContext(), "LUCKY_DETAIL_YINDAO_SHOWED_" + userId, false) && !isCallAnim) {
                                        isCallAnim = true;
                                        Message message = new Message();
                                        message.what = MSG_YINDAO;
                                        message.obj = LuckyCardActivity.this;
                                        handler.sendMessageDelayed(message, 10 * 1000);
                                    }
                                }

                                statusView.showContent();
                                coin = mScratchDetailEntity.getCoin();
                                level = mScratchDetailEntity.getLevel();
                                int show_reward = mScratchDetailEntity.getShow_reward();
                                // Amounts of 10000 or more are shown in 元 after integer division,
                                // so 15000 shows as 1元, while 9000 shows as 9000金币.
                                if (show_reward >= 10000) {
                                    tvLuckyCardCoin.setText(show_reward / 10000 + "元");
                                } else {
                                    tvLuckyCardCoin.setText(show_reward + "金币");
                                }
                                // Shows coin minus show_reward when that is positive, otherwise
                                // coin itself: coin 500 with show_reward 300 gives 200金币, and coin
                                // 300 with 300 gives 300金币.
                                if(coin-show_reward>0){
                                    tvRewardCoin.setText((coin-show_reward) + "金币");
                                }else {
                                    tvRewardCoin.setText(coin + "金币");
                                }
                                handleData(mScratchDetailEntity);
                            }else {
                                statusView.showError();
                            }
                        }else {
                            statusView.showError();
                        }
                    }
                });
    }

    /**
     * Builds six icon names, shuffles them and binds drawables by looking up R fields through
     * reflection. When coin exceeds show_reward, three slots get the lucky name; otherwise the
     * count is a random 0 or 1. The remaining slots alternate between unlucky_0 and unlucky_1.
     * Example: coin 500 and show_reward 300 give three lucky_0 entries plus unlucky_0, unlucky_1
     * and unlucky_0.
     */
    private void handleData(ScratchDetailEntity scratchEntity) {
        List<String> icon_name_list = new ArrayList<>();
        int luckyCount;
        if(scratchEntity.getCoin()-scratchEntity.getShow_reward()<=0){
            luckyCount = (int) (Math.random() * 2);
        }else {
            luckyCount = 3;
        }
        try {
            //利用反射来获取图片
            String param = String.format("lucky_%s", 0);
            for (int i = 0; i < luckyCount; i++) {
                icon_name_list.add(param);
            }
            // A missing resource field throws here or in the loop below; the catch logs it, and
            // any slots not yet reached keep their previous background.
            @SuppressLint("RestrictedApi") int id = Class.forName("com.ly.taokandian.R$mipmap")
                    .getField(String.format("icon_lucky_%s", 0)).getInt(null);
            Drawable drawable = getResources().getDrawable(id);
            ivLuckyCardTitle.setImageDrawable(drawable);

            // The unlucky count tops the list up to six entries, so get(i) below finds one for
            // each slot.
            luckyCount = 6 - luckyCount;
            for (int i = 0; i < luckyCount; i++) {
                icon_name_list.add(String.format("%s_%s", "unlucky", i % 2));
            }
            Collections.shuffle(icon_name_list);
            for (int i = 0; i < tv_icon_list.length; i++) {
                TextView tv_icon = tv_icon_list[i];
                String icon_name = icon_name_list.get(i);
                if ("coin_lucky".equals(icon_name)) {
                    @SuppressLint("RestrictedApi") int luckIcon = Class.forName("com.ly.taokandian.R$drawable")
                            .getField(icon_name).getInt(null);
                    tv_icon.setBackground(getResources().getDrawable(luckIcon));
                    tv_icon.setText(String.format("%s金币", String.valueOf(coin)));
                } else {
                    @SuppressLint("RestrictedApi") int luckIcon = Class.forName("com.ly.taokandian.R$mipmap")
                            .getField(icon_name).getInt(null);
                    tv_icon.setBackground(getResources().getDrawable(luckIcon));
                }
                // Tagging the lucky slots lets the first card's reveal listener pick them out for
                // the pulse.
                if (icon_name.startsWith("lucky")) {
                    tv_icon.setTag("lucky");
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }
    }

    /**
     * 是否显示插屏广告
     */
    private boolean isShowVideoAd() {
        // Status 0 turns the ad off. Otherwise weight is uniform in 1..100, and the ad shows when
        // weight ≤ rate: rate 30 shows it in about 30 of 100 calls, rate 0 in none, and rate 100
        // or more in all.
        int status = SharedPreferencesUtil.getData(getApplicationContext(), "SP_SCRATCH_FULL_SCREEN_STATUS", 0);
        if(status==0){
            return false;
        }else {
            int rate = SharedPreferencesUtil.getData(getApplicationContext(), "SP_SCRATCH_FULL_SCREEN_RATE", 0);
            int weight = new Random().nextInt(100)+1;
            LogUtils.i(TAG,"isShowVideoAd->rate:"+rate+" weight:"+weight);
            return weight<=rate;
        }
    }

    /**
     * Without an ad, the reward is claimed at once; with one, the claim waits for the ad's close
     * callback, and onRewardVideo does nothing.
     */
    private void showVideoAd() {
        ClickEventUtil.event("guaguakaguakai");
        if (!isShowVideoAd()) {
            getReward();
        } else {
            AdManager.getInstance().loadFullVideoAd(LuckyCardActivity.this, "B3VDULUM", new RewardVideoListener() {
                @Override
                public void onRewardVideo() {

                }

                @Override
                public void onRewardAdClose() {
                    getReward();
                }
            });
        }
    }

    /**
     * Claims the prize with the same KEY and GAME_TIME used for the detail. On code 0 it credits
     * mScratchDetailEntity's coin to RedPackRewardEntity and to the cached user, saves the user,
     * redisplays the balance, shows the reward popup and bumps a per-user daily counter. Any other
     * code, or a network error, shows an error popup instead.
     */
    private void getReward() {
        Bundle extras = getIntent().getExtras();
        int key = extras.getInt(KEY, -1);
        int game_time = extras.getInt(GAME_TIME, -1);
        if(key==-1||game_time==-1){
            return;
        }
        Map<String, String> map=new HashMap<>();
        map.put("token", TaoApplication.getInstance().getToken());
        map.put("key",String.valueOf(key));
        map.put("game_time",String.valueOf(game_time));
        ApiService.getInstance(getApplicationContext()).apiInterface.scratchReward(StringUtil.getMapToString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(TAG,e);
                        handError("网络出错了，重新刮一次吧");
                    }

                    @Override
                    public void onNext(BaseEntity response) {
                        if(response.code==0){
                            RedPackRewardEntity redPackRewardEntity = RedPackRewardEntity.getInstance();
                            redPackRewardEntity.addLuckyReward(mScratchDetailEntity.getCoin());
                            UserEntity user = TaoApplication.getInstance().getUser_2();
                            // The local balance is adjusted here rather than fetched again, so the
                            // popup and labels show the old balance plus the prize coin.
                            user.coin=user.getCoin()+mScratchDetailEntity.getCoin();
                            TaoApplication.getInstance().saveUser(user);
                            updateAccount();
                            showRewardWindow(mScratchDetailEntity.getCoin(),user.coin);

                            String userId = TaoApplication.getInstance().getUser_2().getId();
                            // The counter key combines the device-local date, formatted
                            // yyyy-MM-dd, with the user id, so each calendar day's count starts
                            // from 0.
                            String date  = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                            int scratchNum = SharedPreferencesUtil.getData(getApplicationContext(), "SCRATCH_NUM_" + date + "_" + userId, 0); //当日刮刮卡的次数
                            scratchNum++;
                            SharedPreferencesUtil.saveData(getApplicationContext(),"SCRATCH_NUM_" + date + "_" + userId,scratchNum);
                        }else {
                            handError(response.message);
                        }
                    }

                    void handError(String message) {
                        showErrorWindow(message);
                    }
                });
    }

    /**
     * A single-button popup whose confirm callback only returns true, so the user stays on this
     * screen.
     */
    private void showErrorWindow(String message) {
        PopUpWindowUtil.Builder builder = new PopUpWindowUtil.Builder(this);
        Map<String, Object> map = new HashMap<>();
        map.put("content",message);
        map.put("confirm_text","确定");
        PopUpWindowUtil.PopUpWindow popUpWindow = builder
                .setCancelable(false)
                .setCover(false)
                .setHasOpenAnim(false)
                .create(new DefaultWindowHolder(this, map, R.layout.popupwindow_default), integer -> true);
        PopUpWindowUtil.getInstance().insertPop(popUpWindow, false);
    }

    /**
     * Confirming this popup finishes the activity, which ends the round.
     */
    private void showRewardWindow(int reward,int total) {
        PopUpWindowUtil.Builder builder = new PopUpWindowUtil.Builder(this);
        Map<String, Object> map = new HashMap<>();
        map.put("title","恭喜获得");
        map.put("reward",reward);
        map.put("coin",total);
        PopUpWindowUtil.PopUpWindow popUpWindow = builder
                .setCancelable(false)
                .create(new RewardWindowHolder(this, map, R.layout.popupwindow_reward_normal), integer -> {
                    finish();
                    return true;
                });
        PopUpWindowUtil.getInstance().insertPop(popUpWindow, false);
    }

    @Override
    public void onBackPressed() {
        ClickEventUtil.event("guaguakadianjifanhui");
        // Back leaves only once both cards are revealed; otherwise a LuckyCardBackHolder popup is
        // inserted and the activity stays open.
        if(scratchView.isRevealed()&&scratchView2.isRevealed()) {
            super.onBackPressed();
        }else {
            PopUpWindowUtil.Builder builder = new PopUpWindowUtil.Builder(this);
            Map<String, Object> map = new HashMap<>();
            map.put("content","卡片还没有刮完");
            map.put("confirm_text","确定");
            PopUpWindowUtil.PopUpWindow popUpWindow = builder
                    .setCancelable(false)
                    .setCover(false)
                    .setHasOpenAnim(false)
                    .create(new LuckyCardBackHolder(this), integer -> true);
            PopUpWindowUtil.getInstance().insertPop(popUpWindow, false);
        }
    }

    /**
     * Opened from btn_right through mOnClickListener.
     */
    public void showToastWindow() {
        PopUpWindowUtil.Builder builder = new PopUpWindowUtil.Builder(this);
        PopUpWindowUtil.PopUpWindow popUpWindow = builder
                .setCancelable(false)
                .setCover(false)
                .setHasOpenAnim(false)
                .create(new LuckyCardPromptHolder(LuckyCardActivity.this), integer -> true);
        PopUpWindowUtil.getInstance().insertPop(popUpWindow, false);
    }


    @Override
    protected void onDestroy() {
        // Removing a pending MSG_YINDAO keeps startAnim from running on an activity that is being
        // destroyed.
        if (handler != null) {
            handler.removeMessages(MSG_YINDAO);
        }
        super.onDestroy();
    }

    @Override
    public int getContextView() {
        return R.layout.activity_lucky_card;
    }

    @Override
    public String setTitle() {
        return "幸运刮刮卡";
    }

    MOnClickListener mOnClickListener = new MOnClickListener() {
        @Override
        public void onViewClick(View v) {
            switch (v.getId()) {
                case R.id.btn_right:
                    showToastWindow();
                    break;
            }
        }
    };
}
