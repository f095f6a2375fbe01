package com.ly.taokandian.model;

/**
 * 轮播图 / 焦点图：redirect_type 1 为 app 内跳转（channel_id），其它打开 url；type 为所在位置
 */
public class BannerEntity {
    public Long _id;
    public String focus_pic;
    public int redirect_type;
    public int channel_id;
    public int is_activity;
    public String url;
    public String type;

    public BannerEntity(Long _id, String focus_pic, int redirect_type, int channel_id, int is_activity, String url, String type) {
        this._id = _id;
        this.focus_pic = focus_pic;
        this.redirect_type = redirect_type;
        this.channel_id = channel_id;
        this.is_activity = is_activity;
        this.url = url;
        this.type = type;
    }

    public BannerEntity() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getFocus_pic() {
        return focus_pic;
    }

    public void setFocus_pic(String focus_pic) {
        this.focus_pic = focus_pic;
    }

    public int getRedirect_type() {
        return redirect_type;
    }

    public void setRedirect_type(int redirect_type) {
        this.redirect_type = redirect_type;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public int getIs_activity() {
        return is_activity;
    }

    public void setIs_activity(int is_activity) {
        this.is_activity = is_activity;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
