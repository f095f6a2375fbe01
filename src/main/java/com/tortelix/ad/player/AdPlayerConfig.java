package com.tortelix.ad.player;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer222.source.ExtractorMediaSource;
import com.google.android.exoplayer222.source.MediaSource;
import com.google.android.exoplayer222.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer222.trackselection.TrackSelector;

import java.io.File;

/**
 * Shared player setup of the reward video: one track selector, and the media source for a video
 * given as a URL or as a local file path.
 */
public class AdPlayerConfig {
    private static AdPlayerConfig instance;

    private final TrackSelector trackSelector = new DefaultTrackSelector();

    public static synchronized AdPlayerConfig getInstance() {
        if (instance == null) {
            instance = new AdPlayerConfig();
        }
        return instance;
    }

    public TrackSelector getTrackSelector() {
        return trackSelector;
    }

    public MediaSource buildMediaSource(Context context, String path) {
        Uri uri = Uri.parse(path);
        // A plain path (no scheme) is a file on this device.
        if (uri.getScheme() == null) {
            uri = Uri.fromFile(new File(path));
        }
        return new ExtractorMediaSource(uri);
    }
}
