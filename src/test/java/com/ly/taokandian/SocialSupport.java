package com.ly.taokandian;

import com.google.gson.Gson;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.user.UserEntity;

import java.lang.reflect.Field;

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
}
