package com.tortelix.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.google.gson.JsonObject;
import com.tortelix.all.entity.ImpAdInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import content.ContentServer;

/**
 * J16: the Video tab's YGFragment, with the arguments HomeFragment_ksapi gives it, lists the content server's videos,
 * plays the first and reports the play to the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YGFragmentTest {

    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = ContentServer.start(0).useForApp();
        // the host can play any source (the player stand-in decodes nothing), on Wi-Fi
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
        Jzvd.releaseAllVideos();
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.call());
    }

    @Test
    public void listsPlaysAndReportsTheServersVideos() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        YGFragment fragment = new YGFragment();
        Bundle args = new Bundle();
        args.putString(YGFragment.ARG_APPID, "YOUR_APP_ID");
        args.putLong(YGFragment.ARG_POSID, 0L);
        args.putBoolean(YGFragment.ARG_INIT_PLAY, true);
        args.putString(YGFragment.ARG_PACKAGENAME, "com.ly.chongwuqukan");
        args.putString(YGFragment.ARG_OAID, "");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);

        RecyclerView list = fragment.mRecyclerView;
        await(() -> list.getAdapter().getItemCount() > 0);
        List<JsonObject> requests = server.requests();
        assertEquals(1, requests.size());
        // the first automatic load asks for page 1, whose items are appended
        assertEquals(1, requests.get(0).getAsJsonObject("contentInfo").get("requestCount").getAsInt());
        assertEquals("com.ly.chongwuqukan", requests.get(0).getAsJsonObject("appInfo").get("packageName").getAsString());
        SmallVideoAdapter adapter = (SmallVideoAdapter) list.getAdapter();
        assertEquals(4, adapter.getItemCount());
        ImpAdInfoEntity first = adapter.getItemVideoEntity(0);
        assertEquals("鹦鹉模仿门铃", first.getPhotoInfo().getBaseInfo().getTitle());

        // the item at the start position plays, and the play is reported with its position
        await(() -> JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentState == Jzvd.CURRENT_STATE_PLAYING);
        SmallVideoAdapter.ViewHolder holder = (SmallVideoAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        assertSame(holder.video, JzvdMgr.getCurrentJzvd());
        assertEquals(first.getPhotoInfo().getVideoInfo().getVideoUrl(), String.valueOf(holder.video.jzDataSource.getCurrentUrl()));
        await(() -> !server.reports("video").isEmpty());
        ContentServer.Report play = server.reports("video").get(0);
        assertEquals("104", play.params.get("photoId"));
        assertEquals("2", play.params.get("action"));
        assertEquals("0", play.params.get("position"));
    }
}
