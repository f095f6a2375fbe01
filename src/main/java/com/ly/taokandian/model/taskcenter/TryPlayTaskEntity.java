package com.ly.taokandian.model.taskcenter;

/**
 * 试玩任务详情
 */
public class TryPlayTaskEntity {
    public String name;
    public String logo;
    public String intro;
    public String packageName;
    public String downloadUrl;
    public int duration; // 需试玩秒数
}
