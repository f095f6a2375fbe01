package com.ly.taokandian.view.activity.taskcash;

import static com.ly.taokandian.view.WalletTestSupport.backend;
import static com.ly.taokandian.view.WalletTestSupport.login;
import static com.ly.taokandian.view.WalletTestSupport.texts;
import static com.ly.taokandian.view.WalletTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.ly.taokandian.utils.DyGameUtils;
import com.ly.taokandian.view.WalletTestSupport;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Account;
import backend.BackendServer;

/** The game payouts the game host reported for the user, under the CPL balance; no id card asks to bind WeChat. */
@RunWith(RobolectricTestRunner.class)
public class GameTakeCashRecordActivityTest {

    @After
    public void cleanUp() throws Exception {
        WalletTestSupport.cleanUp();
    }

    /** The game host's signed payout notice, as it sends one when a user earns money in a game. */
    private static void payout(BackendServer server, Account a, String title, String money) throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("user_id", a.id);
        p.put("title", title);
        p.put("money", money);
        p.put("sign", DyGameUtils.generateSignature(p, "YOUR_APP_SECRET"));
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            q.append(q.length() == 0 ? "?" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + "/cash/cpl/callback" + q).openConnection();
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    @Test
    public void payoutsShowUnderTheBalance() throws Exception {
        BackendServer server = backend();
        Account a = login(server.getStore().createUser("openid-cpl", "", "cpl", "", "1"));
        payout(server, a, "欢乐斗地主", "1.5");
        payout(server, a, "三国志", "3");

        GameTakeCashRecordActivity activity = Robolectric.buildActivity(GameTakeCashRecordActivity.class).setup().get();
        waitFor(() -> activity.mGameTakeCashRecordAdapter.getItemCount() == 3
                && texts(activity.mRecyclerView).contains("三国志"));

        List<String> shown = texts(activity.mRecyclerView);
        assertTrue(shown.toString(), shown.contains("4.50元"));
        assertTrue(shown.toString(), shown.indexOf("三国志") < shown.indexOf("欢乐斗地主"));
        assertNotNull(PopUpWindowUtil.getInstance().getShowing());
        assertTrue(texts(PopUpWindowUtil.getInstance().getShowing().getWindow().getDecorView()).contains("前往"));
    }

    @Test
    public void secondPageAddsOnlyItsRecords() throws Exception {
        BackendServer server = backend();
        Account a = login(server.getStore().createUser("openid-cpl-pages", "", "cpl", "", "1"));
        for (int i = 0; i < 21; i++) payout(server, a, "游戏" + i, "1");
        GameTakeCashRecordActivity activity = Robolectric.buildActivity(GameTakeCashRecordActivity.class).setup().get();
        waitFor(() -> activity.pageNo == 2);
        final int[] inserted = {0};
        activity.mGameTakeCashRecordAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        activity.loadData();
        waitFor(() -> activity.pageNo == 3);
        // the balance row and the 21 payouts, with no second balance row; the list hears of the new row as inserted
        assertEquals(22, activity.mGameTakeCashRecordAdapter.getItemCount());
        assertEquals(1, inserted[0]);
    }
}
