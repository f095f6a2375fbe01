/*
 * Stand-in backend (see BackendServer): the handlers of the ApiInterface paths.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class Routes {

    private Routes() {
    }

    interface Collect {
        void apply(String key, String vid);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static void register(BackendServer s) {
        Store st = s.store;
        JsonObject cfg = s.config;

        // ---- start-up -----------------------------------------------------------------------
        s.route("auth/device/info", r -> {
            // The device is known by its User-Agent (the TAOKANDIAN-AGENT header is opaque and never decoded).
            String device = String.valueOf(r.headers.get("user-agent"));
            return map("is_new", st.devices.add(device) ? "1" : "0");
        });
        s.route("system/device/getId", r -> map("device_id", st.devices.size()));
        s.route("init/main/index", r -> cfg.get("init"));
        s.route("init/main/init_config", r -> cfg.get("invite_config"));

        // ---- login ----------------------------------------------------------------------------
        s.route("auth/login/token", r -> {
            Account a;
            try {
                a = st.user(r.get("token"));
            } catch (BackendServer.Fail f) {
                throw f.code == 103 ? new BackendServer.Fail(109, f.getMessage()) : f;
            }
            a.newUser = false;
            return loginData(st, cfg, a);
        });
        s.route("auth/login/newweixin", r -> {
            JsonObject wx = BackendServerJson.object(r.need("wxInfo"));
            String openid = str(wx, "openid");
            String unionid = str(wx, "unionid");
            if (openid.isEmpty() && unionid.isEmpty()) {
                throw new BackendServer.Fail(101, "微信授权失败");
            }
            Account a = st.byOpenid(openid, unionid);
            if (a != null && a.cancelled) {
                throw new BackendServer.Fail(143, "该账号已被永久注销");
            }
            // One device may sign in a few accounts only; more look like farming and are refused.
            Set<String> onDevice = st.deviceAccounts.computeIfAbsent(
                    String.valueOf(r.headers.get("user-agent")), k -> new HashSet<>());
            if ((a == null || !onDevice.contains(a.id)) && onDevice.size() >= st.configInt("max_accounts_per_device")) {
                throw new BackendServer.Fail(142, "该设备登录的账号过多，账户存在异常，请联系客服");
            }
            if (a == null) {
                a = st.createUser(openid, unionid, str(wx, "name"), str(wx, "iconurl"), str(wx, "gender"));
            } else {
                a.newUser = false;
                st.newToken(a);
            }
            onDevice.add(a.id);
            return loginData(st, cfg, a);
        });

        // ---- account --------------------------------------------------------------------------
        s.route("auth/login/sendCaptcha", r -> {
            String mobile = r.need("mobile");
            if (!mobile.matches("^1\\d{10}$")) {
                throw new BackendServer.Fail(104, "手机号格式不正确");
            }
            String code = String.format("%06d", st.random.nextInt(1000000));
            st.captchas.put(mobile, code);
            return null;
        });
        s.route("auth/binding/mobile", r -> {
            Account a = st.user(r.get("token"));
            String mobile = r.need("mobile");
            String sent = st.captchas.get(mobile);
            if (sent == null || !sent.equals(r.need("checkCode"))) {
                throw new BackendServer.Fail(105, "验证码错误");
            }
            for (Account other : st.byId.values()) {
                if (other != a && mobile.equals(other.mobile) && !other.cancelled) {
                    throw new BackendServer.Fail(106, "该手机号已绑定其他账号");
                }
            }
            st.captchas.remove(mobile);
            a.mobile = mobile;
            return null;
        });
        s.route("auth/binding/alipay", r -> {
            Account a = st.user(r.get("token"));
            String idCard = idCard(r.need("idCard"));
            a.alipay_account = r.need("account");
            a.alipay_real_name = r.need("realName");
            a.alipay_id_card = idCard;
            return null;
        });
        s.route("auth/binding/weixin", r -> {
            Account a = st.user(r.get("token"));
            String idCard = idCard(r.need("idCard"));
            a.weixin_real_name = r.need("realName");
            a.weixin_id_card = idCard;
            return map("iconurl", a.weixin_icon);
        });
        s.route("auth/invite/code", r -> {
            Account a = st.user(r.get("token"));
            String code = r.need("invite_code");
            if (a.f_user_id != 0 || a.taskState.containsKey("invite_code")) {
                throw new BackendServer.Fail(107, "已经填写过邀请码");
            }
            if (code.equals(a.invite_code)) {
                throw new BackendServer.Fail(107, "不能填写自己的邀请码");
            }
            Account inviter = st.byInviteCode(code);
            boolean official = cfg.get("official_invite_code").getAsString().equals(code);
            if (inviter == null && !official) {
                throw new BackendServer.Fail(107, "邀请码不存在");
            }
            if (inviter != null) {
                a.f_user_id = Integer.parseInt(inviter.id);
                inviter.son_num++;
                st.addCoin(inviter, st.configInt("invite_reward"), "邀请好友");
            }
            a.taskState.put("invite_code", 1);
            int reward = st.configInt("invite_code_reward");
            st.addCoin(a, reward, "填写邀请码");
            return map("num", reward, "coin", a.coin);
        });
        s.route("auth/account/updateUserInfo", r -> {
            Account a = st.user(r.get("token"));
            if (r.get("nick_name") != null) {
                String name = r.need("nick_name");
                if (name.length() > 16) {
                    throw new BackendServer.Fail(108, "昵称过长");
                }
                a.nick_name = name;
            }
            if (r.get("sex") != null) {
                a.sex = r.need("sex");
            }
            return map("nick_name", a.nick_name, "sex", a.sex);
        });
        s.route("data/avatar/BindAvatar", r -> {
            Account a = st.user(r.get("token"));
            String image = r.need("image");
            if (!image.startsWith("data:image/")) {
                throw new BackendServer.Fail(101, "图片格式不正确");
            }
            a.icon = "avatar/" + a.id + "/" + image.hashCode() + ".jpg";
            return map("icon", a.icon);
        });
        s.route("auth/account/logOff", r -> {
            st.logOff(r.get("token"));
            return map("status", 1);
        });
        s.route("member/center/feedback", r -> {
            Account a = st.user(r.get("token"));
            String content = r.need("content");
            if (content.length() > 200) {
                throw new BackendServer.Fail(101, "内容过长");
            }
            st.feedback.put(a.id + "@" + st.now(), content);
            return null;
        });
        s.route("member/center/info", r -> {
            Account a = st.user(r.get("token"));
            return map("coin", a.coin, "son_num", a.son_num, "has_union_reward", a.unionWait > 0 ? 1 : 0);
        });

        Tasks.register(s);
        Cash.register(s);
    }

    static Map<String, Object> loginData(Store st, JsonObject cfg, Account a) {
        JsonObject share = cfg.getAsJsonObject("share_message");
        return map("user_info", a,
                "reward_cash", (long) a.add_up_cash,
                "invite_url", cfg.get("invite_url").getAsString() + "?code=" + a.invite_code,
                "chanceless_video", 0,
                "chanceless_article", 0,
                "cash_task_reward", st.configInt("cash_task_reward"),
                "is_new_user", a.newUser ? 1 : 0,
                "token", a.token,
                "has_device", a.mobile == null ? 0 : 1,
                "share_message", share,
                "rule_url", cfg.get("rule_url").getAsString());
    }

    /** "k=v&k=v" in the map's order. */
    static String join(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    static String idCard(String idCard) {
        if (!idCard.matches("^(\\d{15}|\\d{17}[\\dXx])$")) {
            throw new BackendServer.Fail(101, "身份证号格式不正确");
        }
        return idCard.toUpperCase();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
