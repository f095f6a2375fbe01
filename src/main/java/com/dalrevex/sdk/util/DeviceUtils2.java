/*
 * Collects device, network and Wi-Fi facts on Android and returns them as strings or SDK enum
 * values. Most getters cache their first result in static fields, so later calls reuse that value
 * for the life of the process. Those caches are shared by all callers and are not synchronized.
 * generateFingerPrint builds an MD5 identifier from the IMEI, Build fields, Android ID and MAC
 * address, stores it in the default SharedPreferences, and getFingerPrint reads it back. The Wi-Fi
 * helpers take the list from getScanResults2 and turn it into comma-joined strings whose positions
 * line up entry for entry.
 */
package com.dalrevex.sdk.util;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.dalrevex.sdk.protoentity.NetworkType;
import com.dalrevex.sdk.protoentity.DeviceType;
import com.dalrevex.sdk.protoentity.CarrierType;

import java.io.File;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DeviceUtils2 {

    /**
     * These four caches start as empty strings, so each getter uses a StringUtils.isEmpty check to
     * decide whether to query the system again.
     */
    private static String androidId = "";
    private static String imei = "";
    private static String imsi = "";
    private static String macAddress = "";

    private static String model;
    private static String brand;
    private static String serial;
    private static String fingerPrint;
    /**
     * networkType and operator are enum caches tested against null, so once set they are never
     * recomputed, even if the network or SIM changes.
     */
    private static NetworkType networkType;
    private static CarrierType operator;
    /**
     * Cached de-duplicated scan list from getScanResults2; once built, later calls return this
     * same instance.
     */
    private static List<ScanResult> scanResults;

    /**
     * Queries ANDROID_ID on the first call and caches the result; if the lookup returns an empty
     * value, the next call queries again.
     */
    public static String getAndroidId(Context context) {
        if (!StringUtils.isEmpty(androidId)) return androidId;
        androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Returns the versionName of the calling app's package, or "" if the lookup throws.
     */
    public static String getAppVersion(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Estimates the diagonal in inches as pixel diagonal divided by 160 times the logical density,
     * then splits the result at 8 inches. For example, 1080x1920 at density 3.0 gives
     * sqrt(4852800) ≈ 2202.9 px, and 2202.9 / 480 ≈ 4.59, so the result is PHONE. A 1600x2560
     * screen at density 2.0 gives about 3018.9 / 320 ≈ 9.43, so the result is TABLET.
     */
    public static DeviceType getDeviceType(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        double diagonalPixels = Math.sqrt(Math.pow(metrics.widthPixels, 2) + Math.pow(metrics.heightPixels, 2));
        double screenSize = diagonalPixels / (160 * metrics.density);
        if (screenSize < 8) {
            return DeviceType.PHONE;
        } else {
            return DeviceType.TABLET;
        }
    }

    public static String getBrand() {
        if (!StringUtils.isEmpty(brand)) return brand;
        brand = android.os.Build.BRAND;
        return brand;
    }

    //获取缓存的设备信息
    public static String getFingerPrint(Context context) {
        // Reads preferences on every call, so an identifier saved earlier by generateFingerPrint
        // survives process restarts, and a new hash is only computed while no value is stored.
        fingerPrint = readFingerPrint(context);
        if (TextUtils.isEmpty(fingerPrint)) {
            fingerPrint = generateFingerPrint(context);
        }
        return fingerPrint;
    }

    /**
     * Returns the GSM cell ID or the CDMA base station ID as a decimal string. It returns "" when
     * the location permission is missing, no SIM is present, the location is null, the phone type
     * is neither GSM nor CDMA, or any call throws.
     */
    public static String getCellId(Context context) {
        String cid = "";
        if (hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (TelephonyManager.SIM_STATE_ABSENT == tm.getSimState()) {
                    cid = "";
                } else {
                    if (TelephonyManager.PHONE_TYPE_GSM == tm.getPhoneType()) {
                        GsmCellLocation location = (GsmCellLocation) tm.getCellLocation();
                        if (location == null) {
                            cid = "";
                        } else {
                            cid = String.valueOf(location.getCid());
                        }
                    } else if (TelephonyManager.PHONE_TYPE_CDMA == tm.getPhoneType()) {
                        CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) tm.getCellLocation();
                        if (cdmaCellLocation == null) {
                            cid = "";
                        } else {
                            cid = String.valueOf(cdmaCellLocation.getBaseStationId());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cid;
    }

    public static int getScreenHeight(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static String getModel() {
        if (!StringUtils.isEmpty(model)) return model;
        model = android.os.Build.MODEL;
        return model;
    }

    /**
     * The fallback constant is returned but not cached, so a device with an empty Build.SERIAL
     * reads it again on each call.
     */
    public static String getSerial() {
        if (!StringUtils.isEmpty(serial)) return serial;
        try {
            serial = android.os.Build.SERIAL;
        } catch (Exception e) {
        }
        return TextUtils.isEmpty(serial) ? "99999999" : serial;
    }

    public static int getScreenDpi(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().densityDpi;
    }

    public static float getScreenDensity(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().density;
    }

    /**
     * Asks PackageManager whether this app's own package holds the permission, so the answer
     * reflects the current grant state at the moment of the call.
     */
    public static boolean hasPermission(Context context, String permission) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();

        int result = pm.checkPermission(permission, packageName);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Both storage methods measure the filesystem behind the external storage directory; the
     * context argument is not used.
     */
    public static long getTotalStorageBytes(Context context) {
        File sdcardDir = Environment.getExternalStorageDirectory();
        StatFs sf = new StatFs(sdcardDir.getPath());
        return sf.getTotalBytes();
    }

    public static long getAvailableStorageBytes(Context context) {
        File sdcardDir = Environment.getExternalStorageDirectory();
        StatFs sf = new StatFs(sdcardDir.getPath());
        return sf.getAvailableBytes();
    }

    /**
     * The first call usually returns "" because the WebView must be created on the main thread and
     * the result is written later. Later calls return whatever string that posted task stored
     * under the same preference key.
     */
    public static String getUserAgent(Context context) {
        try {
            String uaString = Prefs.get(context, "USER_AGENT", "");
            if (TextUtils.isEmpty(uaString)) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        String ua = new WebView(context).getSettings().getUserAgentString();
                        Prefs.put(context, "USER_AGENT", ua);
                    }
                });
            }
            return uaString;
        } catch (Exception e) {
            Logger.error("DeviceUtils", e);
            return "";
        }
    }

    /**
     * Returns null when nothing has been saved yet, which getFingerPrint treats as "not
     * generated".
     */
    private static String readFingerPrint(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String fp = sp.getString("FINGER_PRINT", null);
        return fp;
    }

    /**
     * Concatenates the IMEI, many Build fields, the Android ID and the MAC address, hashes the
     * result with MD5, and writes the hex digest as 32 uppercase characters. Any input that
     * changes, such as a MAC fallback versus a real address, produces a different identifier. The
     * value is committed synchronously under the same key that readFingerPrint reads.
     */
    public static String generateFingerPrint(Context context) {
        String IMEI = getImei(context);
        final String MD5STR = IMEI + "" +
                Build.ID +
                Build.DISPLAY +
                Build.PRODUCT +
                Build.DEVICE +
                Build.BOARD +
                Build.CPU_ABI +
                Build.MANUFACTURER +
                Build.BRAND +
                Build.MODEL +
                Build.BOOTLOADER +
                Build.HARDWARE +
                Build.SERIAL +
                Build.TYPE +
                Build.TAGS +
                Build.FINGERPRINT +
                Build.HOST +
                Build.USER +
                getAndroidId(context) +
                getMacAddress(context);

        MessageDigest m = null;
        try {
            m = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        m.update(MD5STR.getBytes(), 0, MD5STR.length());
        byte[] p_md5Data = m.digest();

        String uniqueIdentifier = new String();
        for (byte aP_md5Data : p_md5Data) {
            // Masking turns a signed byte into 0..255, for example -1 becomes 255 and then "ff". A
            // small byte such as 10 gets a leading "0", giving "0a", and the final uppercase step
            // turns it into "0A".
            int b = (0xFF & aP_md5Data);
            // toHexString numbers < 16 with single 0, require 2 chars per byte
            if (b <= 0xF) {
                uniqueIdentifier += "0";
            }
            // hex string
            uniqueIdentifier += Integer.toHexString(b);
        }   // hex string to upper
        uniqueIdentifier = uniqueIdentifier.toUpperCase();

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString("FINGER_PRINT", uniqueIdentifier).commit();
        return uniqueIdentifier;
    }

    public static String getImei(Context context) {
        // On Android 10 and later this always returns "" without touching the cache or checking
        // permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return "";
        if (!StringUtils.isEmpty(imei)) return imei;
        try {
            if (!hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                return "";
            }

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // On API 28 and later the MEID is read instead. A value that does not parse as a
            // number keeps value at -1 and is returned at once; otherwise the value left in the
            // imei field is returned by the final statement.
            if (Build.VERSION.SDK_INT >= 28) {
                imei = tm.getMeid();
                if (imei != null && !imei.isEmpty()) {
                    long value = -1L;
                    try {
                        value = Long.parseLong(imei);
                    } catch (Exception ignored) {
                    }
                    if (value != 0L) {
                        return imei;
                    }
                }
            } else {
                // 在 Android 8.0（API 级别 26）及更高版本上，您可以使用 getImei()。
                if (Build.VERSION.SDK_INT >= 26) {
                    imei = tm.getImei();
                }
                if (imei != null && !imei.isEmpty()) {
                    return imei;
                }
            }
        } catch (Exception e) {
            return "";
        }
        return imei;
    }

    public static String getImsi(Context context) {
        // Same rules as getImei: empty on Android 10 and later, cached once non-empty, and ""
        // without READ_PHONE_STATE or on any exception.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return "";
        if (!StringUtils.isEmpty(imsi)) return imsi;
        try {
            if (!hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                return "";
            }
            TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imsi = mTelephonyMgr.getSubscriberId() == null ? "" : mTelephonyMgr.getSubscriberId();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return imsi;
    }

    public static String getMacAddress(Context context) {
        if (!StringUtils.isEmpty(macAddress)) return macAddress;
        // Before Android 6.0 the address comes from WifiInfo; from 6.0 on it is read from the eth1
        // interface, and from wlan0 if eth1 does not exist.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo connectionInfo = wm.getConnectionInfo();
            macAddress = connectionInfo.getMacAddress();
        } else {
            StringBuilder sb = new StringBuilder();
            try {
                NetworkInterface iF = NetworkInterface.getByName("eth1");
                if (iF == null) {
                    iF = NetworkInterface.getByName("wlan0");
                }
                if (iF == null) {
                    // The fixed fallback address is returned without being cached, so the
                    // interface lookup is retried on the next call.
                    return "02:00:00:00:00:02";
                }
                byte[] addr = iF.getHardwareAddress();
                if (addr == null) {
                    return "02:00:00:00:00:02";
                }
                for (byte b : addr) {
                    // Each byte becomes two uppercase hex digits followed by a colon, and a
                    // negative byte such as -1 formats as FF. The trailing colon is then removed,
                    // so bytes 3C 0A give "3C:0A".
                    sb.append(String.format("%02X:", b));
                }
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                macAddress = sb.toString();
            } catch (SocketException ex) {
                ex.printStackTrace();
                return "02:00:00:00:00:02";
            }
        }

        return macAddress;
    }

    private static boolean isSimReady(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static NetworkType getNetworkType(Context context) {
        if (networkType != null) return networkType;
        // 获取当前网络状态
        networkType = NetworkType.CELL_UNKNOWN;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                // 当前使用wifi网络
                networkType = NetworkType.WIFI;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // 当前使用蜂窝网络
                String subTypeName = info.getSubtypeName();
                // Maps numeric TelephonyManager subtype codes to a generation, for example subtype
                // 13 gives CELL_4G. Codes not listed fall back to the subtype name, so a subtype 0
                // named "WCDMA" gives CELL_3G.
                switch (info.getSubtype()) {
                    // 2G
                    case 1:    //NETWORK_TYPE_GPRS
                    case 2:    //NETWORK_TYPE_EDGE
                    case 4:    //NETWORK_TYPE_CDMA
                    case 7:    //NETWORK_TYPE_1xRTT
                    case 11:   //NETWORK_TYPE_IDEN
                        networkType = NetworkType.CELL_2G;
                        break;
                    // 3G
                    case 3:    //NETWORK_TYPE_UMTS
                    case 5:    //NETWORK_TYPE_EVDO_0
                    case 6:    //NETWORK_TYPE_EVDO_A
                    case 8:    //NETWORK_TYPE_HSDPA
                    case 9:    //NETWORK_TYPE_HSUPA
                    case 10:   //NETWORK_TYPE_HSPA
                    case 12:   //NETWORK_TYPE_EVDO_B
                    case 14:   //NETWORK_TYPE_EHRPD
                    case 15:   //NETWORK_TYPE_HSPAP
                        networkType = NetworkType.CELL_3G;
                        break;
                    // 4G
                    case 13:    //NETWORK_TYPE_LTE
                        networkType = NetworkType.CELL_4G;
                        break;
                    default:
                        if (subTypeName.equalsIgnoreCase("TD-SCDMA")
                                || subTypeName.equalsIgnoreCase("WCDMA")
                                || subTypeName.equalsIgnoreCase("CDMA2000")) {
                            networkType = NetworkType.CELL_3G;
                        } else {
                            networkType = NetworkType.CELL_UNKNOWN;
                        }
                        break;
                }
            }
        }
        return networkType;
    }

    // 中国移动运营商编号: 46000 / 46002 / 46007
    // 中国联通运营商编号: 46001 / 46006 / 46009
    // 中国电信运营商编号: 46003 / 46011 / 46005 / 46009
    public static CarrierType getOperator(Context context) {
        // The result comes from comparing the MCC+MNC string from getSimOperator against the codes
        // above, and the first matching branch wins. Because 46009 appears in the Unicom branch
        // first, it yields CHINA_UNICOM. An empty code gives UNKNOWN_OPERATOR and any other code
        // gives OTHER_OPERATOR.
        if (operator != null) return operator;
        if (!isSimReady(context)) {
            operator = CarrierType.UNKNOWN_OPERATOR;
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iccid = manager.getSimOperator();
        if (TextUtils.isEmpty(iccid)) {
            operator = CarrierType.UNKNOWN_OPERATOR;
        } else if (TextUtils.equals("46000", iccid) || TextUtils.equals("46002", iccid) || TextUtils.equals("46007", iccid)) {
            operator = CarrierType.CHINA_MOBILE;
        } else if (TextUtils.equals("46001", iccid) || TextUtils.equals("46006", iccid) || TextUtils.equals("46009", iccid)) {
            operator = CarrierType.CHINA_UNICOM;
        } else if (TextUtils.equals("46003", iccid) || TextUtils.equals("46011", iccid) || TextUtils.equals("46005", iccid) || TextUtils.equals("46009", iccid)) {
            operator = CarrierType.CHINA_TELECOM;
        } else {
            operator = CarrierType.OTHER_OPERATOR;
        }
        return operator;
    }


    // 按 SSID + capabilities 去重的扫描结果
    public static List<ScanResult> getScanResults2(Context context) {
        // The list is cached even when it is empty because the permission is missing, so granting
        // the permission later does not refresh it within the same process.
        if (scanResults != null) return scanResults;
        scanResults = new ArrayList<>();
        if (!hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return scanResults;
        }
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> results = wifiManager.getScanResults();
        scanResults = new ArrayList<>();
        if (results != null && results.size() > 0) {
            Map<String, Integer> bssidList = new HashMap<>();
            for (int i = 0; i < results.size(); i++) {
                ScanResult sresult = results.get(i);
                // Entries with an empty SSID are skipped. For the rest, only the first result for
                // each SSID plus capabilities pair is kept. For example, two access points both
                // named "Home" with identical capabilities but different BSSIDs leave only the one
                // that appears first.
                if (sresult.SSID.isEmpty()) {
                    continue;
                }
                String bkey = sresult.SSID + " " + sresult.capabilities;
                if (!bssidList.containsKey(bkey)) {
                    bssidList.put(bkey, i);
                    scanResults.add(sresult);
                }
            }
        }
        return scanResults;
    }

    /**
     * Joins the SSIDs in list order with commas and no trailing comma, matching the order used by
     * getBssids, getConnectedBssidFlags and getSignalLevels.
     */
    public static String getSsids(List<ScanResult> results) {
        if (results == null || results.size() == 0) return "";
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < results.size(); i++) {
            str.append(results.get(i).SSID);
            if (i < results.size() - 1) {
                str.append(",");
            }
        }
        return str.toString();
    }

    //获取当前连接WiFi
    public static String getConnectedBssidFlags(Context context, List<ScanResult> results) {
        // Emits "1" for each scan entry whose BSSID matches the current connection, ignoring case,
        // and "0" otherwise. For example, with three results where the second is connected the
        // output is "0,1,0". When no BSSID is reported for the connection, every flag is "0".
        if (results == null || results.size() == 0) return "";
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        String currentConnectedBssid = wifiManager.getConnectionInfo().getBSSID();
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < results.size(); i++) {
            ScanResult result = results.get(i);
            String scanBssid = result.BSSID;
            if (!TextUtils.isEmpty(currentConnectedBssid) && TextUtils.equals(currentConnectedBssid.toLowerCase(Locale.getDefault()), scanBssid.toLowerCase(Locale.getDefault()))) {
                str.append("1");
            } else {
                str.append("0");
            }
            if (i < results.size() - 1) {
                str.append(",");
            }
        }
        return str.toString();
    }

    //获取当前所有WiFi
    public static String getBssids(List<ScanResult> results) {
        // Joins the BSSIDs in list order and uppercases the whole string using the default locale.
        if (results == null || results.size() == 0) return "";
        StringBuilder str = new StringBuilder("");
        for (int i = 0; i < results.size(); i++) {
            str.append(results.get(i).BSSID);
            if (i < results.size() - 1) {
                str.append(",");
            }
        }
        String bssid = str.toString();
        if (!TextUtils.isEmpty(bssid)) {
            bssid = bssid.toUpperCase(Locale.getDefault());
        }
        return bssid;
    }



    /**
     * Joins each result's level, the signal strength in dBm, in list order, for example "-45,-70".
     */
    public static String getSignalLevels(List<ScanResult> results) {
        if (results == null || results.size() == 0) return "";
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < results.size(); i++) {
            str.append(results.get(i).level);
            if (i < results.size() - 1) {
                str.append(",");
            }
        }
        return str.toString();
    }


}
