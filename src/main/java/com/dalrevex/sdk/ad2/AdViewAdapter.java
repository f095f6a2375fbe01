/*
 * Base for ad-network adapters. A static factory looks up the adapter class registered for the
 * group's source key and builds it with its no-argument constructor. It then runs init and
 * initSdk, sets the ad type and handler, and makes the adapter the group's current ad. Subclasses
 * implement initSdk, requestAd and resume, and report network events through the protected
 * callbacks, each of which passes the group in adData to the manager held in listener. Load
 * results go through onAdReturned2 or onAdReady, which append a ClientEvent record to the group's
 * items and then either mark a CacheAdManager success (auto-report mode) or pass the result on to
 * the manager. Download, install and deeplink events are gated by per-instance flags under the
 * object lock, so each reaches the manager at most once, and the download and install ones only
 * after a click has been recorded.
 */
package com.dalrevex.sdk.ad2;

import android.os.Handler;

import com.dalrevex.sdk.AdRegistry;
import com.dalrevex.sdk.ad.AdViewManager;
import com.dalrevex.sdk.cache.CacheAdManager;
import com.dalrevex.sdk.cache.PlatformCodeMap;
import com.dalrevex.sdk.callback.AdItem;
import com.dalrevex.sdk.entity.AdConfig2;
import com.dalrevex.sdk.entity.AdGroup;
import com.dalrevex.sdk.protoentity.ClientEvent;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass;
import com.dalrevex.sdk.util.Logger;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 广告适配器基类
 * 
 * @param <U> 广告管理器类型
 * @param <V> 适配器子类型
 */
public abstract class AdViewAdapter<U extends AdViewManager, V extends AdViewAdapter> {
    
    private static final String TAG = "AdViewAdapter";
    
    // ==================== 核心字段 ====================
    protected U listener;
    /**
     * Slot configuration; getPlatformName and the log lines read its source, and onAdClosed3 reads
     * its ad type.
     */
    protected AdConfig2 ration;
    /**
     * The request group this adapter reports on: every listener call passes it, and the load
     * callbacks reset its timeout and append to its items.
     */
    protected AdGroup<V> adData;
    /**
     * Set by onAdReturned2 and onAdReady and never cleared here; show() replays a load only when
     * it is true.
     */
    protected boolean isLoaded;
    protected String errorMessage;
    protected int adType;
    /**
     * Request start in System.currentTimeMillis milliseconds, used for the durations in the load
     * records; if nothing sets it, it stays 0 and the duration becomes the current time itself.
     */
    public long requestTime;
    
    // ==================== 追踪状态 ====================
    public boolean isExposed;
    public boolean isClickReported;
    public boolean isCloseReported;
    /**
     * hashCode values of ad objects already passed to reportExposure; two different objects with
     * equal hashes count as one ad and are reported once.
     */
    protected final Set<Integer> exposedHashes = new HashSet<>();
    protected final Set<Integer> clickedHashes = new HashSet<>();
    
    // ==================== 内部状态 ====================
    private List<AdItem> adList;
    /**
     * When true, load callbacks record success with CacheAdManager instead of telling the manager;
     * show() turns it off.
     */
    private boolean isAutoReport;
    /**
     * Never cleared once set, so a later success cannot make isReady true again.
     */
    private boolean isFailed = false;
    /**
     * Filled from the group's source name in instantiate, before createAdapter returns.
     */
    private String adPosition;         // 广告网络位置
    /**
     * Held weakly: posts are silently dropped before setHandler runs or once the Handler has been
     * collected.
     */
    private WeakReference<Handler> handlerRef;
    /**
     * Set only after a click; onDownComplete requires it.
     */
    private boolean isDownStartReported;  // down_start 上报标记
    private boolean isDownCompleteReported; // down_complete 上报标记
    private boolean isDeeplinkReported;   // deeplink_success 上报标记
    private boolean isInstallCompleteReported; // install_complete 上报标记
    /**
     * Set by reportExposure, reportClick and onAdClosed3 and never cleared; it gates the download
     * and install reports.
     */
    private boolean isClicked; // 是否被点击
    
