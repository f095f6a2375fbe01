// Stand-in for ExoPlayer 2 relocated into an ad SDK as com.google.android.exoplayer222 (obfuscated; not served):
// h = TrackSelectionArray, the selection type in onTracksChanged (never reported by this stand-in).
package com.google.android.exoplayer222.trackselection;

public final class h {
}
