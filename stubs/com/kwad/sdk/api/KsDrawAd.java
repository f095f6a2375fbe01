// Stand-in for the Kuaishou ad/content SDK, com.kwad.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
// A draw (full-screen feed) ad: getDrawView gives the placeholder; attached to a window it reports
// shown and its video starting.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.StandIn;

public class KsDrawAd {
    private final long posId;
    private View view;
    private AdInteractionListener listener;

    KsDrawAd(long posId) {
        this.posId = posId;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        if (view == null) {
            view = StandIn.placeholder(context, String.valueOf(posId));
            StandIn.onAttached(view, new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdShow();
                        listener.onVideoPlayStart();
                    }
                }
            });
        }
        return view;
    }
}
