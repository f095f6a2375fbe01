package com.ly.taokandian.model;

/**
 * 热搜词：标题、热度和结果页地址
 */
public class HotSearchItemEntity {
    private String title;
    private String heat;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
