package com.ly.taokandian.model;

/**
 * 各页面的悬浮图标（我的、任务、短视频）
 */
public class FloatInfoEntity {
    public FloatIconEntity my_float;
    public FloatIconEntity task_float;
    public FloatIconEntity duan_float;
}
