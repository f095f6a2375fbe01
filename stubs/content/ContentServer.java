/*
 * Stand-in for the content server of com.tortelix.all (the video feed's content list and its
 * tracking calls): a plain HTTP server on loopback. POST content/list answers a page of the items in
 * the data file content/content-data.json on the class path, chosen by the request's
 * contentInfo.requestCount; GET img/<name> answers a plain solid image for the covers and author icons
 * the items name; GET track/... records each video or ad report the feed sends.
 * start(0).useForApp() sets the system property tortelix.all.api.base to it.
 */
package content;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class ContentServer {

    /** One tracking call: its kind (the path after track/, e.g. "video", "ad/show") and its query parameters. */
    public static class Report {
        public final String kind;
        public final Map<String, String> params;

        Report(String kind, Map<String, String> params) {
            this.kind = kind;
            this.params = params;
        }

        @Override
        public String toString() {
            return kind + params;
        }
    }

    private final HttpServer http;
    private final JsonArray items;
    private final int pageSize;
    private final List<JsonObject> requests = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();

    private ContentServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        JsonObject data = JsonParser.parseString(resource().replace("{base}", url())).getAsJsonObject();
        items = data.getAsJsonArray("items");
        pageSize = data.get("pageSize").getAsInt();
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on loopback; port 0 picks a free port. */
    public static ContentServer start(int port) throws IOException {
        return new ContentServer(port);
    }

    /** Points the content SDK's ApiService at this server. */
    public ContentServer useForApp() {
        System.setProperty("tortelix.all.api.base", url() + "/");
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The content-list request bodies, in arrival order. */
    public synchronized List<JsonObject> requests() {
        return new ArrayList<>(requests);
    }

    /** The tracking calls of one kind ("video", "ad/show", "ad/click", "ad/conv"), in arrival order. */
    public synchronized List<Report> reports(String kind) {
        List<Report> out = new ArrayList<>();
        for (Report r : reports) {
            if (r.kind.equals(kind)) {
                out.add(r);
            }
        }
        return out;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        JsonObject answer = new JsonObject();
        int code = 200;
        try {
            if (path.equals("content/list") && "POST".equals(exchange.getRequestMethod())) {
                answer = contentList(JsonParser.parseString(body(exchange)).getAsJsonObject());
            } else if (path.matches("img/[\\w.]+")) {
                image(exchange, path.startsWith("img/author"));
                return;
            } else if (path.startsWith("track/")) {
                Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
                synchronized (this) {
                    reports.add(new Report(path.substring("track/".length()), params));
                }
                answer.addProperty("result", 1);
            } else {
                code = 404;
                answer.addProperty("result", 0);
                answer.addProperty("errorMsg", "no such path " + path);
            }
        } catch (RuntimeException e) {
            code = 400;
            answer = new JsonObject();
            answer.addProperty("result", 0);
            answer.addProperty("errorMsg", "bad request: " + e.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A plain solid JPEG for the covers the items name (img/<name>); author icons in another colour. */
    private static void image(HttpExchange exchange, boolean author) throws IOException {
        BufferedImage image = new BufferedImage(author ? 64 : 360, author ? 64 : 640, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(author ? new Color(0xE0, 0x9F, 0x3E) : new Color(0x2E, 0x5E, 0x8E));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", bytes);
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    /**
     * Page n of the items (pageSize each, wrapping round the list) for requestCount n; the slot's posId is copied into
     * each item. A request without an app id or content info gets result 0.
     */
    private synchronized JsonObject contentList(JsonObject request) {
        requests.add(request);
        JsonObject answer = new JsonObject();
        JsonObject appInfo = request.getAsJsonObject("appInfo");
        JsonObject contentInfo = request.getAsJsonObject("contentInfo");
        if (appInfo == null || !appInfo.has("appId") || appInfo.get("appId").getAsString().isEmpty()
                || contentInfo == null) {
            answer.addProperty("result", 0);
            answer.addProperty("errorMsg", "missing appInfo.appId or contentInfo");
            return answer;
        }
        int requestCount = contentInfo.get("requestCount").getAsInt();
        long posId = request.getAsJsonArray("impInfo").get(0).getAsJsonObject().get("posId").getAsLong();
        JsonArray page = new JsonArray();
        for (int i = 0; i < pageSize; i++) {
            JsonObject item = items.get((requestCount * pageSize + i) % items.size()).getAsJsonObject().deepCopy();
            item.addProperty("posId", posId);
            page.add(item);
        }
        answer.addProperty("result", 1);
        answer.addProperty("llsid", requests.size());
        answer.add("impAdInfo", page);
        return answer;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) {
                params.put(decode(kv.substring(0, eq)), decode(kv.substring(eq + 1)));
            }
        }
        return params;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return readAll(in);
        }
    }

    private static String resource() throws IOException {
        try (InputStream in = ContentServer.class.getClassLoader().getResourceAsStream("content/content-data.json")) {
            if (in == null) {
                throw new IOException("content/content-data.json not on the class path");
            }
            return readAll(in);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
