package com.dalrevex.sdk.util;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A small disk cache: one directory per name under the app's cache directory, one file per key
 * (the cool-down records of failed keys are kept in "CACHE_DISK_FAIL_KEY").
 */
public class ByteSink {
    private static final Map<String, ByteSink> instances = new HashMap<>();
    private static File baseDir;
    private final File dir;

    /** Set once by InitModel; the caches live in its cache directory. */
    public static synchronized void init(Context context) {
        if (baseDir == null) baseDir = new File(context.getCacheDir(), "unionsdk");
    }

    public static synchronized ByteSink get(String name) {
        ByteSink sink = instances.get(name);
        if (sink == null) {
            sink = new ByteSink(new File(baseDir, name));
            instances.put(name, sink);
        }
        return sink;
    }

    public static ByteSink getDefault() {
        return get("ByteSink");
    }

    private ByteSink(File dir) {
        this.dir = dir;
    }

    public synchronized void write(String key, byte[] data) {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.valueOf(key.hashCode())))) {
            out.write(data);
        } catch (Exception e) {
            Logger.error("ByteSink", e);
        }
    }

    public synchronized byte[] read(String key) {
        File file = new File(dir, String.valueOf(key.hashCode()));
        if (!file.exists()) return null;
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
            return out.toByteArray();
        } catch (Exception e) {
            Logger.error("ByteSink", e);
            return null;
        }
    }

    public void put(String key, Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            write(key, bytes.toByteArray());
        } catch (Exception e) {
            Logger.error("ByteSink", e);
        }
    }

    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (Exception e) {
            Logger.error("ByteSink", e);
            return null;
        }
    }
}
