package com.dalrevex.sdk.callback;

import com.dalrevex.sdk.entity.AdGroup;

/**广告分层数据监听
 */
public interface LayerConfigListener {
    /**
     * Receives one loaded layered group whose element type is left unspecified.
     */
    void onLayerConfigLoaded(AdGroup<?> group);

    /** An item's view was shown (native template ads) or created (draw ads). */
    default void onShow(AdGroup<?> group) {
        onLayerConfigLoaded(group);
    }

    default void onViewCreated(AdGroup<?> group) {
        onLayerConfigLoaded(group);
    }
}
