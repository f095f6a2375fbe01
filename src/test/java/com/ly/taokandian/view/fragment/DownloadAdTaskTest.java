package com.ly.taokandian.view.fragment;

import static com.ly.taokandian.view.WalletTestSupport.backend;
import static com.ly.taokandian.view.WalletTestSupport.login;
import static com.ly.taokandian.view.WalletTestSupport.requests;
import static com.ly.taokandian.view.WalletTestSupport.tabs;
import static com.ly.taokandian.view.WalletTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.view.WalletTestSupport;
import com.ly.taokandian.view.activity.MainActivity;
import com.ly.taokandian.view.activity.taskcash.TakeCashActivity;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Account;
import backend.TestData;

/** The download-and-try task shows a ShanHu download ad; the install seen gives one more cash-out chance. */
@RunWith(RobolectricTestRunner.class)
public class DownloadAdTaskTest {
    private static final String PKG = "com.example.shanhu";

    @After
    public void cleanUp() throws Exception {
        WalletTestSupport.cleanUp();
        for (String key : new String[]{"shanhu.ad.package", "shanhu.ad.download.url", "shanhu.ad.icon"}) {
            System.clearProperty(key);
        }
    }

    private MainActivity tapDownloadTask() throws Exception {
        tabs(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("MAIN_POSIITON_TEXT", 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> TaskRewardTest.taskButton(activity.getWindow().getDecorView(), "下载试玩") != null);
        TaskRewardTest.taskButton(activity.getWindow().getDecorView(), "下载试玩").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void installedAdAppGivesAnExtraCashOutChance() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = backend().getUrl();
        System.setProperty("dalrevex.server.url", base); // the ad SDKs set up as WelcomeActivity has them
        TaoApplication.getInstance().initConfig();
        System.clearProperty("dalrevex.server.url");
        System.setProperty("shanhu.ad.package", PKG);
        System.setProperty("shanhu.ad.download.url", base + "/files/shanhu.apk");
        System.setProperty("shanhu.ad.icon", base + "/files/shanhu.png");
        Account a = login("downloader");
        tapDownloadTask();
        waitFor(() -> PopUpWindowUtil.getInstance().getShowing() != null);
        View ad = PopUpWindowUtil.getInstance().getShowing().getWindow().getDecorView().findViewById(R.id.native_view);
        ad.performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());

        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        shadowOf(app.getPackageManager()).installPackage(info);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PKG)));
        waitFor(() -> requests("task/index/drawMoneyAgain", a).size() == 1);

        assertEquals(1, requests("task/index/drawMoneyAgain", a).size());
        assertEquals(1, TestData.daily(backend(), a, "download", 0));
    }

    @Test
    public void dailyLimitReachedGoesToCashOut() throws Exception {
        Account a = login("downloaded");
        TestData.daily(backend(), a, "download", 2);
        MainActivity activity = tapDownloadTask();

        assertEquals(TakeCashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(PopUpWindowUtil.getInstance().getShowing());
    }
}
