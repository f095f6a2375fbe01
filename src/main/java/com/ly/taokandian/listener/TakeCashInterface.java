/*
 * Declares a single no-argument callback, onTakeCash.
 */
package com.ly.taokandian.listener;

/**
 * 提现结果接口回调
 */
public interface TakeCashInterface {

    void onTakeCash();
}
