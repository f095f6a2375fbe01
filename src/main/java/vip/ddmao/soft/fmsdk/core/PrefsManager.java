/*
 * Stores and reads key-value data in named Android SharedPreferences files through one shared
 * PrefsManager object. Every method takes a Context and a file name and opens that file in private
 * mode on each call, so no preferences handle is kept between calls. Writes go through an editor
 * and apply(), which updates the in-memory copy at once and writes to disk in the background.
 * Reads return "", 0, 0L or false when the key is absent, so callers use hasKey to tell a missing
 * key from a stored default.
 */
package vip.ddmao.soft.fmsdk.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PrefsManager {

    /**
     * Holds the single instance, created on the first getInstance call.
     */
    private static PrefsManager instance = null;

    /**
     * The outer check skips the lock once the instance exists; the inner check stops a second
     * instance when two threads pass the outer check together.
     */
    public static PrefsManager getInstance() {
        if (instance == null) {
            synchronized (PrefsManager.class) {
                if (instance == null) {
                    instance = new PrefsManager();
                }
            }
        }
        return instance;
    }


    // 以Key-Value形式保存数据
    public void putString(final Context context, final String fileName, final String key, final String value) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply() does not report a failed disk write, but a later read in the same process
        // already sees the new value.
        editor.apply();
    }

    // 以Key-Value形式保存数据
    public void putInt(final Context context, final String fileName, final String key, final int value) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    // 以Key-Value形式保存数据
    public void putLong(final Context context, final String fileName, final String key, final long value) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    // 清除所有缓存数据
    public void clearAll(final Context context, final String fileName) {
        SharedPreferences preferences =
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            // Clearing removes every key in this one file only; other preference files are
            // untouched.
            editor.clear();
            editor.apply();
        }
    }

    // 判断是否存在key
    public boolean hasKey(final Context context, final String fileName, final String key) {
        SharedPreferences preferences =
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (preferences != null) {
            if (preferences.contains(key)) {
                return true;
            }
        }
        return false;
    }

    // 删除指定key
    public void removeKey(final Context context, final String fileName, final String key) {
        SharedPreferences preferences =
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (preferences != null) {
            // When the key is absent, no editor is created and nothing is written.
            if (preferences.contains(key)) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.remove(key);
                editor.apply();
            }
        }
    }

    // get string
    public String getString(final Context context, final String fileName, final String key) {
        SharedPreferences preferences =
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (preferences != null) {
            // getString throws ClassCastException if the key holds a value of another type, for
            // example one stored with putInt.
            if (preferences.contains(key)) {
                return preferences.getString(key, "");
            }
        }
        return "";
    }

    // get int
    public int getInt(final Context context, final String fileName, final String key) {
        SharedPreferences preferences =
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (preferences != null) {
            if (preferences.contains(key)) {
                // A stored 0 and a missing key both give 0 here.
                return preferences.getInt(key, 0);
            }
        }
        return 0;
    }

    // get long
    public long getLong(final Context context, final String fileName, final String key) {
        SharedPreferences preferences =
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (preferences != null) {
            if (preferences.contains(key)) {
                // As with getInt, a stored 0L looks the same as an absent key.
                return preferences.getLong(key, 0L);
            }
        }
        return 0L;
    }

    // 以Key-Value形式保存数据
    public void putBoolean(final Context context, final String fileName, final String key, final boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    // 获取布尔值
    public boolean getBoolean(final Context context, final String fileName, final String key) {
        SharedPreferences preferences =
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (preferences != null) {
            if (preferences.contains(key)) {
                // Returns false both for a stored false and for a missing key.
                return preferences.getBoolean(key, false);
            }
        }
        return false;
    }

    // 添加的数据有多少个
    public int getCount(final Context context, final String fileName) {
        SharedPreferences preferences =
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (preferences != null) {
            // Counts every key in the file, whatever its value type; two strings and one int give
            // 3.
            final int count = preferences.getAll().size();
            return count;
        }
        return 0;
    }

    // 获取所有key
    public List<String> getKeys(final Context context, final String fileName) {
        SharedPreferences preferences =
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (preferences != null) {
            Set<String> keysSet = preferences.getAll().keySet();
            // Copying into a new ArrayList means edits to the returned list do not change the
            // stored preferences.
            List<String> keyList = new ArrayList<>(keysSet);
            return keyList;
        }
        // Callers should allow for null here, unlike the empty results of the other getters.
        return null;
    }
}
