/*
 * Stand-in backend (see BackendServer): task center, check-in, welfare, tasks, reward videos,
 * scratch cards, reading rewards and the time-period red envelope.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import static backend.Routes.map;

final class Tasks {

    private Tasks() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        JsonObject cfg = s.config;

        s.route("task/lists/newTaskList", r -> {
            // A visitor who is not signed in sees a new user's list; the app asks for a login on a tap.
            String token = r.get("token");
            Account a = token == null || token.isEmpty() ? st.visitor() : st.user(token);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("welfare", welfare(st, cfg, a));
            data.put("coin_today", a.daily(st.today(), "coin"));
            data.put("sign_configure", sign(st, cfg, a));
            List<Object> newTasks = new ArrayList<>();
            List<Object> normalTasks = new ArrayList<>();
            for (JsonElement e : cfg.getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject();
                ("new".equals(t.get("list").getAsString()) ? newTasks : normalTasks).add(task(st, a, t));
            }
            data.put("new_task_list", newTasks);
            data.put("normal_task_list", normalTasks);
            data.put("senior_task_list", new ArrayList<>());
            data.put("promotion_task_list", new ArrayList<>());
            data.put("focus_list", cfg.get("focus_list"));
            return data;
        });
        s.route("task/lists/focusList", r -> cfg.get("focus_list"));
        s.route("task/lists/floatIcon", r -> cfg.get("float_icon"));

        // ---- check-in ------------------------------------------------------------------------
        s.route("task/clockIn/action", r -> {
            Account a = st.user(r.get("token"));
            String today = st.today();
            if (today.equals(a.lastSignDay)) {
                throw new BackendServer.Fail(108, "今天已经打过卡了");
            }
            JsonObject day = signDay(cfg, streak(st, a) + 1);
            int need = day.get("need_coin").getAsInt();
            if (a.daily(today, "coin") < need) {
                throw new BackendServer.Fail(110, "今日赚满" + need + "金币才可打卡，快去看视频赚金币吧");
            }
            a.signDays = streak(st, a) + 1;
            a.lastSignDay = today;
            int num = day.get("num").getAsInt();
            st.addCoin(a, num, "每日打卡");
            return map("num", num, "coinToday", a.daily(today, "coin"));
        });

        // ---- new-user welfare ------------------------------------------------------------------
        s.route("task/welfare/action", r -> {
            Account a = st.user(r.get("token"));
            JsonArray list = cfg.getAsJsonObject("welfare").getAsJsonArray("list");
            int days = count(a, "welfare_days");
            if (a.daily(st.today(), "welfare") > 0) {
                throw new BackendServer.Fail(114, "今日福利已领取");
            }
            if (days >= list.size()) {
                throw new BackendServer.Fail(114, "新人福利已全部领取");
            }
            int num = list.get(days).getAsJsonObject().get("num").getAsInt();
            a.addDaily(st.today(), "welfare", 1);
            a.taskState.put("welfare_days", days + 1);
            st.addCoin(a, num, "新人福利第" + (days + 1) + "天");
            return map("num", num);
        });

        // ---- tasks ---------------------------------------------------------------------------
        s.route("task/index/confirm", r -> {
            Account a = st.user(r.get("token"));
            JsonObject t = findTask(cfg, r.need("task_id"));
            Map<String, Object> task = task(st, a, t);
            if ((int) task.get("status") == 3) {
                throw new BackendServer.Fail(115, "奖励已领取");
            }
            if ((int) task.get("status") != 2) {
                throw new BackendServer.Fail(115, "任务还未完成");
            }
            a.taskState.put(claimKey(st, t), 1);
            int num = t.get("reward_num").getAsInt();
            st.addCoin(a, num, t.get("task_name").getAsString());
            return taskReward(st, a, num, t.get("reward_double").getAsInt() == 1 ? "看视频奖励翻倍" : "知道了");
        });
        s.route("task/index/double_confirm", r -> {
            Account a = st.user(r.get("token"));
            JsonObject t = findTask(cfg, r.need("task_id"));
            String key = claimKey(st, t);
            if (t.get("reward_double").getAsInt() != 1 || count(a, key) != 1) {
                throw new BackendServer.Fail(115, "不能翻倍领取");
            }
            a.taskState.put(key, 2);
            int num = t.get("reward_num").getAsInt();
            st.addCoin(a, num, t.get("task_name").getAsString() + "翻倍");
            return taskReward(st, a, num, "知道了");
        });
        s.route("task/index/incite", r -> dailyReward(st, cfg, st.user(r.get("token")), "incite", "看视频奖励"));
        s.route("task/news/shareNewsReward", r -> {
            Account a = st.user(r.get("token"));
            r.need("vid");
            return dailyReward(st, cfg, a, "share", "分享视频");
        });
        s.route("task/index/watchVideos", r -> minutesDone(st, cfg, st.user(r.get("token")), "video_min"));
        s.route("task/index/watchTheNews", r -> minutesDone(st, cfg, st.user(r.get("token")), "news_min"));
        s.route("task/index/drawMoneyAgain", r -> {
            Account a = st.user(r.get("token"));
            int limit = limit(cfg, "download");
            if (a.daily(st.today(), "download") >= limit) {
                throw new BackendServer.Fail(4002, "今日下载任务已完成");
            }
            return map("done_times", a.addDaily(st.today(), "download", 1), "target_times", limit);
        });
        s.route("task/index/playttt", r -> {
            Account a = st.user(r.get("token"));
            if (a.daily(st.today(), "try_play") >= limit(cfg, "try_play")) {
                throw new BackendServer.Fail(4002, "今日试玩任务已完成");
            }
            a.addDaily(st.today(), "try_play", 1);
            return null;
        });
        s.route("draw/draw/index", r -> dailyReward(st, cfg, st.user(r.get("token")), "draw", "幸运大转盘"));

        // ---- scratch cards -------------------------------------------------------------------
        s.route("scratch/scratch/index", r -> {
            Account a = st.user(r.get("token"));
            JsonObject sc = cfg.getAsJsonObject("scratch");
            int round = round(st, cfg, a);
            int group = (round - 1) % 2 + 1;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("now_group", group);
            data.put("ad_number", sc.get("ad_number").getAsInt());
            data.put("next_lottery", a.scratchOpenAt);
            data.put("show_ad", 1);
            List<Object> lottery = new ArrayList<>();
            List<Object> cards = new ArrayList<>();
            JsonArray rewards = sc.getAsJsonArray("show_reward");
            JsonArray images = sc.getAsJsonArray("img_list");
            for (int i = 1; i <= rewards.size(); i++) {
                int show = rewards.get(i - 1).getAsInt();
                cards.add(map("key", round, "game_time", i, "is_partake", scratched(st, a, round, i),
                        "show_reward", show, "img_url", images.get((i - 1) % images.size()).getAsString(),
                        "coin_value", show < 10000 ? show : 0, "cash_value", show >= 10000 ? show : 0));
                lottery.add(map("game_time", i, "card_number", round * 100 + i));
            }
            data.put("lottery_list", lottery);
            data.put("img_list", images);
            Map<String, Object> lists = new LinkedHashMap<>();
            lists.put(String.valueOf(group), cards);
            data.put("scratch_list", lists);
            return data;
        });
        s.route("scratch/scratch/detail", r -> {
            Account a = st.user(r.get("token"));
            int key = r.intOr("key", 0);
            int gameTime = r.intOr("game_time", 0);
            card(st, cfg, a, key, gameTime);
            return scratchResult(st, cfg, a, key, gameTime);
        });
        s.route("scratch/scratch/reward", r -> {
            Account a = st.user(r.get("token"));
            int key = r.intOr("key", 0);
            int gameTime = r.intOr("game_time", 0);
            card(st, cfg, a, key, gameTime);
            Map<String, Object> result = scratchResult(st, cfg, a, key, gameTime);
            a.addDaily(st.today(), "scratch|" + key + "|" + gameTime, 1);
            a.addDaily(st.today(), "scratch", 1);
            int coin = (int) result.get("coin");
            st.addCoin(a, coin, "刮刮乐");
            round(st, cfg, a);
            return map("num", coin);
        });

        // ---- reading rewards -----------------------------------------------------------------
        s.route("read/report/index", r -> {
            Account a = st.user(r.get("token"));
            JsonObject info = BackendServerJson.object(r.need("data_info"));
            JsonObject read = cfg.getAsJsonObject("init").getAsJsonObject("read_configure");
            String today = st.today();
            int limit = read.get("day_remain_times").getAsInt();
            if (a.daily(today, "read") >= limit) {
                throw new BackendServer.Fail(5001, "今日阅读奖励已领完，明天再来吧");
            }
            a.addDaily(today, "read", 1);
            JsonObject video = cfg.getAsJsonObject("init").getAsJsonObject("video_configure");
            boolean shortVideo = "2".equals(Routes.str(info, "type"));
            String prefix = shortVideo ? "short" : "small";
            int min = video.get(prefix + "_coin_min").getAsInt();
            int max = video.get(prefix + "_coin_max").getAsInt();
            int num = min + st.random.nextInt(Math.max(1, max - min + 1));
            a.addDaily(today, "read_coin_" + prefix, num);
            st.addCoin(a, num, "阅读奖励");
            return map("num", num, "reward_double", 1);
        });
        s.route("read/report/reward", r -> {
            Account a = st.user(r.get("token"));
            String today = st.today();
            if ("1".equals(r.get("double"))) {
                // The doubled claim after the reward video pays the last envelope once more.
                int last = count(a, "envelope_pending");
                if (last == 0) {
                    throw new BackendServer.Fail(4002, "没有可翻倍的红包");
                }
                a.taskState.remove("envelope_pending");
                st.addCoin(a, last, "阅读红包翻倍");
                return map("num", last, "reward_double", 0);
            }
            if (a.daily(today, "red_envelope") >= limit(cfg, "red_envelope")) {
                throw new BackendServer.Fail(4002, "今日红包已领完");
            }
            a.addDaily(today, "red_envelope", 1);
            int num = cfg.get("red_envelope_coin").getAsInt();
            a.taskState.put("envelope_pending", num);
            st.addCoin(a, num, "阅读红包");
            return map("num", num, "reward_double", 1);
        });
        s.route("member/read/getReadReport", r -> {
            Account a = st.user(r.get("token"));
            return map("today_short_reward", a.daily(st.today(), "read_coin_short"),
                    "today_small_reward", a.daily(st.today(), "read_coin_small"));
        });

        // ---- time-period red envelope --------------------------------------------------------
        // take_time is what the app counts down: the seconds until the next envelope, 0 now, -1 none left today.
        s.route("redEnvelop/period/takeInfo", r -> {
            Account a = st.user(r.get("token"));
            JsonObject period = cfg.getAsJsonObject("init").getAsJsonObject("period_red_envelop");
            long left = period.get("takt").getAsLong() * 60 - (st.now() / 1000 - count(a, "period_take_time"));
            long takeTime = a.daily(st.today(), "period") >= period.get("times").getAsInt() ? -1 : Math.max(0, left);
            return map("take_time", takeTime, "reward_type", 1);
        });
        s.route("redEnvelop/period/take", r -> {
            Account a = st.user(r.get("token"));
            JsonObject period = cfg.getAsJsonObject("init").getAsJsonObject("period_red_envelop");
            long now = st.now() / 1000;
            int times = period.get("times").getAsInt();
            int taken = a.daily(st.today(), "period");
            if (taken >= times) {
                throw new BackendServer.Fail(4002, period.get("finish_text").getAsString());
            }
            if (now - count(a, "period_take_time") < period.get("takt").getAsLong() * 60) {
                throw new BackendServer.Fail(116, period.get("coming_text").getAsString());
            }
            a.addDaily(st.today(), "period", 1);
            a.taskState.put("period_take_time", (int) now);
            int reward = period.get("reward").getAsInt();
            st.addCoin(a, reward, "时段红包");
            long next = taken + 1 >= times ? -1 : period.get("takt").getAsLong() * 60;
            return map("cnt", times - taken - 1, "take_time", next, "next_type", 1, "reward", reward);
        });
    }

    static int count(Account a, String key) {
        Integer v = a.taskState.get(key);
        return v == null ? 0 : v;
    }

    /** Consecutive check-in days still valid today (a missed day starts over; 7 days make a round). */
    static int streak(Store st, Account a) {
        if (a.lastSignDay == null) {
            return 0;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(st.now());
        c.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
        if (a.lastSignDay.equals(st.today())) {
            return a.signDays;
        }
        return a.lastSignDay.equals(yesterday) ? a.signDays % 7 : 0;
    }

    static JsonObject signDay(JsonObject cfg, int d) {
        JsonArray days = cfg.getAsJsonArray("sign_days");
        return days.get((d - 1) % days.size()).getAsJsonObject();
    }

    static Map<String, Object> sign(Store st, JsonObject cfg, Account a) {
        boolean signedToday = st.today().equals(a.lastSignDay);
        int total = streak(st, a);
        int roundStart = signedToday ? (total - 1) / 7 * 7 : total / 7 * 7;
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            JsonObject day = signDay(cfg, i);
            list.add(map("d", roundStart + i, "flag", roundStart + i <= total ? 1 : -1, "num", day.get("num").getAsInt(),
                    "need_coin", day.get("need_coin").getAsInt(), "remedy", 0));
        }
        JsonObject next = signDay(cfg, total + 1);
        int todaySign = signedToday ? 2 : a.daily(st.today(), "coin") >= next.get("need_coin").getAsInt() ? 1 : 0;
        return map("total_days", total, "today_sign", todaySign, "list", list,
                "today_coin", signDay(cfg, signedToday ? total : total + 1).get("num").getAsInt(),
                "tomorrow_coin", next.get("num").getAsInt(), "remedy_sign", 0);
    }

    static Map<String, Object> welfare(Store st, JsonObject cfg, Account a) {
        JsonObject w = cfg.getAsJsonObject("welfare");
        JsonArray items = w.getAsJsonArray("list");
        int days = count(a, "welfare_days");
        boolean today = a.daily(st.today(), "welfare") > 0;
        if (days >= items.size() && !today) {
            return null;
        }
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            JsonObject it = items.get(i).getAsJsonObject();
            list.add(map("d", i + 1, "num", it.get("num").getAsInt(), "duration", it.get("duration").getAsInt(),
                    "flag", i < days ? 1 : -1));
        }
        SimpleDateFormat md = new SimpleDateFormat("MM-dd", Locale.US);
        long start = a.atime * 1000;
        String desc = md.format(new Date(start)) + "至" + md.format(new Date(start + (items.size() - 1) * 86400000L));
        return map("title", w.get("title").getAsString(), "desc", desc, "list", list, "is_reserve", today ? 1 : 0,
                "days", days);
    }

    static JsonObject findTask(JsonObject cfg, String id) {
        for (JsonElement e : cfg.getAsJsonArray("tasks")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.Fail(115, "任务不存在");
    }

    static String claimKey(Store st, JsonObject t) {
        return (t.get("daily").getAsBoolean() ? st.today() + "|" : "") + "task_" + t.get("id").getAsString();
    }

    /** How far the user is with a task, from the state the other endpoints keep. */
    static int done(Store st, Account a, String counter) {
        switch (counter) {
            case "mobile":
                return a.mobile == null || a.mobile.isEmpty() ? 0 : 1;
            case "invite_code":
                return count(a, "invite_code");
            case "invite":
                return a.son_num;
            case "cash":
                return a.orders.size();
            default:
                return a.daily(st.today(), counter);
        }
    }

    static Map<String, Object> task(Store st, Account a, JsonObject t) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : t.entrySet()) {
            if (!e.getKey().equals("list") && !e.getKey().equals("daily") && !e.getKey().equals("counter")) {
                m.put(e.getKey(), e.getValue());
            }
        }
        int target = t.get("target_times").getAsInt();
        int done = Math.min(target, done(st, a, t.get("counter").getAsString()));
        int claimed = count(a, claimKey(st, t));
        m.put("done_times", done);
        int status = claimed > 0 ? 3 : done >= target ? 2 : 1;
        m.put("status", status);
        m.put("button_msg", status == 3 ? "已完成" : status == 2 ? "领取" : "去完成");
        return m;
    }

    static Map<String, Object> taskReward(Store st, Account a, int num, String button) {
        return map("cnt", 0, "type", 1, "msg", "恭喜获得" + num + "金币", "coinToday", a.daily(st.today(), "coin"),
                "status", 1, "button_msg", button, "reward", map("num", num, "coinToday", a.daily(st.today(), "coin")));
    }

    static int limit(JsonObject cfg, String name) {
        return cfg.getAsJsonObject("daily_limits").get(name).getAsInt();
    }

    /** A reward paid a few times a day (reward videos, shares, turntable). */
    static Object dailyReward(Store st, JsonObject cfg, Account a, String name, String msg) {
        int limit = limit(cfg, name);
        int used = a.daily(st.today(), name);
        if (used >= limit) {
            throw new BackendServer.Fail(4002, "今日次数已用完");
        }
        a.addDaily(st.today(), name, 1);
        int num = cfg.getAsJsonObject("daily_rewards").get(name).getAsInt();
        st.addCoin(a, num, msg);
        Map<String, Object> reward = taskReward(st, a, num, "知道了");
        reward.put("cnt", limit - used - 1);
        return reward;
    }

    /** The client tells that the watch/read minutes target is reached: the task can be claimed. */
    static Object minutesDone(Store st, JsonObject cfg, Account a, String counter) {
        for (JsonElement e : cfg.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (counter.equals(t.get("counter").getAsString())) {
                int target = t.get("target_times").getAsInt();
                if (a.daily(st.today(), counter) >= target) {
                    throw new BackendServer.Fail(4002, "任务已完成");
                }
                a.daily.put(st.today() + "|" + counter, target);
            }
        }
        return null;
    }

    static int secondsOfDay(Store st) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(st.now());
        return c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
    }

    /**
     * The user's scratch round today. Rounds alternate group 1 (lucky) and 2 (sure win); when every
     * card of a round is scratched the next round opens interval_sec later, up to rounds_per_day
     * (then the next opens at midnight).
     */
    static int round(Store st, JsonObject cfg, Account a) {
        JsonObject sc = cfg.getAsJsonObject("scratch");
        String today = st.today();
        long now = st.now() / 1000;
        if (!today.equals(a.scratchDay)) {
            a.scratchDay = today;
            a.scratchRound = 1;
            a.scratchOpenAt = now - secondsOfDay(st);
        }
        int cards = sc.getAsJsonArray("show_reward").size();
        boolean done = true;
        for (int i = 1; i <= cards; i++) {
            done &= scratched(st, a, a.scratchRound, i);
        }
        if (done) {
            if (a.scratchRound < sc.get("rounds_per_day").getAsInt()) {
                a.scratchRound++;
                a.scratchOpenAt = now + sc.get("interval_sec").getAsInt();
            } else {
                a.scratchOpenAt = now - secondsOfDay(st) + 86400;
            }
        }
        return a.scratchRound;
    }

    /** The card must be of the open round, not yet scratched. */
    static void card(Store st, JsonObject cfg, Account a, int key, int gameTime) {
        int round = round(st, cfg, a);
        if (key != round || gameTime < 1 || gameTime > cfg.getAsJsonObject("scratch").getAsJsonArray("show_reward").size()) {
            throw new BackendServer.Fail(111, "这张卡已过期");
        }
        if (st.now() / 1000 < a.scratchOpenAt) {
            throw new BackendServer.Fail(111, "还没到刷新时间哦");
        }
        if (scratched(st, a, key, gameTime)) {
            throw new BackendServer.Fail(111, "这张卡已经刮过了");
        }
    }

    static boolean scratched(Store st, Account a, int key, int gameTime) {
        return a.daily(st.today(), "scratch|" + key + "|" + gameTime) > 0;
    }

    /** The card's outcome is fixed per user, day and card, so detail and reward agree. */
    static Map<String, Object> scratchResult(Store st, JsonObject cfg, Account a, int key, int gameTime) {
        JsonObject sc = cfg.getAsJsonObject("scratch");
        int show = sc.getAsJsonArray("show_reward").get(gameTime - 1).getAsInt();
        Random rnd = new Random((a.id + "|" + st.today() + "|" + key + "|" + gameTime).hashCode());
        boolean win = key % 2 == 0 || rnd.nextInt(100) < sc.get("win_percent").getAsInt();
        int coin = win ? show : sc.get("consolation_coin").getAsInt();
        return map("coin", coin, "show_reward", show, "level", win ? 1 : 0, "key", key, "game_time", gameTime);
    }
}
