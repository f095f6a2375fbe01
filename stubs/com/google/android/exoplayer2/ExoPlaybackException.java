// Stand-in for ExoPlayer 2 (2.8-2.10 API, com.google.android.exoplayer2; no served version fits the obfuscated calls):
// a playback failure reported to Player.EventListener.onPlayerError.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {

    public ExoPlaybackException(String message) {
        super(message);
    }
}
