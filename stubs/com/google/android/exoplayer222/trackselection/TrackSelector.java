// Stand-in for ExoPlayer 2 relocated into an ad SDK as com.google.android.exoplayer222 (obfuscated; not served):
// TrackSelector: what the factory takes (the platform player picks the tracks itself).
package com.google.android.exoplayer222.trackselection;

public abstract class TrackSelector {
}
