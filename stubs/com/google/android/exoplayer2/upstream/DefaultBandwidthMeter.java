// Stand-in for ExoPlayer 2 (2.8-2.10 API, com.google.android.exoplayer2; no served version fits the obfuscated calls):
// a bandwidth meter (kept by JZExoPlayer, never read).
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
