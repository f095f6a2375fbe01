// Stand-in for the Tencent ShanHu ad SDK, com.tencent.ep.shanhuad, which is not served: only the
// members the project calls; loads answer on the main thread.
package com.tencent.ep.shanhuad.adpublic.models;

public class AdID {
    public final int adId;
    public final String channel;
    public final int width;
    public final int height;

    public AdID(int adId, String channel, int width, int height) {
        this.adId = adId;
        this.channel = channel;
        this.width = width;
        this.height = height;
    }
}
