/*
 * A floating timed-reward widget: it counts down each second until the next reward can be claimed,
 * shows a banner image for most of the wait, and handles the claim itself. getTimeRewardConfig
 * loads the remaining time into mTimeRewardEntity and posts mRunable on mHandler. The runnable
 * lowers take_time by one each tick and stops at 0, when the reward can be claimed, or at -1, when
 * claiming is over. clickTimeReward sends a tap either to a hint dialog or to takeTimeReward.
 * takeTimeReward saves the server's next wait in shared preferences as mNextRewardTime and
 * restarts the countdown; isRunable, setVisibility and onDetachedFromWindow keep the runnable
 * posted at most once.
 */
package com.ly.taokandian.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.listener.DialogClickListener;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.model.BannerEntity;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.timereward.TakeRewardEntity;
import com.ly.taokandian.model.timereward.TimeRewardEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.NetworkUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.utils.TimeUtils;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.utils.database.DBService;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.activity.InvitationActivity;
import com.ly.taokandian.view.activity.InviteCodeActivity;
import com.ly.taokandian.view.activity.MainActivity;
import com.ly.taokandian.view.activity.MyFriendsActivity;
import com.ly.taokandian.view.activity.WebViewActivity;
import com.ly.taokandian.view.activity.my.BindMobileActivity;
import com.ly.taokandian.view.activity.my.WChatLoginActivity;
import com.ly.taokandian.view.activity.taskcash.TakeCashActivity;
import com.ly.taokandian.view.dialog.CoinRewardsAdViewHolder;
import com.ly.taokandian.view.dialog.CommonDialog;
import com.ly.taokandian.view.dialog.CustomDialog;
import com.ly.taokandian.view.dialog.viewholder.ReadRewardViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TimeRewardView extends LinearLayout {
    public static final int SMALLVIDEO = 1; //小视频时段奖励
    public static final int SHORTVIDEO = 2;//短视频时段奖励

    private static final String TAG = TimeRewardView.class.getSimpleName();
    private Context context;

    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that built
     * the view, and the runnable's UI updates happen on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * True while mRunable is believed to be queued. Every start checks it first, because posting
     * twice would make the countdown drop two seconds per real second.
     */
    private boolean isRunable = false;
    // 是否显示广告，true广告，false 时间
    private boolean mIsShowAd;
    /**
     * Becomes true only when setFocusList receives a non-null first banner. Until then showAdView
     * returns at once, so the countdown text stays on screen for the whole wait.
     */
    private boolean mIsFocus;

    private int mDisplayPos = SMALLVIDEO; //红包显示位置
    //下一次时段奖励时间
    private long mNextRewardTime;

    /**
     * Holds the last coin animation started by setCoinAnim, so canelCoinAnim can cancel it.
     */
    private Animation mAnimation;
    private ImageView mIvAd; //广告位
    private TextView tvTimeReward;  //时段奖励
    private ImageView mIvCoin; // 金币

    /**
     * Null until a config response arrives, and reset to null on logout. Its take_time is the
     * remaining wait, counted down once per tick: 0 means the reward can be claimed and -1 means
     * claiming has ended.
     */
    private TimeRewardEntity mTimeRewardEntity;

    /**
     * Set by the host page. setFocusList compares it with a banner's channel_id, so a banner that
     * points at the current tab does nothing when clicked.
     */
    private int currentType;

    public TimeRewardView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TimeRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public TimeRewardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init();
    }

    /**
     * The views already exist here because every constructor calls init first. Any value other
     * than the two constants only stores the position and leaves the styling as it was.
     * setTimeRewardView reapplies the same two styles when the reward becomes claimable.
     */
    public void setDisplayPos(int displayPos) {
        this.mDisplayPos = displayPos;
        switch (mDisplayPos) {
            case SMALLVIDEO:
                tvTimeReward.setTextColor(getResources().getColor(R.color.color_white));
                tvTimeReward.setBackgroundResource(R.drawable.bg_home_timereward);
                break;
            case SHORTVIDEO:
                tvTimeReward.setTextColor(getResources().getColor(R.color.color_FF8D3800));
                tvTimeReward.setBackgroundResource(R.drawable.bg_short_video_timereward);
                break;
        }
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent and then added, so it is attached with this
        // LinearLayout's default layout params.
        View view = inflater.inflate(R.layout.layout_time_reward, null);
        this.addView(view);
        mIvAd = view.findViewById(R.id.iv_ad);
        tvTimeReward = view.findViewById(R.id.tv_time_reward);
        mIvCoin = view.findViewById(R.id.iv_coin);
    }

    /**
     * Assumes mIvAd sits directly in a ConstraintLayout, because ConstraintLayout params are
     * created here. The image is always centred vertically and pinned right; in SHORTVIDEO it is
     * also pinned left, which centres it horizontally. The position is read now, so setDisplayPos
     * must run before this call for the choice to take effect.
     */
    public void setIvAdParam(int width, int height) {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, height);
        layoutParams.topToTop = ConstraintSet.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
        switch (mDisplayPos) {
            case SMALLVIDEO:
                break;
            case SHORTVIDEO:
                layoutParams.leftToLeft = ConstraintSet.PARENT_ID;
                break;
        }
        layoutParams.rightToRight = ConstraintSet.PARENT_ID;
        mIvAd.setLayoutParams(layoutParams);
    }

    @Override
    public void setVisibility(int visibility) {
        // Acts only on a real change. Hiding the view stops the ticker; showing it restarts the
        // ticker only if none is queued. Handler.post returns true once the runnable is queued,
        // and that result becomes the new flag.
        if (getVisibility() != visibility) {
            super.setVisibility(visibility);
            if(visibility == View.GONE || visibility == View.INVISIBLE){
                isRunable = false;
                mHandler.removeCallbacks(mRunable);
            }else if(!isRunable){
                isRunable = mHandler.post(mRunable);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending tick so the handler stops updating a view that is no longer
        // attached; a later config load or claim restarts it.
        isRunable = false;
        mHandler.removeCallbacks(mRunable);
    }

    /**
     * 当前的首页所处的tab位置
     *
     * @param type 当前页面所处位置
     */
    public void currentType(int type) {
        this.currentType = type;
    }

    /**
     * 0 means the reward is claimable: the coin drop starts and both text colour and background
     * return to the normal style for the position. A positive wait only resets the text colour and
     * leaves the background untouched. -1 changes nothing here.
     */
    private void setTimeRewardView(long take_time) {
        if (take_time == 0L) {
            setCoinAnim();
            switch (mDisplayPos) {
                case SMALLVIDEO:
                    tvTimeReward.setTextColor(getResources().getColor(R.color.color_white));
                    tvTimeReward.setBackgroundResource(R.drawable.bg_home_timereward);
                    break;
                case SHORTVIDEO:
                    tvTimeReward.setTextColor(getResources().getColor(R.color.color_FF8D3800));
                    tvTimeReward.setBackgroundResource(R.drawable.bg_short_video_timereward);
                    break;
            }
        } else if (take_time != -1L) {
            switch (mDisplayPos) {
                case SMALLVIDEO:
                    tvTimeReward.setTextColor(getResources().getColor(R.color.color_white));
                    break;
                case SHORTVIDEO:
                    tvTimeReward.setTextColor(getResources().getColor(R.color.color_FF8D3800));
                    break;
            }
        }
    }

    /**
     * 金币掉落动画结束
     */
    private void canelCoinAnim(){
        // Only does work while the coin is showing, so calling it every tick costs little; both
        // the view's animation and the stored one are cancelled.
        if(mIvCoin.getVisibility() == View.VISIBLE){
            mIvCoin.clearAnimation();
            mIvCoin.setVisibility(View.GONE);
            if(mAnimation != null) mAnimation.cancel();
        }
    }

    /**
     * 金币掉落动画
     */
    private void setCoinAnim() {
        // A fresh animation is loaded on each call and replaces mAnimation.
        mIvCoin.setVisibility(View.VISIBLE);
        //金币动画执行
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.btn_time_reward_coin);
        mIvCoin.startAnimation(mAnimation);
    }

    /**
     * 显示时间奖励
     */
    private void showTimeRewardView() {
        // Brings back the countdown text, hides the banner and clears mIsShowAd, so the runnable
        // can switch to the banner again later.
        tvTimeReward.setVisibility(View.VISIBLE);
        mIvAd.setVisibility(View.GONE);
        canelCoinAnim();
        mIsShowAd = false;
    }

    /**
     * 显示广告位
     */
    private void showAdView() {
        if(!mIsFocus){
            return;
        }
        // The text becomes INVISIBLE rather than GONE, so it keeps its layout space. It also keeps
        // getTimeRewardConfig, which only skips GONE, fetching while the banner shows.
        mIsShowAd = true;
        tvTimeReward.setVisibility(View.INVISIBLE);
        mIvAd.setVisibility(View.VISIBLE);
        canelCoinAnim();
    }

    /**
     * 获取时间奖励配置
     */
    public void getTimeRewardConfig() {
        LogUtils.d(TAG, "getTimeRewardConfig->");
        // No request is made while the text view is GONE, e.g. when the host has hidden the
        // widget's text.
        if(tvTimeReward ==null || tvTimeReward.getVisibility() == View.GONE ) return;
        // When logged out, the ticker stops and the claimable state shows with the coin. The
        // entity is null, so a tap lands in clickTimeReward's token or config checks instead of
        // claiming.
        if(!TaoApplication.getInstance().isLogin()) {
            mTimeRewardEntity = null;
            mHandler.removeCallbacks(mRunable);
            isRunable = false;
            tvTimeReward.setText("领取");
            showTimeRewardView();
            setTimeRewardView(0);
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("token",TaoApplication.getInstance().getToken());
        ApiService.getInstance(context).apiInterface.getNewTimeRewardConfig(StringUtil.getMapToString(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity<TimeRewardEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(BaseEntity<TimeRewardEntity> timeRewardEntityBaseEntity) {
                LogUtils.d(TAG, "getTimeRewardConfig->onNext");
                if(timeRewardEntityBaseEntity.code == 0) {
                    if(timeRewardEntityBaseEntity.data != null){
                        mTimeRewardEntity = timeRewardEntityBaseEntity.data;
                        // The countdown starts from the server's take_time. mNextRewardTime comes
                        // back from preferences and is 0 if no claim was ever saved; with 0 the
                        // banner window in the runnable never opens.
                        mNextRewardTime = SharedPreferencesUtil.getData(context,"TIMEREWARDTAKETIME",0L);
                        // A null window token means the view is not attached; no tick starts then,
                        // which matches onDetachedFromWindow removing ticks.
                        if (!isRunable && getWindowToken() != null) {
                            isRunable = mHandler.post(mRunable);
                        }
                    }
                }else if (timeRewardEntityBaseEntity.code == 142){
                    TaoApplication.getInstance().logOut();
                    ToastUtils.showLong(timeRewardEntityBaseEntity.message);
                }
            }
        });
    }


    /**
     * The activity must be a BaseActivity because of these casts. The progress dialog is dismissed
     * in onCompleted or onError, whichever ends the request.
     */
    public void takeTimeReward(Activity activity) {
        ((BaseActivity)activity).showProgressDialog();
        Map<String,String> map = new HashMap<>();
        map.put("token",TaoApplication.getInstance().getToken());
        ApiService.getInstance(activity).apiInterface.takeNewTimeReward(StringUtil.getMapToString(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity<TakeRewardEntity>>() {
            @Override
            public void onCompleted() {
                ((BaseActivity)activity).dimissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                ((BaseActivity)activity).dimissProgressDialog();
            }

            @Override
            public void onNext(BaseEntity<TakeRewardEntity> takeTimeRewardEntityBaseEntity) {
                if(takeTimeRewardEntityBaseEntity.code == 0){
                    // The ticker stopped itself when take_time reached 0, so it must be posted
                    // again to count down the new wait.
                    if (!isRunable) {
                        isRunable = mHandler.post(mRunable);
                    }
                    String cnt = SharedPreferencesUtil.getData(activity,"TIME_REWARD_COUNT_NEW",0).toString();
                    int time_reward_count_new = Integer.valueOf(cnt);
                    // The server count is compared with the stored value under
                    // TIME_REWARD_COUNT_NEW, which defaults to 0. A match, or a -1 from the
                    // server, marks claiming as over. Example: stored 8 and returned cnt 8 gives
                    // take_time -1, and the next tick shows the finished style and the banner.
                    if(takeTimeRewardEntityBaseEntity.data.cnt != time_reward_count_new && takeTimeRewardEntityBaseEntity.data.take_time !=-1){
                        mTimeRewardEntity.take_time = takeTimeRewardEntityBaseEntity.data.take_time;
                    }else{    //达到每天领取上限
                        mTimeRewardEntity.take_time = -1L;
                    }
                    // The new full wait becomes the banner reference and is saved, so a later
                    // config load uses the same value. Example: a 600 s wait shows the banner from
                    // 590 down to 11 and the text otherwise.
                    mNextRewardTime = mTimeRewardEntity.take_time;
                    //保存下一次的时间
                    SharedPreferencesUtil.saveData(context,"TIMEREWARDTAKETIME",mNextRewardTime);
                    mTimeRewardEntity.reward_type = takeTimeRewardEntityBaseEntity.data.next_type;
                    UserEntity userEntity = TaoApplication.getInstance().getUser_2();
                    // The banner dialog is chosen only when TIP_TEXT is "1" and START_TIMES is
                    // above 1; with the defaults "0" and 0 the coin toast is shown.
                    String tipText = (String)SharedPreferencesUtil.getData(context,"TIP_TEXT","0");
                    if(tipText.equals("1") && (int)SharedPreferencesUtil.getData(context,"START_TIMES",0)>1){
                        showAdDialog(activity,String.valueOf(takeTimeRewardEntityBaseEntity.data.reward),"金币");
                    }else{
                        showRewardDialog(activity,"时段奖励",takeTimeRewardEntityBaseEntity.data.reward);
                    }
                    // The reward is added to the locally cached coin total and saved to the
                    // database after the dialog is chosen; it is not read back from the server.
                    userEntity.setCoin(userEntity.getCoin() + takeTimeRewardEntityBaseEntity.data.reward);
                    DBService.getInstance(activity).saveUser(userEntity);
                }else if(takeTimeRewardEntityBaseEntity.code == 161){
                    showNeedReadDialog(activity);
                }else if (takeTimeRewardEntityBaseEntity.code == 142){
                    TaoApplication.getInstance().logOut();
                    ToastUtils.showLong(takeTimeRewardEntityBaseEntity.message);
                }
            }
        });
    }

    /**
     * 领取时段奖励成功
     */
    private void showRewardDialog(Activity activity, String prefix, int reward) {
        GoldCoinToast goldCoinToast = GoldCoinToast.makeText(activity, reward, Toast.LENGTH_LONG,prefix);
        goldCoinToast.setGravity(Gravity.CENTER,0,0);
        goldCoinToast.show();
    }


    /**
     * Checks run in order: network, login token, loaded config, then take_time. If the config is
     * missing, this tap only starts a fetch and the user must tap again to claim.
     */
    public void clickTimeReward(Activity activity) {
        if(!NetworkUtils.isNetAvailable(activity)){
            ToastUtils.showLong("网络状态不可用");
            return;
        }
        if (TextUtils.isEmpty(TaoApplication.getInstance().getToken())) {
            ((BaseActivity)activity).startActivity(WChatLoginActivity.class);
            return;
        }
        if (mTimeRewardEntity == null) {
            getTimeRewardConfig();
            return;
        }
        canelCoinAnim();
        switch (mDisplayPos){
            case SMALLVIDEO:
                MobclickAgent.onEvent(getContext(),"xiaoshipinshiduanjianglidianjilingqu");
                break;
            case SHORTVIDEO:
                MobclickAgent.onEvent(getContext(),"duanshipinliebiaoshiduanjianglidianjilingqu");
                break;
        }
        // The stored coming text is used as a format string with the stored interval as its
        // argument; text without a specifier shows as is, and the empty default gives an empty
        // dialog.
        if (mTimeRewardEntity.take_time > 0) {//领取时间不为0 提示用户已领取并显示倒计时
            String time_reward_time_interval = SharedPreferencesUtil.getData(activity,"TIME_REWARD_TIEM_INTERVAL_NEW",0).toString();
            Integer interval = Integer.valueOf(time_reward_time_interval);
            String time_reward_coming_text = SharedPreferencesUtil.getData(activity,"TIME_REWARD_COMING_TEXT_NEW","").toString();
            showRedPackDialog(String.format(time_reward_coming_text,interval));
            MobclickAgent.onEvent(getContext(),"shiduandaojishi");
        } else if (mTimeRewardEntity.take_time == -1){//领取结束
            String time_reward_finish_text = SharedPreferencesUtil.getData(activity,"TIME_REWARD_FINISH_TEXT_NEW","").toString();
            showRedPackDialog(time_reward_finish_text);
            MobclickAgent.onEvent(getContext(),"shiduanjieshu");
        }else{//领取奖励
            takeTimeReward(activity);
            MobclickAgent.onEvent(getContext(),"shiduanjianglilingqu");
        }
    }

    /**
     * 显示红包提示窗
     */
    public void showRedPackDialog(String content) {
        // The dialog uses the view's own context and cannot be cancelled, so only its buttons
        // close it.
        View contentView = View.inflate(context, R.layout.dialog_read_reward_hint, null);
        ReadRewardViewHolder readRewardViewHolder = new ReadRewardViewHolder(context, contentView);
        CustomDialog mRewardHintDialog = new CustomDialog(context, contentView, R.style.custom_dialog, 0.6f);
        mRewardHintDialog.setCancelable(false);
        readRewardViewHolder.setTitle("时段奖励");
        readRewardViewHolder.setMessage(content);
        readRewardViewHolder.setOnDialogClickListener(new DialogClickListener() {
            @Override
            public void onClickSure() {
                // Logs an analytics event that depends on the display position; any other position
                // logs nothing before the dismiss.
                switch (mDisplayPos){
                    case SMALLVIDEO:
                        MobclickAgent.onEvent(getContext(),"shiduanjianglidaojishidianji");
                        break;
                    case SHORTVIDEO:
                        MobclickAgent.onEvent(getContext(),"duanshipinliebiaoshiduanjianglidaojishidianji");
                        break;
                }
                mRewardHintDialog.dismiss();
            }

            @Override
            public void onAdClick() {
                mRewardHintDialog.dismiss();
            }

            @Override
            public void onClickCancel(){

            }
        });

        mRewardHintDialog.show();
    }


    /**
     * Any exception while building or showing the dialog is only printed. onClickSure and
     * onClickCancel also call destory on the view holder; onAdClick only dismisses.
     */
    public void showAdDialog(Activity activity, String subtitle, String title) {
        try {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_ad_iconreward,null,false);
            CoinRewardsAdViewHolder timeRewardAdViewHolder = new CoinRewardsAdViewHolder(contentView, activity);
            timeRewardAdViewHolder.setData(subtitle,title);

            CustomDialog mCustomDialog = new CustomDialog(context, contentView, R.style.custom_dialog, 0.8f);
            mCustomDialog.setCancelable(false);

            timeRewardAdViewHolder.setOnDialogClickListener(new DialogClickListener() {
                @Override
                public void onClickSure() {
                    mCustomDialog.dismiss();
                    timeRewardAdViewHolder.destory();
                }

                @Override
                public void onAdClick() {
                    mCustomDialog.dismiss();
                }

                @Override
                public void onClickCancel() {
                    mCustomDialog.dismiss();
                    timeRewardAdViewHolder.destory();
                }
            });

            // The dialog is initialised and shown only while the activity is not finishing, since
            // showing a dialog on a finishing activity can fail.
            if (!activity.isFinishing()) {
                timeRewardAdViewHolder.initData();
                mCustomDialog.show();
                timeRewardAdViewHolder.isShowCloseAnim(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示必须阅读弹窗
     */
    private void showNeedReadDialog(Activity activity){
        // Skipped when the activity is finishing; the dialog's only button dismisses it and logs
        // an event.
        if(!activity.isFinishing()){
            CommonDialog dialog = new CommonDialog(activity);
            dialog.setTitle(getResources().getString(R.string.time_reward_needread_title))
                    .setMessage(getResources().getString(R.string.time_reward_needread_content))
                    .setSureClickListener(getResources().getString(R.string.time_reward_needread), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            MobclickAgent.onEvent(context, "shiduanjiangliyuedutishi");
                        }
                    }).show();
        }
    }

    private Runnable mRunable = new Runnable() {
        @Override
        public void run() {
            // The next tick is posted before anything else, so each branch keeps ticking unless it
            // removes this callback. With a null entity it polls every second until a config
            // arrives.
            mHandler.postDelayed(this, 1000);
            if(mTimeRewardEntity == null) return;
            LogUtils.d(TAG, "take_time:" + mTimeRewardEntity.take_time + " " + mDisplayPos);
            // Claimable: the label is reset and the tick just queued above is removed, ending the
            // loop until a claim restarts it.
            if (mTimeRewardEntity.take_time == 0){
                tvTimeReward.setText("领取");
                mHandler.removeCallbacks(this);
                isRunable = false;
                showTimeRewardView();
                setTimeRewardView(mTimeRewardEntity.take_time);
            }else if(mTimeRewardEntity.take_time == -1){//领取结束
                tvTimeReward.setBackgroundResource(R.drawable.bg_home_timereward_finished);
                tvTimeReward.setText("已结束");
                tvTimeReward.setTextColor(getResources().getColor(R.color.color_white));
                mHandler.removeCallbacks(this);
                showAdView();
                isRunable = false;
            }else{// 只负责正在更新时候
                LogUtils.d(TAG, "mTimeRewardEntity.take_time:" + mTimeRewardEntity.take_time + " mNextRewardTime:" + mNextRewardTime);
                mTimeRewardEntity.take_time = mTimeRewardEntity.take_time - 1;
                canelCoinAnim();
                // Banner window: at least 10 s have passed since the claim and more than 10 s
                // remain. Example: with mNextRewardTime 600, 590 gives 600<=600 and 590>10, so the
                // banner shows; 10 falls through and brings back the text.
                if(mTimeRewardEntity.take_time + 10L  <= mNextRewardTime && mTimeRewardEntity.take_time > 10L){
                    if(!mIsShowAd){
                        showAdView();
                    }
                }else{
                    // At 10 s left the countdown text returns over the banner, and at 5 s a
                    // one-time toast appears; both match only exact values, so each fires once per
                    // countdown.
                    if(mTimeRewardEntity.take_time == 10){
                        showTimeRewardView();
                    }else if(mTimeRewardEntity.take_time == 5){
                        TimeRewardToast.makeText(TaoApplication.getInstance(),Toast.LENGTH_LONG).show();
                    }
                }
                setTimeRewardView(mTimeRewardEntity.take_time);
                // TimeUtils formats the remaining count for display; the text is updated on every
                // tick, even while the banner covers it.
                String timeText = String.valueOf(TimeUtils.getTime(mTimeRewardEntity.take_time));
                tvTimeReward.setText(timeText);
            }

        }
    };

    /**
     * focusList must not be null; an empty list changes nothing, and only the first banner is
     * used. The banner image is loaded with centreInside, and clicks are routed through
     * NoDoubleClickListener.
     */
    public void setFocusList(List<BannerEntity> focusList) {
        if (focusList.size() > 0) {
            BannerEntity bannerEntity = focusList.get(0);
            if(bannerEntity == null) return;
            mIsFocus = true;
            Glide.with(context).load(bannerEntity.focus_pic).apply(new RequestOptions().centerInside()).into(mIvAd);
            mIvAd.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    switch (mDisplayPos){
                        case SMALLVIDEO:
                            MobclickAgent.onEvent(getContext(),"shouyexuanfuguanggaodianji");
                            break;
                        case SHORTVIDEO:
                            MobclickAgent.onEvent(getContext(),"duanshipinliebiaoxuanfuguanggaodianji");
                            break;
                    }
                    // redirect_type 1 opens an in-app screen chosen by channel_id; 2 opens a web
                    // page; anything else shows an upgrade toast.
                    switch (bannerEntity.redirect_type){
                        case 1:
                            /**
                             * 屏蔽当前页面
                             */
                            if (currentType == bannerEntity.channel_id) return;
                            switch (bannerEntity.channel_id) {
                                case 1:
                                    //首页
                                    if (!TaoApplication.getInstance().isLogin()) {
                                        ((BaseActivity)context).startActivityForResult(WChatLoginActivity.class, 101);
                                        return;
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("MAIN_POSIITON_TEXT", R.string.title_home);
                                    ((BaseActivity)context).startActivity(MainActivity.class,bundle);
                                    break;
                                case 2:
                                    if (!TaoApplication.getInstance().isLogin()) {
                                        ((BaseActivity)context).startActivityForResult(WChatLoginActivity.class, 101);
                                        return;
                                    }
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putInt("MAIN_POSIITON_TEXT", 1);
                                    ((BaseActivity)context).startActivity(MainActivity.class,bundle1);
                                    break;
                                case 3:
                                    //任务
                                    if (!TaoApplication.getInstance().isLogin()) {
                                        ((BaseActivity)context).startActivityForResult(WChatLoginActivity.class, 101);
                                        return;
                                    }
                                    Bundle _bundle = new Bundle();
                                    _bundle.putInt("MAIN_POSIITON_TEXT", R.string.title_task);
                                    ((BaseActivity)context).startActivity(MainActivity.class,_bundle);
                                    break;
                                case 4:
                                    //绑定手机号
                                    if (!TaoApplication.getInstance().isLogin()) {
                                        ((BaseActivity)context).startActivityForResult(WChatLoginActivity.class, 101);
                                        return;
                                    }
                                    ((BaseActivity)context).startActivityForResult(BindMobileActivity.class, 101);
                                    break;
                                case 5:
                                    if (!TaoApplication.getInstance().isLogin()) {
                                        ((BaseActivity)context).startActivityForResult(WChatLoginActivity.class, 101);
                                        return;
                                    }
                                    ((BaseActivity)context).startActivityForResult(InvitationActivity.class, 101);
                                    break;
                                case 6:
                                    //我的好友
                                    if (!TaoApplication.getInstance().isLogin()) {
                                        ((BaseActivity)context).startActivityForResult(WChatLoginActivity.class, 101);
                                        return;
                                    }
                                    ((BaseActivity)context).startActivityForResult(MyFriendsActivity.class, 101);
                                    break;
                                case 7:
                                    //提现
                                    if (!TaoApplication.getInstance().isLogin()) {
                                        ((BaseActivity)context).startActivityForResult(WChatLoginActivity.class, 101);
                                        return;
                                    }
                                    ((BaseActivity)context).startActivity(TakeCashActivity.class);
                                    break;
                                case 8:
                                    if (!TaoApplication.getInstance().isLogin()) {
                                        ((BaseActivity)context).startActivityForResult(WChatLoginActivity.class, 101);
                                        return;
                                    }
                                    ((BaseActivity)context).startActivityForResult(InviteCodeActivity.class, 101);
                                    break;
                                default:
                                    ToastUtils.showLong("您当前的版本不支持该功能，请升级到最新版本！");
                                    break;
                            }
                            break;
                        case 2:
                            Intent intent = new Intent();
                            // Only when is_activity is 0 does the intent get a target; for other
                            // values it has no component, and the check below starts nothing.
                            if (bannerEntity.is_activity == 0) { //非活动
                                Bundle bundle = new Bundle();
                                bundle.putString("URL", bannerEntity.url); //封装需要跳转的网页地址
                                intent.putExtras(bundle);
                                intent.setClass(context, WebViewActivity.class);
                            }
                            // FLAG_ACTIVITY_NEW_TASK lets the intent start even when the view's
                            // context is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (intent.getComponent() != null) {
                                context.startActivity(intent);
                            }
                            break;
                        default:
                            ToastUtils.showLong("您当前的版本不支持该功能，请升级到最新版本！");
                            break;
                    }
                }
            });
        }
    }
}
