package com.ly.taokandian.model.taskcenter;

/**
 * target_times and reward_num are strings while done_times is an int. Comparing progress means
 * parsing target_times first.
 */
public class TaskEntity {
    public String id;
    public String task_name;//任务名称
    public String task_detail;//任务描述
    public String icon;//任务图标
    public String url;//点击后跳转页面的地址
    public int status;//是否完结
    public String reward_num;//完成后的金币奖励额度
    public int task_type;//任务类型 1=>分享,2=>签到,3=>点击链接并停留36s,4=>试玩360s,5=>稍后完成任务
    public int is_cond;//任务是否有条件限制 1=》是，0=》否
    public int reward_double;//是否可以双倍 1=》是，0=》否，2=》我的页面开启双倍
    public String target_times;//需要完成任务次数
    public int done_times;
    public int channel;  // 0: sdk广点通、1: 头条、2: 拉紫app广点通头条
    public int redirect_type;// 0=>无跳转，1=>淘宝，2=>其他电商，3=>外部链接
    public String button_msg;//试玩任务没完成前给用户的提示
    public TryPlayTaskEntity apply_download;//apply_download	Object	类型为 ‘applyDownload’的任务详情

}
