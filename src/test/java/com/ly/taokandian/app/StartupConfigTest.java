package com.ly.taokandian.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.greendao.DaoMaster;
import com.ly.taokandian.model.init.TabConfigure;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.database.DBService;
import com.ly.taokandian.view.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import server.AdServer;
import server.StatsServer;

/** At start devicesInfo and init reach the server; tabs, switches, quick entries and settings are stored. */
@RunWith(RobolectricTestRunner.class)
public class StartupConfigTest {
    private BackendServer server;
    private StatsServer stats;
    private AdServer ads;

    /** Fresh singletons (API base URL, database) for this test's application. */
    static void resetSingletons() throws Exception {
        Field master = DBService.class.getDeclaredField("daoMaster");
        master.setAccessible(true);
        if (master.get(null) != null) ((DaoMaster) master.get(null)).getDatabase().close();
        for (Field f : new Field[]{ApiService.class.getDeclaredField("service"),
                DBService.class.getDeclaredField("instance"), DBService.class.getDeclaredField("daoSession"),
                DBService.class.getDeclaredField("daoMaster")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    private static void grantPermissions() {
        shadowOf(TaoApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE);
    }

    /** A later launch: the agreement was accepted before, so WelcomeActivity goes straight on. */
    static WelcomeActivity launch() {
        SharedPreferencesUtil.saveData(TaoApplication.getInstance(), "isAgreement", true);
        return Robolectric.setupActivity(WelcomeActivity.class);
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0).useForApp();
        // initConfig also starts the tracker and the ad SDK: their servers are on loopback too.
        stats = new StatsServer(0);
        System.setProperty("stats.base.url", stats.url());
        ads = new AdServer(0, Paths.get("stubs/server/dalrevex-adserver.conf"));
        System.setProperty("dalrevex.server.url", ads.url());
        resetSingletons();
    }

    @After
    public void tearDown() {
        server.stop();
        stats.stop();
        ads.stop();
    }

    @Test
    public void configIsStored() throws InterruptedException {
        // What TaoApplication.onCreate runs when the permissions are granted (WelcomeActivity after asking).
        grantPermissions();
        TaoApplication app = TaoApplication.getInstance();
        app.initConfig();
        DBService db = DBService.getInstance(app);
        idleUntil(() -> !db.getTabConfigureList().isEmpty() && !db.getVideoChannelList(1).isEmpty());

        assertEquals(1, server.getRequests("auth/device/info").size());
        assertEquals(1, server.getRequests("init/main/index").size());
        List<TabConfigure> tabs = db.getTabConfigureList();
        assertEquals(5, tabs.size()); // the data file's sixth tab is deleted
        for (TabConfigure t : tabs) assertEquals(0, t.getIsDelete());
        assertNotNull(db.getSwitchInfo());
        assertEquals(5, db.getVajraList().size());
        assertEquals(60, SharedPreferencesUtil.getData(app, "SPLASH_AD_TIME", -1).intValue());
        assertEquals(50, SharedPreferencesUtil.getData(app, "PROB", 0).intValue());
        assertEquals(1, SharedPreferencesUtil.getData(app, "NEW_DEVICES_50", 0).intValue());
        assertEquals("推荐", db.getVideoChannelList(1).get(0).getDesc()); // the short-video channels, eight of them chosen
        assertEquals(8, db.getVideoChannelList(1).size());
    }

    @Test
    public void failingInitLeavesFirstLaunchWaiting() throws InterruptedException {
        server.stop();
        grantPermissions();
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_wondow_agreement).performClick();
        idleUntil(() -> false);

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertTrue(DBService.getInstance(TaoApplication.getInstance()).getTabConfigureList().isEmpty());
    }
}
