// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
package com.baidu.mobads.sdk.api;

import android.view.View;

public interface NativeResponse {
    void registerViewForInteraction(View view, AdInteractionListener listener);

    void handleClick(View view, boolean useDialogFrame);

    interface AdInteractionListener {
        void onAdUnionClick();

        void onADExposureFailed(int reason);

        void onADExposed();

        void onAdClick();

        void onADStatusChanged();
    }
}
