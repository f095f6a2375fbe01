// Stand-in for the stats server of com.ly.statistics (http://tick.r.stats-service.example): a loopback HTTP server
// that takes GET ?s=<Base64 JSON batch>, decodes each batch and keeps its events so a run can read them back.
// Point the app at it with the system property stats.base.url = url().
package server;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class StatsServer {

    private final HttpServer http;
    private final List<JSONObject> batches = new ArrayList<>();

    /** Starts on loopback; port 0 picks a free port. */
    public StatsServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            int code = 200;
            String body = "ok";
            try {
                String s = null;
                String query = exchange.getRequestURI().getRawQuery();
                // the client appends the Base64 text without URL-encoding, so it is read raw
                for (String kv : query == null ? new String[0] : query.split("&")) {
                    if (kv.startsWith("s=")) {
                        s = kv.substring(2);
                    }
                }
                if (s == null) {
                    code = 400;
                    body = "missing s";
                } else {
                    JSONObject batch = new JSONObject(new String(Base64.getMimeDecoder().decode(s), StandardCharsets.UTF_8));
                    batch.getJSONArray("events");
                    synchronized (batches) {
                        batches.add(batch);
                    }
                }
            } catch (Exception e) {
                code = 400;
                body = "bad batch: " + e;
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The decoded batches, in arrival order. */
    public List<JSONObject> batches() {
        synchronized (batches) {
            return new ArrayList<>(batches);
        }
    }

    /** Every event received, each with the batch fields (bundleid, channel, ver, dn, ...) copied in beside eid/atime/var1. */
    public List<JSONObject> events() {
        List<JSONObject> out = new ArrayList<>();
        try {
            for (JSONObject batch : batches()) {
                JSONArray events = batch.getJSONArray("events");
                for (int i = 0; i < events.length(); i++) {
                    JSONObject event = new JSONObject(events.getJSONObject(i).toString());
                    for (java.util.Iterator<String> keys = batch.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        if (!"events".equals(key)) {
                            event.put(key, batch.get(key));
                        }
                    }
                    out.add(event);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
