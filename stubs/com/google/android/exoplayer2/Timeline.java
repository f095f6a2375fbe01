// Stand-in for ExoPlayer 2 (2.8-2.10 API, com.google.android.exoplayer2; no served version fits the obfuscated calls):
// the media structure type in onTimelineChanged (this stand-in plays one item and never reports a timeline).
package com.google.android.exoplayer2;

public abstract class Timeline {
}
