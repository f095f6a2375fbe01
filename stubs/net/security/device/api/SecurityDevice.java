// Stand-in for the Aliyun device-security SDK (net.security.device.api), which is not served: only
// the members the project calls.
// init answers on a background thread with the result code (10000 success, 10001 missing app key);
// getSession then gives a session token made once for the process, or code 10002 before init.
package net.security.device.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

public class SecurityDevice {
    public static final int CODE_SUCCESS = 10000;
    public static final int CODE_PARAMS_ERROR = 10001;
    public static final int CODE_NOT_INIT = 10002;
    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private volatile String session;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(final Context context, final String appKey, final SecurityInitListener listener) {
        new Thread("SecurityDevice-init") {
            @Override
            public void run() {
                int result;
                if (context == null || TextUtils.isEmpty(appKey)) {
                    result = CODE_PARAMS_ERROR;
                } else {
                    synchronized (SecurityDevice.this) {
                        if (session == null) {
                            session = UUID.randomUUID().toString().replace("-", "");
                        }
                    }
                    result = CODE_SUCCESS;
                }
                if (listener != null) {
                    listener.onInitFinish(result);
                }
            }
        }.start();
    }

    public SecuritySession getSession() {
        String s = session;
        return s == null ? new SecuritySession(CODE_NOT_INIT, null) : new SecuritySession(CODE_SUCCESS, s);
    }
}
