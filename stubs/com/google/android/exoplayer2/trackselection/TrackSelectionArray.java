// Stand-in for ExoPlayer 2 (2.8-2.10 API, com.google.android.exoplayer2; no served version fits the obfuscated calls):
// the selection type in onTracksChanged (never reported by this stand-in).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
