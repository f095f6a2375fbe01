/*
 * Plain data holder with two matching groups of public int fields, prefixed small_ and short_,
 * each with a coin min/max pair, a load_sec, a times and a day_times value; it has no logic.
 */
package com.ly.taokandian;

public class VideoConfigure {
    public int   small_coin_min;
    public int   small_coin_max;
    public int small_load_sec;
    public int   small_times;
    public int small_day_times;


    public int   short_coin_min;
    public int   short_coin_max;
    public int short_load_sec;
    public int   short_times;
    public int short_day_times;
}
