/*
 * Holds the press-down and release coordinates of an ad click.
 */
package com.tortelix.all.ad;

/**
 * 这个类记录了点击广告的位置坐标信息
 */
public class Location {
    public float down_x;
    public float down_y;
    public float up_x;
    public float up_y;
}
