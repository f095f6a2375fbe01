/*
 * Background worker that keeps preload slots filled. Each pass collects the preload items whose
 * key is neither in flight nor loaded, skips disabled or cooling items, marks the rest in flight
 * and asks the per-type manager to preload them. Between passes it waits up to 30 seconds on its
 * own monitor, and wakeUp notifies that monitor to start the next pass early. CacheAdManager
 * creates one instance and submits it to the IO executor.
 */
package com.dalrevex.sdk.cache;

import android.content.Context;

import com.dalrevex.sdk.GlobalManager;
import com.dalrevex.sdk.ad.AdItem;
import com.dalrevex.sdk.ad.InterstitialManager;
import com.dalrevex.sdk.ad.DrawNativeAdManager;
import com.dalrevex.sdk.ad.NativeTemplateManager;
import com.dalrevex.sdk.ad.RewardVideoManager;
import com.dalrevex.sdk.entity.AdGroup;
import com.dalrevex.sdk.event.ThreadPools;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass;
import com.dalrevex.sdk.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class CacheAdThread extends Thread {

    private Context context;
    /**
     * Checked before each pass; the loop runs while it is false.
     */
    private boolean closed = false;

    public CacheAdThread(Context context) {
        this.context = context;
    }

    /**
     * Swaps the item's group for the one returned by forRequest with the item's ad type value
     * before preloading. Splash items have no case here and are not preloaded by this thread.
     */
    private void handleKey(AdItem item, boolean isTest) {
        AdGroup adGroup = item.getEntity().forRequest(item.getAdTypeValue());
        item.setEntity(adGroup);
        Logger.verbose("CacheAdThread", "handleKey(" + item.getAdTypeValue() + "," + isTest + ")");
        InitResponseOuterClass.AdType.Type type = item.getAdType();
        switch (type) {
            case MOTIVATIONAL_VIDEO:
                RewardVideoManager.getInstance(context, item.getAdTypeValue()).preload(item.getEntity(), isTest);
                break;
            case INFORMATION_FLOW:
                NativeTemplateManager.getInstance(context, item.getAdTypeValue()).preload(item.getEntity(), isTest);
                break;
            case DRAW_INFORMATION_FLOW:
                DrawNativeAdManager.getInstance(context, item.getAdTypeValue()).preload(item.getEntity(), isTest);
                break;
            case PLUG_IN_SCREEN:
                InterstitialManager.getInstance(context, item.getAdTypeValue()).preload(item.getEntity(), isTest);
                break;
            default:
        }
    }

    @Override
    public void run() {
        while (!closed) {
            // Holding the monitor for the whole pass lets wait release it, so a wakeUp call can
            // only get in during the wait.
            synchronized (this) {
                List<AdItem> supportItems = new ArrayList<>();
                for (AdItem item : CacheAdManager.getInstance().getPreloadAds()) {
                    if (!CacheAdManager.getInstance().hasCache(item.getPriceText(), item.getSortIndex(), item.getWeight())) {
                        supportItems.add(item);
                    }
                }
                // Rechecked because marking an earlier item in this pass puts its key in flight,
                // so later items sharing that key are skipped.
                for (AdItem item : supportItems) {
                    if (CacheAdManager.getInstance().hasCache(item.getPriceText(), item.getSortIndex(), item.getWeight())) {
                        continue;
                    }
                    if (!item.isEnabled()) {
                        continue;
                    }
                    Logger.verbose("CacheAdThread", "补位 广告位:" + item.getAdTypeValue() + " 分层ID：" + item.getPrice() + " 广告key:" + item.getPriceText());
                    AdGroup adGroup = item.getEntity();
                    // Cooling is checked twice: globally by key name, and by price and key against
                    // the source's cool time.
                    if (GlobalManager.isInCoolDown(item.getPriceText()) || KeyPicker.isInCoolTime(context, item.getPrice(), item.getPriceText(), adGroup.getSource().getCoolTime())) {
                        Logger.verbose("CacheAdThread", "[" + item.getAdTypeValue() + "]" + item.getPriceText() + ":正在冷却中");
                        continue;
                    }
                    // Marked before preloading so that concurrent hasCache checks see the key at
                    // once.
                    CacheAdManager.getInstance().markCaching(item.getPriceText(), item.getSortIndex(), item.getWeight());
                    boolean isTest = ThreadPools.getInstance().isAdTypeSupported(item.getAdId(), item.getAdType());
                    handleKey(item, isTest);
                }

                try {
                    // An interruption is printed and the loop carries on with another pass.
                    wait(30000);//半分钟
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Notifies the thread blocked in wait; if the thread is mid-pass, this call blocks until the
     * pass reaches its wait.
     */
    public void wakeUp() {
        synchronized (this) {
            try {
                notify();
            } catch (Exception ep) {
                ep.printStackTrace();
            }
        }
    }
}
