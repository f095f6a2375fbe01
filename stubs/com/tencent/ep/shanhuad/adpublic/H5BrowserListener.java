// Stand-in for the Tencent ShanHu ad SDK, com.tencent.ep.shanhuad, which is not served: only the
// members the project calls; loads answer on the main thread.
// The host's browser: the SDK hands it pages to open and the detail page of a clicked ad.
package com.tencent.ep.shanhuad.adpublic;

import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tencent.qqpim.discovery.AdDisplayModel;

public interface H5BrowserListener {
    void openH5(String url);

    void openAppDetailPage(AdMetaInfo adInfo, AdDisplayModel displayModel);
}
