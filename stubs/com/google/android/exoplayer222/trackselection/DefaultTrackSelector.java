// Stand-in for ExoPlayer 2 relocated into an ad SDK as com.google.android.exoplayer222 (obfuscated; not served):
// DefaultTrackSelector: the plain selector.
package com.google.android.exoplayer222.trackselection;

public class DefaultTrackSelector extends TrackSelector {
}
