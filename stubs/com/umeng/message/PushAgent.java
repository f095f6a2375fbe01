// Stand-in for Umeng push (com.umeng.message), which is not served: only the members the project
// calls. Nothing is pushed: enable() answers on the main thread.
// enable() succeeds once UMConfigure.init was given an app key and a push secret, else fails.
package com.umeng.message;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import standin.StandIn;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private volatile boolean enabled;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void enable(final IUmengCallback callback) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (!UMConfigure.isPushConfigured()) {
                    if (callback != null) {
                        callback.onFailure("-1", "UMConfigure.init has no app key or push secret");
                    }
                    return;
                }
                enabled = true;
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }
}
