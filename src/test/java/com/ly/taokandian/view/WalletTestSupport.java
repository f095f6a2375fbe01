package com.ly.taokandian.view;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.user.UserEntity;

import java.lang.reflect.Field;

import backend.Account;
import backend.BackendServer;

/** For the wallet and cash tests: the backend stand-in on loopback and a user signed in as the app keeps one. */
public final class WalletTestSupport {
    private static BackendServer server;

    private WalletTestSupport() {
    }

    /** One stand-in per sandbox; ApiService (a singleton) is rebuilt so it reads this server's URL. */
    public static BackendServer backend() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        server.useForApp();
        resetApiService();
        return server;
    }

    /** A new account on the server, stored in the app (DB row + token) as a login does. */
    public static Account login(String name) throws Exception {
        return login(backend().getStore().createUser("openid-" + name, "", name, "", "1"));
    }

    /** Stores the server's account in the app as the login answer does. */
    public static Account login(Account a) {
        Gson gson = new Gson();
        TaoApplication.getInstance().saveUser(gson.fromJson(gson.toJson(a), UserEntity.class));
        return a;
    }

    /** Wallet (3) and scratch-card (12) tabs, as the init data stores them for MainActivity. */
    public static void tabs(int... channels) {
        java.util.List<com.ly.taokandian.model.init.TabConfigure> list = new java.util.ArrayList<>();
        for (int i = 0; i < channels.length; i++) {
            list.add(new com.ly.taokandian.model.init.TabConfigure(String.valueOf(i + 1), "tab" + channels[i], "0", 1,
                    channels[i], 1, 0, "", "1.0.0", "", "", i + 1, "2026-01-01 00:00:00", 0));
        }
        com.ly.taokandian.utils.database.DBService.getInstance(TaoApplication.getInstance()).insertTabConfigure(list);
    }

    /** Every text shown under a view, in layout order. */
    public static java.util.List<String> texts(android.view.View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v instanceof android.widget.TextView && v.isShown()) {
            out.add(((android.widget.TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.addAll(texts(g.getChildAt(i)));
            }
        }
        return out;
    }

    /** The requests one user's app sent to a path (the stand-in serves every test of the run). */
    public static java.util.List<BackendServer.Req> requests(String path, Account a) {
        java.util.List<BackendServer.Req> out = new java.util.ArrayList<>();
        for (BackendServer.Req r : server.getRequests(path)) {
            if (a.token.equals(r.params.get("token"))) {
                out.add(r);
            }
        }
        return out;
    }

    /**
     * After each test: closes the popups it left open (the popup queue is app-wide and would hold back the next
     * test's) and lets the next test's ApiService read its own server settings.
     */
    public static void cleanUp() throws Exception {
        com.ly.taokandian.view.dialog.PopUpWindowUtil popups = com.ly.taokandian.view.dialog.PopUpWindowUtil.getInstance();
        for (int i = 0; i < 20 && popups.getShowing() != null; i++) {
            popups.getShowing().dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        resetApiService();
        for (String key : new String[]{"tkd.api.base", "tkd.api.video", "tkd.api.crash", "tkd.api.dy_game"}) {
            System.clearProperty(key);
        }
    }

    private static void resetApiService() throws Exception {
        Field f = ApiService.class.getDeclaredField("service");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** A finger drag from near the end of a list upwards, as a user scrolls to its last rows and lets go. */
    public static void swipeToEnd(android.support.v7.widget.RecyclerView rv) {
        rv.scrollToPosition(Math.max(0, rv.getAdapter().getItemCount() - 4));
        shadowOf(Looper.getMainLooper()).idle();
        long t = android.os.SystemClock.uptimeMillis();
        float x = rv.getWidth() / 2f;
        float y = rv.getHeight() - 10f;
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 100, android.view.MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1100, android.view.MotionEvent.ACTION_UP, x, y - 600, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the requests in flight (on Rx io threads) have come back (or ~5 s). */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // A little clock time too, so layout passes (choreographer frames) bind the lists.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
