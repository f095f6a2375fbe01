/*
 * Stand-in for the app's backend (api.app.example, with the video, game and crash hosts that
 * ApiService reaches by the url_name header): a plain HTTP server on loopback that answers the
 * paths of com.ly.taokandian.api.ApiInterface. It keeps users, tokens, coins, tasks, orders and the
 * rest in memory and computes every answer from the request; the init configuration comes from
 * the data file backend/backend-data.json on the class path.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

public class BackendServer {

    /** Answer of a handler that is not code 0. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: path without leading slashes, parameters from query and body, the caller's headers. */
    public static class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, String> headers;

        Req(String method, String path, Map<String, String> params, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
        }

        String get(String key) {
            return params.get(key);
        }

        String need(String key) {
            String v = params.get(key);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail(101, "缺少参数 " + key);
            }
            return v.trim();
        }

        int intOr(String key, int def) {
            try {
                return Integer.parseInt(params.get(key).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    interface Handler {
        Object handle(Req req);
    }

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final JsonObject config;
    final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<Req> requests = Collections.synchronizedList(new ArrayList<Req>());
    private HttpServer http;

    /** base: this server's own URL, put in place of "{base}" in the data file (image, page and apk links). */
    BackendServer(String base) {
        config = JsonParser.parseString(resource("backend-data.json").replace("{base}", base)).getAsJsonObject();
        store = new Store(config, new Random());
        Routes.register(this);
    }

    /** A file shipped under backend/ on the class path, or null. */
    static String resource(String name) {
        InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("backend/" + name);
        if (in == null) {
            return null;
        }
        try (InputStream stream = in) {
            return new String(readAll(stream), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    void route(String path, Handler handler) {
        routes.put(normalize(path), handler);
    }

    /** "/data/video/" and "data/video" name the same route. */
    static String normalize(String path) {
        String p = path.trim().replaceAll("/{2,}", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.trim();
    }

    /** Starts on loopback; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer("http://" + http.getAddress().getAddress().getHostAddress()
                + ":" + http.getAddress().getPort());
        server.http = http;
        http.createContext("/", server::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port, for the base URL and the url_name hosts alike. */
    public String getUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + getPort();
    }

    /**
     * Points the app at this server: the settings ApiService reads for its base URL and for the
     * video, crash and game hosts (tkd.api.base, tkd.api.video, tkd.api.crash, tkd.api.dy_game).
     */
    public BackendServer useForApp() {
        for (String key : new String[]{"tkd.api.base", "tkd.api.video", "tkd.api.crash", "tkd.api.dy_game"}) {
            System.setProperty(key, getUrl() + "/");
        }
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** Every request seen so far, oldest first. */
    public List<Req> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Requests seen for one path (as written in ApiInterface). */
    public List<Req> getRequests(String path) {
        List<Req> out = new ArrayList<>();
        for (Req r : getRequests()) {
            if (r.path.equals(normalize(path))) {
                out.add(r);
            }
        }
        return out;
    }

    /** In-memory state: users, tokens, captchas, orders... */
    public Store getStore() {
        return store;
    }

    private void serve(HttpExchange ex) throws IOException {
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(readAll(in), StandardCharsets.UTF_8);
        }
        // From the full request target, so a path starting with "//" is not read as a host.
        String target = ex.getRequestURI().toString();
        int q = target.indexOf('?');
        String path = normalize(URLDecoder.decode(q < 0 ? target : target.substring(0, q), "UTF-8"));
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        parseBody(body, params);
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        Req req = new Req(ex.getRequestMethod(), path, params, headers);
        requests.add(req);

        Handler handler = routes.get(path);
        if (handler == null && Files.serve(ex, path)) {
            return;
        }
        JsonElement out;
        int status = 200;
        if (handler == null) {
            status = 404;
            out = envelope(404, "not found: " + path, null);
        } else {
            try {
                Object data;
                synchronized (store) {
                    data = handler.handle(req);
                }
                out = data instanceof Raw ? ((Raw) data).json : envelope(0, "success", data);
            } catch (Fail f) {
                out = envelope(f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                status = 500;
                out = envelope(500, String.valueOf(e), null);
            }
        }
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A reply that is not wrapped into {code, message, data, server_time}. */
    static class Raw {
        final JsonElement json;

        Raw(JsonElement json) {
            this.json = json;
        }
    }

    JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? null : gson.toJsonTree(data));
        o.addProperty("server_time", store.now() / 1000);
        return o;
    }

    /**
     * Bodies come as "k=v&k=v" (the callers' map string or hand-built "token=..."), as a JSON object,
     * or as a JSON string holding either.
     */
    static void parseBody(String body, Map<String, String> out) {
        String b = body == null ? "" : body.trim();
        if (b.isEmpty()) {
            return;
        }
        if (b.startsWith("\"")) {
            try {
                b = JsonParser.parseString(b).getAsString().trim();
            } catch (RuntimeException ignored) {
                // not a JSON string: read it as a form
            }
        }
        if (b.startsWith("{")) {
            try {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(b).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    out.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
                return;
            } catch (RuntimeException ignored) {
                // fall through to the form reading
            }
        }
        parseForm(b, out);
    }

    /** Values holding '%' are URL-decoded; others stay as sent (base64 keeps its '+'). */
    static void parseForm(String form, Map<String, String> out) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(k).trim(), v.contains("%") ? decode(v) : v);
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Runs the stand-in on the given port (default 0) until killed. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + server.getUrl());
    }
}
