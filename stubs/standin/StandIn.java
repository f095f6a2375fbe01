// Shared helper of the SDK stand-ins in stubs/ (ad networks, sign-in, push): not part of any SDK.
// Posts callbacks on the main thread and makes the plain placeholder view an ad shows.
package standin;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public final class StandIn {
    private static Handler handler;

    private StandIn() {
    }

    /** Runs r on the main thread, after the caller returns (as an SDK callback arrives). */
    public static synchronized void post(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    public static boolean isEmpty(String slotId) {
        return TextUtils.isEmpty(slotId);
    }

    /** A plain grey view standing for the ad's creative; tag and content description hold the slot id. */
    public static View placeholder(Context context, String slotId) {
        View view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
        view.setTag(slotId);
        view.setContentDescription(slotId);
        return view;
    }

    /** Runs r once, when the view is first attached to a window (the moment an ad counts as shown). */
    public static void onAttached(final View view, final Runnable r) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                view.removeOnAttachStateChangeListener(this);
                post(r);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
