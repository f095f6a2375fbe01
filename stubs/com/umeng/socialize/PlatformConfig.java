// Stand-in for Umeng share/sign-in (com.umeng.socialize), which is not served: only the members the
// project calls.
// Keeps each platform's app id and secret as the app sets them.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<SHARE_MEDIA, String[]> CONFIGS = new EnumMap<>(SHARE_MEDIA.class);

    public static synchronized void setWeixin(String appId, String appSecret) {
        CONFIGS.put(SHARE_MEDIA.WEIXIN, new String[]{appId, appSecret});
        CONFIGS.put(SHARE_MEDIA.WEIXIN_CIRCLE, new String[]{appId, appSecret});
    }

    public static synchronized void setQQZone(String appId, String appKey) {
        CONFIGS.put(SHARE_MEDIA.QQ, new String[]{appId, appKey});
        CONFIGS.put(SHARE_MEDIA.QZONE, new String[]{appId, appKey});
    }

    /** The app id set for the platform, or null (read by UMShareAPI). */
    static synchronized String getAppId(SHARE_MEDIA platform) {
        String[] config = CONFIGS.get(platform);
        return config == null ? null : config[0];
    }
}
