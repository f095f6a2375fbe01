/*
 * Minimal view contract: show and hide a loading indicator.
 */
package com.tortelix.all.presenter;

public interface BaseView {
    void showLoading();

    void hideLoading();
}
