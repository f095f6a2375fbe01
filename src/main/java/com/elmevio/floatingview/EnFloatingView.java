/*
 * Runs a floating reading-reward widget made of a progress ring, a round/limit label and a
 * red-envelope icon. onProgressUpdate keeps ring progress in the application object, and
 * resumeRewardTimer continues each step from that value. When a round ends, one of two things
 * happens: either reading progress is reported to the server, which pays coins and advances the
 * round, or, on the last round of a cycle, the ring is swapped for the envelope. Tapping the
 * envelope requests a reward and shows a popup, which can lead to a rewarded video and a doubled
 * second request before the ring returns. Round and envelope counts persist in the "today"
 * preference group, and two token counters drop stale delayed callbacks.
 */
package com.elmevio.floatingview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.ly.taokandian.R;
import com.ly.taokandian.admanager.AdManager;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.listener.RewardVideoListener;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.ReadFlagEntity;
import com.ly.taokandian.model.ReadRewardEntity;
import com.ly.taokandian.model.newuser.RedPackRewardEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.ClickEventUtil;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.RxTimer;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.utils.TimeUtils;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.utils.database.DBService;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;
import com.ly.taokandian.view.dialog.viewholder.RewardWindowHolder;
import com.ly.taokandian.widget.RewardTimerView;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import rx.Subscriber;

public class EnFloatingView extends FloatingMagnetView implements RewardTimerView.OnActionListener {

    /**
     * Used for preferences, network calls and popups; the popup and ad paths cast it to Activity,
     * so it must be one when they run.
     */
    private Context context;
    private final TextView countTextView;
    /**
     * 1-based round within the current envelope cycle; advanceReward wraps it to 1 after the limit
     * and persists it.
     */
    private int rewardCount;
    /**
     * Rounds per cycle, recomputed by updateCountText from the first-cycle or later-cycle
     * preference depending on redEnvelopeCount.
     */
    private int rewardLimit;
    private String videoId;

    private final ImageView envelopeView;
    /**
     * Envelopes earned today; zero selects the first-cycle limit.
     */
    private int redEnvelopeCount;

    private final RewardTimerView timerView;
    /**
     * Compared with 0 to decide whether payouts are also added to the RedPackRewardEntity tally.
     */
    private int rewardMode;
    private final String tag = EnFloatingView.class.getSimpleName();
    /**
     * Bumped on every shakeView call; a pending re-shake fires only if its captured value is still
     * current, so only the newest shake chain keeps repeating.
     */
    private int shakeToken;
    /**
     * Bumped by resumeRewardTimer and resetRewardTimer so a delayed second leg from an older
     * resume is dropped.
     */
    private int resumeToken;

    public EnFloatingView(Context context) {
        this(context, R.layout.en_floating_view);
        this.context = context;
    }

