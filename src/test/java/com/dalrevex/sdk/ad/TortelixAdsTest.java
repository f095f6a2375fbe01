package com.dalrevex.sdk.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalrevex.sdk.R;
import com.dalrevex.sdk.SdkConfig2;
import com.dalrevex.sdk.SdkInitializer;
import com.dalrevex.sdk.callback.AdItem;
import com.dalrevex.sdk.callback.AdLoadListener;
import com.dalrevex.sdk.callback.InterstitialAdListener2;
import com.dalrevex.sdk.callback.InterstitialVideoAdListener;
import com.dalrevex.sdk.callback.RewardVideoAdListener;
import com.dalrevex.sdk.callback.SplashAdListener;
import com.tortelix.ad.TortelixAd;
import com.tortelix.ad.ads.InterstitialAD;
import com.tortelix.ad.ads.TortelixAdListener;
import com.tortelix.ad.model.ADEntity;
import com.tortelix.ad.model.NativeTempADEntity;
import com.tortelix.ad.module.AdActivity;
import com.tortelix.ad.module.DownUtil;
import com.tortelix.ad.util.StorageUtil;
import com.tortelix.ad.widget.ADContentView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GetInstallerPackageNameMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import server.AdServer;
import server.SspServer;

/** The tortelix ad SDK through the mediation layer (platform "tortelix"), served by the SSP stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@GetInstallerPackageNameMode(GetInstallerPackageNameMode.Mode.REALISTIC) // unknown packages throw, as on a device
public class TortelixAdsTest {
    /** One pair of servers and one SDK init for the class: the managers are per-process singletons. */
    private static SspServer ssp;
    private static AdServer adServer;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        if (ssp != null) return;
        ssp = new SspServer(0, Paths.get("stubs/server/tortelix-ssp.json"));
        System.setProperty("tortelix.ssp.url", ssp.sspUrl());
        adServer = new AdServer(0, Paths.get("src/test/resources/tortelix-adserver.conf"));
        System.setProperty("dalrevex.server.url", adServer.url());
        SdkInitializer.initialize(app, new SdkConfig2.Builder(app).setAppKey("APPKEY").setChannel("test").build(), Collections.emptyList());
        waitFor(() -> BannerAdManager.getInstance(app, "TXM_DOWNLOAD").adSlot != null);
    }

    private static <T> T waitFor(Callable<T> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            T result = condition.call();
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
    }

    private Intent nextStartedActivity() throws Exception {
        return waitFor(() -> shadowOf(app).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private Activity hostWith(FrameLayout container) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(container == null ? new FrameLayout(activity) : container);
        return activity;
    }

    /** Records the listener calls of every ad format in order. */
    private static class Recorder implements SplashAdListener, InterstitialVideoAdListener, AdLoadListener,
            RewardVideoAdListener, InterstitialAdListener2 {
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());
        Runnable onReady;
        List<AdItem> items;

        boolean has(String event) {
            return events.contains(event);
        }

        @Override public String toString() { return events.toString(); }
        public void onAdDisplay() { events.add("shown"); }
        public void onAdClick() { events.add("click"); }
        public void onAdFailed(String err) { events.add("failed " + err); }
        public void onAdPause() { events.add("ready"); }
        public void onAdPlay() { events.add("closed"); }
        public void onAdReady() {
            events.add("ready");
            if (onReady != null) onReady.run();
        }
        public void onAdClose() { events.add("closed"); }
        public void onAdDismiss() { events.add("closed"); }
        public void onAdRewardVideoReward() { events.add("reward"); }
        public void onAdReturned(List<AdItem> adItems) {
            items = adItems;
            events.add("returned " + adItems.size());
        }
        public void onAdFullScreenVideoCached() { }
        public void onAdFullScreenVideoComplete() { }
        public void onAdFullScreenVideoReward() { }
        public void onSkippedVideo() { }
        public void onAdRewardVideoCached() { }
        public void onAdRewardVideoComplete() { }
    }

    @Test
    public void bannerIsServedShownAndClicked() throws Exception {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        Activity activity = hostWith(container);
        Recorder recorder = new Recorder();
        BannerAdManager.getInstance(activity, "TXM_BANNER").showInContainer(activity, container, 1080, 168, recorder);
        waitFor(() -> recorder.has("shown") || recorder.toString().contains("failed"));
        find(container, ADContentView.class).performClick();
        waitFor(() -> ssp.tracks().contains("click|tx_banner_1"));

        assertEquals("[ready, shown, click]", recorder.toString());
        assertTrue(ssp.tracks().toString(), ssp.tracks().contains("impress|tx_banner_1"));
        assertEquals("TXAPP", ssp.adRequests().get(0).getString("app_id"));
    }

    @Test
    public void interstitialIsShownInADialogClickedAndClosed() throws Exception {
        Activity activity = hostWith(null);
        InterstitialManager manager = InterstitialManager.getInstance(activity, "TXM_INTER");
        Recorder recorder = new Recorder();
        recorder.onReady = () -> manager.showAd(activity);
        manager.requestAd2(activity, 320, 480, recorder);
        waitFor(() -> recorder.has("shown") || recorder.toString().contains("failed"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        find(dialog.getWindow().getDecorView(), ADContentView.class).performClick();
        waitFor(() -> recorder.has("closed") && ssp.tracks().contains("click|tx_inter_1"));

        assertEquals("[ready, shown, click, closed]", recorder.toString());
        assertTrue(ssp.tracks().toString(), ssp.tracks().containsAll(Arrays.asList("impress|tx_inter_1", "click|tx_inter_1")));
    }

    @Test
    public void nativeTemplateAdsAreRenderedExposedAndClicked() throws Exception {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        Activity activity = hostWith(root);
        Recorder recorder = new Recorder();
        NativeTemplateManager.getInstance(activity, "TXM_NATIVE").requestAd(activity, 360, 200, 2, recorder);
        waitFor(() -> recorder.items != null || recorder.toString().contains("failed"));
        View view = recorder.items.get(1).getView();
        root.addView(view);
        waitFor(() -> ssp.tracks().contains("impress|tx_native_3"));
        view.performClick();
        waitFor(() -> ssp.tracks().contains("click|tx_native_3"));

        assertEquals("[returned 2, shown, click]", recorder.toString());
        assertTrue(view.findViewById(R.id.iv_ad_img3) != null);
        root.addView(recorder.items.get(0).getView()); // the one-image ad lays out and counts as shown
        waitFor(() -> ssp.tracks().contains("impress|tx_native_1"));
    }

    /** Loads the 3-second reward video, shows it once ready and returns the ad page it starts. */
    private Intent showRewardVideo(Recorder recorder) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Activity activity = hostWith(null);
        RewardVideoManager manager = RewardVideoManager.getInstance(activity, "TXM_REWARD");
        recorder.onReady = () -> manager.showAd(activity);
        manager.requestAd(activity, recorder);
        return nextStartedActivity();
    }

    @Test
    public void rewardVideoCountsDownCanBeSkippedRewardsAndCloses() throws Exception {
        Recorder recorder = new Recorder();
        AdActivity page = Robolectric.buildActivity(AdActivity.class, showRewardVideo(recorder)).setup().get();
        TextView countDown = page.findViewById(R.id.tv_count_down);
        View skip = page.findViewById(R.id.tv_skip);
        waitFor(() -> skip.getVisibility() == View.VISIBLE);
        assertTrue(Integer.parseInt(countDown.getText().toString()) < 3);

        page.findViewById(R.id.rl_banner).performClick();
        waitFor(() -> recorder.has("click"));
        Thread.sleep(1100); // the SDK drops a second video event within the same second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // plays the video to its end
        waitFor(() -> recorder.has("reward"));
        Thread.sleep(1100);
        page.findViewById(R.id.iv_close).performClick();
        waitFor(() -> recorder.has("closed"));

        assertTrue(page.isFinishing());
        assertEquals("[ready, shown, click, reward, closed]", recorder.toString());
        assertTrue(ssp.tracks().toString(), ssp.tracks().containsAll(Arrays.asList("video_load|tx_reward_1",
                "impress|tx_reward_1", "click|tx_reward_1", "video_complete|tx_reward_1", "video_pageclose|tx_reward_1")));
    }

    /** The not-interested button shows once, for its time; a pause and resume of the video does not bring it back. */
    @Test
    public void rewardVideoOffersNotInterestedOnce() throws Exception {
        ActivityController<AdActivity> page = Robolectric.buildActivity(AdActivity.class, showRewardVideo(new Recorder())).setup();
        View notInterested = page.get().findViewById(R.id.btn_not_interested);
        waitFor(() -> notInterested.getVisibility() == View.VISIBLE);
        waitFor(() -> notInterested.getVisibility() == View.GONE);
        page.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, notInterested.getVisibility());
    }

    @Test
    public void landingPageAdClickOpensAdActivityWithItsWebView() throws Exception {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        Activity activity = hostWith(container);
        Recorder recorder = new Recorder();
        SplashManager.getInstance(activity, "TXM_SPLASH").requestAd(activity, 1080, 1920, container, recorder);
        waitFor(() -> recorder.has("shown") || recorder.toString().contains("failed"));
        find(container, ADContentView.class).performClick();
        Intent intent = nextStartedActivity();
        AdActivity page = Robolectric.buildActivity(AdActivity.class, intent).setup().get();

        assertEquals(ssp.url() + "/landing/tx_splash_1", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_webview).getVisibility());
        assertTrue(recorder.has("click"));
        assertTrue(ssp.tracks().toString(), ssp.tracks().containsAll(Arrays.asList("impress|tx_splash_1", "click|tx_splash_1")));
    }

    @Test
    public void downloadAdClickDownloadsTheApkInstallsItAndReportsIt() throws Exception {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        Activity activity = hostWith(container);
        Recorder recorder = new Recorder();
        BannerAdManager.getInstance(activity, "TXM_DOWNLOAD").showInContainer(activity, container, 1080, 168, recorder);
        waitFor(() -> recorder.has("shown") || recorder.toString().contains("failed"));
        find(container, ADContentView.class).performClick();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownUtil.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DownUtil.class, service).create().startCommand(0, 1);
        Intent install = nextStartedActivity();

        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(app.getPackageName() + ".ygfileprovider", install.getData().getAuthority());
        File apk = new File(StorageUtil.getDownloadDir(app), "Demo Game.apk");
        assertEquals("com.example.demogame", app.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0).packageName);
        assertTrue(ssp.tracks().toString(), ssp.tracks().containsAll(Arrays.asList("click|tx_download_1",
                "startdown|tx_download_1", "downsucc|tx_download_1", "startinstall|tx_download_1")));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.demogame")));
        waitFor(() -> ssp.tracks().containsAll(Arrays.asList("installsucc|tx_download_1", "appactive|tx_download_1")));
    }

    @Test
    public void interstitialRequestsAgainAfterANoFill() throws Exception {
        TortelixAd.init(app, "TXAPP", "");
        InterstitialAD ad = new InterstitialAD(app);
        List<String> events = Collections.synchronizedList(new ArrayList<String>());
        TortelixAdListener listener = new TortelixAdListener() {
            public void onReady() { events.add("ready"); }
            public void onFailure(int code, String message) { events.add("failed " + code); }
        };
        ad.requestInterstitial("TX_NONE", listener);
        waitFor(() -> events.contains("failed 40002"));
        ad.requestInterstitial("TX_INTER", listener);
        waitFor(() -> events.contains("ready"));
    }

    @Test
    public void twoImageNativeTemplateAdIsRendered() throws Exception {
        ADEntity entity = new ADEntity();
        entity.title = "Two-image native ad";
        entity.image_src = Arrays.asList(ssp.url() + "/img/300x200.png", ssp.url() + "/img/300x200.png");
        NativeTempADEntity item = new NativeTempADEntity(app, entity);
        item.setWidth(360);
        item.setHeight(200);
        item.render();
        assertEquals(1, item.getExpressAdView().getChildCount());
    }
}
