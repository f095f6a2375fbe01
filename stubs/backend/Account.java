/*
 * Stand-in backend (see BackendServer): one user account. The public fields are sent as the
 * app's user_info JSON; transient fields are the server's own bookkeeping.
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Account {
    public String id;
    public String icon;
    public String nick_name;
    public String sex;
    public String mobile;
    public int coin;
    public int f_user_id;
    public float add_up_cash;
    public long atime;
    public String invite_code;
    public String weixin_nick_name;
    public String weixin_real_name;
    public String weixin_id_card;
    public String weixin_icon;
    public String alipay_account;
    public String alipay_real_name;
    public String alipay_id_card;
    public int son_num;
    public int has_cash;
    public String token;
    public boolean new_reward_status;

    transient String openid;
    transient String unionid;
    transient boolean cancelled;
    transient boolean newUser = true;
    /** Coin history, newest last: {create_time, msg, reward_num}. */
    transient List<Map<String, Object>> coinLog = new ArrayList<>();
    /** Per-day counters, key "yyyy-MM-dd|name". */
    transient Map<String, Integer> daily = new HashMap<>();
    /** Sign-in: consecutive days and the last day signed. */
    transient int signDays;
    transient String lastSignDay;
    /** Task ids whose reward was taken (once-only tasks) and tasks waiting to be taken. */
    transient Map<String, Integer> taskState = new HashMap<>();
    /** Coins this user brought in for the inviter: not yet collected, and in all. */
    transient int unionWait;
    transient int unionTotal;
    transient List<Map<String, Object>> orders = new ArrayList<>();
    transient int cplBalance;
    transient List<Map<String, Object>> cplLog = new ArrayList<>();
    transient String rewardedVersion;
    /** Scratch cards: the day, the round played (1-based, the card key) and when it opens (seconds). */
    transient String scratchDay;
    transient int scratchRound;
    transient long scratchOpenAt;

    int daily(String day, String name) {
        Integer v = daily.get(day + "|" + name);
        return v == null ? 0 : v;
    }

    int addDaily(String day, String name, int delta) {
        int v = daily(day, name) + delta;
        daily.put(day + "|" + name, v);
        return v;
    }
}
