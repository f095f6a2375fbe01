// Stand-in for com.exoplayer.PlayerManager, the app's wrapper that keeps one ExoPlayer for the video feed
// (not in the tree, not served). init(..) replaces the player and starts the URL playing when ready;
// the fifth argument is taken to be "muted" (the only caller passes false).
package com.exoplayer;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoListener;

public class PlayerManager {
    private static PlayerManager sInstance;

    private SimpleExoPlayer player;

    private PlayerManager() {
    }

    public static synchronized PlayerManager getInstance() {
        if (sInstance == null) {
            sInstance = new PlayerManager();
        }
        return sInstance;
    }

    public synchronized void init(Context context, String url, Player.EventListener eventListener,
                                  VideoListener videoListener, boolean muted, boolean loop) {
        if (player != null) {
            player.C();
        }
        player = new SimpleExoPlayer(context);
        player.addListener(eventListener);
        player.addVideoListener(videoListener);
        player.setLooping(loop);
        if (muted) {
            player.a(0.0f);
        }
        player.a(true);
        player.prepare(Uri.parse(url));
    }

    public synchronized SimpleExoPlayer getPlayer() {
        return player;
    }

    /**
     * The stand-in keeps no media cache, so there is nothing to fetch ahead: the next init plays the URL directly.
     */
    public void preload(String url) {
    }
}
