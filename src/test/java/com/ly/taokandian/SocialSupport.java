package com.ly.taokandian;

import com.google.gson.Gson;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.user.UserEntity;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.Account;
import backend.BackendServer;

/** Test setup for the social / Me jobs: the backend stand-in and a signed-in user. */
public final class SocialSupport {
    private SocialSupport() {
    }

    /** Starts the stand-in and rebuilds the ApiService singleton so it points at it. */
    public static BackendServer startServer() throws Exception {
        BackendServer server = BackendServer.start(0).useForApp();
        Field service = ApiService.class.getDeclaredField("service");
        service.setAccessible(true);
        service.set(null, null);
        return server;
    }

    /** A new account on the stand-in, signed in on the app as the login screens store it. */
    public static Account signIn(BackendServer server) {
        Account a = server.getStore().createUser("openid", "unionid", "测试用户", "", "1");
        TaoApplication.getInstance().saveUser(new Gson().fromJson(new Gson().toJson(a), UserEntity.class));
        return a;
    }

    /** A friend signs up on another phone and enters the inviter's code (auth/invite/code), earning coins there. */
    public static Account inviteFriend(BackendServer server, Account inviter) throws Exception {
        Account friend = server.getStore().createUser("f" + System.nanoTime(), "u", "好友", "", "2");
        HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + "/auth/invite/code").openConnection();
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(("token=" + friend.token + "&invite_code=" + inviter.invite_code).getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
        return friend;
    }
}
