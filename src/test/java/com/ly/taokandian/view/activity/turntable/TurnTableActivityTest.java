package com.ly.taokandian.view.activity.turntable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.ly.taokandian.view.WalletTestSupport.login;
import static com.ly.taokandian.view.WalletTestSupport.requests;
import static com.ly.taokandian.view.WalletTestSupport.waitFor;

import android.webkit.WebView;

import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.view.WalletTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import backend.Account;
import server.AdServer;

/** The turntable page is loaded from the set address (the stand-in's page on loopback) and its JS is called once loaded; its link plays a reward video, then the draw pays. */
@RunWith(RobolectricTestRunner.class)
public class TurnTableActivityTest {

    @After
    public void cleanUp() throws Exception {
        System.clearProperty("tkd.turntable.url");
        WalletTestSupport.cleanUp();
    }

    @Test
    public void pageLoadsFromTheSetAddressAndItsScriptIsCalled() throws Exception {
        String page = WalletTestSupport.backend().getUrl() + "/javacall.html";
        System.setProperty("tkd.turntable.url", page);
        TurnTableActivity activity = Robolectric.buildActivity(TurnTableActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webview);

        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("function javacalljswith"));
        }
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page);
        assertEquals("javascript:javacalljswith('123')", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void theLinkPlaysARewardVideoThenTheDrawPays() throws Exception {
        AdServer ads = new AdServer(0, Paths.get("stubs/server/dalrevex-adserver.conf"));
        System.setProperty("dalrevex.server.url", ads.url());
        TaoApplication.getInstance().initAdConfig();
        waitFor(() -> !ads.requests().isEmpty());
        Thread.sleep(300); // the slot configs are stored off the main thread
        waitFor(() -> false);
        Account a = login("drawer");
        int before = a.coin;
        TurnTableActivity activity = Robolectric.buildActivity(TurnTableActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webview);

        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "taokandian://com.ly/active_invite?tab=my_friend");
        waitFor(() -> requests("draw/draw/index", a).size() == 1);

        assertTrue(ads.reports().toString().contains("impress|9I6GF5OE"));
        assertEquals(before + 100, a.coin);
        ads.stop();
        System.clearProperty("dalrevex.server.url");
    }
}
