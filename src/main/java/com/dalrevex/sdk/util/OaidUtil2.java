/*
 * Makes sure an OAID is cached in Prefs under the key "SP_OAID" before it calls
 * OaidCallback.onComplete. On API level 29 and above an empty cache triggers an OaidFetcher
 * request, whose setOaid stores the value and then completes; a non-empty cache completes at once,
 * as does any lower API level.
 */
package com.dalrevex.sdk.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public class OaidUtil2 {
    public static void getOaid(Context context, final OaidCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                String SP_OAID = "SP_OAID";
                Object o = Prefs.get(context, SP_OAID, "");
                // Assumes Prefs returns a String here; any exception in this block ends the method
                // without calling onComplete.
                String oaid = ((String) o).toString();
                if (TextUtils.isEmpty(oaid)) {
                    // The key is written as empty, so any call before setOaid runs still sees an
                    // empty value and starts another fetch.
                    Prefs.put(context, SP_OAID, "");
                    Logger.info("OaidUtil", "getOAID start");
                    OaidFetcher fetcher = new OaidFetcher(new OaidFetcher.OaidListener() {

                        @Override
                        public void setOaid(String oaid) {
                            // This value may be a random UUID from OaidFetcher; since it is
                            // non-empty, later calls reuse it and do not fetch again.
                            Prefs.put(context, SP_OAID, oaid);
                            Logger.info("OaidUtil", "oaid:" + oaid);
                            if (callback != null) {
                                callback.onComplete();
                            }
                        }

                        @Override
                        public void setAaid(String aaid) {

                        }

                        @Override
                        public void setVaid(String vaid) {

                        }

                    });
                    fetcher.requestOaid(context);
                } else {
                    Logger.info("OaidUtil", "oaid:" + oaid);
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            } catch (Exception e) {
            }

        } else {
            if (callback != null) {
                callback.onComplete();
            }
        }
    }

    public interface OaidCallback {
        void onComplete();
    }
}
