package com.ly.taokandian.model;

/**
 * 时段红包配置：次数、间隔、奖励金币和提示文案
 */
public class PeriodRedEnvelop {
    public int times;
    public int takt;
    public int reward;
    public String coming_text;
    public String finish_text;
}
