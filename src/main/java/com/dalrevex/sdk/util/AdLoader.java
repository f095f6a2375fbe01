/*
 * Registers ad-format adapter classes with an AdRegistry, but only for formats whose classes can
 * be loaded at runtime. Each load method covers one network: every format sits in its own try
 * block that looks up an adapter class of this SDK and a class from that network's SDK by name,
 * and calls registerAdapter only when both lookups succeed. A missing class throws
 * ClassNotFoundException, which the block swallows, so only that format is skipped and the later
 * blocks still run. The methods share no state and can be called in any order.
 */
package com.dalrevex.sdk.util;

import android.content.Context;

import com.dalrevex.sdk.AdRegistry;

public class AdLoader {

    /**
     * Probes five formats, each in its own try block, so they succeed or fail independently; the
     * possible keys are baidu_banner, baidu_instl, baidu_tempnative, baidu_spread and
     * baidu_rewardvideo.
     */
    public static void loadBaiduAds(Context activity, AdRegistry adRegistry){

        //baidu
        //banner
        try {
            // Class.forName(String) loads and initializes the class, so the adapter's static
            // initializer runs during this probe; because the adapter is looked up first, the SDK
            // class is not probed at all when the adapter is absent.
            Class bannerAdapterClz = Class.forName("com.dalrevex.sdk.banner.BaiduBannerAdapter");
            // The network SDK class acts as the gate: if it is missing, the adapter is not
            // registered even though it is bundled.
            Class baiduAdClz = Class.forName("com.baidu.mobads.sdk.api.AdView");
            // Reached only when both forName calls returned, since a failed lookup jumps straight
            // to the empty catch.
            if (baiduAdClz != null && bannerAdapterClz != null) {
                // Keys are network prefix plus format suffix, e.g. "baidu" + "_banner" gives
                // "baidu_banner"; the Class object, not an instance, is handed to the registry.
                adRegistry.registerAdapter("baidu" + "_banner",bannerAdapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //插屏
        try {
            // Interstitial adapters register under the "_instl" suffix in every method here.
            Class interstitialAdapterClz = Class.forName("com.dalrevex.sdk.adapter.BaiduInterAdapter");
            Class baiduAdClz = Class.forName("com.baidu.mobads.sdk.api.InterstitialAd");
            if (baiduAdClz != null && interstitialAdapterClz != null) {
                adRegistry.registerAdapter("baidu" + "_instl",interstitialAdapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //信息流模板
        try {
            // Template feed ads use the "_tempnative" suffix in every method here.
            Class nativeTempAdapterClz = Class.forName("com.dalrevex.sdk.ad.nativead.BaiduNativeAdapter");
            Class baiduAdClz = Class.forName("com.baidu.mobads.sdk.api.BaiduNativeManager");
            if (baiduAdClz != null && nativeTempAdapterClz != null) {
                adRegistry.registerAdapter("baidu" + "_tempnative",nativeTempAdapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //开屏
        try {
            // Splash adapters use the "_spread" suffix in every method here.
            Class spreadAdapterClz = Class.forName("com.dalrevex.sdk.splash.BaiduSplashAdapter");
            Class baiduAdClz = Class.forName("com.baidu.mobads.sdk.api.SplashAd");
            if (baiduAdClz != null && spreadAdapterClz != null) {
                adRegistry.registerAdapter("baidu" + "_spread",spreadAdapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //激励视频
        try {
            // Reward video registers as "baidu_rewardvideo" only if RewardVideoAd loads.
            Class rewardvideoAdapterClz = Class.forName("com.dalrevex.sdk.reward.BaiduRewardVideoAdapter");
            Class baiduAdClz = Class.forName("com.baidu.mobads.sdk.api.RewardVideoAd");
            if (baiduAdClz != null && rewardvideoAdapterClz != null) {
                adRegistry.registerAdapter("baidu" + "_rewardvideo",rewardvideoAdapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }
    }

    /**
     * Probes six formats; fullscreen video is gated on a different interstitial class from the one
     * gating gdt_instl, so the two keys can appear independently.
     */
    public static void loadGdtAds(Context activity, AdRegistry adRegistry){

        //gdt
        //banner
        try {
            // The banner adapter comes from the gdtbanner package, gated on UnifiedBannerView.
            Class bannerAdapterClz = Class.forName("com.dalrevex.sdk.gdtbanner.GdtBannerAdapter");
            Class gdtAdClz = Class.forName("com.qq.e.ads.banner2.UnifiedBannerView");
            if (gdtAdClz != null && bannerAdapterClz != null) {
                adRegistry.registerAdapter("gdt" + "_banner",bannerAdapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //插屏
        try {
            Class interstitialAdapterClz = Class.forName("com.dalrevex.sdk.adapter.TencentInterAdapter");
            // gdt_instl is gated on the interstitial3 express class, not the interstitial2 class
            // used for fullscreen video below.
            Class gdtAdClz = Class.forName("com.qq.e.ads.interstitial3.ExpressInterstitialAD");
            if (gdtAdClz != null && interstitialAdapterClz != null) {
                adRegistry.registerAdapter("gdt" + "_instl",interstitialAdapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //信息流模板
        try {
            Class nativeTempAdapterClz = Class.forName("com.dalrevex.sdk.ad.nativead.GdtNativeAdapter");
            Class gdtAdClz = Class.forName("com.qq.e.ads.nativ.express2.NativeExpressAD2");
            // Template native needs three classes: the adapter, NativeExpressAD2 and the older
            // NativeExpressAD; if any one is missing, gdt_tempnative is not registered.
            Class oldClz = Class.forName("com.qq.e.ads.nativ.NativeExpressAD");
            if (gdtAdClz != null && oldClz != null && nativeTempAdapterClz != null) {
                adRegistry.registerAdapter("gdt" + "_tempnative",nativeTempAdapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //开屏
        try {
            Class spreadAdapterClz = Class.forName("com.dalrevex.sdk.splash.GdtSplashAdapter");
            // gdt_spread depends only on SplashAD besides the adapter.
            Class gdtAdClz = Class.forName("com.qq.e.ads.splash.SplashAD");
            if (gdtAdClz != null && spreadAdapterClz != null) {
                adRegistry.registerAdapter("gdt" + "_spread",spreadAdapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //激励视频
        try {
            Class rewardvideoAdapterClz = Class.forName("com.dalrevex.sdk.reward.GdtRewardVideoAdapter");
            // Reward video is gated on the rewardvideo2 express class.
            Class gdtAdClz = Class.forName("com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD");
            if (gdtAdClz != null && rewardvideoAdapterClz != null) {
                adRegistry.registerAdapter("gdt" + "_rewardvideo",rewardvideoAdapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //全屏视频
        try {
            // The fullscreen video adapter lives in the ad3 package and registers as
            // "gdt_fullscreenvideo".
            Class adapterClz = Class.forName("com.dalrevex.sdk.ad3.GdtInterstitialAd");
            Class gdtAdClz = Class.forName("com.qq.e.ads.interstitial2.UnifiedInterstitialAD");
            if (gdtAdClz != null && adapterClz != null) {
                adRegistry.registerAdapter("gdt" + "_fullscreenvideo",adapterClz);
            }
        }
        catch (ClassNotFoundException e){
        }
    }

    /**
     * Probes six formats, including a draw-feed format under the "_drawnative" suffix that the
     * baidu and gdt methods lack.
     */
    public static void loadKuaishouAds(Context activity, AdRegistry adRegistry){
        //Kuaishou
        //信息流模板
        try {
            Class adapterClz = Class.forName("com.dalrevex.sdk.ad.nativead.KsNativeAdapter");
            // KsFeedAd gates the template native key "kuaishou_tempnative".
            Class ksAdClz = Class.forName("com.kwad.sdk.api.KsFeedAd");
            if (ksAdClz != null && adapterClz != null) {
                adRegistry.registerAdapter("kuaishou" + "_tempnative",adapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //激励视频
        try {
            Class adapterClz = Class.forName("com.dalrevex.sdk.reward.KuaishouRewardVideoAdapter");
            Class ksAdClz = Class.forName("com.kwad.sdk.api.KsRewardVideoAd");
            if (ksAdClz != null && adapterClz != null) {
                adRegistry.registerAdapter("kuaishou" + "_rewardvideo",adapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //全屏
        try {
            Class adapterClz = Class.forName("com.dalrevex.sdk.ad3.KsFullScreenAd");
            // Fullscreen video registers as "kuaishou_fullscreenvideo" with an adapter from the
            // ad3 package.
            Class ksAdClz = Class.forName("com.kwad.sdk.api.KsFullScreenVideoAd");
            if (ksAdClz != null && adapterClz != null) {
                adRegistry.registerAdapter("kuaishou" + "_fullscreenvideo",adapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //插屏
        try {
            Class adapterClz = Class.forName("com.dalrevex.sdk.adapter.KuaishouInterAdapter");
            Class ksAdClz = Class.forName("com.kwad.sdk.api.KsInterstitialAd");
            if (ksAdClz != null && adapterClz != null) {
                adRegistry.registerAdapter("kuaishou" + "_instl",adapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //开屏
        try {
            Class adapterClz = Class.forName("com.dalrevex.sdk.splash.KuaishouSplashAdapter");
            // Splash is gated on KsSplashScreenAd and registers as "kuaishou_spread".
            Class ksAdClz = Class.forName("com.kwad.sdk.api.KsSplashScreenAd");
            if (ksAdClz != null && adapterClz != null) {
                adRegistry.registerAdapter("kuaishou" + "_spread",adapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //DrawNative
        try {
            Class adapterClz = Class.forName("com.dalrevex.sdk.drawfeed.KuaishouDrawAdapter");
            // KsDrawAd gates "kuaishou_drawnative"; a missing draw class leaves the other kuaishou
            // formats untouched.
            Class ksAdClz = Class.forName("com.kwad.sdk.api.KsDrawAd");
            if (ksAdClz != null && adapterClz != null) {
                adRegistry.registerAdapter("kuaishou" + "_drawnative",adapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }
    }

    /**
     * Probes eight formats, the most of any method here, and is the only one that registers both
     * "_native" and "_tempnative".
     */
    public static void loadSnssdkAds(Context activity, AdRegistry adRegistry){
        //snssdk
        //开屏
        try {
            Class spreadAdapterClz = Class.forName("com.dalrevex.sdk.splash.TodaySplashAdapter");
            // Splash is probed first here; its order relative to the other blocks does not matter
            // because each block is independent.
            Class snssdkAdClz = Class.forName("com.bytedance.sdk.openadsdk.TTSplashAd");
            if (snssdkAdClz != null && spreadAdapterClz != null) {
                adRegistry.registerAdapter("snssdk" + "_spread",spreadAdapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //banner
        try {
            Class adapterClz = Class.forName("com.dalrevex.sdk.banner.TouTiaoBannerAdapter");
            // TTNativeExpressAd also gates the draw and template native blocks below, so if that
            // class is missing, none of those three keys is registered.
            Class snssdkAdClz = Class.forName("com.bytedance.sdk.openadsdk.TTNativeExpressAd");
            if (snssdkAdClz != null && adapterClz != null) {
                adRegistry.registerAdapter("snssdk" + "_banner",adapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //Draw
        try {
            Class adapterClz = Class.forName("com.dalrevex.sdk.drawfeed.TouTiaoDrawAdapter");
            // Same gate class as the banner block, paired with the draw-feed adapter for
            // "snssdk_drawnative".
            Class snssdkAdClz = Class.forName("com.bytedance.sdk.openadsdk.TTNativeExpressAd");
            if (snssdkAdClz != null && adapterClz != null) {
                adRegistry.registerAdapter("snssdk" + "_drawnative",adapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //Native
        try {
            Class adapterClz = Class.forName("com.dalrevex.sdk.natives.AdTodayNativeAdapter");
            // TTFeedAd gates the plain "snssdk_native" key, whose adapter comes from the natives
            // package, separate from the template feed adapter.
            Class snssdkAdClz = Class.forName("com.bytedance.sdk.openadsdk.TTFeedAd");
            if (snssdkAdClz != null && adapterClz != null) {
                adRegistry.registerAdapter("snssdk" + "_native",adapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //reward video
        try {
            Class adapterClz = Class.forName("com.dalrevex.sdk.reward.TodayRewardVideoAdapter");
            // Reward video is gated on TTAdNative, a general class, not a reward-specific one.
            Class snssdkAdClz = Class.forName("com.bytedance.sdk.openadsdk.TTAdNative");
            if (snssdkAdClz != null && adapterClz != null) {
                adRegistry.registerAdapter("snssdk" + "_rewardvideo",adapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //插播
        try {
            Class adapterClz = Class.forName("com.dalrevex.sdk.adapter.ByteDanceInterAdapter");
            // TTInteractionAd gates "snssdk_instl".
            Class snssdkAdClz = Class.forName("com.bytedance.sdk.openadsdk.TTInteractionAd");
            if (snssdkAdClz != null && adapterClz != null) {
                adRegistry.registerAdapter("snssdk" + "_instl",adapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //信息流模板
        try {
            Class adapterClz = Class.forName("com.dalrevex.sdk.ad.nativead.TodayNativeAdapter");
            // Third block gated on TTNativeExpressAd; it registers the template feed key
            // "snssdk_tempnative".
            Class snssdkAdClz = Class.forName("com.bytedance.sdk.openadsdk.TTNativeExpressAd");
            if (snssdkAdClz != null && adapterClz != null) {
                adRegistry.registerAdapter("snssdk" + "_tempnative",adapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //全屏视频
        try {
            Class adapterClz = Class.forName("com.dalrevex.sdk.ad3.TtFullScreenVideoAd");
            // TTFullScreenVideoAd gates "snssdk_fullscreenvideo".
            Class snssdkAdClz = Class.forName("com.bytedance.sdk.openadsdk.TTFullScreenVideoAd");
            if (snssdkAdClz != null && adapterClz != null) {
                adRegistry.registerAdapter("snssdk" + "_fullscreenvideo",adapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }
    }

    /**
     * Tortelix formats. Fullscreen video and reward video both probe MediaAD, so that one SDK class
     * gates both.
     */
    public static void loadTortelixAds(Context activity, AdRegistry adRegistry){
        //tortelix
        //banner
        try {
            Class bannerAdapterClz = Class.forName("com.dalrevex.sdk.banner.AdTortelixBannerAdapter");
            // BannerAD gates "tortelix_banner"; the adapter comes from the banner package like the
            // other banner adapters.
            Class tortelixBannerAdClz = Class.forName("com.tortelix.ad.ads.BannerAD");
            if (tortelixBannerAdClz != null && bannerAdapterClz != null) {
                adRegistry.registerAdapter(
                        "tortelix" + "_banner",
                        bannerAdapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //全屏视频
        try {
            // The fullscreen video adapter comes from the fullscreenvideo package, not the ad3
            // package used by the other methods.
            Class fullscreenVideoAdapterClz = Class.forName("com.dalrevex.sdk.fullscreenvideo.AdTortelixFullScreenVideoAdapter");
            Class tortelixVideoAdClz = Class.forName("com.tortelix.ad.ads.MediaAD");
            if (tortelixVideoAdClz != null && fullscreenVideoAdapterClz != null) {

                adRegistry.registerAdapter(
                        "tortelix" + "_fullscreenvideo",
                        fullscreenVideoAdapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //全插屏
        try {
            // Both classes are loaded before the check, so the operand order in the condition
            // changes nothing.
            Class interAdapterClz = Class.forName("com.dalrevex.sdk.interstitial.AdTortelixInterAdapter");
            Class tortelixInterAdClz = Class.forName("com.tortelix.ad.ads.InterstitialAD");
            if (interAdapterClz != null && tortelixInterAdClz != null) {
                adRegistry.registerAdapter(
                        "tortelix" + "_instl",
                        interAdapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //模板信息流
        try {
            Class nativeTempAdapterClz = Class.forName("com.dalrevex.sdk.nativetemp.AdTortelixNativeTempAdapter");
            // NativeTempAD gates "tortelix_tempnative", with the adapter from the nativetemp
            // package.
            Class nativeTempAdClz = Class.forName("com.tortelix.ad.ads.NativeTempAD");
            if (nativeTempAdapterClz != null && nativeTempAdClz != null) {
                adRegistry.registerAdapter(
                        "tortelix" + "_tempnative",
                        nativeTempAdapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //激励视频
        try {
            Class rewardVideoAdapterClz = Class.forName("com.dalrevex.sdk.rewardvideo.AdTortelixRewardVideoAdapter");
            Class rewardVideoAdClz = Class.forName("com.tortelix.ad.ads.MediaAD");
            if (rewardVideoAdapterClz != null && rewardVideoAdClz != null) {
                adRegistry.registerAdapter(
                        "tortelix" + "_rewardvideo",
                        rewardVideoAdapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }

        //开屏
        try {
            Class spreadAdapterClz = Class.forName("com.dalrevex.sdk.splash.AdTortelixSplashAdapter");
            // SplashAD gates "tortelix_spread", the last format this method probes.
            Class splashAdClz = Class.forName("com.tortelix.ad.ads.SplashAD");
            if (splashAdClz != null && spreadAdapterClz != null) {
                adRegistry.registerAdapter(
                        "tortelix" + "_spread",
                        spreadAdapterClz);
            }
        }
        catch (ClassNotFoundException e)
        {
        }
    }
}
