package com.ly.taokandian.view.receiver;

import android.content.Context;
import android.content.BroadcastReceiver;
import android.content.Intent;

import com.ly.taokandian.view.HotSplashManager;

/**
 * "com.action.process" with flag=true is sent (TaoApplication.notifyMainThred) just before the
 * app sends the user elsewhere on purpose (ad click, WeChat authorization, try-play app); the
 * return to the app then shows no hot-start splash, as after a screen off.
 */
public class ProcessReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getBooleanExtra("flag", false)) {
            HotSplashManager.getInstance().setIsScreenOff(true);
        }
    }
}