    /**
     * 创建适配器工厂方法
     */
    @SuppressWarnings("unchecked")
    public static <T extends AdViewAdapter> T createAdapter(AdViewManager adViewManager, AdConfig2 ration, AdGroup adGroup, int adType,
                                 Handler handler) {
        // resolveAdapter has already run init() and initSdk(), before adType, the handler and the
        // group's current ad are set below, so initSdk() must not rely on them.
        AdViewAdapter adapter = resolveAdapter(adViewManager, ration, adGroup);
        // Null only when the key has no registered class or construction failed. An adapter whose
        // init or initSdk threw still comes back here.
        if (adapter == null) {
            Logger.warn(TAG, adGroup.getSourceKey() + " adViewAdapter is null");
            return null;
        }

        Logger.verbose(TAG, "Valid adapter, calling handle()");
        adapter.setAdType(adType);
        adapter.setHandler(handler);
        // Done after initSdk(), so callbacks fired synchronously during initSdk() run before this
        // adapter is the group's current ad.
        adGroup.setData(adapter);

        // Unchecked cast: the caller chooses T, so a registered class of another type fails only
        // where the result is used as T.
        return (T) adapter;
    }
    
    /**
     * 处理不支持的平台
     */
    @SuppressWarnings("unchecked")
    private static <T extends AdViewAdapter> T handleUnsupported(AdViewManager adViewManager, String type) {
        // Always returns null, so an unregistered key makes createAdapter log a warning and return
        // null.
        Logger.error(TAG, "Unsupported ration type: " + type);
        return null;
    }
    
    /**
     * 实例化适配器
     */
    @SuppressWarnings("unchecked")
    private static <T extends AdViewAdapter> T instantiate(Class<? extends AdViewAdapter> adapterClass,
            AdViewManager adViewManager, AdConfig2 ration, AdGroup adGroup) {
        AdViewAdapter adapter = null;
        try {
            // A missing public no-argument constructor throws here, before adapter is assigned, so
            // the method returns null.
            adapter = adapterClass.getConstructor().newInstance();// 调用无参构造函数创建对象
            adapter.init(adViewManager, ration, adGroup);
            adapter.initSdk();
            
            // 设置adPosition为广告网络名称
            adapter.setAdPosition(adGroup.getSourceName());
        } catch (Exception e) {
            // Failures are only logged; if init or initSdk threw, the returned adapter also has
            // adPosition unset.
            Logger.error(TAG, e);
        }
        return (T) adapter;
    }
    
    /**
     * 解析适配器类型
     */
    @SuppressWarnings("unchecked")
    private static <T extends AdViewAdapter> T resolveAdapter(AdViewManager adViewManager,
            AdConfig2 ration, AdGroup adGroup) {
        
        String type = adGroup.getSourceKey();
        AdRegistry registry = AdRegistry.getInstance(adViewManager.getContext());
        // A null class sends the key to handleUnsupported instead of instantiate.
        Class adapterClass = registry.getAdapterClass(type);
        
        return adapterClass != null ? (T) instantiate(adapterClass, adViewManager, ration, adGroup)
                : handleUnsupported(adViewManager, type);
    }
    
    /**
     * 关闭广告回调
     */
    protected void onAdClose2() {
        if (listener != null) {
            listener.onAdClose2(adData);
        }
    }
    
    /**
     * 准备显示广告
     */
    protected void reportAdReady() {
        if (listener != null) {
            listener.reportAdReady(adData);
        }
    }
        
    /**
     * 广告点击事件
     */
    protected void reportAdClick() {
        if (listener != null) {
            listener.reportAdClick(adData);
        }
    }

    /**
     * 广告关闭事件
     */
    protected void reportAdClose() {
        if (listener != null) {
            listener.reportAdClose(adData);
        }
    }

    /**
     * 下载完成
     */
    protected void onDownComplete() {
        Logger.verbose("ReportModel", "onDownComplete isCallDownComplete:" + isDownCompleteReported);
        // The checks and the flag write share the instance lock, so two callback threads cannot
        // both report.
        synchronized (this) {
            // Dropping a call sets no flag: a finish that arrives before any start is ignored, and
            // a later finish after a start is still reported.
            if (!isDownStartReported) return; // 尚未上报开始下载
            if (isDownCompleteReported) return; // 已经上报过了，不再重复调用
            isDownCompleteReported = true; // 标记已上报
            if (listener != null) {
                // The download finish reaches the manager as reportAdSkip.
                listener.reportAdSkip(adData);
            }
        }
    }


