package com.ly.taokandian.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.database.DBService;
import com.ly.taokandian.view.WalletTestSupport;
import com.ly.taokandian.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Account;
import backend.BackendServer;

/** A logged-in user's token is refreshed at launch; a token the server refuses logs the user out. */
@RunWith(RobolectricTestRunner.class)
public class TokenLoginTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0).useForApp();
        StartupConfigTest.resetSingletons();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The user as an earlier session stored it. */
    private static void storeLogin(String id, String token, String nickName) {
        UserEntity user = new UserEntity();
        user.id = id;
        user.nick_name = nickName;
        user.token = token;
        TaoApplication.getInstance().saveUser(user);
    }

    @Test
    public void tokenIsRefreshedAtLaunch() throws InterruptedException {
        Account account = server.getStore().createUser("openid-1", "unionid-1", "新名字", "", "1");
        storeLogin(account.id, account.token, "旧名字");
        TaoApplication app = TaoApplication.getInstance();
        assertEquals("旧名字", app.getUser_2().nick_name);
        StartupConfigTest.launch();
        StartupConfigTest.idleUntil(() -> !SharedPreferencesUtil.getData(app, "INVITE_ADDRESS", "").isEmpty());

        assertEquals(account.token, server.getRequests("auth/login/token").get(0).params.get("token"));
        assertEquals(account.token, app.getToken());
        assertEquals("新名字", DBService.getInstance(app).loadUserByToken(account.token).nick_name);
        assertEquals(0, SharedPreferencesUtil.getData(app, "IS_NEW_USER", -1).intValue());
        assertTrue(app.isLogin());
        assertEquals("新名字", app.getUser_2().nick_name);
        WalletTestSupport.tabs(3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().pause().resume().get(); // the Wallet tab shown again
        WalletTestSupport.waitFor(() -> WalletTestSupport.texts(main.getWindow().getDecorView()).contains("昵称:新名字"));
        assertTrue(WalletTestSupport.texts(main.getWindow().getDecorView()).contains("昵称:新名字"));
    }

    @Test
    public void refusedTokenLogsOut() throws InterruptedException {
        storeLogin("200999", "unknown-token", "某人"); // the server answers 109
        TaoApplication app = TaoApplication.getInstance();
        assertTrue(app.isLogin());
        StartupConfigTest.launch();
        StartupConfigTest.idleUntil(() -> !app.isLogin());

        assertEquals(1, server.getRequests("auth/login/token").size());
        assertFalse(app.isLogin());
        assertEquals("", app.getToken());
    }
}
