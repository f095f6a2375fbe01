package com.ly.taokandian.view.activity.taskcash;

import static com.ly.taokandian.view.WalletTestSupport.backend;
import static com.ly.taokandian.view.WalletTestSupport.login;
import static com.ly.taokandian.view.WalletTestSupport.requests;
import static com.ly.taokandian.view.WalletTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import com.ly.taokandian.R;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.view.WalletTestSupport;
import com.ly.taokandian.view.activity.my.BindWeixinActivity;
import com.ly.taokandian.view.dialog.CashSuccessDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Account;

/** Pick a goods card and take cash; the checks before the order and the 6013 answer. */
@RunWith(RobolectricTestRunner.class)
public class TakeCashActivityTest {

    @After
    public void cleanUp() throws Exception {
        WalletTestSupport.cleanUp();
    }

    private static Account user(String name, boolean realName) throws Exception {
        Account a = backend().getStore().createUser("openid-" + name, "", name, "", "1");
        a.coin = 5000;
        a.mobile = "13800000000";
        if (realName) {
            a.weixin_real_name = "张三";
            a.weixin_id_card = "110101199001011234";
        }
        return login(a);
    }

    private static Button openAndWaitForGoods(TakeCashActivity activity) throws InterruptedException {
        Button btn = activity.findViewById(R.id.btn_take_cash);
        waitFor(() -> btn != null && "立即提现".contentEquals(btn.getText()));
        return btn;
    }

    @Test
    public void takeCashCreatesAnOrderAndLowersTheBalance() throws Exception {
        Account a = user("cash", true);
        TakeCashActivity activity = Robolectric.buildActivity(TakeCashActivity.class).setup().get();
        Button btn = openAndWaitForGoods(activity);
        assertEquals("2", requests("cash/main/index", a).get(0).params.get("payType"));

        btn.performClick();
        waitFor(() -> TaoApplication.getInstance().getUser_2().coin == 2000);

        assertEquals("101", requests("cash/order/create", a).get(0).params.get("goodsId"));
        assertEquals(2000, a.coin);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CashSuccessDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((TextView) activity.findViewById(R.id.tv_balance)).getText().toString().contains("2000"));
    }

    @Test
    public void missingRealNameOpensBindWeixinInsteadOfOrdering() throws Exception {
        Account a = user("noname", false);
        TakeCashActivity activity = Robolectric.buildActivity(TakeCashActivity.class).setup().get();
        openAndWaitForGoods(activity).performClick();

        assertEquals(BindWeixinActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(requests("cash/order/create", a).isEmpty());
    }

    @Test
    public void notEnoughCoinsAtOrderTimeShowsItsPopup() throws Exception {
        Account a = user("short", true);
        TakeCashActivity activity = Robolectric.buildActivity(TakeCashActivity.class).setup().get();
        Button btn = openAndWaitForGoods(activity);
        a.coin = 1000; // spent elsewhere after the goods were listed

        btn.performClick();
        waitFor(() -> !btn.isEnabled());

        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup != null && popup.isShowing());
        assertTrue(popup.findViewById(R.id.btn_dialog_cash_nominge_ok) != null);
        assertFalse(btn.isEnabled());
        assertEquals(1000, a.coin);
        assertEquals(1, requests("cash/order/create", a).size());
    }
}
