// Stand-in for ExoPlayer 2 relocated into an ad SDK as com.google.android.exoplayer222 (obfuscated; not served):
// q = ExoPlayerFactory: a(Context, TrackSelector) = newSimpleInstance.
package com.google.android.exoplayer222;

import android.content.Context;

import com.google.android.exoplayer222.trackselection.TrackSelector;

public final class q {

    private q() {
    }

    public static j a(Context context, TrackSelector trackSelector) {
        return new j(context);
    }
}
