/*
 * Makes sure an OAID is cached in preferences under SP_OAID before calling back. On API 29 and
 * above, an empty cache triggers MiitHelper.getDeviceIds, and the callback runs once the reported
 * OAID has been saved. A cached value, or an older API level, calls back at once.
 */
package com.ly.taokandian.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public class OaidUtil {
    public static final String TAG = "OaidUtil";

    /**
     * Signals only that the caller may proceed. It carries no value, so the OAID has to be read
     * from SP_OAID.
     */
    public interface OAIDCallback {
        void onSucc();
    }

    public static void getOAID(final Context context, final OAIDCallback callback) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt>=29) {
            // Any exception in this block is swallowed, and in that case the callback is never
            // called.
            try {
                String oaid = SharedPreferencesUtil.getData(context, "SP_OAID", "").toString();
                if (TextUtils.isEmpty(oaid)) {
                    SharedPreferencesUtil.saveData(context, "SP_OAID", "");
                    LogUtils.i(TAG,"getOAID start");
                    // Only the OAID result is kept, while VAID and AAID reports are ignored. The
                    // callback runs only if getOAID is reported.
                    MiitHelper miitHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
                        @Override
                        public void getOAID(String s) {
                            SharedPreferencesUtil.saveData(context, "SP_OAID", s);
                            LogUtils.i(TAG,"oaid:"+s);
                            if (callback != null) {
                                callback.onSucc();
                            }

                        }
                        @Override
                        public void getVAID(String s) {

                        }
                        @Override
                        public void getAAID(String s) {
                        }
                    });
                    miitHelper.getDeviceIds(context);
                } else {
                    LogUtils.i(TAG,"oaid:"+oaid);
                    if (callback != null) {
                        callback.onSucc();
                    }
                }
            } catch (Exception e) {
                // 忽略异常
            }
        } else {
            if (callback != null) {
                callback.onSucc();
            }
        }
    }
}
