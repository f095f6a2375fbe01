package com.ly.taokandian.view.fragment.game;

import static com.ly.taokandian.view.WalletTestSupport.backend;
import static com.ly.taokandian.view.WalletTestSupport.login;
import static com.ly.taokandian.view.WalletTestSupport.requests;
import static com.ly.taokandian.view.WalletTestSupport.tabs;
import static com.ly.taokandian.view.WalletTestSupport.texts;
import static com.ly.taokandian.view.WalletTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;

import com.duoyou.task.openapi.DyAdApi;
import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.init.TabConfigure;
import com.ly.taokandian.utils.database.DBService;
import com.ly.taokandian.view.WalletTestSupport;
import com.ly.taokandian.view.activity.MainActivity;
import com.ly.taokandian.view.activity.my.WChatLoginActivity;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Account;

/** The games tab merges the game host's joined games with the Duoyou lists; no id card asks to bind WeChat. */
@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {

    @After
    public void cleanUp() throws Exception {
        System.clearProperty("duoyou.tasks");
        WalletTestSupport.cleanUp();
    }

    @Test
    @Config(qualifiers = "h1500dp") // all four sections in view at once
    public void joinedGamesAndDuoyouSections() throws Exception {
        File tasks = File.createTempFile("duoyou", ".json");
        tasks.deleteOnExit();
        Files.write(tasks.toPath(), ("{\"tj\": [{\"advert_id\": 1, \"title\": \"欢乐斗地主\"}, {\"advert_id\": 2, \"title\": \"四川麻将\"},"
                + " {\"advert_id\": 3, \"title\": \"天天斗地主\"}, {\"advert_id\": 4, \"title\": \"广东麻将\"},"
                + " {\"advert_id\": 5, \"title\": \"捕鱼达人\"}],"
                + " \"sy\": [{\"advert_id\": 6, \"title\": \"开心消消\"}]}").getBytes("UTF-8"));
        System.setProperty("duoyou.tasks", tasks.getPath());
        Account a = login("gamer");
        // The Duoyou SDK set up as the app's initConfig does once the welcome screen has its permissions.
        DyAdApi.getDyAdApi().init(TaoApplication.getInstance(), "YOUR_DUOYOU_APP_ID", "YOUR_DUOYOU_APP_SECRET", "test", true);
        // A visit to a Duoyou game page is reported; the game host then lists the first game as joined.
        Robolectric.buildActivity(com.duoyou.task.sdk.WebViewActivity.class).setup();
        waitFor(() -> !requests("cash/cpl/report", a).isEmpty());

        tabs(3, 16);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.setCurrentItem(1); // the games tab
        GameFragment games = null;
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            games = f instanceof GameFragment ? (GameFragment) f : games;
        }
        RecyclerView rv = games.recyclerView;
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4 && texts(rv).contains("开心消消"));

        assertEquals(4, rv.getAdapter().getItemCount());
        List<String> shown = texts(rv);
        assertTrue(shown.toString(), shown.contains("参与记录") && shown.contains("高额游戏试玩") && shown.contains("捕鱼达人"));
        assertTrue(shown.toString(), shown.contains("欢乐斗地主") && shown.contains("广东麻将"));
        assertNotNull(PopUpWindowUtil.getInstance().getShowing());
        assertTrue(texts(PopUpWindowUtil.getInstance().getShowing().getWindow().getDecorView()).contains("前往"));
    }

    private static void signInWithWeChat() throws Exception {
        Thread.sleep(410); // NoDoubleClickListener drops a tap within 400 ms of the last one
        WChatLoginActivity login = Robolectric.setupActivity(WChatLoginActivity.class);
        login.findViewById(R.id.btn_wchat_login).performClick();
        waitFor(login::isFinishing);
    }

    /** A WeChat sign-in asks the game host for the user's joined games, so the games tab (show rule 3) appears at once. */
    @Test
    public void gamesTabShowsRightAfterSignIn() throws Exception {
        TaoApplication app = TaoApplication.getInstance();
        backend();
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PackageInfo wx = new PackageInfo();
        wx.packageName = SHARE_MEDIA.WEIXIN.getAppPackage();
        shadowOf(app.getPackageManager()).installPackage(wx);
        signInWithWeChat();
        Account a = backend().getStore().findUser(app.getUserIdString());
        DyAdApi.getDyAdApi().init(app, "YOUR_DUOYOU_APP_ID", "YOUR_DUOYOU_APP_SECRET", "test", true);
        Robolectric.buildActivity(com.duoyou.task.sdk.WebViewActivity.class).setup(); // joins a game
        waitFor(() -> !requests("cash/cpl/report", a).isEmpty());
        app.logOut();

        DBService.getInstance(app).insertTabConfigure(Arrays.asList(
                new TabConfigure("1", "任务", "0", 1, 3, 1, 0, "", "1.0.0", "", "", 1, "2026-01-01 00:00:00", 0),
                new TabConfigure("2", "游戏", "0", 1, 16, 3, 0, "", "1.0.0", "", "", 2, "2026-01-01 00:00:00", 0)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(texts(activity.getWindow().getDecorView()).contains("游戏"));
        signInWithWeChat();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("游戏"));
        assertTrue(texts(activity.getWindow().getDecorView()).contains("游戏"));
    }
}
