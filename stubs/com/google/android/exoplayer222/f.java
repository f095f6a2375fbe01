// Stand-in for ExoPlayer 2 relocated into an ad SDK as com.google.android.exoplayer222 (obfuscated; not served):
// f = Player, f.b_2 = Player.EventListener: a(boolean, int) = onPlayerStateChanged, a(u18) = onPlayerError,
// a(TrackGroupArray, h) = onTracksChanged. States 1 idle, 2 buffering, 3 ready, 4 ended.
package com.google.android.exoplayer222;

import com.google.android.exoplayer222.source.TrackGroupArray;
import com.google.android.exoplayer222.trackselection.h;

public interface f {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface b_2 {
        default void a(boolean playWhenReady, int playbackState) {
        }

        default void a(u18 error) {
        }

        default void a(TrackGroupArray trackGroups, h trackSelections) {
        }
    }
}
