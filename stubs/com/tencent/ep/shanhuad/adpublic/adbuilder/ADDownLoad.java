// Stand-in for the Tencent ShanHu ad SDK, com.tencent.ep.shanhuad, which is not served: only the
// members the project calls; loads answer on the main thread.
// load() answers one ad per slot id asked for; a registered container reports the ad shown when it
// is attached to a window, and a click on the click view reports the click and then (posted after
// it) hands the ad's detail page to the host's browser listener (ShanHuAD.init).
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.H5BrowserListener;
import com.tencent.ep.shanhuad.adpublic.ShanHuAD;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tencent.qqpim.discovery.AdDisplayModel;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

public class ADDownLoad {
    /** Error code sent when no slot id or no context is given. */
    static final int ERROR_PARAMETER = 1;
    private final int timeoutSeconds;
    private AdInfoListener listener;

    public ADDownLoad(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public void load(final Context context, final AdInfoListener listener, final List<AdID> adIds) {
        this.listener = listener;
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (context == null || adIds == null || adIds.isEmpty()) {
                    listener.onAdError(new ADError(ERROR_PARAMETER, "context or ad ids missing"));
                    return;
                }
                List<AdMetaInfo> list = new ArrayList<>();
                for (AdID id : adIds) {
                    list.add(new AdMetaInfo(String.valueOf(id.adId)));
                }
                listener.onAdLoaded(list);
            }
        });
    }

    public void registerViewForInteraction(final AdMetaInfo adInfo, ViewGroup container, ViewGroup clickView) {
        StandIn.onAttached(container, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow(adInfo);
                }
            }
        });
        if (clickView == null) {
            return;
        }
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClick(null, adInfo);
                }
                final H5BrowserListener browser = ShanHuAD.getBrowserListener();
                if (browser != null) {
                    final AdDisplayModel model = new AdDisplayModel();
                    model.packageName = adInfo.getPackageName();
                    model.uniqueKey = adInfo.uniqueKey;
                    model.appDownloadUrl = adInfo.getDownLoadUrl();
                    StandIn.post(new Runnable() {
                        @Override
                        public void run() {
                            browser.openAppDetailPage(adInfo, model);
                        }
                    });
                }
            }
        });
    }
}
