/*
 * Adds onAdReturned to AdListener, delivering the loaded ads as AdItem objects.
 */
package com.dalrevex.sdk.callback;

import java.util.List;

public interface AdLoadListener extends AdListener{
    /**
     * 广告加载完毕后回调此方法，返回广告列表
     * @param adItems
     */
    void onAdReturned(List<AdItem> adItems);
}
