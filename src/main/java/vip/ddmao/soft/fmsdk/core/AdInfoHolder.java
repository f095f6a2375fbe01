/*
 * Plain holder pairing an ad's metadata with a key and a timestamp.
 */
package vip.ddmao.soft.fmsdk.core;

import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

public class AdInfoHolder {
    public AdMetaInfo adInfo;
    public String key;
    public long timestamp;
}
