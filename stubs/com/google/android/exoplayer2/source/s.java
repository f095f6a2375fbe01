// Stand-in for ExoPlayer 2 (2.8-2.10 API, com.google.android.exoplayer2; no served version fits the obfuscated calls):
// MediaSource under its obfuscated name (a field type only).
package com.google.android.exoplayer2.source;

public interface s {
}
