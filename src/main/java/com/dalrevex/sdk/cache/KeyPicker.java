package com.dalrevex.sdk.cache;

import android.content.Context;

import com.dalrevex.sdk.GlobalManager;
import com.dalrevex.sdk.entity.ad.AccountKey;
import com.dalrevex.sdk.entity.ad.AdConfig2;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass.PlatFormAccount;
import com.dalrevex.sdk.util.AdStats;

import java.util.List;

/**
 * Picks the key (network ad unit) of a platform for a request: one that is neither taken by the
 * other parallel branch, nor cooling down after a failure, nor inside the platform's cool time.
 * CAROUSEL takes the least used of them, the other modes the first.
 */
public class KeyPicker {

    public AccountKey selectKey(Context context, String slotId, long layerId, AdConfig2 platform) {
        if (platform == null) return null;
        List<AccountKey> keys = platform.getKeys();
        PlatFormAccount.Mode mode = platform.getMode();
        if ((keys == null || keys.size() == 0) && (mode == PlatFormAccount.Mode.INTELLIGENCE || mode == PlatFormAccount.Mode.DEFAULT)) {
            keys = platform.getDefaultKeys();
        }
        if (keys == null) return null;
        AccountKey result = null;
        int resultCount = Integer.MAX_VALUE;
        for (AccountKey key : keys) {
            String k = key.getKey();
            if (GlobalManager.isKeyBlocked(k) || GlobalManager.isInCoolDown(k) || isInCoolTime(context, layerId, k, platform.getCoolTime())) continue;
            if (mode != PlatFormAccount.Mode.CAROUSEL) return key;
            int count = AdStats.getKeyCount(context, layerId, k);
            if (count < resultCount) {
                resultCount = count;
                result = key;
            }
        }
        return result;
    }

    /** True while the key was last requested in this layer less than coolTime seconds ago. */
    public static boolean isInCoolTime(Context context, long layerId, String key, long coolTime) {
        if (coolTime <= 0) return false;
        long last = AdStats.getKeyTime(context, layerId, key);
        return last != 0 && System.currentTimeMillis() - last < coolTime * 1000;
    }
}
