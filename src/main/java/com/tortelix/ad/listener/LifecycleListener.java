/*
 * Resume, pause and destroy callbacks, each taking no arguments.
 */
package com.tortelix.ad.listener;

/**
 * 生命周期接口
 */
public interface LifecycleListener {
    void onResume();
    void onPause();
    void onDestroy();
}
