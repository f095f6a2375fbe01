// Stand-in for Umeng share/sign-in (com.umeng.socialize), which is not served: only the members the
// project calls.
// isInstall asks the package manager for the platform's app. getPlatformInfo (sign-in) answers on
// the main thread: onStart, then onComplete with a plain profile built from what the app passed (the
// user's ids are derived from the platform's configured app id and this app's package; the tokens
// are new for each sign-in), or onError when the activity is missing or the platform has no app id.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import standin.StandIn;

public class UMShareAPI {
    /** The action reported with a fetched profile. */
    static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private final Context context;
    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        if (activity == null || platform == null) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(final Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                String appId = PlatformConfig.getAppId(platform);
                if (activity == null) {
                    listener.onError(platform, ACTION_GET_PROFILE, new IllegalArgumentException("activity is null"));
                    return;
                }
                if (appId == null || appId.isEmpty()) {
                    listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(platform + " has no app id (PlatformConfig)"));
                    return;
                }
                String userId = UUID.nameUUIDFromBytes((appId + "/" + activity.getPackageName())
                        .getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
                Map<String, String> profile = new HashMap<>();
                profile.put("uid", userId);
                profile.put("openid", userId);
                profile.put("unionid", userId);
                profile.put("access_token", UUID.randomUUID().toString().replace("-", ""));
                profile.put("refreshToken", UUID.randomUUID().toString().replace("-", ""));
                listener.onComplete(platform, ACTION_GET_PROFILE, profile);
            }
        });
    }

    /** Sign-in here never leaves the app, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
