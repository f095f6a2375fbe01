/*
 * Collects device, telephony, Wi-Fi, display-independent app and network facts as strings, each
 * method reading Build fields or system services on demand and falling back to fixed placeholder
 * values when a permission is missing or a call throws. Permission checks go through
 * hasPermission, which asks the package manager about this app's own package. The Wi-Fi helpers
 * share one shape: getScanResults3 filters the scan list, and getBssids, getSsids, getLevels and
 * getConnectedFlags each turn a list into a comma-separated string, so given the same list their
 * entries line up position by position. generateFingerPrint hashes IMEI, Build fields, Android ID
 * and MAC into an upper-case MD5 hex string and stores it under "FINGER_PRINT" in default shared
 * preferences, where getFingerPrint looks first before generating a new one.
 */
package com.tortelix.ad.util;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class DeviceInfo {

    public static String getBrand() {
        String s = Build.BRAND;
        return s;
    }

    public static String getModel() {
        String s = Build.MODEL;
        return s;
    }

    public static String getRelease() {
        String s = Build.VERSION.RELEASE;
        // Logs through LogUtils2 with the fixed tag "Tag" on every call.
        LogUtils2.logInfo("Tag", "release====" + s);
        return s;
    }

    public static String getSerial() {
        String s = null;
        try {
            s = Build.SERIAL;
        } catch (Exception e) {
        }

        // A null or empty serial, including one left null by an exception, becomes the placeholder
        // "99999999", so this method does not return null or an empty string.
        return TextUtils.isEmpty(s) ? "99999999" : s;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Three different fallbacks reach the caller: null if the permission check itself throws, "0"
     * if READ_PHONE_STATE is not granted, and "" on SDK 29 and up or when the telephony lookup
     * throws.
     */
    public static String getImei(Context context) {
        boolean granted;
        try {
            granted = hasPermission(context, Manifest.permission.READ_PHONE_STATE);
        } catch (Exception e) {
            return null;
        }
        if (!granted) {
            return "0";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String gsmImei;
            // From SDK 29 no query is made and the result is "". Below 21 getDeviceId is used. In
            // between, getImei is looked up by reflection, and a missing method or failed invoke
            // lands in the catch and yields "".
            if (Build.VERSION.SDK_INT >= 29) {
                gsmImei = "";
            } else if (Build.VERSION.SDK_INT < 21) {
                gsmImei = tm.getDeviceId();
            } else {
                Class<?> classTelephonyManager = tm.getClass();
                Method methodGetImei = classTelephonyManager.getMethod("getImei");
                gsmImei = (String) methodGetImei.invoke(tm);
            }
            return gsmImei;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getImsi(Context mContext) {
        TelephonyManager tm = (TelephonyManager) mContext
                .getSystemService(Context.TELEPHONY_SERVICE);
        // The result is padded with '0' up to 15 characters: without the permission, or with a
        // null subscriber ID, it is "000000000000000". A longer ID is kept whole. On an exception,
        // fifteen zeros are appended to whatever was already built.
        StringBuilder imsi = new StringBuilder();
        try {
            if (hasPermission(mContext, Manifest.permission.READ_PHONE_STATE)) {
                imsi.append(tm.getSubscriberId() == null ? "" : tm.getSubscriberId());
            }
            while (imsi.length() < 15) {
                imsi.append("0");
            }
        } catch (Exception e) {
            e.printStackTrace();
            imsi.append("000000000000000");
        }
        return imsi.toString();
    }

    /**
     * 统一获取MAC地址
     */
    public static String getMacAddress3(Context context) {
        // Below SDK 23 the address comes straight from the Wi-Fi connection info. From 23 the
        // network interface "eth1" is tried first, then "wlan0", and "02:00:00:00:00:02" is
        // returned when neither exists, it has no hardware address, or a SocketException occurs.
        if (android.os.Build.VERSION.SDK_INT < 23) {
            return ((WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE)).getConnectionInfo()
                    .getMacAddress();
        } else {
            StringBuilder buf = new StringBuilder();
            try {
                NetworkInterface nif = NetworkInterface.getByName("eth1");
                if (nif == null) {
                    nif = NetworkInterface.getByName("wlan0");
                }
                if (nif == null) {
                    return "02:00:00:00:00:02";
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "02:00:00:00:00:02";
                }
                for (byte b : macBytes) {
                    // Each byte is written as two upper-case hex digits plus a colon, and the
                    // trailing colon is removed afterwards; for example bytes 0x0A, 0xFF give
                    // "0A:FF:" and then "0A:FF".
                    buf.append(String.format("%02X:", b));
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                return buf.toString();
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
        // Reached only after a SocketException on SDK 23 and up.
        return "02:00:00:00:00:02";
    }

    /**
     * 获取APP版本号
     *
     * @param context Context
     * @return String
     */
    public static String getAppVersion(Context context) {
        // Stays "" when the package lookup throws.
        String version = "";
        try {
            PackageInfo pinfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            version = pinfo.versionName;
        } catch (Exception e) {
            // 获取APP版本号失败
        }
        return version;
    }

    /**
     * Returns null when ACCESS_COARSE_LOCATION is not granted; otherwise a new list, empty if the
     * scan gave nothing. Entries with an empty SSID are dropped, and entries are deduplicated on
     * SSID plus a space plus capabilities, keeping the first in scan order: two "Home" access
     * points with the same capabilities but different BSSIDs leave only the first.
     */
    public static List<ScanResult> getScanResults3(Context context) {
        List<ScanResult> result = null;
        if (hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            WifiManager wm = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            result = wm.getScanResults();
            List<ScanResult> result2 = new ArrayList<ScanResult>();
            if (result != null && result.size() > 0) {
                // Only the keys of this map are checked; the stored index plays no part in the
                // result.
                HashMap<String, Integer> set = new HashMap<String, Integer>();
                for (int i = 0; i < result.size(); i++) {
                    ScanResult sr = result.get(i);
                    // 有的热点不存在SSID
                    if (sr.SSID.isEmpty()) {
                        continue;
                    }
                    String key = sr.SSID + " " + sr.capabilities;
                    if (!set.containsKey(key)) {
                        set.put(key, i);
                        result2.add(sr);
                    }
                }
            }
            // Replaces even a null scan result with the new list, so callers get null only on the
            // missing-permission path.
            result = result2;
        }
        return result;
    }

    /**
     * 读取缓存在SharedPreferences中的设备唯一标识
     *
     * @param context Context
     * @return String
     */
    private static String getCachedFingerPrint(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // null when no fingerprint has been stored yet.
        String returnVal = prefs.getString("FINGER_PRINT", null);
        return returnVal;
    }

    /**
     * BSSID(逗号分隔)
     *
     * @param list List<ScanResult>
     * @return String
     */
    public static String getBssids(List<ScanResult> list) {
        // An empty string stands for both a null and an empty list.
        if (list == null || list.size() == 0) {
            return "";
        }
        String bssids = "";
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).BSSID);
            if (i < list.size() - 1) {
                sb.append(",");
            }
        }
        bssids = sb.toString();
        if (!TextUtils.isEmpty(bssids)) {
            // BSSIDs alone are upper-cased, using the default locale; getSsids and getLevels keep
            // their values as reported.
            bssids = bssids.toUpperCase(Locale.getDefault());
        }
        return bssids;
    }

    /**
     * SSID(逗号分隔)
     *
     * @param list List<ScanResult>
     * @return String
     */
    public static String getSsids(List<ScanResult> list) {
        if (list == null || list.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).SSID);
            if (i < list.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * 获取缓存的finger print，如果没有缓存则重新生成
     *
     * @return finger print
     */
    public static String getFingerPrint(Context context) {
        String fingerPrint = getCachedFingerPrint(context);
        // 如果从SharedPreferences获取的唯一标识为空，则再次生成
        if (TextUtils.isEmpty(fingerPrint)) {
            fingerPrint = generateFingerPrint(context);
        }

        return fingerPrint;
    }

    /**
     * RSSI(逗号分隔)
     *
     * @param list List<ScanResult>
     * @return String
     */
    public static String getLevels(List<ScanResult> list) {
        if (list == null || list.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).level);
            if (i < list.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * User Agent
     *
     * @param mContext Context
     * @return String
     */
    public static String getUserAgent(Context mContext) {
        try {
            // Below SDK 19 a WebView is created just to read its user agent string; from 19 the
            // static default is read without a view. Any exception gives null.
            if (Build.VERSION.SDK_INT < 19) {
                WebView webView = new WebView(mContext);
                return webView.getSettings().getUserAgentString();
            } else {
                return WebSettings.getDefaultUserAgent(mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.System.getString(context.getContentResolver(),
                Settings.System.ANDROID_ID);
    }

    /**
     * 是否与BSSID相同一致(逗号分隔,相同为1，不相同为0,没有获取ssid lvel时,为空)
     *
     * @param context Context
     * @param list    List<ScanResult>
     * @return String
     */
    public static String getConnectedFlags(Context context,
                                           List<ScanResult> list) {
        // Each list entry gives "1" when its BSSID equals the currently connected BSSID ignoring
        // case, else "0"; with three entries and the second connected the result is "0,1,0". With
        // no connected BSSID every flag is "0".
        if (list == null || list.size() == 0) {
            return "";
        }
        List<ScanResult> detaillist = list;
        String bssid = ((WifiManager) context
                .getSystemService(Context.WIFI_SERVICE)).getConnectionInfo()
                .getBSSID();
        StringBuilder flags = new StringBuilder();
        for (int i = 0; i < detaillist.size(); i++) {
            String ssid = detaillist.get(i).BSSID;
            if (!TextUtils.isEmpty(bssid)
                    && TextUtils.equals(bssid.toLowerCase(Locale.getDefault()), ssid.toLowerCase(Locale.getDefault()))) {
                flags.append("1");
            } else {
                flags.append("0");
            }
            if (i < detaillist.size() - 1) {
                flags.append(",");
            }
        }
        return flags.toString();
    }

    public static boolean isInstalled(Context context, String packageName) {
        boolean res = false;
        try {
            // The installer name itself is ignored; the package counts as installed when this call
            // does not throw IllegalArgumentException.
            context.getPackageManager().getInstallerPackageName(packageName);
            res = true;
        } catch (IllegalArgumentException e) {
            res = false;
        }
        return res;
    }

    public static String getCellId(Context context) {
        // Without ACCESS_COARSE_LOCATION, with no SIM, an unknown phone type, a null cell
        // location, or an exception, the result is "". GSM phones report the cell ID and CDMA
        // phones the base station ID.
        if (hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            try {
                TelephonyManager manager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                String cellId = null;
                if (TelephonyManager.SIM_STATE_ABSENT == manager.getSimState()) {
                    // none sim card
                    cellId = "";
                } else if (TelephonyManager.PHONE_TYPE_GSM == manager
                        .getPhoneType()) {
                    GsmCellLocation loc = (GsmCellLocation) manager
                            .getCellLocation();
                    if (null == loc) {
                        cellId = "";
                    } else {
                        cellId = String.valueOf(loc.getCid());
                    }
                } else if (TelephonyManager.PHONE_TYPE_CDMA == manager
                        .getPhoneType()) {
                    CdmaCellLocation loc = (CdmaCellLocation) manager
                            .getCellLocation();
                    if (null == loc) {
                        cellId = "";
                    } else {
                        cellId = String.valueOf(loc.getBaseStationId());
                    }
                } else {
                    cellId = "";
                }
                return cellId;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 检测权限,返回true:已经获取权限，返回false，没有权限
     *
     * @param context Context
     * @param permiss String
     * @return boolean
     */
    public static boolean hasPermission(Context context, String permiss) {
        // Checks the grant state for this app's own package name.
        if (context.getPackageManager().checkPermission(permiss,
                context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 生成设备指纹信息
     *
     * @param context Context
     * @return String
     */
    public static String generateFingerPrint(Context context) {
        // The IMEI may be null, "0" or ""; string concatenation below turns null into the text
        // "null", which then becomes part of the hashed input.
        String imei = getImei(context);

        StringBuilder sb = new StringBuilder();
        sb.append(android.os.Build.ID);
        sb.append(android.os.Build.DISPLAY);
        sb.append(android.os.Build.PRODUCT);
        sb.append(android.os.Build.DEVICE);
        sb.append(android.os.Build.BOARD);
        sb.append(android.os.Build.CPU_ABI);
        sb.append(android.os.Build.MANUFACTURER);
        sb.append(android.os.Build.BRAND);
        sb.append(android.os.Build.MODEL);
        sb.append(android.os.Build.BOOTLOADER);
        sb.append(android.os.Build.HARDWARE);
        sb.append(android.os.Build.SERIAL);
        sb.append(android.os.Build.TYPE);
        sb.append(android.os.Build.TAGS);
        sb.append(android.os.Build.FINGERPRINT);
        sb.append(android.os.Build.HOST);
        sb.append(android.os.Build.USER);

        // The inputs are joined with no separator in a fixed order, IMEI then Build fields then
        // Android ID then MAC, so changing any input or the order changes the hash.
        String fingerPrint = imei + sb.toString() + getAndroidId(context) + getMacAddress3(context);

        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        md5.update(fingerPrint.getBytes(), 0, fingerPrint.length());
        byte[] mdBytes = md5.digest();

        // Each digest byte is masked to 0-255 and padded to two hex digits, so 0x0A gives "0a"
        // rather than "a"; the 16 MD5 bytes give 32 characters.
        StringBuilder hexString = new StringBuilder();
        for (byte b : mdBytes) {
            int value = (0x000000FF & b);
            String hex = Integer.toHexString(value);
            if (hex.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hex);
        }
        String value = hexString.toString().toUpperCase();

        // 把值保存到SharedPreferences
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("FINGER_PRINT", value);
        // commit writes synchronously, so a getFingerPrint call right after this finds the stored
        // value.
        ed.commit();

        return value;
    }
}
