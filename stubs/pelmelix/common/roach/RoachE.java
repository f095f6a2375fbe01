// Stand-in for the package-renamed Tencent "roach" plugin runtime (pelmelix.common.roach), which is
// not served: only the members pelmelix.common.roach.action calls.
// Storage is the app's preferences file "roach"; tasks run on one background thread. encrypt and
// decrypt hand on to the platform's AES (javax.crypto) keyed by a digest of the given key: they are
// not the module's own scheme and decode nothing the project hides. There is no shark server or
// report server here: sendShark sends nothing and answers false, and the action data stay stored.
package pelmelix.common.roach;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import pelmelix.common.roach.nest.ISharkCallBackNest;
import pelmelix.wup.taf.jce.JceStruct;

public final class RoachE {
    private static final String TAG = "RoachE";
    private static final ExecutorService TASKS = Executors.newSingleThreadExecutor();

    private RoachE() {
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        return crypt(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        return crypt(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] crypt(int mode, byte[] data, byte[] key) {
        if (data == null || key == null) {
            return null;
        }
        try {
            byte[] k = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(k, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    public static void addTask(final Runnable runnable, final String name) {
        TASKS.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    Log.e(TAG, "task " + name + " failed", e);
                }
            }
        });
    }

    /** The running application (the host never hands the module a context). */
    public static Context getAppContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static SharedPreferences prefs() {
        Context context = getAppContext();
        return context == null ? null : context.getSharedPreferences("roach", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue) {
        SharedPreferences sp = prefs();
        return sp == null ? defaultValue : sp.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        SharedPreferences sp = prefs();
        return sp == null ? defaultValue : sp.getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        SharedPreferences sp = prefs();
        return sp == null ? defaultValue : sp.getString(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putInt(key, value).apply();
        }
    }

    public static void putLong(String key, long value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putLong(key, value).apply();
        }
    }

    public static void putString(String key, String value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    public static void remove(String key) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().remove(key).apply();
        }
    }

    public static synchronized String getGuid() {
        String guid = getString("guid", null);
        if (guid == null) {
            guid = UUID.randomUUID().toString().replace("-", "");
            putString("guid", guid);
        }
        return guid;
    }

    /** Counts one run of the action. */
    public static synchronized void saveActionData(int actionId) {
        putInt("action_count_" + actionId, getInt("action_count_" + actionId, 0) + 1);
    }

    public static void saveStringData(int actionId, String data) {
        putString("action_data_" + actionId, data);
    }

    /** No report server here: the stored action data are kept. */
    public static void actionDataReport() {
        Log.i(TAG, "action data report: no server, data kept");
    }

    public static boolean sendShark(int cmdId, JceStruct request, JceStruct response, int flag,
                                    ISharkCallBackNest callback, long timeout) {
        return false;
    }
}
