package com.tortelix.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.google.gson.JsonObject;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.view.WalletTestSupport;
import com.ly.taokandian.view.activity.MainActivity;
import com.ly.taokandian.widget.SmallVideoLoadingView;
import com.tortelix.all.ad.AdActivity;
import com.tortelix.all.ad.AdActivityManager;
import com.tortelix.all.entity.ImpAdInfoEntity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import content.ContentServer;

/**
 * The Video tab's YGFragment, as HomeFragment_ksapi adds it to MainActivity, lists the content server's videos,
 * plays the first and reports the play to the server; the feed's other paths with the arguments it gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YGFragmentTest {

    // one server for the class: the content SDK builds its client once per process
    private static ContentServer server;
    private int requestsBefore;
    private int playsBefore;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(0).useForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        requestsBefore = server.requests().size();
        playsBefore = server.reports("video").size();
        // the host can play any source (the player stand-in decodes nothing), on Wi-Fi
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
    }

    @After
    public void tearDown() throws Exception {
        Jzvd.releaseAllVideos();
        WalletTestSupport.cleanUp();
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.call());
    }

    /** Opens the feed with the arguments HomeFragment_ksapi gives it (appId as given), on Wi-Fi. */
    private static YGFragment openFeed(String appId) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        YGFragment fragment = new YGFragment();
        Bundle args = new Bundle();
        args.putString(YGFragment.ARG_APPID, appId);
        args.putLong(YGFragment.ARG_POSID, 0L);
        args.putBoolean(YGFragment.ARG_INIT_PLAY, true);
        args.putString(YGFragment.ARG_PACKAGENAME, "com.ly.chongwuqukan");
        args.putString(YGFragment.ARG_OAID, "");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    /** The Video tab as the app shows it: MainActivity's HomeFragment_ksapi adds the feed once the device ids are in. */
    private static YGFragment openVideoTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WalletTestSupport.backend();
        WalletTestSupport.tabs(2, 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.getSupportFragmentManager().findFragmentById(com.ly.taokandian.R.id.fl_smallvideo_container) != null);
        return (YGFragment) activity.getSupportFragmentManager().findFragmentById(com.ly.taokandian.R.id.fl_smallvideo_container);
    }

    @Test
    @Config(application = TaoApplication.class)
    public void listsPlaysAndReportsTheServersVideos() throws Exception {
        YGFragment fragment = openVideoTab();
        RecyclerView list = fragment.mRecyclerView;
        await(() -> list.getAdapter().getItemCount() > 0);
        List<JsonObject> requests = server.requests();
        assertEquals(requestsBefore + 1, requests.size());
        // the first automatic load asks for page 1, whose items are appended
        JsonObject request = requests.get(requestsBefore);
        assertEquals(1, request.getAsJsonObject("contentInfo").get("requestCount").getAsInt());
        assertEquals("com.ly.chongwuqukan", request.getAsJsonObject("appInfo").get("packageName").getAsString());
        SmallVideoAdapter adapter = (SmallVideoAdapter) list.getAdapter();
        assertEquals(4, adapter.getItemCount());
        ImpAdInfoEntity first = adapter.getItemVideoEntity(0);
        assertEquals("鹦鹉模仿门铃", first.getPhotoInfo().getBaseInfo().getTitle());

        // the item at the start position plays, and the play is reported with its position
        await(() -> JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentState == Jzvd.CURRENT_STATE_PLAYING);
        SmallVideoAdapter.ViewHolder holder = (SmallVideoAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        assertSame(holder.video, JzvdMgr.getCurrentJzvd());
        assertEquals(first.getPhotoInfo().getVideoInfo().getVideoUrl(), String.valueOf(holder.video.jzDataSource.getCurrentUrl()));
        await(() -> server.reports("video").size() > playsBefore);
        ContentServer.Report play = server.reports("video").get(playsBefore);
        assertEquals("104", play.params.get("photoId"));
        assertEquals("2", play.params.get("action"));
        assertEquals("0", play.params.get("position"));
    }

    @Test
    public void pullToRefreshAsksForPageZeroAndReplacesTheList() throws Exception {
        YGFragment fragment = openFeed("YOUR_APP_ID");
        RecyclerView list = fragment.mRecyclerView;
        await(() -> list.getAdapter().getItemCount() > 0);

        fragment.refreshData(true);
        await(() -> server.requests().size() == requestsBefore + 2 && !fragment.mSwipeRefreshLayout.isRefreshing());
        assertEquals(0, server.requests().get(requestsBefore + 1).getAsJsonObject("contentInfo").get("requestCount").getAsInt());
        SmallVideoAdapter adapter = (SmallVideoAdapter) list.getAdapter();
        assertEquals(4, adapter.getItemCount());
        assertEquals("小猫第一次见到雪", adapter.getItemVideoEntity(0).getPhotoInfo().getBaseInfo().getTitle());
        // the like count stays as served (1520), also after a re-bind
        adapter.notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("1520", ((SmallVideoAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).video.likeTv.getText().toString());

        // the ad's button reports the click with the ad's size in pixels
        list.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        SmallVideoAdapter.SNAdViewHolder ad = (SmallVideoAdapter.SNAdViewHolder) list.findViewHolderForAdapterPosition(2);
        ad.btnAd.performClick();
        await(() -> !server.reports("ad/click").isEmpty());
        ContentServer.Report click = server.reports("ad/click").get(server.reports("ad/click").size() - 1);
        assertEquals(ad.itemView.getWidth() + "x" + ad.itemView.getHeight(), click.params.get("width") + "x" + click.params.get("height"));
    }

    @Test
    public void aRefusedRequestShowsTheServersCodeAndMessage() throws Exception {
        YGFragment fragment = openFeed("");
        await(() -> "0missing appInfo.appId or contentInfo".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, fragment.mRecyclerView.getAdapter().getItemCount());
        assertFalse(fragment.mSwipeRefreshLayout.isRefreshing());
    }

    @Test
    public void doubleTapOnAPlayingVideoReportsALike() throws Exception {
        YGFragment fragment = openFeed("YOUR_APP_ID");
        RecyclerView list = fragment.mRecyclerView;
        await(() -> server.reports("video").size() > playsBefore);
        int before = server.reports("video").size();
        View love = ((SmallVideoAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).video.findViewById(R.id.v_click);
        love.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        love.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        await(() -> server.reports("video").size() > before);
        assertEquals("3", server.reports("video").get(before).params.get("action"));
    }

    @Test
    public void shownBeforeItIsAddedTheFeedLoadsOnceAdded() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        YGFragment fragment = new YGFragment();
        Bundle args = new Bundle();
        args.putString(YGFragment.ARG_APPID, "YOUR_APP_ID");
        args.putBoolean(YGFragment.ARG_INIT_PLAY, true);
        fragment.setArguments(args);
        // HomeFragment_ksapi shows the feed as soon as it made it; its commit may not have run yet
        fragment.setUserVisibleHint(true);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        await(() -> fragment.mRecyclerView.getAdapter().getItemCount() > 0);
        assertEquals(requestsBefore + 1, server.requests().size());
    }

    /** The feed's loading bar is laid out narrower while its progress is past the new width; the minimum still fits. */
    @Test
    public void theLoadingBarTakesANarrowerWidthMidAnimation() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SmallVideoLoadingView bar = new SmallVideoLoadingView(activity);
        bar.layout(0, 0, 600, 10);
        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 10, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 6; i++) {
            bar.draw(canvas); // the progress grows from 100 to 340 px
        }
        bar.layout(0, 0, 300, 10); // threw IllegalArgumentException
        bar.draw(canvas);
    }

    /** An ad's landing page, as an ad tap opens it, is let go once closed. */
    @Test
    public void aClosedAdPageIsNotKept() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class).putExtra("URL", "<p>ad</p>");
        ActivityController<AdActivity> page = Robolectric.buildActivity(AdActivity.class, intent).setup();
        page.get().findViewById(com.ly.taokandian.R.id.btn_back).performClick();
        page.pause().stop().destroy();
        Field stack = AdActivityManager.class.getDeclaredField("mActivityStack");
        stack.setAccessible(true);
        assertFalse(((List<?>) stack.get(null)).contains(page.get()));
    }
}
