package com.ly.taokandian.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.ly.taokandian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;


/** A download made by TasksManager reports start, progress and completion and shows its notification. */
@RunWith(RobolectricTestRunner.class)
public class TasksManagerTest {

    @Test
    public void downloadReportsAndNotifies() throws Exception {
        // A loopback file served in pieces. The listener reads the task's status when it handles each
        // message, so the server answers once the start has been reported, as a slow network would.
        final byte[] apk = new byte[64 * 1024];
        final CountDownLatch started = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app.apk", ex -> {
            try (OutputStream out = ex.getResponseBody()) {
                started.await(30, TimeUnit.SECONDS);
                ex.sendResponseHeaders(200, apk.length);
                for (int i = 0; i < apk.length; i += 8192) {
                    Thread.sleep(50);
                    out.write(apk, i, 8192);
                    out.flush();
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            FileDownloader.setup(app);
            // The host's part: FileDownloader's service runs here, bound through Robolectric.
            Class<?> service = FileDownloadService.SeparateProcessService.class;
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service.getName()),
                    Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get()
                            .onBind(new Intent(app, service)));

            final List<String> events = new ArrayList<>();
            TasksManager.getImpl().setDownLoaderCallBack(new FileDownLoaderCallBack() {
                public void downLoadStart(BaseDownloadTask task) { events.add("start"); started.countDown(); }
                public void downLoadProgress(BaseDownloadTask task, long so, long total, long speed) { events.add("progress"); }
                public void downLoadComplated(BaseDownloadTask task) { events.add("complete"); }
                public void downLoadError(BaseDownloadTask task, Throwable e) { events.add("error"); }
                public void downLoadPaused(BaseDownloadTask task, long so, long total) { events.add("paused"); }
            });
            String path = new File(app.getCacheDir(), "app.apk").getPath();
            BaseDownloadTask task = TasksManager.getImpl().createTask("http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk", path, true);
            task.start();
            long end = System.currentTimeMillis() + 30000;
            while (!events.contains("complete") && !events.contains("error") && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            }

            assertTrue(events.toString(), events.contains("start") && events.contains("progress"));
            assertEquals("complete", events.get(events.size() - 1));
            assertEquals(64 * 1024, new File(path).length());
            assertTrue(TasksManager.getImpl().isDownloaded(TasksManager.getImpl().getStatus(task.getId(), path)));
            Notification done = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                    .getNotification(task.getId());
            assertEquals(R.layout.notification_layout, done.contentView.getLayoutId());
            View shown = done.contentView.apply(app, null);
            assertEquals("下载完成 点击查看详情", ((TextView) shown.findViewById(R.id.tv_progress)).getText().toString());
        } finally {
            server.stop(0);
        }
    }
}
