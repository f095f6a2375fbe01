/*
 * Holds reading configuration values: load times in seconds and daily reward counts.
 */
package com.ly.taokandian.model.init;

public class ReadConfigure{
    public int single_read_load_sec;//单次阅读加载时间
    public int all_read_load_sec;//总的阅读加载时间
    public int day_remain_times;//今日剩余奖励次数
    public int day_first_times;//新人当日首看奖励次数


}