    /**
     * 代表开始下载
     */
    protected void onDownStart() {
        Logger.verbose("ReportModel", "onDownStart isCallDownStart:" + isDownStartReported);
        synchronized (this) {
            // Ignored until a click has been recorded; a dropped call leaves no mark.
            if (!isClicked) return; // 检查是否是广告点击触发的
            if (isDownStartReported) return; // 已经上报过了，不再重复调用
            isDownStartReported = true; // 标记已上报
            if (listener != null) {
                // The download start reaches the manager as reportAdReward.
                listener.reportAdReward(adData);
            }
        }
    }

    /**
     * 代表安装完成
     */
    protected void onInstallComplete() {
        Logger.verbose("ReportModel", "onInstallComplete isClicked:" + isClicked + " isCallInstallComplete:" + isInstallCompleteReported);
        synchronized (this) {
            if (!isClicked) return; // 检查是否是广告点击触发的
            // The chain is click, then start, then finish, then install; an install with no
            // reported finish is dropped.
            if (!isDownCompleteReported) return; // 检查是否已下载完成
            if (isInstallCompleteReported) return; // 已经上报过了，不再重复调用
            isInstallCompleteReported = true; // 标记已上报
            if (listener != null) {
                // The install reaches the manager as reportAdError.
                listener.reportAdError(adData);
            }
        }
    }

    /**
     * 代表调Deeplink成功
     */
    protected <T extends AdViewAdapter> void onDeeplinkSuccess() {
        synchronized (this) {
            // Unlike the download events, this needs no click; only the first call reaches
            // listener.reportAdExpose.
            if (isDeeplinkReported) return; // 已经上报过了，不再重复调用
            isDeeplinkReported = true;      // 标记已上报
            if (listener != null) {
                listener.reportAdExpose(adData);
            }
        }
    }
    
    /**
     * 设置广告类型
     */
    public void setAdType(int adType) {
        this.adType = adType;
    }
    
    /**
     * 设置Handler
     */
    public void setHandler(Handler handler) {
        // Replaces any earlier handler; a null handler yields a reference whose get() is null, so
        // posts are dropped.
        this.handlerRef = new WeakReference<>(handler);
    }
    
    /**
     * 设置监听器
     */
    public void setListener(AdViewManager listener) {
        // Unchecked cast: a manager of the wrong type is accepted here and fails only where a
        // subclass calls a method of U on it.
        this.listener = (U) listener;
    }

    /**
     * 初始化适配器
     */
    public void init(U listener, AdConfig2 adConfig, AdGroup<V> adGroup) {
        this.listener = listener;
        this.ration = adConfig;
        this.adData = adGroup;
    }

    public void setAdData(AdGroup adData) {
        // AdViewNativeTempAdapter overrides this to keep its own copy in step.
        this.adData = adData;
    }

    /**
     * 设置广告配置
     */
    public void setRation(AdConfig2 ration) {
        this.ration = ration;
    }
    
    /**
     * 上报点击事件(过滤重复)
     */
    protected void reportExposure(Object adView) {
        // isClicked is set on every call, outside the lock and even for a duplicate; a null adView
        // then throws NullPointerException at hashCode.
        isClicked = true; // 标记已点击
        
        synchronized (this) {
            // Duplicates are found by hash, not identity: the same object reported twice yields
            // one listener.onAdClick2.
            int hash = adView.hashCode();
            if (!exposedHashes.contains(hash)) {
                exposedHashes.add(hash);
                if (listener != null) {
                    listener.onAdClick2(adData);
                }
            }
        }
    }
    
    /**
     * 上报点击事件(过滤重复)
     */
    protected void reportClick(Object adView) {
        isClicked = true; // 标记已点击

        synchronized (this) {
            // Same scheme with its own set, forwarding to listener.onAdShow; the sets are
            // separate, so one object can pass each method once.
            int hash = adView.hashCode();
            if (!clickedHashes.contains(hash)) {
                clickedHashes.add(hash);
                if (listener != null) {
                    listener.onAdShow(adData);
                }
            }
        }
    }    
    /**
     * 发送消息到Handler
     */
    protected void postToHandler(Runnable runnable) {
        // The field is read once into a local, so a concurrent setHandler cannot swap it between
        // the null check and get().
        WeakReference<Handler> ref = handlerRef;
        if (ref != null) {
            Handler handler = ref.get();
            if (handler != null) {
                handler.post(runnable);
            }
        }
    }
    
