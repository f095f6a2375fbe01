// Stand-in for the obfuscated name of com.bumptech.glide.load.engine.DiskCacheStrategy (Glide 4.9.0).
package com.bumptech.glide.load.engine;

public final class i {
    private i() {
    }

    /** RESOURCE */
    public static final DiskCacheStrategy d = DiskCacheStrategy.RESOURCE;
}
