package com.dalrevex.sdk.event;

import android.content.Context;

import com.dalrevex.sdk.util.Logger;

/**
 * Step tracing of a slot request: AdViewManager marks each step (1 = request started ... 25 =
 * error raised) with the slot id and ad type number.
 */
public class EventReporter {
    private static final String TAG = "EventReporter";

    public static void reportEvent(Context context, int step, String slotId, int adType) {
        Logger.verbose(TAG, "[" + slotId + "] type " + adType + " step " + step);
    }
}
