// Stand-in for ExoPlayer 2 relocated into an ad SDK as com.google.android.exoplayer222 (obfuscated; not served):
// MediaSource: what the player prepares (its type is chosen here, since the code that builds it is missing).
package com.google.android.exoplayer222.source;

public interface MediaSource {
}
