package com.ly.taokandian.view.activity.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.VideoEntity;
import com.ly.taokandian.utils.database.DBService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

/** VideoDetialActivity started from an intent saves the video to history, plays it and counts the play. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetialTest {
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

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.call());
    }

    @Test
    public void playsTheVideoAndSavesItToHistory() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        Context app = TaoApplication.getInstance();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        VideoEntity video = new VideoEntity();
        video.id = "v77";
        video.type = "2";
        video.title = "雪中的小猫";
        video.url = server.getUrl() + "/media/v77.mp4";
        Intent intent = new Intent(app, VideoDetialActivity.class).putExtra(VideoDetialActivity.VEDIO, video);

        Robolectric.buildActivity(VideoDetialActivity.class, intent).setup();
        List<VideoEntity> history = DBService.getInstance(app).getShortVideoHistory();
        assertEquals(1, history.size());
        assertEquals("雪中的小猫", history.get(0).title);

        await(() -> JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentState == Jzvd.CURRENT_STATE_PLAYING);
        assertEquals(video.url, String.valueOf(JzvdMgr.getCurrentJzvd().jzDataSource.getCurrentUrl()));
        await(() -> !server.getRequests("data/videoCount").isEmpty());
        assertEquals("v77", server.getRequests("data/videoCount").get(0).params.get("vid"));
        assertEquals("1", server.getRequests("data/videoCount").get(0).params.get("status"));
        Jzvd.releaseAllVideos();
    }
}
