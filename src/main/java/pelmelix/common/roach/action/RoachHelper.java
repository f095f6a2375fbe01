package pelmelix.common.roach.action;

import android.content.Context;

import pelmelix.common.roach.RoachE;
import pelmelix.common.roach.nest.ISharkCallBackNest;
import pelmelix.wup.taf.jce.JceStruct;

/**
 * Static pass-through to RoachE, so actions reach crypto, task, storage, report and network calls
 * through one class.
 */
public class RoachHelper {
    public static final int ACTION_ID = 202;
    public static final int FLAG_NONE = 0;
    /**
     * FLAG_NONE and FLAG_DEFAULT share the value 0, so either one passes the same flag.
     */
    public static final int FLAG_DEFAULT = 0;
    public static final int MAX_RETRY = 8;

    public static byte[] decrypt(byte[] data, byte[] key) {
        return RoachE.decrypt(data, key);
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        return RoachE.encrypt(data, key);
    }

    public static void addTask(Runnable runnable, String name) {
        RoachE.addTask(runnable, name);
    }

    public static Context getAppContext() {
        return RoachE.getAppContext();
    }

    public static int getInt(String key, int defaultValue) {
        return RoachE.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return RoachE.getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return RoachE.getString(key, defaultValue);
    }

    public static String getGuid() {
        return RoachE.getGuid();
    }

    public static void putInt(String key, int value) {
        RoachE.putInt(key, value);
    }

    public static void putLong(String key, long value) {
        RoachE.putLong(key, value);
    }

    public static void putString(String key, String value) {
        RoachE.putString(key, value);
    }

    public static void reportActionData() {
        RoachE.actionDataReport();
    }

    public static void remove(String key) {
        RoachE.remove(key);
    }

    public static void saveActionData(int actionId) {
        RoachE.saveActionData(actionId);
    }

    public static void saveStringData(int actionId, String data) {
        RoachE.saveStringData(actionId, data);
    }

    /**
     * The callback is handed on as the ISharkCallBackNest that SharkCallback extends. The boolean
     * result is passed through unchanged from RoachE.
     */
    public static boolean sendShark(int cmdId, JceStruct request, JceStruct response, int flag, SharkCallback callback, long timeout) {
        return RoachE.sendShark(cmdId, request, response, flag, (ISharkCallBackNest) callback, timeout);
    }
}
