/*
 * Requests native template ads through an ad SDK and appends each returned batch to one shared
 * static list, which getAdShortVideoList hands out. The request runs asynchronously: the list
 * grows only when onAdReturned fires, so a read made right after requestAdShortVideoListBigImag
 * may still find it empty. Nothing here clears the list, so repeated requests keep adding ads.
 */
package com.ly.taokandian.utils;

import android.content.Context;

import com.dalrevex.sdk.ad.NativeTemplateManager;
import com.dalrevex.sdk.callback.AdItem;
import com.dalrevex.sdk.callback.AdLoadListener;

import java.util.ArrayList;
import java.util.List;

/***
 * 处理广告list数据
 */
public class AdDateListUtil {
    static int adShortVideoDetailsCount = 0;
    public static List<AdItem> adShortVideoList = new ArrayList<>();

    // 请求短视频页大图广告数据，返回的广告追加到列表中
    public static void requestAdShortVideoListBigImag(Context context) {
        // 获取屏幕宽度
        int mScreenWidth = ScreenUtils.getScreenWidth(context);
        // px 转换为dip
        int width = ScreenUtils.px2dip(context, mScreenWidth);
        // 广告加载监听
        AdLoadListener adLoadListener = new AdLoadListener() {
            @Override
            public void onAdReturned(List<AdItem> list) {
                // Ignores null or empty batches, so addAll is never called with null.
                if (list == null || list.size() == 0) return;
                adShortVideoList.addAll(list);
            }

            @Override
            public void onAdDisplay() {
            }

            @Override
            public void onAdFailed(String s) {
                // A failure is only logged, and the list keeps whatever it already held.
                LogUtils.i("=========", s);
            }

            @Override
            public void onAdClick() {
            }
        };

        // 获取模板广告管理器并加载广告
        NativeTemplateManager.getInstance(context, "YOUR_AD_CODE").requestAd(context, width, 280, 10, adLoadListener);

    }

    /**
     * Returns the live shared list, not a copy, so a caller's changes are seen by every other
     * reader.
     */
    public static List<AdItem> getAdShortVideoList() {
        return adShortVideoList;
    }
}
