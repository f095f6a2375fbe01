package com.ly.taokandian.view.activity.turntable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ly.taokandian.R;
import com.ly.taokandian.view.WalletTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J35: the turntable page is loaded from the set address (the stand-in's page on loopback) and its JS is called once loaded. */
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
}
