/*
 * Adds AdItem list delivery and playback start, end, pause and resume events to AdListener.
 */
package com.dalrevex.sdk.callback;

import java.util.List;

public interface DrawVideoAdListener extends AdListener {
    void onAdReturned(List<AdItem> adList);
    void onAdDrawVideoStart();
    void onAdDrawVideoEnd();
    void onAdDrawVideoPause();
    void onAdDrawVideoResume();
}
