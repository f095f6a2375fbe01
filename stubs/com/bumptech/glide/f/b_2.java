// Stand-in for the obfuscated name of com.bumptech.glide.request.FutureTarget (Glide 4.9.0).
package com.bumptech.glide.f;

import com.bumptech.glide.request.FutureTarget;

public interface b_2<R> extends FutureTarget<R> {
}
