/*
 * Keeps a process-wide list of open AdActivity pages so they can be closed together. The single
 * manager and the list are both static and created lazily. AdActivity adds itself in onCreate and
 * removes itself in onDestroy, and removeFirstActivity drains the list from the front.
 */
package com.tortelix.all.ad;

import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 内部打开浏览器Activity栈管理
 */
public class AdActivityManager {
    /**
     * Holds the activities in the order they opened. It stays null until the first add.
     */
    private static List<AdActivity> mActivityStack;

    private static AdActivityManager mAdActivityManager;

    /**
     * Returns the one shared manager and creates it only on the first call, despite the name.
     */
    public static AdActivityManager newInstance() {
        if (mAdActivityManager == null) {
            mAdActivityManager = new AdActivityManager();
        }
        return mAdActivityManager;
    }

    public void addActivityToStack(AdActivity mAdActivity) {
        if (mActivityStack == null) {
            mActivityStack = new ArrayList<>();
        }
        mActivityStack.add(mAdActivity);
    }

    public void removeActivityFromStack(AdActivity mAdActivity) {
        if (mActivityStack != null) {
            mActivityStack.remove(mAdActivity);
        }
    }

    /** 从第一个开始依次移除并关闭栈中的activity*/
    public void removeFirstActivity(){
        Log.i("RewardVideoFragment","removeFirstActivity" + (mActivityStack == null ? 0 : mActivityStack.size()));
        if(mActivityStack!=null&&mActivityStack.size()>0){
            // The entry is removed before finish, so the later removeActivityFromStack call from
            // onDestroy finds nothing to remove. With three entries the method runs three times.
            // Below API 17 the entries are dropped without being finished.
            AdActivity activity = mActivityStack.get(0);
            mActivityStack.remove(0);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1&& !activity.isDestroyed()){
                activity.finish();
            }
            if(mActivityStack.size()>0){
                removeFirstActivity();
            }
        }
    }
}
