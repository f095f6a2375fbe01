package com.ly.taokandian.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.AppActivity;
import com.elmevio.floatingview.a_2;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.init.TabConfigure;
import com.ly.taokandian.model.takecash.DurationEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.database.DBService;
import com.ly.taokandian.widget.RewardTimerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Account;
import backend.BackendServer;
import server.AdServer;

/** MainActivity's News page with Baidu's channel feeds, the time counted there, and the floating reading reward (doubled after a reward video). */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0).useForApp();
        Field service = ApiService.class.getDeclaredField("service");
        service.setAccessible(true);
        service.set(null, null);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static TabConfigure tab(String title, int channel) {
        TabConfigure t = new TabConfigure();
        t.setTitle(title);
        t.setChannelId(channel);
        t.setRedirectType(1);
        t.setShowRuleId(1);
        return t;
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.call());
    }

    /** Signs the server's new user in and opens MainActivity on its News page (channel 13, after "我的"). */
    private static ActivityController<MainActivity> openNewsPage() {
        Account account = server.getStore().createUser("o1", "u1", "读者", "", "1");
        UserEntity user = new UserEntity();
        user.id = account.id;
        user.token = account.token;
        TaoApplication.getInstance().saveUser(user);
        List<TabConfigure> tabs = new ArrayList<>();
        tabs.add(tab("我的", 17));
        tabs.add(tab("新闻", 13));
        DBService.getInstance(TaoApplication.getInstance()).insertTabConfigure(tabs);
        // a reading round of 1 s, two rounds to the red envelope
        SharedPreferencesUtil.saveData(TaoApplication.getInstance(), "SP_READ_DAY_FIRST_TIMES", 2);
        SharedPreferencesUtil.saveData(TaoApplication.getInstance(), "SP_READ_ALL_READ_LOAD_SEC", 1);
        SharedPreferencesUtil.saveData(TaoApplication.getInstance(), "SP_READ_SINGLE_READ_LOAD_SEC", 1);
        // the floating view is one for the process; each test starts without it
        a_2.a().remove();

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView bar = main.get().findViewById(R.id.bottom_tab);
        bar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static FrameLayout feed(MainActivity activity) {
        ViewPager channels = activity.findViewById(R.id.viewPager);
        return channels.findViewById(R.id.fl_content);
    }

    @Test
    public void channelsShowTheFeedAndTimeIsCounted() throws InterruptedException {
        ActivityController<MainActivity> main = openNewsPage();
        ViewPager channels = main.get().findViewById(R.id.viewPager);
        assertEquals(10, channels.getAdapter().getCount());
        assertEquals("娱乐", channels.getAdapter().getPageTitle(0).toString());
        assertTrue(feed(main.get()).getChildAt(0) instanceof CpuAdView);
        long before = DurationEntity.getInstance().getNewsDuration();
        readOneItem(main, 1100); // the article's time counts, though MainActivity resumes before it stops
        assertTrue(DurationEntity.getInstance().getNewsDuration() - before >= 1000);

        Thread.sleep(1100);
        ((RecyclerView) main.get().findViewById(R.id.bottom_tab)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DurationEntity.getInstance().getNewsDuration() >= 1000);
    }

    /** Taps the first news item, reads it on Baidu's page and comes back; one reading round of the timer follows. */
    private static void readOneItem(ActivityController<MainActivity> main) throws InterruptedException {
        readOneItem(main, 0);
    }

    private static void readOneItem(ActivityController<MainActivity> main, long readMs) throws InterruptedException {
        ((CpuAdView) feed(main.get()).getChildAt(0)).getChildAt(0).performClick();
        Intent page = shadowOf(main.get()).getNextStartedActivity();
        main.pause();
        ActivityController<AppActivity> baidu = Robolectric.buildActivity(AppActivity.class, page).setup();
        main.stop();
        Thread.sleep(readMs);
        baidu.pause();
        main.restart().resume();
        baidu.stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void readingRoundsAreReportedAndTheEnvelopePaysDoubledAfterTheVideo() throws Exception {
        AdServer ads = new AdServer(0, Paths.get("stubs/server/dalrevex-adserver.conf"));
        System.setProperty("dalrevex.server.url", ads.url());
        TaoApplication.getInstance().initAdConfig();
        await(() -> !ads.requests().isEmpty());
        for (int i = 0; i < 50; i++) { // the slot configs are stored off the main thread, then taken by the managers
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        ActivityController<MainActivity> main = openNewsPage();
        int before = server.getRequests("read/report/index").size();

        readOneItem(main);
        await(() -> server.getRequests("read/report/index").size() == before + 1);
        TextView count = main.get().findViewById(R.id.tv_count);
        await(() -> "2/2".equals(count.getText().toString()));
        View envelope = main.get().findViewById(R.id.iv_red_envelope);
        assertEquals(View.GONE, envelope.getVisibility()); // no envelope before the rounds are done

        // the last round of the two earns the red envelope instead of a report
        readOneItem(main);
        assertEquals(View.VISIBLE, envelope.getVisibility());
        assertEquals(before + 1, server.getRequests("read/report/index").size());

        envelope.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        int paid = server.getRequests("read/report/reward").size();
        assertEquals("0", server.getRequests("read/report/reward").get(paid - 1).params.get("double"));
        android.app.Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.btn_popupwindow_reward_double).performClick();
        await(() -> server.getRequests("read/report/reward").size() == paid + 1);
        assertEquals("1", server.getRequests("read/report/reward").get(paid).params.get("double"));
        assertTrue(ads.reports().toString().contains("impress|"));
        await(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, envelope.getVisibility()); // the timer is back for the next rounds
        ads.stop();
        System.clearProperty("dalrevex.server.url");
    }

    @Test
    public void theDailyLimitStopsTheTimer() throws Exception {
        ActivityController<MainActivity> main = openNewsPage();
        // today's 40 reading rounds are used up already
        for (int i = 0; i < 40; i++) {
            HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + "/read/report/index").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(("token=" + TaoApplication.getInstance().getToken() + "&data_info="
                    + URLEncoder.encode("{\"type\":\"2\"}", "UTF-8")).getBytes(StandardCharsets.UTF_8));
            assertEquals(200, c.getResponseCode());
        }
        int before = server.getRequests("read/report/index").size();

        readOneItem(main);
        await(() -> server.getRequests("read/report/index").size() == before + 1);
        View timer = main.get().findViewById(R.id.rewardtimerview);
        await(() -> timer.getVisibility() == View.GONE);
        assertFalse(((RewardTimerView) timer).isEnabled());
    }
}
