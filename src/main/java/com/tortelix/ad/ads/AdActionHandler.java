package com.tortelix.ad.ads;

import com.tortelix.ad.model.ADEntity;

/**
 * What a native ad entity hands its clicks and impressions to.
 */
public interface AdActionHandler {
    void handleClick(ADEntity adEntity, TouchPosition position);

    void handleShow(ADEntity adEntity);
}
