/*
 * Requests and shows ads through the com.dalrevex SDK managers: native template ads with a cache
 * per ad id, plus reward-video, full-screen video and interstitial ads. Instance state is a lazily
 * created map from ad id to cached AdItem lists. Two static lists hold preloaded items for other
 * screens. The video and interstitial loaders request an ad and show it from the SDK's ready
 * callback. Failure and close are then reported back through the caller's listener.
 */
package com.ly.taokandian.admanager;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.ly.taokandian.listener.RewardVideoListener;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.dalrevex.sdk.ad.FullScreenVideoAdManager;
import com.dalrevex.sdk.ad.InterstitialManager;
import com.dalrevex.sdk.ad.NativeTemplateManager;
import com.dalrevex.sdk.ad.RewardVideoManager;
import com.dalrevex.sdk.callback.AdItem;
import com.dalrevex.sdk.callback.AdLoadListener;
import com.dalrevex.sdk.callback.FullScreenVideoAdListener;
import com.dalrevex.sdk.callback.InterstitialVideoAdListener;
import com.dalrevex.sdk.callback.RewardVideoAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AdManager {
    private static final String TAG = "AdManager";

    /**
     * Singleton instance, created on the first getInstance call.
     */
    private static AdManager adManager;

    /**
     * Maps an ad id to its cached native AdItem list. Only requestNativeAd creates entries, and
     * only when it is called with a null callback.
     */
    private Map<String, ArrayList> nativeAdMap;
    /**
     * Static, so shared by all callers. loadLYAd and loadPreMovieAd return early once their list
     * holds more than one entry, and removPreMoiveAd removes from preMovieList by index.
     */
    public static List<Object>   lyadList      = new ArrayList<>();
    public static List<Object>   preMovieList  = new ArrayList<>();

    /**
     * Called when an interstitial fails to load or is dismissed, so the caller gets one signal for
     * both outcomes.
     */
    public interface InterAdListener {
        void onAdClose();
    }

    /**
     * onCallBack receives the delivered ads. onFaild receives "ad is failed:" plus the SDK
     * message, or "no ad!" when the SDK returns nothing.
     */
    public interface AdRequestCallBack{
        void onCallBack(List<AdItem> data);
        void onFaild(String toast);
    }


    /**
     * There is no synchronization, so two threads calling this at the same moment could each
     * create an instance.
     */
    public static AdManager getInstance() {
        if (adManager == null)
            adManager = new AdManager();
        return adManager;
    }

    /**
     * 读取启动次数
     */
    public void loadAd(Context context) {
        SharedPreferencesUtil.getData(context, "START_TIMES", 0).intValue();
    }

    public void loadLYAd(Context context) {
        // The check is "more than one": a list with 0 or 1 entries triggers a load, while 2 or
        // more returns at once.
        if (lyadList.size() > 1)
            return;
        loadLYAd(context, "6TTA05", lyadList);
    }

    public void loadPreMovieAd(Context context) {
        if (preMovieList.size() > 1)
            return;
        loadLYAd(context, "6TTK0Q", preMovieList);
    }

    /**
     * Created on first access, so callers must go through this getter and not the field.
     */
    private Map<String, ArrayList> getNativeAdMap(){
        if (nativeAdMap==null){
            nativeAdMap=new HashMap<>();
        }
        return nativeAdMap;
    }

    /**
     * 加载大图模板广告, 缓存足够时直接取用, 不足时再请求
     *
     * @param adCount 需要的广告条数, 最多3条
     */
    public void getBigImgTempAd(Activity context, String adId, int size_x, int size_y, int adCount, AdRequestCallBack callBack) {
        // Requests are capped at 3, so an adCount of 5 becomes 3. Zero or negative counts pass
        // through unchanged.
        int reqSize=adCount;
        if (reqSize>3)
            reqSize=3;

        if (getNativeAdMap().containsKey(adId)){
            ArrayList<AdItem> list = getNativeAdMap().get(adId);
            int needAdSize=reqSize;
            // Example: 4 cached and 3 requested means the first 3 are handed over and 1 is left.
            // Since 1 < 3, a refill of 3 is started below.
            if (list.size()>=needAdSize){   //直接获取请求几个数据
                List<AdItem> nowAdItems=new ArrayList<>();
                for (int i = 0; i < needAdSize; i++) {
                    // Always takes index 0 and then removes it, so cached ads are used oldest
                    // first.
                    AdItem adItem = list.get(0);
                    nowAdItems.add(adItem);
                    list.remove(0);
                }
                // With a null callback, the items already removed from the cache are dropped.
                if (callBack!=null)
                    callBack.onCallBack(nowAdItems);

                if (list.size()<needAdSize)  //数量不足请求
                 requestNativeAd(context, adId, size_x, size_y, needAdSize, new AdRequestCallBack() {
                     @Override
                     public void onCallBack(List<AdItem> data) {
                        // The entry exists because this path is only reached after containsKey
                        // returned true, and no shown code removes keys.
                        getNativeAdMap().get(adId).addAll(data);
                     }
                     @Override
                     public void onFaild(String toast) {
                     }
                 });
                return;
            }
        }

        // Reached when there is no cache entry for the id or too few cached ads. The caller's
        // callback receives the fresh ads directly. So when the callback is non-null, no cache
        // entry is created for a new id.
        requestNativeAd(context, adId, size_x, size_y, reqSize, callBack);
    }

    private void requestNativeAd(Activity context,String adId,int size_x,int size_y,int needSize, AdRequestCallBack callBack){
        LogUtils.e(TAG,"requestNativeAd:请求"+needSize+"条");
        // The SDK keeps one NativeTemplateManager per context and ad id. Exactly one of onAdFailed
        // or onAdReturned reports the result to the callback.
        NativeTemplateManager.getInstance(context, adId).requestAd(context, size_x, size_y, needSize, new AdLoadListener() {
            @Override
            public void onAdFailed(String s) {
                LogUtils.e(TAG,"onAdFailed:"+s);
                if (callBack!=null){
                    callBack.onFaild("ad is failed:"+s);
                }
            }

            @Override
            public void onAdReturned(List<AdItem> list) {
                // A null or empty list counts as no ad and goes to onFaild, not onCallBack.
                if (list!=null&&list.size()>0){
                    LogUtils.e(TAG,"requestNativeAd:返回"+list.size()+"条");
                    // The slot list is created on the first non-empty return. The returned ads
                    // are cached only when no callback takes them.
                    if (callBack==null) {
                        if (!getNativeAdMap().containsKey(adId))
                            getNativeAdMap().put(adId,new ArrayList<AdItem>());
                        getNativeAdMap().get(adId).addAll(list);
                    }

                    if (callBack!=null)
                        callBack.onCallBack(list);
                }else {             //no ad
                    if (callBack!=null)
                        callBack.onFaild("no ad!");
                }
            }

            @Override
            public void onAdDisplay() {
            }

            @Override
            public void onAdClick() {

            }
        });
    }

    /**
     * 移除指定位置的广告
     */
    public void removPreMoiveAd(Context context, int position) {
        // Indexes past the end are ignored. A negative index is not checked and makes remove
        // throw.
        if (position >= preMovieList.size()) {
            return;
        }
        preMovieList.remove(position);
        // Each removal tops the list back up through loadPreMovieAd, which only loads when one or
        // no entries remain.
        loadPreMovieAd(context);
    }

    public void loadRewardVideoAd(Activity activity, String adId, RewardVideoListener rewardVideoListener) {

        RewardVideoAdListener listener = new RewardVideoAdListener() {
            @Override
            public void onAdReady() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdRecieved-");
                // The ad is shown as soon as it is ready, so the request and the display happen in
                // one call flow.
                RewardVideoManager.getInstance(activity, adId).showAd(activity);
                // The reward is granted by this timer, 8000 ms after showAd, on the main thread,
                // and not by onAdRewardVideoReward, which only logs. The subscription is kept
                // nowhere, so closing the ad early does not cancel it.
                Observable.timer(8000L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (rewardVideoListener != null) {
                                rewardVideoListener.onRewardVideo();
                            }
                        });
            }

            @Override
            public void onAdFailed(String s) {
                // Failure is reported through onRewardAdClose, the same call as a normal close, so
                // the caller cannot tell the two apart. The SDK message is then shown as a toast.
                if (rewardVideoListener != null) {
                    rewardVideoListener.onRewardAdClose();
                }
                ToastUtils.showShort(s);
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdFailed-"+s);
            }

            @Override
            public void onAdClick() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdClick-");
            }

            @Override
            public void onAdDisplay() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdDisplay-");
            }

            @Override
            public void onAdClose() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdClose-");
                if (rewardVideoListener != null) {
                    rewardVideoListener.onRewardAdClose();
                }
            }

            @Override
            public void onAdRewardVideoCached() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdRewardVideoCached-");

            }

            @Override
            public void onAdRewardVideoComplete() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdRewardVideoComplete-");
            }

            @Override
            public void onAdRewardVideoReward() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdRewardVideoReward-");
            }
        };
        // Starts loading; everything after this is driven by the listener callbacks above, once
        // the SDK calls them.
        RewardVideoManager.getInstance(activity, adId).requestAd(activity, listener);
    }


    /**
     * Same request-then-show flow as loadRewardVideoAd, but with no reward call: the caller only
     * hears onRewardAdClose, on failure or on close.
     */
    public void loadFullVideoAd(Activity activity, String adId, RewardVideoListener rewardVideoListener) {

        FullScreenVideoAdListener listener = new FullScreenVideoAdListener() {

            /**
             * 预加载结果回调
             */
            @Override
            public void onAdReady() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdRecieved-");
                // Shows straight from the ready callback, with no readiness check, unlike
                // loadInterAd.
                FullScreenVideoAdManager.getInstance(activity, adId).show(activity);
            }

            /**
             * 加载广告失败的回调
             */
            @Override
            public void onAdFailed(String errorCode) {
                if (rewardVideoListener != null) {
                    rewardVideoListener.onRewardAdClose();
                }
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdFailed-" + errorCode);
            }

            /**
             * 广告曝光时的回调
             */
            @Override
            public void onAdDisplay() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdDisplay-");
            }

            /**
             * 广告点击时的回调
             */
            @Override
            public void onAdClick() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdClick-");
            }

            /**
             * 广告关闭的回调
             */
            @Override
            public void onAdClose() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdClose-");
                if (rewardVideoListener != null) {
                    rewardVideoListener.onRewardAdClose();
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdFullScreenVideoComplete() {

            }

            @Override
            public void onAdFullScreenVideoReward() {

            }

            @Override
            public void onAdFullScreenVideoCached() {

            }
        };
        FullScreenVideoAdManager.getInstance(activity, adId).load(activity, listener);
    }


    /**
     * 插屏广告
     */
    public void loadInterAd(Activity activity, String adid, InterAdListener listener) {
        LogUtils.i("AdManager", "loadInterAd()");
        InterstitialVideoAdListener l = new InterstitialVideoAdListener() {
            @Override
            public void onAdFailed(String s) {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdFailed-" + s);
                // A load failure is reported as onAdClose, the same signal as a dismiss, so the
                // caller continues either way.
                if (listener != null) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onAdDisplay() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdDisplay-");
            }

            @Override
            public void onAdClick() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdClick-");
            }

            @Override
            public void onSkippedVideo() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onSkippedVideo-");
            }

            @Override
            public void onAdDismiss() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdDismiss-");
                if (listener != null) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onAdReady() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdReady-");
                // The show happens only if the manager reports ready. If it does not, neither show
                // nor onAdClose follows from this callback.
                if (InterstitialManager.getInstance(activity, adid).isReady()) {
                    InterstitialManager.getInstance(activity, adid).showAd(activity);
                }
            }

            @Override
            public void onAdFullScreenVideoComplete() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdFullScreenVideoComplete-");
            }

            @Override
            public void onAdFullScreenVideoReward() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdFullScreenVideoReward-");
            }

            @Override
            public void onAdFullScreenVideoCached() {
                LogUtils.i(AdManager.class.getName(), "----------------------------onAdFullScreenVideoCached-");
            }

        };
        // Requests the interstitial at a fixed 320 by 480 size. The result arrives through the
        // listener above.
        InterstitialManager.getInstance(activity, adid).requestAd2(activity,320,480, l);
    }

    private void loadLYAd(Context context, String adid, List<Object> objectList) {

    }
}
