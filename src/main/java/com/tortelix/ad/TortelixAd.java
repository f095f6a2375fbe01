/*
 * Stores the app id and OAID in shared preferences. The ad views' request methods read the
 * "app_id" key back and throw if it is empty.
 */
package com.tortelix.ad;

import android.content.Context;

import com.tortelix.ad.util.SharedPrefsUtils;

public class TortelixAd {

    /**
     * 初始化
     */
    public static void init(Context context,String appId,String oaid) {
        SharedPrefsUtils.putValue(context,"app_id",appId);
        SharedPrefsUtils.putValue(context,"OAID",oaid);
    }

}
