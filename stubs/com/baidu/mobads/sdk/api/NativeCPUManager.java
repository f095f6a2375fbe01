// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
// Baidu's content feed (CPU) loader. There is no content server here: a load with an app id answers
// onAdLoaded with page pageIndex (from 1, pageSize items) of the JSON file named by the system property
// baidu.cpu.items ([{type, title, author, playCounts, iconUrl, thumbUrl, channelId}, ...]; an item
// without channelId is in every channel), an empty list past the end or without the file; a missing
// app id or context answers onAdError.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

public class NativeCPUManager {
    /** Error code sent when the app id or the context is missing. */
    static final int ERROR_PARAMETER = 1040001;
    private final Context context;
    private final String appsid;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;
    private int pageSize;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.context = context;
        this.appsid = appsid;
        this.listener = listener;
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int errorCode);

        void onDisLikeAdClick(int position, String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (StandIn.isEmpty(appsid) || context == null) {
                    listener.onAdError("appsid or context is missing", ERROR_PARAMETER);
                    return;
                }
                listener.onAdLoaded(items(pageIndex, channelId));
            }
        });
    }

    private List<IBasicCPUData> items(int pageIndex, int channelId) {
        List<IBasicCPUData> page = new ArrayList<>();
        String file = System.getProperty("baidu.cpu.items");
        if (file == null) {
            return page;
        }
        try {
            JSONArray all = new JSONArray(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file)), "UTF-8"));
            int skip = Math.max(0, pageIndex - 1) * pageSize;
            for (int i = 0; i < all.length() && page.size() < pageSize; i++) {
                JSONObject item = all.getJSONObject(i);
                if (item.optInt("channelId", channelId) == channelId && skip-- <= 0) {
                    page.add(new CPUData(item));
                }
            }
        } catch (Exception e) {
            android.util.Log.w("NativeCPUManager", "item file " + file, e);
        }
        return page;
    }
}
