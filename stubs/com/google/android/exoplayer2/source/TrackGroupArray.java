// Stand-in for ExoPlayer 2 (2.8-2.10 API, com.google.android.exoplayer2; no served version fits the obfuscated calls):
// the track list type in onTracksChanged (never reported by this stand-in).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
