/*
 * Keeps a process-wide map from an adapter key to the AdViewAdapter class that serves it. The
 * first getInstance call builds the one instance and has AdLoader fill the map through
 * registerAdapter. Later calls return that same instance and ignore their context argument.
 */
package com.dalrevex.sdk;

import android.content.Context;

import com.dalrevex.sdk.ad2.AdViewAdapter;
import com.dalrevex.sdk.util.AdLoader;
import com.dalrevex.sdk.util.Logger;

import java.util.HashMap;

public class AdRegistry {
    private static AdRegistry instance = null;
    private HashMap<String, Class<? extends AdViewAdapter>> adapterClasses = null;

    private AdRegistry() {
        this.adapterClasses = new HashMap<>();
    }

    public static AdRegistry getInstance(Context appContext) {
        if (instance == null) {
            instance = new AdRegistry();
            instance.registerAdapters(appContext);
        }
        return instance;
    }

    private void registerAdapters(Context context) {
        AdLoader.loadBaiduAds(context, this);
        AdLoader.loadGdtAds(context, this);
        AdLoader.loadKuaishouAds(context, this);
        AdLoader.loadSnssdkAds(context, this);
        AdLoader.loadTortelixAds(context, this);
    }

    /**
     * A repeated key replaces the class stored earlier.
     */
    public void registerAdapter(String adapterKey, Class<? extends AdViewAdapter> adapterClass) {
        adapterClasses.put(adapterKey, adapterClass);
    }

    /**
     * Returns null for any key that no loader registered.
     */
    public Class<? extends AdViewAdapter> getAdapterClass(String adapterKey) {
        Logger.verbose("AdViewAdRegistry", "adapterClassForAdType(" + adapterKey + ")");
        return adapterClasses.get(adapterKey);
    }
}
