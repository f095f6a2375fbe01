package com.ly.taokandian.view.fragment;

import static com.ly.taokandian.view.WalletTestSupport.backend;
import static com.ly.taokandian.view.WalletTestSupport.login;
import static com.ly.taokandian.view.WalletTestSupport.requests;
import static com.ly.taokandian.view.WalletTestSupport.tabs;
import static com.ly.taokandian.view.WalletTestSupport.texts;
import static com.ly.taokandian.view.WalletTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.taskcenter.WelfareEntity;
import com.ly.taokandian.model.taskcenter.WelfareItemEntity;
import com.ly.taokandian.view.WalletTestSupport;
import com.ly.taokandian.view.activity.MainActivity;
import com.ly.taokandian.view.adapter.taskcenter.WelfareAdapter;
import com.ly.taokandian.view.dialog.PopUpWindowUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import backend.Account;

/** The Wallet tab (TaskCenterFragment in MainActivity) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterFragmentTest {

    @After
    public void cleanUp() throws Exception {
        WalletTestSupport.cleanUp();
    }

    private MainActivity openWallet() {
        tabs(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("MAIN_POSIITON_TEXT", 3);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void walletShowsTasksAndTheUsersCoins() throws Exception {
        Account a = login("wallet");
        a.coin = 4321;
        // This version was seen before, so no upgrade reward adds to the coins while the tab loads.
        com.ly.taokandian.utils.SharedPreferencesUtil.saveData(TaoApplication.getInstance(), "VERSION_CODE",
                com.ly.taokandian.utils.DeviceUtils.getVersionName(TaoApplication.getInstance()));
        MainActivity activity = openWallet();
        TextView coins = activity.findViewById(R.id.tv_my_coin);
        waitFor(() -> !requests("member/center/info", a).isEmpty()
                && String.valueOf(a.coin).equals(coins.getText().toString())
                && texts(activity.getWindow().getDecorView()).contains("绑定手机号"));

        assertTrue(a.coin >= 4321);
        assertEquals(String.valueOf(a.coin), coins.getText().toString());
        assertEquals(a.coin, TaoApplication.getInstance().getUser_2().coin);
        assertEquals(1, requests("task/lists/newTaskList", a).size());
        assertTrue(texts(activity.getWindow().getDecorView()).toString(),
                texts(activity.getWindow().getDecorView()).contains("绑定手机号"));
    }

    @Test
    public void checkInPaysOnceADay() throws Exception {
        Account a = login("signer");
        MainActivity activity = openWallet();
        Button sign = activity.findViewById(R.id.btn_sign);
        waitFor(() -> "去打卡".contentEquals(sign.getText()));
        int before = a.coin;

        sign.performClick();
        waitFor(() -> PopUpWindowUtil.getInstance().getShowing() != null && "已完成".contentEquals(sign.getText()));

        assertEquals(before + 100, a.coin);
        assertTrue(texts(PopUpWindowUtil.getInstance().getShowing().getWindow().getDecorView()).toString().contains("100"));
        assertFalse(texts(PopUpWindowUtil.getInstance().getShowing().getWindow().getDecorView()).toString().contains("翻倍"));
        assertEquals("已完成", sign.getText().toString());

        Thread.sleep(450); // past the double-click guard
        sign.performClick();
        waitFor(() -> requests("task/clockIn/action", a).size() == 2 && "去打卡".contentEquals(sign.getText()));

        assertEquals(before + 100, a.coin);
        assertEquals("去打卡", sign.getText().toString());
    }

    @Test
    public void oneDayWelfareListIsLaidOut() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        WelfareAdapter adapter = new WelfareAdapter(activity);
        list.setAdapter(adapter);
        WelfareItemEntity day = new WelfareItemEntity();
        day.setD(1);
        day.setNum(20000);
        day.setFlag(-1);
        WelfareEntity welfare = new WelfareEntity();
        welfare.setIsReserve(0);
        welfare.setList(Collections.singletonList(day));
        adapter.setWidth(1000);
        adapter.setData(welfare);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 300);
        assertEquals(1, list.getChildCount());
    }
}
