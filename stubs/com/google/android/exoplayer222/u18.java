// Stand-in for ExoPlayer 2 relocated into an ad SDK as com.google.android.exoplayer222 (obfuscated; not served):
// u18 = ExoPlaybackException.
package com.google.android.exoplayer222;

public final class u18 extends Exception {

    public u18(String message) {
        super(message);
    }
}
