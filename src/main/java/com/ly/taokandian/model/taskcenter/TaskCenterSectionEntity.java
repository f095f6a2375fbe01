/*
 * Wraps one row of the task center list: type says which of the ten section kinds the row is, obj
 * carries that row's data, and status decides sort order.
 */
package com.ly.taokandian.model.taskcenter;

/***
 * 描述：任务中心item数据类型
 */
public class TaskCenterSectionEntity implements Comparable<TaskCenterSectionEntity> {
    // 任务list分组,1.签到，2.banner，3.title，4.任务,5.底部条, 6:金刚按钮, 7:福利中心, 8:未完成的任务列表, 9.已完成的任务列表 10:游戏任务
    public static final int SIGN_ITEM = 1;
    public static final int TASK_BANNER_ITEM = 2;
    public static final int TASK_TITLE_ITEM = 3;
    public static final int TASK_ITEM = 4;
    public static final int BOTTOM_GRAY = 5;
    public static final int VAJRA_ITEM = 6;
    public static final int WELFARE_ITEM = 7;
    public static final int TASK_LIST_ITEM = 8;
    public static final int TASK_LIST_FINISHED_ITEM = 9;
    public static final int GAME_ITEM = 10;
    public static final int STATUS_UNFINISHED = 0;
    public static final int STATUS_FINISHED = 1;
    public int status = STATUS_UNFINISHED;

    public int type;
    /**
     * Declared as Object, so readers must cast it to the class that matches type.
     */
    public Object obj;


    @Override
    public int compareTo(TaskCenterSectionEntity o) {
        // Subtracts statuses so sorting puts unfinished rows before finished ones; for example 0 -
        // 1 = -1 ranks a STATUS_UNFINISHED row ahead of a STATUS_FINISHED one, and equal statuses
        // give 0.
        return status - o.status;
    }
}