    /**
     * Inflates the layout into this view, routes the ring's round callbacks here and restores
     * today's counts, which default to round 1 and no envelopes.
     */
    public EnFloatingView(final Context context, int resId) {
        super(context, null);
        this.context = context;
        inflate(context, resId, this);
        timerView = findViewById(R.id.rewardtimerview);
        timerView.setOnActionListener(this);

        envelopeView = findViewById(R.id.iv_red_envelope);
        // Stops and resets the ring, hides both views and requests the non-doubled reward; the
        // shown flag is cleared at once so initRewardTimerView will not show the envelope again,
        // and the error path sets it back.
        envelopeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickEventUtil.event("yuedujianglihongbaocishu");
                timerView.pause();
                resetRewardTimer();
                timerView.setVisibility(GONE);
                envelopeView.setVisibility(GONE);
                envelopeView.clearAnimation();
                requestRedEnvelope(0);
                SharedPreferencesUtil.saveDataByName(context, "today", "SP_READ_RED_ENVELOPE_ISSHOW", 0);
            }
        });

        this.countTextView = findViewById(R.id.tv_count);
        this.rewardCount = (int) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(), "today", "SP_READ_REWARD_NUM", 1);
        this.redEnvelopeCount = (int) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(), "today", "SP_READ_RED_ENVELOPE_NUM", 0);
        // The round limit is loaded with the counts, so a view nothing refreshes (the news pages) has it too.
        updateCountText();
    }

    /**
     * Outside click listeners go to the ring only, leaving the envelope's own listener in place.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        timerView.setOnClickListener(l);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public RewardTimerView getRewardTimerView() {
        return this.timerView;
    }

    /**
     * The re-shake chain stops once the view detaches, so reattaching restarts it when the
     * envelope is visible.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (envelopeView.getVisibility() == VISIBLE) {
            shakeView(envelopeView);
        }
    }

    /**
     * Shows and enables the ring. If automatic rewards are switched off, the user is logged in and
     * today's flag marks a pending envelope, the envelope is shown instead and starts shaking
     * after 2 s.
     */
    public void initRewardTimerView() {
        LogUtils.d(tag, "initRewardTimerView->isLogin:" + TaoApplication.getInstance().isLogin());

        if (timerView == null) return;
        timerView.setVisibility(VISIBLE);
        timerView.setEnabled(true);
        updateCountText();

        if (!TaoApplication.getInstance().getSwitch_info().automatic_reward && ((int) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(), "today", "SP_READ_RED_ENVELOPE_ISSHOW", 0)) == 1 && TaoApplication.getInstance().isLogin()) {
            envelopeView.setVisibility(VISIBLE);
            new RxTimer().timer(2000, new RxTimer.RxAction() {
                @Override
                public void action(long number) {
                    shakeView(envelopeView);
                }
            });
            timerView.setVisibility(GONE);
        }
    }

    /**
     * Rotates the view 0 to 10 degrees about its centre, five back-and-forth cycles in one second,
     * then schedules the next shake 11 s later while the view stays attached and visible.
     */
    public void shakeView(final View view) {
        Animation shakeAnimation = new RotateAnimation(0f, 10f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shakeAnimation.setInterpolator(new CycleInterpolator(5));
        shakeAnimation.setDuration(1000);
        view.startAnimation(shakeAnimation);
        final int token = ++shakeToken;

        if (view.getVisibility() == VISIBLE) {
            new RxTimer().timer(11 * 1000, new RxTimer.RxAction() {
                @Override
                public void action(long number) {
                    if (token == shakeToken && view.isAttachedToWindow() && view.getVisibility() == VISIBLE) {
                        shakeView(view);
                    }
                }
            });
        }
    }

    /**
     * With limit 5, a count of 5 becomes 6, which reaches limit + 1, so the count wraps to 1 and
     * an envelope is added and shown while the ring hides. A count of 3 just becomes 4 and clears
     * the shown flag.
     */
    private void advanceReward() {
        rewardCount++;
        if (rewardCount >= rewardLimit + 1) {
            rewardCount = 1;
            redEnvelopeCount++;
            SharedPreferencesUtil.saveDataByName(context, "today", "SP_READ_RED_ENVELOPE_NUM", redEnvelopeCount);
            SharedPreferencesUtil.saveDataByName(context, "today", "SP_READ_RED_ENVELOPE_ISSHOW", 1);
            envelopeView.setVisibility(VISIBLE);
            shakeView(envelopeView);
            timerView.setVisibility(GONE);
        } else {
            SharedPreferencesUtil.saveDataByName(context, "today", "SP_READ_RED_ENVELOPE_ISSHOW", 0);
        }
        SharedPreferencesUtil.saveDataByName(context, "today", "SP_READ_REWARD_NUM", rewardCount);
    }

    /**
     * True on the last round of the cycle, so onRoundFinish grants the envelope instead of
     * reporting progress.
     */
    private boolean isRewardFinished() {
        return rewardCount == rewardLimit;
    }

    /**
     * Shows the label only to logged-in users and renders it as round/limit, e.g. "3/5". The limit
     * source switches once an envelope exists, so this must run again after redEnvelopeCount
     * changes.
     */
    public void updateCountText() {
        if (!TaoApplication.getInstance().isLogin()) {
            countTextView.setVisibility(GONE);
        } else {
            countTextView.setVisibility(VISIBLE);
        }
        LogUtils.i(tag, "updateCountTv->readRedEnvelopeNum:" + redEnvelopeCount);
        if (redEnvelopeCount == 0) {
            this.rewardLimit = (int) SharedPreferencesUtil.getData(TaoApplication.getInstance(), "SP_READ_DAY_FIRST_TIMES", 0);
        } else {
            this.rewardLimit = (int) SharedPreferencesUtil.getData(TaoApplication.getInstance(), "SP_READ_DAY_REMAIN_TIMES", 0);
        }
        countTextView.setText(String.format("%d/%d", rewardCount, rewardLimit));
    }

    /**
     * True with no user, or when the per-user time saved from a 5001/102 report reply is at or
     * after the current server time.
     */
    private boolean isRewardExpired() {
        if (TaoApplication.getInstance().getUser_2() == null) {
            return true;
        } else if (TaoApplication.getInstance().getUser_2() != null && TimeUtils.dataToLong((Long) SharedPreferencesUtil.getData(TaoApplication.getInstance(), "ALL_SMALLVIDEO_REWARD_OVER_TIME" + TaoApplication.getInstance().getUser_2().id, 0L)) >= TimeUtils.dataToLong(TaoApplication.getInstance().getServerTime())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each step adds 100/total * step + 0.5 percent. With total 30, step 10 and progress 80, the
     * target is about 113.8. The ring then runs 80 to 100 in (int)(20/100*30) = 6 s. For logged-in
     * users, a delayed leg then resets to 0 and runs 0 to 13.8 over the remaining 4 s.
     */
    public void resumeRewardTimer() {
        LogUtils.i(tag, "resume->:" + timerView.getVisibility());

        // A hidden ring, because the envelope is showing or reporting was stopped, is left
        // untouched.
        if (timerView.getVisibility() == GONE) return;

        timerView.setMsg("");
        // A ring disabled by a stopping server code only gets its message cleared.
        if (timerView.isEnabled()) {
            final int token = ++resumeToken;
            // With both values at their default of 10, the step is exactly 100.5 percent, so every
            // start overshoots and splits into two legs.
            int total_times = (int) SharedPreferencesUtil.getData(TaoApplication.getInstance(), "SP_READ_ALL_READ_LOAD_SEC", 10);
            int stepSeconds = (int) SharedPreferencesUtil.getData(TaoApplication.getInstance(), "SP_READ_SINGLE_READ_LOAD_SEC", 10);
            float from = TaoApplication.getInstance().getSmallVideoProgress();
            float to = (100 / (float) total_times) * stepSeconds + 0.5f + from;

            timerView.resume();
            timerView.setProgress(from);
            int timerSeconds = stepSeconds;
            if (to > 100) {
                float overProgress = to - 100;
                float currProgress = 100 - from;
                int stepSecoindsT = (int) (currProgress / 100.0 * total_times);
                LogUtils.i(tag, "overProgress:" + overProgress + " currProgress:" + currProgress + " stepSecoindsT:" + stepSecoindsT);
                final float finalOverProgress = overProgress;
                final int finalStepSecoindsT = stepSecoindsT;
                if (TaoApplication.getInstance().isLogin()) {
                    // after the current round ends, continue the remainder from zero
                    new RxTimer().timer(stepSecoindsT * 1000, new RxTimer.RxAction() {
                        @Override
                        public void action(long number) {
                            // Skipped if a newer resume or a reset happened, or the ring was
                            // hidden, during the wait.
                            if (token != resumeToken || timerView.getVisibility() != VISIBLE) return;
                            TaoApplication.getInstance().setSmallVideoProgress(0);
                            timerView.setProgress(0);
                            timerView.startTimerReward(0, finalOverProgress, stepSeconds - finalStepSecoindsT, !TaoApplication.getInstance().isLogin());
                        }
                    });
                }
                // The first leg is capped at 100 and given only the seconds left in the current
                // round.
                to = 100;
                timerSeconds = stepSecoindsT;
            }
            LogUtils.i(tag, "progress:" + from + " to:" + to + " stepSeconds:" + timerSeconds);
            timerView.startTimerReward(from, to, timerSeconds, !TaoApplication.getInstance().isLogin());
        }
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Returns to round 1 at zero progress, both locally and in the shared progress, and bumps
     * resumeToken so a pending second leg cannot restart the ring.
     */
    public void resetRewardTimer() {
        if (timerView != null) {
            TaoApplication.getInstance().setSmallVideoProgress(0);
            resumeToken++;
            this.rewardCount = 1;
            timerView.setProgress(0);
            timerView.setMsg("");
            updateCountText();
        }
    }

    @Override
    public void onAnimFinish() {
        // 动画结束时的回调
    }

    /**
     * Called by the ring when a step ends: logged-in users get the envelope on the last round or
     * report progress otherwise; guests only see a login prompt.
     */
    @Override
    public void onRoundFinish() {
        if (timerView != null) {
            if (TaoApplication.getInstance().isLogin()) {
                if (isRewardFinished()) {
                    advanceReward();
                } else {
                    reportReadProgress();
                }
            } else {
                timerView.setMsg("登录领取现金红包");
            }
        }
    }

    /**
     * Stored application-wide so the next resumeRewardTimer starts from here.
     */
    @Override
    public void onProgressUpdate(float pro) {
        TaoApplication.getInstance().setSmallVideoProgress(pro);
    }

    /**
     * isDouble 1 marks the doubled request made after the rewarded video. The call needs a user
     * and a context, runs on the io scheduler and replies on the main thread.
     */
    private void requestRedEnvelope(final int isDouble) {
        if (TaoApplication.getInstance().getUser_2() == null) {
            return;
        }
        if (context == null) return;

        Map<String, String> params = new HashMap<>();
        params.put("token", TaoApplication.getInstance().getToken());
        params.put("double", String.valueOf(isDouble));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        ApiService.getInstance(context).apiInterface.readRedEnvelope(StringUtil.getMapToString(params))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed first request restores the envelope and its flag so it can be tapped
                // again; a failed doubled request just restores the ring.
                if (isDouble == 1) {
                    restoreTimerView();
                } else {
                    envelopeView.setVisibility(VISIBLE);
                    SharedPreferencesUtil.saveDataByName(context, "today", "SP_READ_RED_ENVELOPE_ISSHOW", 1);
                }
            }

            @Override
            public void onNext(Object entity) {
                handleEntity((BaseEntity<ReadRewardEntity>) entity);
            }

            // For the doubled request the ring comes back at once, whatever the reply holds.
            private void handleEntity(BaseEntity<ReadRewardEntity> entity) {
                if (isDouble == 1) {
                    restoreTimerView();
                }

                if (entity == null) {
                    return;
                }

                if (entity.code == 0) {
                    ReadRewardEntity data = entity.data;
                    if (data != null && data.num > 0) {
                        if (rewardMode == 0) {
                            RedPackRewardEntity.getInstance().addVideoReward(data.num);
                        }
                        // A first reply with reward_double 1 maps to 0, which selects the
                        // double-offer layout. Any other first reply, and every doubled reply,
                        // maps to 1, the plain layout.
                        int isDoubleT = isDouble;
                        if (isDouble != 1) {
                            isDoubleT = entity.data.reward_double == 1 ? 0 : 1;
                        }
                        LogUtils.i(tag, "isDouble:" + isDouble + " isDoubleT:" + isDoubleT + " reward_double:" + entity.data.reward_double);
                        showRewardPopup(data.num, isDoubleT, isDouble == 1);
                    }
                } else {
                    // Any non-zero code ends the flow: the ring returns and the server message is
                    // toasted.
                    restoreTimerView();
                    ToastUtils.showShort(entity.message);
                }
            }
        });
    }

    /**
     * Adds the reward to the cached user's coins, saves the user and queues a non-cancelable
     * popup. Its double button plays the rewarded video. Its close button restores the ring
     * directly after a doubled reward (beFull), otherwise it may first show a full-screen ad.
     */
    private void showRewardPopup(int reward, int isDouble, boolean beFull) {
        UserEntity user = TaoApplication.getInstance().getUser_2();
        user.coin = user.getCoin() + reward;
        TaoApplication.getInstance().saveUser(user);

        PopUpWindowUtil.Builder builder = new PopUpWindowUtil.Builder((Activity) context);
        Map<String, Object> data = new HashMap<>();
        data.put("title", "恭喜获得");
        data.put("reward", reward);
        data.put("coin", user.coin);
        data.put("double", isDouble == 0);
        PopUpWindowUtil.PopUpWindow window1 = builder.setCancelable(false)
                .create(new RewardWindowHolder(context, data, isDouble == 0 ? R.layout.popupwindow_reward_double : R.layout.popupwindow_reward_normal), integer -> {
                    if (integer == R.id.btn_popupwindow_reward_double) {
                        ClickEventUtil.event("yuedujianglifanbeicishu");
                        showRewardVideoAd();
                    } else if (integer == R.id.tv_popupwindow_reward_close) {
                        ClickEventUtil.event("yuedujiangliguanbicishu");
                        if (!beFull) {
                            showFullScreenAd();
                        } else {
                            restoreTimerView();
                        }
                    }
                    return true;
                });
        PopUpWindowUtil.getInstance().insertPop(window1, false);
    }

    private void restoreTimerView() {
        timerView.setVisibility(VISIBLE);
        envelopeView.setVisibility(GONE);
        updateCountText();
    }

    /**
     * Off when the status preference is 0. Otherwise a draw of 1..100 passes when it is at most
     * the rate: a rate of 30 gives about a 30% chance, 0 never passes and 100 always does.
     */
    private boolean shouldShowFullScreenAd() {
        if ((int) SharedPreferencesUtil.getData(TaoApplication.getInstance(), "SP_COIN_FULL_SCREEN_STATUS", 0) == 0) {
            return false;
        }

        int rate = (int) SharedPreferencesUtil.getData(TaoApplication.getInstance(), "SP_COIN_FULL_SCREEN_RATE", 0);
        int nextInt = new Random().nextInt(100) + 1;
        return nextInt <= rate;
    }

    /**
     * The ring returns either way: at once when no ad is due, otherwise when the ad closes.
     */
    public void showFullScreenAd() {
        if (!shouldShowFullScreenAd()) {
            restoreTimerView();
            return;
        }

        AdManager.getInstance().loadFullVideoAd((Activity) context, "YOUR_FULL_VIDEO_AD_ID", new RewardVideoListener() {

            @Override
            public void onRewardVideo() {

            }

            @Override
            public void onRewardAdClose() {
                restoreTimerView();
            }
        });
    }

    /**
     * Closing the rewarded video sends the doubled request, whether or not the reward callback
     * fired.
     */
    public void showRewardVideoAd() {
        AdManager.getInstance().loadRewardVideoAd((Activity) context, "YOUR_REWARD_VIDEO_AD_ID", new RewardVideoListener() {
            @Override
            public void onRewardVideo() {

            }

            @Override
            public void onRewardAdClose() {
                requestRedEnvelope(1);
            }
        });
    }

    /**
     * 上报阅读进度
     */
    private void reportReadProgress() {
        // Needs a user and a context; failures are ignored, so the round is neither paid nor
        // advanced.
        if (TaoApplication.getInstance().getUser_2() == null) {
            return;
        }
        if (context == null) return;

        // An empty video id is replaced by the current millisecond time so the report still
        // carries one.
        if (StringUtils.isEmpty((CharSequence) videoId)) {
            videoId = "" + System.currentTimeMillis();
        }
        String userId = TaoApplication.getInstance().getUser_2().id;
        // The payload timestamp is in seconds, while the request timestamp below is in
        // milliseconds.
        ReadFlagEntity popflag = new ReadFlagEntity(videoId, "1", "", String.valueOf(System.currentTimeMillis() / 1000), "ks");
        Map<String, String> params = new HashMap<>();
        params.put("token", TaoApplication.getInstance().getToken());
        params.put("data_info", StringUtil.objToJson(popflag));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        ApiService.getInstance(context).apiInterface.readReport(StringUtil.getMapToString(params))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(Object response) {
                handleEntity((BaseEntity<ReadRewardEntity>) response);
            }

            private void handleEntity(BaseEntity<ReadRewardEntity> response) {
                if (response == null) {
                    return;
                }

                // A payout is added to the cached user's coins and written to the database, then
                // the ring shows the amount and the round advances. updateCountText follows
                // because advanceReward does not refresh the label.
                if (response.code == 0) {
                    ReadRewardEntity data = response.data;
                    if (data != null && data.num > 0) {
                        if (rewardMode == 0) {
                            RedPackRewardEntity.getInstance().addVideoReward(data.num);
                        }
                        UserEntity user = TaoApplication.getInstance().getUser_2();
                        user.coin += data.num;
                        DBService.getInstance(context).updateUser(user);
                        timerView.showRewardToast(data.num, 0);
                        advanceReward();
                        updateCountText();
                    }
                } else if (response.code == 5002) {
                    timerView.setVisibility(GONE);
                    timerView.setMsg(response.message);
                    timerView.setEnabled(false);
                } else if (response.code == 5001 || response.code == 102) { //过期
                    timerView.setVisibility(GONE);
                    timerView.setMsg(response.message);
                    timerView.setEnabled(false);
                    SharedPreferencesUtil.saveData(context, "ALL_SMALLVIDEO_REWARD_OVER_TIME" + userId, response.server_time);
                } else if (response.code == 5003) {
                    timerView.setVisibility(GONE);
                    timerView.setMsg(response.message);
                    timerView.setEnabled(false);
                    ToastUtils.showShort(response.message);
                } else if (response.code == 142) {//被踢下线
                    TaoApplication.getInstance().logOut();
                    timerView.setMsg(response.message);
                    timerView.setEnabled(false);
                    ToastUtils.showShort(response.message);
                } else {
                    // Any other code only shows the message; the ring stays enabled.
                    timerView.setMsg(response.message);
                }
            }
        });
    }
}
