/*
 * Catches any exception that no thread handles, logs its message and stack trace, and then ends
 * the process. It is a single shared instance: init must run once at startup to record the context
 * and device model, keep the previous default handler and install this object for every thread. A
 * separate helper packs crash details into string pairs and serializes them to JSON.
 */
package com.tortelix.all.utils;

import android.content.Context;
import android.util.Log;

import com.tortelix.all.GlobalManage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 自定义的Crash异常的处理类
 * 捕获Crash异常，收集日志信息
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";
    /**
     * Created when the class loads, so getInstance needs no locking and always returns this one
     * object.
     */
    private static CrashHandler INSTANCE = new CrashHandler();          //CrashHandler实例
    private Thread.UncaughtExceptionHandler mDefaultHandler;            //系统默认的UncaughtException处理类
    private Context mContext;                                           //程序的Context对象
    private String deviceName;

    /**
     * 保证只有一个CrashHandler实例
     */
    private CrashHandler() {
    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // Call this only once: a second call would record this handler itself as the previous
        // default.
        mContext = context;
        deviceName = DeviceUtils.getDeviceModel();
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();      //获取系统默认的UncaughtException处理器
        Thread.setDefaultUncaughtExceptionHandler(this);                    //设置该CrashHandler为程序的默认处理器
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        LogUtils.e(TAG, ex.getMessage());
        ex.printStackTrace();
        // Exits with status 0 from whichever thread crashed, so the handler saved in init is never
        // reached from here.
        System.exit(0);
    }

    /**
     * The message and stack trace are joined by CRLF and URL-encoded as UTF-8, and the timestamp
     * is bracketed and in the local format; the map then goes to GsonUtils.toJson.
     */
    private void saveCrashContent(Throwable crash) {
        try {
            SimpleDateFormat sfTime = new SimpleDateFormat("[yyyy-MM-dd HH:mm:ss]", Locale.getDefault());
            Map<String, String> map = new HashMap<>();
            map.put("app", "err");
            map.put("devices", deviceName);
            map.put("log", URLEncoder.encode(crash.getMessage() + "\r\n" + Log.getStackTraceString(crash), "UTF-8"));
            map.put("time", sfTime.format(new Date()));
            map.put("appid", "com.ly.taokandian");
            map.put("appname", URLEncoder.encode("淘看点", "UTF-8"));
            map.put("version", DeviceUtils.getVersionName(GlobalManage.getInstance().getAppContext()));
            GsonUtils.toJson(map);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }
}
