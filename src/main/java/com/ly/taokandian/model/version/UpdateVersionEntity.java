package com.ly.taokandian.model.version;

/**
 * 新版本信息；tip 1 为提示更新；也作为 EventBus 事件
 */
public class UpdateVersionEntity {
    public String title;
    public String content;
    public String download_url;
    public String version;
    public int tip;
    public int is_reward;
}
