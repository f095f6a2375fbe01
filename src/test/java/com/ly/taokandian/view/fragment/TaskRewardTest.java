package com.ly.taokandian.view.fragment;

import static com.ly.taokandian.view.WalletTestSupport.backend;
import static com.ly.taokandian.view.WalletTestSupport.login;
import static com.ly.taokandian.view.WalletTestSupport.requests;
import static com.ly.taokandian.view.WalletTestSupport.tabs;
import static com.ly.taokandian.view.WalletTestSupport.texts;
import static com.ly.taokandian.view.WalletTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.view.WalletTestSupport;
import com.ly.taokandian.view.activity.MainActivity;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;
import com.ly.taokandian.model.taskcenter.VajraEntity;
import com.ly.taokandian.model.takecash.DurationEntity;
import com.ly.taokandian.utils.database.DBService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.Collections;

import backend.Account;
import backend.TestData;
import server.AdServer;

/** Task claims (plain and doubled after a reward video) and the reward-video task, on the Wallet tab. */
@RunWith(RobolectricTestRunner.class)
public class TaskRewardTest {
    private static AdServer adServer;

    @Before
    public void ads() throws Exception {
        if (adServer == null) {
            adServer = new AdServer(0, Paths.get("stubs/server/dalrevex-adserver.conf"));
        }
        System.setProperty("dalrevex.server.url", adServer.url());
        int sent = adServer.requests().size();
        TaoApplication.getInstance().initAdConfig();
        waitFor(() -> adServer.requests().size() > sent);
        Thread.sleep(300); // the slot configs are stored off the main thread
        waitFor(() -> false); // and lets the managers take them (~5 s)
    }

    @After
    public void cleanUp() throws Exception {
        WalletTestSupport.cleanUp();
    }

    private MainActivity openWallet(Account a, String task) throws Exception {
        tabs(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("MAIN_POSIITON_TEXT", 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> taskButton(activity.getWindow().getDecorView(), task) != null);
        return activity;
    }

    /** The status button of the task row showing this title. */
    static View taskButton(View v, String title) {
        if (!(v instanceof ViewGroup)) {
            return null;
        }
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View found = taskButton(g.getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        View b = v.findViewById(R.id.btn_task_status);
        TextView t = v.findViewById(R.id.tv_task_title_num);
        return b != null && t != null && title.contentEquals(t.getText()) ? b : null;
    }

    @Test
    public void finishedTaskIsClaimedThenDoubledAfterTheVideo() throws Exception {
        Account a = login("claimer");
        TestData.daily(backend(), a, "video_min", 10);
        MainActivity activity = openWallet(a, "看视频");
        int before = a.coin;

        taskButton(activity.getWindow().getDecorView(), "看视频").performClick();
        waitFor(() -> PopUpWindowUtil.getInstance().getShowing() != null);

        assertEquals(before + 300, a.coin);
        View popup = PopUpWindowUtil.getInstance().getShowing().getWindow().getDecorView();
        View doubleButton = popup.findViewById(R.id.btn_popupwindow_reward_double);
        assertNotNull(doubleButton);
        doubleButton.performClick();
        waitFor(() -> requests("task/index/double_confirm", a).size() == 1 && a.coin == before + 600);

        assertEquals(before + 600, a.coin);
        assertEquals(1, requests("task/index/confirm", a).size());
        assertTrue(adServer.reports().toString().contains("impress|GIJC1KG8"));
    }

    /** The "看视频" quick entry (channel 11) plays a reward video, then inciteTask pays. */
    @Test
    public void rewardVideoEntryPaysCoins() throws Exception {
        Account a = backend().getStore().createUser("openid-viewer", "", "viewer", "", "1");
        a.atime = System.currentTimeMillis() / 1000 - 2 * 86400; // not a new user: the quick entries show
        login(a);
        DBService.getInstance(TaoApplication.getInstance()).insertVajraList(Collections.singletonList(
                new VajraEntity("1", "看视频", 1, 11, "", "", 1)));
        tabs(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("MAIN_POSIITON_TEXT", 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> textView(activity.getWindow().getDecorView(), "看视频") != null);
        int before = a.coin;

        entry(textView(activity.getWindow().getDecorView(), "看视频")).performClick();
        waitFor(() -> requests("task/index/incite", a).size() == 1 && PopUpWindowUtil.getInstance().getShowing() != null);

        assertEquals(1, requests("task/index/incite", a).size());
        assertEquals(before + 200, a.coin);
        waitFor(() -> adServer.reports().toString().contains("impress|9I6GF5OE"));
        assertTrue(adServer.reports().toString().contains("impress|9I6GF5OE"));
        assertTrue(texts(PopUpWindowUtil.getInstance().getShowing().getWindow().getDecorView()).toString().contains("200"));
    }

    /** Once today's minutes (DurationEntity) reach the welfare day's, the claim plays a reward video, then welfare pays. */
    @Test
    public void newUserWelfareIsClaimedAfterWatchingAndTheVideo() throws Exception {
        Account a = login("newbie");
        DurationEntity.getInstance().addVideoDuration(5 * 60 * 1000L); // day 1 asks for 300 s
        MainActivity activity = openWallet(a, "看视频");
        Button claim = activity.findViewById(R.id.btn_condition);
        assertEquals("领取", claim.getText().toString());
        int before = a.coin;

        claim.performClick();
        waitFor(() -> requests("task/welfare/action", a).size() == 1 && PopUpWindowUtil.getInstance().getShowing() != null);

        assertEquals(before + 3000, a.coin);
        assertTrue(adServer.reports().toString().contains("impress|9I6GF5OE"));
        assertTrue(texts(PopUpWindowUtil.getInstance().getShowing().getWindow().getDecorView()).toString().contains("3000"));
    }

    static TextView textView(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = textView(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The clickable row holding a view. */
    static View entry(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }
}
