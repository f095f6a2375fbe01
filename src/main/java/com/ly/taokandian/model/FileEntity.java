package com.ly.taokandian.model;

import com.google.gson.annotations.SerializedName;

/**
 * 图片文件信息（金刚区 file 字段里的 JSON）
 */
public class FileEntity {
    @SerializedName("img_path")
    private String imgPath;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
