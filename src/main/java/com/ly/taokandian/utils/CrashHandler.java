/*
 * Process-wide handler for uncaught exceptions, held as an eagerly created singleton. init must be
 * called with a Context before it takes effect: it records the device name and the current default
 * handler, then installs this instance as the default. On an uncaught exception it logs the
 * message, enables Umeng's exception capture, prints the stack trace and exits the process.
 * saveCrashContent builds a map with app id, name, device, encoded log, time and version and
 * converts it to JSON.
 */
package com.ly.taokandian.utils;

import android.content.Context;
import android.util.Log;

import com.ly.taokandian.app.TaoApplication;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 异常捕获
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";
    private static CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;  // 系统默认的UncaughtException处理类
    private Context mContext;
    private String deviceName;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {

        mContext = context;
        deviceName = DeviceUtils.getDeviceName();
        // Reading the current default before replacing it keeps the earlier handler available in
        // mDefaultHandler.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);

    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        LogUtils.e(TAG, ex.getMessage());
        MobclickAgent.setCatchUncaughtExceptions(true);
        ex.printStackTrace();
        // Ends the whole process with exit status 0 once the trace is printed.
        System.exit(0);
    }

    private void saveCrashContent(Throwable ex) {
        String crashLog;
        try {
            // Timestamps are bracketed and formatted in the device's default locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("[yyyy-MM-dd HH:mm:ss]", Locale.getDefault());

            Map<String, String> map = new HashMap<>();
            map.put("app", "err");
            map.put("devices", deviceName);
            // Message and stack trace are joined with CRLF and URL-encoded as UTF-8 before being
            // stored under "log".
            crashLog = URLEncoder.encode(ex.getMessage() + "\r\n" + Log.getStackTraceString(ex), "UTF-8");
            map.put("log", crashLog);
            map.put("time", dateFormat.format(new Date()));
            map.put("appid", "com.ly.taokandian");
            String appname = URLEncoder.encode("淘看点", "UTF-8");
            map.put("appname", appname);
            map.put("version", DeviceUtils.getVersionName(TaoApplication.getInstance()));

            GsonUtils.toJson(map);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
