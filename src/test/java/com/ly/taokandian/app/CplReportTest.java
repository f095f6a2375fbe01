package com.ly.taokandian.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.duoyou.task.openapi.DyAdApi;
import com.duoyou.task.sdk.WebViewActivity;
import com.ly.taokandian.api.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import backend.BackendServer;

/** The Duoyou task page reports each visit (cplReport with the token): on creation and on every resume, as the lifecycle callbacks do. */
@RunWith(RobolectricTestRunner.class)
public class CplReportTest {

    private static void awaitReports(BackendServer server, int count) throws InterruptedException {
        for (int i = 0; i < 200 && server.getRequests("cash/cpl/report").size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, server.getRequests("cash/cpl/report").size());
    }

    @Test
    public void eachVisitToTheDuoyouPageIsReported() throws Exception {
        BackendServer server = BackendServer.start(0).useForApp();
        try {
            // ApiService reads the base URL once; another test class may have built it already.
            Field service = ApiService.class.getDeclaredField("service");
            service.setAccessible(true);
            service.set(null, null);
            TaoApplication app = TaoApplication.getInstance();
            app.saveToken("tok-cpl");

            DyAdApi.getDyAdApi().jumpAdList(app, "42", 0);
            Intent page = shadowOf(app).getNextStartedActivity();
            assertNotNull("registered in the manifest", app.getPackageManager().resolveActivity(page, 0));
            ActivityController<WebViewActivity> visit = Robolectric.buildActivity(WebViewActivity.class, page).setup();
            awaitReports(server, 2);
            assertEquals("tok-cpl", server.getRequests("cash/cpl/report").get(0).params.get("token"));

            visit.pause().stop().restart().resume();
            awaitReports(server, 3);
        } finally {
            server.stop();
        }
    }
}
