package com.ly.taokandian.model;

/**
 * 分享渠道图标：标题和图标资源 id
 */
public class ShareIconEntity {
    private String title;
    private int pic;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public ShareIconEntity() {
    }

    public ShareIconEntity(String title, int pic) {
        this.title = title;
        this.pic = pic;
    }
}
