/*
 * Sets up and feeds the statistics pipeline. start2 stores the bundle id and channel in static
 * fields, starts an EventQueueThread, reads device and network details, queues a type-3 message,
 * starts a heartbeat thread and logs a startup event. Each event call wraps an id in an
 * EventRecord inside a type-1 Message2 and enqueues it on the shared EventQueue. It then restarts
 * the worker if it has ended and wakes it through a single-thread executor. The static location
 * fields are filled later by a location callback and read by EventUploader when it builds
 * payloads.
 */
package com.ly.statistics.agent;

import android.content.Context;

import com.ly.statistics.event.EventQueue;
import com.ly.statistics.event.EventRecord;
import com.ly.statistics.event.Message2;
import com.ly.statistics.util.AppInfo;
import com.ly.statistics.util.DeviceInfo;
import com.ly.statistics.util.LocationUtils2;
import com.ly.statistics.util.Logger;
import com.ly.statistics.util.NetworkUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StatisticsAgent {

    private final static String logTag = StatisticsAgent.class.getSimpleName();

    public static String bundleId;
    public static String channel;
    public static String longitude = "";
    public static String latitude = "";

    private Context context;
    private EventQueueThread worker;
    /**
     * Runs every notify on one background thread, so callers never block waiting for the worker's
     * monitor.
     */
    private final ExecutorService notifier = Executors.newSingleThreadExecutor();
    public StatisticsAgent(){

    }

    /**
     * Must run before onEvent2 or onEventWithValue, which use worker and context. The type-3
     * message is queued ahead of the startup event and has no notify of its own; the notify sent
     * for the startup event wakes the worker for both.
     */
    public void start2(Context context_, String bundleId_, String channel_) {
        bundleId = bundleId_;
        channel = channel_;

        context = context_;
        worker = new EventQueueThread(context_);

        worker.start();

        loadDeviceInfo(context_);
        EventQueue.getInstance().enqueue(new Message2(3));
        startHeartbeat();
        onEvent2("startup");
    }

    private String appVerion, deviceName, deviceBrand, osVersion, simSerial, androidId, macAddress, networkType, operatorName, ip;

    private void loadDeviceInfo(Context ctx) {
        appVerion = AppInfo.getAppVersion();
        deviceName = DeviceInfo.getDeviceName();
        deviceBrand = DeviceInfo.getDeviceBrand();
        osVersion = DeviceInfo.getOsVersion();
        simSerial = DeviceInfo.getSimSerial();
        androidId = DeviceInfo.getAndroidId();
        macAddress = DeviceInfo.getMacAddress();
        networkType = "" + NetworkUtils.getNetworkType();
        operatorName = NetworkUtils.getNetworkOperatorName();
        ip = NetworkUtils.getIpAddress(true);

        // The location arrives asynchronously, so until onLocation runs, longitude and latitude
        // stay empty strings in any payload built earlier.
        LocationUtils2.requestLocation(ctx, new LocationUtils2.LocationListener() {
            @Override
            public void onLocation(String long_, String lat_) {
                longitude = long_;
                latitude = lat_;
            }
        });
    }

    private boolean stopped;

    // Queues an upload request every 3 seconds while the flag is set
    private void startHeartbeat(){
        stopped = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop runs while stopped is true, and stopHeartbeat sets it false.
                while (stopped) {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Each pass sleeps first, so the first heartbeat upload request comes 3
                    // seconds after start; an interrupted sleep still enqueues.
                    EventQueue.getInstance().enqueue(new Message2(2));
                    notifyWorker();
                }
            }
        }).start();
    }

    private void stopHeartbeat(){
        stopped = false;

    }

    public void onEvent2(String id) {
        Logger.debug(logTag, "onEvent(" + id + ") " + worker.getState() + " " + worker.isAlive());
        // The value -1 means no value, and buildPayload leaves var1 out for it.
        onEventWithValue(id, -1);
    }

    public void onEventWithValue(String id, long length) {
        Logger.debug(logTag, "onEvent(" + id + ") " + worker.getState() + " " + worker.isAlive());
        Message2 msg = new Message2();
        msg.setType(1);

        EventRecord er = new EventRecord(id);
        // The length travels in the record's row id, which insertEvent passes as the third insert
        // argument.
        er.setRowId(length);
        msg.setValue(er);

        EventQueue.getInstance().enqueue(msg);

        // If the worker thread has ended, a new one on the saved context takes over, so queued
        // messages are still processed.
        if (worker == null || !worker.isAlive()){
            worker = new EventQueueThread(context);
            worker.start();
        }
        notifyWorker();
    }

    /**
     * notify requires holding the worker's monitor. The worker holds that monitor except while
     * waiting, so the notify runs on a background thread that waits until the worker has drained
     * the queue and returned to wait.
     */
    private void notifyWorker(){
        // Captures the current worker so the notify reaches that thread even if worker is replaced
        // before the task runs.
        final EventQueueThread target = worker;
        notifier.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (target) {
                    try {
                        target.notify();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void logout(){
        onEvent2("logout");
        worker.setStopped(true);
        // The heartbeat loop exits only after its current sleep, so it still enqueues one last
        // upload request.
        stopHeartbeat();
    }

}
