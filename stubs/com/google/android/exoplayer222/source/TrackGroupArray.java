// Stand-in for ExoPlayer 2 relocated into an ad SDK as com.google.android.exoplayer222 (obfuscated; not served):
// the track list type in onTracksChanged (never reported by this stand-in).
package com.google.android.exoplayer222.source;

public final class TrackGroupArray {
}
