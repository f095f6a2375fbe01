/*
 * Stand-in backend (see BackendServer): the in-memory state shared by all handlers.
 */
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class Store {
    final JsonObject config;
    final Random random;
    final Map<String, Account> byId = new LinkedHashMap<>();
    final Map<String, Account> byToken = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Set<String> devices = new HashSet<>();
    /** Accounts signed in on each device (by User-Agent). */
    final Map<String, Set<String>> deviceAccounts = new HashMap<>();
    final Map<String, String> feedback = new LinkedHashMap<>();
    private int nextId = 200001;
    private int nextOrder = 1;

    Store(JsonObject config, Random random) {
        this.config = config;
        this.random = random;
    }

    long now() {
        return System.currentTimeMillis();
    }

    String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(now()));
    }

    String time() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(now()));
    }

    /** A new account with a fresh token; invite code = its id (6 digits). */
    public Account createUser(String openid, String unionid, String name, String icon, String gender) {
        Account a = new Account();
        a.id = String.valueOf(nextId++);
        a.invite_code = a.id;
        a.openid = openid;
        a.unionid = unionid;
        a.nick_name = name;
        a.icon = icon;
        a.weixin_nick_name = name;
        a.weixin_icon = icon;
        a.sex = gender;
        a.atime = now() / 1000;
        byId.put(a.id, a);
        newToken(a);
        return a;
    }

    /** A new user's state for a visitor who is not signed in; it is not stored. */
    Account visitor() {
        Account a = new Account();
        a.atime = now() / 1000;
        return a;
    }

    String newToken(Account a) {
        if (a.token != null) {
            byToken.remove(a.token);
        }
        a.token = Long.toHexString(random.nextLong()) + Long.toHexString(now());
        byToken.put(a.token, a);
        return a.token;
    }

    /** The account of a token; 103 for an unknown token, 142 for a cancelled account. */
    public Account user(String token) {
        Account a = token == null ? null : byToken.get(token.trim());
        if (a == null) {
            throw new BackendServer.Fail(103, "登录已失效，请重新登录");
        }
        if (a.cancelled) {
            throw new BackendServer.Fail(142, "账号已注销");
        }
        return a;
    }

    /** Cancels the account of a token: the token stops working and the account cannot sign in again. */
    public Account logOff(String token) {
        Account a = user(token);
        a.cancelled = true;
        byToken.remove(a.token);
        return a;
    }

    public Account findUser(String id) {
        return byId.get(id);
    }

    Account byOpenid(String openid, String unionid) {
        for (Account a : byId.values()) {
            if ((openid != null && !openid.isEmpty() && openid.equals(a.openid))
                    || (unionid != null && !unionid.isEmpty() && unionid.equals(a.unionid))) {
                return a;
            }
        }
        return null;
    }

    Account byInviteCode(String code) {
        for (Account a : byId.values()) {
            if (code.equals(a.invite_code)) {
                return a;
            }
        }
        return null;
    }

    /** The last captcha sent to a mobile number, or null. */
    public String getCaptcha(String mobile) {
        return captchas.get(mobile);
    }

    /** Adds (or with a negative num takes) coins and writes the coin history. */
    void addCoin(Account a, int num, String msg) {
        a.coin += num;
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("create_time", now() / 1000);
        log.put("msg", msg);
        log.put("reward_num", String.valueOf(num));
        a.coinLog.add(log);
        if (num > 0) {
            a.addDaily(today(), "coin", num);
        }
        if (num > 0 && a.f_user_id != 0 && byId.containsKey(String.valueOf(a.f_user_id))) {
            // The inviter earns a share of what the friend earns, collected later on the rank list.
            int share = num * configInt("union_percent") / 100;
            a.unionWait += share;
            a.unionTotal += share;
        }
    }

    String nextOrderId() {
        return String.format(Locale.US, "%s%06d", today().replace("-", ""), nextOrder++);
    }

    int configInt(String key) {
        return config.get(key).getAsInt();
    }
}
