// Stand-in for the obfuscated name of com.bumptech.glide.request.RequestOptions (Glide 4.9.0): real request options
// whose builder calls return this type.
package com.bumptech.glide.f;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

public class g extends BaseRequestOptions<g> {

    /** bitmapTransform */
    public static g bitmapTransform(Transformation<Bitmap> transformation) {
        return new g().transform(transformation);
    }
}
