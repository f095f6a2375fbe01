// Stand-in for the SSP of the com.tortelix.ad SDK (https://api.adserver.example/ssp): a loopback HTTP server.
// POST /ssp takes the SDK's JSON ad request (AdRequester) and answers the JSON AdJsonParser reads, built from the
// request (app id, slot id, slot size) and the slot's ads in a data file (slot type and ad templates). Every URL in
// an answer points back here: images and icon (/img/WxH.png, solid PNGs of the size the slot type asks for), videos
// (/media/<ad_key>.mp4), landing pages (/landing/<ad_key>), APKs (/apk/<ad_key>.apk, with Range support: a minimal
// real APK of the ad's app_package, made once by Debian's aapt) and the tracking URLs (/track/<event>/<ad_key>), which
// are recorded: impression, click, video progress, download, install.
// Point the SDK at it with the system property tortelix.ssp.url = sspUrl().
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class SspServer {
    /** The report lists of an ad; each gets one tracking URL named after its event. */
    private static final List<String> EVENTS = Arrays.asList("impress", "click", "deeplink_click", "deeplink_fail",
            "deeplink_success", "deeplink_uninstall", "deeplink_install", "app_exists", "startdown", "downsucc",
            "startinstall", "installsucc", "appactive", "video_mute", "video_unmute", "video_close", "video_load",
            "video_play", "video_pause", "video_continue", "video_fullscreen", "video_unfullscreen", "video_complete",
            "video_interrupt", "video_pageclose", "video_skip", "video_form_submit", "video_error");

    private final HttpServer http;
    private final JSONObject slots;
    private final List<JSONObject> adRequests = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<String> tracks = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, byte[]> apks = new HashMap<>();

    /** Starts on loopback with the slots of the data file; port 0 picks a free port. */
    public SspServer(int port, Path data) throws Exception {
        slots = new JSONObject(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getJSONObject("slots");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String sspUrl() {
        return url() + "/ssp";
    }

    public void stop() {
        http.stop(0);
    }

    /** The ad requests received, in order. */
    public List<JSONObject> adRequests() {
        synchronized (adRequests) {
            return new ArrayList<>(adRequests);
        }
    }

    /** The tracking calls received, in order, as "event|ad_key". */
    public List<String> tracks() {
        synchronized (tracks) {
            return new ArrayList<>(tracks);
        }
    }

    private void handle(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String[] p = path.split("/");
        if (path.equals("/ssp")) {
            JSONObject request = new JSONObject(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            adRequests.add(request);
            send(exchange, 200, "application/json", answer(request).toString().getBytes(StandardCharsets.UTF_8));
        } else if (p.length == 4 && p[1].equals("track")) {
            tracks.add(p[2] + "|" + p[3]);
            send(exchange, 200, "text/plain", new byte[0]);
        } else if (p.length == 3 && p[1].equals("img") && p[2].matches("\\d+x\\d+\\.png")) {
            String[] size = p[2].replace(".png", "").split("x");
            send(exchange, 200, "image/png", png(Integer.parseInt(size[0]), Integer.parseInt(size[1])));
        } else if (p.length == 3 && p[1].equals("landing")) {
            JSONObject ad = findAd(p[2]);
            String title = ad == null ? "" : ad.optString("title");
            send(exchange, ad == null ? 404 : 200, "text/html; charset=utf-8",
                    ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        } else if (p.length == 3 && (p[1].equals("media") || p[1].equals("apk"))) {
            JSONObject ad = findAd(p[2].replaceAll("\\.(mp4|apk)$", ""));
            if (ad == null) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            byte[] file = p[1].equals("apk") ? apk(ad.optString("app_package")) : bytes(ad.optString("ad_key"), ad.optInt("video_size_bytes", 4096));
            sendRange(exchange, p[1].equals("apk") ? "application/vnd.android.package-archive" : "video/mp4", file);
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** The ads of the requested slot, their URLs and sizes made for this request. */
    private JSONObject answer(JSONObject request) throws Exception {
        JSONObject answer = new JSONObject();
        String requestId = request.optString("request_id");
        answer.put("request_id", requestId);
        answer.put("reuqi", requestId);
        answer.put("expiration_time", 1800);
        JSONObject slot = slots.optJSONObject(request.optString("adslot_id"));
        if (request.optString("app_id").isEmpty() || slot == null) {
            answer.put("error_code", request.optString("app_id").isEmpty() ? 40001 : 40002);
            answer.put("message", request.optString("app_id").isEmpty() ? "app_id missing" : "no ad for this slot");
            answer.put("total_num", 0);
            return answer;
        }
        String type = slot.getString("type");
        int width = request.optInt("adslot_width", 1080);
        int height = request.optInt("adslot_height", 1920);
        int[] image = imageSize(type, width, height);
        JSONArray ads = new JSONArray();
        JSONArray templates = slot.getJSONArray("ads");
        for (int i = 0; i < templates.length(); i++) {
            JSONObject template = templates.getJSONObject(i);
            String key = template.getString("ad_key");
            JSONObject ad = new JSONObject(template.toString());
            ad.remove("images");
            ad.remove("video_size_bytes");
            JSONArray images = new JSONArray();
            for (int n = 0; n < template.optInt("images", 1); n++) {
                images.put(url() + "/img/" + image[0] + "x" + image[1] + ".png");
            }
            ad.put("image_src", images);
            ad.put("icon_src", url() + "/img/128x128.png");
            ad.put("adslot_id", request.optString("adslot_id"));
            int interaction = template.optInt("interaction_type", 0);
            if (interaction == 2) {
                ad.put("click_url", url() + "/apk/" + key + ".apk");
            } else if (interaction == 1 || interaction == 3) {
                ad.put("click_url", url() + "/landing/" + key);
            }
            if (type.equals("video")) {
                ad.put("video_url", url() + "/media/" + key + ".mp4");
                JSONArray percentages = new JSONArray();
                for (int quarter = 1; quarter <= 3; quarter++) {
                    percentages.put(new JSONObject().put("second", template.optInt("video_duration") * quarter / 4)
                            .put("urls", new JSONArray().put(url() + "/track/video_" + (25 * quarter) + "/" + key)));
                }
                ad.put("report_video_play_percentage", percentages);
            }
            for (String event : EVENTS) {
                ad.put("report_" + event, new JSONArray().put(url() + "/track/" + event + "/" + key));
            }
            ads.put(ad);
        }
        answer.put("error_code", 0);
        answer.put("message", "ok");
        answer.put("total_num", ads.length());
        answer.put("ads", ads);
        return answer;
    }

    /** The creative size each slot type asks for, from the slot (screen) size in pixels. */
    private static int[] imageSize(String type, int width, int height) {
        switch (type) {
            case "banner":
                return new int[]{width, width * 100 / 640};
            case "interstitial":
                return new int[]{width * 2 / 3, width};
            case "splash":
                return new int[]{width, height};
            default:
                return new int[]{width, width * 9 / 16};
        }
    }

    private JSONObject findAd(String key) throws Exception {
        for (Iterator<String> it = slots.keys(); it.hasNext(); ) {
            JSONArray ads = slots.getJSONObject(it.next()).getJSONArray("ads");
            for (int i = 0; i < ads.length(); i++) {
                if (key.equals(ads.getJSONObject(i).optString("ad_key"))) return ads.getJSONObject(i);
            }
        }
        return null;
    }

    private static byte[] png(int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(new Color(0x3F, 0x7F, 0xBF));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** An APK holding only a manifest that names the package, as PackageManager.getPackageArchiveInfo reads it. */
    private synchronized byte[] apk(String packageName) throws Exception {
        if (apks.containsKey(packageName)) return apks.get(packageName);
        Path dir = Files.createTempDirectory("ssp-apk");
        Path manifest = Files.write(dir.resolve("AndroidManifest.xml"), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\"\n"
                + "    package=\"" + packageName + "\" />\n").getBytes(StandardCharsets.UTF_8));
        Process aapt = new ProcessBuilder("/usr/bin/aapt", "package", "-M", manifest.toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", dir.resolve("app.apk").toString()).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IOException("aapt failed for " + packageName);
        apks.put(packageName, Files.readAllBytes(dir.resolve("app.apk")));
        return apks.get(packageName);
    }

    /** A file of the given size whose content depends on its name, so a download can be checked byte for byte. */
    public static byte[] bytes(String name, int size) {
        byte[] data = new byte[size];
        int seed = name.hashCode();
        for (int i = 0; i < size; i++) {
            seed = seed * 1103515245 + 12345;
            data[i] = (byte) (seed >>> 16);
        }
        return data;
    }

    private static void sendRange(HttpExchange exchange, String type, byte[] file) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            String[] r = range.substring(6).split("-", -1);
            int start = Integer.parseInt(r[0]);
            int end = r[1].isEmpty() ? file.length - 1 : Math.min(Integer.parseInt(r[1]), file.length - 1);
            if (start < file.length) {
                exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + end + "/" + file.length);
                send(exchange, 206, type, Arrays.copyOfRange(file, start, end + 1));
                return;
            }
        }
        send(exchange, 200, type, file);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
