package com.dalrevex.sdk.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dalrevex.sdk.AdSourceItem;
import com.dalrevex.sdk.GlobalManager;
import com.dalrevex.sdk.SdkConfig2;
import com.dalrevex.sdk.SdkInitializer;
import com.dalrevex.sdk.callback.RewardVideoAdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import server.AdServer;

/** The mediation layer against the ad server stand-in and the network stand-ins, as the app drives it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AdServerFlowTest {
    /** One server and one SDK init for the whole class: the managers are per-process singletons. */
    private static AdServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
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
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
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
    }

    /** Records the listener calls in order. */
    private static class Recorder implements RewardVideoAdListener {
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());
        RewardVideoManager manager;
        Activity activity;

        public void onAdReady() {
            events.add("ready");
            manager.showAd(activity);
        }

        public void onAdDisplay() {
            events.add("shown");
        }

        public void onAdRewardVideoReward() {
            events.add("reward");
        }

        public void onAdClose() {
            events.add("closed");
        }

        public void onAdFailed(String message) {
            events.add("failed " + message);
        }

        public void onAdClick() {
            events.add("click");
        }

        public void onAdRewardVideoCached() {
        }

        public void onAdRewardVideoComplete() {
        }
    }

    private Recorder playReward(String slot) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        recorder.activity = activity;
        recorder.manager = RewardVideoManager.getInstance(activity, slot);
        recorder.manager.requestAd(activity, recorder);
        waitFor(() -> recorder.events.contains("closed") || recorder.events.toString().contains("failed"));
        return recorder;
    }

    @Test
    public void rewardVideoLoadsShowsRewardsAndCloses() throws Exception {
        Recorder recorder = playReward("9I6GF5OE");
        assertEquals("[ready, shown, reward, closed]", recorder.events.toString());
        waitFor(() -> server.reports().toString().contains("impress|9I6GF5OE|snssdk|945001"));
        assertTrue(server.reports().toString(), server.reports().toString().contains("request|9I6GF5OE|snssdk|945001"));
    }

    @Test
    public void failingPlatformGoesOnCooldownAndTheNextServes() throws Exception {
        Recorder recorder = playReward("FALLBACK_REWARD");
        assertEquals("[ready, shown, reward, closed]", recorder.events.toString());
        assertTrue(GlobalManager.isInCoolDown(""));
        assertTrue(server.reports().toString(), server.reports().toString().contains("impress|FALLBACK_REWARD|kuaishou|90025"));
    }
}
