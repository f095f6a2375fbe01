// Stand-in for the Tencent ShanHu ad SDK, com.tencent.ep.shanhuad, which is not served: only the
// members the project calls; loads answer on the main thread.
// A loaded ad's data. The stand-in has no ad server: an ad carries its key (built from the slot id)
// and the app to download as set by the settings "shanhu.ad.package" and "shanhu.ad.download.url",
// its icon by "shanhu.ad.icon" (system properties; unset, they stay empty); the texts stay empty.
package com.tencent.ep.shanhuad.adpublic.models;

public class AdMetaInfo {
    public String title;
    public String desc;
    public String icon;
    public String image;
    public String cta;
    public String uniqueKey;
    String packageName;
    String downLoadUrl;

    public AdMetaInfo(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        this.packageName = System.getProperty("shanhu.ad.package");
        this.downLoadUrl = System.getProperty("shanhu.ad.download.url");
        this.icon = System.getProperty("shanhu.ad.icon");
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }
}
