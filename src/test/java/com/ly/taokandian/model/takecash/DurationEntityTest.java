package com.ly.taokandian.model.takecash;

import static com.ly.taokandian.view.WalletTestSupport.login;
import static com.ly.taokandian.view.WalletTestSupport.requests;
import static com.ly.taokandian.view.WalletTestSupport.tabs;
import static com.ly.taokandian.view.WalletTestSupport.texts;
import static com.ly.taokandian.view.WalletTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.view.WalletTestSupport;
import com.ly.taokandian.view.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Account;

/** Watch and read time add up per user per day; reaching the task's target tells the server once. */
@RunWith(RobolectricTestRunner.class)
public class DurationEntityTest {
    private static final long MIN = 60 * 1000L;

    @After
    public void cleanUp() throws Exception {
        WalletTestSupport.cleanUp();
    }

    @Test
    public void reachingTheTargetMinutesCallsTheServerOnce() throws Exception {
        Account a = login("watcher");
        tabs(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("MAIN_POSIITON_TEXT", 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("看资讯")); // the task list sets the targets (10 min)
        DurationEntity d = DurationEntity.getInstance();

        d.addVideoDuration(6 * MIN);
        d.addNewsDuration(9 * MIN);
        Thread.sleep(300);
        waitFor(() -> false);
        assertEquals(0, requests("task/index/watchVideos", a).size());
        assertEquals(6, d.getVideoDurationMin());

        d.addVideoDuration(4 * MIN);
        d.addNewsDuration(MIN);
        waitFor(() -> requests("task/index/watchVideos", a).size() == 1 && requests("task/index/watchTheNews", a).size() == 1);
        // the replies clear the targets; until then every addition asks again
        String user = TaoApplication.getInstance().getUser_2().getId();
        waitFor(() -> (int) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(), "today", "SP_TASK_VIDEO_TARGET_TIMES_" + user, 0) == 0);
        d.addVideoDuration(MIN);
        waitFor(() -> false);

        assertEquals(1, requests("task/index/watchVideos", a).size());
        assertEquals(1, requests("task/index/watchTheNews", a).size());
        assertEquals(11, d.getVideoDurationMin());

        TaoApplication.getInstance().logOut();
        login("other");
        assertEquals(0, d.getVideoDurationMin()); // per user
    }

    /** The Video tab counts its time from its first showing at launch, and on each return. */
    @Test
    public void theVideoTabCountsItsTime() throws Exception {
        Account a = login("viewer");
        tabs(2, 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get(); // opens on the Video tab
        waitFor(() -> (int) SharedPreferencesUtil.getDataByName(activity, "today", "SP_TASK_VIDEO_TARGET_TIMES_" + a.id, 0) > 0);
        DurationEntity d = DurationEntity.getInstance();
        d.addVideoDuration(10 * MIN - 500);
        Thread.sleep(500);
        RecyclerView bar = activity.findViewById(R.id.bottom_tab);
        bar.getChildAt(1).performClick(); // to the Task tab: the target is reached
        waitFor(() -> requests("task/index/watchVideos", a).size() == 1);
        assertEquals(1, requests("task/index/watchVideos", a).size());

        long watched = d.getVideoDuration();
        bar.getChildAt(0).performClick();
        Thread.sleep(500);
        bar.getChildAt(1).performClick();
        assertTrue(d.getVideoDuration() >= watched + 500);
    }
}
