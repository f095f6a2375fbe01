/*
 * Groups an int tag with three independently settable references: a VideoEntity, a Baidu
 * IBasicCPUData and an AdItem. Each reference is null until its setter is called, and nothing ties
 * the tag to which one is filled, so readers must check for null.
 */
package com.ly.taokandian.model;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.dalrevex.sdk.callback.AdItem;

public class TempVideoEntity {
    /**
     * Defaults to 0 until setType is called; this class gives its values no meaning of its own.
     */
    private int type;
    private VideoEntity videoEntity;
    private IBasicCPUData baiduVideoEntity;
    private AdItem adNativeTempEntity;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public VideoEntity getVideoEntity() {
        return videoEntity;
    }

    public void setVideoEntity(VideoEntity videoEntity) {
        this.videoEntity = videoEntity;
    }

    public IBasicCPUData getBaiduVideoEntity() {
        return baiduVideoEntity;
    }

    public void setBaiduVideoEntity(IBasicCPUData baiduVideoEntity) {
        this.baiduVideoEntity = baiduVideoEntity;
    }

    public AdItem getAdNativeTempEntity() {
        return adNativeTempEntity;
    }

    public void setAdNativeTempEntity(AdItem adNativeTempEntity) {
        this.adNativeTempEntity = adNativeTempEntity;
    }
}
