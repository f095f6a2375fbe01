package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** Test helper: history the stand-in would have built up over earlier days (coin log, cash-out orders). */
public final class TestData {
    private TestData() {
    }

    public static void coin(BackendServer server, Account a, int num, String msg) {
        synchronized (server.store) {
            server.store.addCoin(a, num, msg);
        }
    }

    /** A WeChat cash-out order as cash/order/create writes it, still under review; newest first. */
    public static String order(BackendServer server, Account a, int price, String name) {
        synchronized (server.store) {
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_id", server.store.nextOrderId());
            order.put("pay_type", 2);
            order.put("event_msg", name);
            order.put("mtime", server.store.time());
            order.put("status", 1);
            order.put("status_msg", "审核中");
            order.put("refuse_text", "");
            order.put("is_active_order", 1);
            order.put("price", price);
            order.put("submit_time", server.store.now() / 1000);
            a.orders.add(0, order);
            return (String) order.get("order_id");
        }
    }

    public static int orderStatus(BackendServer server, Account a, String orderId) {
        synchronized (server.store) {
            for (Map<String, Object> o : a.orders) {
                if (orderId.equals(o.get("order_id"))) {
                    return (int) o.get("status");
                }
            }
            return -1;
        }
    }
}
