package com.ly.taokandian.model;

/**
 * 推送内容：type 1 为视频，url 为视频详情地址
 */
public class PushEntity {
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
