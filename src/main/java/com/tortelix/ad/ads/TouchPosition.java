package com.tortelix.ad.ads;

/**
 * Where the last touch on an ad view went down and came up; handed to the click handler for the
 * click-report macros.
 */
public class TouchPosition {
    public float downX;
    public float downY;
    public float upX;
    public float upY;
}
