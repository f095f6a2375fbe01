package com.dalrevex.sdk.callback;

/**广告监听的基类
 */
public interface AdListener {
    /**
     * Base callbacks shared by every ad listener. A failure carries only a message string.
     */
    void onAdDisplay();

    /**
     * 广告被点击
     */
    void onAdClick();

    /**
     * 广告加载失败
     * @param err
     */
    void onAdFailed(String err);

}
