package com.ly.taokandian.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.SocialSupport;
import com.ly.taokandian.view.adapter.StphAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.Account;
import backend.BackendServer;

/** The friends list comes from unionRankList; one tap collects the friends' coins through unionTakeReward. */
@RunWith(RobolectricTestRunner.class)
public class MyFriendsTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static void waitFor(BackendServer server, String path) throws InterruptedException {
        for (int i = 0; i < 100 && server.getRequests(path).isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void listsFriendsAndCollectsTheirCoins() throws Exception {
        server = SocialSupport.startServer();
        Account me = SocialSupport.signIn(server);
        SocialSupport.inviteFriend(server, me);
        SocialSupport.inviteFriend(server, me);
        int coins = me.coin;

        MyFriendsActivity activity = Robolectric.setupActivity(MyFriendsActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick(); // first-visit guide
        waitFor(server, "union/user/unionRankList");
        assertEquals("1", server.getRequests("union/user/unionRankList").get(0).params.get("type"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        StphAdapter adapter = (StphAdapter) activity.getAdapter();
        assertEquals(50, (int) adapter.getItem(1).wait_coin);
        assertNull(adapter.getItem(2));
        View collect = activity.findViewById(R.id.btn_receive_reward);
        assertTrue(collect.isEnabled());

        collect.performClick();
        waitFor(server, "union/user/unionTakeReward");
        assertEquals(coins + 100, me.coin);
        assertFalse(collect.isEnabled());
        TextView popup = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_reward_num);
        assertEquals("100", popup.getText().toString());
    }
}
