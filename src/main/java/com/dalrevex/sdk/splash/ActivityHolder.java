package com.dalrevex.sdk.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity in front (the splash SDKs need one), registered on the Application at init.
 */
public class ActivityHolder implements Application.ActivityLifecycleCallbacks {
    private static WeakReference<Activity> current;
    private static Context appContext;

    public static synchronized void register(Context context) {
        if (appContext == context.getApplicationContext()) return;
        appContext = context.getApplicationContext();
        if (appContext instanceof Application) ((Application) appContext).registerActivityLifecycleCallbacks(new ActivityHolder());
    }

    public static Activity getCurrentActivity() {
        return current == null ? null : current.get();
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (getCurrentActivity() == activity) current = null;
    }
}
