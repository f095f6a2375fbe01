/*
 * Serializable holder that pairs an integer notifyID with the ADEntity being downloaded.
 */
package com.tortelix.all.ad.download;

import com.tortelix.all.ad.entity.ADEntity;

import java.io.Serializable;

public class DownloadTask implements Serializable {
    public int notifyID;
    private ADEntity AdEntity;

    public ADEntity getAdEntity() {
        return AdEntity;
    }

    public void setAdEntity(ADEntity adEntity) {
        AdEntity = adEntity;
    }
}
