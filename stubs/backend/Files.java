/*
 * Stand-in backend (see BackendServer): the plain files its data links to. Pages come from
 * backend/www/ on the class path; images are solid placeholder squares; an .apk is a fixed block
 * of bytes for the download jobs (nothing installs or decodes it).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

final class Files {
    static final int APK_SIZE = 64 * 1024;

    private Files() {
    }

    /** Answers a file path; false when the path is no file. */
    static boolean serve(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        String type;
        String page = BackendServer.resource("www/" + (path.endsWith(".html") ? path : path + ".html"));
        if (page != null) {
            bytes = page.getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (path.startsWith("files/") && path.endsWith(".png")) {
            BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            int rgb = new Color(0xFF, 0x1F, 0x1F).getRGB() ^ (path.hashCode() & 0x3F3F3F);
            for (int x = 0; x < 16; x++) {
                for (int y = 0; y < 16; y++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            bytes = png.toByteArray();
            type = "image/png";
        } else if (path.startsWith("files/") && path.endsWith(".apk")) {
            bytes = new byte[APK_SIZE];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (i * 31 + path.length());
            }
            type = "application/vnd.android.package-archive";
        } else {
            return false;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        return true;
    }
}