    /**
     * 发送延迟消息到Handler
     */
    protected void postToHandlerDelayed(Runnable runnable, int delay) {
        WeakReference<Handler> ref = handlerRef;
        if (ref != null) {
            Handler handler = ref.get();
            if (handler != null) {
                // delay is in milliseconds, as Handler.postDelayed takes it.
                handler.postDelayed(runnable, delay);
            }
        }
    }
    
    /**
     * 设置广告网络位置
     */
    public void setAdPosition(String position) {
        this.adPosition = position;
    }
    
    /**
     * 广告加载成功回调 核心回调
     */
    protected void onAdReturned2(List<AdItem> adList) {
        // The list is stored first, so reportAdList reads it now or later from show().
        this.adList = adList;
        isLoaded = true;
        
        AdGroup<V> adData = this.adData;
        adData.setTimeout(0);

        Long currentTime = System.currentTimeMillis();
        // Elapsed milliseconds, e.g. requestTime 1,000 and now 1,350 give 350.
        long endTime = (currentTime - requestTime);
        //更新上报
        com.dalrevex.sdk.entity.ad.AdConfig2 source = adData.getSource();
        // A load record is appended only when the group has both a source and a bid; otherwise
        // nothing is recorded.
        if (source!= null && adData.getBid()!=null){
            ClientEvent.Builder builder = ClientEvent.newBuilder();
            // Count 0 marks success; onAdFailed2 stores the mapped network code in this field
            // instead.
            builder.setCount(0);
            builder.setDuration(endTime);
            builder.setEventName(adData.getBid() == null ? "" : adData.getBid().getAd());
            builder.setEventParam(adData.getBid() == null ? "" : adData.getBid().getResponse());
            builder.setEventTime(adData.getSource() == null ? 0 : adData.getSource().getStartTime());
            builder.setStartTime(adData.getSource() == null ? 0 : adData.getSource().getEndTime());
            // 1 when the group has caching enabled, else 2 if filled, else 3; e.g. cache off and
            // filled gives 2.
            builder.setErrorCode(adData.isCacheEnabled()?1: (adData.isFilled() ? 2:3));//1 缓存，2 命中
            builder.setEndTime(adData.getBid() != null ? adData.getBid().getCreateTime() : 0);
            Logger.verbose(TAG, "onAdReturned() " + getPlatformName() + " 增加成功:"+adData.getBid().getResponse());
            // Records from successive loads accumulate in the group's items, each paired with the
            // group's current ad.
            adData.getItems().add(new AdGroup.AdGroupItem(adData.getCurrentAd(), builder.build()));
        }

        // In auto-report mode, success is only recorded in CacheAdManager under the bid's
        // response, the group position and the sequence; the manager is not told until show()
        // runs.
        if (isAutoReport()) {
            CacheAdManager.getInstance().markSuccess(adData.getBid().getResponse(), adData.getPosition(), adData.getSequence());

            Logger.verbose(TAG, "" +
                    "\n\t\t\t\t\t[平台" + adData.getShowCount() + "预加载完成:" + ration.getSource() + "]" +
                    "\n\t\t\t\t\t平台:" + adData.getSourceName() +
                    "\n\t\t\t\t\t类型:" + ration.getAdTypeString() +
                    "\n\t\t\t\t\tID:" + ((adData.getBid() != null) ? adData.getBid().getResponse() : "") +
                    "\n\t\t\t\t\t结果条数:" + (adList != null ? adList.size() : 0)
            );
        } else {
            // Otherwise the list goes straight to the manager; a null or empty list becomes a
            // -1000 failure.
            reportAdList();
        }
    }
    
    /**
     * 设置是否自动报告
     */
    public void setAutoReport(boolean autoReport) {
        this.isAutoReport = autoReport;
    }
    
