// Stand-in for the Tencent ShanHu ad SDK, com.tencent.ep.shanhuad, which is not served: only the
// members the project calls; loads answer on the main thread.
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

import java.util.List;

public interface AdInfoListener {
    void onAdLoaded(List<AdMetaInfo> list);

    void onAdError(ADError error);

    void onGDTEventStatusChanged(int state);

    void onAdClick(NativeUnifiedADData data, AdMetaInfo adMetaInfo);

    void onAdShow(AdMetaInfo adMetaInfo);
}
