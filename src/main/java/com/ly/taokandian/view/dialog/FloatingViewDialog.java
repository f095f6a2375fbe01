/*
 * Fragment that shows a countdown ring for the small-video reward. handleReward picks one of two
 * rings. The real ring appears for logged-in users. The demo ring appears for new devices with no
 * login. Neither appears when the server switch flags are set. The real ring stores its progress
 * in the application singleton through onProgressUpdate, and play restores it from there. When a
 * round finishes, readReport is sent, and some response codes disable the ring. The demo ring runs
 * from 0 to 20, then from 20 to 100, then opens a one-time tip popup. Closing the tip saves the
 * server time in preferences, and that saved time stops the demo and the tip from appearing again.
 * The host drives the timers through pause and play.
 */
package com.ly.taokandian.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.listener.NoDoubleClickListener;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.ReadFlagEntity;
import com.ly.taokandian.model.ReadRewardEntity;
import com.ly.taokandian.model.SwitchInfoEntity;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.ScreenUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.utils.TimeUtils;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.view.activity.RewardRuleActivity;
import com.ly.taokandian.view.activity.my.WChatLoginActivity;
import com.ly.taokandian.widget.CommonPopupWindow;
import com.ly.taokandian.widget.RewardTimerView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FloatingViewDialog extends Fragment implements View.OnClickListener, RewardTimerView.OnActionListener {
    private static final String TAG = FloatingViewDialog.class.getSimpleName();

    /**
     * Assigned by the view binding when onCreateView binds the root view.
     */
    public RewardTimerView mRewardTimerView;

    public RewardTimerView mDemoRewardtimerview;

    private View rootView;
    private CommonPopupWindow popupWindow;
    /**
     * Set when the demo finishes its second segment, so that play does not restart the demo while
     * the tip is open; clickDemoRewardtimerview clears it.
     */
    private boolean isShowOneCaseTip = false;

    private int locationX;
    private int locationY;
    private int adBtnLocationX;
    private int adBtnLocationY;
    private int demoRound; //0-第一轮 1-第二轮 2-结束
    private float currentDemoProgress; //当前示例倒计时进度

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated tree is cached and reused when the view is created again, but binding and
        // handleReward still run each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_floatingview, container, false);
        }
        ButterKnife.bind(FloatingViewDialog.this, rootView);
        handleReward();
        return rootView;
    }

    /**
     * 暂停
     */
    public void pause() {
        mRewardTimerView.pause();
        mDemoRewardtimerview.pause();
    }

    public void play() {
        // The demo only resumes while it is visible and the tip has not been triggered.
        if (mDemoRewardtimerview.getVisibility() == View.VISIBLE && !isShowOneCaseTip) {
            LogUtils.d(TAG, "onStatePlaying-->currentDemoProgress:" + currentDemoProgress + " demoRound:" + demoRound);
            mDemoRewardtimerview.resume();
            // Progress past 20 means the first segment is done: a saved 35 sets round 1, which
            // resumes with startTimerReward(35, 100, 0.65).
            if (currentDemoProgress > 20 && currentDemoProgress != 100) {
                demoRound = 1;
            }

            if (demoRound == 0 && currentDemoProgress != 100) {
                // The third argument is the share of the segment still left: progress 5 gives (20
                // - 5) / 20 = 0.75.
                mDemoRewardtimerview.startTimerReward(currentDemoProgress, 20f, (20f - currentDemoProgress) / 20f);
            } else if (demoRound == 1) {
                // Restarts only when progress is between 0 and 100, so the remaining share is
                // never negative.
                if ((100f - currentDemoProgress) / 100f >= 0 && currentDemoProgress >= 0)
                    mDemoRewardtimerview.startTimerReward(currentDemoProgress, 100f, (100f - currentDemoProgress) / 100f);
            }
        }

        if (mRewardTimerView.isEnabled()) {
            // The preference value, 10 by default, is what gets passed to startTimerReward.
            int currentProgress = SharedPreferencesUtil.getData(getActivity(), "SMALL_LOAD_SEC", 10);
            mRewardTimerView.resume();
            // Restores the progress that onProgressUpdate saved in the application singleton, so
            // the ring continues where it stopped.
            mRewardTimerView.setProgress(TaoApplication.getInstance().getSmallVideoProgress());
            mRewardTimerView.startTimerReward(currentProgress);
        }
    }

    /**
     * The demo ring's callbacks return early when this is false.
     */
    private boolean isActive = true;

    private void handleReward() {
        mRewardTimerView.setType(1);
        // Both rings start hidden, and the branches below reveal at most one of them.
        mRewardTimerView.setVisibility(View.GONE);
        mDemoRewardtimerview.setVisibility(View.GONE);
        mRewardTimerView.setOnActionListener(this);
        mRewardTimerView.setOnClickListener(this);

        SwitchInfoEntity switchInfoEntity = TaoApplication.getInstance().getSwitch_info();
        // If either server flag is set, the real ring is hidden and disabled, and the demo stays
        // hidden.
        if (switchInfoEntity != null && (switchInfoEntity.video || switchInfoEntity.small_video)) {
            mRewardTimerView.setVisibility(View.GONE);
            mRewardTimerView.setEnabled(false);
            return;
        }

        // A user counts as logged in only with a non-empty token and a user object.
        if (!TextUtils.isEmpty(TaoApplication.getInstance().getToken()) && TaoApplication.getInstance().getUser_2() != null) {
            initRewardTimerView(mRewardTimerView);
        } else {
            if (TaoApplication.getInstance().isNewDevices()) {
                mRewardTimerView.setEnabled(false);
                mRewardTimerView.setVisibility(View.GONE);

                // Skips the demo once the tip's saved time is not earlier than the current server
                // time.
                if (isShowOneCaseTip()) { //显示过小视频一次性教程 则不再显示小视频示例倒计时
                    return;
                }
                mDemoRewardtimerview.setVisibility(View.VISIBLE);
                mDemoRewardtimerview.setProgress(0);
                mDemoRewardtimerview.setOnActionListener(new RewardTimerView.OnActionListener() {

                    @Override
                    public void onAnimFinish() {
                        if (!isActive) {
                            return;
                        }
                        // The first segment ends here (round 0 to 1), and the second segment, 20
                        // to 100, starts with a full share of 1.
                        demoRound++;
                        if (demoRound == 1) {
                            mDemoRewardtimerview.startTimerReward(20f, 100f, 1);
                        }
                    }

                    @Override
                    public void onRoundFinish() {
                        if (!isActive) {
                            return;
                        }
                        // The end of a round moves round 1 to 2, which opens the tip.
                        demoRound++;
                        if (demoRound == 2) {
                            isShowOneCaseTip = true;
                            showOneCaseTip(mDemoRewardtimerview);
                        }
                    }


                    @Override
                    public void onProgressUpdate(float progress) {
                        // Kept so that play can resume the demo from this point.
                        currentDemoProgress = progress;
                    }
                });
                mDemoRewardtimerview.setOnClickListener(v -> {
                    MobclickAgent.onEvent(getActivity(), "xiaoshipinjishiqidianjidenglu");
                    clickDemoRewardtimerview();
                });
            } else {
                mRewardTimerView.setVisibility(View.GONE);
                mRewardTimerView.setEnabled(false);
            }
        }
    }

    private boolean isShowOneCaseTip() {
        // Holds the server time that hideOneCaseTip saved, or 0 if no time was ever saved.
        Long getSameVideoDate = SharedPreferencesUtil.getData(getActivity(), "login_dialog_small_video", (long) 0);
        return TimeUtils.dataToLong(getSameVideoDate) >= TimeUtils.dataToLong(TaoApplication.getInstance().getServerTime());
    }

    private void initRewardTimerView(RewardTimerView mRewardTimerView) {
        if (TaoApplication.getInstance().getUser_2() == null) {
            return;
        }
        // When today's reward is already used up, the ring is still shown but disabled.
        boolean isReceiveReward = isReceiveRewardToAll();
        mDemoRewardtimerview.setVisibility(View.GONE);
        mRewardTimerView.setVisibility(View.VISIBLE);
        if (isReceiveReward) {
            mRewardTimerView.setEnabled(false);
        } else {
            mRewardTimerView.setEnabled(true);
            mRewardTimerView.setProgress(TaoApplication.getInstance().getSmallVideoProgress());
        }
    }

    private boolean isReceiveRewardToAll() {
        if (TaoApplication.getInstance().getUser_2() == null)
            return true;
        // The per-user key holds the server_time saved from a 5001 response; the reward counts as
        // used up while that value, converted by dataToLong, is not below the current server time.
        return TaoApplication.getInstance().getUser_2() != null && TimeUtils.dataToLong(SharedPreferencesUtil.getData(getActivity(), "ALL_SMALLVIDEO_REWARD_OVER_TIME" + TaoApplication.getInstance().getUser_2().id, (long) 0)) >= TimeUtils.dataToLong(TaoApplication.getInstance().getServerTime());
    }

    /**
     * 弹出小视频一次性引导
     */
    public void showOneCaseTip(RewardTimerView mRewardTimerView) {
        if (isShowOneCaseTip()) { //显示过播放一次性教程 则不再显示小视频教程
            return;
        }
        // The popup and its screen position are built only once; later calls reuse the position
        // worked out the first time.
        if (popupWindow == null) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.pop_small_one_cast_tip, null, false);
            View btnClose = v.findViewById(R.id.btn_close);
            View btnBackToList = v.findViewById(R.id.btn_back_to_list);

            popupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(v)
                    .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackGroundLevel(1f)
                    .setOutsideTouchable(false)
                    .create();
            NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    switch (v.getId()) {
                        case R.id.btn_back_to_list:
                            clickDemoRewardtimerview();
                            MobclickAgent.onEvent(getActivity(), "xiaoshipinjishiqiyindaodianjidenglu");
                            break;

                        case R.id.btn_close:
                            MobclickAgent.onEvent(getActivity(), "xiaoshipinjishiqidianjiguanbi");
                            break;
                    }
                    // Either button closes the tip after recording its event.
                    hideOneCaseTip();
                }
            };
            btnClose.setOnClickListener(noDoubleClickListener);
            btnBackToList.setOnClickListener(noDoubleClickListener);

            int[] location = new int[2];
            mRewardTimerView.mCircleProgress.getLocationOnScreen(location);
            // Places the popup to the left of the ring: x is the ring's left edge minus 10dp minus
            // the popup view's measured width, and y is 41dp above the ring's top.
            locationX = location[0] - ScreenUtils.dip2px(getActivity(), 10) - v.getMeasuredWidth();
            locationY = location[1] - ScreenUtils.dip2px(getActivity(), 41);
        }

        popupWindow.showAtLocation(mRewardTimerView.mCircleProgress, Gravity.NO_GRAVITY, locationX, locationY);
    }

    private void clickDemoRewardtimerview() {
        // Clearing the flag lets play resume the demo after the user returns from the login
        // screen.
        isShowOneCaseTip = false;
        startActivity(new Intent(getActivity(), WChatLoginActivity.class));
    }

    /**
     * 隐藏提示
     */
    public void hideOneCaseTip() {
        if (mDemoRewardtimerview == null) {
            return;
        }

        // The demo is hidden and the server time saved only if the popup is actually showing, and
        // that saved time is what isShowOneCaseTip checks.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            mDemoRewardtimerview.setVisibility(View.GONE);
            SharedPreferencesUtil.saveData(getActivity(), "login_dialog_small_video", TaoApplication.getInstance().getServerTime());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_video_reward_rule:
                //查看规则
                startActivity(new Intent(getActivity(), RewardRuleActivity.class));
                break;
        }
    }

    @Override
    public void onRoundFinish() {
        // Skips the report while the host activity is finishing.
        if (getActivity().isFinishing()) {
            return;
        }
        requestReward(mRewardTimerView);
    }

    @Override
    public void onAnimFinish() {

    }

    @Override
    public void onProgressUpdate(float progress) {
        // Saves each progress tick in the application singleton, which play reads back.
        TaoApplication.getInstance().setSmallVideoProgress(progress);
    }

    private void requestReward(RewardTimerView mRewardTimerView) {
        if (TaoApplication.getInstance().getUser_2() == null) {
            return;
        }
        String userId = TaoApplication.getInstance().getUser_2().id;
        ReadFlagEntity readFlagEntity = new ReadFlagEntity(System.currentTimeMillis() + "", "1", "", String.valueOf(System.currentTimeMillis() / 1000), "fanwen");
        Map<String, String> params = new HashMap<>();
        params.put("token", TaoApplication.getInstance().getToken());
        params.put("data_info", StringUtil.objToJson(readFlagEntity));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The request runs on the io scheduler and delivers on the main thread; errors and
        // completion are ignored.
        ApiService.getInstance(getActivity())
                .apiInterface.readReport(StringUtil.getMapToString(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<ReadRewardEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseEntity<ReadRewardEntity> response) {
                // Code 0 and any code not listed leave the ring as it is. 5002 disables it. 5001
                // also saves the server time, which makes isReceiveRewardToAll return true later.
                // 5003 disables it and shows the message. 142 logs out, disables the ring and
                // shows the message.
                if (response != null && response.code != 0) {
                    if (response.code == 5002) {
                        mRewardTimerView.setEnabled(false);
                    } else if (response.code == 5001) { //本日已领取小视频时长奖励
                        mRewardTimerView.setEnabled(false);
                        SharedPreferencesUtil.saveData(getActivity(), "ALL_SMALLVIDEO_REWARD_OVER_TIME" + userId, response.server_time);
                    } else if (response.code == 5003) {
                        mRewardTimerView.setEnabled(false);
                        ToastUtils.showShort(response.message);
                    } else if (response.code == 142) {
                        TaoApplication.getInstance().logOut();
                        mRewardTimerView.setEnabled(false);
                        ToastUtils.showShort(response.message);
                    }
                }
            }
        });
    }
}
