package com.ly.taokandian.api;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.VideoEntity;
import com.ly.taokandian.model.user.DataEntity;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** ApiService builds its ApiInterface, and a call runs through an Observable chain to a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private static HttpServer server;
    private static final List<String> requests = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String agent = exchange.getRequestHeaders().getFirst("TAOKANDIAN-AGENT");
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + path + " "
                    + new String(readAll(exchange.getRequestBody()), UTF_8) + " agent=" + (agent != null && !agent.isEmpty())
                    + " url_name=" + exchange.getRequestHeaders().containsKey("url_name"));
            byte[] out = (path.startsWith("/data/video/")
                    ? "{\"code\":0,\"data\":[{\"title\":\"v\"}]}"
                    : "{\"code\":0,\"message\":\"ok\",\"server_time\":1,\"data\":{\"token\":\"t-2\",\"is_new_user\":1}}").getBytes(UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        System.setProperty("tkd.api.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        System.setProperty("tkd.api.video", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty("tkd.api.base");
        System.clearProperty("tkd.api.video");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void tokenLoginReachesServerAndDeliversEntityOnMainLooper() throws InterruptedException {
        ApiService service = ApiService.getInstance(RuntimeEnvironment.getApplication());
        assertNotNull(service.apiInterface);

        AtomicReference<BaseEntity<DataEntity>> got = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicReference<Boolean> onMain = new AtomicReference<>();
        service.apiInterface.tokenLogin("token=t-1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<DataEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        error.set(e);
                    }

                    @Override
                    public void onNext(BaseEntity<DataEntity> entity) {
                        onMain.set(Looper.myLooper() == Looper.getMainLooper());
                        got.set(entity);
                    }
                });
        for (int i = 0; i < 400 && got.get() == null && error.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNull(error.get());
        assertTrue(requests.toString(), requests.contains("POST /auth/login/token token=t-1 agent=true url_name=false"));
        assertEquals(0, got.get().code);
        assertEquals("t-2", got.get().data.token);
        assertTrue(onMain.get());
    }

    @Test
    public void videoRequestGoesToTheVideoHostWithoutTheAgentHeader() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "7");
        BaseEntity<List<VideoEntity>> entity = ApiService.getInstance(RuntimeEnvironment.getApplication())
                .apiInterface.getShortVideoList(params).toBlocking().single();

        assertEquals(1, entity.data.size());
        assertTrue(requests.toString(), requests.contains("GET /data/video/  agent=false url_name=false"));
    }
}
