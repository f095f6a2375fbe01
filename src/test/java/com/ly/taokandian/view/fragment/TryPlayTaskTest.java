package com.ly.taokandian.view.fragment;

import static com.ly.taokandian.view.WalletTestSupport.login;
import static com.ly.taokandian.view.WalletTestSupport.requests;
import static com.ly.taokandian.view.WalletTestSupport.tabs;
import static com.ly.taokandian.view.WalletTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.ly.taokandian.R;
import com.ly.taokandian.utils.DownLoadUtils;
import com.ly.taokandian.view.WalletTestSupport;
import com.ly.taokandian.view.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Account;

/** The try-play task downloads its app from the stand-in, sees it installed and reports tryPlayTask. */
@RunWith(RobolectricTestRunner.class)
public class TryPlayTaskTest {
    private static final String PKG = "com.example.trial";

    @After
    public void cleanUp() throws Exception {
        WalletTestSupport.cleanUp();
    }

    @Test
    public void downloadedAppInstalledIsReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // FileDownloader as the app's init sets it up, its service bound through Robolectric.
        FileDownloader.setup(app);
        Class<?> service = FileDownloadService.SeparateProcessService.class;
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service.getName()),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get()
                        .onBind(new Intent(app, service)));
        Account a = login("tryer");
        tabs(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("MAIN_POSIITON_TEXT", 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> TaskRewardTest.taskButton(activity.getWindow().getDecorView(), "应用试玩") != null);

        TaskRewardTest.taskButton(activity.getWindow().getDecorView(), "应用试玩").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_download).performClick();
        java.io.File apk = DownLoadUtils.getPathExists(app, "http://x/files/trial.apk");
        waitFor(() -> apk.length() == 64 * 1024);
        waitFor(() -> apk.length() == 64 * 1024);
        assertEquals(64 * 1024, apk.length());
        dialog.findViewById(R.id.btn_download).performClick(); // "立即安装"
        List<Intent> started = new ArrayList<>();
        waitFor(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.add(i);
            }
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                started.add(i);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            return started.stream().anyMatch(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        });
        assertTrue(started.toString(), started.stream().anyMatch(i -> "application/vnd.android.package-archive".equals(i.getType())));

        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        shadowOf(app.getPackageManager()).installPackage(info);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PKG)));
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> requests("task/index/playttt", a).size() == 1);

        assertEquals(1, requests("task/index/playttt", a).size());
    }
}
