package com.ly.taokandian.model.user;

public class DataEntity {
    public UserEntity user_info; // 用户信息
    public long reward_cash; // 累计奖励金额 元
    public String invite_url; // 邀请好友的链接
    public int chanceless_video; // 无次数的任务 0是有，1是无
    public int chanceless_article; // 无次数的任务 0是有，1是无
    public int cash_task_reward; // 分享奖励
    public int is_new_user; // 是否是新用户 0 老用户 1 新用户
    public String token; // 用户Token
    public int has_device; // 是否填写过手机号，1为填写过，0为没有填写过
    public ShareMessageEntity share_message;// 分享内容
    public String rule_url; // 提现规则链接

    /**
     * Static, so it can be created without an enclosing DataEntity instance.
     */
    public static class ShareMessageEntity {
        public String title; // 分享标题
        public String describe; //分享文案
    }
}
