// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
// Baidu's content page view (news/video feed). The stand-in is a plain page: requestData() puts a
// placeholder carrying the app id and channel in it, and showing it reports a content impression; tapping it opens AppActivity.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import standin.StandIn;

public class CpuAdView extends FrameLayout {
    private final String appsid;
    private final int channel;
    private final CPUWebAdRequestParam param;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appsid, int channel, CPUWebAdRequestParam param) {
        this(context, appsid, channel, param, null);
    }

    public CpuAdView(Context context, String appsid, int channel, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appsid = appsid;
        this.channel = channel;
        this.param = param;
        this.listener = listener;
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);
    }

    public void requestData() {
        if (StandIn.isEmpty(appsid)) {
            if (listener != null) {
                StandIn.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.loadDataError("appsid is empty");
                    }
                });
            }
            return;
        }
        removeAllViews();
        final String item = appsid + "/" + channel;
        View page = StandIn.placeholder(getContext(), item);
        // a tapped item opens Baidu's content page
        page.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onContentClick();
                }
                getContext().startActivity(new Intent(getContext(), AppActivity.class).putExtra(AppActivity.EXTRA_ITEM, item));
            }
        });
        addView(page);
        if (listener != null) {
            StandIn.onAttached(this, new Runnable() {
                @Override
                public void run() {
                    listener.onContentImpression("1");
                }
            });
        }
    }

    /** The plain page has no history of its own: back is not consumed. */
    public boolean onKeyBackDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        removeAllViews();
    }
}
