// Stand-in for Umeng share/sign-in (com.umeng.socialize), which is not served: only the members the
// project calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq"),
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    ALIPAY("com.eg.android.AlipayGphone");

    /** The package of the platform's app on the device. */
    final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getAppPackage() {
        return appPackage;
    }
}
