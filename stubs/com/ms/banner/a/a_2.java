// Stand-in for the com.ms.banner BannerViewHolder (not served), obfuscated as a.a_2: makes and binds one page.
package com.ms.banner.a;

import android.content.Context;
import android.view.View;

public interface a_2<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
