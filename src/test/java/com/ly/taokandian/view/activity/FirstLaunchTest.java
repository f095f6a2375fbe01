package com.ly.taokandian.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.utils.SharedPreferencesUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/** First launch — the agreement popup, disagree twice leaves, agree is stored and leads on to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {
    private static final String[] HOSTS = {"tkd.api.base", "tkd.api.video", "tkd.api.crash", "tkd.api.dy_game"};
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        for (String key : HOSTS) System.setProperty(key, server.getUrl() + "/");
        // ApiService reads the base URL once; another test class may have built it already.
        Field service = ApiService.class.getDeclaredField("service");
        service.setAccessible(true);
        service.set(null, null);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        for (String key : HOSTS) System.clearProperty(key);
    }

    private static void clickInPopup(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void disagreeingTwiceFinishes() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        clickInPopup(R.id.btn_wondow_disagree);
        clickInPopup(R.id.btn_cancel);
        assertFalse(activity.isFinishing());
        clickInPopup(R.id.btn_cancel);
        assertTrue(activity.isFinishing());
        assertFalse(SharedPreferencesUtil.getData(activity, "isAgreement", false));
    }

    @Test
    public void agreeingIsStoredAndLeadsToMain() throws InterruptedException {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        clickInPopup(R.id.btn_wondow_agreement);
        assertTrue(SharedPreferencesUtil.getData(activity, "isAgreement", false));

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2, request.requestCode);
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(2, request.requestedPermissions, granted);

        // The first launch waits for the init answer, then the 1 s splash timer runs out.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertFalse(server.getRequests("/init/main/index").isEmpty());
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
