/*
 * Callback that receives one VideoEntity through onResponse.
 */
package com.ly.taokandian.listener;

import com.ly.taokandian.model.VideoEntity;

public interface VideoPushListener {

    void onResponse(VideoEntity videoEntity);

}
