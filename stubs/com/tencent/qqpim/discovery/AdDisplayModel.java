// Stand-in for com.tencent.qqpim.discovery.AdDisplayModel (part of the Tencent ShanHu ad SDK, not
// served): the fields the project reads. The ShanHu stand-in fills it from the clicked ad.
package com.tencent.qqpim.discovery;

public class AdDisplayModel {
    public String packageName;
    public String uniqueKey;
    public String jumpUrl;
    public String appDownloadUrl;
}
