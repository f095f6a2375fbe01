// Stand-in for the obfuscated name of com.bumptech.glide.load.resource.bitmap.RoundedCorners (Glide 4.9.0, final);
// hands on to a real RoundedCorners.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class w extends BitmapTransformation {
    private final RoundedCorners corners;

    public w(int roundingRadius) {
        corners = new RoundedCorners(roundingRadius);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return corners.transform(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        corners.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof w && corners.equals(((w) o).corners);
    }

    @Override
    public int hashCode() {
        return corners.hashCode();
    }
}
