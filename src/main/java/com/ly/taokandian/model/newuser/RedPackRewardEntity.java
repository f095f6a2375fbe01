/*
 * Tracks a new user's red-pack progress in shared preferences: a cash-out flag, the cash-out
 * reward, accumulated video and lucky scratch rewards, and a count of lucky rewards. Each key is a
 * constant plus an underscore and the current user id, stored under the preference name "today".
 * Writers first require isShowNewUserRedPack and a logged-in user, so nothing is recorded once the
 * task switch is set or on a day other than the user's atime day. Readers only require login and
 * return 0 otherwise.
 */
package com.ly.taokandian.model.newuser;

import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.SwitchInfoEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.TimeUtils;

/**
 * 新人红包奖励
 */

public class RedPackRewardEntity
{
    private static RedPackRewardEntity mRedPackRewardEntity;
    private static final String TAG= RedPackRewardEntity.class.getSimpleName();

    //是否提现
    private static final String  SP_TAKECASH="SP_TAKECASH";
    // 提现奖励
    private static final String  SP_TAKECASH_REWARD="SP_TAKECASH_REWARD";
    //观看视频奖励
    private static final String  SP_VIDEOREWARD="SP_VIDEOREWARD";
    // 幸运刮刮乐
    private static final String SP_LUCKYREWARD = "SP_LUCKYREWARD";
    // 幸运刮刮乐个数
    private static final String SP_LUCKYREWARD_NUM = "SP_LUCKYREWARD_NUM";

    /**
     * Creates the shared instance lazily. The second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static  RedPackRewardEntity getInstance()
    {
        if (mRedPackRewardEntity==null)
        {
            synchronized (RedPackRewardEntity.class)
            {
                if (mRedPackRewardEntity==null)
                {
                    mRedPackRewardEntity=new RedPackRewardEntity();
                }
            }
        }
        return mRedPackRewardEntity;
    }
    /**
     * Falls back to an empty string when no user is loaded, so key building never receives null.
     */
    private String getUserId() {
        UserEntity user= TaoApplication.getInstance().getUser_2();
        if (user!=null)
        {
            return user.getId();
        }
        return "";
    }
    /**
     * 设置提现奖励
     */
    public void saveTakeCashReward(int data) {
        if (!isShowNewUserRedPack())
            return;
        if (!TaoApplication.getInstance().isLogin())
            return;
        // Overwrites the stored reward rather than adding to it, unlike the video and lucky
        // rewards.
        SharedPreferencesUtil.saveDataByName(TaoApplication.getInstance(),"today",SP_TAKECASH_REWARD+"_"+getUserId(), data);
    }


    /**
     * 获取提现奖励
     */
    public int getTakeCashReward()
    {
        if (!TaoApplication.getInstance().isLogin())
            return 0;
        return (int) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(),"today",SP_TAKECASH_REWARD+"_"+getUserId(), 0);
    }


    /**
     * 是否提现
     */
    public void addTakeCash()
    {
        //新人提现红包开关
        if (!isShowNewUserRedPack())
            return;
        if (!TaoApplication.getInstance().isLogin())
            return;

        SharedPreferencesUtil.saveDataByName(TaoApplication.getInstance(),"today",SP_TAKECASH+"_"+getUserId(), 1);

    }

    /**
     * 判断提现
     */
    public int getTakeCash()
    {
        if (!TaoApplication.getInstance().isLogin())
            return 0;

        UserEntity user = TaoApplication.getInstance().getUser_2();
        // A server-side has_cash of 1 takes priority over the local flag, so this returns 1 even
        // if addTakeCash was never called.
        if (user != null && user.has_cash == 1) {
            return 1;

        } else {
            return (int) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(),"today",SP_TAKECASH+"_"+getUserId(), 0);
        }
    }

    /**
     * 观看视频奖励
     */
    public void addVideoReward(int data)
    {
        if (!isShowNewUserRedPack())
            return;
        if (!TaoApplication.getInstance().isLogin())
            return;

        // Read-then-write accumulation: with 30 stored and data 20, the new stored value is 50.
        int singleData=getVideoReward();
        SharedPreferencesUtil.saveDataByName(TaoApplication.getInstance(),"today",SP_VIDEOREWARD+"_"+getUserId(), singleData+data);

    }

    public int getVideoReward()
    {
        if (!TaoApplication.getInstance().isLogin())
            return 0;
        return (int) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(),"today",SP_VIDEOREWARD+"_"+getUserId(), 0);

    }
    /** 幸运刮刮乐
     * 添加 幸运刮刮乐奖励
     *
     * @param data 奖励数量
     */
    public void addLuckyReward(int data) {
        if (!isShowNewUserRedPack())
            return;
        if (!TaoApplication.getInstance().isLogin())
            return;
        // Adds the reward and bumps the count together. With reward 10 stored, count 2 and data 5,
        // the result is reward 15 and count 3.
        int luckyReward = getLuckyReward();
        SharedPreferencesUtil.saveDataByName(TaoApplication.getInstance(),"today", SP_LUCKYREWARD+"_"+getUserId(), data + luckyReward);
        int luckyRewardNum = getLuckyRewardNum();
        SharedPreferencesUtil.saveDataByName(TaoApplication.getInstance(),"today", SP_LUCKYREWARD_NUM+"_"+getUserId(), ++luckyRewardNum);
    }
    /**
     * 获取 幸运刮刮乐 个数
     *
     * @return 刮刮乐个数
     */
    public int getLuckyRewardNum() {
        if (!TaoApplication.getInstance().isLogin())
            return 0;

        return (int) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(),"today", SP_LUCKYREWARD_NUM+"_"+getUserId(), 0);
    }

    /**
     * 获取 幸运刮刮乐 奖励
     *
     * @return 当天 幸运刮刮乐奖励
     */
    public int getLuckyReward() {
        if (!TaoApplication.getInstance().isLogin())
            return 0;
        return (int) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(),"today", SP_LUCKYREWARD+"_"+getUserId(), 0);
    }
    /**
     * 新人红包是否展示，0-展示，1-关闭
     */
    public boolean isShowNewUserRedPack() {
        SwitchInfoEntity switchInfo = TaoApplication.getInstance().getSwitch_info();
        if (switchInfo != null) {
                // When the switch info's task flag is set, the red pack is hidden for every user.
                if (switchInfo.task) {
                return false;
            }
        }
        UserEntity user = TaoApplication.getInstance().getUser_2();
        if (user != null) {
            // Both times are multiplied by 1000, so the server time and user.atime are taken as
            // seconds and compared as milliseconds. Only a user whose atime falls on the server's
            // current day gets past this check.
            if (TimeUtils.isSameDay(TaoApplication.getInstance().getServerTime() * 1000L, user.atime * 1000L)) {
                // Unlike the per-user keys, this key carries no user id; a missing value reads as
                // 0.
                int data = (int) SharedPreferencesUtil.getData(TaoApplication.getInstance(), "SP_NEW_USER_REDPACK_FINISHED", 0);
                if (data == 0) {
                    return true;
                }
            }
        }
        // A null user, a different day or a nonzero finished flag all end here.
        return false;
    }


}
