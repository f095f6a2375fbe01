/*
 * Serializable payload placed in a Message bundle under key "what", carrying the ad entity and the
 * notification ID that NotificationUtil posts under.
 */
package com.tortelix.ad.util.download;

import com.tortelix.ad.model.ADEntity;

import java.io.Serializable;

/**
 * 下载通知类信息
 */
public class DownloadNotifyData implements Serializable {
    private ADEntity AdEntity;
    public int notifyID;

    public ADEntity getAdEntity() {
        return AdEntity;
    }

    public void setAdEntity(ADEntity adEntity) {
        AdEntity = adEntity;
    }
}
