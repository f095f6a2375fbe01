package com.ly.taokandian.view.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.listener.AppInstallListener;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.view.activity.MainActivity;
import com.ly.taokandian.view.activity.WelcomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The receivers MainActivity registers: package installs reach AppInstallListener; screen off and notifyMainThred each suppress the next hot-start splash. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeReceiversTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0).useForApp();
        // ApiService reads the base URL once; another test class may have built it already.
        Field service = ApiService.class.getDeclaredField("service");
        service.setAccessible(true);
        service.set(null, null);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static ActivityController<MainActivity> startMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            // only what the return below starts is looked at
        }
        return main;
    }

    /** Leaves the app for longer than SPLASH_AD_TIME and comes back; returns what that started. */
    private static Intent leaveAndReturn(ActivityController<MainActivity> main) throws InterruptedException {
        main.pause().stop();
        Thread.sleep(1100);
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void installedPackageReachesTheListener() {
        ActivityController<MainActivity> main = startMain();
        final List<String> installed = new ArrayList<>();
        AppInstallListener.setAppInstallCallBack(installed::add);
        main.get().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[com.example.game]", installed.toString());
    }

    @Test
    public void screenOffAndLeavingOnPurposeSuppressTheNextSplash() throws InterruptedException {
        TaoApplication app = TaoApplication.getInstance();
        SharedPreferencesUtil.saveData(app, "SPLASH_AD_TIME", 1);
        SharedPreferencesUtil.saveData(app, "PROB", 100);
        ActivityController<MainActivity> main = startMain();

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(leaveAndReturn(main));

        app.notifyMainThred();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(leaveAndReturn(main));

        assertEquals(WelcomeActivity.class.getName(), leaveAndReturn(main).getComponent().getClassName());
    }
}
