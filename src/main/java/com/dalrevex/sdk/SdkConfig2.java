/*
 * Collects app id, channel, debug and enabled flags through a Builder. build() requires a context,
 * fills the app key from manifest meta-data when none was set, and then copies the builder's
 * fields into the config. After that, debug and enabled can still be changed on the config.
 */
package com.dalrevex.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalrevex.sdk.util.Logger;

/**
 * 添加App广告配置
 */
public class SdkConfig2 {

    private static final String TAG = "SDKConfig";


    private final Context context;

    public final String appId;
    public final String channel;
    public boolean debug;

    /**
     * 是否启动SDK，默认true
     */
    public boolean enabled;

    private SdkConfig2(Builder builder) {
        context = builder.context;
        appId = builder.appKey;
        channel = builder.channel;
        debug = builder.debug;
        enabled = builder.enabled;
    }

    public static class Builder {
        private Context context;
        private String appKey;
        private boolean debug;
        /**
         * Channel defaults to the empty string, which SdkInitializer.initialize rejects, so
         * callers must set it.
         */
        private String channel = "";
        private boolean enabled = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 未设置 appKey 时从 AndroidManifest.xml 的 meta-data 读取 UNION_APP_KEY
         */
        private void loadAppKeyFromManifest() {
            // A key set through setAppKey takes precedence; the manifest is read only when the key
            // is null or empty.
            if (!TextUtils.isEmpty(this.appKey)) {
                return;
            }
            try {
                Bundle data = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData;
                // A missing meta-data bundle makes this throw NullPointerException. That
                // exception, the IllegalArgumentException below and any lookup failure are all
                // caught and only printed, so build still proceeds with an appKey that may be null
                // or empty.
                this.appKey = data.getString("UNION_APP_KEY");
                if(TextUtils.isEmpty(this.appKey)){
                    throw new IllegalArgumentException("UNION_APP_KEY not found! Please in AndroidManifest.xml configuration");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Builder setAppKey(String key) {
            appKey = key;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public SdkConfig2 build() {
            // Without a context nothing can be read, so null is returned instead of a config, and
            // callers must check for it.
            if (this.context == null) {
                Logger.error(TAG, "context is null");
                return null;
            }
            this.loadAppKeyFromManifest();
            return new SdkConfig2(Builder.this);
        }
    }
}
