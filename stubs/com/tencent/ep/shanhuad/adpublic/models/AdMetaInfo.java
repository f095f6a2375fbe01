// Stand-in for the Tencent ShanHu ad SDK, com.tencent.ep.shanhuad, which is not served: only the
// members the project calls; loads answer on the main thread.
// A loaded ad's data. The stand-in has no ad server: an ad carries only its key (built from the
// slot id); the texts, images, package and download url stay empty.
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
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }
}
