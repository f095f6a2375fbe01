package com.ly.taokandian.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.listener.AppInstallListener;
import com.ly.taokandian.model.SwitchInfoEntity;
import com.ly.taokandian.model.init.TabConfigure;
import com.ly.taokandian.utils.database.DBService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import content.ContentServer;

/** MainActivity's tabs come from the stored TabConfigure rows minus those the switches hide; a tap changes page; back twice exits. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private static final String[] HOSTS = {"tkd.api.base", "tkd.api.video", "tkd.api.crash", "tkd.api.dy_game"};
    private static BackendServer server;
    private static ContentServer content;

    @BeforeClass
    public static void startServer() throws IOException {
        content = ContentServer.start(0).useForApp(); // the Video tab's feed
        server = BackendServer.start(0);
        for (String key : HOSTS) System.setProperty(key, server.getUrl() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        content.stop();
        for (String key : HOSTS) System.clearProperty(key);
    }

    private static TabConfigure tab(String title, int channel, int showRule, int isDelete) {
        TabConfigure t = new TabConfigure();
        t.setTitle(title);
        t.setChannelId(channel);
        t.setRedirectType(1);
        t.setShowRuleId(showRule);
        t.setIsDelete(isDelete);
        return t;
    }

    @Test
    public void tabsFollowStoredConfigAndSwitches() {
        List<TabConfigure> tabs = new ArrayList<>();
        tabs.add(tab("视频", 2, 1, 0));
        tabs.add(tab("任务", 3, 1, 0));
        tabs.add(tab("刮刮乐", 12, 1, 0));
        tabs.add(tab("游戏", 16, 3, 0));
        tabs.add(tab("我的", 17, 1, 0));
        tabs.add(tab("活动", 99, 1, 1));
        DBService.getInstance(TaoApplication.getInstance()).insertTabConfigure(tabs);
        SwitchInfoEntity switches = new SwitchInfoEntity();
        switches.scratch_card_tab = true;
        TaoApplication.getInstance().setSwitch_info(switches);

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        // Scratch card hidden by its switch, the game tab needs login, the deleted one is dropped.
        RecyclerView bar = activity.findViewById(R.id.bottom_tab);
        assertEquals(3, bar.getAdapter().getItemCount());
        assertEquals("我的", ((TextView) bar.getChildAt(2).findViewById(R.id.title_text)).getText().toString());

        ViewPager pager = activity.findViewById(R.id.vp);
        bar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pager.getCurrentItem());

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReopenedMainScreenHearsAnInstallOnce() {
        List<TabConfigure> tabs = new ArrayList<>();
        tabs.add(tab("视频", 2, 1, 0));
        DBService.getInstance(TaoApplication.getInstance()).insertTabConfigure(tabs);
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(MainActivity.class).setup();
        int[] calls = {0};
        AppInstallListener.setAppInstallCallBack(packageName -> calls[0]++);
        TaoApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        shadowOf(Looper.getMainLooper()).idle();
        AppInstallListener.setAppInstallCallBack(null);
        assertEquals(1, calls[0]);
    }
}
