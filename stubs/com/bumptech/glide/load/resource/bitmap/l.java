// Stand-in for the obfuscated name of com.bumptech.glide.load.resource.bitmap.CircleCrop (Glide 4.9.0).
package com.bumptech.glide.load.resource.bitmap;

public class l extends CircleCrop {
}
