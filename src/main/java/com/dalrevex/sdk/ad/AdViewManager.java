/*
 * Drives one ad slot's request from layer selection to a shown ad. LoadAdRunnable asks the layer
 * verifier for a layer, compares it with the last layer seen, and either reuses a stored
 * successful preload or runs dispatchRequest. dispatchRequest calls requestPlatform to pick an
 * upstream platform and, when no usable preload exists, requestByKey to pick an account key;
 * selectAd then hands the group to a RequestPlatformAdRunnable, whose doLoad builds the adapter
 * and starts its request. Failures come back through onRequestFailed, which puts the key into
 * cooldown and retries requestByKey while keys remain. State is shared through currentAd, the
 * per-instance and static last-layer records, the CacheAdManager singleton and GlobalManager's
 * blocked and cooldown key sets.
 */
package com.dalrevex.sdk.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.dalrevex.sdk.AdSourceItem;
import com.dalrevex.sdk.GlobalManager;
import com.dalrevex.sdk.SdkConfig2;
import com.dalrevex.sdk.ad2.AdViewAdapter;
import com.dalrevex.sdk.callback.AdItem;
import com.dalrevex.sdk.callback.AdListener;
import com.dalrevex.sdk.callback.InitResultListener;
import com.dalrevex.sdk.cache.AdCacheStore;
import com.dalrevex.sdk.cache.CacheAdManager;
import com.dalrevex.sdk.cache.KeyPicker;
import com.dalrevex.sdk.cache.LayeredVerifier;
import com.dalrevex.sdk.cache.PlatformSelector;
import com.dalrevex.sdk.cache.ReportModel;
import com.dalrevex.sdk.entity.AdConfig2;
import com.dalrevex.sdk.entity.AdGroup;
import com.dalrevex.sdk.entity.AdItemList;
import com.dalrevex.sdk.entity.ad.AccountKey;
import com.dalrevex.sdk.entity.ad.LayerConfig;
import com.dalrevex.sdk.event.EventReporter;
import com.dalrevex.sdk.event.ThreadPools;
import com.dalrevex.sdk.protoentity.IdList;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass;
import com.dalrevex.sdk.protoentity.ProtoEntities;
import com.dalrevex.sdk.util.AdStats;
import com.dalrevex.sdk.util.DateUtils;
import com.dalrevex.sdk.util.ExpiringLruCache;
import com.dalrevex.sdk.util.Logger;
import com.dalrevex.sdk.util.NetworkUtils2;
import com.dalrevex.sdk.view.AdViewLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public abstract class AdViewManager<T extends AdViewAdapter, U extends AdListener> {
    private static final String TAG = "AdViewManager";
    /**
     * Return codes of requestPlatform and requestByKey. Only RESULT_PRELOADED and RESULT_WAIT
     * change what dispatchRequest does next; the failure codes and RESULT_SUCCESS end the
     * dispatch.
     */
    private static final int RESULT_FAILED_KEY = -2;
    private static final int RESULT_FAILED_PLATFORM = -1;
    private static final int RESULT_SUCCESS = 0;
    private static final int RESULT_PRELOADED = 1;
    private static final int RESULT_WAIT = 2;
    /**
     * Read inside runnables posted to the main thread, so a listener cleared before such a post
     * runs is not called.
     */
    protected U listener;
    protected Activity activity;
    protected Context appContext;
    protected AdViewLayout adLayout;
    /**
     * Bound to the main looper in the constructor; shows, failure notifications and several
     * reports are posted through it.
     */
    protected Handler mainHandler = null;
    protected ViewGroup container;
    /**
     * The slot's layer list: created on the first init and refilled on each later init with a
     * config. While it is null, LoadAdRunnable reports an init error instead of requesting.
     */
    protected AdItemList       adModel;
    /**
     * Passed to AdViewAdapter.createAdapter, and printed in doLoad's log only when non-zero.
     */
    protected int requestCount;
    /**
     * Copied from the source item's priority and weight in init, then set on every AdGroup that
     * LoadAdRunnable builds.
     */
    protected int minCount;
    protected int maxCount;
    /**
     * Config handed to LayeredVerifier.verifyLayered in requestPlatforms.
     */
    private SdkConfig2 requestCallback;
    /**
     * Adapter this manager will show. It is set from a taken preload, from a borrowed cache, or by
     * doLoad for a normal request or parallel branch 1. isReady reads it.
     */
    protected T currentAd;
    private String adSlotId;
    protected AdConfig2 adSlot;
    /**
     * Last layer message from a preload round of this instance. requestPlatform uses it only when
     * AdCacheStore lists no keys for this slot.
     */
    private ProtoEntities.RecordMessage lastPreloadLayerResult;
    /**
     * Static, so shared by every manager in the process and keyed by ad type. It replaces
     * lastPreloadLayerResult for slots that AdCacheStore lists.
     */
    private static final HashMap<InitResponseOuterClass.AdType.Type, ProtoEntities.RecordMessage> preloadLayerCacheByType = new HashMap<>();
    /**
     * Last layer message from any round of this instance. onConfigLoaded compares the next layer
     * id with it to detect a layer switch.
     */
    private ProtoEntities.RecordMessage lastLayerResult;
    /**
     * Type-keyed counterpart of lastLayerResult, shared by all managers. A slot listed in
     * AdCacheStore compares against the last layer that any manager of its ad type received.
     */
    private static final HashMap<InitResponseOuterClass.AdType.Type, ProtoEntities.RecordMessage> layerCacheByType = new HashMap<>();
    private int getCacheMemoryLimit() {
        return ExpiringLruCache.getInstance("CACHE_MEMORY_AD", Integer.MAX_VALUE).size();
    }
    /**
     * Counts keys of the group's current layer that are neither blocked by a parallel branch nor
     * in cooldown. Primary accounts are checked on every platform; backup accounts only on
     * platforms in INTELLIGENCE or DEFAULT mode. Example: two primary accounts, one of them
     * blocked, plus one backup in cooldown gives 1. A missing or empty layer gives 0, which makes
     * onRequestFailed give up.
     */
    private int countAvailableKeys(AdGroup<T> adGroup) {
        LayerConfig layer = adGroup.getCurrentAd();
        if (layer == null || layer.getItemCount() == 0) return 0;
        int count = 0;
        for (int i = 0; i < layer.getItemCount(); ++i) {
            com.dalrevex.sdk.entity.ad.AdConfig2 platform = layer.getItem(i);
            if (platform == null) continue;
            for (int j = 0; j < platform.getAccountCount(); ++j) {
                String key = platform.getAccount(j).getKey();
                boolean nowParallel = GlobalManager.isKeyBlocked(key);
                if (nowParallel) Logger.verbose(TAG, "[" + adSlotId + "]平台" + adGroup.getSourceKey() + ":" + key + "已经并行");
                if (!nowParallel && !GlobalManager.isInCoolDown(key)) count++;
            }
            InitResponseOuterClass.PlatFormAccount.Mode mode = platform.getMode();
            // For any other mode the backup accounts are skipped, so those keys never add to the
            // total.
            if (mode != InitResponseOuterClass.PlatFormAccount.Mode.INTELLIGENCE && mode != InitResponseOuterClass.PlatFormAccount.Mode.DEFAULT) continue;
            for (int j = 0; j < platform.getBackupCount(); ++j) {
                String key = platform.getBackupAccount(j).getKey();
                boolean nowParallel = GlobalManager.isKeyBlocked(key);
                if (nowParallel) Logger.verbose(TAG, "[" + adSlotId + "]平台" + adGroup.getSourceKey() + ":" + key + "已经并行");
                if (!nowParallel && !GlobalManager.isInCoolDown(key)) count++;
            }
        }
        Logger.verbose(TAG, "[" + adSlotId + "]剩余可用key数量：" + count);
        return count;
    }
    /**
     * Sets the group's filled flag, which marks a parallel request, then runs platform selection
     * once, or twice when parallel. Only a normal, non-banner request whose layer request mode is
     * 1 goes parallel. That first branch gets show count 1, and a copy of it gets show count 2.
     */
    private void dispatchRequest(AdGroup<T> adGroup) {
        boolean isPreload = adGroup.isCacheEnabled();
        int levelCount = adGroup.getCurrentAd().getRequestMode();
        InitResponseOuterClass.AdType.Type type = adSlot.getAdType();
        if (isPreload) {
            adGroup.setFilled(false);
            Logger.verbose(TAG, "[" + adSlotId + "]预加载时不并行请求");
        } else if (type == InitResponseOuterClass.AdType.Type.BANNER) {
            adGroup.setFilled(false);
            Logger.verbose(TAG, "[" + adSlotId + "]Banner不支持并行请求");
        } else if (levelCount == 1) {
            adGroup.setFilled(true);
            adGroup.setShowCount(1);
            Logger.verbose(TAG, "[" + adSlotId + "]并行请求");
        } else {
            adGroup.setFilled(false);
            Logger.verbose(TAG, "[" + adSlotId + "]非并行请求");
        }
        // Without the filled flag, requestPlatform already runs requestByKey when no preload
        // exists. So RESULT_WAIT on that path only comes from a stored preload that did not match
        // or whose adapter had failed.
        int result = requestPlatform(adGroup);
        if (adGroup.isFilled() && !isPreload) {
            if (result == RESULT_PRELOADED) {
                Logger.verbose(TAG, "[" + adSlotId + "]正常请求，并且平台1有一个预加载验证通过");
                return;
            }
            // Branch 2 (show count 2) never reports or notifies on its own failure. In doLoad its
            // adapter goes into the cache instead of becoming currentAd.
            AdGroup<T> adGroup2 = adGroup.copy();
            adGroup2.setShowCount(2);
            int result2 = requestPlatform(adGroup2);
            if (result2 == RESULT_PRELOADED) {
                Logger.verbose(TAG, "[" + adSlotId + "]正常请求，并且平台2有一个预加载验证通过");
                return;
            }
            // Keys are picked only when both branches are waiting; if either platform selection
            // failed, neither branch picks a key. Branch 1 picks first and blocks its key before
            // branch 2 picks.
            if (result == RESULT_WAIT && result2 == RESULT_WAIT) {
                Logger.verbose(TAG, "["+adSlotId+"]预加载缓存全部匹配失败，清除缓存");
                requestByKey(adGroup);
                requestByKey(adGroup2);
            }
        } else {
            if (result == RESULT_WAIT) {
                requestByKey(adGroup);
            }
        }
    }
    /**
     * Picks an upstream platform for the group's current layer, then tries three sources in order:
     * a copy from the cache recorded for the last preload layer, a stored successful preload, and
     * finally a key pick. It returns RESULT_WAIT when the parallel caller must decide or a stored
     * preload did not fit.
     */
    private int requestPlatform(final AdGroup<T> adGroup) {
        EventReporter.reportEvent(appContext, 18, adSlotId, adSlot.getAdType().getNumber());
        Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":请求跑分");
        com.dalrevex.sdk.entity.ad.AdConfig2 result = new PlatformSelector().selectPlatform(appContext, adSlot.getAdTypeString(), adGroup.getCurrentAd(), adSlot.getSource(), adSlot.getTimeList());
        EventReporter.reportEvent(appContext, 19, adSlotId, adSlot.getAdType().getNumber());
        // Only a group whose getShowCount() (the branch number) is below 2 reports and notifies. Any other group fails
        // quietly.
        if (result == null) {
            if (adGroup.getShowCount() < 2) {
                // The weight is 70000 here and 70000 + 1 in requestByKey's fallback failure, so
                // the two failure points report distinct values.
                adGroup.setTimeout(20000);
                adGroup.setWeight(70000);
                ReportModel.reportRequest2(appContext, adSlot, adGroup);
                notifyError("no platform");
            }
            return RESULT_FAILED_PLATFORM;
        }
        Logger.info(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":结果上游平台:" + result.getPlatformName());
        adGroup.setPlatform(result);
        // Last preload layer result, kept per ad type or per ad slot
        ProtoEntities.RecordMessage resultLayer;
        // A non-null key list from AdCacheStore switches the lookup to the type-keyed map.
        // onConfigLoaded makes the same choice when it records the layer.
        if (AdCacheStore.findKeysContaining(adSlotId) != null) {
            resultLayer = preloadLayerCacheByType.get(adSlot.getAdType());
        } else {
            resultLayer = lastPreloadLayerResult;
        }
        // Only a preload round can end early here. A successful copy of a cached ad for the
        // recorded layer's timestamp ends the request.
        if (adGroup.isCacheEnabled() && resultLayer != null && CacheAdManager.getInstance().copyCacheAd2(resultLayer.getTimestamp(), adGroup, adSlotId)) {
            return RESULT_SUCCESS;
        }
        Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":判断是否存在预加载");
        if (CacheAdManager.getInstance().hasSuccessAd(adGroup, adSlotId)) {
            Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":预加载存在");
            // This first take passes false, and its result is used only to compare platform names.
            // The normal-request branch takes again with true before using the adapter.
            final AdGroup<T> cachedAdGroup = CacheAdManager.getInstance().takeSuccessAd(adGroup, adSlotId, false).getAdData();
            EventReporter.reportEvent(appContext, 20, adSlotId, adSlot.getAdType().getNumber());
            // A stored preload on a different platform is not used, and the method ends with
            // RESULT_WAIT after this block.
            if (TextUtils.equals(cachedAdGroup.getPlatformName(), adGroup.getPlatformName())) {
                Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":存在相同平台的预加载内容");
                if (adGroup.isCacheEnabled()) {
                    Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":当前是预加载，将缓存分层ID切换至当前分层");
                    // A preload round keeps the stored ad and only moves it onto the current
                    // layer; nothing is shown.
                    cachedAdGroup.setCurrentAd(adGroup.getCurrentAd());
                    return RESULT_PRELOADED;
                } else {
                    Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":当前是是正常请求");
                    AdViewAdapter cachedAd = CacheAdManager.getInstance().takeSuccessAd(adGroup, adSlotId, true);
                    // An adapter whose platform name is not this slot id is treated as another
                    // slot's cache. Its listener becomes this manager, and its group takes this
                    // request's layer before use.
                    if (!TextUtils.equals(cachedAd.getPlatformName(), adSlotId)) {
                        if (AdCacheStore.containsBothKeys(cachedAd.getPlatformName(), adSlotId)) {
                            Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":跑平台阶段取异位缓存(同一广告类型配置)");
                        } else Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":跑平台阶段取异位缓存");
                        cachedAd.setListener(this);
                        cachedAdGroup.setLayer(adGroup.getCurrentAd());
                    } else Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":跑平台阶段使用同位缓存");
                    // Removes this slot's preload entries for the used key, since the stored ad is
                    // now taken as currentAd.
                    CacheAdManager.getInstance().removePreloadAds(adSlotId, cachedAd.getAdData().getBid().getKey());
                    currentAd = (T) cachedAd;
                    if (!currentAd.isFailed()) {
                        // Runs on the main thread in this order: report the cached group's entry
                        // for this request when getAd finds one, append this request's items to
                        // the cached group, then show.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                EventReporter.reportEvent(appContext, 21, adSlotId, adSlot.getAdType().getNumber());
                                AdGroup src = cachedAdGroup.getAd(adGroup);
                                if (src != null) ReportModel.reportRequest2(appContext, adSlot, src);
                                cachedAdGroup.getItems().addAll(adGroup.getItems());
                                currentAd.show();
                            }
                        });
                        Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +"预加载上游请求成功");
                        return RESULT_PRELOADED;
                    }
                    // A failed stored adapter is reported on the main thread, and the listener
                    // gets "inner error". The method still returns RESULT_WAIT, so dispatchRequest
                    // goes on to pick a key.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) ReportModel.reportRequest2(appContext, adSlot, cachedAdGroup);
                        }
                    });
                    notifyError("inner error");
                    Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +"预加载上游请求失败");
                    if (adGroup.isFilled()) return RESULT_WAIT;
                }
            }
            Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":预加载存在，但不存在匹配的预加载内容");
            return RESULT_WAIT;
        }
        // With no stored preload, this slot's cache links for the layer timestamp are dropped
        // before going on.
        if (CacheAdManager.getInstance().removePreloadByPosition(adGroup.getCurrentAd().getTimestamp(), adSlotId))
            Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":清除无效缓存链接");
        // A parallel branch stops before picking a key. dispatchRequest picks keys for both
        // branches only once both return RESULT_WAIT.
        if (adGroup.isFilled()) {
            Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":预加载不存在，当前是并行请求，等待全部平台匹配结果");
            return RESULT_WAIT;
        }
        Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":预加载不存在，跑Key");
        return requestByKey(adGroup);
    }
    /**
     * Picks an account key for the chosen platform, then does one of three things: starts a
     * preload, reuses an ad already cached under the same key, or requests a fresh ad through
     * selectAd. It returns RESULT_FAILED_KEY when no key could be used, else RESULT_SUCCESS.
     */
    private int requestByKey(AdGroup<T> adGroup) {
        EventReporter.reportEvent(appContext, 16, adSlotId, adSlot.getAdType().getNumber());
        AccountKey result = new KeyPicker().selectKey(appContext, adSlot.getSource(), adGroup.getCurrentAd().getTimestamp(), adGroup.getSource());
        EventReporter.reportEvent(appContext, 17, adSlotId, adSlot.getAdType().getNumber());
        if (result == null) {
            // With no key, the layer's cooldown for this platform slot is reset. While the layer
            // still has unblocked keys outside cooldown, platform selection runs again, and its
            // result is not passed back.
            GlobalManager.resetCoolDown(adGroup.getCurrentAd().getTimestamp(), adGroup.getSource().getSlotId());
            if (countAvailableKeys(adGroup) > 0) {
                requestPlatform(adGroup);
                return RESULT_FAILED_KEY;
            }
            // When no key is left to count, a fallback key for the layer is the last try. If there
            // is none, this fails the same way a missing platform does.
            result = GlobalManager.selectFallbackAd(adGroup.getCurrentAd());
            if (result == null) {
                if (adGroup.getShowCount() < 2) {
                    adGroup.setTimeout(20000);
                    adGroup.setWeight(70001);
                    ReportModel.reportRequest2(appContext, adSlot, adGroup);
                    notifyError("no platform");
                }
                return RESULT_FAILED_KEY;
            }
        }
        Logger.info(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":结果上游Key:" + result.getKey());
        adGroup.setBid(result);
        // A parallel branch blocks its key, so countAvailableKeys stops counting it until
        // resetKeys clears the blocked set at the next LoadAdRunnable round.
        if (adGroup.isFilled()) GlobalManager.markBlocked(adGroup.getBid().getKey());
        if (adGroup.isCacheEnabled()) {
            // Preload path: the group is registered as a preload first. An ordinary preload then
            // requests the key at once. A first-time init preload with no items waits in the cache
            // queue, and an init preload that already has items (a retry) requests again.
            final com.dalrevex.sdk.ad.AdItem param = CacheAdManager.getInstance().addPreloadAd2(adGroup, adSlotId, adGroup.getPosition(), adGroup.getSequence(), adSlot.getAdType(), true);
            if (!adGroup.isInitPreload()) {
                Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":普通预加载，直接请求上游");
                boolean isSupportAdType = ThreadPools.getInstance().isAdTypeSupported(param.getAdId(), param.getAdType());
                CacheAdManager.getInstance().handlePreloadKey(appContext, param, isSupportAdType);
            } else if (adGroup.getItems().size() <= 0) {
                Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":初始化预加载，等待排队");
            } else {
                Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":初始化预加载失败重试，请求上游");
                boolean isSupportAdType = ThreadPools.getInstance().isAdTypeSupported(param.getAdId(), param.getAdType());
                CacheAdManager.getInstance().handlePreloadKey(appContext, param, isSupportAdType);
            }
        } else {
            Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":正常请求，判断是否存在相同key的缓存");
            // Normal path: when a cache for this key, position and sequence already succeeded,
            // that ad is borrowed instead of requesting upstream.
            if (CacheAdManager.getInstance().isCacheSuccess(result.getKey(), adGroup.getPosition(), adGroup.getSequence())) {
                // For getShowCount() of 2 or more, the existing cache is only registered as a
                // preload and no ad is shown.
                if (adGroup.getShowCount() >= 2) {
                    CacheAdManager.getInstance().addPreloadAd2(adGroup, adSlotId, adGroup.getPosition(), adGroup.getSequence(), adSlot.getAdType(), false);
                    Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":存在相同key缓存，不再重复请求上游");
                    return RESULT_SUCCESS;
                }
                T ad = (T) CacheAdManager.getInstance().getCacheAd2(result.getKey(), adGroup.getPosition(), adGroup.getSequence());
                // A cache marked successful but holding no adapter ends quietly with
                // RESULT_SUCCESS; nothing is shown or requested.
                if (ad == null) {
                    Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":缓存不存在");
                    return RESULT_SUCCESS;
                }
                Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":存在，借用"+ad.getPlatformName()+"广告位缓存");
                if (ad != null) {
                    final AdGroup<T> cachedAdGroup = ad.getAdData();
                    if (ad.isReady()) {
                        final T finalAd = ad;
                        // Items with ad sequence 0 move from the cached group into this group. Any
                        // items left on the cached group are reported at once under the adapter's
                        // own ration.
                        Iterator<AdGroup.AdGroupItem> iterator = cachedAdGroup.getItems().iterator();
                        while (iterator.hasNext()) {
                            AdGroup.AdGroupItem adItem = iterator.next();
                            if (adItem.getAd().getSequence() == 0) {
                                adGroup.getItems().add(adItem);
                                iterator.remove();
                            }
                        }
                        if (cachedAdGroup.getItems().size() > 0)
                            ReportModel.reportRequest2(appContext, finalAd.getRation(), cachedAdGroup);
                        // The adapter is rebound to this manager, this group and this slot's
                        // config. The group's expired flag copies whether the cached group was a
                        // preload.
                        finalAd.setListener(this);
                        finalAd.setAdData(adGroup);
                        adGroup.setExpired(cachedAdGroup.isCacheEnabled());
                        adGroup.setData(finalAd);
                        finalAd.setRation(adSlot);
                        currentAd = finalAd;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                currentAd.show();
                            }
                        }
                        );
                        return RESULT_SUCCESS;
                    }
                    // A failed cached adapter is reported, and a fresh upstream request starts
                    // with the same key. An adapter that is neither ready nor failed is left
                    // alone, and the method returns RESULT_SUCCESS.
                    if (ad.isFailed()) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) ReportModel.reportRequest2(appContext, adSlot, cachedAdGroup);
                            }
                        });
                        Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":预加载上游请求失败");
                        // The second argument chooses the thread in selectAd: true posts the load
                        // to the main thread, false runs it on the IO executor.
                        selectAd(adGroup, ThreadPools.getInstance().isAdTypeSupported(adGroup.getPlatformName(), adSlot.getAdType()));
                    }
                }
                return RESULT_SUCCESS;
            }
            Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":不存在，请求上游");
            // Stale cache links for the platform's slot name are dropped before the fresh request.
            if (CacheAdManager.getInstance().removePreloadByScreen(adGroup.getSource().getSlotName(), adSlotId))
                Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":" + adGroup.getSource().getSlotName() + " 清除无效缓存链接");
            selectAd(adGroup, ThreadPools.getInstance().isAdTypeSupported(adGroup.getPlatformName(), adSlot.getAdType()));
        }
        return RESULT_SUCCESS;
    }
    /**
     * Stores the error type as the group's load state before the impression-error report reads the
     * group, then tells the listener.
     */
    protected void onShowFailed(int errorType, AdGroup<T> adGroup) {
        Logger.verbose(TAG, adGroup.getRequestKey() + " 展示失败上报");
        adGroup.setLoadState(errorType);
        ReportModel.reportImpressError2(getContext(), adSlot, adGroup);
        notifyError("ad show error");
    }
    /**
     * The listener hears about the display before the impression report is sent.
     */
    protected void onAdShown(AdGroup<T> adGroup) {
        if (listener != null) listener.onAdDisplay();
        Logger.info(TAG, adGroup.getRequestKey() + " 展示成功上报");
        ReportModel.reportImpress2(appContext, adSlot, adGroup);
    }
    protected void reportTrigger(AdGroup<T> adGroup) {
        Logger.verbose(TAG, adGroup.getRequestKey() + " 触发展示上报");
        ReportModel.reportTouchImpress2(getContext(), adSlot, adGroup);
    }
    /**
     * Subclass hooks for the ad lifecycle, each given the group that produced the ad.
     */
    public abstract void onAdShow(AdGroup<T> adInfo);
    public abstract void onAdClick2(AdGroup<T> adInfo);
    public abstract void onAdClose2(AdGroup<T> adInfo);
    public abstract void onAdLoaded(AdGroup<T> adInfo);
    /**
     * The default ignores list results; only subclasses that handle item lists override it.
     */
    public void onAdListLoaded(AdGroup<T> adInfo, List<AdItem> items) {}
    /**
     * One layer-verification round for this slot. preload chooses a preload group, and parallel is
     * stored on the group. run is synchronized on the runnable itself, so it only serializes calls
     * on the same instance.
     */
    public class LoadAdRunnable implements Runnable {
        private final boolean parallel;
        private final boolean preload;
        private AdGroup<T> layerRequest;
        public LoadAdRunnable(boolean preload, boolean parallel) {
            this.parallel = parallel;
            this.preload = preload;
        }
        private void doRequest() {
            EventReporter.reportEvent(appContext, 2, adSlotId, adSlot.getAdType().getNumber());
            // Each round gets a fresh group. resetKeys clears every key a previous parallel round
            // blocked, so countAvailableKeys sees those keys again.
            layerRequest = new AdGroup<>(preload);
            layerRequest.setMinCount(minCount);
            layerRequest.setMaxCount(maxCount);
            layerRequest.setBackupItems(adSlot.getAdTypeString());
            layerRequest.setParallel(parallel);
            resetKeys();
            EventReporter.reportEvent(appContext, 3, adSlotId, adSlot.getAdType().getNumber());
            requestPlatforms(adModel, preload, new InitResultListener() {
                @Override
                public void onConfigLoaded(ProtoEntities.RecordMessage msg) {
                    EventReporter.reportEvent(appContext, 4, adSlotId, adSlot.getAdType().getNumber());
                    // A missing message, a zero timestamp or an empty value list means no layer
                    // qualified. The group is reported with weight 60002, and the listener gets
                    // "no layered".
                    if (msg == null || msg.getTimestamp() == 0L || msg.getValuesList().size() == 0) {
                        Logger.info(TAG, "[" + adSlotId + "]无可用分层");
                        layerRequest.setWeight(60002);
                        layerRequest.setTimeout(20000);
                        mainHandler.post(new Runnable(){
                            @Override
                            public void run() {
                                ReportModel.reportRequest2(getContext(), getOuter().adSlot, layerRequest);
                            }
                        });
                        EventReporter.reportEvent(appContext, 5, adSlotId, adSlot.getAdType().getNumber());
                        notifyError("no layered");
                        return;
                    } EventReporter.reportEvent(appContext, 6, adSlotId, adSlot.getAdType().getNumber());
                    // The message timestamp is the layer id. It picks the current layer out of the
                    // slot's ad list, and the message values become the slot time list that
                    // PlatformSelector receives.
                    final long layerKey = msg.getTimestamp();
                    Logger.info(TAG, "[" + adSlotId + "]结果分层ID:" + layerKey);
                    layerRequest.selectCurrentAd(layerKey, adSlot.getAdList());
                    adSlot.setTimeList(msg.getValuesList());
                    List<String> adTypeKeys = AdCacheStore.findKeysContaining(adSlotId);
                    boolean isAdTypeCacheMode = (adTypeKeys != null);
                    ProtoEntities.RecordMessage lastLayerByType = layerCacheByType.get(adSlot.getAdType());
                    // A layer switch is judged against the type-wide record when AdCacheStore
                    // lists keys for this slot, else against this instance's own record. Example:
                    // last record 5 and new id 5 means unchanged; a new id of 7, or no record,
                    // means a switch.
                    ProtoEntities.RecordMessage currentLayer = isAdTypeCacheMode ? lastLayerByType : lastLayerResult;
                    String strategy = isAdTypeCacheMode ? "(基于广告类型判断)" : "(基于广告位判断)";
                    final boolean layerUnchanged = (currentLayer != null && currentLayer.getTimestamp() == layerKey);
                    if (layerUnchanged) {
                        EventReporter.reportEvent(appContext, 7, adSlotId, adSlot.getAdType().getNumber());
                        Logger.verbose(TAG, "[" + adSlotId + "]分层未切换" + strategy);
                        // If the layer is unchanged and a successful ad is stored, a preload round
                        // does nothing. A normal round takes and shows that ad without running
                        // platform selection.
                        if (CacheAdManager.getInstance().hasSuccessAd(layerRequest, adSlotId)) {
                            if (layerRequest.isCacheEnabled())
                                Logger.verbose(TAG, "[" + adSlotId + "]当前是预加载，并且存在预加载，不进行任何操作");
                            else {
                                Logger.verbose(TAG, "[" + adSlotId + "]当前是正常请求，并且存在预加载，使用预加载广告");
                                currentAd = (T) CacheAdManager.getInstance().takeSuccessAd(layerRequest, adSlotId, true);
                                if (!TextUtils.equals(currentAd.getPlatformName(), adSlotId)) {
                                    if (AdCacheStore.containsBothKeys(currentAd.getPlatformName(), adSlotId)) {
                                        Logger.verbose(TAG, "[" + adSlotId + "]分层阶段取异位缓存(同一广告类型配置)");
                                    } else Logger.verbose(TAG, "[" + adSlotId + "]分层阶段取异位缓存");
                                    currentAd.setListener(AdViewManager.this);
                                    // Unlike requestPlatform, the borrowed group here is moved
                                    // onto the new layer by its layer id.
                                    currentAd.getAdData().setLayerKey(layerKey, adSlot.getAdList());
                                } else Logger.verbose(TAG, "[" + adSlotId + "]分层阶段使用同位缓存");
                                CacheAdManager.getInstance().removePreloadAds(adSlotId, currentAd.getAdData().getBid().getKey());
                                // A failed stored adapter only produces "inner error"; no new
                                // request starts in this branch.
                                if (currentAd.isFailed()) {
                                    notifyError("inner error");
                                    EventReporter.reportEvent(appContext, 9, adSlotId, adSlot.getAdType().getNumber());
                                } else mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        currentAd.show();
                                        EventReporter.reportEvent(appContext, 10, adSlotId, adSlot.getAdType().getNumber());
                                    }
                                });
                            }
                        } else {
                            Logger.verbose(TAG, "[" + adSlotId + "]不存在预加载，跑分");
                            dispatchRequest(layerRequest);
                            EventReporter.reportEvent(appContext, 12, adSlotId, adSlot.getAdType().getNumber());
                        }
                    } else {
                        EventReporter.reportEvent(appContext, 13, adSlotId, adSlot.getAdType().getNumber());
                        if (currentLayer == null)  Logger.verbose(TAG, "[" + adSlotId + "]首次分层验证" + strategy);
                        else Logger.verbose(TAG, "[" + adSlotId + "]分层切换" + strategy);
                        // After a switch, a preload still skips work when a successful ad is
                        // stored. A normal request always runs platform selection, even when one
                        // is stored.
                        if (layerRequest.isCacheEnabled()) {
                            if (CacheAdManager.getInstance().hasSuccessAd(layerRequest, adSlotId))  Logger.verbose(TAG, "[" + adSlotId + "]当前是预加载，并且存在预加载，不进行任何操作");
                            else {
                                Logger.verbose(TAG, "[" + adSlotId + "]当前是预加载，并且不存在预加载，跑分");
                                dispatchRequest(layerRequest);
                                EventReporter.reportEvent(appContext, 14, adSlotId, adSlot.getAdType().getNumber());
                            }
                        } else {
                            Logger.verbose(TAG, "[" + adSlotId + "]当前是正常请求，跑分");
                            dispatchRequest(layerRequest);
                            EventReporter.reportEvent(appContext, 15, adSlotId, adSlot.getAdType().getNumber());
                        }
                    } if (preload) {
                        if (isAdTypeCacheMode) preloadLayerCacheByType.put(adSlot.getAdType(), msg);
                        else lastPreloadLayerResult = msg;
                    } if (isAdTypeCacheMode) layerCacheByType.put(adSlot.getAdType(), msg);
                    else lastLayerResult = msg;
                }
                @Override
                public void onLoadFailed(int errorType, String errorMessage) {
                    Logger.error(TAG, "onError(" + errorType + "," + errorMessage + ")");
                    // The error type is stored as the group's weight for the failure report.
                    layerRequest.setWeight(errorType);
                    layerRequest.setTimeout(20000);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ReportModel.reportRequest2(getContext(), getOuter().adSlot, layerRequest);
                        }
                    });
                    notifyError("no layered");
                }
            });
        }
        final AdViewManager<T, U> getOuter() {
            return AdViewManager.this;
        }
        @Override
        public final synchronized void run() {
            if (adSlot == null) {
                if (listener != null)
                    listener.onAdFailed("没有合适的广告平台 检查本广告类型或广告位广告分层条件下的广告平台配置是否正确");
                return;
            }
            EventReporter.reportEvent(appContext, 1, adSlotId, adSlot.getAdType().getNumber());
            Logger.verbose("LoadAdRunnable", "UThread->run()" + Thread.currentThread().getName());
            // Any exception from the request chain ends as an "error" failure instead of escaping
            // the executor thread.
            try {
                Logger.info(TAG, "[" + adSlotId + "]请求广告位: " + adSlot.getAdTypeString());
                if (adModel == null) {
                    Logger.error(TAG, "错误：1、未初始化或初始化失败\u30002、未配置上游key 01");
                    notifyError("错误：1、未初始化或初始化失败\u30002、未配置上游key");
                } else doRequest();
            } catch (Exception e) {
                Logger.error(TAG, e);
                notifyError("error");
            }
        }
    }
    /**
     * Carries one group to doLoad on whichever thread selectAd chose.
     */
    public class RequestPlatformAdRunnable implements Runnable {
        private final AdGroup<T> request;
        public RequestPlatformAdRunnable(AdGroup<T> request) {
            this.request = request;
        }
        @Override
        public final void run() {
            doLoad(request);
            Logger.verbose("RequestPlatformAd", "UThread->run() " + Thread.currentThread().getName());
        }
    }
    /**
     * Keeps only the application context. When the stored ad time and the current time give
     * different values from DateUtils.formatDateToInt, the request stats are cleared and a new ad
     * time is saved.
     */
    public AdViewManager(Context context) {
        this.appContext = context.getApplicationContext();
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        if (DateUtils.formatDateToInt(AdStats.getAdTime(appContext)) != DateUtils.formatDateToInt(System.currentTimeMillis())) {
            AdStats.clearRequestData(appContext);
            AdStats.saveAdTime(context);
        }
    }
    private void resetKeys() {
        GlobalManager.clearBlocked();
    }
    /**
     * After a cached ad is used, asks CacheAdManager to refill. A borrowed adapter always triggers
     * refilling of the lending slots. This slot's own preload triggers it only when
     * hasOtherPreload reports a linked position. A layer with priority 1 then schedules a preload
     * round (preload true, parallel false).
     */
    protected void handleCacheReuse(Context context, AdGroup<T> newAdGroup) {
        if (context instanceof Activity) activity = (Activity) context;
        if (!TextUtils.equals(newAdGroup.getData().getPlatformName(), adSlotId)) {
            Logger.verbose(TAG, "["+adSlotId+"]使用的是非本广告位缓存，通知被借用广告位补位");
            CacheAdManager.getInstance().startCachingOthers(context, adSlotId, newAdGroup.getPosition(), newAdGroup.getSequence());
        } else if (newAdGroup.isCacheEnabled()) {
            Logger.verbose(TAG, "["+adSlotId+"]使用本广告位缓存，判断存在与当前key关联的缓存位");
            if (CacheAdManager.getInstance().hasOtherPreload(adSlotId, newAdGroup.getBid().getKey(), newAdGroup.getPosition(), newAdGroup.getSequence())) {
                Logger.verbose(TAG, "["+adSlotId+"]存在与当前key关联的缓存位，并且缓存已不存在，通知补位");
                CacheAdManager.getInstance().startCachingOthers(context, adSlotId, newAdGroup.getPosition(), newAdGroup.getSequence());
            } else Logger.verbose(TAG, "["+adSlotId+"]不存在与当前key关联的缓存位，无需通知补位");
        } else Logger.verbose(TAG, "["+adSlotId+"]使用本广告位正常请求广告，无需通知补位");
        if (newAdGroup.getCurrentAd().getPriority() == 1) {
            Logger.verbose(TAG, "["+adSlotId+"]当前分层支持预加载，进行预加载");
            getExecutor().execute(new LoadAdRunnable(true, false));
        }
    }
    /**
     * Builds the adapter for a group that already has a platform and a key, then starts its
     * request. A preload adapter is stored in the cache by key, position and sequence. Parallel
     * branch 1 and any non-parallel request become currentAd. Parallel branch 2 is marked caching,
     * registered as a preload and stored, so it can serve a later request.
     */
    protected void doLoad(AdGroup<T> adGroup) {
        try {
            EventReporter.reportEvent(appContext, 22, adSlotId, adSlot.getAdType().getNumber());
            if (adSlot == null) notifyError("ad model is null");
            else if (!NetworkUtils2.isNetworkAvailable(getContext())) notifyError("network not available");
            else {
                Logger.verbose(TAG,
                        "[" + adSlotId + "]\n" +
                                "\t\t\t\t\t[平台" + adGroup.getSourceKey() + (adGroup.isCacheEnabled() ? "开始预加载" : "开始加载:") + adSlot.getSource() + "]"+
                                "\n\t\t\t\t\t平台:" + adGroup.getPlatformName() +
                                "\n\t\t\t\t\t类型:" + adSlot.getAdTypeString() +
                                "\n" + "\t\t\t\t\tID:" + (adGroup.getBid() == null ? "" : adGroup.getBid().getKey()) +
                                (requestCount == 0 ? "" : (
                                        "\n\t\t\t\t\t请求条数:" + requestCount
                                )));
                AdViewAdapter ad = AdViewAdapter.createAdapter(this, adSlot, adGroup, requestCount, mainHandler);
                EventReporter.reportEvent(appContext, 23, adSlotId, adSlot.getAdType().getNumber());
                // A null adapter ends silently; no failure is reported.
                if (ad == null) return;
                if (adGroup.isCacheEnabled()) {
                    Logger.verbose(TAG, "[" + adSlotId + "]平台" + adGroup.getSourceKey() + ":是预加载 " + adGroup.getRequestKey() + ":" + adGroup.getBid().getKey());
                    ad.setAutoReport(true);
                    CacheAdManager.getInstance().putCacheAd(adGroup.getBid().getKey(), adGroup.getPosition(), adGroup.getSequence(), adGroup.getData());
                } else if (adGroup.isFilled()) {
                    if (adGroup.getShowCount() == 1) currentAd = (T) ad;
                    else if (adGroup.getShowCount() == 2) {
                        ad.setAutoReport(true);
                        CacheAdManager.getInstance().markCaching(adGroup.getBid().getKey(), adGroup.getPosition(), adGroup.getSequence());
                        CacheAdManager.getInstance().addPreloadAd2(adGroup, adSlotId, adGroup.getPosition(), adGroup.getSequence(), adSlot.getAdType(), false);
                        CacheAdManager.getInstance().putCacheAd(adGroup.getBid().getKey(), adGroup.getPosition(), adGroup.getSequence(), adGroup.getData());
                    }
                } else currentAd = (T) ad;
                ad.requestTime = System.currentTimeMillis();
                ad.requestAd();
                EventReporter.reportEvent(appContext, 24, adSlotId, adSlot.getAdType().getNumber());
            }
        } catch (Exception e) {
            Logger.error(TAG, e);
            notifyError(getClass().getSimpleName() + " handle catch Exception");
        }
    }
    /**
     * Stores config without starting a request. A null source item keeps the old min and max
     * counts. A null config keeps the old adModel and only logs.
     */
    public void init(SdkConfig2 newRequestCallback, AdConfig2 adConfig, AdSourceItem sourceItem) {
        this.requestCallback = newRequestCallback;
        adSlot = adConfig;
        if (sourceItem != null) {
            minCount = sourceItem.getPriority();
            maxCount = sourceItem.getWeight();
        }
        if (adConfig != null) {
            if (adModel == null) adModel = new AdItemList();
            adModel.setAds(adConfig.getAdList());
        }
        else Logger.error(TAG, "onError request error");
    }
    /**
     * Only stores config through init with no source item; a LoadAdRunnable must still run for a
     * request to start.
     */
    public void loadAd(SdkConfig2 config, AdConfig2 adConfig) {
        init(config, adConfig, null);
    }
    public final void handleFailure(AdGroup<T> adGroup, String message) {
        onRequestFailed(adGroup);
    }
    /**
     * A preload of the cache loop (CacheAdManager/CacheAdThread): requests the key the group
     * already holds, on the main thread when the platform needs it.
     */
    public void preload(AdGroup<T> adGroup, boolean isParallel) {
        selectAd(adGroup, isParallel);
    }
    /**
     * Last step before the adapter is built: records key and platform stats, resets the group's
     * weight to 0, and hands the group to doLoad. The load is posted to the main thread when
     * isParallel is true, else run on the IO executor.
     */
    public void selectAd(AdGroup<T> adGroup, boolean isParallel) {
        Logger.verbose(
                TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() + ": 选中平台:" + adGroup.getSource().getSlotName() +
                        "  选中key:" + adGroup.getBid().getKey());
        clearRelatedCache(adGroup);
        adGroup.setWeight(0);
        if (isParallel) mainHandler.post(new RequestPlatformAdRunnable(adGroup));
        else ThreadPools.getInstance().getIoExecutor().execute(new RequestPlatformAdRunnable(adGroup));
    }
    /**
     * Synchronized on the manager. An empty layer list only logs, so res is never called and the
     * listener hears nothing. Otherwise res goes to both the filter and the verifier, and
     * verification runs only when the filter returns at least one layer.
     */
    protected synchronized void requestPlatforms(
            AdItemList adModel,
            boolean preload,
            InitResultListener res
    ) {
        if (adModel == null || adModel.getAds() == null || adModel.getAds().size() == 0)
            Logger.info(TAG, "["+adSlotId+"]getAdModel is null");
        else {
            List<IdList> result = new LayeredVerifier().filterLayers(appContext, adSlot.getAdTypeString(), adModel.getAds(), preload, res);
            if (result != null && result.size() > 0)
                LayeredVerifier.getInstance().verifyLayered(appContext, requestCallback, adSlot.getSource(), adSlot.getAdType(), result, res);
        }
    }
    /**
     * The slot id is the key for cache lookups, preload removals, events and log prefixes across
     * the request steps.
     */
    protected void setAdSlotId(String adSlotId) {
        this.adSlotId = adSlotId;
    }
    /**
     * Each adapter event below maps to exactly one fixed ReportModel call, all sent with this
     * slot's config.
     */
    public void reportShowError(int errorType, AdGroup<T> adGroup) {
        onShowFailed(errorType, adGroup);
    }
    public void reportAdReady(AdGroup<T> adGroup) {
        ReportModel.reportAppActive2(appContext, adSlot, adGroup);
    }
    public void reportAdClick(AdGroup<T> adGroup) {
        ReportModel.reportDeeplinkFail2(appContext, adSlot, adGroup);
    }
    public void reportAdClose(AdGroup<T> adGroup) {
        ReportModel.reportDeeplinkSuccess2(appContext, adSlot, adGroup);
    }
    public void reportAdSkip(AdGroup<T> adGroup) {
        ReportModel.reportDownComplete2(appContext, adSlot, adGroup);
    }
    public void reportAdReward(AdGroup<T> adGroup) {
        ReportModel.reportDownStart2(appContext, adSlot, adGroup);
    }
    public void reportAdError(AdGroup<T> adGroup) {
        ReportModel.reportInstallComplete2(appContext, adSlot, adGroup);
    }
    public void reportAdExpose(AdGroup<T> adGroup) {
        ReportModel.reportInstallStart2(appContext, adSlot, adGroup);
    }
    /**
     * Sends the event on the calling thread and delivers the message on the main thread. It reads
     * adSlot, so it relies on init having supplied a config.
     */
    protected void notifyError(final String message) {
        EventReporter.reportEvent(appContext, 25, adSlotId, adSlot.getAdType().getNumber());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdFailed(message);
            }
        });
    }
    public Activity getActivity() {
        return activity;
    }
    protected String getAdSlotId() {
        return adSlotId;
    }
    public Context getContext() {
        return appContext;
    }
    /**
     * Shared scheduled pool; handleCacheReuse submits preload rounds to it.
     */
    protected ScheduledExecutorService getExecutor() {
        return ThreadPools.getInstance().getScheduledExecutor();
    }
    /**
     * Created lazily under the manager's lock. If construction throws, the trace is printed and
     * null is returned until a later call succeeds.
     */
    protected synchronized AdViewLayout getAdLayout() {
        try {
            if (adLayout == null) adLayout = new AdViewLayout(appContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adLayout;
    }
    /**
     * Nothing is removed here. It increments the layered count for the ad type and, for the layer
     * timestamp, saves the time and increments the count for both the chosen key and the platform
     * slot.
     */
    public void clearRelatedCache(AdGroup<T> adGroup) {
        AdStats.incrementLayeredCount(appContext, adSlot.getAdTypeString());
        AdStats.saveKeyTime(appContext, adGroup.getCurrentAd().getTimestamp(), adGroup.getBid().getKey());
        AdStats.savePlatformTime(appContext, adGroup.getCurrentAd().getTimestamp(), adGroup.getSource().getSlotId());
        AdStats.incrementKeyCount(appContext, adGroup.getCurrentAd().getTimestamp(), adGroup.getBid().getKey());
        AdStats.incrementPlatformCount(appContext, adGroup.getCurrentAd().getTimestamp(), adGroup.getSource().getSlotId());
    }
    /**
     * Handles an upstream failure for a group that holds a key. The key enters cooldown and its
     * cached ad is dropped. A cache-hit refill is only reported and waits for the next poll.
     * Otherwise a new key is tried until 10 s have passed since creation, no key remains, or the
     * retry count passes 10.
     */
    public void onRequestFailed(AdGroup<T> adGroup) {
        Logger.error(
                TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() + ":" + adGroup.getBid().getKey() +
                        " " + adGroup.getRequestKey() + " 请求失败 ");
        if (adGroup.getBid() != null && adGroup.getCurrentAd() != null) {
            Logger.verbose(TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() +":" + adGroup.getBid().getKey() +" 进入冷却");
            GlobalManager.recordCacheFailure(appContext, adGroup.getCurrentAd().getTimestamp(), adGroup.getBid().getKey());
        }
        CacheAdManager.getInstance().removeCacheAd(adGroup.getBid().getKey(), adGroup.getPosition(), adGroup.getSequence());
        if (adGroup.isCacheHit()) {
            Logger.verbose(TAG, adGroup.getDescription() + " " + adGroup.getPlatformName() + " " + adGroup.getBid().getKey() + " 补位失败，上报错误，等待下一次轮询");
            ReportModel.reportRequest2(appContext, adSlot, adGroup);
        } else {
            CacheAdManager.getInstance().removePreloadAds(adSlotId, adGroup.getBid().getKey());
            long createTime = adGroup.getCreateTime();
            long currentTime = System.currentTimeMillis();
            // Example: a group created 12,000 ms ago gets a timeout report and "platform error";
            // one created 4,000 ms ago goes on to retry.
            if (currentTime - createTime > 10000L) {
                Logger.verbose(TAG, adGroup.getRequestKey() + " 请求超时10s ");
                ReportModel.reportRequest2(appContext, adSlot, adGroup);
                if (listener != null) notifyError("platform error");
                return;
            }
            // A preload restarts its clock here, so each preload retry gets a fresh 10 s window; a
            // normal request keeps its first creation time.
            if (adGroup.isCacheEnabled()) adGroup.setCreateTime(currentTime);
            T ad = adGroup.getData();
            // The failed adapter is paused before another key is tried.
            if (ad != null) ad.pause();
            if (countAvailableKeys(adGroup) == 0) {
                adGroup.setTimeout(20000);
                adGroup.setWeight(0);
                ReportModel.reportRequest2(appContext, adSlot, adGroup);
                if (listener != null) notifyError("platform error");
                return;
            }
            // Retries are counted per group. A stored count of 10 becomes 11 and retries; a count
            // of 11 or more stops with no report or notification.
            int retry = adGroup.getRetryCount();
            if (retry > 10) return;
            ++retry;
            Logger.error(
                    TAG, "["+adSlotId+"]平台" + adGroup.getSourceKey() + ":" + adGroup.getBid().getKey() +
                            " 错误次数 " + (retry));
            adGroup.setRetryCount(retry);
            // Retries key selection on the platform already chosen; platform selection only reruns
            // if no key is found.
            requestByKey(adGroup);
        }
    }
    /**
     * True only when an adapter is assigned and reports ready itself. Preload and branch-2
     * adapters built by doLoad never count, since doLoad does not make them currentAd.
     */
    public boolean isReady() {
        return currentAd != null && currentAd.isReady();
    }
}
