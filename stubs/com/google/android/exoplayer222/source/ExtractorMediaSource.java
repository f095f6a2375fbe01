// Stand-in for ExoPlayer 2 relocated into an ad SDK as com.google.android.exoplayer222 (obfuscated; not served):
// ExtractorMediaSource: a media file or stream at one URI.
package com.google.android.exoplayer222.source;

import android.net.Uri;

public final class ExtractorMediaSource implements MediaSource {
    private final Uri uri;

    public ExtractorMediaSource(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
