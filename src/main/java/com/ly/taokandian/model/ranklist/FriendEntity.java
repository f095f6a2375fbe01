package com.ly.taokandian.model.ranklist;

/**
 * 好友：待领取和累计贡献的金币
 */
public class FriendEntity {
    public String id;
    public String nick_name;
    public String icon;
    public int wait_coin;
    public int total_coin;
}
