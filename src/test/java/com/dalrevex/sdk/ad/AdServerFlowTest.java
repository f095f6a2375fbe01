package com.dalrevex.sdk.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.dalrevex.sdk.AdSourceItem;
import com.dalrevex.sdk.GlobalManager;
import com.dalrevex.sdk.SdkConfig2;
import com.dalrevex.sdk.SdkInitializer;
import com.dalrevex.sdk.cache.PlatformSelector;
import com.dalrevex.sdk.callback.AdItem;
import com.dalrevex.sdk.entity.ad.AccountKey;
import com.dalrevex.sdk.entity.ad.AdConfig2;
import com.dalrevex.sdk.entity.ad.LayerConfig;
import com.dalrevex.sdk.util.AdStats;
import com.dalrevex.sdk.splash.ActivityHolder;
import com.dalrevex.sdk.callback.DrawVideoAdListener;
import com.dalrevex.sdk.callback.InterstitialAdListener2;
import com.dalrevex.sdk.callback.SplashAdListener;
import com.ly.taokandian.admanager.AdManager;
import com.ly.taokandian.listener.RewardVideoListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import server.AdServer;

/**
 * The mediation layer as the app drives it (SdkInitializer as TaoApplication calls it, then
 * AdManager and the managers), against the ad server stand-in and the network stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AdServerFlowTest {
    /** One server and one SDK init for the whole class: the managers are per-process singletons. */
    private static AdServer server;
    private Application app;
    private Activity activity;
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test has a new Application; the SDK tracks the activities of the one it runs in.
        ActivityHolder.register(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        if (server != null) return;
        server = new AdServer(0, Paths.get("stubs/server/dalrevex-adserver.conf"));
        System.setProperty("dalrevex.server.url", server.url());
        SdkConfig2 config = new SdkConfig2.Builder(app).setAppKey("APPKEY").setChannel("test").build();
        SdkInitializer.initialize(app, config, Collections.singletonList(new AdSourceItem("9I6GF5OE", 1080, 1868)));
        waitFor(() -> RewardVideoManager.getInstance(app, "FALLBACK_REWARD").adSlot != null
                && RewardVideoManager.getInstance(app, "9I6GF5OE").adSlot != null);
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private boolean reported(String report) {
        return server.reports().toString().contains(report);
    }

    @Test
    public void initLoadsTheConfigAndConfiguresEverySlot() {
        assertTrue(server.requests().contains("/init"));
        assertEquals("9I6GF5OE", RewardVideoManager.getInstance(app, "9I6GF5OE").adSlot.getSource());
        assertEquals(1080, RewardVideoManager.getInstance(app, "9I6GF5OE").minCount);
        assertNotNull(SplashManager.getInstance(app, "YOUR_SPLASH_AD_ID").adSlot);
        assertNotNull(InterstitialManager.getInstance(app, "RTLSLUOK").adSlot);
        assertNotNull(FullScreenVideoAdManager.getInstance(app, "B3VDULUM").adSlot);
        assertNotNull(NativeTemplateManager.getInstance(app, "AD_SLOT_ID").adSlot);
        assertNotNull(DrawNativeAdManager.getInstance(app, "DRAW_FEED").adSlot);
        assertNotNull(BannerAdManager.getInstance(app, "BANNER_SLOT").adSlot);
    }

    private RewardVideoListener rewardListener() {
        return new RewardVideoListener() {
            @Override
            public void onRewardVideo() {
                events.add("reward");
            }

            @Override
            public void onRewardAdClose() {
                events.add("closed");
            }
        };
    }

    @Test
    public void rewardVideoIsShownClosedAndRewarded() throws Exception {
        AdManager.getInstance().loadRewardVideoAd(activity, "9I6GF5OE", rewardListener());
        waitFor(() -> events.contains("reward"));
        assertEquals("[closed, reward]", events.toString());
        waitFor(() -> reported("impress|9I6GF5OE|snssdk|945001"));
        assertTrue(reported("request|9I6GF5OE|snssdk|945001"));
    }

    @Test
    public void failingPlatformGoesOnCooldownAndTheNextServes() throws Exception {
        AdManager.getInstance().loadRewardVideoAd(activity, "FALLBACK_REWARD", rewardListener());
        waitFor(() -> reported("impress|FALLBACK_REWARD|kuaishou|90025"));
        assertTrue(GlobalManager.isInCoolDown(""));
        assertTrue(reported("request|FALLBACK_REWARD|kuaishou|90025"));
    }

    /** When no platform of the layer can serve, the app is told (the reward flow closes) and the failed request is reported. */
    @Test
    public void noPlatformLeftFailsTheRequest() throws Exception {
        AdManager.getInstance().loadRewardVideoAd(activity, "NO_FILL_REWARD", rewardListener());
        waitFor(() -> events.contains("closed"));
        waitFor(() -> reported("request|NO_FILL_REWARD|snssdk|"));
        assertEquals("[closed]", events.toString());
    }

    /** A layer whose platforms are all at their per-user cap gives no platform instead of spinning forever. */
    @Test
    public void cappedLayerSelectsNoPlatform() throws Exception {
        List<AdConfig2> items = new ArrayList<>();
        for (long bidId = 1; bidId <= 2; bidId++) {
            AdConfig2 platform = new AdConfig2();
            platform.setUserId(bidId);     // bid id
            platform.setLayersCount(1);    // weight
            platform.setPriority(0);       // impressions allowed per user
            items.add(platform);
        }
        LayerConfig layer = new LayerConfig();
        layer.setTimestamp(77);
        layer.setRules(new ArrayList<>());
        layer.setItems(items);
        final Object[] picked = {"none"};
        Thread select = new Thread(() -> picked[0] = new PlatformSelector().selectPlatform(app, "reward", layer, "CAPPED", Arrays.asList(1L, 2L)));
        select.setDaemon(true);
        select.start();
        select.join(5000);
        assertFalse("selectPlatform never returns", select.isAlive());
        assertNull(picked[0]);
    }

    /** A key that failed just now is still cooling (30 s), so it is the fallback key. */
    @Test
    public void recentlyFailedKeyIsTheFallback() {
        AccountKey key = new AccountKey();
        key.setModel("FALLBACK_KEY");
        AdConfig2 platform = new AdConfig2();
        platform.setDevices(Collections.singletonList(key));
        LayerConfig layer = new LayerConfig();
        layer.setItems(Collections.singletonList(platform));
        AdStats.saveKeyTime(app, 88, "FALLBACK_KEY");
        GlobalManager.recordCacheFailure(app, 88, "FALLBACK_KEY");
        assertSame(key, GlobalManager.selectFallbackAd(layer));
    }

    @Test
    public void interstitialIsShownThenClosed() throws Exception {
        for (String[] slot : new String[][]{{"RTLSLUOK", "snssdk|946001"}, {"BAIDU_INTER", "baidu|946003"}}) {
            events.clear();
            AdManager.getInstance().loadInterAd(activity, slot[0], () -> events.add("closed"));
            waitFor(() -> events.contains("closed"));
            waitFor(() -> reported("impress|" + slot[0] + "|" + slot[1]));
        }
    }

    /** The native template ad (baidu; gdt of render types 1 and 2): delivered, its view is reported when taken and counts as shown once attached, and a tap is a click; all reach the server. */
    @Test
    public void nativeTemplateAdIsDeliveredShownAndClicked() throws Exception {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        for (String slot : new String[]{"AD_SLOT_ID|baidu|948001", "GDT_NATIVE|gdt|948003", "GDT_NATIVE2|gdt|948004"}) {
            final List<AdItem> items = new ArrayList<>();
            AdManager.getInstance().getBigImgTempAd(activity, slot.split("\\|")[0], 640, 360, 1, new AdManager.AdRequestCallBack() {
                @Override
                public void onCallBack(List<AdItem> data) {
                    items.addAll(data);
                }

                @Override
                public void onFaild(String toast) {
                    events.add(toast);
                }
            });
            waitFor(() -> items.size() > 0 || events.size() > 0);
            assertEquals(1, items.size());
            View view = items.get(0).getView();
            root.addView(view);
            waitFor(() -> reported("touch_impress|" + slot));
            waitFor(() -> reported("impress|" + slot));
            view.performClick();
            waitFor(() -> reported("click|" + slot));
            assertTrue(reported("request|" + slot));
        }
    }

    /** An ad handed to the caller is not kept in the cache and served again by the next call. */
    @Test
    public void nativeTemplateAdIsNotServedTwice() throws Exception {
        Field f = AdManager.class.getDeclaredField("adManager");
        f.setAccessible(true);
        f.set(null, null);
        waitFor(() -> NativeTemplateManager.getInstance(app, "AD_SLOT_ID").adSlot != null);
        final List<AdItem> items = Collections.synchronizedList(new ArrayList<AdItem>());
        AdManager.AdRequestCallBack callBack = new AdManager.AdRequestCallBack() {
            @Override
            public void onCallBack(List<AdItem> data) {
                items.addAll(data);
            }

            @Override
            public void onFaild(String toast) {
                events.add(toast);
            }
        };
        AdManager.getInstance().getBigImgTempAd(activity, "AD_SLOT_ID", 640, 360, 1, callBack);
        waitFor(() -> items.size() > 0 || events.size() > 0);
        AdManager.getInstance().getBigImgTempAd(activity, "AD_SLOT_ID", 640, 360, 1, callBack);
        waitFor(() -> items.size() > 1 || events.size() > 0);
        assertEquals(events.toString(), 2, items.size());
        assertTrue(items.get(0) != items.get(1));
    }

    @Test
    public void bannerIsPutIntoItsContainer() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        BannerAdManager.getInstance(activity, "BANNER_SLOT").showInContainer(activity, container, 640, 100, new SplashAdListener() {
            public void onAdPlay() {
            }

            public void onAdPause() {
            }

            public void onAdDisplay() {
                events.add("shown");
            }

            public void onAdClick() {
            }

            public void onAdFailed(String message) {
                events.add("failed " + message);
            }
        });
        waitFor(() -> events.size() > 0);
        assertEquals("[shown]", events.toString());
        FrameLayout adLayout = (FrameLayout) container.getChildAt(0);
        assertTrue(adLayout.getChildCount() > 0);
    }

    /** As WelcomeActivity asks for it: the splash ad goes into the given container. */
    @Test
    public void splashAdIsShownIntoItsContainer() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        SplashManager.getInstance(activity, "YOUR_SPLASH_AD_ID").requestAd(activity, 1080, 1920, container, new InterstitialAdListener2() {
            public void onAdReady() {
                events.add("ready");
            }

            public void onAdClose() {
                events.add("closed");
            }

            public void onAdDisplay() {
                events.add("shown");
            }

            public void onAdClick() {
            }

            public void onAdFailed(String message) {
                events.add("failed " + message);
            }
        });
        waitFor(() -> events.contains("shown") || events.toString().contains("failed"));
        assertEquals("ready", events.get(0));
        assertTrue(container.getChildCount() > 0);
        waitFor(() -> reported("impress|YOUR_SPLASH_AD_ID|snssdk|887001"));
    }

    @Test
    public void fullScreenVideoIsShownThenClosed() throws Exception {
        AdManager.getInstance().loadFullVideoAd(activity, "B3VDULUM", rewardListener());
        waitFor(() -> events.contains("closed"));
        waitFor(() -> reported("impress|B3VDULUM|snssdk|947001"));
    }

    @Test
    public void drawFeedAdsAreDelivered() throws Exception {
        final List<AdItem> items = new ArrayList<>();
        DrawNativeAdManager.getInstance(activity, "DRAW_FEED").loadDrawAd(activity, 1080, 1920, 1, new DrawVideoAdListener() {
            public void onAdReturned(List<AdItem> adList) {
                items.addAll(adList);
            }

            public void onAdDrawVideoStart() {
            }

            public void onAdDrawVideoEnd() {
            }

            public void onAdDrawVideoPause() {
            }

            public void onAdDrawVideoResume() {
            }

            public void onAdDisplay() {
            }

            public void onAdClick() {
            }

            public void onAdFailed(String message) {
                events.add("failed " + message);
            }
        });
        waitFor(() -> items.size() > 0 || events.size() > 0);
        assertEquals(1, items.size());
        assertNotNull(items.get(0).getView());
    }
}
