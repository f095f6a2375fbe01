package com.ly.taokandian.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.view.activity.WelcomeActivity;
import com.ly.taokandian.view.activity.taskcash.TiXianHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

/** J04: a return after longer than SPLASH_AD_TIME shows the hot-start splash, which then finishes; moving between screens does not. */
@RunWith(RobolectricTestRunner.class)
public class HotSplashTest {

    @Test
    public void returningAfterTheIntervalShowsTheSplashOnly() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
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
        shadowOf(Looper.getMainLooper()).idleFor(1500, TimeUnit.MILLISECONDS);
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
