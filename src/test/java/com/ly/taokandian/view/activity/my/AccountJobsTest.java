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

/** The account jobs through the screens that start them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private BackendServer server;
    private TaoApplication app;
    private final List<ChangeLoginStatusEvent> loginEvents = new ArrayList<>();

    private int unLoginClosed;

    @Subscribe
    public void onUnLoginClosed(com.ly.taokandian.eventbus.UnLoginDialogEvent event) {
        unLoginClosed++;
    }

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
        // Process-wide state that earlier tests' screens leave behind: their subscribers, the popup
        // queue, ButterKnife's click debounce flag.
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object s : new ArrayList<>(((Map<Object, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(s);
        }
        Field popups = com.ly.taokandian.view.dialog.PopUpWindowUtil.class.getDeclaredField("instance");
        popups.setAccessible(true);
        popups.set(null, null);
        Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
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
            sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A signed-in user, as a previous WeChat sign-in left it. */
    private Account signedIn() {
        Account a = server.getStore().createUser("o-1", "u-1", "tester", "", "1");
        UserEntity u = new UserEntity();
        u.id = a.id;
        u.nick_name = a.nick_name;
        u.atime = a.atime;
        u.sex = a.sex;
        u.token = a.token;
        app.saveUser(u);
        return a;
    }

    private static void click(Activity activity, int id) {
        sleep(410); // NoDoubleClickListener drops a tap within 400 ms (wall clock) of the last one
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

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void j10BindMobile() {
        Account a = signedIn();
        org.robolectric.android.controller.ActivityController<BindMobileActivity> screen =
                Robolectric.buildActivity(BindMobileActivity.class).setup();
        BindMobileActivity bind = screen.get();
        type(bind, R.id.et_bind_mobile, "13800138000");
        click(bind, R.id.btn_tv_get_qrcode);
        TextView send = bind.findViewById(R.id.btn_tv_get_qrcode);
        await(() -> !send.isEnabled());
        assertEquals("剩余60s", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("剩余59s", send.getText().toString());
        String captcha = server.getStore().getCaptcha("13800138000");

        String wrong = captcha.equals("000000") ? "111111" : "000000";
        type(bind, R.id.et_qr_code, wrong);
        click(bind, R.id.btn_tv_bind_mobile_submit);
        await(() -> server.getRequests("auth/binding/mobile").size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertFalse(bind.isFinishing());
        assertEquals(null, a.mobile);

        type(bind, R.id.et_qr_code, captcha);
        click(bind, R.id.btn_tv_bind_mobile_submit);
        await(bind::isFinishing);
        assertEquals(102, shadowOf(bind).getResultCode());
        assertEquals("13800138000", a.mobile);
        assertEquals("13800138000", DBService.getInstance(app).loadUserByToken(a.token).getMobile());
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS); // the countdown runs on past the close
    }

    @Test
    public void j13InviteCode() {
        Account inviter = server.getStore().createUser("o-2", "u-2", "inviter", "", "1");
        Account a = signedIn();
        com.ly.taokandian.view.activity.InviteCodeActivity invite =
                Robolectric.setupActivity(com.ly.taokandian.view.activity.InviteCodeActivity.class);
        TextView hint = invite.findViewById(R.id.tv_input_hint);
        type(invite, R.id.et_invite_code, "12345");
        click(invite, R.id.btn_sure);
        assertEquals(invite.getString(R.string.invite_code_error_hint), hint.getText().toString());
        assertTrue(server.getRequests("auth/invite/code").isEmpty());

        type(invite, R.id.et_invite_code, inviter.invite_code);
        click(invite, R.id.btn_sure);
        await(invite::isFinishing);
        assertEquals(102, shadowOf(invite).getResultCode());
        assertEquals(Integer.parseInt(inviter.id), a.f_user_id);
    }

    /** The text of the popup on top (a progress dialog has none). */
    private static String popupText() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        android.view.View v = d == null || !d.isShowing() ? null : d.findViewById(R.id.tv_content);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    private static void clickInPopup(int id) {
        sleep(410);
        shadowOf(Looper.getMainLooper()).idle(); // the popup's views get attached
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static com.ly.taokandian.model.init.TabConfigure tab(String title, int channel, int showRule) {
        com.ly.taokandian.model.init.TabConfigure t = new com.ly.taokandian.model.init.TabConfigure();
        t.setTitle(title);
        t.setChannelId(channel);
        t.setRedirectType(1);
        t.setShowRuleId(showRule);
        return t;
    }

    @Test
    public void j14LogOutFromSettings() {
        signedIn();
        List<com.ly.taokandian.model.init.TabConfigure> tabs = new ArrayList<>();
        tabs.add(tab("我的", 17, 1));
        tabs.add(tab("刮刮乐", 12, 2));
        DBService.getInstance(app).insertTabConfigure(tabs);
        com.ly.taokandian.view.activity.MainActivity main =
                Robolectric.setupActivity(com.ly.taokandian.view.activity.MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        android.support.v7.widget.RecyclerView bar = main.findViewById(R.id.bottom_tab);
        assertEquals(2, bar.getAdapter().getItemCount());
        android.support.v4.app.Fragment me = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.ly.taokandian.view.fragment.MyFragment) me = f;
        }
        assertTrue(EventBus.getDefault().isRegistered(me));

        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        click(setting, R.id.btn_tv_logout);
        assertTrue(setting.isFinishing());
        assertEquals("", app.getToken());
        assertFalse(app.isLogin());
        assertTrue(loginEvents.get(0).logout);
        // MainActivity rebuilt its tabs: the login-only tab is gone.
        assertEquals(1, bar.getAdapter().getItemCount());
    }

    @Test
    public void j15CancelAccount() {
        WChatLoginActivity first = Robolectric.setupActivity(WChatLoginActivity.class);
        click(first, R.id.btn_wchat_login);
        await(first::isFinishing);
        Account a = server.getStore().findUser(app.getUserIdString());
        com.ly.taokandian.view.activity.cancelAccount.SecurityCenterActivity center =
                Robolectric.setupActivity(com.ly.taokandian.view.activity.cancelAccount.SecurityCenterActivity.class);
        click(center, R.id.v_cancel_account);
        android.content.Intent next = shadowOf(center).getNextStartedActivity();
        com.ly.taokandian.view.activity.cancelAccount.CancelAccountActivity cancel = Robolectric.buildActivity(
                com.ly.taokandian.view.activity.cancelAccount.CancelAccountActivity.class, next).setup().get();
        ((android.widget.CheckBox) cancel.findViewById(R.id.cb_agreement)).setChecked(true);
        click(cancel, R.id.btn_confirm_cancel_account);
        next = shadowOf(cancel).getNextStartedActivity();
        com.ly.taokandian.view.activity.cancelAccount.CancelAccountWxVerifyActivity verify = Robolectric.buildActivity(
                com.ly.taokandian.view.activity.cancelAccount.CancelAccountWxVerifyActivity.class, next).setup().get();
        click(verify, R.id.btn_continue_cancel);
        clickInPopup(R.id.btn_confirm);
        await(() -> "注销完成 即将跳转到登陆页".equals(popupText()));
        clickInPopup(R.id.btn_confirm);
        assertFalse(app.isLogin());
        assertEquals(WChatLoginActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());

        // The stand-in refuses the cancelled account: WeChat sign-in of it gets 143 and its popup.
        WChatLoginActivity login = Robolectric.setupActivity(WChatLoginActivity.class);
        click(login, R.id.btn_wchat_login);
        await(() -> server.getRequests("auth/login/newweixin").size() == 2);
        await(() -> "该账号已被永久注销".equals(popupText()));
        assertFalse(app.isLogin());
    }

    @Test
    public void j11BindAlipay() {
        Account a = signedIn();
        BindAlipayActivity bind = Robolectric.setupActivity(BindAlipayActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        clickInPopup(R.id.btn_wondow_realname_agreement_confirm);
        type(bind, R.id.et_bind_alipay_account, "pay@example.com");
        type(bind, R.id.et_bind_alipay_realname, "张三");
        type(bind, R.id.et_bind_alipay_idcard, "11010519491231002");
        click(bind, R.id.btn_tv_bind_alipay_submit);
        assertTrue(server.getRequests("auth/binding/alipay").isEmpty());

        type(bind, R.id.et_bind_alipay_idcard, "11010519491231002x");
        click(bind, R.id.btn_tv_bind_alipay_submit);
        await(bind::isFinishing);
        assertEquals(102, shadowOf(bind).getResultCode());
        assertEquals("11010519491231002X", a.alipay_id_card);
        UserEntity stored = DBService.getInstance(app).loadUserByToken(a.token);
        assertEquals("pay@example.com", stored.getAlipay_account());

        // Agreed once: the next visit asks no more.
        android.app.Dialog agreement = ShadowDialog.getLatestDialog();
        Robolectric.setupActivity(BindAlipayActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(agreement == ShadowDialog.getLatestDialog() || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void j12BindWeixinRealName() {
        Account a = signedIn();
        a.weixin_icon = "http://wx.example/head.png";
        BindWeixinActivity bind = Robolectric.setupActivity(BindWeixinActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        clickInPopup(R.id.btn_wondow_realname_agreement_confirm);
        type(bind, R.id.et_bind_weixin_realname, "李四");
        type(bind, R.id.et_bind_weixin_idcard, "110105194912310");
        click(bind, R.id.btn_tv_bind_weixin_submit);
        await(bind::isFinishing);
        assertEquals(102, shadowOf(bind).getResultCode());
        assertEquals("李四", a.weixin_real_name);
        UserEntity stored = DBService.getInstance(app).loadUserByToken(a.token);
        assertEquals("110105194912310", stored.getWeixin_id_card());
        assertEquals("http://wx.example/head.png", stored.getWeixin_icon());
    }

    @Test
    public void j09EditNicknameAndGender() {
        Account a = signedIn();
        UserInfoActivity info = Robolectric.setupActivity(UserInfoActivity.class);
        click(info, R.id.btn_ll_nickname);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_nickname)).setText("新名字");
        clickInPopup(R.id.btn_edit_nickname_save);
        TextView nickname = info.findViewById(R.id.tv_edituserinfo_nickname);
        await(() -> "新名字".equals(nickname.getText().toString()));
        assertEquals("新名字", a.nick_name);

        click(info, R.id.btn_ll_gender);
        clickInPopup(R.id.btn_edit_gender_female);
        TextView gender = info.findViewById(R.id.tv_edituserinfo_gender);
        await(() -> "女".equals(gender.getText().toString()));
        assertEquals("2", a.sex);
        UserEntity stored = DBService.getInstance(app).loadUserByToken(a.token);
        assertEquals("新名字", stored.getNick_name());
        assertEquals("2", stored.getSex());
    }

    @Test
    public void j07GuestAskedToLogIn() {
        com.ly.taokandian.view.activity.MainActivity main =
                Robolectric.setupActivity(com.ly.taokandian.view.activity.MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        main.unLoginDialog();
        assertTrue(com.ly.taokandian.utils.SharedPreferencesUtil.getData(main, "login_dialog", 0L) > 0);
        clickInPopup(R.id.btn_close);
        // The confirm popup: give up posts UnLoginDialogEvent, go on opens the login dialog again.
        clickInPopup(R.id.btn_cancel);
        assertEquals(1, unLoginClosed);
        main.unLoginDialog();
        clickInPopup(R.id.btn_close);
        clickInPopup(R.id.btn_confirm);
        ((android.widget.CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.checkbox)).setChecked(true);
        clickInPopup(R.id.iv_img);
        await(app::isLogin);
        assertFalse(main.isFinishing());
    }

    private static void tapGuide(int id) {
        ShadowDialog.reset();
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.ly.taokandian.eventbus.NewUserRedPackEvent());
        shadowOf(Looper.getMainLooper()).idle();
        clickInPopup(id);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void j08NewUserRedPackGuide() {
        signedIn();
        com.ly.taokandian.view.activity.MainActivity main =
                Robolectric.setupActivity(com.ly.taokandian.view.activity.MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_lucky) != null);
        int[][] tabs = {{R.id.btn_lucky, 12}, {R.id.btn_small_video, 2}};
        for (int[] t : tabs) {
            tapGuide(t[0]);
            android.content.Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(t[1], next.getIntExtra("MAIN_POSIITON_TEXT", 0));
        }
        tapGuide(R.id.btn_take_cash);
        assertEquals(com.ly.taokandian.view.activity.taskcash.TakeCashActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapGuide(R.id.v_close);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** Plays the outside app: writes the picture where UserInfoActivity asked (field) and answers OK. */
    private static void answer(UserInfoActivity info, String field, android.content.Intent request) throws Exception {
        Field f = UserInfoActivity.class.getDeclaredField(field);
        f.setAccessible(true);
        java.nio.file.Files.write(((java.io.File) f.get(info)).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(info).receiveResult(request, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void j09EditAvatarWithCamera() throws Exception {
        Account a = signedIn();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        android.content.ComponentName crop = new android.content.ComponentName("com.android.camera", "Crop");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(crop);
        android.content.IntentFilter filter = new android.content.IntentFilter("com.android.camera.action.CROP");
        filter.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(crop, filter);

        UserInfoActivity info = Robolectric.setupActivity(UserInfoActivity.class);
        click(info, R.id.btn_ll_head);
        clickInPopup(R.id.btn_edit_head_camera);
        android.content.Intent capture = shadowOf(info).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        answer(info, "file_photo", capture);
        android.content.Intent cut = shadowOf(info).getNextStartedActivity();
        assertEquals(144, cut.getIntExtra("outputX", 0));
        answer(info, "file_cut", cut);
        await(() -> a.icon.startsWith("avatar/"));
        await(() -> a.icon.equals(DBService.getInstance(app).loadUserByToken(a.token).getIcon()));
        assertTrue(server.getRequests("data/avatar/BindAvatar").get(0).params.get("image").startsWith("data:image/jpeg;base64,/9gBAgM"));
    }
}
