// Stand-in for the Kuaishou ad/content SDK, com.kwad.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
// The hot-list entry: getHotspotEntryView gives a placeholder carrying the scene's position id,
// whose video plays while it is attached to a window.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.StandIn;

public class KsHotspotPage {
    private final KsScene scene;
    private KsContentPage.PageListener pageListener;
    private KsContentPage.VideoListener videoListener;
    private KsContentPage.KsShareListener shareListener;

    KsHotspotPage(KsScene scene) {
        this.scene = scene;
    }

    public View getHotspotEntryView(Context context) {
        if (context == null) {
            return null;
        }
        View view = StandIn.placeholder(context, String.valueOf(scene.posId));
        KsContentPage.ContentItem item = new KsContentPage.ContentItem(String.valueOf(scene.posId), 0, 1);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (videoListener != null) {
                    videoListener.onVideoPlayStart(item);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (videoListener != null) {
                    videoListener.onVideoPlayPaused(item);
                }
            }
        });
        return view;
    }

    public void setPageListener(KsContentPage.PageListener listener) {
        this.pageListener = listener;
    }

    public void setVideoListener(KsContentPage.VideoListener listener) {
        this.videoListener = listener;
    }

    public void setShareListener(KsContentPage.KsShareListener listener) {
        this.shareListener = listener;
    }
}
