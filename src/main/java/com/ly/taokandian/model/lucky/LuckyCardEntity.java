/*
 * Carries lottery and scratch-card state: the current group, the ad group, seconds until the next
 * draw and an ad flag. It also holds lists of draws and images, and scratch cards grouped under
 * string keys. The nested Lottery and Scratch classes are plain public-field holders. Scratch also
 * has room for an ad view and two locally set fields, so one list can mix server cards with ad
 * entries.
 */
package com.ly.taokandian.model.lucky;

import android.view.View;

import java.util.List;
import java.util.Map;

public class LuckyCardEntity{
    private int now_group;//当前组数
    private int ad_number;// 显示广告组
    private int next_lottery;// 下次抽奖剩余时间，秒为单位
    private int show_ad;// 是否显示广告  1显示
    // 抽奖
    private List<Lottery> lottery_list;
    // 图片列表
    private List<String> img_list;
    // 刮刮乐
    private Map<String, List<Scratch>> scratch_list;

    public int getNow_group() {
        return now_group;
    }

    public void setNow_group(int now_group) {
        this.now_group = now_group;
    }

    public int getAd_number() {
        return ad_number;
    }

    public void setAd_number(int ad_number) {
        this.ad_number = ad_number;
    }

    public int getNext_lottery() {
        return next_lottery;
    }

    public void setNext_lottery(int next_lottery) {
        this.next_lottery = next_lottery;
    }

    public int getShow_ad() {
        return show_ad;
    }

    public void setShow_ad(int show_ad) {
        this.show_ad = show_ad;
    }

    public List<Lottery> getLottery_list() {
        return lottery_list;
    }

    public void setLottery_list(List<Lottery> lottery_list) {
        this.lottery_list = lottery_list;
    }

    public Map<String, List<Scratch>> getScratch_list() {
        return scratch_list;
    }

    public void setScratch_list(Map<String, List<Scratch>> scratch_list) {
        this.scratch_list = scratch_list;
    }

    public List<String> getImg_list() {
        return img_list;
    }

    public void setImg_list(List<String> img_list) {
        this.img_list = img_list;
    }

    public static class Lottery {
        public int game_time; // 第几次
        public int card_number; // 卡片id
    }

    public static class Scratch {
        public int key; // 组
        public String img_url; // 刮卡图
        public int cash_value; // 提现券
        public int coin_value; // 金币
        public int now_group; // 第几组，1幸运刮刮乐，2 百分百刮刮乐
        public int game_time;//游戏刮卡次数
        public boolean is_partake;//是否可刮卡

        /**
         * Typed as Object even though the constructor below stores a View, so readers must cast it
         * before use.
         */
        public Object adView;
        public int  show_reward; // 自己定义 1显示奖励类型
        public String  adId; // 自己定义 adId

        public Scratch() {
        }

        /**
         * Builds an entry that holds only the ad view; every other field stays 0, null or false.
         */
        public Scratch(View adView) {
            this.adView = adView;
        }
    }

}
