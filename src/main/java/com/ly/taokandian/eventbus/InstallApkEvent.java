package com.ly.taokandian.eventbus;

/**
 * 新版本 apk 下载完成，可以安装
 */
public class InstallApkEvent {
    public String path;

    public InstallApkEvent() {
    }

    public InstallApkEvent(String path) {
        this.path = path;
    }
}
