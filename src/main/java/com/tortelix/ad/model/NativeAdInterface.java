package com.tortelix.ad.model;

import android.view.View;

import java.util.List;

/**
 * A native ad as the host's own views render it.
 */
public interface NativeAdInterface {
    String getAdIcon();

    String getAdLogoUrl();

    String getDesc();

    String getIconUrl();

    List<String> getImages();

    String getTitle();

    boolean isDownloadApp();

    void onClick(View view);

    void onShow(View view);
}