    /**
     * 广告加载失败回调
     */
    protected void onAdFailed2(int code, String msg) {
        // Sets isFailed permanently, so isReady stays false for this adapter.
        isFailed = true;
        errorMessage = msg;
        Long currentTime = System.currentTimeMillis();
        long endTime = (currentTime - requestTime);
        //更新上报
        com.dalrevex.sdk.entity.ad.AdConfig2 source = adData.getSource();
        if (source!= null && adData.getBid()!=null){

            ClientEvent.Builder builder = ClientEvent.newBuilder();
            // Count carries the network code mapped by PlatformCodeMap for this source name; level
            // keeps the raw code.
            builder.setCount(PlatformCodeMap.mapCode(adData.getSourceName(), code));//错误代码映射
            builder.setLevel(code); 
            builder.setDuration(endTime);
            builder.setEventName(adData.getBid() == null ? "" : adData.getBid().getAd());
            builder.setEventParam(adData.getBid() != null ? adData.getBid().getResponse() : "");
            builder.setEventTime(adData.getSource() == null ? 0 : adData.getSource().getStartTime());
            builder.setStartTime(adData.getSource() == null ? 0 : adData.getSource().getEndTime());
            builder.setErrorCode(adData.isCacheEnabled()?1: (adData.isFilled() ? 2:3));//1 缓存，2 命中
            builder.setEndTime(adData.getBid() != null ? adData.getBid().getCreateTime() : 0);
            Logger.verbose(TAG, "onAdReturned() " + getPlatformName() + " 增加失败:"+adData.getBid().getResponse());
            adData.getItems().add(new AdGroup.AdGroupItem(adData.getCurrentAd(), builder.build()));
        }

        Logger.info(TAG, "[平台" + adData.getShowCount() + "加载失败]: " + ration.getSource()
                    + " " + adData.getSourceKey() + "  msg:" + errorMessage);

        if (listener != null) {
            // The manager's handleFailure gets only the message; the code reaches it only through
            // the record above.
            listener.handleFailure(adData, errorMessage);
        }
    }
    
    /**
     * 广告展示失败回调
     */
    protected void onAdShowFailed(int code, String msg) {
        Logger.info(TAG, "[平台" + adData.getShowCount() + "展示失败]: " + adData.getSourceKey()
                    + "  msg:" + msg);
                    
        if (listener != null) {
            // Show failures do not touch isFailed or the items; only the manager is told, with the
            // raw code.
            listener.reportShowError(code, adData);
        }
    }
    
    /**
     * 是否自动报告
     */
    public boolean isAutoReport() {
        return isAutoReport;
    }
    
    /**
     * 获取广告配置
     */
    public AdConfig2 getRation() {
        return ration;
    }
    
    /**
     * 获取广告数据
     */
    public AdGroup<V> getAdData() {
        return adData;
    }
    
    /**
     * 是否准备就绪
     */
    public boolean isReady() {
        // True after a load callback and before any failure; a failure after a success turns it
        // false.
        return isLoaded && !isFailed;
    }
    
    /**
     * 是否失败
     */
    public boolean isFailed() {
        return isFailed;
    }
    
    /**
     * 获取平台名称
     */
    public String getPlatformName() {
        return ration.getSource();
    }
    
    /**
     * 获取广告类型
     */
    public int getAdType() {
        return adType;
    }
    
    /**
     * 获取广告网络位置
     */
    public String getAdPosition() {
        return adPosition;
    }

    /**
     * 广告就绪回调
     */
    protected void onAdReady() {
        // For networks that return no item list: it records the same ClientEvent as onAdReturned2,
        // but outside auto-report mode it calls onAdLoaded2, so there is no empty-list failure.
        isLoaded = true;
        adData.setTimeout(0);

        long endTime = System.currentTimeMillis() - requestTime;
        //更新上报
        com.dalrevex.sdk.entity.ad.AdConfig2 source = adData.getSource();
        if (source != null && adData.getBid() != null) {
            ClientEvent.Builder builder = ClientEvent.newBuilder();
            builder.setCount(0);
            builder.setDuration(endTime);
            builder.setEventName(adData.getBid() == null ? "" : adData.getBid().getAd());
            builder.setEventParam(adData.getBid() == null ? "" : adData.getBid().getResponse());
            builder.setEventTime(adData.getSource() == null ? 0 : adData.getSource().getStartTime());
            builder.setStartTime(adData.getSource() == null ? 0 : adData.getSource().getEndTime());
            builder.setErrorCode(adData.isCacheEnabled() ? 1 : (adData.isFilled() ? 2 : 3));//1 缓存，2 命中
            builder.setEndTime(adData.getBid() != null ? adData.getBid().getCreateTime() : 0);
            Logger.verbose(TAG, "onAdReady() " + getPlatformName() + " 增加成功:" + adData.getBid().getResponse());
            adData.getItems().add(new AdGroup.AdGroupItem(adData.getCurrentAd(), builder.build()));
        }

        if (!isAutoReport()) {
            onAdLoaded2();
        } else {
            CacheAdManager.getInstance().markSuccess(adData.getBid().getResponse(), adData.getPosition(), adData.getSequence());

            Logger.verbose(TAG, "" +
                    "\n\t\t\t\t\t[平台" + adData.getShowCount() + "预加载完成:" + ration.getSource() + "]" +
                    "\n\t\t\t\t\t平台:" + adData.getSourceName() +
                    "\n\t\t\t\t\t类型:" + ration.getAdTypeString() +
                    "\n\t\t\t\t\tID:" + ((adData.getBid() != null) ? adData.getBid().getResponse() : "")
            );
        }
    }
    
