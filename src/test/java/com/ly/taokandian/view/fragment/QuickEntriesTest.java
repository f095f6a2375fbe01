package com.ly.taokandian.view.fragment;

import static com.ly.taokandian.view.WalletTestSupport.backend;
import static com.ly.taokandian.view.WalletTestSupport.login;
import static com.ly.taokandian.view.WalletTestSupport.requests;
import static com.ly.taokandian.view.WalletTestSupport.tabs;
import static com.ly.taokandian.view.WalletTestSupport.texts;
import static com.ly.taokandian.view.WalletTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.SwitchInfoEntity;
import com.ly.taokandian.model.taskcenter.VajraEntity;
import com.ly.taokandian.utils.database.DBService;
import com.ly.taokandian.view.WalletTestSupport;
import com.ly.taokandian.view.activity.MainActivity;
import com.ly.taokandian.view.activity.taskcash.TakeCashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import backend.Account;

/** The quick entries (vajra) of the Wallet tab open their targets and hide as the switches say. */
@RunWith(RobolectricTestRunner.class)
public class QuickEntriesTest {

    @After
    public void cleanUp() throws Exception {
        WalletTestSupport.cleanUp();
    }

    private MainActivity openWallet(Account a) throws Exception {
        tabs(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("MAIN_POSIITON_TEXT", 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> !requests("task/lists/newTaskList", a).isEmpty()
                && texts(activity.getWindow().getDecorView()).contains("绑定手机号"));
        return activity;
    }

    @Test
    public void entriesOpenTheirPagesUnlessSwitchedOffOrTheUserIsNew() throws Exception {
        Account a = backend().getStore().createUser("openid-vajra", "", "vajra", "", "1");
        a.atime = System.currentTimeMillis() / 1000 - 2 * 86400;
        login(a);
        DBService.getInstance(TaoApplication.getInstance()).insertVajraList(Arrays.asList(new VajraEntity("2", "去提现", 1, 7, "", "", 2)));
        MainActivity activity = openWallet(a);

        TaskRewardTest.entry(TaskRewardTest.textView(activity.getWindow().getDecorView(), "去提现")).performClick();
        assertEquals(TakeCashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        SwitchInfoEntity off = new SwitchInfoEntity();
        off.vajra_district = true;
        TaoApplication.getInstance().setSwitch_info(off);
        assertNull(openWallet(a).findViewById(R.id.mVajraRecyclerView));

        TaoApplication.getInstance().setSwitch_info(new SwitchInfoEntity());
        assertNotNull(openWallet(a).findViewById(R.id.mVajraRecyclerView));
        TaoApplication.getInstance().logOut();
        Account newcomer = login("newcomer"); // joined today
        assertNull(openWallet(newcomer).findViewById(R.id.mVajraRecyclerView));
    }
}
