// Stand-in for com.pelmelix.module.coin, a package-renamed Tencent "coin" module that is not served:
// only the members the project (vip.ddmao.soft.fmsdk) calls.
package com.pelmelix.module.coin;

import android.os.Bundle;

public class AdConfig {
    public final int adType;
    public final Bundle extra;

    public AdConfig(int adType, Bundle extra) {
        this.adType = adType;
        this.extra = extra;
    }

    public enum AD_KEY {
        AD_NUM, AD_CHANNEL_NO
    }
}
