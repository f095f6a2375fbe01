package com.ly.taokandian.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.utils.SharedPreferencesUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import backend.Account;
import backend.BackendServer;

/** RewardRuleActivity shows today's reading reward from getReadReport. */
@RunWith(RobolectricTestRunner.class)
public class RewardRuleTest {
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

    @Test
    public void showsTodaysReadReward() throws Exception {
        Account user = server.getStore().createUser("o1", "u1", "读者", "", "1");
        // one reading round already reported today, as the floating timer does
        HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + "/read/report/index").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("token=" + user.token + "&data_info=" + URLEncoder.encode("{\"type\":\"2\"}", "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        assertTrue(user.coin > 0);
        SharedPreferencesUtil.saveData(TaoApplication.getInstance(), "token_key", user.token);

        RewardRuleActivity activity = Robolectric.setupActivity(RewardRuleActivity.class);
        TextView today = activity.findViewById(R.id.tv_today_reward);
        for (int i = 0; i < 100 && !today.getText().toString().equals(String.valueOf(user.coin)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(String.valueOf(user.coin), today.getText().toString());
    }
}
