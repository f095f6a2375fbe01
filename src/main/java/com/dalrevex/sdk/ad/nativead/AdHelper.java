package com.dalrevex.sdk.ad.nativead;

import android.app.Activity;
import android.content.Context;

import com.dalrevex.sdk.splash.ActivityHolder;

/**
 * The context the native template SDKs build their views with: the activity in front, else the
 * application.
 */
public class AdHelper {
    public static Context getContext() {
        Activity activity = ActivityHolder.getCurrentActivity();
        return activity != null ? activity : ActivityHolder.getAppContext();
    }
}
