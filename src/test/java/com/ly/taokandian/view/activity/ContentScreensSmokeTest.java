package com.ly.taokandian.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.VideoEntity;
import com.ly.taokandian.view.activity.shortvideo.VideoDetialActivity;
import com.ly.taokandian.view.activity.shortvideo.VideoManageChannelActivity;
import com.ly.taokandian.view.activity.taskcash.TiXianHelpActivity;
import com.ly.taokandian.view.fragment.HomeFragment;
import com.ly.taokandian.view.fragment.shortvideo.ShortVideoFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** J20-J26, J45: the content screens nothing starts open as Android would start them; NewsActivity shows its channels. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensSmokeTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0).useForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Dialog shownAfter(Dialog before) {
        Dialog latest = ShadowDialog.getLatestDialog();
        assertNotSame(before, latest);
        assertTrue(latest.isShowing());
        return latest;
    }

    @Test
    public void contentScreensOpen() {
        Robolectric.buildActivity(TiXianHelpActivity.class).setup();
        Robolectric.buildActivity(SmallVideoDetailActivity.class).setup();
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, ((ViewPager) news.findViewById(R.id.viewPager)).getAdapter().getCount());

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        ShortVideoFragment shortVideo = new ShortVideoFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shortVideo).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewPager) shortVideo.getView().findViewById(R.id.vp_video)).getAdapter().getCount() > 0);
        Robolectric.buildActivity(VideoManageChannelActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        VideoEntity video = new VideoEntity();
        video.id = "v1";
        video.type = "2";
        video.title = "视频";
        Intent intent = new Intent(TaoApplication.getInstance(), VideoDetialActivity.class).putExtra(VideoDetialActivity.VEDIO, video);
        VideoDetialActivity detail = Robolectric.buildActivity(VideoDetialActivity.class, intent).setup().get();
        detail.onBtnClick(R.id.iv_video_more);
        Dialog more = shownAfter(null);
        detail.onBtnClick(R.id.iv_video_share);
        Dialog share = shownAfter(more);
        detail.onMoreClick("report", video);
        shownAfter(share);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
