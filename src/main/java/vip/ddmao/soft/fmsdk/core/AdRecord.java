package vip.ddmao.soft.fmsdk.core;

import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

public class AdRecord {
    public String packageName;
    public AdMetaInfo adInfo;
    public NativeAdItem nativeAd;
    public long timestamp;
}
