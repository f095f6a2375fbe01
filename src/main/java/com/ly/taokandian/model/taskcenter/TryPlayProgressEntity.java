package com.ly.taokandian.model.taskcenter;

/**
 * 试玩任务的一步
 */
public class TryPlayProgressEntity {
    public int status;
    public String taskDesc;
    public String taskIcon;
}
