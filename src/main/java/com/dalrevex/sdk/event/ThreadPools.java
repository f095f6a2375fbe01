package com.dalrevex.sdk.event;

import com.dalrevex.sdk.protoentity.InitResponseOuterClass;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The SDK's threads: an IO pool for network work and SDK requests, and a scheduled pool for the
 * slot requests (LoadAdRunnable) and the preload loop.
 */
public class ThreadPools {
    private static volatile ThreadPools instance;
    private final ExecutorService ioExecutor = Executors.newCachedThreadPool();
    private final ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(2);

    public static ThreadPools getInstance() {
        if (instance == null) {
            synchronized (ThreadPools.class) {
                if (instance == null) instance = new ThreadPools();
            }
        }
        return instance;
    }

    public ExecutorService getIoExecutor() {
        return ioExecutor;
    }

    public ScheduledExecutorService getScheduledExecutor() {
        return scheduledExecutor;
    }

    /**
     * True when the platform's SDK must be called on the main thread for this ad type: the GDT
     * and Baidu SDKs build their views and ad objects on the UI thread, and so does every
     * network for splash and banner ads (they attach a view).
     */
    public boolean isAdTypeSupported(String platform, InitResponseOuterClass.AdType.Type type) {
        if (type == InitResponseOuterClass.AdType.Type.OPEN_SCREEN || type == InitResponseOuterClass.AdType.Type.BANNER) return true;
        return platform != null && (platform.startsWith("gdt") || platform.startsWith("baidu"));
    }
}
