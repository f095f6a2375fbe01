/*
 * Decides, when the app comes back to the foreground, whether to open WelcomeActivity as a
 * hot-start splash marked with the HOT_START extra. Callers set the static flags (ad allowed,
 * screen was off) and then call showSplashAd with the current activity. The splash opens only when
 * both flags allow it and a random draw falls below the stored percentage. After it opens, ads
 * stay off until they are enabled again.
 */
package com.ly.taokandian.view;

import android.app.Activity;
import android.content.Intent;

import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.view.activity.WelcomeActivity;

import java.lang.ref.WeakReference;

/**
 * @description 热启动闪屏管理类
 */

public class HotSplashManager {

    public static final String HOT_START = "HOT_START";
    private static WeakReference<Activity> mActivity;
    /**
     * 是否允许显示广告
     */
    private static boolean canShowSplashAd = true;


    /**
     * Set when the screen goes off, it blocks exactly one showSplashAd call, and that call then
     * clears it.
     */
    private static boolean isScreenOff;

    private static HotSplashManager instance;

    public static HotSplashManager getInstance() {
        if (instance == null) {
            instance = new HotSplashManager();
        }
        return instance;
    }

    public void canShowSplashAd(boolean canShowSplashAd) {
        HotSplashManager.canShowSplashAd = canShowSplashAd;
    }

    public void setIsScreenOff(boolean isScreenOff){
        HotSplashManager.isScreenOff = isScreenOff;
    }

    public void showSplashAd(Activity activity){
        if (activity == null){
            return;
        }
        mActivity = new WeakReference<>(activity);
        if (canShowSplashAd&&!isScreenOff&&getSplashShowProbability(mActivity.get())) {
            Intent intent = new Intent(mActivity.get(), WelcomeActivity.class);
            intent.putExtra(HOT_START,true);
            mActivity.get().startActivity(intent);
            mActivity.get().overridePendingTransition(0,0);
            // Blocks repeat launches until canShowSplashAd(true) is called again.
            canShowSplashAd = false;
        }
        if (isScreenOff){
            isScreenOff = false;
        }
    }


    /**
     * 根据概率获取是否显示广告
     */
    private boolean getSplashShowProbability(Activity activity) {
        // 获取配置概率
        int config = SharedPreferencesUtil.getData(activity, "PROB", -1);
        // 如果配置为负数，不显示splash
        if (config < 0) {
            return false;
        }

        // 随机生成概率，与配置的数据比较，如果小于配置的概率，则显示，反之不显示
        int p = (int) (Math.random() * 100);
        LogUtils.i(HotSplashManager.class.getName(),"-=================p==="+p);

        // For example, config 30 shows the splash when p is 0 to 29, about 30% of calls, and
        // config 100 or more always shows it.
        boolean result = p < config;

        return result;
    }

}
