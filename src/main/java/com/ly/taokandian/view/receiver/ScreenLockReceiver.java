/*
 * Reacts to screen on and off broadcasts by setting a screen-off flag on the shared splash
 * manager, then asks the Umeng push agent to enable push and logs only whether that succeeded.
 */
package com.ly.taokandian.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ly.taokandian.view.HotSplashManager;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

public class ScreenLockReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(ScreenLockReceiver.class.getName(),"==================onReceive==");
        // Only the two screen actions touch the flag; any other action goes straight to enabling
        // push.
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            //灭屏
            HotSplashManager.getInstance().setIsScreenOff(true);
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            //开屏
            HotSplashManager.getInstance().setIsScreenOff(true);
        }

        PushAgent.getInstance(context).enable(new IUmengCallback() {
            @Override
            public void onSuccess() {
                Log.i(ScreenLockReceiver.class.getName(),"==================onSuccess==");
            }

            @Override
            public void onFailure(String s, String s1) {
                // A failure is logged with both strings from the callback and is not retried.
                Log.i(ScreenLockReceiver.class.getName(),"==================onFailure====s==="+s+"=========s1==="+s1);
            }
        });
    }
}
