// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
// One loaded feed ad: exposed when its registered view is attached to a window, clicked by handleClick.
package com.baidu.mobads.sdk.api;

import android.view.View;

import standin.StandIn;

public class XAdNativeResponse implements NativeResponse {
    final String adPlaceId;
    private AdInteractionListener listener;

    XAdNativeResponse(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    @Override
    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        this.listener = listener;
        StandIn.onAttached(view, new Runnable() {
            @Override
            public void run() {
                if (XAdNativeResponse.this.listener != null) {
                    XAdNativeResponse.this.listener.onADExposed();
                }
            }
        });
    }

    @Override
    public void handleClick(View view, boolean useDialogFrame) {
        if (listener != null) {
            listener.onAdClick();
        }
    }
}
