/*
 * Applies download results to a MediaAD held only weakly, so a queued message does not keep the ad
 * alive.
 */
package com.tortelix.ad.util.download;

import android.os.Handler;
import android.os.Message;

import com.tortelix.ad.ads.MediaAD;
import com.tortelix.ad.util.ReportUtil;

import java.lang.ref.WeakReference;

public class MediaAdHandler extends Handler {

	WeakReference<MediaAD> adRef;

	public MediaAdHandler(MediaAD ad) {
		adRef = new WeakReference<MediaAD>(ad);
	}

	@Override
	public void handleMessage(Message msg) {
		MediaAD ad = adRef.get();
		if (ad == null) return;

		// 101 only clears the requesting flag; 100 reports the video-load URL, marks the ad ready
		// and calls its listener's onReady.
		if (msg.what == 101) {
			ad.isRequesting = false;
		} else if (msg.what == 100) {
			// 视频数据下载完成后上报loaded
			ReportUtil.report(ad.currentAdEntity.report_video_load);
			ad.isRequesting = false;
			ad.isReady = true;
			if (ad.onAdListener != null) {
				ad.onAdListener.onReady();
			}
		}

	}
}
