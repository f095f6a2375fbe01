package com.ly.taokandian.model;

/**
 * 开屏、插屏、刮刮卡信息流和全屏广告的开关与频率
 */
public class OpeningAppAdvertisingEntity {
    public String open_screen_status;
    public String coin_pop_status;
    public int prob;
    public int stay;
    public int discover_plug_screen_status;
    public int discover_plug_screen_rate;
    public int discover_plug_screen_interval;
    public int hot_plug_screen_status;
    public int hot_plug_screen_rate;
    public int hot_plug_screen_interval;
    public int scratch_information_flow_status;
    public int scratch_information_flow_num;
    public int scratch_full_screen_status;
    public int scratch_full_screen_rate;
    public int coin_full_screen_status;
    public int coin_full_screen_rate;
}