    /** Loaded (the SDK callbacks of the adapters name it so). */
    protected void onAdReady2() {
        onAdReady();
    }

    /** Closed, skipped or dismissed. */
    protected void onAdExposed() {
        onAdClose2();
    }

    /**
     * 初始化广告平台SDK(不发起请求)
     */
    public abstract void initSdk();

    /**
     * 发起广告请求
     */
    public abstract void requestAd();
    
    /**
     * 暂停适配器
     */
    public void pause() {
        // 默认空实现
    }
    
    /**
     * 恢复适配器子类可根据需要重写
     */
    public abstract void resume();
    
    /**
     * 显示广告
     */
    public void show() {
        // Auto-report is turned off first, so a load that completes later is delivered directly;
        // an earlier load is replayed through onAdLoaded2, not as an item list.
        setAutoReport(false);
        if (isLoaded) {
            onAdLoaded2();
        }
    }
    
    /**
     * 广告加载完成回调
     */
    protected void onAdLoaded2() {
        Logger.verbose(TAG, "" +
                "\n\t\t\t\t\t[平台" + adData.getShowCount() + "加载完成:" + ration.getSource() + "]" +
                "\n\t\t\t\t\t平台:" + adData.getSourceName() +
                "\n\t\t\t\t\t类型:" + ration.getAdTypeString() +
                "\n\t\t\t\t\tID:" + (adData.getBid() == null ? "" : adData.getBid().getResponse())
        );
        
        if (listener != null) {
            listener.onAdLoaded(adData);
        }
    }

    /**
     * Runs under the adapter's lock; a null list and an empty list both count as no fill.
     */
    protected synchronized void reportAdList() {
        if (adList != null && adList.size() > 0) {
            Logger.verbose(TAG, "" +
                    "\n\t\t\t\t\t[平台" + adData.getShowCount() + "加载完成:" + ration.getSource() + "]" +
                    "\n\t\t\t\t\t平台:" + adData.getSourceName() +
                    "\n\t\t\t\t\t类型:" + ration.getAdTypeString() +
                    "\n\t\t\t\t\tID:" + (adData.getBid() == null ? "" : adData.getBid().getResponse()) +
                    "\n\t\t\t\t\t结果条数:" + adList.size()
            );
            
            if (listener != null) {
                listener.onAdListLoaded(adData, adList);
            }
        } else {
            // Goes through onAdFailed2, so it sets isFailed and -1000 is mapped by PlatformCodeMap
            // like a network code.
            onAdFailed2(-1000, "no ad");
        }
    }
    
    /**
     * 上报点击(非横幅广告只上报一次)
     */
    protected void onAdClosed3(){
        // A non-banner slot reports only while no click is recorded, and a click from
        // reportExposure or reportClick also blocks it; a banner reports every call, e.g. two
        // clicks give two onAdClick2 calls.
        if (ration.getAdType().getNumber() != InitResponseOuterClass.AdType.Type.BANNER.getNumber() && isClicked) {
            return;
        }
        isClicked = true;
        if (listener != null) {
            listener.onAdClick2(adData);
        }
    }

    /**
     * 广告点击回调
     */
    protected void onAdClick4(){
        if (listener != null) {
            listener.onAdShow(adData);
        }
    }
}
