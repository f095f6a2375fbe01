package com.ly.taokandian.model.ranklist;

import java.util.List;

/**
 * 好友贡献榜分页
 */
public class RankFriendsListEntity {
    public List<FriendEntity> rankList;
    public int total_page;
    public int total_wait_reward;
}
