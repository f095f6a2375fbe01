package com.ly.taokandian.model.taskcenter;

import com.google.gson.annotations.SerializedName;

/**
 * 金刚区入口：redirect_type 1 为 app 内跳转（channel_id），其它打开 url；file 是图片信息的 JSON 字符串
 */
public class VajraEntity {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("redirect_type")
    private int redirectType;
    @SerializedName("channel_id")
    private int channelId;
    @SerializedName("url")
    private String url;
    @SerializedName("file")
    private String file;
    @SerializedName("sort")
    private int sort;

    public VajraEntity(String id, String title, int redirectType, int channelId, String url, String file, int sort) {
        this.id = id;
        this.title = title;
        this.redirectType = redirectType;
        this.channelId = channelId;
        this.url = url;
        this.file = file;
        this.sort = sort;
    }

    public VajraEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
