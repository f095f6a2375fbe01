/*
 * Logs, for each of several third-party ad SDKs, whether the SDK and its matching adapter classes
 * can be loaded and, for some, whether the app manifest declares components they need. checkAll
 * first probes classes with Class.forName and records each result as a boolean preference. Each
 * per-network method then reads those flags back, with false as the default for a flag never
 * written, and logs SDK, Adapter and Status lines between separator lines. The probe step has to
 * run before the readers, or they would report values stored by an earlier run, or false.
 */
package com.dalrevex.sdk.util;

import android.content.Context;

public class IntegrationChecker {

    public static void checkAll(Context context) {
        // Runs first so that the flags read by the methods below reflect the classes present in
        // this process.
        checkAdaptersAndSdkBaidu(context);
        Logger.info("CheckIntegration", "*********************************CheckIntegration*********************************");
        checkBaidu(context);
        Logger.info("CheckIntegration", "----------------------------------------");
        checkGdt(context);
        Logger.info("CheckIntegration", "----------------------------------------");
        checkKuaishou(context);
        Logger.info("CheckIntegration", "----------------------------------------");
        checkToutiao(context);
        Logger.info("CheckIntegration", "*********************************CheckIntegration*********************************");
    }

    private static void checkAdaptersAndSdkBaidu(Context context) {
        try {
            // Class.forName either returns a class or throws, so the comparison is true whenever
            // the class loads, and the catch records the missing case.
            Prefs.put(context, "CHECK_ADAPTER_BAIDU", Class.forName("com.dalrevex.sdk.c.a") != null);
        } catch (ClassNotFoundException e) {
            Prefs.put(context, "CHECK_ADAPTER_BAIDU", false);
        }

        try {
            Prefs.put(context, "CHECK_SDK_BAIDU", Class.forName("com.baidu.mobads.sdk.api.InterstitialAd") != null);
        } catch (ClassNotFoundException e) {
            Prefs.put(context, "CHECK_SDK_BAIDU", false);
        }


        // 检测gdt
        try {
            Prefs.put(context, "CHECK_ADAPTER_GDT", Class.forName("com.dalrevex.sdk.d.a") != null);
        } catch (ClassNotFoundException e) {
            Prefs.put(context, "CHECK_ADAPTER_GDT", false);
        }

        try {
            Prefs.put(context, "CHECK_SDK_GDT", Class.forName("com.qq.e.ads.banner2.UnifiedBannerView") != null);
        } catch (ClassNotFoundException e) {
        }

        // 检测快手
        try {
            Prefs.put(context, "CHECK_ADAPTER_KUAISHOU", Class.forName("com.dalrevex.sdk.j.d") != null);
        } catch (ClassNotFoundException e) {
            Prefs.put(context, "CHECK_ADAPTER_KUAISHOU", false);
        }

        try {
            Prefs.put(context, "CHECK_SDK_KUAISHOU", Class.forName("com.kwad.sdk.api.KsFeedAd") != null);
        } catch (ClassNotFoundException e) {
        }

        // 检测头条
        try {
            Prefs.put(context, "CHECK_ADAPTER_TODAY", Class.forName("com.dalrevex.sdk.l.c") != null);
        } catch (ClassNotFoundException e) {
            Prefs.put(context, "CHECK_ADAPTER_TODAY", false);
        }

        try {
            Prefs.put(context, "CHECK_SDK_TODAY", Class.forName("com.bytedance.sdk.openadsdk.TTSplashAd") != null);
        } catch (ClassNotFoundException e) {
            Prefs.put(context, "CHECK_SDK_TODAY", false);
        }

        try {
            Prefs.put(context, "CHECK_ADAPTER_TORTELIX", Class.forName("com.dalrevex.sdk.splash.AdTortelixSplashAdapter") != null);
        } catch (ClassNotFoundException e) {
            Prefs.put(context, "CHECK_ADAPTER_TORTELIX", false);
        }

        try {
            Prefs.put(context, "CHECK_SDK_TORTELIX", Class.forName("com.tortelix.ad.ads.SplashAD") != null);
        } catch (ClassNotFoundException e) {
            Prefs.put(context, "CHECK_SDK_TORTELIX", false);
        }
    }

    private static void checkBaidu(Context context) {
        final boolean sdk = Prefs.get(context, "CHECK_SDK_BAIDU", false);
        final boolean adapter = Prefs.get(context, "CHECK_ADAPTER_BAIDU", false);
        // Status is Success only when both the SDK class and the adapter class were found.
        final boolean status = sdk && adapter;

        Logger.info("CheckIntegration", "Name:Baidu v9.15");
        Logger.info("CheckIntegration", "SDK:" + (sdk ? "VERIFIED" : "ERR"));
        Logger.info("CheckIntegration", "Adapter:" + (adapter ? "VERIFIED" : "ERR"));
        Logger.info("CheckIntegration", "Status:" + (status ? "Success" : "FAIL"));
    }

    private static void checkGdt(Context context) {
        final boolean sdk = Prefs.get(context, "CHECK_SDK_GDT", false);
        final boolean adapter = Prefs.get(context, "CHECK_ADAPTER_GDT", false);
        // These manifest checks feed only the overall status; no separate line is logged for the
        // service or provider, so FAIL with both lines VERIFIED points to a missing component.
        final boolean service = PackageComponentChecker.hasService(context, "com.qq.e.comm.DownloadService");
        final boolean provider = PackageComponentChecker.hasProvider(context, "com.qq.e.comm.GDTFileProvider");

        final boolean status = sdk && adapter && service && provider;

        Logger.info("CheckIntegration", "Name:GDT 4.400.1270");
        Logger.info("CheckIntegration", "SDK:" + (sdk ? "VERIFIED" : "ERR"));
        Logger.info("CheckIntegration", "Adapter:" + (adapter ? "VERIFIED" : "ERR"));
        Logger.info("CheckIntegration", "Status:" + (status ? "Success" : "FAIL"));
    }

    private static void checkKuaishou(Context context) {
        final boolean sdk = Prefs.get(context, "CHECK_SDK_KUAISHOU", false);
        final boolean adapter = Prefs.get(context, "CHECK_ADAPTER_KUAISHOU", false);

        final boolean status = sdk && adapter;

        Logger.info("CheckIntegration", "Name:Kuaishou 3.3.13");
        Logger.info("CheckIntegration", "SDK:" + (sdk ? "VERIFIED" : "ERR"));
        Logger.info("CheckIntegration", "Adapter:" + (adapter ? "VERIFIED" : "ERR"));
        Logger.info("CheckIntegration", "Status:" + (status ? "Success" : "FAIL"));
    }

    private static void checkToutiao(Context context) {
        final boolean sdk = Prefs.get(context, "CHECK_SDK_TODAY", false);
        final boolean adapter = Prefs.get(context, "CHECK_ADAPTER_TODAY", false);
        // A missing provider declaration alone turns the status to FAIL even when both classes
        // load.
        final boolean provider = PackageComponentChecker.hasProvider(context, "com.bytedance.sdk.openadsdk.TTFileProvider");

        final boolean status = sdk && adapter && provider;

        Logger.info("CheckIntegration", "Name:Toutiao 3.9.0.2");
        Logger.info("CheckIntegration", "SDK:" + (sdk ? "VERIFIED" : "ERR"));
        Logger.info("CheckIntegration", "Adapter:" + (adapter ? "VERIFIED" : "ERR"));
        Logger.info("CheckIntegration", "Status:" + (status ? "Success" : "FAIL"));
    }
}
