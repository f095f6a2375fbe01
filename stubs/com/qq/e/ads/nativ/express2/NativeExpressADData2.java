// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e, which is not served: only the members the
// project calls; loads answer on the main thread with a placeholder ad.
// One loaded express-2 ad: render() answers onRenderSuccess; attaching its view answers onExposed, a tap onClick.
package com.qq.e.ads.nativ.express2;

import android.view.View;

import standin.StandIn;

public class NativeExpressADData2 {
    private final View view;
    private AdEventListener listener;

    NativeExpressADData2(View view) {
        this.view = view;
        StandIn.onAttached(view, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onExposed();
                }
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }

    public View getAdView() {
        return view;
    }

    public void setAdEventListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void render() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRenderSuccess();
                }
            }
        });
    }
}
