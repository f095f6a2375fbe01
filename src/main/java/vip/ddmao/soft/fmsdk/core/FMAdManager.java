/*
 * Loads native ads through the ShanHu ADDownLoad loader and follows each shown ad through click,
 * download, install and activation. The SDK callbacks in loadAd only store state (the raw ad list,
 * the load result, the current ad) and post AdMessage codes to a Handler. The Handler callback
 * does the work: it wraps loaded ads in NativeAdItem objects, finds the wrapper matching the
 * current ad, updates its AdState, reports to ShanHuAD and calls the wrapper's listener. The
 * static AdSelection holds the clicked and installed wrappers for all managers, and FMReceiver
 * reads the installed one to post install and activation messages back to this handler. The
 * constructor creates the handler, so it must run before loadAd.
 */
package vip.ddmao.soft.fmsdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADDownLoad;
import com.tencent.ep.shanhuad.adpublic.adbuilder.AdInfoListener;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.pelmelix.module.coin.AppRetainModel;
import vip.ddmao.soft.fmsdk.FmSdk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FMAdManager {

    public static final int FIRST_CODE = 103;
    public static final int SECOND_CODE =134;
    public static Gson gson = new Gson();

    
    /**
     * Builds an identity for an ad by concatenating its non-empty uniqueKey, package name,
     * download URL, title, desc, icon and image in that order, then hashing the result with
     * FMCodecUtils.md5 into 32 hex characters. A null ad, or one with all of those fields empty,
     * hashes the string "default", so all such ads share one key.
     */
    public static String buildAdKey(AdMetaInfo adInfo) {
        StringBuilder builder = new StringBuilder();
        if (null != adInfo) {
            if (!TextUtils.isEmpty(adInfo.uniqueKey)) {
                builder.append(adInfo.uniqueKey);
            }
            if (!TextUtils.isEmpty(adInfo.getPackageName())) {
                builder.append(adInfo.getPackageName());
            }
            if (!TextUtils.isEmpty(adInfo.getDownLoadUrl())) {
                builder.append(adInfo.getDownLoadUrl());
            }

            if (!TextUtils.isEmpty(adInfo.title)) {
                builder.append(adInfo.title);
            }
            if (!TextUtils.isEmpty(adInfo.desc)) {
                builder.append(adInfo.desc);
            }
            if (!TextUtils.isEmpty(adInfo.icon)) {
                builder.append(adInfo.icon);
            }
            if (!TextUtils.isEmpty(adInfo.image)) {
                builder.append(adInfo.image);
            }
        }

        String key = builder.toString();
        if (TextUtils.isEmpty(key)) {
            key = "default";
        }
        String md5 = FMCodecUtils.md5(key);
        Logger.debug("key md5:" + md5);
        return md5;
    }

    private Context context = null;
    /**
     * Reference to this manager handed to each NativeAdItem built in the handler.
     */
    private FMAdManager self = null;

    /**
     * Receives the load outcome; it is replaced on every loadAd call that gets past the loaded
     * guard.
     */
    private AdLoadListener listener = null;



    private String account = ""; 
    private String token = "";

    /**
     * Time of the last successful load; every wrapper built from one load gets this same
     * timestamp.
     */
    private long loadTime = 0;

    private com.pelmelix.module.coin.l coinHelper = null;
    private com.pelmelix.module.coin.n coinHolder = null;

    public ADDownLoad getDownloader() {
        return downloader;
    }

    /**
     * Created by the first loadAd and reused by later loads, so getDownloader returns null until
     * loadAd has run.
     */
    private ADDownLoad downloader = null;



    private int adId = FmSdk.getSlotId1();
    /**
     * Set only when the handler processes MSG_AD_LOADED; once it is true, loadAd returns without
     * loading again.
     */
    private boolean loaded = false;
    private Handler handler = null;
    /**
     * Status of the latest load attempt, written by the SDK callbacks just before they post
     * MSG_AD_LOADED or MSG_AD_LOAD_FAILED.
     */
    private StatusInfo loadResult = null;

    public AdMetaInfo getCurrentAd() {
        return currentAd;
    }

    /**
     * The ad most recently reported by onAdShow or onAdClick; every show, click, download, install
     * and activation message is attributed to the wrapper that matches this ad.
     */
    private AdMetaInfo currentAd = null;


    /**
     * Raw ads from the latest onAdLoaded callback; the callback clears and refills it, and the
     * handler wraps its contents.
     */
    private List<AdMetaInfo> adInfoList = new ArrayList<>();
    /**
     * Wrappers handed to the load listener; getAdWrappers returns this same list object, and it is
     * cleared on every MSG_AD_LOADED, so callers holding it see it change.
     */
    private List<NativeAdItem> adWrappers = new ArrayList<>();



    public FMAdManager(Context context) {
        this(context, FmSdk.getSlotId1());
    }
    /**
     * Loads the account before creating the handler. The Handler is bound to the Looper of the
     * calling thread, so this must be constructed on a thread with a Looper, and all listener
     * callbacks then run on that thread.
     */
    public FMAdManager(Context context, int adId) {
        this.context = context;
        this.adId = adId;
        gson = new Gson();
        this.self = this;
        this.loadAccount();
        this.initHandler();
    }

    public Handler getHandler() {
        return handler;
    }

    
    /**
     * Reads the account and token saved under this class's simple name. When no account is stored,
     * it creates one from "a" plus the current time in milliseconds, derives the token as that
     * account's MD5 hex and saves both, so later constructions reuse them.
     */
    private void loadAccount() {
        account = PrefsManager.getInstance().getString(context, FMAdManager.class.getSimpleName(), "pelmelix_account");
        token = PrefsManager.getInstance().getString(context, FMAdManager.class.getSimpleName(), "pelmelix_token");
        if (TextUtils.isEmpty(account)) {
            account = "a" + System.currentTimeMillis();
            token = FMCodecUtils.md5(account);
            PrefsManager.getInstance().putString(context, FMAdManager.class.getSimpleName(), "pelmelix_account", account);
            PrefsManager.getInstance().putString(context, FMAdManager.class.getSimpleName(), "pelmelix_token", token);
        }
    }

    
    private void initHandler() {
        // The callback returns false, so Handler.handleMessage still runs after it. Each case
        // reads the shared fields as they are when the message is processed, not when it was
        // posted.
        handler = new Handler(msg -> {
            Logger.debug("msg.what = " + msg.what);
            NativeAdItem wrapper;
            switch (msg.what) {

                
                case AdMessage.MSG_AD_LOADED:
                    // Marks the manager as loaded, so later loadAd calls return early.
                    loaded = true;
                    

                    // Wrappers from an earlier load are dropped, so events for ads from that load
                    // no longer find a wrapper.
                    adWrappers.clear();
                    if (adInfoList.size() > 0) {
                        loadTime = System.currentTimeMillis();
                        for (int i = 0; i < adInfoList.size(); ++i) {
                            NativeAdItem wrp = new NativeAdItem(context, self, adInfoList.get(i));
                            wrp.setAdSource(adId);
                            wrp.setState(AdState.STATE_INIT);
                            wrp.setTimestamp(loadTime);
                            adWrappers.add(wrp);

                            
                            AdRecord record = new AdRecord();
                            record.packageName = buildAdKey(adInfoList.get(i));
                            record.adInfo = adInfoList.get(i);
                            record.nativeAd = wrp;
                            record.timestamp = loadTime;
                            

                            
                        }
                    }
                    // The listener gets the live adWrappers list, not a copy.
                    if (null != listener) {
                        listener.onADLoad(adWrappers);
                    }
                    break;

                // With no ad shown or clicked yet, the failure goes to the load listener;
                // otherwise it goes to the listener of the wrapper matching currentAd. loaded
                // stays false here, so loadAd can be called again.
                case AdMessage.MSG_AD_LOAD_FAILED:
                    if (null != loadResult) {
                        if (null == currentAd) {
                            if (null != listener) {
                                listener.onError(loadResult.getCode(), loadResult.getMessage());
                            }
                        } else {
                            wrapper = AdSelection.findWrapper(currentAd, adWrappers);
                            if (null != wrapper) {
                                wrapper.setState(AdState.STATE_ERROR);
                                wrapper.getListener().onError(loadResult.getCode(), loadResult.getMessage());
                            }
                        }
                    }
                    break;
                case AdMessage.MSG_AD_SHOW:
                    Logger.debug("ad show...");
                    // findWrapper returns null when no wrapper matches currentAd, and the event is
                    // then dropped without any callback; the other event cases below follow the
                    // same pattern.
                    wrapper = AdSelection.findWrapper(currentAd, adWrappers);
                    if (null != wrapper) {
                        wrapper.setState(AdState.STATE_SHOW);
                        wrapper.getListener().onADShow();
                    }

                    break;
                case AdMessage.MSG_AD_CLICK:

                    Logger.debug("ad clicked...");
                    wrapper = AdSelection.findWrapper(currentAd, adWrappers);
                    if (null != wrapper) {
                        // Stores the wrapper as both the clicked and the installed selection;
                        // FMReceiver acts on a package broadcast only while the installed
                        // selection is set.
                        AdSelection.setClicked(wrapper);

                        
                        AdSelection.setInstalled(wrapper);
                        wrapper.getListener().onADClick();
                    }

                    break;

                case AdMessage.MSG_DOWNLOAD_START:
                    Logger.debug("handler AD_DOWNLOAD_START...");
                    wrapper = AdSelection.findWrapper(currentAd, adWrappers);
                    if (null != wrapper) {
                        wrapper.setState(AdState.STATE_DOWNLOAD_START);
                        if (null != wrapper.getDisplayModel()) {
                            com.tencent.ep.shanhuad.adpublic.ShanHuAD.reportStartDownload(wrapper.getDisplayModel());
                        }
                        
                    }
                    break;

                case AdMessage.MSG_DOWNLOAD_FAILED:
                    // msg.obj must be a String; the error reaches the wrapper's listener with code
                    // 505.
                    String errorMsg = (String) msg.obj;
                    Logger.debug("handler AD_DOWNLOAD_FAILED:" + errorMsg);
                    wrapper = AdSelection.findWrapper(currentAd, adWrappers);
                    if (null != wrapper) {
                        wrapper.setState(AdState.STATE_ERROR);
                        wrapper.getListener().onError(505, errorMsg);
                    }
                    break;

                case AdMessage.MSG_DOWNLOAD_PROGRESS:
                    // msg.obj must be an Integer; the state-4 callback in loadAd posts -1, so
                    // listeners can receive -1 instead of a percentage.
                    int progress = (int) msg.obj;
                    Logger.debug("handler AD_DOWNLOAD_ING:" + progress);
                    wrapper = AdSelection.findWrapper(currentAd, adWrappers);
                    if (null != wrapper) {
                        wrapper.setState(AdState.STATE_DOWNLOADING);
                        
                        wrapper.getListener().onDownloadProgress(progress);
                    }
                    break;

                case AdMessage.MSG_DOWNLOAD_FINISH:
                    Logger.debug("handler AD_DOWNLOAD_FINISH...");
                    wrapper = AdSelection.findWrapper(currentAd, adWrappers);
                    if (null != wrapper) {
                        wrapper.setState(AdState.STATE_DOWNLOADED);
                        AdSelection.setClicked(wrapper);
                        // msg.obj is kept as the wrapper description; MSG_INSTALL_START passes it
                        // on as the APK path, and MSG_INSTALL_SUCCESS deletes the file at that
                        // path.
                        wrapper.setDescription((String) msg.obj);
                        
                        
                        // Reporting and the AppRetainModel record need both the display model and
                        // the ad info; without them only the state change and the listener call
                        // happen.
                        if (null != wrapper.getDisplayModel() && null != wrapper.getAdInfo()) {
                            com.tencent.ep.shanhuad.adpublic.ShanHuAD.reportDownloadFinish(wrapper.getDisplayModel());
                            
                            String apkPath = (String) msg.obj;
                            // Built from the current time, the display model's package name and
                            // unique key, the APK path, the value 1, and the ad's title, cta and
                            // icon; MSG_INSTALL_START builds the same record with 2 and the stored
                            // description instead.
                            AppRetainModel appRetainModel = new AppRetainModel(System.currentTimeMillis(),wrapper.getDisplayModel().packageName,-1,wrapper.getDisplayModel().uniqueKey,apkPath,1,wrapper.getAdInfo().title,wrapper.getAdInfo().cta,wrapper.getAdInfo().icon);
                            com.pelmelix.module.coin.f.a(wrapper.getDisplayModel().packageName,appRetainModel);
                        }
                        
                        
                        
                        
                        
                        
                        wrapper.getListener().onDownloadFinish();
                    }
                    break;

                case AdMessage.MSG_INSTALL_START:
                    Logger.debug("handler AD_INSTALL_START...");
                    wrapper = AdSelection.findWrapper(currentAd, adWrappers);
                    if (null != wrapper) {

                        
                        
                        
                        
                        if (null != wrapper.getDisplayModel() && null != wrapper.getAdInfo()) {
                            com.tencent.ep.shanhuad.adpublic.ShanHuAD.reportInstalled(wrapper.getDisplayModel());
                            
                            AppRetainModel appRetainModel = new AppRetainModel(System.currentTimeMillis(),wrapper.getDisplayModel().packageName,-1,wrapper.getDisplayModel().uniqueKey,wrapper.getDescription(),2,wrapper.getAdInfo().title,wrapper.getAdInfo().cta,wrapper.getAdInfo().icon);
                            com.pelmelix.module.coin.f.b(wrapper.getDisplayModel().packageName,appRetainModel);
                        }
                        // The clicked selection is set again here, as in the click and
                        // download-finish cases.
                        AdSelection.setClicked(wrapper);
                    }
                    break;

                case AdMessage.MSG_INSTALL_SUCCESS:
                    Logger.debug("handler AD_INSTALL_SUCCESS...");
                    wrapper = AdSelection.findWrapper(currentAd, adWrappers);
                    if (null != wrapper) {
                        // Deletes the APK file named by the description before the wrapper is
                        // marked installed.
                        deleteApkFile(wrapper.getDescription());
                        wrapper.setState(AdState.STATE_INSTALLED);
                        
                        

                        wrapper.getListener().onInstalled();
                    }
                    break;

                case AdMessage.MSG_ACTIVE:
                    Logger.debug("handler AD_ACTIVE...");
                    wrapper = AdSelection.findWrapper(currentAd, adWrappers);
                    if (null != wrapper) {
                        
                        if (null != wrapper.getDisplayModel() && null != wrapper.getAdInfo()) {
                            com.tencent.ep.shanhuad.adpublic.ShanHuAD.reportActive(wrapper.getDisplayModel());
                            
                            // The JSON string returned for the package name is parsed into an
                            // AppRetainModel, its e field is set to 1, and the model is passed to
                            // f.b under the same package name.
                            String backscroll =  com.pelmelix.module.coin.e.a().a(wrapper.getDisplayModel().packageName,"");
                            AppRetainModel appRetainModel = gson.fromJson(backscroll,AppRetainModel.class);
                            appRetainModel.e = 1;
                            com.pelmelix.module.coin.f.b(wrapper.getDisplayModel().packageName,appRetainModel);
                            
                            
                            
                            
                        }
                        wrapper.getListener().onActive();
                    }





                    break;
            }
            return false;
        });
    }

    /**
     * Deletes only an existing regular file. An empty path, a directory or a missing file is
     * ignored, the result of delete is not checked, and any exception is logged rather than
     * thrown.
     */
    public void deleteApkFile(String filePath) {
        try {
            if (!TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                if (file.exists()) {
                    if (file.isFile()) {
                        Logger.debug("delete file...");
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("delete apk error:" + e.toString());
        }
    }


    public List<NativeAdItem> getAdWrappers() {
        return adWrappers;
    }


    /**
     * Requests one AdID for this manager's slot. The anonymous AdInfoListener only records state
     * and posts AdMessage codes, so all wrapper and listener work happens on the handler's thread.
     */
    public void loadAd(AdLoadListener mListener) {
        // The guard covers only a load the handler has completed; after a failure loaded is still
        // false, so a new call goes through and retries.
        if (loaded) {
            Logger.debug("ad is loaded");
            return;
        }

        this.listener = mListener;
        Logger.debug("load ad...");

        List<AdID> adIds = new ArrayList<>();
        adIds.add(new AdID(adId, null, 968, 300));
        if (null == downloader) {
            downloader = new ADDownLoad(30);
        }
        downloader.load(context, new AdInfoListener() {
            @Override
            public void onAdLoaded(List<AdMetaInfo> list) {
                Logger.debug("ad list size:" + list.size());
                // The list is cleared even for an empty result, so an empty load leaves no stale
                // ads behind.
                adInfoList.clear();
                if (list.size() != 0) {
                    adInfoList.addAll(list);
                    // loadResult is written before the message is posted, so the handler sees the
                    // status that matches it.
                    loadResult = new StatusInfo(800202, "获取广告成功：size=" + adInfoList.size());
                    handler.sendEmptyMessage(AdMessage.MSG_AD_LOADED);
                } else {
                    loadResult = new StatusInfo(800503, "广告列表为空");
                    handler.sendEmptyMessage(AdMessage.MSG_AD_LOAD_FAILED);
                }
            }

            @Override
            public void onAdError(ADError e) {
                Logger.error("广告失败：code=" + e.code + ",msg=" + e.msg);
                loadResult = new StatusInfo(800504, "获取广告失败：code=" + e.code + ",msg=" + e.msg);
                handler.sendEmptyMessage(AdMessage.MSG_AD_LOAD_FAILED);
            }

            @Override
            public void onGDTEventStatusChanged(int state) {
                Logger.debug("onGDTEventStatusChanged:" + state);
                // State 1 posts install success and then activation, which the handler processes
                // in that order; state 4 posts a progress of -1; state 8 clears the installed
                // selection and posts download finish. Other states are only logged.
                switch (state) {
                    
                    case 1:
                        Logger.debug("install finish code:" + downloader.hashCode());
                        handler.sendEmptyMessage(AdMessage.MSG_INSTALL_SUCCESS);
                        handler.sendEmptyMessage(AdMessage.MSG_ACTIVE);
                        
                        break;

                    
                    case 4:
                        
                        
                        Logger.debug("downloading code:" + downloader.hashCode());
                        Message msg = new Message();
                        msg.what = AdMessage.MSG_DOWNLOAD_PROGRESS;
                        msg.obj = -1;
                        handler.sendMessage(msg);

                        break;
                    
                    case 8:
                        
                        // Clears the installed selection that the click case set and that
                        // FMReceiver reads.
                        AdSelection.setInstalled(null);

                        Logger.debug("download finish code:" + downloader.hashCode());
                        handler.sendEmptyMessage(AdMessage.MSG_DOWNLOAD_FINISH);
                        

                        break;
                }
            }

            @Override
            public void onAdClick(NativeUnifiedADData nativeUnifiedADData, AdMetaInfo adMetaInfo) {
                // currentAd is set before posting, so the click case finds this ad's wrapper.
                currentAd = adMetaInfo;
                Logger.debug("click code:" + downloader.hashCode());
                handler.sendEmptyMessage(AdMessage.MSG_AD_CLICK);
            }

            @Override
            public void onAdShow(AdMetaInfo adMetaInfo) {
                currentAd = adMetaInfo;
                Logger.debug("show code:" + downloader.hashCode());
                handler.sendEmptyMessage(AdMessage.MSG_AD_SHOW);
            }
        }, adIds);
    }

    /**
     * Static state shared by every FMAdManager and by FMReceiver, holding the last clicked wrapper
     * and the wrapper awaiting installation.
     */
    public static class AdSelection {

        private static NativeAdItem clickedAd;
        private static NativeAdItem installedAd;

        
        /**
         * Returns the first wrapper whose matches accepts the ad, or null for an empty list, a
         * null ad or no match.
         */
        public static NativeAdItem findWrapper(AdMetaInfo adInfo, List<NativeAdItem> wrappers) {
            if (wrappers.size() <= 0 || null == adInfo) {
                return null;
            }
            for (NativeAdItem wrapper : wrappers) {
                if (wrapper.matches(adInfo)) {
                    return wrapper;
                }
            }
            return null;
        }

        public static void setClicked(NativeAdItem wrapper) {
            clickedAd = wrapper;
        }

        public static NativeAdItem getClicked() {
            return clickedAd;
        }

        public static void setInstalled(NativeAdItem wrapper) {
            installedAd = wrapper;
        }

        public static NativeAdItem getInstalled() {
            return installedAd;
        }

    }

    public static class AdMessage {
        public static final int MSG_AD_LOADED = 3;
        public static final int MSG_AD_LOAD_FAILED = 4;

        public static final int MSG_AD_SHOW = 5;
        public static final int MSG_AD_CLICK = 6;

        public static final int MSG_DOWNLOAD_START = 7;
        public static final int MSG_DOWNLOAD_FAILED = 8;
        public static final int MSG_DOWNLOAD_PROGRESS = 9;

        public static final int MSG_DOWNLOAD_FINISH = 10;
        public static final int MSG_INSTALL_START = 11;
        public static final int MSG_INSTALL_SUCCESS = 12;
        public static final int MSG_ACTIVE = 13;

        public static final int MSG_LOAD_REQUEST = 512;
    }

    /**
     * Plain int states stored on a NativeAdItem through setState; the handler sets them without
     * checking the previous state.
     */
    public static class AdState {
        public static final int STATE_INIT = 1;
        public static final int STATE_SHOW = 3;
        public static final int STATE_DOWNLOAD_START = 4;
        public static final int STATE_ERROR = 5;
        public static final int STATE_DOWNLOADING = 6;
        public static final int STATE_DOWNLOADED = 7;
        public static final int STATE_INSTALLED = 8;
    }
}
