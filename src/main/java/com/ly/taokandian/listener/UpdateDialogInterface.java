package com.ly.taokandian.listener;

/**
 * 升级弹框接口回调
 */
public interface UpdateDialogInterface {

    //更新弹窗显示
    void onStateShow();
    //更新弹窗关闭
    void onStateClose();

}
