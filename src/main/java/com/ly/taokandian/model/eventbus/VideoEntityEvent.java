package com.ly.taokandian.model.eventbus;

import com.ly.taokandian.model.VideoEntity;

/**
 * 详情页里视频状态变化，通知列表更新（NORMAL）或删除这一条（HATE）
 */
public class VideoEntityEvent {
    public enum Action {
        NORMAL, HATE
    }

    public int position;
    public VideoEntity videoEntity;
    public Action action = Action.NORMAL;

    public VideoEntityEvent(int position, VideoEntity videoEntity) {
        this.position = position;
        this.videoEntity = videoEntity;
    }
}
