package com.ly.taokandian.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.webkit.WebView;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ly.taokandian.R;
import com.ly.taokandian.SocialSupport;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.init.TabConfigure;
import com.ly.taokandian.utils.DeviceUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.database.DBService;
import com.ly.taokandian.view.activity.MainActivity;
import com.ly.taokandian.view.activity.my.HelpAndFeedBackActivity;
import com.ly.taokandian.view.dialog.NewVersionDialog;

import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import backend.Account;
import backend.BackendServer;

/** The Me tab as MainActivity shows it — version, invite code, autoplay switch, clear cache, update check and reward. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private BackendServer server;
    private Account me;
    private MainActivity activity;

    @Before
    public void openMeTab() throws Exception {
        Glide.tearDown(); // Glide's singleton would keep an earlier test's cache dir
        server = SocialSupport.startServer();
        me = SocialSupport.signIn(server);
        TabConfigure tab = new TabConfigure();
        tab.setTitle("我的");
        tab.setChannelId(17);
        tab.setRedirectType(1);
        tab.setShowRuleId(1);
        DBService.getInstance(TaoApplication.getInstance()).insertTabConfigure(Collections.singletonList(tab));
        activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        server.stop();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsVersionCodeAndSwitch() throws Exception {
        assertEquals("当前版本：" + DeviceUtils.getVersionName(activity), text(R.id.tv_current_version));
        assertEquals("复制邀请码:" + me.invite_code, text(R.id.tv_my_code));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_new_version).getVisibility());

        activity.findViewById(R.id.tv_my_code).performClick();
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(me.invite_code, clip.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.btn_cb_nowifi_autoplay).performClick();
        assertEquals(1, (int) SharedPreferencesUtil.getData(activity, "CONFIG_NOWIFI_AUTO_PLAY", 0));
    }

    @Test
    public void clearCacheEmptiesBothDirs() throws Exception {
        File img = new File(activity.getCacheDir(), "image_manager_disk_cache");
        File external = new File(activity.getExternalCacheDir(), "video");
        for (File dir : new File[]{img, external}) {
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, "a.bin"))) {
                out.write(new byte[2048]);
            }
        }
        activity.findViewById(R.id.btn_ll_clear_cache).performClick();
        for (int i = 0; i < 100 && external.exists(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(img, "a.bin").exists());
        assertFalse(external.exists());
        assertTrue(text(R.id.tv_cache).startsWith("无缓存"));
    }

    private static void idleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void updateIsDownloadedThenOfferedAndInstalled() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        System.setProperty("dalrevex.server.url", server.getUrl()); // the ad SDK set up beside FileDownloader
        TaoApplication app = TaoApplication.getInstance();
        app.initConfig(); // as WelcomeActivity does once permissions are granted: sets up FileDownloader
        System.clearProperty("dalrevex.server.url");
        // Robolectric binds services with no binder; hand FileDownloader its own download service's.
        Class<FileDownloadService.SeparateProcessService> svc = FileDownloadService.SeparateProcessService.class;
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, svc),
                Robolectric.setupService(svc).onBind(new Intent()));
        File apk = new File(activity.getExternalCacheDir(), "app-2.0.0.apk");
        activity.findViewById(R.id.btn_ll_check_version).performClick();
        idleUntil(() -> apk.length() == 64 * 1024);
        assertEquals(64 * 1024, apk.length());
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        idleUntil(() -> !shadowOf(nm).getAllNotifications().isEmpty()); // progress, then "下载完成"
        assertFalse(shadowOf(nm).getAllNotifications().isEmpty());

        Thread.sleep(500); // NoDoubleClickListener
        activity.findViewById(R.id.btn_ll_check_version).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof NewVersionDialog);
        assertEquals(server.getUrl() + "/files/app-2.0.0.apk", SharedPreferencesUtil.getData(activity, "NEW_VERSION_URL", ""));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_upgrade).performClick();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void upgradeRewardIsPaidOnce() throws Exception {
        idleUntil(() -> me.coin > 0); // the first start after an upgrade asks data/reward/upgrade
        assertEquals(500, me.coin);
        SharedPreferencesUtil.saveData(activity, "VERSION_CODE", "0.9.0");
        Robolectric.setupActivity(MainActivity.class);
        idleUntil(() -> server.getRequests("data/reward/upgrade").size() == 2);
        Thread.sleep(200);
        assertEquals(500, me.coin);
    }

    @Test
    public void helpPageOffersFeedbackAndWeChat() throws Exception {
        System.setProperty("tkd.web.help", server.getUrl());
        activity.findViewById(R.id.btn_tv_help_center).performClick();
        System.clearProperty("tkd.web.help");
        Intent help = shadowOf(activity).getNextStartedActivity();
        HelpAndFeedBackActivity page = Robolectric.buildActivity(HelpAndFeedBackActivity.class, help).setup().get();
        assertEquals(server.getUrl() + "//index/help", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_feed_back).getVisibility());

        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(weChat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(weChat, launcher);
        page.findViewById(R.id.tv_open_weixin).performClick();
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("淘看点极速版", clip.getPrimaryClip().getItemAt(0).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("com.tencent.mm", shadowOf(TaoApplication.getInstance()).getNextStartedActivity().getComponent().getPackageName());
    }
}
