package vip.ddmao.soft.fmsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.sun.net.httpserver.HttpServer;
import com.tencent.ep.shanhuad.adpublic.ShanHuAD;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import vip.ddmao.soft.fmsdk.core.AdEventListener3;
import vip.ddmao.soft.fmsdk.core.AdLoadListener;
import vip.ddmao.soft.fmsdk.core.FMAdManager;
import vip.ddmao.soft.fmsdk.core.FMCodecUtils;
import vip.ddmao.soft.fmsdk.core.H5BrowserImpl;
import vip.ddmao.soft.fmsdk.core.NativeAdItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FmSdkTest {
    private static final String PKG = "com.example.taskapp";
    private static final byte[] APK = "PK-not-really-an-apk".getBytes();

    private Application app;
    private HttpServer server;
    private String url;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", ex -> {
            ex.sendResponseHeaders(200, APK.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(APK);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        System.setProperty("shanhu.ad.package", PKG);
        System.setProperty("shanhu.ad.download.url", url);
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("shanhu.ad.package");
        System.clearProperty("shanhu.ad.download.url");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private FmSdk.InitCallback record(final String name) {
        return new FmSdk.InitCallback() {
            @Override
            public void onSuccess() {
                events.add(name + ":ok");
            }

            @Override
            public void onFailed() {
                events.add(name + ":failed");
            }
        };
    }

    private List<NativeAdItem> load() {
        FmSdk.init(app, false, true, null);
        final List<NativeAdItem> items = new ArrayList<>();
        new FMAdManager(app, FmSdk.getSlotId1()).loadAd(new AdLoadListener() {
            @Override
            public void onADLoad(List<NativeAdItem> list) {
                items.addAll(list);
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error:" + code);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return items;
    }

    /** Loads the slot's ad and binds it into a container shown by an activity; returns the click view. */
    private FrameLayout loadAndBind() {
        NativeAdItem item = load().get(0);
        item.setListener(new AdEventListener3() {
            public void onError(int code, String message) { events.add("error:" + code); }
            public void onADShow() { events.add("show"); }
            public void onADClick() { events.add("click"); }
            public void onDownloadProgress(int progress) { }
            public void onDownloadFinish() { events.add("finish"); }
            public void onInstalled() { events.add("installed"); }
            public void onActive() { events.add("active"); }
        });
        Activity activity = Robolectric.setupActivity(Activity.class);
        NativeAdContainer container = new NativeAdContainer(activity);
        FrameLayout clickView = new FrameLayout(activity);
        container.addView(clickView);
        item.bindView(container, clickView);
        activity.setContentView(container);
        shadowOf(Looper.getMainLooper()).idle();
        return clickView;
    }

    private List<String> reportsSince(int from) {
        List<String> all = ShanHuAD.getReports();
        return all.subList(from, all.size());
    }

    @Test
    public void initThenLoadSlot1GivesSlotId() throws Exception {
        FmSdk.init(app, false, true, record("init"));
        assertTrue(ShanHuAD.getBrowserListener() instanceof H5BrowserImpl);
        FmSdk.loadSlot1Ad(record("slot1"));
        await(() -> events.size() == 2);
        assertEquals(Arrays.asList("init:ok", "slot1:ok"), events);
        assertEquals(103, FmSdk.getSlotId1());
    }

    @Test
    public void loadAdDeliversItemsOfTheShanHuAds() {
        List<NativeAdItem> items = load();
        assertEquals(1, items.size());
        assertEquals("103", items.get(0).getAdInfo().uniqueKey);
        assertEquals(PKG, items.get(0).getAdInfo().getPackageName());
        assertEquals(FMAdManager.buildAdKey(items.get(0).getAdInfo()), items.get(0).getKey());
    }

    @Test
    public void boundAdReportsShown() {
        loadAndBind();
        assertEquals(Arrays.asList("show"), events);
    }

    @Test
    public void clickDownloadsInstallsReportsAndDeletesApk() throws Exception {
        int before = ShanHuAD.getReports().size();
        loadAndBind().performClick();
        await(() -> reportsSince(before).contains("installed:103"));

        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "pelmelix/" + FMCodecUtils.md5(url) + ".apk");
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(app.getPackageName() + ".fileprovider", install.getData().getAuthority());

        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        shadowOf(app.getPackageManager()).installPackage(info);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PKG)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("startDownload:103", "downloadFinish:103", "installed:103", "active:103"),
                reportsSince(before));
        assertEquals(Arrays.asList("show", "click", "finish", "installed", "active"), events);
        assertFalse(apk.exists());
    }

    @Test
    public void failedDownloadReportsErrorAndInstallsNothing() throws Exception {
        System.setProperty("shanhu.ad.download.url", url.replace("app.apk", "missing.apk"));
        int before = ShanHuAD.getReports().size();
        loadAndBind().performClick();
        await(() -> events.contains("error:505"));

        assertEquals(Arrays.asList("startDownload:103"), reportsSince(before));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void installedPackageIsLaunched() {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName main = new ComponentName(PKG, PKG + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
        int before = ShanHuAD.getReports().size();

        loadAndBind().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
        assertTrue(reportsSince(before).isEmpty());
    }
}
