// Stand-in for the Kuaishou ad/content SDK, com.kwad.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
// A feed ad: getFeedView gives the placeholder; it reports shown when attached to a window.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.StandIn;

public class KsFeedAd {
    private final long posId;
    private View view;
    private AdInteractionListener listener;
    private boolean videoSoundEnable;

    KsFeedAd(long posId) {
        this.posId = posId;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoSoundEnable(boolean enable) {
        this.videoSoundEnable = enable;
    }

    public View getFeedView(Context context) {
        if (view == null) {
            view = StandIn.placeholder(context, String.valueOf(posId));
            StandIn.onAttached(view, new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }
            });
        }
        return view;
    }
}
