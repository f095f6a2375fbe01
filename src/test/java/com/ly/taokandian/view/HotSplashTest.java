package com.ly.taokandian.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.SwitchInfoEntity;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.view.activity.WelcomeActivity;
import com.ly.taokandian.view.activity.taskcash.TiXianHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import server.AdServer;

/** A return after longer than SPLASH_AD_TIME shows the hot-start splash with its ad, which then finishes; moving between screens does not. */
@RunWith(RobolectricTestRunner.class)
public class HotSplashTest {

    @Test
    public void returningAfterTheIntervalShowsTheSplashAd() throws Exception {
        AdServer ads = new AdServer(0, Paths.get("stubs/server/dalrevex-adserver.conf"));
        System.setProperty("dalrevex.server.url", ads.url());
        TaoApplication app = TaoApplication.getInstance();
        app.initAdConfig();
        for (int i = 0; i < 10 || i < 500 && !ads.requests().contains("/init"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        SwitchInfoEntity switches = new SwitchInfoEntity();
        switches.my_tab = true;
        app.setSwitch_info(switches);
        // Frames follow the looper clock, which the waits below keep in step with real time.
        ShadowChoreographer.setPaused(true);
        SharedPreferencesUtil.saveData(app, "SPLASH_AD_TIME", 2);
        SharedPreferencesUtil.saveData(app, "PROB", 100);
        SharedPreferencesUtil.saveData(app, "isAgreement", true);
        SharedPreferencesUtil.saveData(app, "START_TIMES", 5);

        ActivityController<TiXianHelpActivity> first = Robolectric.buildActivity(TiXianHelpActivity.class).setup();
        first.pause();
        ActivityController<TiXianHelpActivity> second = Robolectric.buildActivity(TiXianHelpActivity.class).setup();
        assertNull(shadowOf(second.get()).getNextStartedActivity());

        second.pause().stop();
        Thread.sleep(2100);
        second.restart();
        Intent splash = shadowOf(second.get()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra(HotSplashManager.HOT_START, false));

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, splash).setup().get();
        FrameLayout container = welcome.findViewById(R.id.fl_splash);
        boolean adShown = false;
        for (int i = 0; i < 1000 && !welcome.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            adShown |= container.getChildCount() > 0;
        }
        ads.stop();
        System.clearProperty("dalrevex.server.url");
        assertTrue(adShown);
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
