package com.ly.taokandian.view.activity;

import static com.ly.taokandian.view.WalletTestSupport.backend;
import static com.ly.taokandian.view.WalletTestSupport.login;
import static com.ly.taokandian.view.WalletTestSupport.requests;
import static com.ly.taokandian.view.WalletTestSupport.swipeToEnd;
import static com.ly.taokandian.view.WalletTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.view.WalletTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Account;
import backend.BackendServer;
import backend.TestData;

/** Coin income details, a page at a time as the list is scrolled to its end. */
@RunWith(RobolectricTestRunner.class)
public class GoldCoinActivityTest {

    @After
    public void cleanUp() throws Exception {
        WalletTestSupport.cleanUp();
    }

    @Test
    public void coinDetailsLoadPageByPage() throws Exception {
        BackendServer server = backend();
        Account a = backend().getStore().createUser("openid-gold", "", "gold", "", "1");
        for (int i = 1; i <= 25; i++) {
            TestData.coin(server, a, i, "任务" + i);
        }
        login(a);
        GoldCoinActivity activity = Robolectric.buildActivity(GoldCoinActivity.class).setup().get();
        RecyclerView list = activity.mRecyclerView;
        waitFor(() -> activity.adapter.getItemCount() >= 20);

        assertEquals(String.valueOf(a.coin), ((TextView) activity.findViewById(R.id.tv_gold_coin_balance)).getText().toString());
        assertEquals(20, activity.adapter.getItemCount());
        swipeToEnd(list);
        waitFor(() -> activity.adapter.getItemCount() == 25);

        assertEquals(25, activity.adapter.getItemCount());
        assertEquals("2", requests("member/center/getLog", a).get(1).params.get("page"));
    }
}
