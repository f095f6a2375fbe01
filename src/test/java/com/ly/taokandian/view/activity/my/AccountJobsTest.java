package com.ly.taokandian.view.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.eventbus.ChangeLoginStatusEvent;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.database.DBService;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Account;
import backend.BackendServer;

/** J06, J10-J15: the account jobs through their own screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private BackendServer server;
    private TaoApplication app;
    private final List<ChangeLoginStatusEvent> loginEvents = new ArrayList<>();

    @Subscribe
    public void onLogin(ChangeLoginStatusEvent event) {
        loginEvents.add(event);
    }

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0).useForApp();
        Field service = ApiService.class.getDeclaredField("service");
        service.setAccessible(true);
        service.set(null, null);
        app = TaoApplication.getInstance();
        // What initConfig does for sign-in (Umeng keys), and WeChat present on the device.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PackageInfo wx = new PackageInfo();
        wx.packageName = SHARE_MEDIA.WEIXIN.getAppPackage();
        shadowOf(app.getPackageManager()).installPackage(wx);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /** Runs the main looper until the condition holds (the stand-in answers on another thread). */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A signed-in user, as a previous WeChat sign-in left it. */
    private Account signedIn() {
        Account a = server.getStore().createUser("o-1", "u-1", "tester", "", "1");
        UserEntity u = new UserEntity();
        u.id = a.id;
        u.nick_name = a.nick_name;
        u.token = a.token;
        app.saveUser(u);
        return a;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void j06WeChatSignIn() throws Exception {
        WChatLoginActivity login = Robolectric.setupActivity(WChatLoginActivity.class);
        click(login, R.id.btn_wchat_login);
        await(login::isFinishing);
        assertEquals(102, shadowOf(login).getResultCode());
        assertTrue(app.isLogin());
        Account a = server.getStore().findUser(app.getUserIdString());
        assertEquals(a.token, app.getToken());
        assertNotNull(DBService.getInstance(app).loadUserByToken(a.token));
        assertEquals(1, loginEvents.size());

        // A device with too many accounts: 142 shows the warning.
        Field f = server.getStore().getClass().getDeclaredField("deviceAccounts");
        f.setAccessible(true);
        Set<String> onDevice = ((Map<String, Set<String>>) f.get(server.getStore())).values().iterator().next();
        onDevice.remove(a.id);
        onDevice.add("1");
        onDevice.add("2");
        onDevice.add("3");
        WChatLoginActivity again = Robolectric.setupActivity(WChatLoginActivity.class);
        click(again, R.id.btn_wchat_login);
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("账户异常通知", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        assertFalse(again.isFinishing());
    }
}
