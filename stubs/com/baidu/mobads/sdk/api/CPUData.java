// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api, which is not served: one item of the
// content feed that NativeCPUManager answers, read from an entry of the file named by baidu.cpu.items.
// Its click views open the stand-in's content page (AppActivity) for the item.
package com.baidu.mobads.sdk.api;

import android.content.Intent;
import android.view.View;

import org.json.JSONObject;

import java.util.List;

class CPUData implements IBasicCPUData {
    private final JSONObject item;

    CPUData(JSONObject item) {
        this.item = item;
    }

    @Override
    public String getType() {
        return item.optString("type");
    }

    @Override
    public String getTitle() {
        return item.optString("title");
    }

    @Override
    public String getAuthor() {
        return item.optString("author");
    }

    @Override
    public int getPlayCounts() {
        return item.optInt("playCounts");
    }

    @Override
    public String getIconUrl() {
        return item.optString("iconUrl");
    }

    @Override
    public String getThumbUrl() {
        return item.optString("thumbUrl");
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback) {
        for (View view : clickViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.getContext().startActivity(new Intent(v.getContext(), AppActivity.class).putExtra(AppActivity.EXTRA_ITEM, getTitle()));
                }
            });
        }
    }
}
