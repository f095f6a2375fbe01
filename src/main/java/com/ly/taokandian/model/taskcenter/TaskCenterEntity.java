/*
 * Groups what the task center shows, kept as public fields: the welfare block, today's coin count,
 * sign configuration, banners and four separate TaskEntity lists.
 */
package com.ly.taokandian.model.taskcenter;

import com.ly.taokandian.model.BannerEntity;

import java.util.List;

public class TaskCenterEntity {
    public WelfareEntity welfare;//福利中心
    public int coin_today;//今日获取金币数
    public SignEntity sign_configure;//签到信息
    public List<TaskEntity> normal_task_list;//普通任务列表
    public List<TaskEntity> promotion_task_list;//一键推广
    public List<BannerEntity> focus_list;//banner
    public List<TaskEntity> senior_task_list;//高级任务
    public List<TaskEntity> new_task_list;//新手任务
}
