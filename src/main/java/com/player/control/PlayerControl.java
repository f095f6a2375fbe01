/*
 * Declares player lifecycle operations, all void, without any implementation.
 */
package com.player.control;

public interface PlayerControl {


    //释放播放器
    void release();


    void setLooping(boolean looping);

    //暂停播放
    void pause();

    //停止播放
    void stop();

    //重置播放器
    void reset();
}
