/*
 * Stand-in backend (see BackendServer): cash-out goods and orders, coin history, friends'
 * contributions, version check and upgrade reward, CPL game records, and the video host
 * (lists, collections, play counts, reports).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static backend.Routes.map;

final class Cash {
    static final int PAGE_SIZE = 20;

    private Cash() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        JsonObject cfg = s.config;

        // ---- cash-out ------------------------------------------------------------------------
        s.route("cash/main/category", r -> map("list", Collections.singletonList(map("name", "微信", "pay_type", 2))));
        s.route("cash/main/index", r -> {
            Account a = st.user(r.get("token"));
            int payType = r.intOr("payType", 2);
            List<Object> goods = new ArrayList<>();
            for (JsonElement e : cfg.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("pay_type").getAsInt() == payType) {
                    goods.add(goods(st, a, g));
                }
            }
            return map("goods", goods,
                    "wx_info", map("wx_icon", a.weixin_icon, "wx_name", a.weixin_nick_name,
                            "real_name", a.weixin_real_name, "id_card", a.weixin_id_card),
                    "alipay_info", map("account", a.alipay_account, "real_name", a.alipay_real_name,
                            "id_card", a.alipay_id_card),
                    "company", cfg.get("company").getAsString());
        });
        s.route("cash/order/create", r -> {
            Account a = st.user(r.get("token"));
            JsonObject g = findGoods(cfg, r.need("goodsId"));
            int status = (int) goods(st, a, g).get("button_status");
            int price = g.get("price").getAsInt();
            if (a.coin < price) {
                return map("code", 6013, "reward", price - a.coin, "day_limit_cnt", 0);
            }
            if (status != 1) {
                throw new BackendServer.Fail(6010, "暂不满足提现条件");
            }
            int payType = g.get("pay_type").getAsInt();
            if (payType == 2 && (a.weixin_id_card == null || a.weixin_id_card.isEmpty())) {
                throw new BackendServer.Fail(6012, "请先填写微信实名信息");
            }
            if (payType == 1 && (a.alipay_account == null || a.alipay_account.isEmpty())) {
                throw new BackendServer.Fail(6012, "请先绑定支付宝");
            }
            st.addCoin(a, -price, "提现" + g.get("good_name").getAsString());
            a.add_up_cash += price / 10000f;
            a.has_cash = 1;
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_id", st.nextOrderId());
            order.put("pay_type", payType);
            order.put("event_msg", g.get("good_name").getAsString());
            order.put("mtime", st.time());
            order.put("status", 1);
            order.put("status_msg", "审核中");
            order.put("refuse_text", "");
            order.put("is_active_order", 1);
            order.put("price", price);
            order.put("submit_time", st.now() / 1000);
            a.orders.add(0, order);
            a.addDaily(st.today(), "cash", 1);
            return map("code", 0, "reward", price, "day_limit_cnt", 1);
        });
        s.route("cash/main/records", r -> {
            Account a = st.user(r.get("token"));
            review(st, cfg, a);
            return page(a.orders, r.intOr("page", 1), "list");
        });
        s.route("cash/order/restored", r -> {
            Account a = st.user(r.get("token"));
            String id = r.need("orderId");
            for (Map<String, Object> order : a.orders) {
                if (id.equals(order.get("order_id"))) {
                    if ((int) order.get("status") != 4) {
                        throw new BackendServer.Fail(6011, "只有审核失败的订单可以重新提交");
                    }
                    order.put("status", 1);
                    order.put("status_msg", "审核中");
                    order.put("refuse_text", "");
                    order.put("mtime", st.time());
                    order.put("submit_time", st.now() / 1000);
                    return null;
                }
            }
            throw new BackendServer.Fail(6011, "订单不存在");
        });
        s.route("member/center/getLog", r -> {
            List<Map<String, Object>> log = new ArrayList<>(st.user(r.get("token")).coinLog);
            Collections.reverse(log);
            return page(log, r.intOr("page", 1), "reward_log");
        });

        // ---- friends -------------------------------------------------------------------------
        s.route("union/user/unionRankList", r -> {
            Account a = st.user(r.get("token"));
            List<Map<String, Object>> friends = new ArrayList<>();
            int wait = 0;
            for (Account f : children(st, a)) {
                friends.add(map("id", f.id, "nick_name", f.nick_name, "icon", f.icon,
                        "wait_coin", f.unionWait, "total_coin", f.unionTotal));
                wait += f.unionWait;
            }
            friends.sort((x, y) -> (int) y.get("total_coin") - (int) x.get("total_coin"));
            Map<String, Object> page = page(friends, r.intOr("page", 1), "rankList");
            page.put("total_wait_reward", wait);
            return page;
        });
        s.route("union/user/unionTakeReward", r -> {
            Account a = st.user(r.get("token"));
            int sum = 0;
            for (Account f : children(st, a)) {
                sum += f.unionWait;
                f.unionWait = 0;
            }
            if (sum == 0) {
                throw new BackendServer.Fail(117, "暂无可领取的金币");
            }
            st.addCoin(a, sum, "好友贡献");
            return map("num", sum, "coinToday", a.daily(st.today(), "coin"));
        });

        // ---- version -------------------------------------------------------------------------
        s.route("data/main/getversion", r -> {
            JsonObject v = cfg.getAsJsonObject("version");
            String edition = r.get("edition");
            if (edition != null && compare(v.get("version").getAsString(), edition) <= 0) {
                return null;
            }
            return v;
        });
        s.route("data/reward/upgrade", r -> {
            Account a = st.user(r.get("token"));
            String version = r.need("version");
            JsonObject v = cfg.getAsJsonObject("version");
            // Paid once per version the server has released.
            if (version.equals(a.rewardedVersion) || compare(v.get("version").getAsString(), version) < 0) {
                return map("self_update_reward", 0);
            }
            a.rewardedVersion = version;
            int reward = v.get("reward").getAsInt();
            st.addCoin(a, reward, "升级奖励");
            return map("self_update_reward", reward);
        });

        // ---- CPL games -----------------------------------------------------------------------
        s.route("cash/cpl/report", r -> {
            Account a = st.user(r.get("token"));
            a.addDaily(st.today(), "cpl_visit", 1);
            a.taskState.put("cpl_visits", Tasks.count(a, "cpl_visits") + 1);
            return null;
        });
        s.route("cash/cpl/log", r -> {
            Account a = st.user(r.get("token"));
            Map<String, Object> page = page(a.cplLog, r.intOr("page", 1), "list");
            page.put("cpl_balance", String.format(Locale.US, "%.2f", a.cplBalance / 100f));
            return page;
        });
        s.route("cash/cpl/callback", r -> {
            // The game host's payout notice (signed as api/attends): the money a user earned in a game is kept
            // in the user's payout records and CPL balance, which cash/cpl/log reads.
            Map<String, String> signed = new TreeMap<>(r.params);
            signed.remove("sign");
            Account a = st.findUser(r.need("user_id"));
            if (a == null || !md5(Routes.join(signed) + cfg.get("game_secret").getAsString()).equals(r.get("sign"))) {
                throw new BackendServer.Fail(401, "sign error");
            }
            int cents = Math.round(Float.parseFloat(r.need("money")) * 100);
            a.cplBalance += cents;
            a.cplLog.add(0, map("title", r.need("title"), "mtime", st.time(), "money", String.format(Locale.US, "%.2f", cents / 100f)));
            return null;
        });
        s.route("api/attends", r -> {
            // Games the user has joined (after visiting the game pages), in the game host's own envelope.
            JsonObject o = new JsonObject();
            Map<String, String> signed = new TreeMap<>();
            signed.put("media_id", String.valueOf(r.get("media_id")));
            signed.put("user_id", String.valueOf(r.get("user_id")));
            if (!md5(Routes.join(signed) + cfg.get("game_secret").getAsString()).equals(r.get("sign"))) {
                o.addProperty("status_code", 401);
                o.addProperty("message", "sign error");
                return new BackendServer.Raw(o);
            }
            Account a = st.findUser(String.valueOf(r.get("user_id")));
            JsonArray all = cfg.getAsJsonArray("cpl_games");
            List<Object> joined = new ArrayList<>();
            int visits = a == null ? 0 : Tasks.count(a, "cpl_visits");
            for (int i = 0; i < all.size() && i < visits && joined.size() < r.intOr("size", 4); i++) {
                joined.add(all.get(i));
            }
            o.addProperty("status_code", 200);
            o.addProperty("message", "ok");
            o.add("data", s.gson.toJsonTree(joined));
            return new BackendServer.Raw(o);
        });

        // ---- videos, collections, play counts -----------------------------------------------
        Map<String, Set<String>> likes = new HashMap<>();
        Map<String, Integer> counts = new HashMap<>();
        s.route("data/video", r -> {
            String channel = r.get("channel");
            List<Object> out = new ArrayList<>();
            for (JsonElement e : cfg.getAsJsonArray("videos")) {
                JsonObject v = e.getAsJsonObject();
                if (channel == null || channel.equals(v.get("channel").getAsString())) {
                    JsonObject copy = v.deepCopy();
                    copy.addProperty("play_count", v.get("play_count").getAsInt() + counts.getOrDefault(v.get("id").getAsString() + "|1", 0));
                    out.add(copy);
                }
            }
            return out;
        });
        s.route("data/video/detail", r -> video(cfg, r.need("vid")));
        s.route("data/video/getVideoData", r -> cfg.get("video_data"));
        Routes.Collect add = (key, vid) -> likes.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(vid);
        Routes.Collect del = (key, vid) -> likes.computeIfAbsent(key, k -> new LinkedHashSet<>()).remove(vid);
        s.route("collection/add", r -> collect(st, r, true, add));
        s.route("collection/del", r -> collect(st, r, true, del));
        s.route("collection/main/add", r -> collect(st, r, false, add));
        s.route("collection/main/del", r -> collect(st, r, false, del));
        s.route("collection/clear", r -> {
            likes.remove(member(st, r, true).id + "|" + r.need("type"));
            return null;
        });
        s.route("collection/main/clear", r -> {
            likes.remove(member(st, r, false).id + "|" + r.need("type"));
            return null;
        });
        s.route("collection/main/lookup", r -> {
            Account a = member(st, r, false);
            List<Object> out = new ArrayList<>();
            for (String vid : likes.getOrDefault(a.id + "|" + r.need("type"), Collections.<String>emptySet())) {
                out.add(video(cfg, vid));
            }
            return out;
        });
        BackendServer.Handler count = r -> {
            String key = r.need("vid") + "|" + r.need("status");
            counts.put(key, counts.getOrDefault(key, 0) + 1);
            return map("count", counts.get(key));
        };
        s.route("data/videoCount", count);
        s.route("data/video/videoCount", count);
        s.route("data/log", r -> {
            r.need("vid");
            return null;
        });
        s.route("data/video/report", r -> {
            st.user(r.get("token"));
            int reason = r.intOr("status", 0);
            if (reason < 1 || reason > 4) {
                throw new BackendServer.Fail(101, "请选择举报原因");
            }
            String key = r.need("vid") + "|report";
            counts.put(key, counts.getOrDefault(key, 0) + 1);
            return null;
        });
        s.route("myservice/log/err", r -> null);
        // Hot search words (title, heat, result page), hottest first.
        s.route("search/hotword", r -> cfg.get("hot_words"));
    }

    static Map<String, Object> goods(Store st, Account a, JsonObject g) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : g.entrySet()) {
            m.put(e.getKey(), e.getValue());
        }
        int price = g.get("price").getAsInt();
        int status;
        if (a.daily(st.today(), "cash") > 0) {
            status = 7;
        } else if (Tasks.streak(st, a) < g.get("sign_days").getAsInt()) {
            status = 8;
        } else if (a.coin < price) {
            status = 6;
        } else {
            status = 1;
        }
        m.put("button_status", status);
        // A goods item tied to the download task asks for it until one download is done today.
        String task = g.get("task_id").getAsString();
        m.put("task_id", a.daily(st.today(), "download") > 0 ? "0" : task);
        return m;
    }

    /**
     * Orders waiting longer than review_sec are reviewed: paid when the payee's id card passes its
     * check digit, else refused so the user can correct it and submit again.
     */
    static void review(Store st, JsonObject cfg, Account a) {
        long now = st.now() / 1000;
        for (Map<String, Object> order : a.orders) {
            if ((int) order.get("status") != 1 || now - (long) order.get("submit_time") < st.configInt("review_sec")) {
                continue;
            }
            String idCard = (int) order.get("pay_type") == 1 ? a.alipay_id_card : a.weixin_id_card;
            if (idCardValid(idCard)) {
                order.put("status", 3);
                order.put("status_msg", "提现成功");
            } else {
                order.put("status", 4);
                order.put("status_msg", "审核失败");
                order.put("refuse_text", "实名信息有误，请修改后重新提交");
            }
            order.put("mtime", st.time());
        }
    }

    /** 15-digit cards are taken as they are; 18-digit ones must match their check character. */
    static boolean idCardValid(String id) {
        if (id == null || !id.matches("^(\\d{15}|\\d{17}[\\dX])$")) {
            return false;
        }
        if (id.length() == 15) {
            return true;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    static JsonObject findGoods(JsonObject cfg, String id) {
        for (JsonElement e : cfg.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.Fail(6010, "商品不存在");
    }

    static List<Account> children(Store st, Account a) {
        List<Account> out = new ArrayList<>();
        for (Account f : st.byId.values()) {
            if (String.valueOf(f.f_user_id).equals(a.id)) {
                out.add(f);
            }
        }
        return out;
    }

    static <T> Map<String, Object> page(List<T> all, int page, String listKey) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        List<T> items = from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(listKey, items);
        m.put("total_page", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return m;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Compares dotted versions: 1.2.10 > 1.2.9. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    static JsonObject video(JsonObject cfg, String vid) {
        for (JsonElement e : cfg.getAsJsonArray("videos")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(vid)) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.Fail(118, "视频不存在");
    }

    /** The video host knows users by member_id, the main host by token. */
    static Account member(Store st, BackendServer.Req r, boolean videoHost) {
        if (!videoHost) {
            return st.user(r.get("token"));
        }
        Account a = st.findUser(r.need("member_id"));
        if (a == null || a.cancelled) {
            throw new BackendServer.Fail(103, "用户不存在");
        }
        return a;
    }

    static Object collect(Store st, BackendServer.Req r, boolean videoHost, Routes.Collect op) {
        Account a = member(st, r, videoHost);
        op.apply(a.id + "|" + r.need("type"), r.need("vid"));
        return null;
    }
}
