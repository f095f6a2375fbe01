package com.ly.taokandian.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.AppActivity;
import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.BannerEntity;
import com.ly.taokandian.model.VideoEntity;
import com.ly.taokandian.model.takecash.DurationEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.view.activity.shortvideo.VideoDetialActivity;
import com.ly.taokandian.view.activity.shortvideo.VideoManageChannelActivity;
import com.ly.taokandian.view.activity.taskcash.TiXianHelpActivity;
import com.ly.taokandian.view.fragment.HomeFragment;
import com.ly.taokandian.view.fragment.shortvideo.ChannelVideoFragment;
import com.ly.taokandian.view.fragment.shortvideo.ShortVideoFragment;
import com.ly.taokandian.widget.TimeRewardView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

import backend.Account;
import backend.BackendServer;

/** The content screens nothing starts open as Android would start them; NewsActivity shows its channels. */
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

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.call());
    }

    @Test
    public void contentScreensOpen() throws Exception {
        Robolectric.buildActivity(TiXianHelpActivity.class).setup();
        Robolectric.buildActivity(SmallVideoDetailActivity.class).setup();
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, ((ViewPager) news.findViewById(R.id.viewPager)).getAdapter().getCount());

        Account account = server.getStore().createUser("o1", "u1", "观众", "", "1");
        UserEntity user = new UserEntity();
        user.id = account.id;
        user.token = account.token;
        TaoApplication.getInstance().saveUser(user);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        HomeFragment home = new HomeFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The channel lists Baidu's content feed, videos only
        File items = File.createTempFile("cpu", ".json");
        Files.write(items.toPath(), ("[{\"type\":\"video\",\"title\":\"视频一\",\"author\":\"作者\",\"playCounts\":12},{\"type\":\"news\",\"title\":\"资讯\"},"
                + "{\"type\":\"video\",\"title\":\"视频二\"}]").getBytes(StandardCharsets.UTF_8));
        System.setProperty("baidu.cpu.items", items.getPath());
        ShortVideoFragment shortVideo = new ShortVideoFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shortVideo).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("baidu.cpu.items");
        assertTrue(((ViewPager) shortVideo.getView().findViewById(R.id.vp_video)).getAdapter().getCount() > 0);
        shortVideo.getView().measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1280, MeasureSpec.EXACTLY));
        shortVideo.getView().layout(0, 0, 720, 1280);
        ChannelVideoFragment channel = (ChannelVideoFragment) shortVideo.getChildFragmentManager().getFragments().get(0);
        View row = channel.mRecyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals(2, channel.getAdapter().getItemCount());
        assertEquals("作者", ((TextView) row.findViewById(R.id.tv_Author)).getText().toString());
        assertEquals("12次观看", ((TextView) row.findViewById(R.id.tv_playCut)).getText().toString());
        assertTrue(row.findViewById(R.id.tv_video_title).getHeight() > 0);
        row.findViewById(R.id.img_video_pic).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("视频一", opened.getStringExtra("item"));
        // The page's time-reward view, whose period red envelope is collected
        TextView reward = shortVideo.getView().findViewById(R.id.tv_time_reward);
        await(() -> "领取".contentEquals(reward.getText()));
        int coins = TaoApplication.getInstance().getUser_2().getCoin();
        shortVideo.getView().findViewById(R.id.v_time_reward).performClick();
        await(() -> TaoApplication.getInstance().getUser_2().getCoin() >= coins + 50);
        assertEquals(1, server.getRequests("redEnvelop/period/take").size());
        // The Kuaishou pages played while shown; their time is counted when they go
        main.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        assertTrue(DurationEntity.getInstance().getVideoDuration() > 0);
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

    /** The time-reward view's banner for an activity (is_activity 1) has no page to open; a tap must not crash. */
    @Test
    public void anActivityBannerTapOpensNothing() {
        TiXianHelpActivity host = Robolectric.setupActivity(TiXianHelpActivity.class);
        shadowOf(TaoApplication.getInstance()).checkActivities(true); // unresolvable intents throw, as on a device
        TimeRewardView view = new TimeRewardView(host);
        BannerEntity banner = new BannerEntity();
        banner.redirect_type = 2;
        banner.is_activity = 1;
        banner.url = "http://main.videoapp.example/activity";
        view.setFocusList(Collections.singletonList(banner));
        view.findViewById(R.id.iv_ad).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
