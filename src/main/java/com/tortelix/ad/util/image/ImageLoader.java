package com.tortelix.ad.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.text.TextUtils;
import android.widget.ImageView;

import com.tortelix.ad.util.LogUtils2;
import com.tortelix.ad.util.http.HttpsConnector;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads ad images into ImageViews off the main thread. The callback runs on the main thread with
 * the image's size in pixels, or (0, 0) when it could not be loaded.
 */
public class ImageLoader {

    public interface ImageCallback {
        void onCallBack(int width, int height);
    }

    private static ImageLoader instance;

    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * @param useCache keep the image in memory and reuse it for the same URL
     */
    public void load(final String url, final ImageView imageView, final boolean useCache, final ImageCallback callback) {
        if (TextUtils.isEmpty(url)) {
            deliver(imageView, null, callback);
            return;
        }
        Bitmap cached = useCache ? cache.get(url) : null;
        if (cached != null) {
            deliver(imageView, cached, callback);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    bitmap = download(url);
                } catch (Exception e) {
                    LogUtils2.logError("ImageLoader", url + ": " + e);
                }
                if (bitmap != null && useCache) {
                    cache.put(url, bitmap);
                }
                final Bitmap result = bitmap;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(imageView, result, callback);
                    }
                });
            }
        });
    }

    private static void deliver(ImageView imageView, Bitmap bitmap, ImageCallback callback) {
        if (bitmap != null && imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        if (callback != null) {
            callback.onCallBack(bitmap == null ? 0 : bitmap.getWidth(), bitmap == null ? 0 : bitmap.getHeight());
        }
    }

    private static Bitmap download(String url) throws Exception {
        HttpURLConnection connection = url.startsWith("https")
                ? (HttpURLConnection) HttpsConnector.openTrustedConnection(url)
                : (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != 200) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            byte[] data = bytes.toByteArray();
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } finally {
            connection.disconnect();
        }
    }
}
