/*
 * Callback contract for a dialog's cancel, confirm and ad-click actions.
 */
package com.ly.taokandian.listener;

public interface DialogClickListener {

    void onClickCancel();


    void onClickSure();

    //广告点击事件
    void onAdClick();


}
