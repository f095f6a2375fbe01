package com.ly.taokandian.view.activity.taskcash;

import static com.ly.taokandian.view.WalletTestSupport.backend;
import static com.ly.taokandian.view.WalletTestSupport.login;
import static com.ly.taokandian.view.WalletTestSupport.requests;
import static com.ly.taokandian.view.WalletTestSupport.swipeToEnd;
import static com.ly.taokandian.view.WalletTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ly.taokandian.R;
import com.ly.taokandian.view.WalletTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Account;
import backend.BackendServer;
import backend.TestData;

/** Withdrawal records a page at a time; a refused order's detail and its re-submission. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @After
    public void cleanUp() throws Exception {
        WalletTestSupport.cleanUp();
    }

    @Test
    public void recordsPageAndARefusedOrderIsSubmittedAgain() throws Exception {
        BackendServer server = backend();
        Account a = backend().getStore().createUser("openid-orders", "", "orders", "", "1");
        a.weixin_id_card = "110101199001011230"; // wrong check digit: the review refuses the orders
        String first = null;
        for (int i = 1; i <= 45; i++) {
            first = TestData.order(server, a, 3000, "0.3元");
        }
        login(a);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView rv = list.mRecyclerView;
        waitFor(() -> list.mOrderListAdapter.getItemCount() == 20);
        assertEquals(20, list.mOrderListAdapter.getItemCount());
        final int[] inserted = {0};
        list.mOrderListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        swipeToEnd(rv);
        waitFor(() -> list.mOrderListAdapter.getItemCount() == 40);
        swipeToEnd(rv);
        waitFor(() -> list.mOrderListAdapter.getItemCount() == 45);
        assertEquals(45, list.mOrderListAdapter.getItemCount());
        assertEquals(25, inserted[0]); // the later pages' rows reach the list as inserted

        rv.scrollToPosition(0);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_order_detail).performClick();
        Intent detail = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(OrderDetialActivity.class.getName(), detail.getComponent().getClassName());

        OrderDetialActivity activity = Robolectric.buildActivity(OrderDetialActivity.class, detail).setup().get();
        assertTrue(activity.findViewById(R.id.btn_submit).isEnabled());
        activity.findViewById(R.id.btn_submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_confirm).performClick();
        String id = first;
        waitFor(() -> TestData.orderStatus(server, a, id) == 1);

        assertEquals(1, TestData.orderStatus(server, a, first));
        assertEquals(first, requests("cash/order/restored", a).get(0).params.get("orderId"));
        activity.onBackPressed();
        assertEquals(1001, shadowOf(activity).getResultCode());
    }
}
